/*
 * Turns a CDN image into a drawable state by passing along its asset and aspect ratio.
 */
package com.eldevan.growth.common.views.compose

import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.mountainview.model.image.CDNImage

internal class GiftCardLeftImageDrawableState(
    private val leftImage: CDNImage
) : () -> DrawableState {

    override fun invoke(): DrawableState {
        // A new value is built on each call rather than cached.
        return DrawableState.Value(
            DrawableResource.CDNImageAsset(leftImage.asset, leftImage.aspectRatio)
        )
    }
}
