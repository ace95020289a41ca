/*
 * Holds a badge's text state and color resource as one value.
 */
package com.eldevan.hopper_ui.views.announcement.details

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.TextState

data class Badge(val text: TextState, val color: ColorResource)
