package com.eldevan.launch.singlePageLaunch

import com.eldevan.launch.singlePageLaunch.tabBar.TabBar

/**
 * The bottom navigation menu ids are indices into the tab bar's valid items, and onItemSelected
 * gets the tapped index.
 */
data class BottomNavigationBarBehavior(val tabBar: TabBar, val onItemSelected: (Int) -> Unit)
