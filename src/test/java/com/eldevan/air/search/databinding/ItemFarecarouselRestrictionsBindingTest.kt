/*
 * Inflates the fare carousel restriction row through DataBindingUtil, binds a restriction item
 * holding one default SliceRestrictionsState under BR.item, and checks the number of views in the
 * cell. The BR class comes from the core module.
 */
package com.eldevan.air.search.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.eldevan.air.search.R
import com.eldevan.air.search.farecarousel.FareDetailItem
import com.eldevan.air.views.restrictions.SliceRestrictionsState
import com.eldevan.mountainview.core.BR
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The fare carousel's restrictions row, bound as its adapter binds it: each of the item's restrictions shows in the cell. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ItemFarecarouselRestrictionsBindingTest {

    @Test
    fun restrictionItemShowsItsRestrictions() {
        val app = RuntimeEnvironment.getApplication()
        val binding = DataBindingUtil.inflate<ItemFarecarouselRestrictionsBinding>(
            LayoutInflater.from(app), R.layout.item_farecarousel_restrictions, null, false
        )

        binding.setVariable(BR.item, FareDetailItem.FareDetailRestriction(listOf(SliceRestrictionsState())))
        binding.executePendingBindings()

        // The cell is the root's first child; one state in the item's list is expected to give
        // exactly one child view.
        val cell = (binding.root as ViewGroup).getChildAt(0) as ViewGroup
        assertEquals(1, cell.childCount)
    }
}
