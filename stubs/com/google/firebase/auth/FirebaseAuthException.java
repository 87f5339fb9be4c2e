// Stand-in for Firebase Authentication's FirebaseAuthException (com.google.firebase.auth), not the library itself:
// the failure of a FirebaseAuth stand-in task, with an error code.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthException extends FirebaseException {

    private final String errorCode;

    public FirebaseAuthException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
