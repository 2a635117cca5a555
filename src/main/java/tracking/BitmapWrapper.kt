package tracking

/** The reminder markers (wrappers.BitmapWrapper) under the name the clinics map marks them with. */
typealias BitmapWrapper = wrappers.BitmapWrapper
