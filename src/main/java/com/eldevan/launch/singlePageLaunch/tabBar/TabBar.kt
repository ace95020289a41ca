/*
 * Models the tab bar as an ordered list of items. Each item pairs an id with the TabAction it
 * triggers. Items are either remote ones, with title, images and an optional badge count, or fixed
 * native tabs.
 */
package com.eldevan.launch.singlePageLaunch.tabBar

data class TabBar(
    val items: List<TabBarItem>
) {
    sealed class TabBarItem(open val id: String, open val action: TabAction) {
        data class RemoteItem(
            override val id: String,
            val title: String,
            val image: String,
            val selectedImage: String,
            val badgeCount: Int?,
            override val action: TabAction
        ) : TabBarItem(id, action) {}
        /**
         * Each native tab reuses a fixed action, so the friends tab opens
         * TabAction.RemoteUi.Friends with its prebuilt link.
         */
        sealed class NativeItem(override val id: String, override val action: TabAction) : TabBarItem(id, action)  {
            data object Home : NativeItem(id = "home", action = TabAction.Home)
            data object Friends : NativeItem(id = "friends", action = TabAction.RemoteUi.Friends)
            data object Help : NativeItem(id = "help", action = TabAction.RemoteUi.Help)
            data object Deals : NativeItem(id = "deals", action = TabAction.RemoteUi.Deals)
        }
    }
}
