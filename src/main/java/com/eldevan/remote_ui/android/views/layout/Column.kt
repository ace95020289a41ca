package com.eldevan.remote_ui.android.views.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

/**
 * A layout composable that places its children in a vertical sequence.
 *
 *
 * @param modifier The modifier to be applied to the Column.
 * @param verticalArrangement The vertical arrangement of the layout's children.
 * @param horizontalAlignment The horizontal alignment applied to the layout's children.
 * @param content The content of the [Column].
 */
@Composable
inline fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit
) {
    // ColumnScopeInstance gives the content its weight, align and alignBy modifiers.
    Layout(
        content = { ColumnScopeInstance.content() },
        measurePolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment),
        modifier = modifier
    )
}

/**
 * One shared policy for the default Top/Start case, so default columns build no policy of their
 * own. The spacing is 0 because Top adds no gap.
 */
@PublishedApi
internal val DefaultColumnMeasurePolicy: MeasurePolicy = rowColumnMeasurePolicy(
    orientation = LayoutOrientation.Vertical,
    arrangement = { totalSize, size, layoutDirection, density, outPosition ->
        with(Arrangement.Top) { density.arrange(totalSize, size, outPosition) }
    },
    arrangementSpacing = 0.dp,
    crossAxisSize = SizeMode.Wrap,
    crossAxisAlignment = CrossAxisAlignment.horizontal(Alignment.Start)
)

@PublishedApi
@Composable
@Suppress("NOTHING_TO_INLINE")
internal inline fun columnMeasurePolicy(
    verticalArrangement: Arrangement.Vertical,
    horizontalAlignment: Alignment.Horizontal
): MeasurePolicy {
    // The default arguments return the shared instance and skip remember.
    if (verticalArrangement == Arrangement.Top &&
        horizontalAlignment == Alignment.Start) {
        return DefaultColumnMeasurePolicy
    }
    // Keyed on both arguments, so a new policy is built only when either one changes and is reused
    // across recompositions otherwise.
    return remember(verticalArrangement, horizontalAlignment) {
        rowColumnMeasurePolicy(
            orientation = LayoutOrientation.Vertical,
            arrangement = { totalSize, size, layoutDirection, density, outPosition ->
                verticalArrangement.arrange(density, totalSize, size, outPosition)
            },
            arrangementSpacing = verticalArrangement.spacing,
            crossAxisSize = SizeMode.Wrap,
            crossAxisAlignment = CrossAxisAlignment.horizontal(horizontalAlignment)
        )
    }
}
