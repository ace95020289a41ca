/*
 * Drives the missed-connection rebooking onboarding screen as an MVI delegate. At construction it
 * combines the rebooking entry stream with the itinerary context and feeds each pair in as a state
 * reducer. mapState turns that inner state into Loading, Loaded or LoadingError for the view.
 * Cancel, help and continue callbacks dispatch one-shot effects without changing state.
 */
package com.eldevan.air.missedconnectionrebook.onboarding

import com.eldevan.air.missedconnectionrebook.RebookingContextManager
import com.eldevan.air.missedconnectionrebook.RebookingManager
import com.eldevan.air.missedconnectionrebook.toTextState
import com.eldevan.air.models.SliceDirection
import com.eldevan.databinding.TextState
import com.eldevan.loadable.Failure
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class RebookingOnboardingViewModelDelegate(
    val entryParams: RebookingManager.RebookingEntryParams,
    rebookingManager: RebookingManager,
    contextManager: RebookingContextManager
) : BaseMviDelegate<RebookingOnboardingViewModelDelegate.InnerState, State, Effect>() {
    /**
     * Both fields are nullable because nothing has been received before the combined stream first
     * emits.
     */
    data class InnerState(
        val entryRetrievalState: LoadableData<Unit, RebookingManager.RebookingEntry, Throwable>?,
        val sliceDirection: SliceDirection?
    )

    init {
        /**
         * combineLatest waits until both sources have emitted once, then emits on every later
         * emission of either, and each emission overwrites both fields.
         */
        enqueue(
            Observable
                .combineLatest(
                    rebookingManager.getEntry(),
                    contextManager.itineraryContext,
                    BiFunction { entryResult: LoadableData<Unit, RebookingManager.RebookingEntry, Throwable>, context: RebookingManager.RebookingItineraryContext ->
                        return@BiFunction { state: InnerState ->
                            state.copy(
                                entryRetrievalState = entryResult,
                                sliceDirection = context.sliceDirection
                            ).let {
                                // Every Success emission re-sends OnboardingPresented, including
                                // one triggered only by a new itinerary context.
                                if (entryResult is Success) withEffects(it, Effect.OnboardingPresented)
                                else asChange(it)
                            }
                        }
                    }
                )
        )
    }

    /**
     * Starting with both fields null makes mapState report Loading until the first combined
     * emission.
     */
    override val initialChange: Change<InnerState, Effect> = asChange(InnerState(null, null))

    private val detailLinkTapped: (String) -> Unit = { link ->
        enqueue { state -> asChange(state) }
    }

    private val footerLinkTapped: (String) -> Unit = {
        enqueue { state -> asChange(state) }
    }

    val onCancel: () -> Unit = dispatch { withEffects(this, Effect.CancelTapped) }

    /**
     * The effect carries the itineraryId taken from entryParams.
     */
    val onGetHelp: () -> Unit = dispatch { withEffects(this, Effect.GetHelpTapped(entryParams.itineraryId)) }

    val continueActionTapped: () -> Unit = dispatch { withEffects(this, Effect.CtaTapped) }

    /**
     * A Failure whose cause is not a MissedConnectionEntryRetrieveFailed.Error yields a
     * LoadingError with null title and message.
     */
    override fun mapState(innerState: InnerState): State =
        when (val result = innerState.entryRetrievalState) {
            // null covers the time before the combined stream has emitted.
            null, is Loading -> State.Loading
            is Success -> with(result.data.onboarding) {
                // With no slice direction the app bar title is Gone. A missing footer or cta text
                // becomes Gone, and the CTA still keeps continueActionTapped.
                State.Loaded(
                    appBarTitle = innerState.sliceDirection?.toTextState() ?: TextState.Gone,
                    header = title,
                    details = items,
                    detailLinkTapped = detailLinkTapped,
                    footer = footer?.let { TextState.HtmlValue(it, clickHandler = footerLinkTapped) } ?: TextState.Gone,
                    cta = State.CallToAction(cta?.let { TextState.Value(it) } ?: TextState.Gone, continueActionTapped)
                )
            }
            is Failure -> State.LoadingError(
                title = (result.cause as? RebookingManager.MissedConnectionEntryRetrieveFailed.Error)?.title,
                message = (result.cause as? RebookingManager.MissedConnectionEntryRetrieveFailed.Error)?.message,
                cancel = onCancel,
                help = onGetHelp
            )
        }
}
