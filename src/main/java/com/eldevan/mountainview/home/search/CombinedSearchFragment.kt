/*
 * Hosts the flight and hotel search pages in a swipeable pager with a tab strip above it.
 * onCreateView inflates the layout and finds both views. It then gives the pager an adapter built
 * on the child fragment manager, binds the tabs to the pager and decorates them with an indicator
 * and icons.
 */
package com.eldevan.mountainview.home.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.eldevan.mountainview.R

/**
 * Fragment that encapsulates the flight and hotel search tabs.
 */
class CombinedSearchFragment : Fragment() {

    private lateinit var viewPager: ViewPager
    private lateinit var tabLayout: TabLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_combined_screen, container, /* attachToRoot = */ false)

        viewPager = rootView.findViewById(R.id.search_view_pager)
        tabLayout = rootView.findViewById(R.id.tabs)

        val context = context
        val fManager = childFragmentManager
        // The adapter, tabs and icons are set up only when the fragment has a context. Otherwise
        // the layout is returned with an empty pager.
        if (context != null && fManager != null) {
            viewPager.adapter = SearchPagerAdapter(context, fManager)
            // Binding makes the tab strip build one tab per adapter page, titled by getPageTitle,
            // so setupTabIcons has to run after this call.
            tabLayout.setupWithViewPager(viewPager)

            tabLayout.setSelectedTabIndicator(R.drawable.shape_tab_selected)

            setupTabIcons()
        }
        return rootView
    }

    private fun setupTabIcons() {
        val tabIcons = intArrayOf(R.drawable.airplane, R.drawable.ic_hotel_15dp)
        // Index 0 is flights and 1 is hotels, the same order the adapter uses. If a tab is
        // missing, getTabAt returns null and that icon is skipped.
        for (i in 0..1) {
            tabLayout.getTabAt(i)?.setIcon(tabIcons[i])
        }
    }
}
