/*
 * Composable sheet body: a padded column holding a title text, then a weighted box with a label
 * list and a conditional overlay, then a flow row of primary and secondary items. Three shared
 * MutableState flags decide whether the overlay shows. A one-time effect is started with
 * isVisible. The two-argument invoke lets the runtime call the instance as it would a compiled
 * composable lambda.
 */
package app.callbacks

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

class SheetItemContent(
    val animated: Boolean,
    val text: String,
    val textStyle: TextStyle,
    val maxLines: Int,
    val isVisible: MutableState<Boolean>,
    val label: String,
    val labelStyle: TextStyle,
    val isSelected: MutableState<Boolean>,
    val isDisabled: MutableState<Boolean>,
    val primaryItems: List<Any?>,
    val secondaryItems: List<Any?>,
) : @Composable () -> Unit {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun invoke() {
        var modifier = Modifier
            .padding(24.dp)
        // The width is capped at 400dp only when animated is true. Otherwise the column takes
        // whatever width its parent gives it.
        if (animated) {
            modifier = modifier.widthIn(min = 0.dp, max = 400.dp)
        }
        Column(
            modifier = modifier
        ) {
            // Keyed on Unit, the effect starts once when this column enters composition and is
            // cancelled when it leaves. The remembered Sampler stays the same instance across
            // recompositions.
            androidx.compose.runtime.LaunchedEffect(Unit, remember { Sampler(isVisible) })
            androidx.compose.material3.Text(
                text = text,
                style = textStyle
            )
            androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(16.dp))
            androidx.compose.foundation.layout.Box(
                modifier = Modifier
                    .weight(1f, fill = false)
            ) {
                android.support.v4.media.session.b_2.l(
                    content = remember(label, labelStyle) {
                        LabelListContent(label, labelStyle, isSelected, 0)
                    }
                )
                // Reading the three states here makes this scope recompose whenever any of them
                // changes. The overlay shows only while isVisible is true and both isDisabled and
                // isSelected are false.
                androidx.compose.animation.AnimatedVisibility(
                    visible = isVisible.value && !isDisabled.value && !isSelected.value,
                    content = SheetLambdas.visibleContent
                )
            }
            androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(24.dp))
            // maxLines is used as the item limit per row, not as a line count. Mode 0 is passed to
            // FlowItemsContent.
            androidx.compose.foundation.layout.FlowRow(
                modifier = Modifier
                    .fillMaxWidth(),
                maxItemsInEachRow = maxLines,
                content = FlowItemsContent(primaryItems, secondaryItems, 0)
            )
        }
    }

    /** Function2.invoke(Object, Object), as the runtime calls a composable lambda (the compiler's bridge for this class has another signature). */
    fun invoke(composer: Any?, changed: Any?): Any? = C0.callComposable(composer as androidx.compose.runtime.Composer) { this@SheetItemContent.invoke() }
}
