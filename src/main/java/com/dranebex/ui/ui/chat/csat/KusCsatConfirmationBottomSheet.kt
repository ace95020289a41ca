/*
 * Shows a bottom sheet, styled by the theme from getTheme, whose done button leaves the sheet by
 * navigating up. The binding is set in onCreateView and only read in onViewCreated, so it must not
 * be touched before the view is created.
 */
package com.dranebex.ui.ui.chat.csat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusBottomsheetCsatConfirmationBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Thanks the customer once a satisfaction rating is submitted; the done button closes it.
 */
internal class KusCsatConfirmationBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: KusBottomsheetCsatConfirmationBinding

    override fun getTheme() = R.style.KusAppTheme_BottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves the root unattached, because the dialog fragment adds the returned
        // view itself.
        binding = KusBottomsheetCsatConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // navigateUp pops this destination, which closes the sheet.
        binding.doneButton.setOnClickListener { findNavController().navigateUp() }
    }
}
