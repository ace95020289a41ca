/*
 * Hosts the wishlist map screen in a Compose view and routes the view model's one-off effects. The
 * ComposeView draws the screen inside MdcTheme and, alongside it, observes viewModel.effect
 * against the view's lifecycle owner. Each effect goes to its own callback, to a snackbar on the
 * shared scaffold state, or to the coordinator for actions such as closing, settings, the date and
 * guest pickers, and opening a home's details. Subclasses only supply the coordinator and view
 * model.
 */
package com.eldevan.mountainview.homes.wishlist.details.map.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.rememberScaffoldState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.google.android.material.composethemeadapter.MdcTheme
import com.eldevan.compose.extensions.observeAsDisposableEffect
import com.eldevan.mountainview.homes.wishlist.details.map.views.viewmodel.HomesWishlistDetailsMapView
import com.eldevan.mountainview.homes.wishlist.details.map.views.viewmodel.HomesWishlistDetailsMapViewModel
import kotlinx.coroutines.launch

/**
 * Both abstract properties are read during composition and effect handling, so subclasses must
 * have them usable by the time the view is created.
 */
abstract class BaseHomesWishlistDetailsMapFragment : Fragment() {

    abstract val coordinator: HomesWishlistDetailsMapCoordinator
    abstract val viewModel: HomesWishlistDetailsMapViewModel

    /**
     * Final, so every subclass gets the same Compose content and effect wiring.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // One remembered scaffold state is shared by the drawn content and the snackbar
                // branch below, so snackbars appear in this screen's scaffold.
                val scaffoldState = rememberScaffoldState()

                MdcTheme {
                    HomesWishlistDetailsMapContent(this@BaseHomesWishlistDetailsMapFragment, scaffoldState)()
                }

                viewModel.effect.observeAsDisposableEffect(viewLifecycleOwner = viewLifecycleOwner) { effect, coroutineScope ->
                    when (effect) {
                        is HomesWishlistDetailsMapView.Effect.OnInitialize -> effect.onInitialize()
                        is HomesWishlistDetailsMapView.Effect.ShowSnackbar -> coroutineScope.launch {
                            // Only this branch runs in a coroutine launched from the handler's
                            // scope; the other effects are handled directly in the handler.
                            this@BaseHomesWishlistDetailsMapFragment.showSnackbarEffect(effect, scaffoldState)
                        }
                        is HomesWishlistDetailsMapView.Effect.CloseClicked -> coordinator.closeClicked()
                        is HomesWishlistDetailsMapView.Effect.OpenSettingsClicked -> coordinator.openSettingsClicked()
                        is HomesWishlistDetailsMapView.Effect.DatesEditClicked -> coordinator.openDatesPickerClicked(
                            travelDates = effect.travelDates,
                        )
                        is HomesWishlistDetailsMapView.Effect.GuestsEditClicked -> coordinator.openGuestPickerClicked(
                            guests = effect.guests,
                        )
                        is HomesWishlistDetailsMapView.Effect.OpenHomesDetailsClicked -> coordinator.openHomesDetailsClicked(
                            item = effect.item,
                            travelDates = effect.dates,
                            guests = effect.guests,
                            homesSearchTrackable = effect.trackingProperties,
                            index = effect.indexInList,
                            total = effect.listingCount,
                        )
                    }
                }
            }
        }
}
