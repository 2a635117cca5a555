// Compose's TextDecoration under a readable name in the minified package J1 (its mask: 1 underline, 2 line-through).
package J1

typealias TextDecorationSpec = androidx.compose.ui.text.style.TextDecoration
