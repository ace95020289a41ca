/*
 * Maps nullable illustration and icon models to DrawableState values. Two matching functions
 * handle the model.level1 and api.level1 Illustration types. Each picks the drawable from the
 * source: a local name goes through HopperImageResourceMapping, and a remote image becomes a URL
 * drawable with its width, height and content mode. A null or unknown illustration or source gives
 * Gone. Icons are looked up by name and given a resolved tint.
 */
package com.eldevan.hopper_ui.views

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.Mode
import com.eldevan.hopper_ui.api.level0.Icon
import com.eldevan.hopper_ui.model.level1.Illustration
import com.eldevan.mountainview.ui.HopperImageResourceMapping

@Suppress("DEPRECATION")
fun Illustration?.getDrawableState(): DrawableState.Value {
    val illustration = this
    val source = illustration?.source
    val contentMode = illustration?.contentMode

    // The mode is used only by the Remote branch, because Local resources ignore it; UNKNOWN and a
    // missing content mode both leave it null.
    val mode = when (contentMode) {
        Illustration.ContentMode.SCALE_TO_FILL -> Mode.ScaleToFill
        Illustration.ContentMode.SCALE_TO_FIT -> Mode.ScaleToFit
        Illustration.ContentMode.CENTER -> Mode.Center
        Illustration.ContentMode.UNKNOWN, null -> null
    }

    return when (source) {
        // A null receiver also lands here, since its source is then null.
        null, is Illustration.Source.Unknown -> DrawableState.Gone
        is Illustration.Source.Local -> DrawableState.Value(
            HopperImageResourceMapping.findResourceByName(
                source.name
            ).res
        )
        is Illustration.Source.Remote -> DrawableState.Value(
            DrawableResource.Url(
                url = source.image.url,
                width = source.image.width,
                height = source.image.height,
                mode = mode
            )
        )
    }
}

@Suppress("DEPRECATION")
fun Icon?.toDrawableState(tint: String?): DrawableState.Value {
    return when (val icon = this) {
        // A null icon gives Gone, so no lookup or tint step runs.
        null -> DrawableState.Gone
        else -> {
            val image = HopperImageResourceMapping.findResourceByName(icon.name)
            // The icon's own tintColor wins over the tint argument. For example, a tintColor of
            // null with a tint of "#FF0000" passes "#FF0000", which the lambda wraps as
            // ColorResource.Hex.
            val resolvedTint = HopperImageResourceMapping.getTint(
                image,
                icon.tintColor ?: tint,
                null,
                { ColorResource.Hex(it) }
            )
            DrawableState.Value(image.res, tint = resolvedTint)
        }
    }
}

// Same mapping as above, for the api.level1 Illustration.
fun com.eldevan.hopper_ui.api.level1.Illustration?.getDrawableState(): DrawableState.Value {
    val illustration = this
    val source = illustration?.source
    val contentMode = illustration?.contentMode

    // The api enum has lowercase names, but the branches map one-to-one onto the same Mode values.
    val mode: Mode? = when (contentMode) {
        com.eldevan.hopper_ui.api.level1.Illustration.ContentMode.scaleToFill -> Mode.ScaleToFill
        com.eldevan.hopper_ui.api.level1.Illustration.ContentMode.scaleToFit -> Mode.ScaleToFit
        com.eldevan.hopper_ui.api.level1.Illustration.ContentMode.center -> Mode.Center
        com.eldevan.hopper_ui.api.level1.Illustration.ContentMode.unknown, null -> null
    }

    return when (source) {
        null, is com.eldevan.hopper_ui.api.level1.Illustration.Source.Unknown -> DrawableState.Gone
        is com.eldevan.hopper_ui.api.level1.Illustration.Source.Local -> DrawableState.Value(
            HopperImageResourceMapping.findResourceByName(
                source.name
            ).res
        )
        is com.eldevan.hopper_ui.api.level1.Illustration.Source.Remote -> DrawableState.Value(
            DrawableResource.Url(
                url = source.image.url,
                width = source.image.width,
                height = source.image.height,
                mode = mode
            )
        )
    }
}

// The property form of the level1 mapping (its own JVM name, as the function holds getDrawableState).
val com.eldevan.hopper_ui.api.level1.Illustration?.drawableState: DrawableState.Value
    /**
     * Each read calls the function again, so nothing is cached.
     */
    @JvmName("drawableStateValue") get() = getDrawableState()
