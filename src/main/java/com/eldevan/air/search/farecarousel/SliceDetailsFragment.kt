/*
 * Shows flight slice details in a full-height bottom sheet backed by the scoped
 * FareCarouselViewModel. The layout is inflated through data binding, and onViewCreated then
 * supplies it with Loaded states and a TimeFormatter. When the sheet is dismissed, the dismiss
 * callback carried by the current Loading or Loaded state is invoked, so the view model learns the
 * popup closed.
 */
package com.eldevan.air.search.farecarousel

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.air.search.R
import com.eldevan.air.search.databinding.FragmentFlightDetailsBinding
import com.eldevan.androidktx.mapNotNull
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.logger.Logger
import com.eldevan.mountainview.bottomsheets.setupFullHeight
import com.eldevan.navigation.unsafeInjectScoped
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class SliceDetailsFragment : BottomSheetDialogFragment() {

    private val viewModel: FareCarouselViewModel by unsafeInjectScoped()
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentFlightDetailsBinding

    internal val logger: Logger by inject(parameters = { parametersOf(this) })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it runs before onCreateDialog builds the dialog, which is
        // why it is in onCreate.
        setStyle(STYLE_NORMAL, R.style.ModalBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            // Full height is applied once the dialog is shown, when the sheet's views exist,
            // rather than at creation.
            it.setOnShowListener { this@SliceDetailsFragment.setupFullHeight(true) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_flight_details, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // States other than Loading and Loaded invoke nothing on dismissal.
        when (val value = viewModel.state.value) {
            is State.Loading -> value.onDismissSliceDetailsPopup.invoke()
            is State.Loaded -> value.onDismissSliceDetailsPopup.invoke()
            else -> {
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only Loaded states reach the binding. Other states leave the last shown details in
        // place.
        viewModel.state.mapNotNull { it as? State.Loaded }
            .observe(this) { binding.setState(it) }

        binding.setTimeFormatter(TimeFormatter(requireActivity()))
    }
}
