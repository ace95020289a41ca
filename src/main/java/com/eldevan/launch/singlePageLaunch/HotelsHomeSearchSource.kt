/*
 * Enum with two constants, MainScreen and BottomNavigation, telling search sources apart.
 */
package com.eldevan.launch.singlePageLaunch

enum class HotelsHomeSearchSource {
    MainScreen,
    BottomNavigation
}
