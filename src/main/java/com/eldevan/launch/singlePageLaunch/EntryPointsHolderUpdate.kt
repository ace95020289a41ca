/*
 * Merges the entry points carried by a holder into the state's flow configuration and takes the
 * holder's environment, creating the configuration if it was absent.
 */
package com.eldevan.launch.singlePageLaunch

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.remote_ui.android.entrypoints.EntryPointsDataHolder

class EntryPointsHolderUpdate(
    val holder: EntryPointsDataHolder,
    val delegate: SinglePageViewModelDelegate,
) : (SinglePageViewModelDelegate.InnerState) -> Change<SinglePageViewModelDelegate.InnerState, Effect> {

    override fun invoke(innerState: SinglePageViewModelDelegate.InnerState): Change<SinglePageViewModelDelegate.InnerState, Effect> {
        val entryPointsData = innerState.flowConfigurationState?.entryPointsData ?: emptyMap()
        // Map plus lets holder entries win on equal keys, so existing {a=1, b=2} plus holder {b=3}
        // gives {a=1, b=3}.
        return delegate.asChange(
            innerState.copy(
                flowConfigurationState = SinglePageViewModelDelegate.FlowConfigurationState(
                    holder.environment,
                    entryPointsData + holder.entryPointsData,
                )
            )
        )
    }
}
