// A stand-in for Firebase Realtime Database's ValueEventListener, for running the app under Robolectric.
// The stand-in only ever calls onDataChange.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
