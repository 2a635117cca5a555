@file:JvmName("F0TextNames")

package F0

import androidx.compose.runtime.derivedStateOf

/** derivedStateOf for a calculation given as the Java function interface (kotlin.jvm.functions.Function0). */
fun derivedState(calculation: kotlin.jvm.functions.Function0<Any?>): StateValue = derivedStateOf { calculation.invoke() }
