/*
 * Compose host of the homes search results list, which draws the view model's state and turns its
 * one-shot effects into actions. The final onCreateView returns a ComposeView. Its content renders
 * viewModel.state and handles viewModel.effect, sharing one modal sheet state and one scaffold
 * state between the screen and the effect handler. Effects become coordinator calls, sort sheet
 * show and hide animations, snackbars, and merges into a remote UI flow coordinator. That
 * coordinator is created lazily the first time an EntryPointData effect carries a flow.
 */
package com.eldevan.mountainview.homes.search.list.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.google.android.material.composethemeadapter.MdcTheme
import com.eldevan.compose.extensions.observeAsDisposableEffect
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.toStringOrEmpty
import com.eldevan.mountainview.homes.search.list.views.compose.SearchListScreenWithBottomSheet
import com.eldevan.mountainview.homes.search.list.views.viewmodel.list.HomesListView
import com.eldevan.mountainview.homes.search.list.views.viewmodel.list.HomesListViewModel
import com.eldevan.mountainview.homes.ui.core.map.MapMarkerCreator
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.core.models.loading.LoadingConfiguration
import com.eldevan.remote_ui.loader.FlowCoordinatorStarter
import com.eldevan.remote_ui.navigation.NoOpPublishStateHandler
import kotlinx.coroutines.launch

/**
 * Shared host for the homes search results list. Subclasses only supply the view model, the
 * coordinator and the flow starter; the screen and the handling of every effect are built here.
 */
abstract class BaseHomesListFragment : Fragment() {

    /**
     * These three are read from inside the composed content and the effect handler, so subclasses
     * must have them usable by the time the view is composed.
     */
    abstract val viewModel: HomesListViewModel
    abstract val coordinator: HomesListCoordinator
    abstract val flowCoordinatorStarter: FlowCoordinatorStarter

    /**
     * Started on the first EntryPointData effect that carries a flow, and reused for every later
     * merge.
     */
    internal val flowCoordinator by lazy {
        // Runs on first access only, and requireActivity throws if the fragment is not attached
        // then. The coordinator is started with no analytics context and without the automatic
        // loading overlay on submit.
        flowCoordinatorStarter.start(
            requireActivity(),
            null,
            NoOpPublishStateHandler,
            AnalyticsContext.empty,
            LoadingConfiguration.NO_AUTOMATIC_OVERLAY_ON_SUBMIT
        )
    }

    /**
     * The Material modal bottom sheet state API used below is experimental and needs this opt-in.
     */
    @OptIn(ExperimentalMaterialApi::class)
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // Its snackbar host is the one the ShowSnackbar effect later posts to, so the screen
            // and the effect handler must share this instance.
            val scaffoldState = rememberScaffoldState()
            // The sort sheet is either fully shown or hidden.
            val modalSheetState = rememberModalBottomSheetState(
                ModalBottomSheetValue.Hidden,
                confirmValueChange = BaseHomesListFragmentModalSheetState
            )
            // remember keeps one marker creator across recompositions instead of building a new
            // one each time.
            val markerCreator = remember { MapMarkerCreator(requireContext()) }
            // MdcTheme takes its colors and typography from the context's Material Components
            // theme, so the Compose screen matches the app theme.
            MdcTheme {
                // Nothing is drawn until the view model posts its first state.
                viewModel.state.observeAsState().value?.let { state ->
                    SearchListScreenWithBottomSheet(markerCreator, state, modalSheetState, scaffoldState)
                }
            }
            // Effects follow the view lifecycle; the scope runs the sheet and snackbar animations.
            viewModel.effect.observeAsDisposableEffect(viewLifecycleOwner) { effect, scope ->
                when (effect) {
                    is HomesListView.Effect.Initialize -> effect.onInitialize()
                    // Effects without data are matched as single objects; effects with data are
                    // matched with is and read their fields.
                    HomesListView.Effect.OpenFilters -> coordinator.openFilters()
                    is HomesListView.Effect.BannerAction -> coordinator.handleBannerAction(effect.action)
                    // The sheet's show and hide suspend while they animate, so they are launched
                    // in the scope supplied with the effect, not run inline.
                    HomesListView.Effect.OpenSort -> scope.launch { modalSheetState.show() }
                    HomesListView.Effect.HideDialog -> scope.launch { modalSheetState.hide() }
                    HomesListView.Effect.OpenSignIn -> coordinator.openSignIn()
                    HomesListView.Effect.OpenMapScreen -> coordinator.openMapViewList()
                    HomesListView.Effect.DateClicked -> coordinator.openCalendarPicker()
                    HomesListView.Effect.GuestsClicked -> coordinator.openGuestsPicker()
                    HomesListView.Effect.LocationClicked -> coordinator.openLocationSearch()
                    is HomesListView.Effect.CloseClicked -> {
                        // The tap-back link is handed on before the screen closes.
                        effect.remoteUiLink?.let { coordinator.openRemoteUiLinkOnTapBack(it) }
                        // close runs on every CloseClicked, with or without a link.
                        coordinator.close()
                    }
                    is HomesListView.Effect.OpenHomesDetails -> coordinator.openHomesDetails(effect.selected)
                    is HomesListView.Effect.OpenEmployeeFeedbackClicked ->
                        coordinator.openRemoteUiLink(effect.link, effect.additionalContext)
                    is HomesListView.Effect.EntryPointData -> effect.flow?.let { flowCoordinator.merge(it) }
                    is HomesListView.Effect.WishlistsClicked -> coordinator.openWishlists(
                        effect.listingId,
                        Bindings.resolve(effect.location, requireContext()).toStringOrEmpty(),
                        effect.dates,
                        effect.guests
                    )
                    is HomesListView.Effect.ShowSnackbar -> scope.launch {
                        // The message and the optional action label are resolved to text with the
                        // current context. A null action label gives a snackbar with no action
                        // button.
                        scaffoldState.snackbarHostState.showSnackbar(
                            Bindings.resolve(effect.message, requireContext()).toStringOrEmpty(),
                            effect.actionLabel?.let { Bindings.resolve(it, requireContext()).toStringOrEmpty() }
                        )
                    }
                }
            }
        }
    }
}
