/*
 * Shows a bottom sheet that is set to full height when shown, renders view-model state through
 * data binding, and reacts to one-shot effects. The view model and tracker are obtained lazily
 * through injectScoped. Once the view exists, the fragment records a view event and then observes
 * the state and effect streams. Each effect is reported to the tracker and then plays an
 * animation, starts a hotel search, or dismisses the sheet.
 */
package com.eldevan.mountainview.air.book.lodgingtakeover

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.mountainview.R
import com.eldevan.mountainview.air.book.lodgingtakeover.tracking.ButtonChoice
import com.eldevan.mountainview.air.book.lodgingtakeover.tracking.PostBookingTakeoverTracker
import com.eldevan.mountainview.air.book.lodgingtakeover.tracking.TakeoverStatus
import com.eldevan.mountainview.air.book.lodgingtakeover.viewmodel.Effect
import com.eldevan.mountainview.air.book.lodgingtakeover.viewmodel.PostBookingViewModel
import com.eldevan.mountainview.air.book.lodgingtakeover.viewmodel.State
import com.eldevan.mountainview.bottomsheets.setupFullHeight
import com.eldevan.mountainview.databinding.FragmentPostBookingTakeoverBinding
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.search.SearchHotelsCoordinator
import com.eldevan.mountainview.lodging.search.startPostAirBooking
import com.eldevan.navigation.injectScoped

class PostBookingTakeover : BottomSheetDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(contextId: String) =
            PostBookingTakeover().apply {
                // Storing the id in arguments keeps it across system-driven fragment recreation.
                arguments =
                    bundleOf(
                        "contextIdKey" to contextId
                    )
            }
    }

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bindings: FragmentPostBookingTakeoverBinding

    private val viewModel by injectScoped<PostBookingViewModel>()

    private val tracker by injectScoped<PostBookingTakeoverTracker>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment machinery attaches the returned root view
        // itself.
        bindings =
            DataBindingUtil.inflate(inflater, R.layout.fragment_post_booking_takeover, container, false)
        return bindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a lifecycle owner, LiveData used in layout binding expressions would not update
        // the views.
        bindings.lifecycleOwner = viewLifecycleOwner
        tracker.viewedTakeover()
        // Observing with viewLifecycleOwner removes the observers when the view is destroyed, so a
        // recreated view does not get duplicate observers.
        viewModel.state.observe(viewLifecycleOwner) { this@PostBookingTakeover.render(it) }
        viewModel.effect.observe(viewLifecycleOwner) { this@PostBookingTakeover.consume(it) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { di ->
            if (di is BottomSheetDialog) setupFullHeight()
        }
        return dialog
    }

    private fun render(state: State) {
        when (state) {
            is State.Loaded -> bindings.state = state
            // Loading leaves the binding untouched, so any previously loaded content stays on
            // screen.
            State.Loading -> {
            }
        }
    }

    private fun consume(effect: Effect) {
        when (effect) {
            Effect.OnTapAnimation -> {
                // Taps while the animation is running are ignored, so each playback logs only one
                // Unopen primary action.
                if (bindings.animationView.isAnimating.not()) {
                    tracker.takeoverAction(ButtonChoice.Primary, TakeoverStatus.Unopen)
                    bindings.animationView.playAnimation()
                }
            }
            is Effect.OnTapCta -> {
                tracker.takeoverAction(ButtonChoice.Primary, TakeoverStatus.Open)
                // requireActivity throws if the fragment is no longer attached when this effect
                // arrives.
                SearchHotelsCoordinator.startPostAirBooking(requireActivity(), effect.reference, LodgingSearchEntryPoint.PostFlightFlowCMS)
            }
            Effect.OnClose -> {
                // The close is tracked before dismiss() runs.
                tracker.takeoverAction(ButtonChoice.Secondary, TakeoverStatus.Open)
                dismiss()
            }
        }
    }
}
