/*
 * Shows a price breakdown in a rounded bottom sheet whose Compose content is driven by a view
 * model. The state LiveData picks between starting initialization and drawing the breakdown
 * screen. A separate effect LiveData drives dismissal, banner actions, and merging a flow into a
 * lazily started flow coordinator. Subclasses supply the view model, coordinator and starter.
 */
package com.eldevan.mountainview.homes.list.details.views.price.breakdown

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.composethemeadapter.MdcTheme
import com.eldevan.mountainview.homes.list.details.views.HomesListDetailsCoordinator
import com.eldevan.mountainview.homes.list.details.views.R
import com.eldevan.mountainview.homes.list.details.views.price.breakdown.compose.PriceBreakdownScreen
import com.eldevan.mountainview.homes.list.details.views.price.breakdown.viewmodel.PriceBreakdownView
import com.eldevan.mountainview.homes.list.details.views.price.breakdown.viewmodel.PriceBreakdownViewModel
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.core.models.loading.LoadingConfiguration
import com.eldevan.remote_ui.loader.FlowCoordinatorStarter
import com.eldevan.remote_ui.navigation.NoOpPublishStateHandler

abstract class BasePriceBreakdownBottomSheetFragment : BottomSheetDialogFragment() {

    abstract val viewModel: PriceBreakdownViewModel
    abstract val coordinator: HomesListDetailsCoordinator
    abstract val flowCoordinatorStarter: FlowCoordinatorStarter

    /**
     * Started on first access, which here happens only when an EntryPointData effect carries a
     * non-null flow; requireActivity means that access must come while the fragment is attached.
     */
    internal val flowCoordinator by lazy {
        flowCoordinatorStarter.start(
            activity = requireActivity(),
            flow = null,
            publishStateHandler = NoOpPublishStateHandler,
            analyticsContext = AnalyticsContext.empty,
            loadingConfiguration = LoadingConfiguration.NO_AUTOMATIC_OVERLAY_ON_SUBMIT,
        )
    }

    override fun getTheme(): Int = R.style.RoundedCornerBottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            MdcTheme {
                // Until the state LiveData holds a value, nothing is drawn inside the theme.
                val contentState = viewModel.state.observeAsState().value ?: return@MdcTheme
                // Initialize calls onInitialize inside a LaunchedEffect keyed on the state, so it
                // runs once per distinct state value rather than on every recomposition; any other
                // state draws nothing.
                when (val state = contentState) {
                    is PriceBreakdownView.State.Initialize -> LaunchedEffect(contentState) { state.onInitialize() }
                    is PriceBreakdownView.State.Content -> PriceBreakdownScreen(state = state)
                    else -> Unit
                }
            }

            // Keyed on viewLifecycleOwner and undone in onDispose, so a recreated composition does
            // not leave an extra effect observer attached.
            DisposableEffect(viewLifecycleOwner) {
                val observer = Observer<PriceBreakdownView.Effect> { effect ->
                    when (effect) {
                        is PriceBreakdownView.Effect.Close -> dismiss()
                        is PriceBreakdownView.Effect.BannerAction -> coordinator.handleBannerAction(effect.action)
                        is PriceBreakdownView.Effect.EntryPointData -> effect.flow?.let { flowCoordinator.merge(it) }
                    }
                }
                // Because observe is bound to the view lifecycle, effects are delivered only while
                // that lifecycle is at least started.
                viewModel.effect.observe(viewLifecycleOwner, observer)
                onDispose {
                    viewModel.effect.removeObserver(observer)
                }
            }
        }
    }
}
