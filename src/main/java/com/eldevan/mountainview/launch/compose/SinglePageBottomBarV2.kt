/*
 * Draws a fixed-height bottom navigation bar from the tab items of a BottomNavigationBarBehavior,
 * with a thin divider along its top edge and one equal-width tab per item. Each tab stacks an icon
 * over a centered label, both tinted by the item's selection flag, and tapping the tab calls that
 * item's onSelect. The composable keeps no state of its own, so selection and badges change only
 * when the caller recomposes with new items. A non-null badge count adds a small marker over the
 * icon's top-right corner: a bare dot for zero, a pill with the number otherwise.
 */
package com.eldevan.mountainview.launch.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.eldevan.compose.style.HdsStyle
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.launch.singlePageLaunch.BottomNavigationBarBehavior

val BAR_HEIGHT = 48.dp
/**
 * These sizes are for the inner alert-colored dot; the badge adds DOT_INDICATOR_PADDING on each
 * side for its outer ring, so a bare dot is 8 + 2 × 2 = 12dp across and a count badge is at least
 * 16 + 4 = 20dp.
 */
val DOT_INDICATOR_SIZE = 8.dp
val DOT_INDICATOR_WITH_COUNT_SIZE = 16.dp
val DOT_INDICATOR_PADDING = 2.dp
val ICON_SIZE = 20.dp

@Composable
fun SinglePageBottomBarV2(bottomNav: BottomNavigationBarBehavior) {
    Surface(
            color = HdsStyle.Color.Surface.Main
    ) {
        Row(
                modifier = Modifier
                        .fillMaxWidth()
                        .height(BAR_HEIGHT)
                        .drawBehind {
                            // The stroke width is converted to pixels here, and the line is drawn
                            // at half its width from the top so the whole 1dp line sits inside the
                            // bar. drawBehind comes before padding, so the line spans the full
                            // width, including the horizontal padding.
                            val strokeWidth = 1.dp.toPx()
                            drawLine(
                                    color = HdsStyle.Color.Surface.BorderDivider,
                                    start = Offset(0f, strokeWidth / 2),
                                    end = Offset(size.width, strokeWidth / 2),
                                    strokeWidth = strokeWidth
                            )
                        }
                        .padding(horizontal = HdsStyle.Spacing._100),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start

        ) {
            // weight(1f) on every tab shares the row's width equally, however long each label is.
            bottomNav.tabBarItems.forEach { tabItem ->
                val color =
                        if (tabItem.isSelected) HdsStyle.Color.Text.Primary
                        else HdsStyle.Color.Text.Secondary

                // The unbounded ripple draws its press effect as a circle that is not clipped to
                // the tab's rectangle.
                ConstraintLayout(
                        modifier = Modifier
                                .fillMaxHeight()
                                .clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = ripple(bounded = false),
                                        onClick = tabItem.onSelect
                                ).weight(1f)
                ) {
                    // The icon is hung from the tab's top and the label from its bottom, and both
                    // are centered horizontally between the parent's edges.
                    val (icon, label, dotIndicator) = createRefs()
                    // Icon
                    Icon(
                            painter = painterResource(id = tabItem.image),
                            contentDescription = null,
                            modifier = Modifier
                                    .size(ICON_SIZE)
                                    .constrainAs(icon) {
                                        start.linkTo(parent.start)
                                        end.linkTo(parent.end)
                                        top.linkTo(parent.top, HdsStyle.Spacing._100)
                                    },
                            tint = color
                    )

                    // Label
                    TextStateView(
                            text = tabItem.title,
                            textStyle = HdsStyle.Typography.Label.ExtraSmall,
                            modifier = Modifier.constrainAs(label) {
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                bottom.linkTo(parent.bottom, HdsStyle.Spacing._050)
                                // fillToConstraints makes the label as wide as the tab, so
                                // TextAlign.Center centers each wrapped line within it.
                                width = Dimension.fillToConstraints
                            },
                            textColor = color,
                            textAlign = TextAlign.Center
                    )

                    // Dot indicator; a count of zero shows only the dot, without a number
                    tabItem.badgeCount?.let { count ->
                        val dotSize =
                                if (count == 0) DOT_INDICATOR_SIZE + 2 * DOT_INDICATOR_PADDING
                                else DOT_INDICATOR_WITH_COUNT_SIZE + 2 * DOT_INDICATOR_PADDING

                        // Modifier order builds the badge from the outside in: a surface-colored
                        // circle, then padding that leaves a 2dp ring, then the alert-colored
                        // fill, then inner horizontal padding for the digits. For zero, size fixes
                        // a 12dp circle; for a count, only the height is fixed at 20dp, and the
                        // minimum width lets the pill grow for counts such as 128.
                        Box(
                            modifier = Modifier
                                .then(
                                    if (count == 0)
                                        Modifier.size(dotSize)
                                    else
                                        Modifier.defaultMinSize(minWidth = dotSize)
                                            .height(dotSize)
                                )
                                .background(color = HdsStyle.Color.Surface.Main, shape = CircleShape)
                                .padding(DOT_INDICATOR_PADDING)
                                .background(
                                    color = HdsStyle.Color.Text.PriceAlert,
                                    shape = CircleShape
                                )
                                .padding(horizontal = HdsStyle.Spacing._050)
                                .then(
                                    Modifier.constrainAs(dotIndicator) {
                                        // The badge's start sits ICON_SIZE − 7dp = 13dp right of
                                        // the icon's start, and its top sits 5dp (dot) or 7dp
                                        // (count) above the icon's top, so it overlaps the icon's
                                        // top-right corner; the taller count badge is raised
                                        // further.
                                        start.linkTo(icon.start, ICON_SIZE - 7.dp)
                                        top.linkTo(icon.top, if (count == 0) (-5).dp else (-7).dp)
                                    }
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            // Only positive counts get a number, so a negative count keeps the
                            // pill sizing but shows no text.
                            if (count > 0) {
                                Text(
                                    text = count.toString(),
                                    color = HdsStyle.Color.Text.Contrast,
                                    style = HdsStyle.Typography.Label.Small,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
