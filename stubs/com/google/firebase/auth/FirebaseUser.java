// A stand-in for Firebase Authentication's FirebaseUser, in memory, for running the app under Robolectric.
// sendEmailVerification() stands for the user following the mailed link: the e-mail is verified at once.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final String email;
    private boolean emailVerified;

    FirebaseUser(String email) {
        this.email = email;
    }

    // As given when the account was created.
    public String getEmail() {
        return email;
    }

    public synchronized boolean isEmailVerified() {
        return emailVerified;
    }

    public synchronized Task<Void> sendEmailVerification() {
        emailVerified = true;
        return Tasks.forResult(null);
    }
}
