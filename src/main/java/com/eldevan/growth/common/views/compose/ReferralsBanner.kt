/*
 * Renders a tappable referral card as a ConstraintLayout with a remote image pinned to the
 * bottom-end corner and a column of title, subtitle and call-to-action text to its left. The image
 * is placed first, and each text's end edge is linked to the image's start, so the image width
 * limits how wide the texts can get. The texts chain vertically, each one linked to the bottom of
 * the one above. Tapping anywhere on the card runs the caller's action.
 */
package com.eldevan.growth.common.views.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.eldevan.compose.colors.BLUE_50
import com.eldevan.compose.colors.GRAY_50
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.composable.HopperXmlText
import com.eldevan.mountainview.ui.html.ColorMode
import com.eldevan.remote_ui.android.views.component.RemoteUIImageView
import com.eldevan.remote_ui.models.components.Image

@Composable
fun ReferralsBanner(
    title: TextState,
    subtitle: TextState,
    cta: String,
    image: Image,
    colorMode: ColorMode,
    modifier: Modifier = Modifier,
    action: () -> Unit,
) {
    // Shared inset that gives all three texts their horizontal padding, the title its top gap and
    // the call to action its bottom gap.
    val cardPadding = NARROW_MARGIN

    val titleColor = GRAY_80
    val titleStyle = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Start,
        lineHeight = 20.sp,
    )

    val subtitleColor = GRAY_50
    val subtitleStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Start,
        lineHeight = 16.sp,
    )

    val ctaColor = BLUE_50
    val ctaStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Start,
        lineHeight = 16.sp,
    )
    // Gap above the call to action, separating it from the subtitle, which has no vertical padding
    // of its own.
    val ctaPadding = TINY_MARGIN

    // The caller's modifier is applied before clickable, so the click area covers whatever size
    // the caller sets.
    ConstraintLayout(
        modifier = modifier
            .clickable {
                action()
            },
    ) {
        val (titleRef, subtitleRef, ctaRef, imageRef) = createRefs()
        RemoteUIImageView(
            item = image,
            modifier = Modifier.height(101.dp).constrainAs(imageRef) {
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end)
            }
        )

        // Texts are stacked on the left of the image, aligned to the start.
        TextStateView(
            state = title,
            style = titleStyle,
            modifier = Modifier
                .padding(horizontal = cardPadding)
                .padding(top = cardPadding)
                .constrainAs(titleRef) {
                    top.linkTo(parent.top)
                    // A bias of 0 pins the title to the start of the space between the parent and
                    // the image. With the default 0.5 a short title would be centred in that
                    // space.
                    linkTo(start = parent.start, end = imageRef.start, bias = 0f)
                },
            color = titleColor
        )

        TextStateView(
            state = subtitle,
            style = subtitleStyle,
            modifier = Modifier
                .padding(horizontal = cardPadding)
                .constrainAs(subtitleRef) {
                    // The subtitle has no top padding, so it sits directly under the title's
                    // bottom edge.
                    top.linkTo(titleRef.bottom)
                    linkTo(start = parent.start, end = imageRef.start, bias = 0f)
                },
            color = subtitleColor
        )

        // Unlike title and subtitle, the call to action is a plain string, and it is passed the
        // caller's colorMode.
        HopperXmlText(
            text = cta,
            colorMode = colorMode,
            modifier = Modifier
                .padding(horizontal = cardPadding)
                .padding(top = ctaPadding, bottom = cardPadding)
                .constrainAs(ctaRef) {
                    // The call to action ends the vertical chain, and its bottom padding keeps it
                    // clear of the card's lower edge.
                    top.linkTo(subtitleRef.bottom)
                    linkTo(start = parent.start, end = imageRef.start, bias = 0f)
                },
            color = ctaColor,
            style = ctaStyle
        )
    }
}
