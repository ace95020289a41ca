/*
 * Hosts the wishlist details screen in a ComposeView and turns one-off effects from the view model
 * into navigation or UI actions. Subclasses supply the view model and the coordinator.
 * onCreateView draws the content inside MdcTheme and, in the same composition, observes
 * viewModel.effect against the view lifecycle. Each effect either becomes a coordinator call, runs
 * its own callback, or shows a snackbar through the ScaffoldState that the content also receives.
 */
package com.eldevan.mountainview.homes.wishlist.details.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.google.android.material.composethemeadapter.MdcTheme
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.toStringOrEmpty
import com.eldevan.compose.extensions.observeAsDisposableEffect
import com.eldevan.mountainview.homes.wishlist.details.views.viewmodel.HomesWishlistDetailsView.Effect
import com.eldevan.mountainview.homes.wishlist.details.views.viewmodel.HomesWishlistDetailsViewModel
import kotlinx.coroutines.launch

abstract class BaseHomesWishlistDetailsFragment: Fragment() {

    abstract val viewModel: HomesWishlistDetailsViewModel

    abstract val coordinator: HomesWishlistDetailsCoordinator

    /**
     * This method is final, so subclasses cannot change the Compose setup. Both abstract
     * properties are read while composing, so they must be usable by the time the view is created.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            setContent {
                // The content and the snackbar branch below share this state, so snackbars appear
                // in the scaffold that the content draws.
                val scaffoldState: ScaffoldState = rememberScaffoldState()

                MdcTheme {
                    HomesWishlistDetailsContent(viewModel, scaffoldState)
                }

                // The handler is remembered with the fragment and scaffoldState as keys.
                // Recomposition therefore passes the same handler instance instead of a new lambda
                // each time.
                viewModel.effect.observeAsDisposableEffect(viewLifecycleOwner,
                    remember(this@BaseHomesWishlistDetailsFragment, scaffoldState) { { effect, coroutineScope ->
                        when (effect) {
                            Effect.CloseClicked -> coordinator.closeClicked()
                            is Effect.DatesEditClicked -> coordinator.openDatesPickerClicked(effect.travelDates)
                            is Effect.GuestsEditClicked -> coordinator.openGuestPickerClicked(effect.guests)
                            is Effect.OpenMapClicked -> coordinator.openWishlistMapClicked(effect.wishlistId, effect.wishlistName)
                            is Effect.OpenHomesDetailsClicked -> coordinator.openHomesDetailsClicked(effect.item, effect.dates, effect.guests, effect.trackingProperties, effect.stayDaysCount, effect.indexInList)
                            Effect.OpenSettingsClicked -> coordinator.openSettingsClicked()
                            is Effect.OnInitialize -> effect.onInitialize()
                            is Effect.ShowSnackbar -> coroutineScope.launch { scaffoldState.snackbarHostState.showSnackbar(Bindings.resolve(effect.message, requireContext()).toStringOrEmpty()) }
                            is Effect.OpenEmployeeFeedbackClicked -> coordinator.openRemoteUiLink(effect.link, effect.additionalContext)
                        }
                    } })
            }
        }
    }
}
