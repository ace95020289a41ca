package com.eldevan.mountainview.launch.tabBar

import com.eldevan.launch.R
import com.eldevan.launch.singlePageLaunch.tabBar.legacyTabBarItem
import com.eldevan.mountainview.launch.api.TabBar

import io.reactivex.Observable

object TabBarTrimmer: (TabBar) -> Observable<TabBar> {

    override fun invoke(tabBar: TabBar): Observable<TabBar> {
        if (tabBar.items.isEmpty()) {
            // A tab bar without items emits nothing.
            return Observable.empty()
        }

        val ids = tabBar.items.map { it.id }

        // Without home, the first four tabs are kept and Home is appended as the fifth.
        if (ids.contains("home")) {
            return Observable.just(TabBar(tabBar.items.take(5)))
        } else {
            val items = tabBar.items.take(4) +
                legacyTabBarItem(R.drawable.ic_system_home_solid, R.string.singlepagelaunch_navigation_home, "home") {}

            return Observable.just(TabBar(items.take(5)))
        }
    }
}
