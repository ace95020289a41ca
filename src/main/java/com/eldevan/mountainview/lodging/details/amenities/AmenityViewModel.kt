/*
 * Holds one amenity's icon, styled name, details text and layout id, plus an optional click
 * callback that defaults to null.
 */
package com.eldevan.mountainview.lodging.details.amenities

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.views.StyledText

data class AmenityViewModel(
    val icon: DrawableState,
    val displayName: StyledText,
    val details: TextState,
    val layoutId: Int,
    val onClick: (() -> Unit)? = null
)
