package com.peldevik.lindapp

/** A rule that an entered password breaks. */
enum class PasswordError {
    NO_LETTER,
    NO_DIGIT,
    NO_SPECIAL_CHARACTER,
    TOO_SHORT,
}
