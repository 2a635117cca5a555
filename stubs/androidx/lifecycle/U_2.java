// Stand-in for androidx.lifecycle's coroutine-scope accessors under the minified name U_2:
// g = LifecycleOwner.lifecycleScope, i = ViewModel.viewModelScope.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class U_2 {
    private U_2() {}

    public static LifecycleCoroutineScope g(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static CoroutineScope i(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
