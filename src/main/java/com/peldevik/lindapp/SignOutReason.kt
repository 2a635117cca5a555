package com.peldevik.lindapp

/** Why the user is signed out (or asked to sign in again); logged as "from" with "sign_out". */
enum class SignOutReason {
    REAUTHENTICATE,
    INCOMPLETE_INFORMATION,
    USER_CLICKED,
}

typealias LoginMode = SignOutReason
