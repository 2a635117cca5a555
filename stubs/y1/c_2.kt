package y1

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation

/**
 * Stand-in for AnnotatedString.Builder under its R8 name: a is the text, a(style, start, end) adds a span style, d
 * holds the annotation ranges (links), c() builds the AnnotatedString.
 */
class c_2 {
    @JvmField val a = StringBuilder()

    @JvmField val d: MutableList<b_2> = mutableListOf()

    private val styles = mutableListOf<b_2>()

    fun a(style: B_2, start: Int, end: Int) {
        styles.add(b_2(style, start, end))
    }

    fun c(): AnnotatedString {
        val builder = AnnotatedString.Builder(a.toString())
        for (range in styles) builder.addStyle((range.a as B_2).a, range.b, range.c)
        for (range in d) {
            when (val item = range.a) {
                is LinkAnnotation.Clickable -> builder.addLink(item, range.b, range.c)
                is LinkAnnotation.Url -> builder.addLink(item, range.b, range.c)
                is j_2 -> builder.addLink(item.a, range.b, range.c)
            }
        }
        return builder.toAnnotatedString()
    }
}
