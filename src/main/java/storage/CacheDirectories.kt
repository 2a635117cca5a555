package storage

import app.util.LindappUtils
import java.io.File

/**
 * Empties the patient's fit folders below this directory (the update steps' form of
 * [LindappUtils.createCacheDirectories]); [reset] also empties the nipple distance folder and
 * [includeScratch] the AR information folder.
 */
fun File.createCacheDirectories(reset: Boolean, includeScratch: Boolean = false) =
    LindappUtils.createCacheDirectories(this, reset, includeScratch)
