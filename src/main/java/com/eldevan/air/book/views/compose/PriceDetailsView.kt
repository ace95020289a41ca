/*
 * Renders a scrollable price breakdown screen: a toolbar with a back action, then each section's
 * optional title and its description and price rows, then an emphasized total row and a currency
 * note beneath it. Everything shown comes from the parameters, and the only state kept is the
 * remembered scroll position. Row styling depends on whether a section has a title: titled
 * sections show descriptions as secondary body text, untitled ones as bold primary text, and an
 * item's own color overrides either default.
 */
package com.eldevan.air.book.views.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.eldevan.air.book.views.R
import com.eldevan.air.book.views.models.PriceDetails
import com.eldevan.compose.colors.GRAY_100
import com.eldevan.compose.colors.GRAY_70
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.dimens.WIDE_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.compose.views.toolbar.BackToolbar
import com.eldevan.databinding.TextState

@Composable
fun PriceDetailsView(
    sections: List<PriceDetails.Section>,
    total: PriceDetails.Item,
    currencyNote: TextState,
    onBackPressed: () -> Unit,
) {
    // safeDrawingPadding keeps the whole scaffold, toolbar included, clear of system bars and
    // cutouts, and the column then applies the Scaffold's content padding so its content starts
    // below the top bar.
    Scaffold(topBar = { BackToolbar(title = stringResource(id = R.string.price_breakdown), onBack = onBackPressed) },
        modifier = Modifier.safeDrawingPadding()) { padding ->
        Column(modifier = Modifier
            .fillMaxSize()
            .padding(padding) // Main padding from Scaffold
            .padding(vertical = WIDE_MARGIN, horizontal = WIDE_MARGIN) // Additional padding for content
            .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            // An empty sections list skips straight to the total row.
            sections.forEach { section ->
                if (section.title != null) {
                    Text(text = section.title,
                        color = GRAY_100,
                        style = TextStyles.body2Bold)
                }

                Spacer(modifier = Modifier.height(TINY_MARGIN))

                section.items.forEach { item ->
                    Row(modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top) {
                        // For example, an item with a null color in an untitled section draws its
                        // description in GRAY_100 with body2Bold, and in a titled section in
                        // GRAY_70 with body1.
                        TextStateView(textState = item.description,
                            color = item.color
                                ?: if (section.title != null) GRAY_70 else GRAY_100,
                            style = if (section.title != null) TextStyles.body1 else TextStyles.body2Bold)

                        // The weighted spacer takes all leftover width, which pushes the price to
                        // the row's right edge.
                        Spacer(modifier = Modifier.weight(1f))

                        // Unlike the description, the price ignores the section title and is
                        // GRAY_70 unless the item supplies a color.
                        Text(text = item.price,
                            color = item.color ?: GRAY_70,
                            style = TextStyles.body1)
                    }
                }
                Spacer(modifier = Modifier.height(NARROW_MARGIN))
            }

            // With the spacer that closes the last section, this leaves two narrow margins above
            // the total whenever sections are present.
            Spacer(modifier = Modifier.height(NARROW_MARGIN))

            Row(modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {
                TextStateView(textState = total.description,
                    color = GRAY_100,
                    style = TextStyles.subheading2)

                Spacer(modifier = Modifier.weight(1f))

                Text(text = total.price, color = GRAY_100, style = TextStyles.subheading2)
            }

            Spacer(modifier = Modifier.height(TINY_MARGIN))

            TextStateView(textState = currencyNote,
                color = GRAY_70,
                style = TextStyles.body1)
        }
    }
}
