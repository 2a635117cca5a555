package O

/** Stand-in for the R8 holder of the font factory (FontKt); its other members are not Compose text and not here. */
object e {
    /** Font(resId, weight). */
    @JvmStatic
    fun c(resId: Int, weight: D1.z_2): D1.E_2 = D1.E_2(resId, weight, D1.y_2())
}
