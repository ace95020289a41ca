/*
 * Given a state, returns delegate.withEffects with a bottom-navigation click effect; only the
 * captured tab item's id is put into that effect.
 */
package com.eldevan.launch.singlePageLaunch

import com.eldevan.mountainview.launch.api.TabBar

class OnTabBarItemSelectedEffect(
  private val delegate: SinglePageViewModelDelegate,
  private val item: TabBar.TabBarItem
) : (SinglePageViewModelDelegate.InnerState) -> Any by {
  delegate.withEffects(it, Effect.OnBottomNavigationItemClicked(item.id))
}
