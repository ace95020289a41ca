/*
 * Base dialog that inflates the traveller-count layout, binds it to the view model's Loaded state
 * and passes each Effect to the subclass's consume. Subclasses supply viewModel and consume.
 * onCreateView must run before onViewCreated, which reads the lateinit bindings.
 */
package com.eldevan.air.protection.offers.usermerchandise.offer.traveler

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.eldevan.air.protection.R
import com.eldevan.air.protection.databinding.FragmentTravelerCountSelectionBinding
import com.eldevan.androidktx.mapNotNull
import com.eldevan.mountainview.core.SafeDialogFragment

abstract class TravelerCountSelectionFragment :
    SafeDialogFragment() {

    abstract val viewModel: TravelerCountSelectionViewModel
    abstract fun consume(effect: Effect)

    lateinit var bindings: FragmentTravelerCountSelectionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.MountainView_Dialog_NoTitle)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindings = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_traveler_count_selection,
            container,
            true,
            null,
        )
        return bindings.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ties observation to the view lifecycle, so bound values stop updating once the view is
        // destroyed.
        bindings.lifecycleOwner = viewLifecycleOwner
        // Gives the layout the state stream typed as Loaded, which is State's only subclass.
        bindings.setState(viewModel.state.mapNotNull { it as State.Loaded })

        // LiveData delivers effects only while the view lifecycle is at least started.
        viewModel.effect.observe(viewLifecycleOwner) { consume(it) }
    }

}
