/*
 * Renders one line item of a price breakdown from a single HomesPriceBreakdown. A label sits at
 * the start edge and the price sits at the end edge. When the item has an earlier price, it is
 * shown struck through and grayed just before the current value. A caption-style description runs
 * underneath. Every text element is drawn through TextStateView, passing the model's text fields
 * straight in.
 */
package com.eldevan.mountainview.homes.ui.core.compose.price.breakdown

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration

import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.mountainview.homes.ui.core.model.HomesPriceBreakdown

@Composable
fun PriceBreakdownRow(
    price: HomesPriceBreakdown,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween only separates the label and price group because fillMaxWidth gives the row
        // spare width. Without fillMaxWidth the row would wrap its content, and both would sit
        // side by side at the start.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            TextStateView(
                textState = price.label,
                textStyle = TextStyles.body2Bold,
                modifier = Modifier.padding(end = TINY_MARGIN),
                textColor = GRAY_80,
            )

            // This inner row groups the struck-through value and the current value into one
            // trailing item. That way the outer SpaceBetween pushes them to the end together
            // instead of spreading them apart.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Copying the value into a local lets the null check smart-cast it for the call
                // below. When it is null, only the current value is drawn and no SMALL_MARGIN gap
                // appears.
                val strikeThrough = price.strikeThroughValue
                if (strikeThrough != null) {
                    TextStateView(
                        textState = strikeThrough,
                        textStyle = TextStyles.body2Bold,
                        modifier = Modifier.padding(end = SMALL_MARGIN),
                        textColor = GRAY_60,
                        textDecoration = TextDecoration.LineThrough,
                    )
                }

                TextStateView(
                    textState = price.value,
                    textStyle = TextStyles.body2Bold,
                    textColor = GRAY_80,
                )
            }
        }
        // The description sits in the column below the label/price row rather than inside it. No
        // textColor is passed, so it uses TextStateView's own default.
        TextStateView(
            textState = price.description,
            textStyle = TextStyles.caption1,
        )
    }
}
