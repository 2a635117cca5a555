package J4

/** The task listener of the model loader's start-up under its minified name. */
typealias d_2 = app.media.ValueListener
