/*
 * Abstract ViewPager2 fragment adapter whose page count is whatever fareCount holds; subclasses
 * create the fragments.
 */
package com.eldevan.air.search.faredetail

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

internal abstract class FareDetailFragmentPagerAdapter(
        manager: FragmentManager,
        lifecycle: Lifecycle) :
        FragmentStateAdapter(manager, lifecycle) {
    /**
     * Starts at zero, so the pager shows no pages until a caller sets it.
     */
    var fareCount: Int = 0

    final override fun getItemCount() = fareCount
}
