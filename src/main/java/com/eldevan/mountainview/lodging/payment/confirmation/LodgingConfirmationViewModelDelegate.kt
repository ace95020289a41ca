/*
 * Builds the booking confirmation screen's state from up to three asynchronous sources and turns
 * user callbacks into state changes and effects. Each source is a stream of InnerState-to-Change
 * functions handed to enqueue: emails of logged-in users, a remote UI flow loaded from optional
 * link JSON, and entry points set up from an optional flow and coordinator. mapState turns
 * InnerState into ViewState, adding the callback fields and passing teamBuyStartConfirmation
 * through as given. Errors from the flow load or the entry-point setup are absorbed inside their
 * streams instead of being passed on.
 */
package com.eldevan.mountainview.lodging.payment.confirmation

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.mountainview.lodging.booking.model.TeamBuyStartConfirmation
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.remote_ui.actions.InitialFlowDataLoader
import com.eldevan.remote_ui.android.configureEntryPoints
import com.eldevan.remote_ui.android.entrypoints.RemoteUIEntryPoint
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.loader.FlowLoadingService
import com.eldevan.user.User
import com.eldevan.user.UserManager
import io.reactivex.schedulers.Schedulers

class LodgingConfirmationViewModelDelegate(
    userManager: UserManager,
    linkJson: JsonObject?,
    private val teamBuyStartConfirmation: TeamBuyStartConfirmation?,
    gson: Gson,
    val loadingService: FlowLoadingService,
    flow: Flow? = null,
    flowCoordinator: FlowCoordinator? = null,
) : BaseMviDelegate<LodgingConfirmationViewModelDelegate.InnerState, ViewState, Effect>() {

    /**
     * The callbacks are created once as fields, so every ViewState that mapState builds holds the
     * same instances.
     */
    val onClose = dispatch { withEffects(this, Effect.OnClose) }
    /**
     * The rating change is enqueued before the effect, so the state update is queued ahead of an
     * OnStarRating that carries the same value.
     */
    val onStarRating: (Int) -> Unit = { rating ->
        enqueue { it.copy(selectedRating = rating).asChange() }
        enqueue { withEffects(it, Effect.OnStarRating(rating)) }
    }
    val onViewTripDetails = dispatch { withEffects(this, Effect.OnViewTripDetails) }

    init {
        // Only LoggedIn emissions get through, so a logged-out emission leaves the email already
        // stored in state unchanged.
        userManager.user
            .ofType(User.LoggedIn::class.java)
            .map { it.email }
            .map<InnerState.() -> Change<InnerState, Effect>> { email ->
                { copy(email = email).asChange() }
            }
            .let { enqueue(it) }

        if (linkJson != null) {
            // Gson maps the JSON onto RemoteUILink, and the loaded flow is emitted as
            // ShowRemoteUIFlow. A load error completes the stream without any effect.
            val remoteUILink = gson.fromJson(linkJson, RemoteUILink::class.java)
            InitialFlowDataLoader.loadFlow(remoteUILink, gson, loadingService)
                .onErrorComplete()
                .map<InnerState.() -> Change<InnerState, Effect>> { loadedFlow ->
                    { withEffects(this, Effect.ShowRemoteUIFlow(loadedFlow)) }
                }
                .let { enqueue(it) }
        }

        // Entry points are set up only when both flow and coordinator are supplied, and merge runs
        // synchronously before the configuration stream is built.
        if (flow != null && flowCoordinator != null) {
            // Only the "belowDetails" key of the result is read. A missing key or an error sets
            // belowDetailsEntryPoint to null. The work is subscribed on the computation scheduler.
            flowCoordinator.merge(flow)
            // Every confirmation entry point is registered under the "belowDetails" identifier
            flowCoordinator.configureEntryPoints(List(ConfirmationEntryPointIdentifier.entries.size) { "belowDetails" })
                .subscribeOn(Schedulers.computation())
                .map<InnerState.() -> Change<InnerState, Effect>> { entryPoints ->
                    { copy(belowDetailsEntryPoint = entryPoints.entryPointsData["belowDetails"]?.let { RemoteUIEntryPoint(entryPoints.environment, it, "belowDetails") }).asChange() }
                }
                .onErrorReturn { { copy(belowDetailsEntryPoint = null).asChange() } }
                .let { enqueue(it) }
        }
    }

    /**
     * The screen starts with no email, a rating of 0 and no entry point.
     */
    override val initialChange: Change<InnerState, Effect> = InnerState(null, 0, null).asChange()

    /**
     * A null email is shown as an empty string.
     */
    override fun mapState(innerState: InnerState) = ViewState(
        email = innerState.email.orEmpty(),
        selectedRating = innerState.selectedRating,
        onClose = onClose,
        onStarRating = onStarRating,
        onViewTripDetails = onViewTripDetails,
        entryPoint = innerState.belowDetailsEntryPoint,
        teamBuyStartConfirmation = teamBuyStartConfirmation,
    )

    /**
     * selectedRating holds the last value passed to onStarRating, or 0 before any rating.
     */
    data class InnerState(
        val email: String?,
        val selectedRating: Int,
        val belowDetailsEntryPoint: RemoteUIEntryPoint?,
    )
}
