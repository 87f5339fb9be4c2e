/*
 * Names the sign-in providers; Gson matches JSON strings to these constant names exactly.
 */
package com.syrivan.skitudelibrary.auth

enum class Provider {
    skitude,
    aramon,
    grandski,
    google,
    facebook
}
