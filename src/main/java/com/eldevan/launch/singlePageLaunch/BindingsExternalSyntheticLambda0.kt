/*
 * Adapts one held target to two callbacks, casting it to a different type in each, so an instance
 * works only for the callback matching its target.
 */
package com.eldevan.launch.singlePageLaunch

import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable
import rx.functions.Action1

class BindingsExternalSyntheticLambda0(val target: Any) : NavigationBarView.OnItemSelectedListener, Action1<Any?> {

    override fun call(trackable: Any?) {
        (target as ContextualMixpanelWrapper).appendTrackingArgs(trackable as Trackable)
    }

    // The menu item id is used as the index into the tab bar's valid items.
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val behavior = target as BottomNavigationBarBehavior
        val tabBarItem = behavior.tabBar.validItems.getOrNull(item.itemId)
        // An item id with no matching tab bar item returns false without calling the behavior.
        return tabBarItem != null && behavior.onTabBarItemSelected(tabBarItem)
    }
}
