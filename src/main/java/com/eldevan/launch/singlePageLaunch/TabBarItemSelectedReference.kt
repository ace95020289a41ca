package com.eldevan.launch.singlePageLaunch

import com.eldevan.mountainview.launch.api.TabBar

// Bound reference to SinglePageViewModelDelegate.onTabBarItemSelected; returns whether the selection is kept
class TabBarItemSelectedReference(private val receiver: SinglePageViewModelDelegate) : (TabBar.TabBarItem) -> Boolean {
    /**
     * The Boolean comes straight from onTabBarItemSelected, with no mapping or default applied
     * here.
     */
    override fun invoke(item: TabBar.TabBarItem): Boolean = receiver.onTabBarItemSelected(item)
}
