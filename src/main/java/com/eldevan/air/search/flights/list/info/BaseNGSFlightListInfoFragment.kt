/*
 * Shows a bottom sheet whose pager displays pages from an adapter that subclasses supply, with a
 * tab strip linked to the pager. The binding is created in onCreateView and read in onViewCreated,
 * so that order must hold.
 */
package com.eldevan.air.search.flights.list.info

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.eldevan.air.search.databinding.FragmentFlightListInfoBinding
import com.eldevan.mountainview.bottomsheets.setupFullHeight

abstract class BaseNGSFlightListInfoFragment : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView; reading it earlier throws.
     */
    private lateinit var dataBinding: FragmentFlightListInfoBinding

    abstract val adapter: NGSFlightListInfoAdapter

    /**
     * The full-height setup waits for the show listener, when the sheet is first displayed.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState)
            .apply { setOnShowListener { setupFullHeight(true) } }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        FragmentFlightListInfoBinding.inflate(inflater, container, false)
            .also { dataBinding = it }
            .root

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the fragment has no dialog, the close click does nothing.
        dataBinding.setOnClose(View.OnClickListener { dialog?.cancel() })
        dataBinding.lifecycleOwner = viewLifecycleOwner

        dataBinding.reccoViewPager.adapter = adapter
        // The empty callback leaves tabs without text or icons; attach creates one tab per adapter
        // page.
        TabLayoutMediator(
            dataBinding.reccoTabLayout,
            dataBinding.reccoViewPager
        ) { _, _ ->
        }.attach()
    }
}
