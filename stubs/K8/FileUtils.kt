package K8

import java.io.File

/** Stand-in for kotlin.io.FilesKt's readText/writeText under a readable name (UTF-8). */
object FileUtils {
    @JvmStatic
    fun read(file: File): String = file.readText()

    @JvmStatic
    fun write(file: File, text: String) = file.writeText(text)
}
