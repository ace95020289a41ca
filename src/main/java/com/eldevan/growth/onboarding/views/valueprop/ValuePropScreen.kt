/*
 * Builds the onboarding value-proposition screen in Compose: a vertically scrolling column holds a
 * header, the list of item rows and a closing image, and a footer with the primary button is
 * emitted after it. ValuePropScreen passes view.items to ItemsList, which draws one Item row per
 * entry. The footer's primary action comes from ctaAction.runWith with a PrimaryCtaTapped input
 * tagged with the VALUE_PROP screen. The column and footer are sibling nodes, so the caller's
 * layout decides how they are placed.
 */
package com.eldevan.growth.onboarding.views.valueprop

import android.view.Gravity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.eldevan.compose.style.TextStyles
import com.eldevan.growth.onboarding.views.OnboardingInput
import com.eldevan.growth.onboarding.views.OnboardingTracker
import com.eldevan.growth.onboarding.views.OnboardingView.ValuePropView
import com.eldevan.growth.onboarding.views.R
import com.eldevan.growth.onboarding.views.common.Footer
import com.eldevan.growth.onboarding.views.signup.Header
import com.eldevan.mountainview.composable.CDNImage
import com.eldevan.mountainview.composable.HtmlText
import com.eldevan.mountainview.mvi.utils.runWith

@Composable
fun ItemsList(modifier: Modifier = Modifier, items: List<ValuePropView.Item>) {
    // Rows are spaced by the wide margin and stretch to the full parent width, so an empty list
    // gives an empty column.
    Column(
        modifier = modifier.fillMaxWidth(1.0f),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.default_wide_margin)),
        horizontalAlignment = Alignment.Start
    ) {
        // Rows keep the order of the list and have no keys, so a changed list recomposes by
        // position.
        items.forEach {
            Item(item = it)
        }
    }
}

@Composable
fun Item(modifier: Modifier = Modifier, item: ValuePropView.Item) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is a fixed square sized by the extra-wide margin, so every row's icon matches.
        // A null content description leaves it out of accessibility services.
        CDNImage(
            modifier = Modifier.size(dimensionResource(R.dimen.default_extra_wide_margin)),
            contentDescription = null,
            asset = item.image.asset,
            tint = item.image.tint,
        )

        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.default_narrow_margin)))

        // The text may contain HTML markup. It borrows subheading1's line height so that rows keep
        // a steady rhythm.
        HtmlText(
            text = item.text,
            style = R.style.Item,
            lineHeight = TextStyles.subheading1.lineHeight,
            gravity = Gravity.START,
        )
    }
}

@Composable
fun ValuePropScreen(view: ValuePropView, ctaAction: (OnboardingInput) -> Unit) {
    // Modifiers apply in order, so the padding sits outside verticalScroll. The margins stay fixed
    // while the content scrolls inside them.
    Column(
        modifier = Modifier
            .padding(horizontal = dimensionResource(R.dimen.default_wide_margin))
            .padding(bottom = dimensionResource(R.dimen.default_extra_wide_margin))
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Header(
            modifier = Modifier.padding(top = dimensionResource(R.dimen.default_wide_margin)),
            title = view.title,
            subtitle = view.subtitle,
        )

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.default_wide_margin)))

        ItemsList(items = view.items)

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.default_wide_margin)))

        // The closing image has a null content description, like the row icons.
        CDNImage(contentDescription = null, asset = view.image.asset, tint = view.image.tint)
    }

    // The footer sits outside the scrolling column
    Footer(
        primaryCtaText = view.ctaText,
        primaryAction = ctaAction.runWith(
            OnboardingInput.PrimaryCtaTapped(
                screen = OnboardingTracker.Screen.VALUE_PROP
            )
        ),
    )
}
