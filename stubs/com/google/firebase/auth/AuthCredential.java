// Stand-in for Firebase Authentication's AuthCredential (com.google.firebase.auth), not the library itself: a
// provider's token, handed to FirebaseAuth.signInWithCredential.
package com.google.firebase.auth;

public class AuthCredential {

    private final String token;

    AuthCredential(String token) {
        this.token = token;
    }

    String getToken() {
        return token;
    }
}
