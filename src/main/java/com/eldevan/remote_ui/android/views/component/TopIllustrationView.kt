/*
 * Shows a remote-UI top illustration as a full-width, clipped image by turning the item's source
 * and tint into an image model and handing it to the shared image view. The view can be tapped
 * only when a click handler is given. The preview functions each pass a local source with either
 * no tint, a hex tint or a named tint, so each tint form can be checked.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clipToBounds

import com.eldevan.remote_ui.models.components.Content
import com.eldevan.remote_ui.models.components.ExpressibleContentTopIllustration
import com.eldevan.remote_ui.models.components.ExpressibleImage
import com.eldevan.remote_ui.models.components.ExpressibleSharedSourceLocal

@Composable
fun SquareTopIllustrationViewPreview() {
    TopIllustrationView(
        item = ExpressibleContentTopIllustration(
            source = ExpressibleSharedSourceLocal(
                name = "Bunmoji/carrot",
            ),
            tint = null
        )
    )
}

@Composable
fun WideTopIllustrationViewPreview() {
    TopIllustrationView(
        item = ExpressibleContentTopIllustration(
            source = ExpressibleSharedSourceLocal(
                name = "thumbnail/avatars",
            ),
            tint = null
        )
    )
}

@Composable
fun TallTopIllustrationViewPreview() {
    TopIllustrationView(
        item = ExpressibleContentTopIllustration(
            source = ExpressibleSharedSourceLocal(
                name = "allpurposebunnies/bunny-happy",
            ),
            tint = null
        )
    )
}

@Composable
fun TintedHexTopIllustrationViewPreview() {
    TopIllustrationView(
        item = ExpressibleContentTopIllustration(
            source = ExpressibleSharedSourceLocal(
                name = "system/actionarrow",
            ),
            tint = "#FF00FF"
        )
    )
}

@Composable
fun TintedNameTopIllustrationViewPreview() {
    TopIllustrationView(
        item = ExpressibleContentTopIllustration(
            source = ExpressibleSharedSourceLocal(
                name = "system/actionarrow",
            ),
            tint = "yellow"
        )
    )
}

@Composable
fun TopIllustrationView(
    item: Content.TopIllustration,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    // A new image model is built on each composition from the item's source and tint. The tint
    // string is passed through unparsed, so any handling of hex versus named colours happens in
    // the image view.
    val image = ExpressibleImage(
        source = item.source,
        tint = item.tint
    )

    // The caller's modifier comes first, and clipping and full width are applied after it, so
    // drawing never spills past the measured width.
    RemoteUIImageView(
        item = image,
        modifier = modifier
            .clipToBounds()
            .fillMaxWidth(fraction = 1.0f)
            .composed { if (onClick != null) clickable { onClick() } else this }
    )
}
