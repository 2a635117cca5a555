package com.peldevik.lindapp

/** The signed-in user's view of the app's storage: where their breast information lives. */
object CurrentUser {
    val breastInformationPaths = BreastInformationPaths
}
