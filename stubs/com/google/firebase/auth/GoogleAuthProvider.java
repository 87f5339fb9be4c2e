// Stand-in for Firebase Authentication's GoogleAuthProvider (com.google.firebase.auth), not the library itself: it
// wraps the Google ID token (or, without one, the access token) in a credential.
package com.google.firebase.auth;

public class GoogleAuthProvider {

    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken != null ? idToken : accessToken);
    }
}
