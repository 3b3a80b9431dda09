package com.TelneRia.OTACommercialRoofingEstimates;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.Query;

import java.util.HashMap;
import java.util.Map;

/**
 * The database listeners a screen has attached, each with the query it was added to, so that the
 * screen can remove them all when it is destroyed.
 */
public class AttachedListeners {
    /**
     * Keyed by listener: adding the same listener object twice keeps only the later query, and
     * removeAll detaches it from that one only.
     */
    private final Map<ChildEventListener, Query> attached = new HashMap<>();

    /** Adds the listener to the query and keeps both. Returns the listener. */
    public ChildEventListener add(Query query, ChildEventListener listener) {
        attached.put(query.addChildEventListener(listener), query);
        return listener;
    }

    public void removeAll() {
        for (Map.Entry<ChildEventListener, Query> entry : attached.entrySet()) {
            entry.getValue().removeEventListener(entry.getKey());
        }
        // Emptied, so a later call does nothing until new listeners are added.
        attached.clear();
    }
}
