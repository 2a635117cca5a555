package rawresources

import android.content.Context
import androidx.annotation.RawRes

/** The integers of a raw resource (separated by white space or commas), such as the dorsum model's contour indices. */
fun readIntArray(context: Context, @RawRes id: Int): IntArray =
    context.resources.openRawResource(id).bufferedReader().use { reader ->
        reader.readText().split(Regex("[\\s,]+")).filter { it.isNotEmpty() }.map { it.toInt() }.toIntArray()
    }
