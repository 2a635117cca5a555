package C0

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api

/** Stand-in for material3's BottomSheetScaffoldState under its R8 name: a is its bottomSheetState. */
@OptIn(ExperimentalMaterial3Api::class)
class P_2(val state: BottomSheetScaffoldState) {
    @JvmField val a: D1_2 = D1_2(state.bottomSheetState)

    override fun equals(other: Any?): Boolean = other is P_2 && other.state == state

    override fun hashCode(): Int = state.hashCode()
}
