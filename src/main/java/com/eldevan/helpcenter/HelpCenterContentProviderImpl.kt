/*
 * Fetches help center content from the API and unwraps it from the response envelope.
 */
package com.eldevan.helpcenter

import com.eldevan.helpcenter.api.HelpCenterApi
import com.eldevan.helpcenter.api.HelpCenterContent
import com.eldevan.helpcenter.api.HelpCenterContentRequest
import io.reactivex.Maybe

class HelpCenterContentProviderImpl(
        private val helpCenterApi: HelpCenterApi
) : HelpCenterContentProvider {
    /**
     * Every call sends an empty usage history; if the API Maybe completes empty, so does this
     * result, and errors pass through unchanged.
     */
    override fun getHelpCenterContent(): Maybe<HelpCenterContent> =
            helpCenterApi
                    .helpCenterContent(HelpCenterContentRequest(userActionHistory = emptyMap()))
                    .map { it.content }
}
