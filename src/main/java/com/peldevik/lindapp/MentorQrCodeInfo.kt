package com.peldevik.lindapp

/** The sign-in payload of a clinic's QR code or deep link: a custom token and the clinic code. */
data class MentorQrCodeInfo(
    val token: String,
    val clinicCode: String,
)

typealias LoginPayload = MentorQrCodeInfo
