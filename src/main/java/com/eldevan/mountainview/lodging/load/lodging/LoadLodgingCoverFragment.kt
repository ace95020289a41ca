/*
 * Runs a modal load of a lodging cover for the reference in the fragment arguments, then routes
 * the result by launch mode. The factory reads lodgingWatchReferenceDelegate to build the view
 * model state, and onSuccess gets that same Option back as params. On a standalone launch, a
 * successful response goes to the fresh-load coordinator and the activity finishes. Otherwise the
 * post-load coordinator gets a reload. Cancelling always finishes the host activity, and failures
 * only reach the tracker.
 */
package com.eldevan.mountainview.lodging.load.lodging

import com.eldevan.common.loader.LoaderControlledError
import com.eldevan.common.loader.LoaderFragmentThrowableError
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingDetailsCoordinator
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingDetailsPostLoadCoordinator
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingCoverViewFetchResponse
import com.eldevan.mountainview.lodging.watch.model.LodgingWatchReference
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.utils.Option

class LoadLodgingCoverFragment : LoaderFragmentThrowableError<Option<LodgingWatchReference>, TimedCoverResponse, Nothing>() {

    interface Tracker : LoaderFragmentThrowableError.Tracker, LoadLodgingCoverTracker

    private val viewModelDelegate = unsafeInjectScoped<LoadLodgingCoverViewModel>()
    private val coordinatorDelegate = unsafeInjectScoped<LodgingDetailsCoordinator>()
    private val postLoadcoordinatorDelegate = unsafeInjectScoped<LodgingDetailsPostLoadCoordinator>()
    override val loadingBehavior = Loader.Behavior.Modal
    override val bunnyId: String = "loadLodgingCover"
    override val loadingText: Int? = null
    private val trackerDelegate = unsafeInjectScoped<Tracker>()
    private val runningBunnyDialogFactoryDelegate = unsafeInjectScoped<RunningBunnyDialogFactory>()
    /**
     * Public because LoadLodgingCoverViewModelFactory reads it for the initial state; it is null
     * when there are no arguments or no "reference" entry.
     */
    val lodgingWatchReferenceDelegate = lazy { arguments?.getSerializable("reference") as LodgingWatchReference? }
    /**
     * A missing key counts as false, which sends a success to the post-load coordinator and keeps
     * the activity open.
     */
    private val isStandAloneLaunchDelegate = lazy { arguments?.getBoolean("isStandAloneLaunch") ?: false }
    private val entryPointDelegate = lazy { arguments?.getSerializable("entryPoint") as LodgingSearchEntryPoint? }

    override val runningBunnyDialogFactory
        get() = runningBunnyDialogFactoryDelegate.value
    override val tracker get() = trackerDelegate.value
    override val viewModel get() = viewModelDelegate.value
    override val coordinator get() = coordinatorDelegate.value

    /**
     * No value of type Nothing exists, so this body can never run.
     */
    override fun consume(domainEffect: Nothing) {
    }

    override fun onCancel() {
        super.onCancel()
        requireActivity().finish()
    }

    /**
     * Only tracks the failure, and the activity is not finished here.
     */
    override fun onError(params: Option<LodgingWatchReference>, error: LoaderControlledError<out Throwable>) {
        trackerDelegate.value.onCoverFailedToLoad(error.castToThrowable())
    }

    override fun onSuccess(params: Option<LodgingWatchReference>, result: TimedCoverResponse) {
        val lodgingWatchReference = params.value as LodgingWatchReference?
        val isStandAloneLaunch = isStandAloneLaunchDelegate.value
        // With no reference both branches are skipped, but a standalone launch still finishes
        // below.
        if (lodgingWatchReference != null) {
            when (result.response) {
                is LodgingCoverViewFetchResponse.Success -> {
                    if (isStandAloneLaunch) {
                        // Only the fresh-load path gets the entry point, guest count and load
                        // time; the reload path gets just the response and dates.
                        coordinatorDelegate.value.freshlodgingInformationLoaded(
                            entryPointDelegate.value,
                            result.response,
                            lodgingWatchReference.travelDates,
                            lodgingWatchReference.lodgingSearchCriteria?.lodgingGuestCount,
                            result.timeTaken,
                            false
                        )
                    } else {
                        postLoadcoordinatorDelegate.value.lodgingInformationReloaded(
                            result.response,
                            lodgingWatchReference.travelDates
                        )
                    }
                }

                is LodgingCoverViewFetchResponse.Error -> trackerDelegate.value.onCoverFailedToLoad(result.response.error)
                // A null response is neither routed nor tracked.
                null -> Unit
            }
        }
        // This runs after a success, an error or a null response alike, so a standalone screen
        // closes whenever loading succeeds.
        if (isStandAloneLaunch) requireActivity().finish()
    }
}
