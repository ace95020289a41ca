/*
 * Shows a modal loading dialog while a shared itinerary loads, then passes the loaded trip to a
 * coordinator or shows an error dialog. The fragment lazily pulls its coordinator, view model and
 * share tracker from the navigation scope, and reads its ShareItineraryContext from its arguments.
 * Once its view exists, it reacts to the view model's effects. The Koin module builds that view
 * model through a ViewModelProvider tied to the fragment, wrapping a delegate made from the same
 * context and a SharedTripManager.
 */
package com.eldevan.air.search.shareitinerary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.eldevan.air.search.AirShareTracker
import com.eldevan.air.search.R
import com.eldevan.air.search.models.ShareItineraryContext
import com.eldevan.mountainview.flight.search.AirLocationShareItineraryCoordinator
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.search.share.SharedTripManager
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.dsl.bind
import org.koin.dsl.module

class ShareItineraryLoadingFragment :
    RunningBunnyDialog("multiCityShopIds", null, false, Loader.Behavior.Modal) {

    @Suppress("RedundantNullableReturnType")
    override val tracker: Loader.LifecycleTracker? by injectScoped<Loader.LifecycleTracker>()

    private val coordinatorLazy: Lazy<AirLocationShareItineraryCoordinator?> =
        injectScoped()

    private val viewModelLazy: Lazy<ShareItineraryLoadingViewModel?> =
        injectScoped()

    private val shareTrackerLazy: Lazy<AirShareTracker?> =
        injectScoped()

    /**
     * Throws IllegalArgumentException when the arguments hold no ShareItineraryContext under
     * "SHARE_CONTEXT"; the view model factory reads it too, so arguments must be set before the
     * view model is first resolved.
     */
    val shareContext: ShareItineraryContext
        get() = requireNotNull(arguments?.getParcelable("SHARE_CONTEXT") as? ShareItineraryContext) {
            "Create ShareItineraryLoadingFragment with newInstance()"
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // With an invalid scope no view is created, so onViewCreated never runs and no effects are
        // observed.
        if (isScopeInvalid()) return null
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing scoped dependency skips observation entirely; each effect likewise returns
        // early if the coordinator or tracker cannot be resolved.
        val viewModel = viewModelLazy.value ?: return
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, even
        // if the fragment instance survives.
        viewModel.effect.observe(viewLifecycleOwner) { effect ->
            val coordinator = coordinatorLazy.value ?: return@observe
            val tracker = shareTrackerLazy.value ?: return@observe

            when (effect) {
                is Effect.LoadSuccess -> {
                    val shareContext = shareContext
                    coordinator.showSharedItineraryConfirmation(
                        shareContext,
                        effect.sharedTrip,
                        effect.sharedSolutions
                    )
                    // The loader is dismissed only after the confirmation has been requested, so
                    // the hand-off happens while the fragment is still attached.
                    dismiss()
                }
                Effect.LoadFailed -> {
                    tracker.onLoadFailed()
                    tracker.onLoadFailedModal()

                    // The error dialog's only button reports the user's choice to the tracker; the
                    // loader itself is dismissed right after the dialog is shown.
                    shareTrackerLazy.value?.let { shareTracker ->
                        ErrorDialog.Builder(requireContext())
                            .setIcon(R.drawable.bunny_sad)
                            .setTitle(R.string.generic_error_title)
                            .setMessage(R.string.share_modal_error_body)
                            .create()
                            .apply {
                                setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.ok)) { _, _ -> shareTracker.onLoadFailedModalChoice() }
                            }
                            .show()
                    }
                    dismiss()
                }
                else -> Unit
            }
        }
    }
}

val shareItineraryLoadingModule = module {
    // Each resolution runs this block, but ViewModelProvider returns the LoaderViewModel already
    // stored for the fragment, so create runs once per fragment ViewModelStore.
    factory {
        (activity: HopperCoreActivity, fragment: ShareItineraryLoadingFragment) ->
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val shareContext = fragment.shareContext
                val manager = get<SharedTripManager>()
                val delegate = ShareItineraryLoadingViewModelDelegate(shareContext, manager)

                // The factory returns LoaderViewModel whatever modelClass is requested; the cast
                // holds only because get below asks for LoaderViewModel.
                @Suppress("UNCHECKED_CAST")
                return LoaderViewModel(BaseMviViewModel(delegate)) as T
            }
        }).get(LoaderViewModel::class.java)
    }.bind(ShareItineraryLoadingViewModel::class)
}
