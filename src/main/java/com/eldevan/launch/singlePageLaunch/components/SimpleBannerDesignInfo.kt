/*
 * Semantics block that sets the receiver's designInfoProvider to the held ConstraintLayout
 * Measurer, which publishes the Measurer through the semantics properties.
 */
package com.eldevan.launch.singlePageLaunch.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class SimpleBannerDesignInfo(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
