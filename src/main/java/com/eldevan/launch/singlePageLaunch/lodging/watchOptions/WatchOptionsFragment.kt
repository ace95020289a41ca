/*
 * Abstract bottom sheet for a watched lodging's options: it inflates a data-bound layout, then,
 * once the view exists, observes the view model, putting each state into the binding and handing
 * each effect to the subclass. Subclasses supply the view model and decide what each effect does.
 * The binding is only set in onCreateView, so it cannot be read before then.
 */
package com.eldevan.launch.singlePageLaunch.lodging.watchOptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.launch.R
import com.eldevan.launch.databinding.BottomsheetHotelsBinding

abstract class WatchOptionsFragment : BottomSheetDialogFragment() {

    abstract val viewModel: WatchOptionsViewModel

    lateinit var binding: BottomsheetHotelsBinding

    abstract fun Effect.consume()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater,R.layout.bottomsheet_hotels, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the layout's bindings follow the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner=viewLifecycleOwner
        viewModel.state.observe(viewLifecycleOwner) { it.render() }
        viewModel.effect.observe(viewLifecycleOwner) { it.consume() }
    }

    protected fun State.render(){
        binding.state=this
    }
}
