/*
 * Shows a data-bound takeover layout in a bottom sheet sized to its content, with subclasses
 * supplying the view model and the effect handling. Once the view exists, loaded states push their
 * takeover into the binding and every effect goes to consume.
 */
package com.eldevan.hopper_ui.views.takeover

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.hopper_ui.views.R
import com.eldevan.hopper_ui.views.databinding.FragmentSmallTakeoverBinding
import com.eldevan.mountainview.bottomsheets.setupWrappedHeight

abstract class SmallTakeoverFragment : BottomSheetDialogFragment() {

    /**
     * Receives each value emitted by viewModel.effect, while the fragment is at least started.
     */
    abstract fun consume(effect: Effect)
    abstract val viewModel: SmallTakeoverViewModel

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState)).apply {
            // Size the bottom sheet to its content once it is shown.
            setOnShowListener { setupWrappedHeight() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false leaves attaching the view to the fragment machinery.
        bindings = DataBindingUtil.inflate(inflater, R.layout.fragment_small_takeover, container, false)
        return bindings.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindings.lifecycleOwner = this
        viewModel.apply {
            // Non-Loaded states are ignored, so the binding keeps the last loaded takeover.
            state.observe(this@SmallTakeoverFragment, Observer {
                (it as? State.Loaded)?.apply { bindings.state = takeover }
            })
            effect.observe(this@SmallTakeoverFragment, Observer {
                consume(it)
            })
        }
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var bindings: FragmentSmallTakeoverBinding
}
