package com.peldevik.lindapp

/** The answers of the breast mode dialog (BitmapDialogContent): close it, or close it and explain the mode. */
enum class BreastModeActionTypes {
    JUST_CLOSE,
    CLOSE_AND_EXPLAIN,
}
