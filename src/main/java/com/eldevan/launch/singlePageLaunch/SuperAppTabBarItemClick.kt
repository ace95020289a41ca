/*
 * Called with no arguments, it passes a new SuperAppTabBarItemStateChange, built from the same
 * delegate and flag, to delegate.enqueue.
 */
package com.eldevan.launch.singlePageLaunch

class SuperAppTabBarItemClick(private val delegate: SinglePageViewModelDelegate, private val isRemoteUiEnabled: Boolean) : ()  -> Unit {
    override fun invoke() {
        delegate.enqueue(SuperAppTabBarItemStateChange(delegate, isRemoteUiEnabled))
    }
}
