/*
 * Holds one amenity's display icon and title.
 */
package com.eldevan.mountainview.homes.list.details.views.model

import com.eldevan.databinding.DrawableState

data class AmenityItem(val icon: DrawableState, val title: String)
