/*
 * Builds the Compose layout for the price prediction screen: a teal top app bar, a scrolling body,
 * and a footer pinned to the bottom. RedesignScreen stacks two layers in one Box. The scrolling
 * layer holds a teal header with an illustration picked by the purchase recommendation, then the
 * price header, the price card, an optional timeline card and optional remote entry points. The
 * footer layer holds an optional price freeze card and the view flights button. The footer reports
 * its measured height into footerSize, which sizes a Spacer at the end of the scrolling content so
 * the last item can scroll clear of the footer.
 */
package com.eldevan.air.search.prediction

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.prediction.PurchaseRecommendation
import com.eldevan.air.search.R
import com.eldevan.air.views.models.cells.timeline.TimeLine
import com.eldevan.compose.colors.TEAL_10
import com.eldevan.compose.colors.TEAL_50
import com.eldevan.compose.dimens.HARD_SHADOW
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.modifier.fillMaxHeight
import com.eldevan.compose.modifier.fillMaxWidth
import com.eldevan.compose.modifier.height
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.button.AnimatedCtaButton
import com.eldevan.compose.views.text.AutoSizeText
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.compose.views.wave.TopWave
import com.eldevan.databinding.TextState
import com.eldevan.remote_ui.android.views.component.RemoteUIEntryPointsView

/**
 * Every part of the screen reads from the one State.Prediction; activity is passed down only to
 * resolve strings and to build the timeline card content.
 */
@Composable
fun RedesignScreen(
    activity: PredictionActivity,
    state: State.Prediction
) {
    // The status bar and navigation bar paddings keep both the app bar and the pinned footer out
    // of the system bar areas.
    Scaffold(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding(),
        topBar = {
            TopAppBar(
                title = {
                    RedesignTopBarTitle(
                        activity = activity,
                        state = state
                    )
                },
                navigationIcon = { RedesignBackNavigationIcon(activity) },
                actions = { RedesignFilterAction(state = state) },
                backgroundColor = TEAL_50,
                elevation = AppBarDefaults.TopAppBarElevation
            )
        },
        content = { contentPadding: PaddingValues ->

            val footerSize = remember { mutableStateOf(0.dp) }
            val density = LocalDensity.current

            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(contentPadding),
                contentAlignment = Alignment.TopStart
            ) {
                // Both Columns below are children of this Box with TopStart alignment, so they
                // overlap rather than stack. The second Column draws over the teal block and wave,
                // which is why the header text is white.
                Box(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState()),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Background layer only: its height comes from the illustration and the 90dp
                    // wave, and none of the foreground content is placed inside it.
                    Column(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Box(
                            contentAlignment = Alignment.TopStart,
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(TEAL_50)
                        ) {
                            // Used as an expression with no else branch, this when must cover
                            // every PurchaseRecommendation value, so adding a value forces a new
                            // drawable choice here.
                            val predictionIconId = when (state.purchaseRecommendation) {
                                PurchaseRecommendation.Wait -> R.drawable.bunny_predictions_wait
                                PurchaseRecommendation.Buy -> R.drawable.bunny_price_freeze

                            }
                            // Aligned to the top end, so the illustration sits to the right of the
                            // Header, which takes only 60% of the width.
                            Image(
                                painter = painterResource(id = predictionIconId),
                                contentDescription = "bunny_price_freeze",
                                modifier = Modifier
                                    .height(140.dp)
                                    .padding(top = 24.dp, end = 24.dp)
                                    .align(Alignment.TopEnd)
                            )
                        }

                        TopWave(
                            color = TEAL_50,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(90.dp)
                        )
                    }

                    // Foreground content, drawn over the background Column; the Spacer at its end
                    // is the only link to the footer's size.
                    Column {
                        Header(activity = activity, prediction = state)
                        HeaderPriceCard(state)
                        // The prediction card is omitted entirely when there is no timeline, so
                        // the price card is followed directly by the entry points or the Spacer.
                        state.timeline?.let { timeline ->
                            PricePredictionCard(activity, timeline)
                        }

                        // Remote entry points render only when the state carries them, using the
                        // environment and components from that entry point.
                        state.belowPredictionCardEntryPoint?.let {
                            RemoteUIEntryPointsView(
                                it.environment,
                                it.components,
                                modifier = Modifier.padding(top = NARROW_MARGIN)
                            )
                        }

                        // Leaves room so the pinned footer does not cover the last content
                        Spacer(Modifier.height(footerSize.value))
                    }
                }
                // Outside the scrolling Box, so it stays fixed at the bottom of the outer Box
                // while the content scrolls beneath it. onSizeChanged comes after padding in the
                // chain, so the size it reports leaves out the padding, which is added back in the
                // callback.
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(
                            start = 16.dp,
                            end = 16.dp,
                            bottom = 32.dp
                        )
                        .onSizeChanged { size: IntSize ->
                            if (state.priceFreezeCopy != null)
                                // The pixel height becomes dp plus the 32dp bottom padding plus a
                                // margin: 12dp with the price freeze card, 16dp without. For
                                // example, 200px at density 2.0 is 100dp, so the Spacer gets 144dp
                                // with the card.
                                footerSize.value = with(density) { size.height.toDp() + 32.dp + 12.dp }
                            else footerSize.value =
                                with(density) { size.height.toDp() + 32.dp + 16.dp }
                        }
                ) {
                    // With no price freeze copy, only the button is shown, and the Spacer margin
                    // in the callback above grows from 12dp to 16dp.
                    state.priceFreezeCopy?.let { PriceFreezeFooter(it) }
                    // Always enabled and visible; a tap calls state.onViewFlights directly.
                    AnimatedCtaButton(
                        ctaEnabled = true,
                        visible = true,
                        ctaClicked = state.onViewFlights,
                        modifier = Modifier.padding(top = 12.dp),
                        content = ViewFlightsContent
                    )
                }
            }
        }
    )
}

/**
 * The column spans 60% of the width and adds 24dp of start padding, and each text adds 16dp more,
 * so the text starts 40dp from the edge.
 */
@Composable
internal fun Header(
    activity: PredictionActivity,
    prediction: State.Prediction
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(0.6f)
            .padding(start = 24.dp)
    ) {
        // The resolved string is wrapped as an HTML value, so markup inside the resource is
        // rendered rather than shown as text.
        TextStateView(
            state = TextState.HtmlValue(activity.getString(R.string.current_lowest_price)),
            style = TextStyles.subtitleSemibold,
            color = Color.White,
            modifier = Modifier.padding(start = 16.dp, top = 24.dp)
        )

        // The label depends only on whether the trip is one-way or round trip; the is checks cover
        // the TravelDates types without an else branch.
        TextStateView(
            state =
            when (prediction.travelDates) {
                is TravelDates.OneWay -> TextState.Value(R.string.onewayTrip_per_traveler)
                is TravelDates.RoundTrip -> TextState.Value(R.string.roundtrip_per_traveler)
            },
            style = TextStyles.caption1,
            color = Color.White,
            modifier = Modifier.padding(start = 16.dp, top = 8.dp)
        )
        // A long price shrinks from 40sp down to no less than 24sp to stay on one line, and the
        // line height follows the default size.
        AutoSizeText(
            text = prediction.lowestPrice,
            style = TextStyles.headline.copy(
                fontSize = PRICE_DEFAULT_TEXT_SIZE,
                lineHeight = PRICE_DEFAULT_TEXT_SIZE
            ),
            color = Color.White,
            minTextSize = MIN_AUTOSIZABLE_TEXT_SIZE,
            maxTextSize = PRICE_DEFAULT_TEXT_SIZE,
            maxLines = 1,
            modifier = Modifier.padding(start = 16.dp, top = 8.dp)
        )
    }
}

/**
 * White card with 16dp side and top insets that holds the content built from the prediction.
 */
@Composable
internal fun HeaderPriceCard(prediction: State.Prediction) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp
            ),
        shape = RoundedCornerShape(16.dp),
        backgroundColor = Color.White,
        border = null,
        elevation = HARD_SHADOW
    ) {
        // HeaderPriceCardContent returns a composable lambda, and the trailing () invokes it
        // inside the card's content slot.
        HeaderPriceCardContent(prediction)()
    }
}

/**
 * Light teal card at full footer width with no insets of its own, because the footer Column
 * already pads it by 16dp on each side.
 */
@Composable
private fun PriceFreezeFooter(priceFreezeCopy: State.PriceFreezeCopy) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        backgroundColor = TEAL_10,
        border = null,
        elevation = HARD_SHADOW
    ) {
        // As above, the builder returns a composable lambda that is invoked here.
        PriceFreezeFooterContent(priceFreezeCopy)()
    }
}

/**
 * Same card styling as HeaderPriceCard, but with a 12dp top gap; the content is built from the
 * timeline and the activity.
 */
@Composable
internal fun PricePredictionCard(
    activity: PredictionActivity,
    line: TimeLine
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 12.dp,
                end = 16.dp
            ),
        shape = RoundedCornerShape(16.dp),
        backgroundColor = Color.White,
        border = null,
        elevation = HARD_SHADOW
    ) {
        // The returned composable lambda is invoked in place inside the card.
        PricePredictionCardContent(line, activity)()
    }
}

/**
 * Lower limit for shrinking the lowest price text in Header.
 */
val MIN_AUTOSIZABLE_TEXT_SIZE = 24.sp

/**
 * Starting and largest size for the lowest price, also used as its line height.
 */
val PRICE_DEFAULT_TEXT_SIZE = 40.sp
