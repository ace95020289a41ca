/*
 * Sets both the item and action variables of a toggle accessory binding to null.
 */
package com.eldevan.remote_ui.android.views.component

import com.eldevan.remote_ui.databinding.ItemAccessoryToggleBinding

private val AccessoryToggleBinder: ItemAccessoryToggleBinding.() -> Unit = {
    item = null
    action = null
}
