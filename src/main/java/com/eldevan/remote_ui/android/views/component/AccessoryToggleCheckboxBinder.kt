/*
 * Sets both the item and action variables of a checkbox accessory binding to null.
 */
package com.eldevan.remote_ui.android.views.component

import com.eldevan.remote_ui.databinding.ItemAccessoryCheckboxBinding

private val AccessoryToggleCheckboxBinder: ItemAccessoryCheckboxBinding.() -> Unit = {
    item = null
    action = null
}
