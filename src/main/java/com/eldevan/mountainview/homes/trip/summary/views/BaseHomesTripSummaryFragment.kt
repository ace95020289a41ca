/*
 * Hosts the trip summary UI as a Compose view inside a fragment, leaving the view model and
 * coordinator to subclasses. The view model's state LiveData chooses which screen is drawn. Its
 * effect stream is turned into one-off actions: most are forwarded to the coordinator, and the
 * show and hide effects animate a modal bottom sheet. That sheet state is created before both
 * consumers, so the content screen and the effect handler act on the same instance.
 */
package com.eldevan.mountainview.homes.trip.summary.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.google.android.material.composethemeadapter.MdcTheme
import com.eldevan.compose.dialogs.ErrorDialog
import com.eldevan.compose.extensions.observeAsDisposableEffect
import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.homes.trip.summary.views.compose.DeeplinkErrorScreen
import com.eldevan.mountainview.homes.trip.summary.views.compose.LoadingScreen
import com.eldevan.mountainview.homes.trip.summary.views.compose.TripSummaryScreen
import com.eldevan.mountainview.homes.trip.summary.views.viewmodel.HomesTripSummaryView
import com.eldevan.mountainview.homes.trip.summary.views.viewmodel.HomesTripSummaryViewModel
import kotlinx.coroutines.launch

/**
 * Subclasses supply the two abstract members, while onCreateView is final, so every subclass gets
 * the same state-to-screen and effect-to-coordinator wiring.
 */
abstract class BaseHomesTripSummaryFragment : Fragment() {

    /**
     * Its state picks the screen, and its effect stream drives the coordinator and the bottom
     * sheet.
     */
    abstract val viewModel: HomesTripSummaryViewModel
    /**
     * Receives every effect except Initialize and the two bottom sheet effects, which are handled
     * inside this class.
     */
    abstract val coordinator: HomesTripSummaryCoordinator

    /**
     * The opt-in is required because rememberModalBottomSheetState and ModalBottomSheetValue are
     * experimental Material APIs.
     */
    @OptIn(ExperimentalMaterialApi::class)
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // MdcTheme maps the app's Material Components theme onto Compose, so these screens
            // share its colors and typography.
            MdcTheme {
                // The sheet is only ever fully shown or hidden
                val bottomSheetState = rememberModalBottomSheetState(
                    initialValue = ModalBottomSheetValue.Hidden,
                    confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
                )

                // Nothing is drawn until the LiveData has a value, because observeAsState starts
                // at null. State types not listed fall through to the empty else branch and also
                // draw nothing.
                viewModel.state.observeAsState().value?.let { state ->
                    when (state) {
                        is HomesTripSummaryView.State.Loading -> LoadingScreen(Modifier.fillMaxSize())
                        is HomesTripSummaryView.State.Content -> TripSummaryScreen(state, bottomSheetState)
                        is HomesTripSummaryView.State.Error -> {
                            // remember keeps the resolved strings across recompositions, so the
                            // lookup runs once while the error stays in composition.
                            val title = remember { R.string.homes_trip_reservation_cannot_load_reservation_title.getTextValue() }
                            val subTitle = remember { R.string.homes_trip_reservation_cannot_load_reservation_subtitle.getTextValue() }
                            // Dismissing the dialog calls the state's own handler, so the view
                            // model decides what follows.
                            ErrorDialog(
                                title,
                                subTitle,
                                state.onDismissClicked
                            )
                        }
                        is HomesTripSummaryView.State.DeeplinkError -> DeeplinkErrorScreen(
                            onSearchHomesClicked = state.onSearchHomesClicked,
                            onGetSupportClicked = state.onCustomerSupportClicked,
                            onCloseClicked = state.onDismissClicked
                        )
                        else -> {}
                    }
                }

                // The handler receives each emitted effect together with a coroutine scope, which
                // the sheet effects need because show and hide are suspend calls.
                viewModel.effect
                    .observeAsDisposableEffect(viewLifecycleOwner) { effect, scope ->
                        when {
                            // The is checks match effects that carry data, while the == checks
                            // below match single object effects. An effect matching no branch is
                            // ignored.
                            effect is HomesTripSummaryView.Effect.Initialize -> {
                                effect.onInitialize()
                            }
                            effect is HomesTripSummaryView.Effect.OpenRemoteLink -> {
                                coordinator.openRemoteLink(effect.link)
                            }
                            effect is HomesTripSummaryView.Effect.BannerAction -> {
                                coordinator.handleBannerAction(effect.action)
                            }
                            effect is HomesTripSummaryView.Effect.ViewPropertyClicked -> {
                                coordinator.viewPropertyClicked(effect.reservation)
                            }
                            effect is HomesTripSummaryView.Effect.ShowBottomSheet -> {
                                // show and hide suspend until the sheet animation ends, so they
                                // run in a launched coroutine instead of inside the handler
                                // itself.
                                scope.launch {
                                    bottomSheetState.show()
                                }
                            }
                            effect is HomesTripSummaryView.Effect.HideBottomSheet -> {
                                scope.launch {
                                    bottomSheetState.hide()
                                }
                            }
                            effect == HomesTripSummaryView.Effect.CloseScreen -> {
                                coordinator.close()
                            }
                            // The home-screen effect maps to the coordinator's deeplink error
                            // close callback, not to close().
                            effect == HomesTripSummaryView.Effect.OpenHomeScreen -> {
                                coordinator.closeDeeplinkErrorDialogClicked()
                            }
                            effect == HomesTripSummaryView.Effect.OpenGeneralSupport -> {
                                coordinator.generalSupportClicked()
                            }
                            effect == HomesTripSummaryView.Effect.OpenSearchHomes -> {
                                coordinator.searchHomesClicked()
                            }
                        }
                    }
            }
        }
    }
}
