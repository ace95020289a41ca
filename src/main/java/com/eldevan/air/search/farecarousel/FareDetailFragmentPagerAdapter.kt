/*
 * Supplies one FareDetailFragment per fare page to a ViewPager2, passing each page's index and the
 * context id through the fragment's arguments. The page count is taken from fareCount, which
 * starts at 0.
 */
package com.eldevan.air.search.farecarousel

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FareDetailFragmentPagerAdapter(
    manager: FragmentManager,
    lifecycle: Lifecycle,
    private val contextId: String,
) : FragmentStateAdapter(manager, lifecycle) {

    var fareCount = 0

    override fun getItemCount(): Int {
        return fareCount
    }

    override fun createFragment(position: Int): Fragment {
        return FareDetailFragment().apply {
            // The position key must match the one FareDetailFragment reads. Otherwise its lazy
            // position falls back to 0.
            arguments = bundleOf(
                "faredetail.farePosition" to position,
                "contextIdKey" to contextId,
            )
        }
    }
}
