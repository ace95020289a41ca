/*
 * Draws a white Material tab row from a StaysTabBarData value. It gives each tab a fixed height,
 * an optional coral dot and a bold title. The blue indicator and each tab's selected state come
 * from the same selectedIndex. Taps go straight to each tab's own onClick. Disabled tabs cannot be
 * clicked and show lighter grey text.
 */
package com.eldevan.mountainview.homes.stays.experiment.views.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.eldevan.compose.colors.BLUE_50
import com.eldevan.compose.colors.CORAL_50
import com.eldevan.compose.colors.GRAY_40
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.mountainview.homes.stays.experiment.views.model.StaysTabBarData
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles

@Composable
fun StaysTabBar(
    tabBar: StaysTabBarData,
    modifier: Modifier = Modifier
) {
    // selectedIndex must be a valid position in tabs, because the indicator reads
    // tabPositions[selectedIndex]. For example, with three tabs, index 3 makes that lookup fail.
    TabRow(
        selectedTabIndex = tabBar.selectedIndex,
        modifier = modifier,
        backgroundColor = Color.White,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                modifier = Modifier.tabIndicatorOffset(
                    currentTabPosition = tabPositions[tabBar.selectedIndex]
                ),
                color = BLUE_50
            )
        },
        tabs = {
            tabBar.tabs.forEachIndexed { index, tabData ->
                Tab(
                    selected = tabBar.selectedIndex == index,
                    onClick = tabData.onClick,
                    modifier = Modifier.height(40.dp),
                    enabled = !tabData.isDisabled,
                    text = {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The dot is emitted before the title, so it sits at the row's start,
                            // left of the text.
                            if (tabData.withDot) {
                                // drawCircle without a radius or center fills the square: it uses
                                // half the smaller side and centres the circle in the TINY_MARGIN
                                // box.
                                Canvas(
                                    modifier = Modifier.size(TINY_MARGIN),
                                    onDraw = {
                                        drawCircle(color = CORAL_50)
                                    }
                                )
                            }

                            // The start padding spaces the title from the dot. The padding still
                            // applies when no dot is drawn.
                            TextStateView(
                                text = tabData.title,
                                textStyle = TextStyles.body2Bold,
                                modifier = Modifier.padding(start = MINI_MARGIN),
                                textColor = if (tabData.isDisabled) GRAY_40 else GRAY_80
                            )
                        }
                    }
                )
            }

        }
    )
}
