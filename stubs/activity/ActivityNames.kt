// androidx.activity's back-dispatcher owner and its view-tree lookups under the readable names the minifier left in
// activity: the real interface, and the two steps of findViewTreeOnBackPressedDispatcherOwner (parent, owner tag).
package activity

import android.view.View

typealias OnBackPressedDispatcherOwner = androidx.activity.OnBackPressedDispatcherOwner

object ViewTreeLookups {
    /** The view's parent, when it is a view. */
    @JvmField val PARENT_VIEW: (View) -> View? = { it.parent as? View }

    /** The owner set on the view itself (setViewTreeOnBackPressedDispatcherOwner), else null. */
    @JvmField val DISPATCHER_OWNER: (View) -> OnBackPressedDispatcherOwner? =
        { it.getTag(androidx.activity.R.id.view_tree_on_back_pressed_dispatcher_owner) as? OnBackPressedDispatcherOwner }
}
