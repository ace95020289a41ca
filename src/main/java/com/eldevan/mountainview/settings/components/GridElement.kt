/*
 * Draws one clickable grid tile: a white rounded card of fixed height holding an image, with a
 * bold, centred grey caption below it. The whole column, card and caption together, takes the
 * click, and the caller's modifier sets its size and place. The image comes from a DrawableState
 * passed to PainterDrawableState along with gridElementImage, a composable that takes a nullable
 * Painter. The caption comes from a TextState shown by TextStateView.
 */
package com.eldevan.mountainview.settings.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.eldevan.compose.PainterDrawableState
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.fonts.PROXIMANOVA_FONT_FAMILY
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.ground.api.R

/**
 * No default modifier is given, so every caller must pass one. Clickable is chained onto it, so
 * the tap area matches whatever size the caller sets.
 */
@Composable
fun GridElement(
    drawableState: DrawableState, textState: com.eldevan.databinding.TextState, onClick: () -> Unit, modifier: Modifier
) {

    Column(
        modifier = modifier.clickable { onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(
                dimensionResource(com.eldevan.mountainview.play.R.dimen.settings_element_card_corner)
            ),
            backgroundColor = colorResource(id = R.color.white),
        ) {
            // A dimension resource fixes the card's height, and TINY_MARGIN insets the image on
            // every side. Content is centred within that box.
            BoxWithConstraints(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(com.eldevan.mountainview.play.R.dimen.settings_element_card_height))
                    .padding(TINY_MARGIN),
                contentAlignment = Alignment.Center) {

                // The drawable is drawn through gridElementImage, which draws nothing when the
                // painter is null and leaves the card blank.
                PainterDrawableState(drawableState, gridElementImage)

            }
        }


        // The caption fills the full width so that TextAlign.Center centres it under the card. Its
        // top padding separates it from the card.
        TextStateView(
            textState = textState,
            style = TextStyle(
                fontFamily = PROXIMANOVA_FONT_FAMILY,
                fontWeight = FontWeight.Bold,
                fontSize = 12.sp,
                lineHeight = 13.sp,
                letterSpacing = 0.sp,
                textAlign = TextAlign.Center,
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = TINY_MARGIN),
            color = colorResource(R.color.gray_80),
        )

    }

}
