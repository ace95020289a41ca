/*
 * Builds the onboarding screen for the SUPER_APP_X step from an OnboardingView.SuperAppXViewData.
 * A scrolling column stacks, from top to bottom, a badge, a header, a card topped by an icon, and
 * a titled list of circle-numbered rows, and a Footer holding two call-to-action buttons follows
 * it. Each helper reads only the fields it is handed, and no state is kept here beyond the scroll
 * position. Button taps become OnboardingInput events tagged with the SUPER_APP_X screen and are
 * handed to the caller's ctaAction through runWith.
 */
package com.eldevan.growth.onboarding.views.superappx

import android.view.Gravity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.zIndex
import com.eldevan.compose.colors.composeColor
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.databinding.ColorResource
import com.eldevan.growth.onboarding.views.OnboardingInput
import com.eldevan.growth.onboarding.views.OnboardingTracker
import com.eldevan.growth.onboarding.views.OnboardingView
import com.eldevan.growth.onboarding.views.R
import com.eldevan.growth.onboarding.views.common.CDNImageData
import com.eldevan.growth.onboarding.views.common.Footer
import com.eldevan.growth.onboarding.views.common.theme.OnboardingTextStyles
import com.eldevan.growth.onboarding.views.signup.Header
import com.eldevan.mountainview.composable.CDNImage
import com.eldevan.mountainview.composable.HtmlText
import com.eldevan.mountainview.mvi.utils.runWith

/**
 * Pill-shaped label with a fixed drawable icon and white text on a coral surface. The caller's
 * modifier comes first in the chain, so its settings apply outside the MINI_MARGIN padding around
 * the surface.
 */
@Composable
fun Badge(text: String, modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier.padding(MINI_MARGIN),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.rounded_background_radius)),
        color = ColorResource.Id(R.color.coral_50).composeColor,
        elevation = MINI_MARGIN,
    ) {
        // This inner padding sits inside the rounded shape, so the icon and text keep a gap from
        // the pill's edge.
        Row(
            modifier = Modifier.padding(horizontal = TINY_MARGIN, vertical = TINY_MARGIN),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_amenity_24hr_access),
                contentDescription = null
            )
            // Inside the Row, this Spacer only adds a horizontal MINI_MARGIN gap between the icon
            // and the text.
            Spacer(modifier = Modifier.size(MINI_MARGIN))
            Text(
                text = text,
                color = ColorResource.Id(R.color.white).composeColor,
                style = OnboardingTextStyles.SuperAppXBadge
            )
        }
    }
}

/**
 * Icon-over-card block. Because the column spacing is minus half the icon size, an icon of 80dp
 * gives a spacing of -40dp, so the card's top edge lines up with the icon's middle.
 */
@Composable
private fun Card(
    cardIcon: CDNImageData,
    cardTitle: String,
    cardSubtitle: String
) {
    // Negative spacing lets the card slide up under the lower half of the icon
    Column(
        verticalArrangement = Arrangement.spacedBy(-(dimensionResource(id = R.dimen.default_illustration_size) / 2)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // zIndex(1f) keeps the icon drawn above the card. The card comes later in the column and
        // would otherwise paint over the overlapping half of the icon.
        CDNImage(
            modifier = Modifier
                .zIndex(1f)
                .size(dimensionResource(id = R.dimen.default_illustration_size)),
            contentDescription = null,
            asset = cardIcon.asset,
            tint = cardIcon.tint
        )
        // This call resolves to the material Card, because the private Card in this file has no
        // shape or elevation parameters.
        Card(
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.card_corner_radius)),
            elevation = dimensionResource(
                id = R.dimen.card_elevation
            ),
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(id = R.dimen.default_narrow_margin)),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.default_micro_margin)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Leaves space at the top of the card, where the lower half of the icon covers the
                // card's top edge.
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.default_wide_margin)))
                // Title and subtitle are rendered as HTML and centred horizontally, with a gap of
                // default_micro_margin between them from the column's spacing.
                HtmlText(
                    text = cardTitle,
                    style = R.style.SectionHeader,
                    lineHeight = TextStyles.headline.lineHeight,
                    gravity = Gravity.CENTER_HORIZONTAL
                )
                HtmlText(
                    text = cardSubtitle,
                    style = R.style.Item,
                    lineHeight = TextStyles.heading2.lineHeight,
                    gravity = Gravity.CENTER_HORIZONTAL
                )
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.default_small_margin)))
            }
        }
    }
}

/**
 * Fixed-size blue circle with white centred text. The dimen is passed as size, so it sets both the
 * width and the height, and the text is not scaled to fit.
 */
@Composable
fun CircularBadgeText(text: String) {
    Box(
        modifier = Modifier
            .size(size = dimensionResource(id = R.dimen.super_app_x_badge_circular_radius))
            .background(
                color = ColorResource.Id(R.color.blue_50).composeColor,
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        HtmlText(
            text = text,
            style = R.style.Item,
            lineHeight = TextStyles.headline.lineHeight,
            gravity = Gravity.NO_GRAVITY,
            color = ColorResource.Id(R.color.white).composeColor
        )
    }
}

/**
 * One info row: a circular badge, then the text, both aligned to the top so that wrapped text
 * starts level with the circle's top.
 */
@Composable
fun InfoItem(badgeText: String, text: String) {
    Row(
        modifier = Modifier.fillMaxWidth(1f),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.default_narrow_margin)),
        verticalAlignment = Alignment.Top
    ) {
        CircularBadgeText(
            text = badgeText
        )
        HtmlText(
            text = text,
            style = R.style.Item,
            lineHeight = TextStyles.headline.lineHeight,
            gravity = Gravity.NO_GRAVITY
        )
    }
}

/**
 * Shows the title followed by one InfoItem per entry, in list order. An empty list shows the title
 * alone.
 */
@Composable
private fun ItemsList(title: String, items: List<OnboardingView.SuperAppXViewData.InfoItem>) {
    Column(
        modifier = Modifier.fillMaxWidth(1f),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.default_small_margin)),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            style = OnboardingTextStyles.SuperAppXInfoTitle
        )
        items.forEach {
            InfoItem(
                badgeText = it.badgeText,
                text = it.text
            )
        }
    }
}

/**
 * Emits the scrolling content column and then the Footer at the same level, so where the footer
 * sits relative to the content depends on the layout that calls this composable.
 */
@Composable
fun SuperAppXScreen(
    screenInView: Boolean,
    view: OnboardingView.SuperAppXViewData,
    ctaAction: (OnboardingInput) -> Unit
) {
    // The padding modifiers come before verticalScroll, so the bottom_footer_padding space lies
    // outside the scrolling area rather than being scrolled with the content.
    Column(
        modifier = Modifier
            .padding(horizontal = dimensionResource(id = R.dimen.default_wide_margin))
            .padding(bottom = dimensionResource(id = R.dimen.bottom_footer_padding))
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.default_medium_margin)))
        Badge(
            text = view.badgeText
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.default_medium_margin)))
        Header(title = view.title, subtitle = view.subtitle)
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.default_wide_margin)))
        Card(cardIcon = view.cardIcon, cardTitle = view.cardTitle, cardSubtitle = view.cardSubtitle)
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.default_wide_margin)))
        ItemsList(view.infoTitle, view.infoItems)
    }

    // Both actions are bound to ctaAction through runWith with inputs tagged SUPER_APP_X. The
    // primary and secondary events differ only in their input type.
    Footer(
        primaryCtaText = view.primaryCta,
        primaryAction = ctaAction.runWith(
            OnboardingInput.PrimaryCtaTapped(
                screen = OnboardingTracker.Screen.SUPER_APP_X
            )
        ),
        secondaryCtaText = view.secondaryCta,
        secondaryAction = ctaAction.runWith(
            OnboardingInput.SecondaryCtaTapped(
                screen = OnboardingTracker.Screen.SUPER_APP_X
            )
        )
    )
}
