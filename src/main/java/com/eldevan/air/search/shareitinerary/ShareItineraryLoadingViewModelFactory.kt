/*
 * Builds the share-itinerary loading screen's view model from the fragment's arguments and a Koin
 * scope. The share context and trip manager feed a delegate, which is given the shared-trip load
 * as queued work. The delegate is then wrapped for the fragment to observe.
 */
package com.eldevan.air.search.shareitinerary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.search.models.ShareItineraryContext
import com.eldevan.air.search.share.SharedTripManager
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.scope.Scope

internal class ShareItineraryLoadingViewModelFactory(
    private val fragment: ShareItineraryLoadingFragment,
    private val scope: Scope,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Throws if the arguments or the "SHARE_CONTEXT" parcelable are absent, so the fragment
        // must be built through its newInstance().
        val context = fragment.arguments
            ?.getParcelable<ShareItineraryContext>("SHARE_CONTEXT")
            ?: throw IllegalArgumentException("Create ShareItineraryLoadingFragment with newInstance()")

        val sharedTripManager = scope.get<SharedTripManager>()
        // One manager instance backs the delegate and supplies the load stream below.
        val delegate = ShareItineraryLoadingViewModelDelegate(context, sharedTripManager)

        // Loaded trip becomes a success effect; any failure becomes a failure effect
        delegate.enqueue(
            sharedTripManager.loadSharedTrip(context)
                .map { (trip, solutions) ->
                    { innerState: Unit ->
                        delegate.withEffects(innerState, Effect.LoadSuccess(trip, solutions))
                    }
                }
                .onErrorReturn {
                    { innerState: Unit ->
                        delegate.withEffects(innerState, Effect.LoadFailure)
                    }
                }
        )

        // The cast is unchecked: a LoaderViewModel is returned whatever modelClass asks for.
        return LoaderViewModel(BaseMviViewModel(delegate)) as T
    }
}
