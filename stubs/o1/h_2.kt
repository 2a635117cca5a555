// A Compose UI node under its minified name o1.h_2 (the node type of AppUtils' abstract fetchValue/isReady).
package o1

typealias h_2 = androidx.compose.ui.Modifier.Node
