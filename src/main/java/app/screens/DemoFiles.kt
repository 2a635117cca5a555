package app.screens

import java.io.File

/** The demo simulation of earlier versions, stored in `breast_demo` under the files directory. */
object DemoFiles {
    fun hasDemoFiles(filesDir: File): Boolean = File(filesDir, "breast_demo").exists()
}
