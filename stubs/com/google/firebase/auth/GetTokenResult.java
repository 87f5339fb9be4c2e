// Stand-in for Firebase Authentication's GetTokenResult (com.google.firebase.auth), not the library itself: the ID
// token, its claims (none here) and its expiration time in seconds since the epoch.
package com.google.firebase.auth;

import java.util.Map;

public class GetTokenResult {

    private final String token;
    private final Map<String, Object> claims;
    private final long expirationTimestamp;

    GetTokenResult(String token, Map<String, Object> claims, long expirationTimestamp) {
        this.token = token;
        this.claims = claims;
        this.expirationTimestamp = expirationTimestamp;
    }

    public String getToken() {
        return token;
    }

    public Map<String, Object> getClaims() {
        return claims;
    }

    public long getExpirationTimestamp() {
        return expirationTimestamp;
    }
}
