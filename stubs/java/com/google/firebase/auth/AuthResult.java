/*
 * Stand-in for Firebase Authentication's result of a sign-up (see FirebaseAuth); the app reads
 * nothing from it.
 */
package com.google.firebase.auth;

public class AuthResult {

    AuthResult() {
    }
}
