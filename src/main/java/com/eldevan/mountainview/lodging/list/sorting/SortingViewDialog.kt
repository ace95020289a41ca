/*
 * Shows a bottom sheet of sort options for the lodging list. Picking a radio button that differs
 * from the current choice posts an ApplySorting action to the view model and closes the sheet. The
 * close button only dismisses the sheet.
 */
package com.eldevan.mountainview.lodging.list.sorting

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.databinding.SortingViewBinding
import com.eldevan.mountainview.lodging.list.viewmodel.HeaderSortChoice
import com.eldevan.mountainview.lodging.list.viewmodel.LodgingListView
import com.eldevan.mountainview.lodging.list.viewmodel.LodgingListViewModel

class SortingViewDialog(context: Context, defaultSortChoice: HeaderSortChoice, val viewModel: LodgingListViewModel) :
    BottomSheetDialog(context, R.style.TransparentBottomSheetDialogTheme) {

    /**
     * Starts as the choice the sheet was opened with, and only onItemSelected changes it, so it
     * always holds the last choice posted.
     */
    var currentSortingChoice = defaultSortChoice

    init {
        // Inflated with no parent so that its root can be passed to setContentView at the end of
        // init.
        val binding = DataBindingUtil.inflate<SortingViewBinding>(layoutInflater, R.layout.sorting_view, null, false)
        binding.item = defaultSortChoice
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.radioGroup.let {
            it.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.price -> onItemSelected(HeaderSortChoice.PRICE)
                    R.id.mostRecommended -> onItemSelected(HeaderSortChoice.MOST_RECOMMENDED)
                    R.id.userRating -> onItemSelected(HeaderSortChoice.USER_RATING)
                    R.id.starRating -> onItemSelected(HeaderSortChoice.STAR_RATING)
                }
            }
        }

        setContentView(binding.root)
    }

    private fun onItemSelected(item: HeaderSortChoice) {
        // This is an identity check. Re-picking the choice already held posts nothing and leaves
        // the sheet open, so a check event for the current option does not re-sort the list.
        if(currentSortingChoice !== item ) {
            currentSortingChoice = item
            viewModel.postIntent(LodgingListView.Action.ApplySorting(item))
            dismiss()
        }
    }
}
