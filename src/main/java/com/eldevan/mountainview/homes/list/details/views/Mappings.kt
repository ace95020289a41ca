/*
 * Turns a popular amenity into a display item whose icon comes from the amenity's type, tinted
 * gray, and whose text is its display name.
 */
package com.eldevan.mountainview.homes.list.details.views

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.getDrawable
import com.eldevan.mountainview.homes.list.details.views.model.AmenityItem
import com.eldevan.mountainview.homes.list.details.views.model.PopularAmenityTypeViewModel
import com.eldevan.mountainview.homes.model.details.amenity.PopularAmenity

fun PopularAmenity.toAmenityItem(
  eachNameWordOnNewLine: Boolean = false
): AmenityItem {
  val amenityItemViewModel = PopularAmenityTypeViewModel.fromAmenityType(amenity)
  return AmenityItem(
    icon = DrawableState.Value(
      amenityItemViewModel.iconResId.getDrawable(),
      colorFilter = ColorResource.Id(R.color.gray_100)
    ),
    text = displayName.run {
      // Only single spaces become newlines, so "Free Wi Fi" gives three lines; tabs and other
      // whitespace stay as they are.
      if (eachNameWordOnNewLine) replace(" ", "\n")
      else this
    }
  )
}
