package app.actions

/** An action of a screen where nothing is to be done (the clinics map's "share with the clinic" answer, kind 1). */
class SimpleAction(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
