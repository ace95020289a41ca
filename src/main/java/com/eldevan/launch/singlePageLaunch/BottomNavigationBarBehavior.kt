package com.eldevan.launch.singlePageLaunch

import com.eldevan.databinding.textValue
import com.eldevan.launch.singlePageLaunch.tabBar.imageRes
import com.eldevan.mountainview.launch.api.TabBar
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback1

/**
 * The bottom navigation menu ids are indices into the tab bar's valid items, and onItemSelected
 * gets the tapped index.
 */
data class BottomNavigationBarBehavior(val tabBar: TabBar, val onItemSelected: (Int) -> Unit) {
    /**
     * The valid tab bar items as the Compose bottom bar draws them. The launcher is the home tab,
     * so that one is selected; a tap hands the item's index to onItemSelected, as the menu does. A
     * badge shows only where showBadgeNotification is set, with badgeCount (zero draws a dot).
     */
    val tabBarItems: List<TabBarItem>
        get() = tabBar.validItems.mapIndexed { index, item ->
            val content = item.content
            TabBarItem(
                isSelected = item.id.equals("home", ignoreCase = true),
                title = if (content is TabBar.TabBarItem.Content.Legacy) content.titleRes.textValue else item.title.textValue,
                image = item.imageRes(),
                badgeCount = if (item.showBadgeNotification) item.badgeCount else null,
                onSelect = ParameterizedCallback1(index, onItemSelected),
                isRemoteUiTab = content is TabBar.TabBarItem.Content.RemoteUi
            )
        }
}
