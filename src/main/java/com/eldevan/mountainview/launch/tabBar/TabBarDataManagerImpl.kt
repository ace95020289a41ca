package com.eldevan.mountainview.launch.tabBar

import com.eldevan.launch.singlePageLaunch.tabBar.TabBar
import com.eldevan.launch.singlePageLaunch.tabBar.TabBarDataManager

import io.reactivex.Observable

class TabBarDataManagerImpl(val provider: TabBarProvider): TabBarDataManager {

    /**
     * The null placeholder is dropped, giving Home, Deals, Friends, Help, or three items without
     * Deals.
     */
    override fun defaultTabBar(isDealsEnabled: Boolean): TabBar =
        TabBar(listOf(TabBar.TabBarItem.NativeItem.Home,
                if (isDealsEnabled) TabBar.TabBarItem.NativeItem.Deals else null,
                TabBar.TabBarItem.NativeItem.Friends,
                TabBar.TabBarItem.NativeItem.Help).filterNotNull())

    /**
     * Each trimmed result emits one tab bar or none, so unbounded concurrency lets every result
     * through.
     */
    override fun getTabBarObservable(): Observable<TabBar> =
            provider.latest.flatMap(TabBarTrimmerFunction(TabBarTrimmer), Int.MAX_VALUE)

    /**
     * The flag does not change the request; only the provider refreshes.
     */
    override fun refresh(isDealsEnabled: Boolean) {
        provider.refresh()
    }
}
