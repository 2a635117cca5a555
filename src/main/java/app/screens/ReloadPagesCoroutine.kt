package app.screens

import androidx.compose.foundation.lazy.LazyListState

private suspend fun ReloadPagesCoroutine(changedClinic: String?, listState: LazyListState) {
    // Scrolls only when a clinic changed. A null leaves the list where it is.
    if (changedClinic == null) return
    // Scroll to the last item of the list.
    listState.animateScrollToItem(listState.layoutInfo.totalItemsCount - 1)
}
