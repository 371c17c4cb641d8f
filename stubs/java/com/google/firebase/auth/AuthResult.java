/*
 * Stand-in for Firebase Authentication's result of a sign-up (see FirebaseAuth).
 */
package com.google.firebase.auth;

public class AuthResult {

    final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }
}
