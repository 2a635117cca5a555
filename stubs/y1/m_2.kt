package y1

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

/** Stand-in for LinkInteractionListener under its R8 name: onClick is a. */
interface m_2 : LinkInteractionListener {
    fun a(it: l_2)

    override fun onClick(link: LinkAnnotation) = a(link)
}

/** Stand-in for androidx.compose.ui.text.LinkAnnotation under its R8 name (only Kotlin files name it). */
typealias l_2 = LinkAnnotation
