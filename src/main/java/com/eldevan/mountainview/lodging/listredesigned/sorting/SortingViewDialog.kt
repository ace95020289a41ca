/*
 * Presents a bottom sheet of sort options from a data-bound layout and reports the user's pick
 * through applySort. The radio group's check listener maps each option id to a HeaderSortChoice
 * and hands it to onItemSelected. onItemSelected compares it with currentSortingChoice: a
 * different choice is stored, applied and closes the sheet, while the choice already in effect is
 * ignored. currentSortingChoice starts as defaultSortChoice, which is also bound into the layout
 * as item.
 */
package com.eldevan.mountainview.lodging.listredesigned.sorting

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.databinding.SortingViewBinding
import com.eldevan.mountainview.lodging.list.viewmodel.HeaderSortChoice
import com.eldevan.mountainview.lodging.listredesigned.viewmodel.LodgingListViewModel

class SortingViewDialog(
        context: Context,
        defaultSortChoice: HeaderSortChoice,
        val viewModel: LodgingListViewModel,
        private val applySort: (HeaderSortChoice) -> Unit) : BottomSheetDialog(context, R.style.TransparentBottomSheetDialogTheme) {

    /**
     * Last choice applied from this dialog; onItemSelected compares against it to skip repeats.
     */
    var currentSortingChoice: HeaderSortChoice = defaultSortChoice

    init {
        val binding: SortingViewBinding = DataBindingUtil.inflate(layoutInflater, R.layout.sorting_view, null, false)
        currentSortingChoice = defaultSortChoice
        with(binding) {
            item = defaultSortChoice
            closeButton.setOnClickListener { dismiss() }

            // Ids other than these four options fall through the when and change nothing.
            radioGroup.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.price -> {
                        onItemSelected(HeaderSortChoice.PRICE)
                    }
                    R.id.mostRecommended -> {
                        onItemSelected(HeaderSortChoice.MOST_RECOMMENDED)
                    }
                    R.id.userRating -> {
                        onItemSelected(HeaderSortChoice.USER_RATING)
                    }
                    R.id.starRating -> {
                        onItemSelected(HeaderSortChoice.STAR_RATING)
                    }
                }
            }
        }

        setContentView(binding.root)
    }

    private fun onItemSelected(sortingChoice: HeaderSortChoice) {

        // A check event for the choice already in effect, such as the default one, neither
        // re-sorts nor closes the sheet.
        if (currentSortingChoice != sortingChoice) {
            currentSortingChoice = sortingChoice

            applySort(sortingChoice)
            // Dismissed only after applySort has run, so the caller receives the new choice before
            // the sheet closes.
            dismiss()
        }
    }
}
