/*
 * Draws a horizontal milestone tracker: a row of labels above a row of round markers joined by
 * line segments. MilestoneProgressBar walks milestoneSteps and calls createIcon for every step and
 * createProgressBar between each pair of neighbouring steps. reachedStep colours markers and
 * segments green, and claimedStep swaps a marker for a check icon. Line is the shared drawing
 * primitive, and its width comes only from the modifier the caller passes.
 */
package com.eldevan.growth.common.views.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.eldevan.compose.colors.GRAY_10
import com.eldevan.compose.colors.GRAY_20
import com.eldevan.compose.colors.GREEN_50
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.getHtmlValue
import com.eldevan.growth.common.views.compose.theme.TextStyle
import com.eldevan.mountainview.core.R

@Composable
fun MilestoneProgressBar(
    milestoneLabels: List<String>,
    milestoneSteps: List<Int>,
    reachedStep: Int,
    claimedStep: Int,
    modifier: Modifier = Modifier
) {
    Column(modifier) {
        Row(
            Modifier.padding(bottom = 8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Every label gets weight 1, so with n labels each one takes an equal 1/n of the row
            // width.
            milestoneLabels.forEach { label ->
                TextStateView(
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically),
                    textState = label.getHtmlValue(),
                    textStyle = TextStyle.MilestoneProgressBar
                )
            }
        }

        Row(
            verticalAlignment = Alignment.Top,
        ) {
            // The two half-weight spacers plus n-1 segments of weight 1 add up to n weights. With
            // as many labels as steps, each marker then sits roughly under its label's center.
            Line(
                1.dp,
                Color.Transparent,
                Modifier.weight(0.5f)
            )
            // For a step, the segment from the previous step is drawn before that step's icon, so
            // segments fall between markers.
            milestoneSteps.forEachIndexed { index, step ->
                if (index > 0) {
                    // With steps 10, 30 and reachedStep 15, this segment covers 10 to 30 and is
                    // drawn partly filled.
                    createProgressBar(milestoneSteps[index - 1], milestoneSteps[index], reachedStep)
                }
                // Both flags come from plain comparisons, so a step can count as claimed without
                // being reached.
                createIcon(reachedStep >= step, claimedStep >= step)
            }
            Line(
                1.dp,
                Color.Transparent,
                Modifier.weight(0.5f)
            )
        }
    }
}

/**
 * The Box has a fixed height and takes its width only from the weight in the given modifier.
 */
@Composable
fun Line(thickness: Dp, color: Color, modifier: Modifier) = Box(
    modifier
        .height(thickness)
        .background(color)
)

@Composable
fun createIcon(isReached: Boolean, isClaimed: Boolean) {
    // Claimed is tested first, so it wins over reached.
    when {
        isClaimed -> Box(
            Modifier
                .size(20.dp)
                .border(2.dp, GRAY_20, CircleShape)
                .padding(1.dp)
                .clip(CircleShape)
                .background(Color.Transparent)
        ) {
            // The icon fills the 20dp box, is tinted green and has no content description.
            Icon(painterResource(R.drawable.ic_check_circle), null, Modifier.size(20.dp), tint = GREEN_50)
        }
        isReached -> Box(
            Modifier
                .size(20.dp)
                .border(2.dp, GRAY_20, CircleShape)
                .padding(1.dp)
                .clip(CircleShape)
                .background(GREEN_50)
        )
        else -> Box(
            Modifier
                .size(20.dp)
                .border(2.dp, GRAY_10, CircleShape)
                .padding(1.dp)
                .clip(CircleShape)
                .background(Color.White)
        )
    }
}

@Composable
fun RowScope.createProgressBar(preceedingMilestoneStep: Int, proceedingMilestoneStep: Int, reachedStep: Int) {
    when {
        // The first two branches catch every case outside the open range between the two steps.
        // The split branch then only runs when the denominator is positive.
        reachedStep <= preceedingMilestoneStep -> Line(
            2.dp,
            GRAY_20,
            Modifier
                .align(Alignment.CenterVertically)
                .weight(1f)
        )
        reachedStep >= proceedingMilestoneStep -> Line(
            2.dp,
            GREEN_50,
            Modifier
                .align(Alignment.CenterVertically)
                .weight(1f)
        )
        else -> Row(
            Modifier
                .align(Alignment.CenterVertically)
                .weight(1f),
            verticalAlignment = Alignment.Top
        ) {
            // Split the segment into a reached part and a remaining part
            val widthPercentage =
                (reachedStep - preceedingMilestoneStep).toFloat() / (proceedingMilestoneStep - preceedingMilestoneStep)
            // With prev 10, next 30 and reached 15, the fraction is 5 / 20 = 0.25, so green gets
            // weight 0.25.
            Line(2.dp, GREEN_50, Modifier.weight(widthPercentage))
            // Gray gets the rest, here 0.75. Both weights stay strictly between 0 and 1, as
            // Compose requires positive weights.
            Line(2.dp, GRAY_20, Modifier.weight((1 - widthPercentage)))
        }
    }
}
