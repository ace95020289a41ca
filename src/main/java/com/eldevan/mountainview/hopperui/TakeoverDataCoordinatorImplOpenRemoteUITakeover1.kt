/*
 * Holds a TakeoverDataFlow and, when invoked, copies its tracking properties into the given
 * tracking event wrapper.
 */
package com.eldevan.mountainview.hopperui

import com.eldevan.hopper_ui.model.takeover.TakeoverDataFlow
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import kotlin.jvm.functions.Function1

class TakeoverDataCoordinatorImplOpenRemoteUITakeover1(
    private val takeoverDataFlow: TakeoverDataFlow,
) : Function1<ContextualMixpanelWrapper, Any?> {
    /**
     * The expression body returns whatever putAll returns, hence the Any? result type.
     */
    override fun invoke(eventTracker: ContextualMixpanelWrapper) = eventTracker.putAll(takeoverDataFlow.trackingProperties)
}
