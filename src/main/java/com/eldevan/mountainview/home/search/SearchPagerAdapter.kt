/*
 * Supplies the two search pages to the pager. Position 0 is the flight search and every other
 * position is the lodging search. Titles come from string resources chosen the same way. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed, while the other page's
 * lifecycle is held back.
 */
package com.eldevan.mountainview.home.search

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.eldevan.mountainview.R
import com.eldevan.mountainview.fragments.homescreen.SearchScreenFragment
import com.eldevan.mountainview.lodging.search.LodgingSearchFragment

/**
 * Flights and Lodging search pager.
 */
class SearchPagerAdapter(private val mContext: Context, fm: FragmentManager): FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * A new fragment is created on each call. The state adapter calls this only when a page has no
     * saved fragment to restore.
     */
    override fun getItem(position: Int): Fragment {
        return if (position == 0) SearchScreenFragment.newInstance() else LodgingSearchFragment()
    }

    override fun getPageTitle(position: Int): CharSequence {
        return mContext.resources.getString(if (position == 0) R.string.flights_title else R.string.hotels_title)
    }

    /**
     * Must match the two entries used by getItem, getPageTitle and the tab icon loop.
     */
    override fun getCount(): Int {
        return 2
    }
}
