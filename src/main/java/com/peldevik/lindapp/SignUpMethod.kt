package com.peldevik.lindapp

/** How a new account was created; FIREBASE is e-mail and password. */
enum class SignUpMethod {
    FIREBASE,
    GOOGLE,
}

typealias SignInMethod = SignUpMethod
