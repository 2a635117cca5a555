package app.imaging

import kotlinx.coroutines.delay

class LoadingStateJob(
    private val viewModel: BreastImageViewModel
) {
    // Suspend because delay() is a suspend function; the delay is non-blocking (underlying thread continues).
    suspend operator fun invoke() {
        delay(350L)
        // Runs only if the coroutine is not cancelled during the 350 ms delay.
        viewModel.fitLoadState.value = FitLoadState.LOADING
    }
}
