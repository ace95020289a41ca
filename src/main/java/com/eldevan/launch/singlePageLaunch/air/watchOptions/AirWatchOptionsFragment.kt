/*
 * A base bottom sheet for air watch options. It inflates a data-bound layout, gives the layout the
 * view model's state with the view lifecycle as owner, and passes each emitted effect to consume,
 * which does nothing unless a subclass overrides it. binding is set only in onCreateView, so it
 * must not be read before then.
 */
package com.eldevan.launch.singlePageLaunch.air.watchOptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.launch.R
import com.eldevan.launch.databinding.BottomsheetAirWatchesBinding

internal abstract class AirWatchOptionsFragment : BottomSheetDialogFragment() {

    lateinit var binding: BottomsheetAirWatchesBinding

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottomsheet_air_watches,
            container,
            false,
            null
        )
        return binding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.state = viewModel.state
        binding.lifecycleOwner = viewLifecycleOwner
        // Observing with viewLifecycleOwner ties effect delivery to the view's lifecycle rather
        // than the fragment's.
        viewModel.effect.observe(viewLifecycleOwner) {
            /* override if consumes effect. */
            consume(it)
        }
    }

    /**
     * Supplied by each subclass and first read in onViewCreated.
     */
    abstract val viewModel: AirWatchOptionsViewModel

    open fun consume(effect: Effect) {}
}
