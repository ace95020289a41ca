/*
 * Inflates the basic-economy filter switch and keeps it in step with the view model. Each emitted
 * slice item sets the switch on the main thread, and user toggles go back to the view model. The
 * subscription lives in the caller's CompositeDisposable.
 */
package com.eldevan.mountainview.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import com.eldevan.mountainview.R
import com.eldevan.mountainview.extensions.excludesBasicFares
import com.eldevan.mountainview.viewmodels.SliceListItem
import com.eldevan.mountainview.viewmodels.SliceListItemViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

fun createBEFilterToggleView(viewGroup: ViewGroup,
                                         filterToggleItemViewModel: SliceListItemViewModel.BEFilterToggleItemViewModel,
                                         compositeDisposable: CompositeDisposable) : View {
    val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.view_be_filter_toggle, viewGroup, false)
    val filterToggle = view.findViewById<SwitchCompat>(R.id.filter_toggle_switch)
    filterToggleItemViewModel.beFilterToggleSliceObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { sliceListItem: SliceListItem.BEFilterToggle ->
                filterToggle.setOnCheckedChangeListener(null)
                // The listener was cleared just above so that this programmatic update does not
                // report a toggle back. On means basic fares are included, the negation of
                // excludesBasicFares.
                filterToggle.isChecked = !sliceListItem.tripFilter.excludesBasicFares()
                // The listener is reattached after the update, so only user changes call
                // toggledBEFilter.
                filterToggle.setOnCheckedChangeListener({ _, isChecked -> filterToggleItemViewModel.toggledBEFilter(isChecked) })
            }.addTo(compositeDisposable)

    return view
}
