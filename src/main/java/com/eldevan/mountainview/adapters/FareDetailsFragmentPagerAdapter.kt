/*
 * Pages through fare classes with one FareClassFragment per page. The page count is the size of
 * each list the view model emits, read on the main thread.
 */
package com.eldevan.mountainview.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.eldevan.mountainview.fragments.routefunnel.sliceselection.FareClassFragment
import com.eldevan.mountainview.viewmodels.FareDetailsViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class FareDetailsFragmentPagerAdapter(fareDetailsViewModel: FareDetailsViewModel, manager: FragmentManager, compositeDisposable: CompositeDisposable)
    : FragmentPagerAdapter(manager) {

    /**
     * Only the size of the list is kept, and each fragment learns nothing but its index.
     */
    var itemCount = 0

    init {
        fareDetailsViewModel.itemsObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    itemCount = it.size
                    notifyDataSetChanged()
                }
                .addTo(compositeDisposable)
    }

    /**
     * Until the first emission the count is zero, so no page is requested.
     */
    override fun getItem(position: Int): Fragment {
        return FareClassFragment.newInstance(position)
    }

    override fun getCount(): Int {
        return itemCount
    }

}
