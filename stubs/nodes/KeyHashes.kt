package nodes

import androidx.compose.runtime.Composer

/** An R8 outline of the inlined Layout under a readable name: stores the key hash and sets it on the node (as S.C_2.p). */
object KeyHashes {
    @JvmStatic
    fun update(hash: Int, composer: Composer, nodeHash: Int, setter: Function2<*, *, *>) = S.C_2.p(hash, composer, nodeHash, setter)
}
