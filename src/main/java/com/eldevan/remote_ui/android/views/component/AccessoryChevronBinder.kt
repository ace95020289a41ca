/*
 * Sets both the item and action variables of a chevron accessory binding to null.
 */
package com.eldevan.remote_ui.android.views.component

import com.eldevan.remote_ui.databinding.ItemAccessoryChevronBinding

private val AccessoryChevronBinder: ItemAccessoryChevronBinding.() -> Unit = {
    item = null
    action = null
}
