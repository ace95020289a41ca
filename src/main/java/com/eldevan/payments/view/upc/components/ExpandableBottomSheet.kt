/*
 * Lays out a Compose bottom sheet as a column: a weighted area for the caller's inner content, a
 * shadowed trip summary, then the bottom sheet content box. In the collapsed state the summary
 * sits in the column between the weighted area and the bottom content. In the expanded state it is
 * instead drawn as an overlay inside the weighted area, beneath a dimmed strip whose taps go to
 * onClickOnDimArea. The summary lambda receives the expanded flag so callers can change its
 * layout. Previews render both states with sample text.
 */
package com.eldevan.payments.view.upc.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.eldevan.compose.modifier.advancedShadow
import com.eldevan.payments.view.R

/**
 * The weighted area takes whatever height remains after the summary and bottom content are
 * measured, so expanding (which removes the summary from the column) makes that area taller by the
 * summary's height.
 */
@Composable
fun ExpandableBottomSheet(
    modifier: Modifier = Modifier,
    isExpanded: Boolean = false,
    bottomSheetBackgroundColor: Color = MaterialTheme.colors.surface,
    onClickOnDimArea: () -> Unit = {},
    innerContent: @Composable BoxScope.() -> Unit,
    tripSummary: @Composable BoxScope.(isExpanded: Boolean) -> Unit,
    bottomSheetContent: @Composable BoxScope.() -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
        ) {
            innerContent()

            if (isExpanded) {
                // matchParentSize sizes this overlay to the box after its other children are
                // measured, so the overlay covers the inner content without changing the box's own
                // size.
                Column(modifier = Modifier.matchParentSize()) {
                    // Dimmed area above the expanded trip summary; tapping it calls onClickOnDimArea.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .background(colorResource(id = R.color.lightBlack).copy(alpha = 0.25f))
                            .clickable { onClickOnDimArea() }
                    )
                    // The dim strip's weight pushes this summary to the bottom of the overlay,
                    // directly above the bottom sheet content.
                    TripSummaryBox(bottomSheetBackgroundColor, tripSummary, true)
                }
            }
        }

        // Exactly one TripSummaryBox is composed in either state, so the summary never appears
        // twice.
        if (!isExpanded) TripSummaryBox(bottomSheetBackgroundColor, tripSummary, false)

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(bottomSheetBackgroundColor)
        ) {
            bottomSheetContent()
        }
    }
}

/**
 * The shadow modifier comes before background, so the shadow is drawn behind the filled summary.
 */
@Composable
private fun TripSummaryBox(
    bottomSheetBackgroundColor: Color,
    tripSummary: @Composable BoxScope.(isExpanded: Boolean) -> Unit,
    isExpanded: Boolean,
) {
    Box(
        modifier = Modifier
            .advancedShadow(
                alpha = 1f,
                shadowBlurRadius = 16.dp,
                cornersRadius = 11.dp
            )
            .background(color = bottomSheetBackgroundColor)
            .fillMaxWidth()
    ) {
        tripSummary(isExpanded)
    }
}

@Preview
@Composable
fun ExpandableBottomSheetPreview() {
    ExpandableBottomSheet(
        isExpanded = false,
        innerContent = testInnerContent(),
        tripSummary = testTripSummary(),
        bottomSheetContent = testBottomSheetContent()
    )
}

@Preview
@Composable
fun ExpandableBottomSheetPreviewExpanded() {
    ExpandableBottomSheet(
        isExpanded = true,
        innerContent = testInnerContent(),
        tripSummary = testTripSummary(),
        bottomSheetContent = testBottomSheetContent()
    )
}

@Composable
private fun testInnerContent(): @Composable BoxScope.() -> Unit = {
    Text("Inner content")
}

/**
 * With the default expandedPadding of 32dp, both texts get the same padding, so the two states
 * differ only in their text.
 */
@Composable
private fun testTripSummary(
    expandedPadding: Dp = 32.dp
): @Composable BoxScope.(isExpanded: Boolean) -> Unit {
    return { isExpanded ->
        if (isExpanded) {
            Text(
                "Expanded content",
                modifier = Modifier.padding(horizontal = 16.dp, vertical = expandedPadding)
            )
        } else {
            Text(
                "Minimized content",
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 32.dp)
            )
        }
    }
}

@Composable
private fun testBottomSheetContent(): @Composable BoxScope.() -> Unit = {
    Text("Bottom sheet content")
}
