package com.peldevik.lindapp

/**
 * Maps a breast information source to its folder relative to the files directory.
 */
object BreastInformationPaths {
    /**
     * The when has no else, so every new UserType must get a folder here.
     */
    fun folderNameFor(breastInformationSource: UserType): String = when (breastInformationSource) {
        UserType.PATIENT -> "patient/breast"
        UserType.DEMO -> "breast_demo"
        UserType.IMPORTED -> "imported/breast"
    }
}
