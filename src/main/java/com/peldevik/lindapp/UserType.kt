package com.peldevik.lindapp

/**
 * Whose breast information a store reads or writes; each source has its own folder under the
 * files (or cache) directory.
 */
enum class UserType {
    PATIENT,
    DEMO,
    IMPORTED;

    companion object {
        /** The folder of the given source, relative to the files directory. */
        @JvmStatic
        fun folderNameFor(userType: UserType): String = BreastInformationPaths.folderNameFor(userType)

        @JvmStatic
        fun folderName(userType: UserType): String = folderNameFor(userType)

        @JvmStatic
        fun directoryName(userType: UserType): String = folderNameFor(userType)
    }
}

typealias ProfileType = UserType
