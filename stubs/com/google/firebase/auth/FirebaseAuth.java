// Stand-in for Firebase Authentication (com.google.firebase.auth.FirebaseAuth), not the library itself: only the
// members the app calls, with no Firebase project behind it. One process-wide instance keeps the signed-in user in
// memory. signInWithCustomToken accepts the non-empty token issued by the app's stand-in server and signs in the user
// whose uid is the token's text before its first '.' (the whole token when it has none) and whose email is verified
// when the token ends in ".email_verified" (the stand-in server adds it for a validated account); that user's ID
// token is the custom token itself, so the app sends it to the server as its user token. Anonymous sign-in gives an
// anonymous user with a random uid (its ID token is that uid); credential sign-in gives a verified user whose uid and
// ID token are the credential's token. Every Task is already complete (Tasks.forResult/forException), so listeners
// run on the next turn of the main looper.
package com.google.firebase.auth;

import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void signOut() {
        // Only drops the in-memory user; Firebase's signOut also notifies its auth-state
        // listeners, which this stub does not keep.
        currentUser = null;
    }

    public synchronized Task<AuthResult> signInWithCustomToken(String token) {
        if (TextUtils.isEmpty(token)) {
            return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_CUSTOM_TOKEN",
                    "The custom token is empty."));
        }
        int dot = token.indexOf('.');
        String uid = dot >= 0 ? token.substring(0, dot) : token;
        if (uid.isEmpty()) {
            return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_CUSTOM_TOKEN",
                    "The custom token has no uid."));
        }
        return signIn(new FirebaseUser(uid, token, false, token.endsWith(".email_verified")));
    }

    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String token = credential == null ? null : credential.getToken();
        if (TextUtils.isEmpty(token)) {
            return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_CREDENTIAL",
                    "The credential has no token."));
        }
        return signIn(new FirebaseUser(token, token, false, true));
    }

    /** As in Firebase, an anonymous user already signed in is returned again. */
    public synchronized Task<AuthResult> signInAnonymously() {
        if (currentUser != null && currentUser.isAnonymous()) {
            return Tasks.forResult(new Result(currentUser));
        }
        String uid = UUID.randomUUID().toString();
        return signIn(new FirebaseUser(uid, uid, true, false));
    }

    /** No accounts are known here, so the list is always empty. */
    public Task<SignInMethodQueryResult> fetchSignInMethodsForEmail(String email) {
        final List<String> methods = Collections.emptyList();
        return Tasks.forResult(() -> methods);
    }

    /** The current user's ID token; fails when nobody is signed in. */
    public synchronized Task<GetTokenResult> getAccessToken(boolean forceRefresh) {
        if (currentUser == null) {
            return Tasks.forException(new FirebaseAuthException("ERROR_NO_SIGNED_IN_USER",
                    "There is no signed-in user."));
        }
        return currentUser.getIdToken(forceRefresh);
    }

    private Task<AuthResult> signIn(FirebaseUser user) {
        currentUser = user;
        return Tasks.forResult(new Result(user));
    }

    private static final class Result implements AuthResult {
        private final FirebaseUser user;

        Result(FirebaseUser user) {
            this.user = user;
        }

        @Override
        public FirebaseUser getUser() {
            return user;
        }
    }
}
