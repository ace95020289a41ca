/*
 * Supplies tab bars to the launch screen. The default bar is built locally, and the live stream
 * comes from a TabBarProvider and passes through TabBarTrimmer. Refresh only forwards to the
 * provider.
 */
package com.eldevan.mountainview.launch.tabBar

import com.eldevan.launch.R
import com.eldevan.launch.singlePageLaunch.tabBar.legacyTabBarItem
import com.eldevan.mountainview.launch.api.TabBar
import com.eldevan.launch.singlePageLaunch.tabBar.TabBarDataManager

import io.reactivex.Observable

class TabBarDataManagerImpl(val provider: TabBarProvider): TabBarDataManager {

    /**
     * Home, friends and help are always present. Deals sits second only when it is enabled,
     * because filterNotNull removes the null slot.
     */
    override fun defaultTabBar(isDealsEnabled: Boolean): TabBar =
        TabBar(listOf(legacyTabBarItem(R.drawable.ic_system_home_solid, R.string.singlepagelaunch_navigation_home, "home") {},
                if (isDealsEnabled) legacyTabBarItem(R.drawable.ic_system_offers, R.string.singlepagelaunch_navigation_deals, "deals") {} else null,
                legacyTabBarItem(R.drawable.ic_system_friends_outline, R.string.singlepagelaunch_navigation_friends, "friends") {},
                legacyTabBarItem(R.drawable.ic_system_help_outline, R.string.singlepagelaunch_navigation_help, "help") {}).filterNotNull())

    override val tabBarObservable: Observable<TabBar>
        get() = provider.latest.flatMap(TabBarTrimmerFunction(TabBarTrimmer), Int.MAX_VALUE)

    override fun refresh(isDealsEnabled: Boolean) {
        provider.refresh()
    }
}
