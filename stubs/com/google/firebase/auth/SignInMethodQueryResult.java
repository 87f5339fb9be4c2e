// Stand-in for Firebase Authentication's SignInMethodQueryResult (com.google.firebase.auth), not the library itself:
// the sign-in methods known for an email.
package com.google.firebase.auth;

import java.util.List;

public interface SignInMethodQueryResult {
    List<String> getSignInMethods();
}
