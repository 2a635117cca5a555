@file:JvmName("StringResourceStandIns")

package androidx.compose.ui.res

import androidx.compose.runtime.Composer

/** stringResource(id) called from decompiled code with the caller's composer. */
fun stringResource(id: Int, composer: Composer): String = g6.b_2.U(id, composer)
