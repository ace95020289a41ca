/*
 * Builds one fare-detail fragment per pager page, passing the page position as the fare index and
 * the context id in its arguments.
 */
package com.eldevan.mountainview.air.shop.faredetail

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

internal class FareDetailFragmentPagerAdapter(
    manager: FragmentManager,
    lifecycle: Lifecycle,
    val contextId: String
) : com.eldevan.air.search.faredetail.FareDetailFragmentPagerAdapter(manager, lifecycle) {
    /**
     * The position is stored under the same key the fragment's position property reads, so page n
     * shows fares[n].
     */
    override fun createFragment(position: Int): Fragment {
        return FareDetailFragment().apply {
            arguments = bundleOf(
                "faredetail.farePosition" to position,
                "contextIdKey" to contextId
            )
        }
    }
}
