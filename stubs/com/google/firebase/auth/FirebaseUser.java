// Stand-in for Firebase Authentication's FirebaseUser (com.google.firebase.auth), not the library itself: the
// in-memory user of the FirebaseAuth stand-in, with only the members the app calls. It has no email; whether it is
// verified is set at sign-in (from the stand-in server's token, verified for a credential, not for an anonymous user).
// The ID token expires an hour after it is read.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

public class FirebaseUser {

    private final String uid;
    private final String idToken;
    private final boolean anonymous;
    private final boolean emailVerified;

    FirebaseUser(String uid, String idToken, boolean anonymous, boolean emailVerified) {
        this.uid = uid;
        this.idToken = idToken;
        this.anonymous = anonymous;
        this.emailVerified = emailVerified;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return null;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        // forceRefresh is ignored here: the same token comes back with a new one-hour expiry on
        // every call, whereas Firebase fetches a fresh token when it is true.
        long expiration = System.currentTimeMillis() / 1000L + 3600L;
        return Tasks.forResult(new GetTokenResult(idToken, Collections.emptyMap(), expiration));
    }

    /** Nothing to refresh from: completes at once. */
    public Task<Void> reload() {
        return Tasks.forResult(null);
    }
}
