/*
 * Clears the collected entry-point data while keeping the environment, returning the new state as
 * a change; when no flow configuration exists, the state stays without one.
 */
package com.eldevan.launch.singlePageLaunch

import com.eldevan.mountainview.mvi.base.Change

class EntryPointsClearUpdate(
    val delegate: SinglePageViewModelDelegate,
) : (SinglePageViewModelDelegate.InnerState) -> Change<SinglePageViewModelDelegate.InnerState, Effect> {

    override fun invoke(innerState: SinglePageViewModelDelegate.InnerState): Change<SinglePageViewModelDelegate.InnerState, Effect> {
        val flowConfigurationState = innerState.flowConfigurationState?.let {
            // Only the entry-point map is reset here.
            SinglePageViewModelDelegate.FlowConfigurationState(it.environment, emptyMap())
        }
        return delegate.asChange(innerState.copy(flowConfigurationState = flowConfigurationState))
    }
}
