// A stand-in for Firebase Realtime Database's FirebaseDatabase, in memory, for running the app under Robolectric.
// The tree lives for the process (no reset, no persistence) and starts with the Materials catalogue
// from materials-seed.json (next to this class), loaded at the first getInstance().
package com.google.firebase.database;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    // Inner nodes are LinkedHashMap<String, Object>; leaves are Long, Double, Boolean or String.
    private final Map<String, Object> root = new LinkedHashMap<>();

    private FirebaseDatabase() {
        try (InputStream in = FirebaseDatabase.class.getResourceAsStream("materials-seed.json")) {
            if (in == null) {
                throw new IllegalStateException("materials-seed.json is not on the classpath");
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            JSONObject json = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            root.putAll(fromJson(json));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot load materials-seed.json", e);
        }
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(new ArrayList<>());
    }

    // A deep copy of the value at path, or null when nothing is there.
    static synchronized Object read(List<String> path) {
        Object node = getInstance().root;
        for (String name : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(name);
        }
        return copy(node);
    }

    // Replaces the value at path; null (or a map with nothing in it) removes it.
    static synchronized void write(List<String> path, Object value) {
        Object stored = toStored(value);
        List<Map<String, Object>> parents = new ArrayList<>();
        Map<String, Object> node = getInstance().root;
        for (int i = 0; i < path.size() - 1; i++) {
            parents.add(node);
            Object next = node.get(path.get(i));
            if (!(next instanceof Map)) {
                if (stored == null) {
                    return;
                }
                next = new LinkedHashMap<String, Object>();
                node.put(path.get(i), next);
            }
            node = asNode(next);
        }
        String last = path.get(path.size() - 1);
        if (stored != null) {
            node.put(last, stored);
            return;
        }
        node.remove(last);
        // Drop parents left empty, as the real database does.
        for (int i = parents.size() - 1; i >= 0 && node.isEmpty(); i--) {
            parents.get(i).remove(path.get(i));
            node = parents.get(i);
        }
    }

    // Integers become Long so they read back as whole numbers; other types are kept as they are.
    private static Object toStored(Object value) {
        if (value instanceof Map) {
            Map<String, Object> node = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Object v = toStored(e.getValue());
                if (v != null) {
                    node.put(String.valueOf(e.getKey()), v);
                }
            }
            return node.isEmpty() ? null : node;
        }
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float || value instanceof Double) {
            // A whole-number Double such as 2.0 stays a Double here. The real database reads it
            // back as the Long 2.
            return ((Number) value).doubleValue();
        }
        if (value == null || value instanceof Boolean || value instanceof String) {
            return value;
        }
        // The real database also takes Lists and plain Java objects, mapped by their getters and
        // public fields. Here any such value throws IllegalArgumentException.
        throw new IllegalArgumentException("unsupported value type: " + value.getClass().getName());
    }

    private static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> node = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : asNode(value).entrySet()) {
            node.put(e.getKey(), copy(e.getValue()));
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> asNode(Object value) {
        return (Map<String, Object>) value;
    }

    private static Map<String, Object> fromJson(JSONObject json) throws JSONException {
        Map<String, Object> node = new LinkedHashMap<>();
        for (Iterator<String> it = json.keys(); it.hasNext(); ) {
            String key = it.next();
            Object v = json.get(key);
            node.put(key, v instanceof JSONObject ? fromJson((JSONObject) v) : toStored(v));
        }
        return node;
    }
}
