/*
 * Draws the prediction header card from a single State.Prediction and holds no state of its own.
 * The top section stacks a deal badge, a title and a subtitle. A price-freeze banner appears below
 * them only when the recommendation is Wait, and a tooltip can be laid over the bottom of that
 * section. A gray footer row shows the watch status text and a switch, plus a share button when a
 * share action is present. Changes to the switch go through HeaderPriceCardWatchToggle, which
 * calls back into the same state.
 */
package com.eldevan.air.search.prediction

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.eldevan.air.models.prediction.PurchaseRecommendation
import com.eldevan.air.search.R
import com.eldevan.compose.colors.GRAY_10
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.colors.TEAL_10
import com.eldevan.compose.dimens.CORNER_RADIUS_LARGE
import com.eldevan.compose.dimens.CTA_BUTTON_HEIGHT
import com.eldevan.compose.dimens.HARD_SHADOW
import com.eldevan.compose.modifier.fillMaxWidth
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.badge.BadgeViewCompose
import com.eldevan.compose.views.hopper.ToolTipView
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.core.R as CoreR
import com.eldevan.mountainview.views.badge.Badge
import com.eldevan.mountainview.views.tooltip.ToolTip

internal class HeaderPriceCardContent(private val state: State.Prediction) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val padding16 = 16.dp
        val padding6 = 6.dp
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The Box lets the tooltip overlap the text column instead of adding height below it.
            // TopStart places the column, and the tooltip aligns itself separately.
            Box(contentAlignment = Alignment.TopStart) {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Box(
                        modifier = Modifier.padding(start = padding16, top = padding16)
                    ) {
                        // Inside run, text and color refer to the badge's own properties. The
                        // badge is always drawn, and its style is fixed to Solid whatever the
                        // state holds.
                        state.dealBadge.run {
                            BadgeViewCompose(Badge(text, color, style = Badge.Style.Solid))
                        }
                    }
                    TextStateView(
                        textState = state.recommendationTitle,
                        textStyle = TextStyles.heading2Bold,
                        modifier = Modifier.padding(start = padding16, top = padding6),
                        color = GRAY_80,
                    )
                    // Only the subtitle has end and bottom padding, so it closes the section when
                    // the banner is absent.
                    TextStateView(
                        textState = state.recommendationSubtitle,
                        textStyle = TextStyles.body1,
                        modifier = Modifier.padding(start = padding16, top = padding6, end = padding16, bottom = padding16),
                        color = GRAY_60,
                    )
                    // Both checks must pass. With copy present but a recommendation other than
                    // Wait, no banner is shown. The banner text is the fixed resource string;
                    // priceFreezeCopy is only tested for null.
                    if (state.priceFreezeCopy != null && state.purchaseRecommendation == PurchaseRecommendation.Wait) {
                        // Its 8dp top padding, added to the subtitle's 16dp bottom padding, gives
                        // 24dp between the subtitle and the banner.
                        Card(
                            modifier = Modifier
                                .fillMaxWidth(1f)
                                .padding(
                                    start = padding16,
                                    top = 8.dp,
                                    end = padding16,
                                    bottom = padding16
                                ),
                            shape = RoundedCornerShape(padding16),
                            backgroundColor = TEAL_10,
                            elevation = HARD_SHADOW,
                            content = {
                                Text(
                                    text = stringResource(id = R.string.price_freeze_prediction_banner),
                                    style = TextStyles.body1,
                                    modifier = Modifier.padding(16.dp),
                                )
                            }
                        )
                    }
                }

                // The close CTA only invokes state.onCloseTooltip. The tooltip stays visible until
                // the state reports showWatchToolTip as false.
                if (state.showWatchToolTip) {
                    ToolTipView(
                        modifier = Modifier.align(Alignment.BottomCenter),
                        tip = ToolTip(
                            title = stringResource(id = R.string.share_tooltip_prediction).getTextValue(),
                            backgroundColor = ColorResource.Id(CoreR.color.dark_text_color),
                            arrowAlignment = ToolTip.ArrowAlignment.EndBottom,
                            cta = ToolTip.PrimaryCta(
                                icon = DrawableState.Value(CoreR.drawable.ic_system_close),
                                action = state.onCloseTooltip
                            )
                        )
                    )
                }
            }
            // Background comes before padding in the chain, so the gray fills the whole row
            // including its 16dp inset. Reversing the order would leave the inset unpainted.
            val background = Modifier
                .background(GRAY_10, RectangleShape)
                .padding(horizontal = padding16, vertical = padding16)

            // The text takes weight 3f with fill, so it absorbs all leftover width. This pushes
            // the switch and share button to the end, and SpaceEvenly has no free space to
            // distribute.
            Row(
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
                modifier = background,
            ) {
                // Only the Watching subtype counts as on. Every other WatchStatus shows the
                // not-watching copy and an unchecked switch.
                val isWatching = state.watchStatus is State.WatchStatus.Watching
                TextStateView(
                    textState = TextState.HtmlValue(
                        if (isWatching) stringResource(id = R.string.price_watch_watching)
                        else stringResource(id = R.string.price_watch_not_watching)
                    ),
                    textStyle = TextStyles.body1,
                    modifier = Modifier.weight(3f, true),
                    color = GRAY_80,
                )
                // The switch is controlled: checked is derived from state, so a tap shows no
                // change until the state's watchStatus changes. Each recomposition builds a new
                // toggle object around the same state.
                Switch(
                    checked = isWatching,
                    onCheckedChange = HeaderPriceCardWatchToggle(state),
                )
                // The button exists only when share is non-null, and that lambda is used directly
                // as onClick.
                state.share?.let {
                    // The padding works out to 8dp at the sides and 4dp top and bottom. The same
                    // 8dp also separates the button from the switch through the start padding.
                    val buttonPadding = 8.dp
                    Button(
                        onClick = it,
                        colors = ButtonDefaults.outlinedButtonColors(),
                        shape = RoundedCornerShape(CORNER_RADIUS_LARGE),
                        contentPadding = PaddingValues(
                            start = buttonPadding, top = buttonPadding / 2,
                            end = buttonPadding, bottom = buttonPadding / 2
                        ),
                        modifier = Modifier
                            .heightIn(min = CTA_BUTTON_HEIGHT)
                            .padding(start = buttonPadding)
                    ) {
                        // contentDescription is null, so the button is announced only by whatever
                        // its Button semantics provide.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_share_2),
                            contentDescription = null,
                        )
                    }
                }
            }
        }
    }
}
