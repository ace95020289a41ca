/*
 * Immutable view data for the header: an illustration, a title, a subtitle and a background colour
 * resource.
 */
package com.eldevan.helpcenter.views

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

data class HelpCenterHeader(
    val illustration: DrawableState,
    val title: TextState,
    val subtitle: TextState,
    val backgroundColor: ColorResource
)
