/*
 * Draws a white bottom bar with one item per tab of the given behavior. The icon and label of the
 * selected tab are tinted blue and all others gray, and tapping an item calls its onSelect.
 */
package com.eldevan.mountainview.launch.compose

import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.BottomAppBar
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.runtime.Composable
import com.eldevan.compose.colors.BLUE_50
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.style.HdsStyle
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.launch.singlePageLaunch.BottomNavigationBarBehavior

@Composable
fun SinglePageBottomBar(bottomNav: BottomNavigationBarBehavior) {
    BottomAppBar(backgroundColor = Color.White) {
        // Items keep the order of tabBarItems, and an empty list gives an empty bar. Icons pass a
        // null contentDescription, so the label text is what names each tab.
        bottomNav.tabBarItems.forEach { item ->
            val color = if (item.isSelected) BLUE_50 else GRAY_60

            // With selected always false, alwaysShowLabel keeps every label visible, and the tint
            // alone marks the current tab.
            BottomNavigationItem(
                selected = false, // selection is shown through the tint
                onClick = item.onSelect,
                icon = { Icon(painter = painterResource(item.image), contentDescription = null, tint = color) },
                alwaysShowLabel = true,
                label = { TextStateView(state = item.title, style = HdsStyle.Typography.Label.ExtraSmall, color = color) },
            )
        }
    }
}
