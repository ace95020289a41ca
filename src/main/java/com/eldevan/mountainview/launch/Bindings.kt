/*
 * Renders a Header into a ComposeView when a layout binds the "header" attribute.
 */
package com.eldevan.mountainview.launch

import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.BindingAdapter

import com.eldevan.launch.singlePageLaunch.Header
import com.eldevan.launch.singlePageLaunch.compose.WalletPill

object Bindings {

    @JvmStatic
    @BindingAdapter("header")
    fun setHeader(view: ComposeView, header: Header?) {
        // A null header returns before setContent, so the view keeps whatever it showed before.
        if (header == null) return

        view.setContent {
            // Only WalletEntryHeader draws anything. Any other header still replaces the content,
            // but with an empty composition, which clears the view.
            if (header is Header.WalletEntryHeader) {
                MaterialTheme {
                    WalletPill(
                        pillItems = header.pillItems,
                        animated = header.animated,
                        onClick = header.onWallet
                    )
                }
            }
        }
    }

}
