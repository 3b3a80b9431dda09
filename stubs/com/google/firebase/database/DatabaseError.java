// A stand-in for Firebase Realtime Database's DatabaseError, for running the app under Robolectric.
// Never created: the in-memory database does not cancel listeners.
package com.google.firebase.database;

public class DatabaseError {
}
