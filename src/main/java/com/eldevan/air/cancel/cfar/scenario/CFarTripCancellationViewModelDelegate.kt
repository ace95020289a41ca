/*
 * Runs the CFAR trip cancellation screen as an MVI delegate. It folds itinerary and scenario
 * updates from the cancellation context into InnerState. mapState turns that state into a Loading
 * or Loaded view state. The continue action calls the cancellation manager and folds each loadable
 * result back into state, emitting a success or failure effect. Taps on links, trip details, help
 * and dismiss only queue effects.
 */
package com.eldevan.air.cancel.cfar.scenario

import android.util.Patterns
import com.eldevan.air.cancel.CFarCancellationException
import com.eldevan.air.cancel.CFarCancellationResult
import com.eldevan.air.cancel.CFarCancellationScenario
import com.eldevan.air.cancel.CFarTripCancelContextManager
import com.eldevan.air.cancel.CFarTripCancellationManager
import com.eldevan.air.models.Itinerary
import com.eldevan.air.views.models.cells.TripSummary
import com.eldevan.databinding.TextState
import com.eldevan.loadable.Failure
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import io.reactivex.rxkotlin.Observables

class CFarTripCancellationViewModelDelegate(
    private val cancelManager: CFarTripCancellationManager,
    private val cancellationContext: CFarTripCancelContextManager
) : BaseMviDelegate<CFarTripCancellationViewModelDelegate.InnerState, State, Effect>() {

    /**
     * Every field stays null until its source reports. A null cancellationState means no
     * cancellation has been submitted yet.
     */
    data class InnerState(
        val itinerary: Itinerary? = null,
        val scenario: CFarCancellationScenario.Page? = null,
        val email: String? = null,
        val cancellationState: LoadableData<Unit, CFarCancellationResult, CFarCancellationException>? = null
    )

    init {
        /**
         * combineLatest emits only after both streams have produced a value. Each later emission
         * from either stream re-emits the pair, so OnViewedOffer fires again whenever the scenario
         * page is non-null.
         */
        Observables.combineLatest(
            cancellationContext.itinerary,
            cancellationContext.singleScenario
        ).map { (itinerary, scenario) ->
            { state: InnerState ->
                val newState = state.copy(
                    itinerary = itinerary,
                    scenario = scenario.value
                )

                // When the scenario carries no page, the state still takes a null scenario, which
                // sends mapState back to Loading, but no effect is emitted.
                scenario.value?.let {
                    withEffects(newState, Effect.OnViewedOffer(it))
                } ?: asChange(newState)
            }
        }.enqueue()
    }

    override val initialChange: Change<InnerState, Effect> = asChange(InnerState())

    /**
     * When no itinerary is present, this block yields null instead of a change with an effect.
     */
    private val onTripDetails: () -> Unit = dispatch {
        itinerary?.let {
            withEffects(this, Effect.OnFlightDetailsTapped(it.id))
        }
    }
    private val onGetHelp: () -> Unit = dispatch { withEffects(this, Effect.OnGetHelp) }
    private val onDismiss: () -> Unit = dispatch { withEffects(this, Effect.OnDismiss) }


    override fun mapState(innerState: InnerState): State {
        val itinerary = innerState.itinerary
        val scenario = innerState.scenario

        // Both values must be present before any loaded content can be built.
        if(itinerary == null || scenario == null) {
            return State.Loading
        }

        // A PayPal refund can only be submitted once a valid email has been entered.
        val cta: CancelCta? = if(scenario.needsPaypal.not() || (innerState.email.isNullOrEmpty().not() && Patterns.EMAIL_ADDRESS.matcher(innerState.email).matches())) {
            CancelCta(
                label = TextState.Value(scenario.buttonText),
                execute = {
                    cancelManager.cancelCFarTrip(
                        itinerary.id,
                        innerState.email,
                        scenario.opaqueParameters
                    ).map { data ->
                        { state: InnerState ->
                            val newState = state.copy(cancellationState = data)
                            when (data) {
                                is Success -> {
                                    // The page is read from the state at reduction time. If the
                                    // scenario has been cleared by then, only cancellationState is
                                    // stored and no completion effect fires.
                                    val page = state.scenario
                                    if(page != null) {
                                        withEffects(
                                            newState,
                                            Effect.CancellationCompleteSuccess(
                                                offer = page,
                                                message = data.data.message,
                                                primaryCta = data.data.primaryCta ?: "",
                                                funnel = data.data.funnel
                                            )
                                        )
                                    } else asChange(newState)
                                }
                                is Failure -> {
                                    val page = state.scenario
                                    if(page != null) {
                                        withEffects(
                                            newState,
                                            Effect.CancellationFailed(
                                                offer = page
                                            )
                                        )
                                    } else {
                                        asChange(newState)
                                    }
                                }
                                else -> asChange(newState)
                            }
                        }
                    }.enqueue()
                }
            )
        } else null

        // A bound reference, so each edit queues a reducer instead of changing state directly.
        val onEmailChange: (String?) -> Unit = ::onPaypalEmailChange

        val overlay: State.Overlay? = when(val cancellationState = innerState.cancellationState) {
            null, is Success -> null
            is Loading -> State.Overlay.SubmittedCancellation
            is Failure -> {
                // The title and message are filled only when the cause is the Error subtype. Any
                // other failure shows the error overlay with null title and message.
                val error = cancellationState.cause as? CFarCancellationException.Error
                State.Overlay.Error(
                    title = error?.title,
                    message = error?.message,
                    getHelp = onGetHelp,
                    cancel = onDismiss
                )
            }
        }


        return State.Loaded(
            screenTitle = TextState.Value(scenario.title),
            header = TextState.HtmlValue(scenario.header, clickHandler = ::onLinkTapped),
            body = TextState.HtmlValue(scenario.body, clickHandler = ::onLinkTapped),
            tripSummary = TripSummary(itinerary.outbound, itinerary.inbound),
            onTripDetailsTapped = onTripDetails,

            details = TextState.HtmlValue(scenario.details, clickHandler = ::onLinkTapped),

            onContinue = cta,
            onPaypalEmailChange = onEmailChange,
            showPayPalEmail = scenario.needsPaypal,
            overlay = overlay
        )
    }

    /**
     * Link taps from the header, body and details HTML all arrive here, and each produces a
     * LinkClicked effect.
     */
    private fun onLinkTapped(link: String) {
        enqueue { state -> withEffects(state, Effect.LinkClicked(link)) }
    }

    /**
     * A null email leaves the state unchanged. An empty string is stored, and the PayPal check in
     * mapState then withholds the CTA.
     */
    private fun onPaypalEmailChange(email: String?) {
        enqueue { state ->
            email?.let { asChange(state.copy(email = it)) } ?: asChange(state)
        }
    }

}
