package U8

/** Stand-in for kotlin.text.Regex under its R8 name: hands on to a real Regex. */
class d_2(pattern: String) {
    @JvmField
    val regex = Regex(pattern)

    fun matches(input: CharSequence): Boolean = regex.matches(input)

    override fun toString(): String = regex.toString()
}
