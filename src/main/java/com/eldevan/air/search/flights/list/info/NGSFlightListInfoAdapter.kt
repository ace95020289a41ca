/*
 * Pager adapter that serves a fixed set of four info pages and builds each page's fragment through
 * the supplied factory. The pager reads getItemCount, then calls createFragment with a position,
 * which indexes the fixed list and hands that entry to the factory.
 */
package com.eldevan.air.search.flights.list.info

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.eldevan.air.search.R

class NGSFlightListInfoAdapter(
    fragmentActivity: AppCompatActivity,
    val fragmentFactory: FragmentFactory,
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * List order is page order, so position 0 is overall and position 3 is best quality.
     */
    val currentList = listOf(
        FlightListInfoParams(R.string.overall_label, R.string.overall_score_desc),
        FlightListInfoParams(R.string.cheapest_flight_label, R.string.cheapest_score_desc),
        FlightListInfoParams(R.string.fastest_flight_label, R.string.fastest_score_desc),
        FlightListInfoParams(R.string.best_quality_flight_label, R.string.best_quality_score_desc),
    )

    override fun getItemCount(): Int = currentList.count()

    override fun createFragment(position: Int): Fragment {
        return fragmentFactory(currentList[position])
    }
}
