/*
 * Turns one loading snapshot of the flex dates option into a state change for the delegate,
 * ignoring its input; the state stays Unit and results are reported only as effects.
 */
package com.eldevan.mountainview.air.selfserve.flexdates.loader

import com.eldevan.air.selfserve.flexdates.FlexDatesSelfServeOption
import com.eldevan.loadable.Failure
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success
import com.eldevan.mountainview.mvi.base.Change

class LoadableToChange(
    private val data: LoadableData<Unit, FlexDatesSelfServeOption, Throwable>,
    private val delegate: FlexDatesSelfServeLoaderViewModelDelegate
) : (Unit) -> Change<Unit, Effect> {

    override fun invoke(@Suppress("UNUSED_PARAMETER") unused: Unit): Change<Unit, Effect> {
        // with(delegate) brings the delegate's asChange and withEffects helpers into scope.
        return with(delegate) {
            // Loading yields no effect; Success emits the loaded option; Failure emits
            // LoadingFailed and drops the Throwable.
            when (data) {
                is Loading<*> -> Unit.asChange()
                is Success<*, *> -> Unit.withEffects(
                    Effect.FlexDatesSelfServeEntryLoaded(
                        data.data as FlexDatesSelfServeOption
                    )
                )
                is Failure<*, *> -> Unit.withEffects(
                    Effect.FlexDatesSelfServeLoadingFailed
                )
            }
        }
    }
}
