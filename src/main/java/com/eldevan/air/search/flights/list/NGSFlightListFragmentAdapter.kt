/*
 * Backs a ViewPager2 with one fragment per ShelfCategory in currentList. Each fragment is built by
 * passing the category at its page position to fragmentFactory.
 */
package com.eldevan.air.search.flights.list

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.eldevan.air.search.flights.list.models.ShelfCategory

class NGSFlightListFragmentAdapter internal constructor(
    fragmentActivity: NGSFlightListActivity,
    private val fragmentFactory: FragmentFactory
) : FragmentStateAdapter(fragmentActivity) {

	var currentList: List<ShelfCategory> = emptyList()

    override fun createFragment(position: Int): Fragment = fragmentFactory(currentList[position])

    override fun getItemCount() = currentList.size
}
