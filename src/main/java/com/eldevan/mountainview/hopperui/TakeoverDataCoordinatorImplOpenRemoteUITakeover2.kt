/*
 * Holds a RemoteUI home screen takeover component and, when invoked, copies its tracking
 * properties into the given event wrapper.
 */
package com.eldevan.mountainview.hopperui

import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import kotlin.jvm.functions.Function1

class TakeoverDataCoordinatorImplOpenRemoteUITakeover2(
    private val component: ContentModelData.Component.HomeScreenTakeover.RemoteUI,
) : Function1<ContextualMixpanelWrapper, Any?> {
    /**
     * The expression body returns whatever putAll returns, hence the Any? result type.
     */
    override fun invoke(eventTracker: ContextualMixpanelWrapper) = eventTracker.putAll(component.trackingProperties)
}
