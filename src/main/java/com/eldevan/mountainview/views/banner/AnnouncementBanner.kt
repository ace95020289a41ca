/*
 * Holds the display state for an announcement banner, with an optional tap callback and a hex
 * background color.
 */
package com.eldevan.mountainview.views.banner

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

/**
 * bannerAction is nullable, so a banner can be built with no action.
 */
data class AnnouncementBanner(
    val icon: DrawableState,
    val illustration: DrawableState,
    val title: TextState,
    val message: TextState,
    val ctaText: TextState,
    val bannerAction: (() -> Unit)?,
    val accessoryIcon: DrawableState,
    val backgroundColor: ColorResource.Hex
)
