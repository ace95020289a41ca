/*
 * Builds flight list fragments for a shelf category, storing the category and this activity's
 * context id in each fragment's arguments so the fragment can read them back.
 */
package com.eldevan.mountainview.air.shop.list

import androidx.fragment.app.Fragment

import com.eldevan.air.search.flights.list.FragmentFactory
import com.eldevan.air.search.flights.list.models.ShelfCategory
import com.eldevan.navigation.Navigator

class FlightListFragmentFactory(private val activityContextId: String) : FragmentFactory, Navigator {
    override fun invoke(shelfCategory: ShelfCategory): com.eldevan.air.search.flights.list.FlightListFragment {
        // The category goes under shelfCategoryKey, the key the shelfCategory extension reads, so
        // changing either side alone makes that getter throw.
        return FlightListFragment().arguments {
            putParcelable(shelfCategoryKey, shelfCategory)
            putString(Navigator.ContextIdKey, activityContextId)
        }
    }
}
