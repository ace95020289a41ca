/*
 * Pairs an image drawable state with an optional click handler.
 */
package com.eldevan.compose.views.banner

import com.eldevan.databinding.DrawableState

data class ImageCta(
    val drawableState: DrawableState.Value,
    val onClick: (() -> Unit)?
)
