/*
 * Shows a cancelable loading dialog while an injected view model loads LodgingRefinements, taking
 * no input. On success, it asks the location picker coordinator to start the onboarding wait step
 * and then open the filter screen with a page view. Its view model, coordinators, tracker and
 * dialog factory come through injectScoped. The LoaderFragmentThrowableError base class drives
 * loading and calls back into onSuccess, onError and consume.
 */
package com.eldevan.mountainview.lodging.onboarding.impossiblyfast.waitforfilters

import android.os.Bundle
import com.eldevan.common.loader.LoaderControlledError
import com.eldevan.common.loader.LoaderCoordinator
import com.eldevan.common.loader.LoaderFragmentThrowableError
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingRefinements
import com.eldevan.mountainview.lodging.search.LocationPickerCoordinator
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.navigation.injectScoped

class OnboardingWaitForFiltersFragment : LoaderFragmentThrowableError<Unit, LodgingRefinements, Void>() {

    interface Tracker : LoaderFragmentThrowableError.Tracker

    companion object {
        /**
         * The arguments Bundle is created only when none is set, so it is never null, though this
         * code puts nothing in it.
         */
        fun createInstance() = OnboardingWaitForFiltersFragment().apply {
            if (arguments == null) {
                arguments = Bundle()
            }
        }
    }

    override val viewModel: OnboardingWaitForFiltersViewModel by injectScoped()
    override val coordinator: LoaderCoordinator by injectScoped()

    private val locationPickerCoordinator: LocationPickerCoordinator by injectScoped()

    override var loadingText: Int? = null

    override val loadingBehavior: RunningBunnyDialog.Behavior = RunningBunnyDialog.Behavior.Cancelable
    override val tracker: Tracker by injectScoped()
    override val runningBunnyDialogFactory: RunningBunnyDialogFactory by injectScoped()

    override val bunnyId: String = "onboardingWaitForFilters"

    override fun onSuccess(params: Unit, result: LodgingRefinements) {
        // The loaded refinements are not read here: the success callback alone triggers the wait
        // step and the filter screen.
        locationPickerCoordinator.startOnboardingWaitFragment()
        locationPickerCoordinator.openFilterScreenClicked(true, withPageView = true)
    }

    override fun onError(params: Unit, cause: LoaderControlledError<out Throwable>) {
    }

    override fun consume(domainEffect: Void) {
    }
}
