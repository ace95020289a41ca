package com.eldevan.mountainview.secretgift

/**
 * Hosting view can use this to set listener that will be called when gift is scrolled
 * Calling classes can call [setListener]
 */
interface SecretGiftContainerScrollListener {
    fun setListener(callback: () -> Unit)
    /**
     * Signals a scroll; per the doc above, the registered callback should run.
     */
    fun setScrolled()
}
