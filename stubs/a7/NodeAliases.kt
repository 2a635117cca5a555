// Realtime Database's node classes under their minified names a7.*: the local stand-ins in snapshot.
package a7

typealias s_2 = snapshot.Node
typealias o_2 = snapshot.LeafNode
typealias q_2 = snapshot.NamedNode
typealias f_2 = snapshot.ChildrenNode
typealias k_2 = snapshot.EmptyNode
typealias a = snapshot.BooleanNode
typealias j_2 = snapshot.DoubleNode
typealias p_2 = snapshot.LongNode
typealias v_2 = snapshot.StringNode
typealias i_2 = snapshot.DeferredValueNode
