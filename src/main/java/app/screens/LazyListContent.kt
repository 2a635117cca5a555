/*
 * Adds the about screen's entries to scope in a fixed order: a role item, a shared separator, a
 * policy-link item, another separator, then the about-app item. Each built item is wrapped by N0.a
 * with its own constant key, and all of them receive itemSpacing.
 */
package app.screens

import com.peldevik.lindapp.UserRole
import com.peldevik.lindapp.network.AboutAppPolicy

/** The list of ConstrainedContent (the about screen) under the name that it gives it. */
typealias ConstrainedListContent = LazyListContent

@Suppress("UNCHECKED_CAST")
class LazyListContent(
    val itemSpacing: Float,
    val uiState: UserRole,
    val listState: F0.b0_2,
    val onRefresh: M8.a?,
    val onBack: M8.a,
    val items: List<*>,
    val onEmpty: M8.a,
    val onSelect: M8.c_2
) : (o0.f_2) -> Unit {
    override fun invoke(scope: o0.f_2) {
        val roleItem = RoleFlagItem(itemSpacing, uiState, listState)
        o0.f_2.a(scope, N0.a(-1421355266, roleItem, true))
        o0.f_2.a(scope, LazyListSingletons.afterRoleItem)
        val policyItem = PolicyLinkItem(itemSpacing, 0, listState)
        o0.f_2.a(scope, N0.a(657134134, policyItem, true))
        o0.f_2.a(scope, LazyListSingletons.afterPolicyItem)
        // The cast to List<AboutAppPolicy> is unchecked, so an element of another type fails only
        // when AboutAppItem reads it.
        val aboutItem = AboutAppItem(itemSpacing, onRefresh, onBack, items as List<AboutAppPolicy>, onEmpty, onSelect)
        o0.f_2.a(scope, N0.a(-254531016, aboutItem, true))
    }
}
