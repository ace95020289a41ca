/*
 * Shows a full-screen reveal screen. A Lottie ray animation loops forever behind everything. A
 * title and subtitle sit near the top, a rounded white card with a remote image and two text lines
 * sits in the centre, and a full-width button is pinned to the bottom and calls the caller's
 * action. ConstraintLayout references place each element: the title, card and button are tied to
 * the parent, and the subtitle is tied to the title. Every TextState value is drawn through
 * TextStateView with a fixed font, size and colour.
 */
package com.eldevan.growth.common.views.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.TextState
import com.eldevan.growth.common.views.R
import com.eldevan.mountainview.composable.theme.ProximaNova
import com.eldevan.remote_ui.android.DpSpacing
import com.eldevan.remote_ui.android.views.component.margin

/**
 * Keeps no state of its own beyond the animation, and calls action only when the bottom button is
 * clicked.
 */
@Composable
fun StoreRevealScreen(
    title: TextState,
    subtitle: TextState,
    cardContent: TextState,
    cardSubContent: TextState,
    cardImageUrl: String,
    buttonText: TextState,
    action: () -> Unit,
    modifier: Modifier = Modifier
) {
	// The composition loads from a raw resource, and its value is null until loading finishes, so
	// both the animation and its progress start with nothing to play.
	val lottieComposition = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.store_reveal_rays))
	// With IterateForever, the progress cycles from 0 to 1 for as long as this screen stays in
	// composition.
	val lottieProgress by animateLottieCompositionAsState(composition = lottieComposition.value, iterations = LottieConstants.IterateForever)
	
	ConstraintLayout(
		modifier = modifier.fillMaxWidth().fillMaxHeight()
	) {
		// Only four references are created, so the ray Box below is unconstrained. It sits at the
		// parent's origin and fills it, and because it is declared first it draws under the other
		// children.
		val (titleTxt, subtitleTxt, card, button) = createRefs()
		
		// Animated rays filling the whole screen behind the content
		Box(
			modifier = Modifier.fillMaxWidth().fillMaxHeight()
		) {
			// Progress is passed as a lambda, so the changing value is read inside the animation
			// and not by the whole layout. FillBounds stretches the rays to the screen's aspect
			// ratio.
			LottieAnimation(
				composition = lottieComposition.value,
				progress = { lottieProgress },
				modifier = Modifier.fillMaxHeight().fillMaxWidth(),
				contentScale = ContentScale.FillBounds
			)
		}
		
		// The title is linked to the parent's top, start and end, so it is centred horizontally.
		// The margin modifier runs before constrainAs and adds 72 dp of space above it and 30 dp
		// on each side.
		TextStateView(
			modifier = Modifier.margin(DpSpacing(leading = 30, top = 72, trailing = 30, bottom = 0)).constrainAs(titleTxt) {
				top.linkTo(parent.top)
				start.linkTo(parent.start)
				end.linkTo(parent.end)
			},
			text = title,
			style = TextStyle(
				fontFamily = ProximaNova,
				fontWeight = FontWeight.ExtraBold,
				textAlign = TextAlign.Center,
				fontSize = 28.sp,
				lineHeight = 20.sp
			),
			color = Color.White
		)
		
		// Linking to the title's bottom, start and end keeps the subtitle directly under the
		// title, 4 dp below it, within the same horizontal span.
		TextStateView(
			modifier = Modifier.margin(DpSpacing(leading = 30, top = 4, trailing = 30, bottom = 0)).constrainAs(subtitleTxt) {
				top.linkTo(titleTxt.bottom)
				start.linkTo(titleTxt.start)
				end.linkTo(titleTxt.end)
			},
			text = subtitle,
			style = TextStyle(
				fontFamily = ProximaNova,
				fontWeight = FontWeight.Medium,
				textAlign = TextAlign.Center,
				fontSize = 18.sp,
				lineHeight = 24.sp
			),
			color = Color.White
		)
		
		// A bias of 0.5 on both axes centres the card in the parent, independent of where the
		// title and button are placed.
		Card(
			modifier = Modifier.wrapContentWidth().wrapContentHeight().clip(RoundedCornerShape(28.dp)).constrainAs(card) {
				linkTo(parent.start, parent.end, bias = 0.5f)
				linkTo(parent.top, parent.bottom, bias = 0.5f)
			}.background(color = Color.White, shape = RectangleShape),
			shape = RoundedCornerShape(28.dp),
			elevation = NARROW_MARGIN
		) {
			// Because the card wraps its content, this fixed 160 dp width sets the card's width.
			Column(
				modifier = Modifier.width(160.dp).wrapContentHeight().padding(bottom = MINI_MARGIN),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.CenterHorizontally
			) {
				// Image height is capped at 140 dp and Fit keeps its aspect ratio. A null
				// contentDescription marks it as decorative for accessibility services.
				AsyncImage(
					model = cardImageUrl, contentDescription = null, modifier = Modifier.heightIn(min = 0.dp, max = 140.dp).fillMaxWidth(), contentScale = ContentScale.Fit
				)
				TextStateView(
					modifier = Modifier.margin(DpSpacing(leading = 0, top = 6, trailing = 0, bottom = 0)),
					text = cardContent,
					style = TextStyle(
						fontFamily = ProximaNova, fontWeight = FontWeight.ExtraBold, fontSize = 32.sp, lineHeight = 28.sp, textAlign = TextAlign.Center
					),
					color = colorResource(R.color.orange_50)
				)
				
				TextStateView(
					modifier = Modifier.margin(DpSpacing(leading = 0, top = 2, trailing = 0, bottom = 14)),
					text = cardSubContent,
					style = TextStyle(fontFamily = ProximaNova, fontWeight = FontWeight.Bold, fontSize = 14.sp, lineHeight = 16.sp, textAlign = TextAlign.Center),
					color = colorResource(R.color.gray_40)
				)
			}
		}
		
		// The button is anchored to the parent's bottom. The margin after constrainAs insets it 12
		// dp at each side and 48 dp from the bottom edge.
		Button(
			onClick = action,
			modifier = Modifier.fillMaxWidth().constrainAs(button) {
				bottom.linkTo(parent.bottom)
				start.linkTo(parent.start)
				end.linkTo(parent.end)
			}.margin(DpSpacing(leading = 12, top = 0, trailing = 12, bottom = 48)),
			shape = RoundedCornerShape(size = 20.dp),
			colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.white), contentColor = colorResource(R.color.blue_50)),
			contentPadding = PaddingValues(vertical = dimensionResource(R.dimen.default_narrow_margin))
		) {
			TextStateView(
				text = buttonText,
				style = TextStyle(
					fontFamily = ProximaNova,
					fontWeight = FontWeight.Bold,
					fontSize = 18.sp,
					lineHeight = 20.sp,
					textAlign = TextAlign.Center
				),
				color = colorResource(R.color.blue_50)
			)
		}
	}
}
