/*
 * Supplies data-binding adapters that restyle overlay views from nullable flags; null and false
 * both take the negative branch.
 */
package com.eldevan.mountainview.lodging.onboarding

import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.airbnb.paris.extensions.style
import com.airbnb.paris.extensions.tint
import com.airbnb.paris.extensions.tintRes

object OnboardingBindingUtil {

    @BindingAdapter("isPositive")
    @JvmStatic
    fun FrameLayout.overlayBackgroundColor(isPositive: Boolean?) {
        style {
            // Resolves to the view's own style(Int), applied directly to the layout
            if (isPositive == true) {
                style(R.style.PositiveOverlay)
            } else {
                style(R.style.NegativeOverlay)
            }
        }
    }

    /**
     * This shares the isPositive attribute with the FrameLayout adapter; data binding picks
     * between them by the view's type.
     */
    @BindingAdapter("isPositive")
    @JvmStatic
    fun ImageView.overlayIcon(isPositive: Boolean?) {
        if (isPositive == true) {
            style {
                tintRes(R.color.white)
            }
            setImageResource(R.drawable.ic_system_bullet_check)
        } else {
            // Clearing the tint removes the white tint set by the positive branch, so a view
            // rebound from true to false does not keep it.
            style { tint(null) }
            setImageResource(R.drawable.ic_no_icon)
        }
    }

    @BindingAdapter("isFavorited")
    @JvmStatic
    fun ImageView.overlayFavoritedIcon(isPositive: Boolean?) {
        if (isPositive == true) {
            setImageResource(R.drawable.ic_heart_solid)
        } else {
            setImageResource(R.drawable.ic_system_close)
        }
    }
}
