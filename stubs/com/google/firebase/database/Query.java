// A stand-in for Firebase Realtime Database's Query, in memory, for running the app under Robolectric.
// Only orderByChild(k).equalTo(String) is supported: a child matches when String.valueOf of its k value equals the string.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Query {
    final List<String> path;
    private final String orderKey;
    private final String equalValue;

    Query(List<String> path, String orderKey, String equalValue) {
        this.path = path;
        this.orderKey = orderKey;
        this.equalValue = equalValue;
    }

    public Query equalTo(String value) {
        return new Query(path, orderKey, value);
    }

    // Copies the matching children as they are now, then posts one Runnable to the main looper
    // that passes each of them to onChildAdded. No other events are ever sent.
    public ChildEventListener addChildEventListener(final ChildEventListener listener) {
        final List<DataSnapshot> children = new ArrayList<>();
        Object value = FirebaseDatabase.read(path);
        if (value instanceof Map) {
            for (Map.Entry<String, Object> e : FirebaseDatabase.asNode(value).entrySet()) {
                DataSnapshot child = new DataSnapshot(e.getKey(), e.getValue());
                // Here a child whose value is the number 5 matches equalTo("5"), and a child
                // missing the key matches "null". The real query matches only String values.
                if (equalValue == null || equalValue.equals(String.valueOf(child.child(orderKey).getValue()))) {
                    children.add(child);
                }
            }
        }
        Runnable delivery = new Runnable() {
            @Override
            public void run() {
                String previous = null;
                for (DataSnapshot child : children) {
                    listener.onChildAdded(child, previous);
                    previous = child.getKey();
                }
            }
        };
        // The listener is the delivery's token, so that removeEventListener can cancel it.
        new Handler(Looper.getMainLooper()).postAtTime(delivery, listener, SystemClock.uptimeMillis());
        return listener;
    }

    // The listener gets none of the events not yet delivered; this stand-in sends no others.
    public void removeEventListener(ChildEventListener listener) {
        new Handler(Looper.getMainLooper()).removeCallbacksAndMessages(listener);
    }
}
