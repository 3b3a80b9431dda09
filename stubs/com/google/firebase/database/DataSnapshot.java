// A stand-in for Firebase Realtime Database's DataSnapshot, in memory, for running the app under Robolectric.
// An unchanging copy of a location: values are Long (whole numbers), Double, Boolean, String, or a Map for a node.
package com.google.firebase.database;

import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    // One level only: a missing child gives a snapshot whose getValue() is null.
    public DataSnapshot child(String name) {
        Object v = value instanceof Map ? ((Map<?, ?>) value).get(name) : null;
        return new DataSnapshot(name, v);
    }

    public Object getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }
}
