/*
 * Runs a loader screen that fetches onboarding recommendations for SearchParams and reacts to the
 * OnboardingContent result. The injected view model, coordinator and tracker drive the base
 * loader, which calls onSuccess with the params and result. NoData shows an indefinite snackbar
 * when hosted by LodgingListActivity and then invokes the result's reset callback. NotEnoughData
 * does nothing, and Success passes at most five recommendations plus the travel dates to
 * HotelsOnboardingCoordinator.
 */
package com.eldevan.mountainview.lodging.onboarding.impossiblyfast.waitforrecommendations

import android.os.Bundle
import com.google.android.material.snackbar.Snackbar
import com.eldevan.common.loader.LoaderControlledError
import com.eldevan.common.loader.LoaderCoordinator
import com.eldevan.common.loader.LoaderFragmentThrowableError
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListActivity
import com.eldevan.mountainview.lodging.onboarding.R
import com.eldevan.mountainview.lodging.onboarding.impossiblyfast.HotelsOnboardingCoordinator
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.navigation.injectScoped

class OnboardingWaitFragment :
    LoaderFragmentThrowableError<SearchParams, OnboardingContent, Nothing>() {

    companion object {
        /**
         * Caps the recommendations handed to onboarding: 8 results yield the first 5, while 3
         * yield all 3, since take never pads.
         */
        const val MAX_RECOMMENDATIONS = 5

        fun createInstance(): OnboardingWaitFragment {
            val fragment = OnboardingWaitFragment()
            // Gives the new fragment an empty Bundle, so later reads of arguments get a bundle
            // rather than null.
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            return fragment
        }
    }

    //<editor-fold desc="dependency injection">
    interface Tracker : LoaderFragmentThrowableError.Tracker

    override val viewModel: OnboardingWaitViewModel by injectScoped()
    override val coordinator: LoaderCoordinator by injectScoped()
    override val tracker: Tracker by injectScoped()
    override val runningBunnyDialogFactory: RunningBunnyDialogFactory by injectScoped()
    val lodgingTrackingStore: LodgingTrackingStore by injectScoped()
    //</editor-fold>

    //<editor-fold desc="loader fragment">
    override val loadingBehavior: RunningBunnyDialog.Behavior = RunningBunnyDialog.Behavior.Cancelable
    override val loadingText: Int? = null
    override val bunnyId: String = "onboardingWait"

    override fun onSuccess(params: SearchParams, result: OnboardingContent) {
        when (result) {
            is OnboardingContent.NoData -> {
                requireActivity().let {
                    // The snackbar is anchored to this activity's binding root, so other hosts
                    // show no message but still reach the reset below.
                    if (it is LodgingListActivity) {
                        val snackbar = Snackbar.make(
                            it.binding.root,
                            it.getString(R.string.no_results_filters_have_been_reset),
                            Snackbar.LENGTH_INDEFINITE
                        )

                        // The action only dismisses the snackbar, which would otherwise stay on
                        // screen because of LENGTH_INDEFINITE.
                        snackbar.setAction(
                            it.getString(R.string.dismiss)
                        ) {
                            snackbar.dismiss()
                        }

                        snackbar.show()
                    }
                }

                // Runs for every NoData result, whatever the host activity, after any snackbar has
                // been shown.
                result.reset.invoke()
            }
            is OnboardingContent.NotEnoughData -> {
                // nothing to do
            }
            is OnboardingContent.Success -> {
                HotelsOnboardingCoordinator.start(
                    requireActivity(),
                    result.pagedData.getContent().take(MAX_RECOMMENDATIONS),
                    params.travelDates,
                    lodgingTrackingStore
                )
            }
        }
    }

    /**
     * Nothing has no values, so this body can never run.
     */
    override fun consume(domainEffect: Nothing) {
        // ignore value
    }

    override fun onError(params: SearchParams, cause: LoaderControlledError<out Throwable>) {
        // ignore
    }

    //</editor-fold>
}
