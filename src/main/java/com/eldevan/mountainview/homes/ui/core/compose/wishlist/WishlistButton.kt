/*
 * Draws a heart icon whose look depends only on whether wishlistId is null. A white outline is
 * drawn over a solid heart, which is coral when wishlistId is non-null and gray when it is null. A
 * tap only calls onClicked, so the caller owns the wishlist state and must pass a new wishlistId
 * for the heart to change.
 */
package com.eldevan.mountainview.homes.ui.core.compose.wishlist

import android.graphics.BitmapFactory
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.eldevan.compose.colors.CORAL_50
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.mountainview.homes.ui.core.R

@Composable
fun WishlistButton(
    wishlistId: String?,
    onClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // remember has no keys, so the solid bitmap is decoded once while this call stays in the
    // composition, not on every recomposition.
    val heartSolid = remember {
        BitmapFactory.decodeResource(context.resources, R.drawable.ic_heart_solid).asImageBitmap()
    }

    // Modifier order matters here: the clip before clickable keeps the ripple circular, and the
    // padding after clickable makes the padded area both tappable and the region drawBehind draws
    // in.
    Icon(
        painter = painterResource(id = R.drawable.ic_heart_outline),
        contentDescription = null, // decorative element
        modifier = modifier
            .clip(CircleShape)
            .clickable { onClicked() }
            .padding(TINY_MARGIN)
            .drawBehind {
                // solid heart behind the outline: coral when wishlisted, gray otherwise
                val color = (wishlistId?.let { CORAL_50 } ?: GRAY_80)
                // SrcIn keeps the bitmap's alpha shape and replaces its pixels with the tint,
                // giving a flat colored heart; it is drawn at its own pixel size from the
                // top-left, not scaled.
                drawImage(heartSolid, colorFilter = ColorFilter.tint(color, BlendMode.SrcIn))
            },
        tint = Color.White // draws the heart outline in white
    )
}
