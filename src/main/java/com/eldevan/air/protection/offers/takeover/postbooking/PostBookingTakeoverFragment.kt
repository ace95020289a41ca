/*
 * Bottom sheet dialog fragment that inflates the one-swipe takeover layout and pushes each loaded
 * takeover from the subclass's view model into the binding. The view model's effects go to a
 * PostBookingEffectConsumer built on this fragment. The binding is created in onCreateView and
 * used in onViewCreated, so that order is required, and the sheet's height is set up once its
 * dialog is shown.
 */
package com.eldevan.air.protection.offers.takeover.postbooking

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.mountainview.bottomsheets.setupFoldUpHeight
import com.eldevan.mountainview.core.R
import com.eldevan.mountainview.core.databinding.ViewOneSwipeTakeoverBinding

/**
 * Bottom sheet that shows a post-booking offer as a one-swipe takeover. Subclasses supply the view
 * model and handle its effects.
 */
abstract class PostBookingTakeoverFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var bindings: ViewOneSwipeTakeoverBinding

    abstract val viewModel: OneSwipeTakeoverViewModel

    abstract fun consume(effect: Effect)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the dialog attaches the view itself.
        bindings = DataBindingUtil.inflate(inflater, R.layout.view_one_swipe_takeover, container, false)
        return bindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the view lifecycle owner lets LiveData used by the layout update only while the
        // view exists.
        bindings.lifecycleOwner = viewLifecycleOwner
        // States other than Loaded are ignored, so the last takeover set on the binding stays on
        // screen.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state is State.Loaded) {
                bindings.setTakeover(state.takeover)
            }
        }
        viewModel.effect.observe(viewLifecycleOwner, PostBookingEffectConsumer(this))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The height setup waits until the dialog is shown.
        dialog.setOnShowListener { di ->
            if (di is BottomSheetDialog) {
                // Runs only when the shown dialog is a BottomSheetDialog; the sheet is set up with
                // STATE_EXPANDED.
                setupFoldUpHeight(true, BottomSheetBehavior.STATE_EXPANDED)
            }
        }
        return dialog
    }
}
