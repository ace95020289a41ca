/*
 * Turns remote-UI image models into drawable descriptions for data binding, and adds a helper for
 * editing a ConstraintLayout's constraints. Both drawableState extensions hand their source and
 * tint to one private resolver that branches on the source kind. Local names go through the shared
 * resource map and its tint rules, while remote URLs and Base64 payloads are tinted only from the
 * tint string. getDrawableResource makes the same branch but never tints.
 */
package com.eldevan.remote_ui.android.views

import android.content.Context
import android.util.Base64
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.drawableValue
import com.eldevan.mountainview.ui.HopperImageResourceMapping
import com.eldevan.remote_ui.android.getRemoteUiColor
import com.eldevan.remote_ui.models.components.Content
import com.eldevan.remote_ui.models.components.Image
import com.eldevan.remote_ui.models.components.Shared

/**
 * The color is only used as the default tint for local sources; remote and Base64 sources ignore
 * it.
 */
fun Shared.Image.drawableState(context: Context, color: Color? = null): DrawableState =
    source.resolveDrawableState(tint = tint, color = color, context = context)

/**
 * Base64 content is decoded eagerly with Base64.DEFAULT, so malformed content throws
 * IllegalArgumentException here rather than at draw time.
 */
fun Image.getDrawableResource(): DrawableResource = when (val source = this.source) {
    is Shared.Source.Local -> DrawableResource.Id(HopperImageResourceMapping.resourcesMap.findResourceByName(source.name).res)
    is Shared.Source.Remote -> DrawableResource.Url(source.image.url, null, null, null)
    is Shared.Source.Base64 -> DrawableResource.Base64(Base64.decode(source.content, Base64.DEFAULT))
}

/**
 * Cloning first copies the layout's current constraints, so the block edits them instead of
 * starting from an empty set before applyTo writes them back.
 */
fun ConstraintLayout.updateConstraints(block: ConstraintSet.() -> Unit) {
    ConstraintSet()
        .apply { clone(this@updateConstraints) }
        .apply(block)
        .applyTo(this)
}

fun Content.TopIllustration.drawableState(context: Context, color: Color? = null): DrawableState =
    source.resolveDrawableState(tint = tint, color = color, context = context)

/**
 * Remote and Base64 sources get a tint only when the tint string is non-null; its colour comes
 * from getRemoteUiColor.
 */
private fun Shared.Source.resolveDrawableState(tint: String?, color: Color?, context: Context): DrawableState
        = when (val source = this) {
    is Shared.Source.Local -> HopperImageResourceMapping.resourcesMap.findResourceByName(source.name).let {
        // For local images, the optional color becomes the ARGB default, and any tint string is
        // turned into a colour through toTint.
        it.res.drawableValue(
            HopperImageResourceMapping.getTint(
                image = it,
                tint = tint,
                default = color?.let { c -> ColorResource.Value(c.toArgb()) },
                toTint = { t -> ColorResource.Value(context.getRemoteUiColor(t)) },
            )
        )
    }
    is Shared.Source.Remote -> DrawableState.Value(
        value = DrawableResource.Url(source.image.url, null, null, null),
        tint = tint
            ?.let { context.getRemoteUiColor(it) }
            ?.let { ColorResource.Value(it) }
    )
    is Shared.Source.Base64 -> DrawableState.Value(
        value = DrawableResource.Base64(Base64.decode(source.content, Base64.DEFAULT)),
        tint = tint
            ?.let { context.getRemoteUiColor(it) }
            ?.let { ColorResource.Value(it) }
    )
}
