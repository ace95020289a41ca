/*
 * A bottom sheet that shows the unavailable price-freeze exercise takeover and turns view-model
 * effects into tracking and cancellation calls. onCreateDialog pins the sheet open, onCreateView
 * inflates the data-binding layout into bindings, and onViewCreated either dismisses at once when
 * the navigation scope is invalid or feeds view-model state into the binding and handles each
 * effect. The scoped view model and coordinator are read only in the branch where the scope check
 * passes.
 */
package com.eldevan.mountainview.lodging.pricefreeze.exercise.unavailable

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.androidktx.requireParcelable
import com.eldevan.mountainview.lodging.databinding.TakeoverUnavailableSelfServeExerciseBinding
import com.eldevan.mountainview.lodging.freeze.exercise.ExercisePriceFreezeReference
import com.eldevan.mountainview.lodging.freeze.exercise.unavailable.Effect
import com.eldevan.mountainview.lodging.freeze.exercise.unavailable.UnavailableExerciseCoordinator
import com.eldevan.mountainview.lodging.freeze.exercise.unavailable.UnavailableExerciseFragment
import com.eldevan.mountainview.lodging.freeze.exercise.unavailable.UnavailableExerciseViewModel
import com.eldevan.mountainview.play.R
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import org.koin.android.ext.android.inject

class UnavailableExerciseSelfServeRefundFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // The behavior is adjusted in the show listener because the sheet view exists only
            // once the dialog is shown; expanding it and turning off dragging keeps the sheet
            // fully open and stops the user from swiping it away.
            setOnShowListener { showEvent ->
                val dialog = showEvent as BottomSheetDialog
                // If the sheet view is not found, the sheet keeps its default expand and drag
                // behavior.
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { bottomSheet ->
                    BottomSheetBehavior.from(bottomSheet).apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                        isDraggable = false
                    }
                }
            }
        }

    /**
     * Assigned in onCreateView; onViewCreated reads it, so it relies on onCreateView having run
     * first.
     */
    lateinit var bindings: TakeoverUnavailableSelfServeExerciseBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<TakeoverUnavailableSelfServeExerciseBinding>(
            inflater,
            R.layout.takeover_unavailable_self_serve_exercise,
            container,
            false,
        )
        bindings = binding
        return bindings.root
    }

    /**
     * Resolved under the unavailableSelfServeDelegate qualifier rather than the unqualified
     * binding.
     */
    private val viewModel: UnavailableExerciseViewModel by unsafeInjectScoped(
        qualifier = UnavailableExerciseModuleScope.unavailableSelfServeDelegate
    )

    private val tracker: UnavailableExerciseFragment.UnavailableExerciseTracker by inject()

    private val coordinator: UnavailableExerciseCoordinator by unsafeInjectScoped()

    internal val cancellationInformation: ExercisePriceFreezeReference.CancellationInformation by
    requireParcelable("CancellationInformation")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Dismissing here skips the else branch, so neither scoped property is read while the
        // scope is invalid.
        if (isScopeInvalid()) {
            dismiss()
        } else {
            // Gives the binding a lifecycle owner so any LiveData bound in the layout is observed.
            bindings.lifecycleOwner = this
            viewModel.state.observe(this) {
                bindings.setState(it)
            }

            viewModel.effect.observe(this) {
                when (it) {
                    Effect.OnDismiss -> dismiss()
                    is Effect.OnStartTakeover -> {
                        // The effect holds string resource ids; they are resolved here so the
                        // tracker records the text the user sees.
                        val title = requireContext().getString(it.title)
                        val message = requireContext().getString(it.message)
                        val buttonText = requireContext().getString(it.cta)
                        tracker.onStartTakeover(
                            title = title,
                            message = message,
                            cta = buttonText
                        )
                    }
                    is Effect.OnRefund -> {
                        // The tap is tracked before the coordinator begins cancelling the price
                        // freeze with the reference carried by the effect.
                        tracker.onTapRequest()
                        coordinator.onCancelPriceFreeze(it.reference)
                    }
                }
            }
        }
    }

    companion object
}
