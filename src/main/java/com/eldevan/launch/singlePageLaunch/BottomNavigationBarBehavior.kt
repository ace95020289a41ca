package com.eldevan.launch.singlePageLaunch

import com.eldevan.mountainview.launch.api.TabBar

/**
 * The bottom navigation menu ids are indices into the tab bar's valid items, and onItemSelected
 * gets the tapped index.
 */
data class BottomNavigationBarBehavior(val tabBar: TabBar, val onItemSelected: (Int) -> Unit)
