// Compose UI's modifier classes under the readable names of the decompiled code: UiModifier is Modifier, NodeBase a
// Modifier.Node (its node and attached state, read as rootNode and attached, are extensions in app.util2).
package ui

typealias UiModifier = androidx.compose.ui.Modifier
typealias NodeBase = androidx.compose.ui.Modifier.Node
