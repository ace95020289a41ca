/*
 * Forwards each reported scroll to the most recently registered callback.
 */
package com.eldevan.mountainview.lodging.secretgift.animatedicon

import com.eldevan.mountainview.secretgift.SecretGiftContainerScrollListener

class SecretGiftContainerScrollListenerImpl : SecretGiftContainerScrollListener {
    /**
     * The empty default makes scrolls reported before registration harmless.
     */
    private var callback: () -> Unit = {}

    override fun setScrolled() {
        callback()
    }

    override fun setListener(callback: () -> Unit) {
        this.callback = callback
    }
}
