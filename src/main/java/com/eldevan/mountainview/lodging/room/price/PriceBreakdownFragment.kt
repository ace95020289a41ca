/*
 * Bottom-sheet dialog showing a room's price breakdown through data binding. The view model is
 * injected lazily with this fragment as its parameter. The layout is inflated first, then the
 * state is observed, and each loaded state is pushed into the binding.
 */
package com.eldevan.mountainview.lodging.room.price

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.databinding.FragmentRoomPriceBreakdownBinding
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class PriceBreakdownFragment : BottomSheetDialogFragment() {

    /**
     * The fragment is passed to the Koin factory, which uses it as the owner scope for the view
     * model.
     */
    private val viewModel : PriceBreakdownViewModel by inject { parametersOf(this) }
    private lateinit var binding : FragmentRoomPriceBreakdownBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding must exist before onViewCreated, because the state observer writes into it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_room_price_breakdown, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
            // Loading leaves the sheet as the layout first draws it; only Loaded updates the
            // binding.
            viewModel.state.observe(this) { state ->
                when (state) {
                    is State.Loading -> Unit
                    is State.Loaded -> {
                        binding.state = state
                        // A lifecycle owner lets the binding react to LiveData it observes.
                        binding.lifecycleOwner = this.viewLifecycleOwner
                    }
                }
            }
    }
}
