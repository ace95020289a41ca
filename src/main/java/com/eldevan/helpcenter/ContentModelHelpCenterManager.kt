/*
 * Exposes the help center content model as a Maybe, which may complete without emitting a value.
 */
package com.eldevan.helpcenter

import com.eldevan.hopper_ui.api.ContentModelData
import io.reactivex.Maybe

interface ContentModelHelpCenterManager {

    val helpCenterContentModel: Maybe<ContentModelData.HelpCenter>
}
