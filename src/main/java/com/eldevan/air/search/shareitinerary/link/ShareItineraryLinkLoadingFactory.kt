/*
 * Builds the view model for the share-link loading screen. It resolves the share-link and trip
 * managers from the Koin scope and reads the fragment's params. It then joins a share-link request
 * and a trip lookup into one deferred loader, which yields either a success or a failure effect
 * bound to one shared delegate. The delegate queues the loader and is then wrapped in the returned
 * view model.
 */
package com.eldevan.air.search.shareitinerary.link

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.api.GroupingKey
import com.eldevan.air.api.share.model.PreflightShareLinkFunnel
import com.eldevan.air.search.ShareLinkLoaderManager
import com.eldevan.air.search.TripManager
import org.koin.core.scope.Scope
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.mountainview.mvi.base.Change
import io.reactivex.Maybe

internal class ShareItineraryLinkLoadingFactory(
    private val scope: Scope,
    private val fragment: ShareItineraryLinkLoadingFragment,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val shareLinkLoaderManager: ShareLinkLoaderManager = scope.get()
        val params = fragment.params
        val tripManager: TripManager = scope.get()
        val delegate = ShareItineraryLinkLoadingViewModelDelegate()
        // The loader emits only once both the link and the trip have arrived; an error from either
        // becomes the failure effect, so the loader itself never ends in an error.
        val loader: Maybe<(Unit) -> Change<Unit, Effect>> = shareLinkLoaderManager.getShareLinkForItinerary(
            PreflightShareLinkFunnel(
                shopId = params.shopId,
                tripId = params.tripId,
                fareId = params.fareId,
                alertKey = GroupingKey(
                    filter = params.alertKey.filter,
                    grouping = params.alertKey.grouping,
                ),
                showMixAndMatchFares = params.showMixAndMatchFares,
                shopPassengers = params.shopPassengers,
                trackingContext = mapOf(
                    "share_id" to params.userTrackingId,
                ),
            )
        )
            .zipWith(tripManager.getTrip(params.asFareId())) { linkResponse, trip -> linkResponse to trip }
            .map<(Unit) -> Change<Unit, Effect>> { (linkResponse, trip) -> ShareLinkSuccessEffect(trip, delegate, linkResponse.link)::invoke }
            .onErrorReturn { ShareLinkFailedEffect(delegate)::invoke }

        // The loader is queued first, so the view model is built around a delegate that already
        // holds it.
        delegate.enqueue(loader)
        // The cast is unchecked: a LoaderViewModel is returned whatever modelClass asks for.
        return LoaderViewModel(BaseMviViewModel(delegate)) as T
    }
}
