/*
 * Applies a tab-bar refresh result to the state: success replaces the home screen tab bar with the
 * loaded one, while failure and loading keep the current state, so an earlier tab bar stays in
 * place.
 */
package com.eldevan.launch.singlePageLaunch

import com.eldevan.mountainview.launch.api.TabBar
import com.eldevan.loadable.Failure
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success
import com.eldevan.mountainview.mvi.base.Change

class RefreshTabBarUpdate(
    val refreshState: LoadableData<Unit, TabBar, out Throwable>,
    val delegate: SinglePageViewModelDelegate,
) : (SinglePageViewModelDelegate.InnerState) -> Change<SinglePageViewModelDelegate.InnerState, Effect> {

    override fun invoke(innerState: SinglePageViewModelDelegate.InnerState): Change<SinglePageViewModelDelegate.InnerState, Effect> {
        val loadableData = refreshState
        return when (loadableData) {
            is Failure -> {
                delegate.logger.e(Exception("Failed to refresh tab bar", loadableData.cause))
                // After logging, the previous state goes back unchanged, so a failed refresh never
                // clears a tab bar already shown.
                delegate.asChange(innerState)
            }
            is Success -> delegate.asChange(innerState.copy(homeScreenTabBar = loadableData.data))
            is Loading -> delegate.asChange(innerState)
        }
    }
}
