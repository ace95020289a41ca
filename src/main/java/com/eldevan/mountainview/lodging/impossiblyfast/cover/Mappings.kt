/*
 * Maps a CDN image into a drawable state for data binding.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.mountainview.model.image.CDNImage
import com.eldevan.remote_ui.android.getRemoteUiColor

/**
 * Asset and aspect ratio pass through unchanged; tint becomes a colour resource only when present,
 * otherwise stays null.
 */
fun CDNImage.getDrawableState(): DrawableState.Value =
    DrawableState.Value(DrawableResource.CDNImageAsset(this.asset, this.aspectRatio), tint = tint?.let { ColorResource.Value(it.getRemoteUiColor()) })
