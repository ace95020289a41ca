/*
 * Immutable model for one amenity entry. It holds an icon, a styled name, a details text that
 * defaults to Gone, a layout resource and an optional click handler.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.amenities

import androidx.annotation.LayoutRes
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.views.StyledText

data class AmenityViewModel internal constructor(
    val icon: DrawableState.Value,
    @get:JvmName("getDisplayName")
    internal val displayName: StyledText,
    val details: TextState = TextState.Gone,
    @LayoutRes
    val layoutId: Int,
    val onClick: (() -> Unit)? = null
)
