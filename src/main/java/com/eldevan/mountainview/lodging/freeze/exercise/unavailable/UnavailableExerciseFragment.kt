/*
 * Shows a bottom sheet whose layout is bound to the view model's state. It reacts to the view
 * model's one-shot effects by dismissing, by tracking the takeover texts, or by tracking a refund
 * tap and passing the reference to the coordinator. The view model comes from scoped injection,
 * with the context id, activity and fragment supplied lazily. onCreateView must assign the binding
 * before onViewCreated uses it.
 */
package com.eldevan.mountainview.lodging.freeze.exercise.unavailable

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.mountainview.bottomsheets.setupWrappedHeight
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.databinding.TakeoverUnavailableExerciseBinding
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.unsafeInjectScoped
import org.koin.android.ext.android.getKoin

class UnavailableExerciseFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var bindings: TakeoverUnavailableExerciseBinding

    /**
     * The context id is only checked when the view model is first resolved; a null id throws
     * IllegalStateException with the class name.
     */
    private val viewModel: UnavailableExerciseViewModel by unsafeInjectScoped(
        UnavailableExerciseViewModel::class.java,
        lazy { checkNotNull(getContextId()) { "Missing contextId for $javaClass" } },
        lazy { requireActivity() },
        lazy { this },
        null,
        null
    )
    /**
     * Taken from Koin's root scope on first use, which is the first takeover or refund effect.
     */
    private val tracker by lazy { getKoin().rootScope.get<UnavailableExerciseTracker>() }
    private val coordinator: UnavailableExerciseCoordinator by unsafeInjectScoped()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).also {
            // Height setup waits until the dialog is shown, not when it is created.
            it.setOnShowListener { setupWrappedHeight() }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<TakeoverUnavailableExerciseBinding>(
            inflater,
            R.layout.takeover_unavailable_exercise,
            container,
            false
        ).run {
            bindings = this
            bindings.root
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the binding a lifecycle owner, so LiveData used in layout expressions updates the
        // views.
        bindings.lifecycleOwner = this

        viewModel.state.observe(this, Observer { bindings.setState(it) })
        viewModel.effect.observe(this, Observer {
            when (it) {
                // Each effect type is handled here: dismiss closes the sheet; the takeover effect
                // turns its string resource ids into text before tracking.
                Effect.OnDismiss -> dismiss()
                is Effect.OnStartTakeover -> tracker.onStartTakeover(getString(it.title), getString(it.message), getString(it.cta))
                is Effect.OnRefund -> {
                    // The tap is tracked before the coordinator is asked to cancel the price
                    // freeze for the effect's reference.
                    tracker.onTapRequest()
                    coordinator.onCancelPriceFreeze(it.reference)
                }
            }
        })
    }

    /**
     * The fragment reports to this interface; UnavailableExerciseTrackerImpl implements it.
     */
    interface UnavailableExerciseTracker {
        fun onStartTakeover(title: String, message: String, cta: String)
        fun onTapRequest()
    }
}
