/*
 * Binds a nullable preferred-host flag to a ComposeView. True makes the view visible and draws a
 * preferred-host pill padded at the start and top, and anything else hides the view.
 */
package com.eldevan.mountainview.homes.trip.summary.views

import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.BindingAdapter
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.mountainview.homes.ui.core.compose.views.pill.PreferredHostPill

object Bindings {

    @BindingAdapter("isPreferredHost")
    @JvmStatic
    fun bindIsPreferredHost(composeView: ComposeView, isPreferredHost: Boolean?) {
        // Null and false both take the else branch, so an unset flag hides the pill just like
        // false does.
        when (isPreferredHost) {
            true -> {
                composeView.visibility = View.VISIBLE
                composeView.setContent {
                    PreferredHostPill(
                        showLabel = true,
                        modifier = Modifier.padding(
                            start = TINY_MARGIN,
                            top = TINY_MARGIN,
                        )
                    )
                }
            }
            else -> {
                // GONE also drops the view from layout, so it takes up no space.
                composeView.visibility = View.GONE
            }
        }
    }
}
