/*
 * Hosts the homes map screen as a Compose view inside a Fragment, while subclasses supply the
 * coordinator, view model and flow starter. The view model's state decides what is drawn: an error
 * screen with retry, the map screen, or nothing while loading. Effects are observed against the
 * view lifecycle and become coordinator navigation calls, snackbars, or merges into a lazily
 * started flow coordinator.
 */
package com.eldevan.mountainview.search.list.map.views.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.google.android.material.composethemeadapter.MdcTheme
import com.eldevan.compose.extensions.observeAsDisposableEffect
import com.eldevan.databinding.Bindings.resolve
import com.eldevan.databinding.toStringOrEmpty
import com.eldevan.mountainview.homes.ui.core.compose.views.error.GenericErrorLoadScreen
import com.eldevan.mountainview.search.list.map.views.HomesListMapViewCoordinator
import com.eldevan.mountainview.search.list.map.views.map.compose.HomesMapScreen
import com.eldevan.mountainview.search.list.map.views.map.viewmodel.HomesMapView
import com.eldevan.mountainview.search.list.map.views.map.viewmodel.HomesMapViewModel
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.core.models.loading.LoadingConfiguration
import com.eldevan.remote_ui.loader.FlowCoordinatorStarter
import com.eldevan.remote_ui.navigation.NoOpPublishStateHandler
import kotlinx.coroutines.launch

abstract class BaseHomesMapFragment: Fragment() {

	abstract val coordinator: HomesListMapViewCoordinator

	abstract val mapViewModel: HomesMapViewModel

	internal abstract val flowCoordinatorStarter: FlowCoordinatorStarter

	/**
	 * Started on first access, which here happens only when an EntryPointData effect carries a
	 * flow; it needs an attached activity because it calls requireActivity.
	 */
	internal val flowCoordinator: FlowCoordinator by lazy {
		flowCoordinatorStarter.start(requireActivity(), null, NoOpPublishStateHandler, AnalyticsContext.empty, LoadingConfiguration.NO_AUTOMATIC_OVERLAY_ON_SUBMIT)
	}

	/**
	 * Marked final so subclasses cannot replace the Compose setup and only provide the abstract
	 * members.
	 */
	final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
		ComposeView(requireContext()).apply {
			this.setContent {
				// Created outside the theme and the state branches so that HomesMapScreen and the
				// snackbar effect below share one scaffold state, which is kept across
				// recompositions.
				val scaffoldState = rememberScaffoldState()
				MdcTheme {
					// A null value before the first state arrives draws nothing, the same as
					// Loading.
					mapViewModel.state.observeAsState().value?.run {
						when (this) {
							is HomesMapView.State.Error -> GenericErrorLoadScreen(onRetryClicked = onTryAgainClicked)
							is HomesMapView.State.Success -> HomesMapScreen(
								state = this,
								scaffoldState = scaffoldState
							)
							HomesMapView.State.Loading -> Unit
						}
					}
				}

				// The handler receives a coroutine scope, which the snackbar branch needs because
				// showSnackbar is a suspending call.
				mapViewModel.effect.observeAsDisposableEffect(viewLifecycleOwner = viewLifecycleOwner) { effect, scope ->
					when (effect) {
						HomesMapView.Effect.OpenSignIn -> coordinator.openSignIn()
						HomesMapView.Effect.CloseScreenClicked -> coordinator.close()
						HomesMapView.Effect.DateClicked -> coordinator.openDatesPicker()
						is HomesMapView.Effect.BannerAction -> coordinator.handleBannerAction(effect.action)
						is HomesMapView.Effect.Initialize -> effect.onInitialize()
						is HomesMapView.Effect.EntryPointData -> effect.flow?.let(flowCoordinator::merge)
						is HomesMapView.Effect.OpenHomesDetails -> coordinator.openHomesDetails(selected = effect.selected)
						is HomesMapView.Effect.WishlistsClicked -> coordinator.openWishlists(
							location = effect.location.resolve(requireContext()).toStringOrEmpty(),
							listingId = effect.listingId,
							dates = effect.dates,
							guests = effect.guests
						)
						is HomesMapView.Effect.ShowSnackbar -> scope.launch {
							scaffoldState.snackbarHostState.showSnackbar(message = effect.message.resolve(requireContext()).toStringOrEmpty())
						}
					}
				}
			}
		}
}
