/*
 * Fetches cancellation details for one reservation while a running-bunny loading dialog is shown,
 * then hands the loaded CancellationInfo to the scoped CancellationCoordinator. The reservation id
 * is written into the fragment arguments by newInstance and read back through reservationId. The
 * error and domain-effect callbacks have empty bodies.
 */
package com.eldevan.mountainview.lodging.cancel

import androidx.core.os.bundleOf
import com.eldevan.common.loader.LoaderCoordinator
import com.eldevan.common.loader.LoaderControlledError
import com.eldevan.common.loader.LoaderFragmentThrowableError
import com.eldevan.mountainview.lodging.trip.cancel.CancellationCoordinator
import com.eldevan.mountainview.lodging.trip.cancel.viewmodel.FetchCancellationDetailsViewModel
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.navigation.injectScoped

class FetchCancellationDetailsLoaderFragment : LoaderFragmentThrowableError<String, CancellationInfo, Nothing>() {

    companion object {
        private const val RESERVATION_ID_KEY = "ReservationIdKey"

        /**
         * Storing the id in the arguments bundle lets Android restore it when the fragment is
         * recreated.
         */
        fun newInstance(reservationId: String): FetchCancellationDetailsLoaderFragment {
            return FetchCancellationDetailsLoaderFragment().apply {
                arguments = bundleOf(RESERVATION_ID_KEY to reservationId)
            }
        }
    }

    override val bunnyId: String = "fetchCancellationDetails"
    override val loadingText: Int? = null

    override val viewModel by injectScoped<FetchCancellationDetailsViewModel>()

    private val cancellationCoordinator by injectScoped<CancellationCoordinator>()

    override val coordinator by injectScoped<LoaderCoordinator>()
    override val runningBunnyDialogFactory by injectScoped<RunningBunnyDialogFactory>()
    override val tracker by injectScoped<LodgingCancellationDetailsTracker>()

    override val loadingBehavior: RunningBunnyDialog.Behavior =
        RunningBunnyDialog.Behavior.Blocking

    /**
     * Throws IllegalArgumentException if the fragment was built without newInstance, since the key
     * is then absent.
     */
    val reservationId: String
        get() = arguments?.getString(RESERVATION_ID_KEY) ?: throw IllegalArgumentException("Missing 'ReservationIdKey'")

    override fun onSuccess(params: String, result: CancellationInfo) {
        cancellationCoordinator.onCancellationInfoLoaded(result)
    }

    override fun onError(params: String, cause: LoaderControlledError<out Throwable>) { }

    /**
     * The effect type is Nothing, so no value can reach this method and it never runs.
     */
    override fun consume(domainEffect: Nothing) { }
}
