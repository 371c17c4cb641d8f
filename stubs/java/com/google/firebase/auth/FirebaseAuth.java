/*
 * Stand-in for Firebase Authentication, which is not served here: the registered users live in
 * memory. Only the members the app calls.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {

    private static FirebaseAuth instance;
    private final Map<String, FirebaseUser> usersByEmail = new HashMap<>();
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /**
     * Refuses an email that is already registered or a password shorter than six characters;
     * otherwise registers the user, who becomes the current user under a new uid.
     */
    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (usersByEmail.containsKey(email)) {
            return Tasks.forException(new IllegalStateException("The email address is already in use by another account."));
        }
        if (password.length() < 6) {
            return Tasks.forException(new IllegalArgumentException("The given password is invalid."));
        }
        currentUser = new FirebaseUser(UUID.randomUUID().toString());
        usersByEmail.put(email, currentUser);
        return Tasks.forResult(new AuthResult());
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }
}
