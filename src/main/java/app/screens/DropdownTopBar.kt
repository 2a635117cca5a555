/*
 * One class serves two roles, chosen by kind. An instance from the first constructor (kind 1)
 * draws a control whose handler is StateLambda(menuOpen, 14). It then draws a dropdown whose
 * expanded flag is read from menuOpen and whose content is a new kind-0 DropdownTopBar. The kind-0
 * instance draws one entry whose click handler is a SelectLambda over onSelect, label, menuOpen
 * and selectedItem, cached in the composer.
 */
package app.screens

import lambdas.SelectLambda
import lambdas.StateLambda

/**
 * Top app bar actions with a dropdown menu (kind 1), or the dropdown's menu item (kind 0)
 */
class DropdownTopBar : M8.f_2 {
    /**
     * d() checks only for 0; every other value, including 1, takes the bar path.
     */
    val kind: Int
    val menuOpen: F0.b0_2
    val onSelect: M8.c_2
    val label: String
    val selectedItem: F0.b0_2

    constructor(menuOpen: F0.b0_2, onSelect: M8.c_2, label: String, selectedItem: F0.b0_2) {
        this.kind = 1
        this.menuOpen = menuOpen
        this.onSelect = onSelect
        this.label = label
        this.selectedItem = selectedItem
    }

    /**
     * Takes the same four values as the first constructor in a different order, which keeps the
     * two signatures distinct; this one sets kind 0.
     */
    constructor(onSelect: M8.c_2, label: String, menuOpen: F0.b0_2, selectedItem: F0.b0_2) {
        this.kind = 0
        this.onSelect = onSelect
        this.label = label
        this.menuOpen = menuOpen
        this.selectedItem = selectedItem
    }

    override fun d(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        if (kind == 0) {
            val composer = composerArg as F0.q_2
            val changed = (changedArg as Number).toInt()
            if ((changed and 0x11) == 16 && composer.x()) {
                composer.L()
            } else {
                val itemText = DropdownTopBarContents.menuItemText
                composer.Q(873634881)
                val select = onSelect
                val selectChanged = composer.f(select)
                val itemLabel = label
                // Only onSelect and label are compared, so replacing menuOpen or selectedItem
                // alone reuses the cached SelectLambda.
                val inputsChanged = selectChanged or composer.f(itemLabel)
                var action = composer.G()
                if (inputsChanged || action == F0.m_2.a) {
                    action = SelectLambda(select, itemLabel, menuOpen, selectedItem, 3)
                    composer.a0(action)
                }
                val onClick = action as M8.a
                composer.p(false)
                C0.j_2.b(itemText, onClick, null, DropdownTopBarContents.menuItemIcon, false, null, null, composer, 3078)
            }
            return z8.p_2.a
        } else {
            val composer = composerArg as F0.q_2
            val changed = (changedArg as Number).toInt()
            if ((changed and 0x11) == 16 && composer.x()) {
                composer.L()
            } else {
                composer.Q(1199525432)
                var toggle = composer.G()
                val empty = F0.m_2.a
                val open = menuOpen
                // This handler, and the dismiss one below, are stored only when the slot is empty,
                // so they are not rebuilt on later passes.
                if (toggle == empty) {
                    toggle = StateLambda(open, 14)
                    composer.a0(toggle)
                }
                val onToggle = toggle as M8.a
                composer.p(false)
                C0.n1_2.g(onToggle, null, false, null, DropdownTopBarContents.menuIcon, composer, 196614, 30)
                // Read on every pass; the cast throws if menuOpen holds something other than a
                // Boolean.
                val expanded = open.value as Boolean
                composer.Q(1199534548)
                var dismiss = composer.G()
                if (dismiss == empty) {
                    dismiss = StateLambda(open, 15)
                    composer.a0(dismiss)
                }
                val onDismiss = dismiss as M8.a
                composer.p(false)
                // The content forwards the same onSelect, label, menuOpen and selectedItem to the
                // kind-0 constructor.
                C0.j_2.a(
                    expanded, onDismiss, null, 0L, null, null, null, 0L, 0.0f, 0.0f,
                    N0.b_2.b(1076157963, DropdownTopBar(onSelect, label, open, selectedItem), composer), composer, 48
                )
            }
            return z8.p_2.a
        }
    }
}
