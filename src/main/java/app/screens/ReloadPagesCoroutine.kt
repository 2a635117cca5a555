package app.screens

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

private suspend fun ReloadPagesCoroutine(changedClinic: String?, listState: LazyListState) {
    // Scrolls only when a clinic changed. A null leaves the list where it is.
    if (changedClinic == null) return
    // Scroll to the last item of the list.
    listState.animateScrollToItem(listState.layoutInfo.totalItemsCount - 1)
}

/** The register form's effect: when a message arrives (it is shown last), the list scrolls to it. */
class ListScrollEffect(private val message: String?, private val listState: LazyListState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ReloadPagesCoroutine(message, listState)
}
