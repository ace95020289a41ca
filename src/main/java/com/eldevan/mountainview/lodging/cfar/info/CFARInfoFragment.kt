/*
 * Shows a bottom-sheet dialog whose content comes from a scoped view model and is bound into a
 * vertical RecyclerView through data binding. onCreateView inflates the binding and sets up the
 * list. onViewCreated then subscribes to the view model's state and effect streams, so the binding
 * exists before any render runs. Each state goes into the binding, and each effect becomes a
 * dismiss, an external link through the coordinator, or a tracking call.
 */
package com.eldevan.mountainview.lodging.cfar.info

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.mountainview.bottomsheets.setupFullHeight
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.booking.BookingCoordinator
import com.eldevan.mountainview.lodging.cfar.info.model.CfarInfoAdapter
import com.eldevan.mountainview.lodging.cfar.info.viewmodel.CFARInfoView
import com.eldevan.mountainview.lodging.cfar.info.viewmodel.CFARInfoViewModel
import com.eldevan.mountainview.lodging.databinding.FragmentCfarInfoBinding
import com.eldevan.navigation.injectScoped
import com.eldevan.tracking.event.Trackable

class CFARInfoFragment: BottomSheetDialogFragment() {

    /**
     * Injected from scope, and called once for each Displayed effect with that effect's trackable,
     * which may be null.
     */
    interface CfarInfoTracker {

        fun viewedCfarInfoScreen(trackable: Trackable?)
    }

    companion object {
        /**
         * Argument keys; a missing key or absent arguments bundle gives null.
         */
        const val COVERAGE_PERCENTAGE = "coverage_percentage"
        const val DESCRIPTION = "description"
    }

    private lateinit var binding: FragmentCfarInfoBinding
    private val viewmodel: CFARInfoViewModel by injectScoped()
    private val coordinator: BookingCoordinator by injectScoped()
    private val tracker: CfarInfoTracker by injectScoped()

    /**
     * Read on first access and then cached for the fragment's lifetime.
     */
    val coveragePercentage: String? by lazy {
        arguments?.getString(COVERAGE_PERCENTAGE)
    }

    val description: String? by lazy {
        arguments?.getString(DESCRIPTION)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cfar_info, container, false)
        binding.rows.adapter = CfarInfoAdapter()
        binding.rows.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Effects are handled one at a time as the view model emits them.
        viewmodel.state.observe(this) { it.render() }
        viewmodel.effect.observe(this) { it.consume() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs each time the dialog is shown, not once at creation.
        dialog.setOnShowListener {
            setupFullHeight()
        }

        return dialog
    }

    fun CFARInfoView.State.render() {
        // Layout expressions read this state, so assigning it refreshes the view.
        binding.state = this
    }

    fun CFARInfoView.Effect.consume() {
        // Close dismisses the sheet.
        when (this) {
            CFARInfoView.Effect.Close -> dismiss()
            is CFARInfoView.Effect.OpenTermsAndConditionsLink -> coordinator.openExternalLink(link)
            is CFARInfoView.Effect.Displayed -> tracker.viewedCfarInfoScreen(trackable)
        }
    }
}
