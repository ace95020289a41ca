/*
 * Enqueues an OnSupportArticleClicked on the delegate, carrying the topic title and bundle URL it
 * was invoked with.
 */
package com.eldevan.helpcenter.views

import kotlin.Unit

class SupportArticleHandler(private val receiver: HelpCenterViewModelDelegate) : (String, String) -> Unit {
    override fun invoke(topicTitle: String, bundleUrl: String) {
        receiver.enqueue(OnSupportArticleClicked(receiver, topicTitle, bundleUrl))
    }
}
