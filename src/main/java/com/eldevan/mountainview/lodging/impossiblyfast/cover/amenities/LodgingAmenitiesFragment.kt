/*
 * Shows a bottom sheet whose content comes entirely from the injected view model. Each state
 * emission is bound into the inflated layout, and a CloseModal effect dismisses the sheet.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.amenities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.databinding.FragmentCoverAmenitiesBinding
import com.eldevan.navigation.isScopeInvalid
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Bottom sheet listing the property's amenities by category. The categories come in the
 * "lodgingCoverAmenities" argument, which the view model factory reads from this fragment.
 */
class LodgingAmenitiesFragment : BottomSheetDialogFragment() {

    /**
     * Koin's by inject is lazy, so the view model and its parameter, this fragment, are resolved
     * on first access, which here is onViewCreated.
     */
    private val viewModel: LodgingAmenitiesViewModel by inject { parametersOf(this) }
    lateinit var binding: FragmentCoverAmenitiesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isScopeInvalid()) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_cover_amenities,
            container,
            false,
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lifecycle owner is assigned on every state emission, so LiveData read by the layout
        // is observed only from the first state onward.
        viewModel.state.observe(viewLifecycleOwner) {
            binding.setState(it)
            binding.lifecycleOwner = viewLifecycleOwner
        }
        // Any effect other than CloseModal is ignored.
        viewModel.effect.observe(viewLifecycleOwner) {
            if (it is LodgingAmenitiesView.Effect.CloseModal) dismiss()
        }
    }
}
