/*
 * Builds a price-prediction card from a TimeLine: a bold title and description, then one TimeRow
 * per timeline item, with each row's text drawn by PricePredictionCardItem. Connector lines join
 * the icons of consecutive rows. The activity is used only for its application context, which
 * resolves each item's icon into a drawable painter.
 */
package com.eldevan.air.search.prediction

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.accompanist.drawablepainter.DrawablePainter
import com.eldevan.air.views.models.cells.timeline.TimeLine
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.colors.SLATE_20
import com.eldevan.compose.colors.composeColor
import com.eldevan.compose.modifier.height
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.compose.views.timerow.LineStyle
import com.eldevan.compose.views.timerow.TimeRow
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.DrawableState

class PricePredictionCardContent(
    private val timeline: TimeLine,
    private val activity: PredictionActivity,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TextStateView(
                timeline.title,
                TextStyles.subheading2Bold,
                color = GRAY_80,
            )
            TextStateView(
                timeline.description,
                TextStyles.subheading2Bold,
                color = GRAY_80,
            )

            // A 16dp gap separates the heading text from the first timeline row.
            Spacer(modifier = Modifier.height(16.dp))

            // Each item's icon is cast to DrawableState.Value. Its optional tint, converted with
            // composeColor, colors the row image and falls back to white. The top line is left out
            // for index 0 and the bottom line for the last index. With three items, the first
            // draws only a bottom line, the middle draws both and the last only a top line. A
            // single item has no lines, and an empty list leaves just the title, description and
            // spacers.
            timeline.items.forEachIndexed { index, item ->
                val icon = (item.icon as DrawableState.Value).value
                val context = activity.applicationContext
                // A null icon value, or a null result from Bindings.resolve, leaves painter null.
                val painter = icon?.let {
                    Bindings.resolve(it, context)
                        ?.let { drawable ->
                            DrawablePainter(drawable)
                        }
                }
                // Items whose icon can't be resolved to a drawable are skipped.
                painter?.let { imagePainter ->
                    TimeRow(
                        top = if (index == 0) null else TimeRow.Line(
                            LineStyle.SOLID, SLATE_20
                        ),
                        image = TimeRow.Image(
                            size = 32.dp,
                            color = (item.icon as DrawableState.Value).tint?.composeColor
                                ?: Color.White,
                            painter = imagePainter,
                        ),
                        bottom = if (index == timeline.items.lastIndex) null else TimeRow.Line(
                            LineStyle.SOLID, SLATE_20
                        ),
                        content = { PricePredictionCardItem(item) },
                    )
                }
            }

            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

/**
 * Shows a timeline item's title above its subtitle; the subtitle uses GRAY_60 and a regular style
 * to sit below the bold title.
 */
@Composable
internal fun PricePredictionCardItem(item: TimeLine.Item) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TextStateView(
            textState = item.title,
            textStyle = TextStyles.body2Bold
        )
        TextStateView(
            textState = item.subtitle,
            textStyle = TextStyles.body1,
            textColor = GRAY_60
        )
    }
}
