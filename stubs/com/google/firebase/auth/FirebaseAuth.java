// A stand-in for Firebase Authentication's FirebaseAuth, in memory, for running the app under Robolectric.
// Accounts (e-mail, password) live for the process; e-mails are matched ignoring case; no mail is sent.
// Tasks are already complete when returned; their listeners are posted to the main looper.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private final Map<String, FirebaseUser> users = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    // null when signed out.
    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        String id = id(email);
        if (!users.containsKey(id)) {
            return Tasks.forException(new Exception("There is no account for this e-mail address."));
        }
        if (!passwords.get(id).equals(password)) {
            return Tasks.forException(new Exception("The password is wrong."));
        }
        currentUser = users.get(id);
        return Tasks.forResult(new AuthResult(currentUser));
    }

    // Signs the new account in.
    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (email == null || !email.contains("@")) {
            return Tasks.forException(new Exception("The e-mail address is badly formatted."));
        }
        if (password == null || password.length() < 6) {
            return Tasks.forException(new Exception("The password must be at least 6 characters."));
        }
        String id = id(email);
        if (users.containsKey(id)) {
            return Tasks.forException(new Exception("The e-mail address is already in use by another account."));
        }
        currentUser = new FirebaseUser(email);
        users.put(id, currentUser);
        passwords.put(id, password);
        return Tasks.forResult(new AuthResult(currentUser));
    }

    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        if (!users.containsKey(id(email))) {
            return Tasks.forException(new Exception("There is no account for this e-mail address."));
        }
        return Tasks.forResult(null);
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    private static String id(String email) {
        // A null e-mail gives a failed task here. The real FirebaseAuth throws
        // IllegalArgumentException for a null or empty e-mail.
        return email == null ? "" : email.toLowerCase(Locale.ROOT);
    }
}
