package com.eldevan.mountainview.activities

import com.eldevan.tracking.event.ContextualMixpanelWrapper

abstract class ForwardTrackingAppCompatActivity
: HopperAppCompatActivity() {

    // Each outgoing event gets every trackable that the store holds for this uuid and its parent,
    // if any.
    override fun getActivityWideTrackingArguments(wrapper: ContextualMixpanelWrapper): ContextualMixpanelWrapper =
        forwardTrackingStore.forwardTrackingArgs(uuid, parentUuid.orNull)
            .let { trackables -> wrapper.apply { trackables.forEach { appendTrackingArgs(it) } } }

}
