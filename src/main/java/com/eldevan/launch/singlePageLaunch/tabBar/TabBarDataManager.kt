/*
 * Streams tab bars, reloads them on request and builds a default. Explicit imports outrank
 * same-package names, so TabBar here is the imported api type.
 */
package com.eldevan.launch.singlePageLaunch.tabBar

import com.eldevan.mountainview.launch.api.TabBar
import io.reactivex.Observable

interface TabBarDataManager {
    val tabBarObservable: Observable<TabBar>

    fun refresh(noCache: Boolean)

    fun defaultTabBar(isWeb: Boolean): TabBar
}
