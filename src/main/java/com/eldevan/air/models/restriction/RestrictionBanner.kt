/*
 * Holds the text, optional icon and tint color string for a restriction banner.
 */
package com.eldevan.air.models.restriction

import com.eldevan.hopper_ui.model.Icon

data class RestrictionBanner(val text: String, val icon: Icon?, val tintColor: String)
