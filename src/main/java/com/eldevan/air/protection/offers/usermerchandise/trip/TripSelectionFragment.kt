/*
 * Hosts the trip selection screen: it inflates a data-binding layout, binds the view model's state
 * to it and forwards each effect to the abstract consume. Subclasses supply the view model and
 * decide how effects are handled. onCreateView must run before onViewCreated because it sets
 * bindings.
 */
package com.eldevan.air.protection.offers.usermerchandise.trip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.eldevan.air.protection.R
import com.eldevan.air.protection.databinding.FragmentUserMerchandiseTripSelectionBinding
import com.eldevan.androidktx.mapNotNull

abstract class TripSelectionFragment : Fragment() {

    abstract val viewModel: TripSelectionViewModel

    /**
     * Assigned in onCreateView; any read before that throws.
     */
    lateinit var bindings: FragmentUserMerchandiseTripSelectionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DataBindingUtil.inflate<FragmentUserMerchandiseTripSelectionBinding>(
            inflater,
            R.layout.fragment_user_merchandise_trip_selection,
            container,
            false
        )
            .also { bindings = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the binding observe LiveData for the view's lifetime only.
        bindings.lifecycleOwner = viewLifecycleOwner
        // State has only Loaded, so this cast holds for every value.
        bindings.setState(viewModel.state.mapNotNull { it as State.Loaded })
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed.
        viewModel.effect.observe(viewLifecycleOwner) { consume(it) }
    }

    abstract fun consume(effect: Effect)
}
