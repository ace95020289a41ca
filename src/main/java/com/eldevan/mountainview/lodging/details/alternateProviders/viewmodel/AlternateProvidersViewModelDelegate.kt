/*
 * Runs the alternate providers screen's MVI logic, taking prices from the lodging in the loaded
 * context. The screen starts in the loading state with a LoadFreshURL effect. The view reports
 * when a page load starts and finishes through callbacks that flip the loading flag.
 */
package com.eldevan.mountainview.lodging.details.alternateProviders.viewmodel

import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.details.LoadedContext
import com.eldevan.mountainview.lodging.details.LodgingCoverQuery
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.watch.model.toLodging
import com.eldevan.mountainview.mvi.base.Change

class AlternateProvidersViewModelDelegate constructor(
    context: LoadedContext,
    logger: Logger
) : AbstractAlternateProvidersViewModelDelegate() {

    /**
     * Both query kinds are reduced to a Lodging; booked data is converted with toLodging.
     */
    private val lodging: Lodging = when(val data = context.lodgingCoverQuery){
        is LodgingCoverQuery.LodgingAndDatesQuery -> data.lodging
        is LodgingCoverQuery.BookedLodgingQuery -> data.data.toLodging()
    }

    data class InnerState( val viewRoomsModel : ViewRoomsModel, val loading: Boolean)

    override fun getInitialChange(): Change<InnerState, AlternateProvidersView.Effect> {
        return withEffects(InnerState(ViewRoomsModel(lodging),true), AlternateProvidersView.Effect.LoadFreshURL)
    }

    /**
     * Held as fields, so each mapped State carries the same callback instances and equal inner
     * states map to equal States.
     */
    private val onloadStarted: () -> Unit = {
        enqueue {change -> asChange(change.copy(loading = true))}
    }

    private val onloadFinished: () -> Unit = {
        enqueue {change -> asChange(change.copy(loading = false))}
    }

    override fun mapState(innerState: InnerState): AlternateProvidersView.State {
        return AlternateProvidersView.State(innerState.viewRoomsModel, innerState.loading, onloadStarted, onloadFinished)
    }
}
