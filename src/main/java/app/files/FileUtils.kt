package app.files

import java.io.File

object FileUtils {
    /** Deletes everything inside [directory], keeping the directory itself. */
    @JvmStatic
    fun clearDirectory(directory: File) {
        directory.listFiles()?.forEach { it.deleteRecursively() }
    }

    @JvmStatic
    fun readText(file: File): String = file.readText()
}
