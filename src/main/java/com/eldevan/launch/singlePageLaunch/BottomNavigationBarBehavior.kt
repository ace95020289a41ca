package com.eldevan.launch.singlePageLaunch

/**
 * Items are typed Any, and data class equality compares the list contents.
 */
data class BottomNavigationBarBehavior(val tabBarItems: ArrayList<Any>)
