/*
 * Shows a titled timeline as one vertically scrolling list: a header row with the title and a
 * close button, then one TimeRow per timeline item. Each row first turns its item's icon into a
 * painter and draws nothing until one is available. Rows then join their neighbours with solid
 * gray connector lines, so the list reads as one continuous track. The caller supplies the
 * modifier, the data and the close callback, and the screen keeps no state of its own.
 */
package com.eldevan.air.search.prediction.redesign

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.eldevan.air.search.R
import com.eldevan.air.views.models.cells.timeline.TimeLine
import com.eldevan.compose.PainterDrawableState
import com.eldevan.compose.colors.GRAY_30
import com.eldevan.compose.colors.getComposeColor
import com.eldevan.compose.modifier.fillMaxWidth
import com.eldevan.compose.style.HdsStyle
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.compose.views.timerow.LineStyle
import com.eldevan.compose.views.timerow.TimeRow
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.drawableValue
import com.eldevan.databinding.getTextValue

// Sample timeline data
private val predictionTimeline = TimeLine(
    title = "Price Prediction".getTextValue(),
    description = "Timeline Description".getTextValue(),
    items = listOf(
        TimeLine.Item(
            R.drawable.ic_prediction_increasing_solid.drawableValue(ColorResource.Id(R.color.orange_40)),
            "Until Aug 21".getTextValue(),
            "Prices will vary over the next 2 weeks, dropping as low as $152 (savings of $18)".getTextValue()
        ),
        TimeLine.Item(
            R.drawable.ic_prediction_raise_solid.drawableValue(ColorResource.Id(R.color.red_50)),
            "Aug 21 - Sep 9".getTextValue(),
            "Prices are expected to climb at least $52 after August 21.".getTextValue()
        ),
        TimeLine.Item(
            R.drawable.ic_prediction_departure_outline.drawableValue(ColorResource.Id(R.color.gray_80)),
            "Sep 9".getTextValue(),
            "Departure".getTextValue()
        )
    )
)

/**
 * Draws from whatever TimeLine the caller passes, so new data gives a new layout. onClose is
 * called only from the header's close button.
 */
@Composable
fun PredictionTimelineScreen(
    modifier: Modifier,
    timeline: TimeLine,
    onClose: () -> Unit
) {
    // The bottom padding is chained onto the caller's modifier, so a gap stays below the last row
    // whatever size the caller gives the list.
    LazyColumn(
        modifier = modifier.padding(bottom = HdsStyle.Spacing._400)
    ) {
        // The header is a single lazy item, so it scrolls away with the rows instead of staying
        // pinned above them.
        item {
            Row(
                modifier = Modifier.padding(horizontal = HdsStyle.Spacing._100, vertical = HdsStyle.Spacing._200),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the title all the width left after the icon button, which keeps
                // the button at the row's end even when the title is long.
                TextStateView(
                    timeline.title,
                    style = HdsStyle.Typography.Title.Large,
                    modifier = Modifier
                        .padding(start = HdsStyle.Spacing._200)
                        .weight(1f),
                    color = HdsStyle.Color.Text.Primary
                )
                IconButton(onClick = onClose) {
                    Icon(painter = painterResource(id = R.drawable.ic_close_inv_filled_24), contentDescription = null)
                }
            }
        }
        // Connector lines depend on position: the first row has no top line and the last row has
        // no bottom line. With three items, item 0 gets only a bottom line, item 1 gets both and
        // item 2 gets only a top line. A single item gets neither, and an empty list shows just
        // the header.
        itemsIndexed(timeline.items) { index, item ->
            PainterDrawableState(item.icon) { painter ->
                if (painter == null) return@PainterDrawableState

                // Reached only once PainterDrawableState yields a non-null painter; until then
                // this row emits nothing. The icon is read as DrawableState.Value for its tint,
                // which is converted to a Compose color, and white is used when the tint is null.
                TimeRow(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(horizontal = HdsStyle.Spacing._400),
                    top = if (index == 0) null else TimeRow.Line(LineStyle.SOLID, GRAY_30),
                    image = TimeRow.Image(
                        32.dp,
                        (item.icon as DrawableState.Value).tint?.getComposeColor() ?: Color.White,
                        painter
                    ),
                    bottom = if (index == timeline.items.lastIndex) null else TimeRow.Line(LineStyle.SOLID, GRAY_30),
                    content = {
                        Column(
                            verticalArrangement = Arrangement.spacedBy(HdsStyle.Spacing._050),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Title and subtitle stack with the Column's _050 spacing between
                            // them. The title uses medium title type in primary color, the
                            // subtitle medium body type in secondary color.
                            TextStateView(
                                state = item.title,
                                style = HdsStyle.Typography.Title.Medium,
                                color = HdsStyle.Color.Text.Primary
                            )
                            TextStateView(
                                state = item.subtitle,
                                style = HdsStyle.Typography.Body.Medium,
                                color = HdsStyle.Color.Text.Secondary
                            )
                        }
                    }
                )
            }
        }
    }
}
