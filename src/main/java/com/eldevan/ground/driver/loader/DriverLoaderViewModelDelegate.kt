/*
 * Turns the user manager's login stream into loader screen state. The delegate starts with an
 * empty inner state and a Loading effect. init launches collection in the given scope, queuing
 * each login value as an inner-state change. mapState then shows Loading until the first value
 * arrives.
 */
package com.eldevan.ground.driver.loader

import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.user.UserManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DriverLoaderViewModelDelegate(val userManager: UserManager) :
    BaseMviDelegate<DriverLoaderViewModelDelegate.InnerState, State, Effect>() {

    /**
     * A null flag means no login value has arrived yet, so Loading; true and false both give
     * Loaded.
     */
    override fun mapState(innerState: InnerState): State {
        return innerState.isUserLoggedIn?.let { isUserLoggedIn ->
            State.Loaded(isUserLoggedIn = isUserLoggedIn)
        } ?: State.Loading
    }

    data class InnerState(
        val isUserLoggedIn: Boolean? = null
    )

    /**
     * Pairs an empty InnerState, with a null flag, with an Effect.Loading effect.
     */
    override val initialChange: Change<InnerState, Effect> get() = InnerState().withEffects(Effect.Loading)

    override fun init(viewModelCoroutineScope: CoroutineScope) {
        super.init(viewModelCoroutineScope)
        viewModelCoroutineScope.launch {
            // collectLatest drops an unfinished handler when a newer value arrives; each value
            // replaces only the login flag via copy.
            userManager.isLoggedIn.collectLatest { isLoggedIn ->
                enqueue { innerState ->
                    innerState.copy(
                        isUserLoggedIn = isLoggedIn
                    ).asChange()
                }
            }
        }
    }
}
