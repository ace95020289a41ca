/*
 * Shows frequent flyer programs in a full-height bottom sheet, drawing its data from the view
 * model resolved for the hosting activity. onCreate dismisses the sheet when the scope check
 * fails. onCreateView inflates the binding, and onViewCreated then wires it up. It filters the
 * view model's state down to Loaded values, hands them to the layout and turns each update's
 * filteredPrograms into adapter rows. Each row carries the program's own onProgramSelected
 * callback, so selection handling stays in the view model's data rather than in this fragment.
 */
package com.eldevan.mountainview.booking.passengers

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.androidktx.mapNotNull
import com.eldevan.logger.Logger
import com.eldevan.mountainview.booking.passengers.frequentflyer.ProgramsAdapter
import com.eldevan.mountainview.bottomsheets.setupFullHeight
import com.eldevan.mountainview.databinding.BookingSelectFrequentFlyerProgramDialogBinding
import com.eldevan.mountainview.play.R
import com.eldevan.navigation.isScopeInvalid
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class FrequentFlyerProgramPickerFragment : BottomSheetDialogFragment() {

    /**
     * Resolved with the hosting activity as a Koin parameter, so its state depends on what that
     * activity supplies.
     */
    private val viewModel by inject<AddFrequentFlyerViewModel> { parametersOf(activity) }
    private val logger by inject<Logger> { parametersOf(this@FrequentFlyerProgramPickerFragment) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the scope check fails, the error is logged and the sheet is dismissed.
        if (isScopeInvalid()) {
            logger.e("scope is invalid!")
            dismiss()
        }
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BookingSelectFrequentFlyerProgramDialogBinding

    /**
     * The full-height setup runs each time the dialog is shown, not just once at creation.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState)
            .apply { setOnShowListener { setupFullHeight(true) } }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment adds the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.booking_select_frequent_flyer_program_dialog,
            container,
            false,
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only Loaded states pass through, so the layout never receives loading or error states.
        val state = viewModel.state.mapNotNull { it as? State.Loaded }
        val adapter = ProgramsAdapter(
            diffCallback = ProgramsAdapter.DiffCallback(),
            lifecycleOwner = this
        )

        binding.setState(state)
        binding.setOnClose { dismiss() }
        // The view's lifecycle is used so binding updates stop when the view is destroyed, even
        // while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.membershipsRecyclerView.adapter = adapter

        val programs: LiveData<State.Loaded> =
            viewModel.state.mapNotNull { it as? State.Loaded }

        programs.observe(viewLifecycleOwner) { state ->
            logger.d("reading ${state.filteredPrograms.size} frequent flyer programs from the view model")

            val items = state.filteredPrograms.map { program ->
                ProgramsAdapter.ListItem.FrequentFlyerProgramListItem(
                    program.name,
                    program.onProgramSelected
                )
            }

            logger.d("mapped ${items.size} list items for frequent flyer programs")

            // Each emission replaces the whole list, and DiffCallback limits redraws to changed
            // rows.
            adapter.submitList(items)
        }
    }
}
