// Stand-in for Firebase Authentication's FacebookAuthProvider (com.google.firebase.auth), not the library itself: it
// wraps a Facebook access token in a credential (for the Facebook log-in, auth/FacebookAuth).
package com.google.firebase.auth;

public class FacebookAuthProvider {

    private FacebookAuthProvider() {
    }

    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential(accessToken);
    }
}
