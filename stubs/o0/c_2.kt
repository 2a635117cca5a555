// Stand-in for LazyItemScope (androidx.compose.foundation.lazy) under its R8 name o0.c_2: the receiver of a lazy list
// item's content, as a type alias so that the runtime's item scope passes the decompiled cast.
package o0

import androidx.compose.foundation.lazy.LazyItemScope

typealias c_2 = LazyItemScope
