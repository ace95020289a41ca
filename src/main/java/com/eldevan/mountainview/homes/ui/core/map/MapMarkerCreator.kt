/*
 * Turns a HomesMark into a marker bitmap made from an inflated marker layout that carries the
 * price text and an optional wishlist icon. Two IconGeneratorWrapper instances are built once at
 * construction, one styled for selected marks and one for unselected marks, and generateBitmap
 * picks one on each call. Each wrapper reuses a single inflated view, so makeIcon sets the
 * wishlist icon visibility for Hidden and Visible states before each render. The view keeps
 * whatever the previous mark left in it.
 */
package com.eldevan.mountainview.homes.ui.core.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.maps.android.ui.IconGenerator
import com.eldevan.mountainview.homes.ui.core.R
import com.eldevan.mountainview.homes.ui.core.model.HomesMark
import com.eldevan.mountainview.homes.ui.core.model.HomesWishlistState

class MapMarkerCreator(context: Context) {

    data class Defaults(
        val zIndexOfSelectedMarker: Float = 1f,
        val zIndexOfUnselectedMarker: Float = 0f
    )

    /**
     * Z-index values read by ClusterRenderer: 1f for selected markers and 0f for unselected ones.
     */
    val defaults: Defaults by lazy { Defaults() }

    /**
     * Both wrappers use the same coral tint and differ only in background drawable and text style.
     */
    private val iconGeneratorWrapperUnselected = IconGeneratorWrapper(
        context.getColor(R.color.coral_50),
        ContextCompat.getDrawable(context, R.drawable.homes_marker_unselected),
        R.style.Map_MarkerText_Regular_White,
        context
    )
    private val iconGeneratorWrapperSelected = IconGeneratorWrapper(
        context.getColor(R.color.coral_50),
        ContextCompat.getDrawable(context, R.drawable.homes_marker_selected),
        R.style.Map_MarkerText_Selected_Blue,
        context
    )

    fun generateBitmap(mark: HomesMark): BitmapDescriptor =
        BitmapDescriptorFactory.fromBitmap(
            when (mark.selected) {
                true -> iconGeneratorWrapperSelected.makeIcon(mark)
                else -> iconGeneratorWrapperUnselected.makeIcon(mark)
            }
        )

    /**
     * Holds one IconGenerator and the wishlist views inside its content view, so a render only
     * toggles those views and sets the text.
     */
    private class IconGeneratorWrapper(
        private val inWishlistBackgroundColor: Int,
        backgroundDrawable: Drawable?,
        @StyleRes textStyleResId: Int,
        context: Context
    ) {

        private val iconGenerator: IconGenerator

        private val wishlistIconBackground: ImageView
        private val wishlistIconContainer: FrameLayout

        init {
            // Inflated without a parent because IconGenerator hosts and measures the view itself.
            val view = LayoutInflater.from(context).inflate(R.layout.regular_marker, null, false)
            wishlistIconBackground = view.findViewById(R.id.wishlist_icon_background)
            wishlistIconContainer = view.findViewById(R.id.wishlist_icon_container)
            iconGenerator = IconGenerator(context).apply {
                setContentView(view)
                setBackground(backgroundDrawable)
                setTextAppearance(textStyleResId)
            }
        }

        fun makeIcon(item: HomesMark): Bitmap {
            val wishlistState = item.wishlistState
            when {
                // Hidden state removes the icon from layout entirely.
                wishlistState == HomesWishlistState.Hidden -> {
                    wishlistIconContainer.visibility = View.GONE
                }
                wishlistState is HomesWishlistState.Visible -> {
                    // A null wishlist id means the listing is in no wishlist, so the icon is
                    // removed.
                    if (wishlistState.wishlistId != null) {
                        // Listing is in a wishlist - display wishlist icon
                        wishlistIconContainer.visibility = View.VISIBLE
                        // The tint is applied on every call with the same color, so reuse of the
                        // view does not change it.
                        wishlistIconBackground.setColorFilter(inWishlistBackgroundColor)
                    } else {
                        wishlistIconContainer.visibility = View.GONE
                    }
                }
            }

            // Renders the current view state with the price as text into a new Bitmap.
            return iconGenerator.makeIcon(item.price)
        }
    }
}
