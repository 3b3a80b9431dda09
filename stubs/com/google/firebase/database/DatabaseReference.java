// A stand-in for Firebase Realtime Database's DatabaseReference, in memory, for running the app under Robolectric.
// Writes apply at once to the process-wide tree held by FirebaseDatabase.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference extends Query {
    private static long pushCount;

    DatabaseReference(List<String> path) {
        super(path, null, null);
    }

    // "a/b" is the same as child("a").child("b").
    public DatabaseReference child(String pathString) {
        List<String> p = new ArrayList<>(path);
        for (String name : pathString.split("/")) {
            if (!name.isEmpty()) {
                p.add(name);
            }
        }
        return new DatabaseReference(p);
    }

    // The key is letters and digits only (safe in storage and file names) and unique in the process.
    public DatabaseReference push() {
        long n;
        synchronized (DatabaseReference.class) {
            n = ++pushCount;
        }
        return child("K" + Long.toString(System.currentTimeMillis(), 36) + String.format("%06d", n));
    }

    // null for the root.
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    // Replaces the whole value at this location; null map values are left out.
    public void setValue(Object value) {
        if (path.isEmpty()) {
            throw new UnsupportedOperationException("setValue on the root");
        }
        // This writes at once and returns nothing. The real setValue and removeValue return a
        // Task<Void> that completes when the server has the write.
        FirebaseDatabase.write(path, value);
    }

    public void removeValue() {
        setValue(null);
    }

    // Copies the value here as it is now (null when nothing is there), then posts one Runnable to
    // the main looper that passes it to onDataChange.
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        final DataSnapshot snapshot = new DataSnapshot(getKey(), FirebaseDatabase.read(path));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(snapshot);
            }
        });
    }

    public Query orderByChild(String key) {
        return new Query(path, key, null);
    }
}
