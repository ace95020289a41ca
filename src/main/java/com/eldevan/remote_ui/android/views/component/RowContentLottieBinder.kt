/*
 * Sets the item variable of a Lottie content binding to null.
 */
package com.eldevan.remote_ui.android.views.component

import com.eldevan.remote_ui.databinding.ItemContentLottieBinding

private val RowContentLottieBinder: ItemContentLottieBinding.() -> Unit = {
    item = null
}
