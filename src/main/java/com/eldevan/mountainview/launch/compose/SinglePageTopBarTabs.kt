/*
 * Renders a horizontal, scrollable row of tab buttons whose selected tab is outlined with a
 * pill-shaped stroke. Each tab reports its measured width into a shared map. Once every tab has
 * been measured and the header is not collapsed, an outline slides and resizes between tabs on a
 * spring. Until then, a static border marks the selected tab. A collapsed header shows no outline
 * and sends clicks to the collapsed handler.
 */
package com.eldevan.mountainview.launch.compose

import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.eldevan.compose.style.HdsStyle
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.launch.singlePageLaunch.search.models.SlimSearchView

/**
 * The button height also sets the corner radius (half of it), so tabs and the outline are full
 * pills.
 */
private val TAB_ICON_SIZE = 20.dp
private val TAB_BUTTON_HEIGHT = 36.dp

@Composable
fun SinglePageTopBarTabs(
    modifier: Modifier,
    tabs: List<SlimSearchView.TabHeader>,
    isHeaderCollapsed: Boolean,
) {
    val listState = rememberLazyListState()
    // Keyed by tab index and filled by each tab's size callback; the indicator math reads it
    // during drawing, so a width change triggers a redraw.
    val tabWidths = remember { SnapshotStateMap<Int, Int>() }
    // The state is rebuilt whenever the count of measured widths or the collapse flag changes. The
    // animated path starts only after every tab has reported a width, because earlier position
    // sums would be partial.
    val readyToAnimateIndicator = remember(tabWidths.size, isHeaderCollapsed) {
        mutableStateOf(tabWidths.size == tabs.size && !isHeaderCollapsed)
    }
    // The first tab flagged as selected wins if several are flagged.
    val selectedTabIndex = tabs.indexOfFirst { it.isSelected }
    // Runs again only when the selected index changes, bringing the selected tab to the start of
    // the visible row.
    LaunchedEffect(selectedTabIndex) {
        listState.animateScrollToItem(selectedTabIndex, scrollOffset = 0)
    }
    LazyRow(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(horizontal = HdsStyle.Spacing._200),
        horizontalArrangement = Arrangement.Center,
    ) {
        // Items are keyed by position, so a tab's identity follows its index rather than its
        // header.
        items(
            count = tabs.size,
            key = { it }
        ) { index ->
            val measureWidthModifier = Modifier.onSizeChanged {
                tabWidths[index] = it.width
            }
            val animateIndicatorModifier = if (readyToAnimateIndicator.value) {
                Modifier.composed {
                    // The target is the sum of the first selectedTabIndex values in the width map.
                    // With widths 100, 120 and 80 and tab 2 selected, the target is 220 and the
                    // width target is 80.
                    val indicatorPosition by animateIntAsState(
                        targetValue = tabWidths.values.take(selectedTabIndex).sum(),
                        animationSpec = spring(stiffness = 200f),
                        label = "PositionAnimation"
                    )
                    val indicatorWidth by animateIntAsState(
                        targetValue = tabWidths[selectedTabIndex] ?: 0,
                        animationSpec = spring(stiffness = 200f),
                        label = "WidthAnimation"
                    )
                    Modifier.drawBehind {
                        // Indicator offset within this tab, and whether the indicator starts inside it
                        val xOffset = indicatorPosition.let { offset ->
                            tabWidths[index]
                                ?.let { tabWidth ->
                                    val startTabPos = tabWidths.values.take(index).sum()
                                    // Every tab runs this same check, and only the tab whose span
                                    // contains the current animated start draws the outline. For
                                    // example, while moving toward 220, a position of 150 falls in
                                    // tab 1's span of 100 to 219, so tab 1 draws at offset 50. The
                                    // stroke is not clipped to that tab, so it can reach into the
                                    // next one.
                                    if (offset in startTabPos until startTabPos + tabWidth) {
                                        offset - startTabPos to true
                                    } else {
                                        0 to false
                                    }
                                }
                                ?: (0 to false)
                        }
                        // A zero width means the selected tab has no measured width yet, so
                        // nothing is drawn.
                        if (xOffset.second && indicatorWidth > 0) {
                            // The rectangle is inset by half the stroke on each side so that the
                            // 1dp line lies fully inside the indicator bounds.
                            val strokeWidth = 1.dp.toPx()
                            val halfStrokeWidth = strokeWidth / 2
                            val cornerPx = (TAB_BUTTON_HEIGHT / 2).toPx()
                            drawRoundRect(
                                color = HdsStyle.Color.Primary.Main,
                                topLeft = Offset(xOffset.first + halfStrokeWidth, halfStrokeWidth),
                                size = Size(
                                    indicatorWidth - strokeWidth,
                                    TAB_BUTTON_HEIGHT.toPx() - strokeWidth,
                                ),
                                cornerRadius = CornerRadius(cornerPx, cornerPx),
                                style = Stroke(strokeWidth)
                            )
                        }
                    }
                }
            } else {
                // Static fallback: when the header is collapsed, no tab is outlined.
                val isTabSelected =
                    selectedTabIndex == index && !isHeaderCollapsed
                Modifier.composed {
                    if (isTabSelected) {
                        Modifier.border(
                            1.dp,
                            HdsStyle.Color.Primary.Main,
                            RoundedCornerShape(TAB_BUTTON_HEIGHT / 2)
                        )
                    } else {
                        Modifier
                    }
                }
            }
            // The measuring modifier comes first in the tab's chain, so the reported width
            // includes the button's horizontal padding. The outline therefore matches the whole
            // pill.
            val tabModifier = measureWidthModifier.then(animateIndicatorModifier)
            TabButton(
                modifier = tabModifier,
                header = tabs[index],
                isHeaderCollapsed = isHeaderCollapsed
            )
        }
    }
}

@Composable
private fun TabButton(
    modifier: Modifier,
    header: SlimSearchView.TabHeader,
    isHeaderCollapsed: Boolean,
) {
    // Selection colouring is suppressed while the header is collapsed, matching the missing
    // outline.
    val isSelected = header.isSelected && !isHeaderCollapsed
    Row(
        modifier = modifier
            .height(TAB_BUTTON_HEIGHT)
            .clip(RoundedCornerShape(TAB_BUTTON_HEIGHT / 2))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = if (isHeaderCollapsed) {
                    // A collapsed header routes taps to a separate handler, even for the
                    // already-selected tab.
                    header.onCollapsedClick
                } else {
                    header.onClick
                }
            )
            .padding(horizontal = HdsStyle.Spacing._150),
        horizontalArrangement = Arrangement.spacedBy(HdsStyle.Spacing._100),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = header.icon),
            contentDescription = null,
            modifier = Modifier.size(TAB_ICON_SIZE),
            tint = if (isSelected) HdsStyle.Color.Primary.Main else HdsStyle.Color.Text.Primary
        )
        TextStateView(
            state = header.title,
            style = HdsStyle.Typography.Button.Medium,
            color = if (isSelected) HdsStyle.Color.Primary.Main else HdsStyle.Color.Text.Primary,
            maxLines = 1,
        )
    }
}
