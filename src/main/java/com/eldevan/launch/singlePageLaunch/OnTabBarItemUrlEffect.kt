/*
 * Opens a tab item's web address by putting the Web content's url into an open-URL effect for
 * delegate.withEffects.
 */
package com.eldevan.launch.singlePageLaunch

import com.eldevan.mountainview.launch.api.TabBar

class OnTabBarItemUrlEffect(
  private val delegate: SinglePageViewModelDelegate,
  private val item: TabBar.TabBarItem
) : (SinglePageViewModelDelegate.InnerState) -> Any by {
  delegate.withEffects(
    it,
    Effect.OpenBottomNavigationUrl((item.content as TabBar.TabBarItem.Content.Web).url)
  )
}
