/*
 * Shows a home's details screen, built in Compose inside a fragment, and turns the view model's
 * one-shot effects into navigation, clipboard, snackbar and bottom-sheet actions. Subclasses
 * supply the view model, the flow coordinator starter and the navigation coordinator, while this
 * class fixes how the view is built. The composed content draws either the details screen or an
 * error dialog from the observed state. Effect handlers share the remembered scaffold and sheet
 * states with that screen, and they use the coroutine scope passed with each effect for suspending
 * calls.
 */
package com.eldevan.mountainview.homes.list.details.views

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.google.android.material.composethemeadapter.MdcTheme
import com.google.android.material.snackbar.Snackbar
import com.eldevan.compose.dialogs.ErrorDialog
import com.eldevan.compose.extensions.observeAsDisposableEffect
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.getTextValue
import com.eldevan.databinding.toStringOrEmpty
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.homes.list.details.views.compose.HomesDetailsScreen
import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViewModel
import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViews
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.core.models.loading.LoadingConfiguration
import com.eldevan.remote_ui.loader.FlowCoordinatorStarter
import com.eldevan.remote_ui.navigation.NoOpPublishStateHandler
import kotlinx.coroutines.launch

/**
 * Subclasses must supply all three abstract members before the view is created, because the
 * composed content reads viewModel and routes most effects to coordinator.
 */
abstract class BaseHomesListDetailsFragment : Fragment() {

    abstract val viewModel: HomesListDetailsViewModel
    internal abstract val flowCoordinatorStarter: FlowCoordinatorStarter
    abstract val coordinator: HomesListDetailsCoordinator

    /**
     * The coordinator is started only on first access, which in this class happens when an
     * EntryPointData effect carries a flow; requireActivity means that first access needs an
     * attached fragment.
     */
    internal val flowCoordinator by lazy {
        flowCoordinatorStarter.start(
            requireActivity(),
            null,
            NoOpPublishStateHandler,
            AnalyticsContext.empty,
            LoadingConfiguration.NO_AUTOMATIC_OVERLAY_ON_SUBMIT
        )
    }

    /**
     * onCreateView is final, so subclasses change behaviour only through the abstract members and
     * cannot replace the screen.
     */
    @OptIn(ExperimentalMaterialApi::class)
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            // Both states are remembered at the top of the content so that the screen and the
            // effect handlers below act on the same instances.
            val scaffoldState = rememberScaffoldState()
            // The sheet may never settle in the half-expanded state
            val modalSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded })
            MdcTheme {
                // observeAsState yields null until the LiveData emits, so nothing is drawn before
                // the first state; any state other than Content or Error also draws nothing.
                val state = viewModel.state.observeAsState().value
                if (state != null) {
                    when (state) {
                        is HomesListDetailsViews.State.Content -> HomesDetailsScreen(
                            state,
                            modalSheetState,
                            scaffoldState,
                        )
                        is HomesListDetailsViews.State.Error -> {
                            // The dialog always shows the same two string resources, whatever
                            // caused the error, and leaves dismissal to the state's own callback.
                            ErrorDialog(
                                R.string.empty_list_homes_title.getTextValue(),
                                R.string.empty_list_subtitle.getTextValue(),
                                state.onDismissDialog,
                            )
                        }
                        else -> {}
                    }
                }
            }
            // Every effect type is mapped to one action here, and the scope passed with each
            // effect runs the suspending sheet and snackbar calls.
            viewModel.effect.observeAsDisposableEffect(viewLifecycleOwner) { effect, scope ->
                when (effect) {
                    is HomesListDetailsViews.Effect.Initialize -> effect.onInitialize(arguments?.getString("sharedUserId"))
                    is HomesListDetailsViews.Effect.DateClicked -> coordinator.openCalendarPicker()
                    is HomesListDetailsViews.Effect.BookingInitiated -> coordinator.bookingInitiated(effect.bookingLink, effect.trackingProperties)
                    is HomesListDetailsViews.Effect.ImageClicked -> coordinator.imageClicked(effect.previewMode)
                    is HomesListDetailsViews.Effect.OpenSignIn -> coordinator.openSignIn()
                    is HomesListDetailsViews.Effect.TitleLongPressed -> {
                        // Copies the home id as a labelled plain-text clip, with no confirmation
                        // to the user, unlike the address copy below.
                        val tag = getString(R.string.homes_id_clipboard_tag)
                        val value = effect.homeId
                        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(ClipData.newPlainText(tag, value))
                    }
                    is HomesListDetailsViews.Effect.BannerAction -> coordinator.handleBannerAction(effect.action)
                    is HomesListDetailsViews.Effect.ContactHostClicked -> coordinator.openContactHost(effect.url)
                    is HomesListDetailsViews.Effect.ShareHomeClicked -> coordinator.shareHome(effect.homeTitle, effect.uri, effect.serializedTrackingProperties)
                    is HomesListDetailsViews.Effect.OnBackClicked -> {
                        // A remote UI link, when present, is opened first; back handling then runs
                        // either way, so the screen closes in both cases.
                        effect.remoteUiLink?.let {
                            coordinator.openRemoteUiLinkOnTapBack(it)
                        }
                        requireActivity().onBackPressed()
                    }
                    is HomesListDetailsViews.Effect.CopyAddressClicked -> {
                        val tag = getString(R.string.homes_address_clipboard_tag)
                        val address = effect.address
                        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(ClipData.newPlainText(tag, address))
                        // When the fragment's view is already gone the address is still copied,
                        // but no confirmation snackbar is shown.
                        view?.let { layout ->
                            val activity = requireActivity() as HopperCoreActivity
                            val text = getString(R.string.address_copied)
                            val icon: Int? = R.drawable.checkmark_icon_transparent
                            val snackbar = Snackbar.make(layout, text, Snackbar.LENGTH_LONG)
                            if (icon != null) {
                                // The snackbar's own text view is found by the core module's id so
                                // the checkmark can sit before the text, spaced by the core tiny
                                // margin.
                                val textView = snackbar.view.findViewById<TextView>(com.eldevan.mountainview.core.R.id.snackbar_text)
                                textView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
                                textView.compoundDrawablePadding = activity.resources
                                    .getDimensionPixelOffset(com.eldevan.mountainview.core.R.dimen.default_tiny_margin)
                            }
                            snackbar.show()
                            snackbar.show()
                        }
                    }
                    is HomesListDetailsViews.Effect.EntryPointData -> {
                        // A null flow is ignored, and a non-null one is merged into the lazily
                        // started coordinator, starting it on first use.
                        effect.flow?.let {
                            flowCoordinator.merge(it)
                        }
                    }
                    is HomesListDetailsViews.Effect.ShowBottomSheet -> {
                        // show and hide are suspending animations, so they run in the effect scope
                        // rather than blocking the handler.
                        scope.launch { modalSheetState.show() }
                    }
                    is HomesListDetailsViews.Effect.HideBottomSheet -> {
                        scope.launch { modalSheetState.hide() }
                    }
                    // These effects are singleton objects, so they are matched by equality without
                    // an is check.
                    HomesListDetailsViews.Effect.OpenHomeScreen -> {
                        coordinator.openHomeScreen()
                    }
                    HomesListDetailsViews.Effect.OpenHomesLocationSearch -> {
                        coordinator.openLocationSearch()
                    }
                    HomesListDetailsViews.Effect.PriceBreakdownClicked -> {
                        coordinator.priceBreakdownClicked()
                    }
                    is HomesListDetailsViews.Effect.ShowSnackbar -> {
                        scope.launch {
                            // The message binding is resolved against the context and falls back
                            // to an empty string; it appears through the scaffold's snackbar host,
                            // not as a view Snackbar.
                            scaffoldState.snackbarHostState.showSnackbar(Bindings.resolve(effect.message, requireContext()).toStringOrEmpty())
                        }
                    }
                    is HomesListDetailsViews.Effect.WishlistsClicked -> coordinator.openWishlists(
                        propertyId = effect.listingId,
                        travelDates = effect.dates,
                        guests = effect.guests
                    )
                    is HomesListDetailsViews.Effect.OpenEmployeeFeedbackClicked -> {
                        // The feedback link is opened as a remote UI link, with the effect's
                        // additional context passed as the trackable.
                        coordinator.openRemoteUiLink(
                            json = effect.link,
                            trackable = effect.additionalContext
                        )
                    }
                }
            }
        }
        // The ComposeView replaces an inflated layout; its content is set once and recomposes
        // whenever the observed state changes.
        return composeView
    }
}
