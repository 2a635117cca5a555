package Y0

import androidx.compose.ui.graphics.ImageBitmap

/**
 * Stand-in for a graphics type under its R8 name that only a restart lambda of the share card names (guess from
 * that card's inputs: the ImageBitmap it shows); a is the real bitmap.
 */
class f_2(@JvmField val a: ImageBitmap)
