/*
 * Supplies help center content by taking the first value the provider emits for the help center
 * arrangement.
 */
package com.eldevan.mountainview.helpcenter

import com.eldevan.designsystem.ContentModelProvider
import com.eldevan.designsystem.ContentfulArrangement
import com.eldevan.helpcenter.ContentModelHelpCenterManager
import com.eldevan.hopper_ui.api.ContentModelData
import io.reactivex.Maybe

class ContentModelHelpCenterManagerImpl(
        private val provider: ContentModelProvider
) : ContentModelHelpCenterManager {
    override val helpCenterContentModel: Maybe<ContentModelData.HelpCenter>
        get() {
        // firstElement completes empty if the source ends without a value, and drops any later
        // ones.
        return provider.getContentfulExperiment<ContentModelData.HelpCenter>(ContentfulArrangement.HelpCenterArrangement)
                .firstElement()
    }
}
