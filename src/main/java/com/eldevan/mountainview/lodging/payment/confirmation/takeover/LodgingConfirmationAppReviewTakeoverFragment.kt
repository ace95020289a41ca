/*
 * Shows the post-booking rating follow-up as a bottom sheet drawn in Compose, and turns the view
 * model's effects into navigation. The view model is injected with this fragment and the rating
 * from the arguments. Its state and the host activity's state are both observed, and the sheet
 * only draws once both hold a value. Effects are observed from onViewCreated, and any dismissal,
 * by effect or by the user, ends in the host state's onClose callback.
 */
package com.eldevan.mountainview.lodging.payment.confirmation.takeover

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.mountainview.lodging.payment.confirmation.LodgingConfirmationActivity
import com.eldevan.mountainview.lodging.views.payment.confirmation.LodgingConfirmationAppReviewTakeover
import com.eldevan.navigation.isScopeInvalid

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class LodgingConfirmationAppReviewTakeoverFragment : BottomSheetDialogFragment() {

    /**
     * Resolved lazily on first use; if there is no arguments bundle, the rating parameter is null.
     */
    private val viewModel: LodgingConfirmationAppReviewTakeOverViewModel by inject {
        parametersOf(
            this,
            arguments?.getInt(
                "SELECTED_RATING"
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The sheet closes right away when the navigation scope it belongs to is no longer valid.
        if (isScopeInvalid()) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        setContent {
            val viewState = viewModel.state.observeAsState()
            // Hard cast: hosting this fragment in any other activity throws here.
            val lodgingConfirmationActivity = activity as LodgingConfirmationActivity
            lodgingConfirmationActivity.viewModel.state.observeAsState().value?.let { lodgingConfViewState ->
                viewState.value?.let {
                    LodgingConfirmationAppReviewTakeover(
                        lodgingConfViewState,
                        it
                    )
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Notifies the confirmation screen that the sheet has gone, whatever closed it; nothing
        // happens while that screen's state is still null.
        super.onDismiss(dialog)
        (activity as LodgingConfirmationActivity).viewModel.state.value?.onClose?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so effects stop arriving once the view is destroyed.
        viewModel.effect.observe(viewLifecycleOwner) {
            when (it) {
                is Effect.Dismiss -> {
                    dismiss()
                }
                is Effect.OnAppReview -> {
                    // The sheet is closed before the store opens, which also runs onDismiss and
                    // its onClose call.
                    dismiss()
                    val appPackageName = activity?.applicationContext?.packageName
                    try {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + appPackageName)
                            )
                        )
                    } catch (e: ActivityNotFoundException) {
                        // No store app installed, fall back to the web listing
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)
                            )
                        )
                    }
                }
                is Effect.OnCallSupport -> {
                    (activity as? LodgingConfirmationActivity)?.run {
                        tracker.trackPriceFreezeSubmittedRequest()
                        // Support does not dismiss the sheet; the request is tracked first, then
                        // handed to the coordinator, and both are skipped if the host is not a
                        // LodgingConfirmationActivity.
                        lodgingConfirmationCoordinator.onCallSupport()
                    }
                }
            }

        }
    }

}
