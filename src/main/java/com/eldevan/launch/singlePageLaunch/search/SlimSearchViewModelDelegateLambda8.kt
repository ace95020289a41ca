/*
 * Runs one of three bodies chosen by classId, each casting captured and input to its own types and
 * returning a newly built object: 0 for a search delegate with tabs content, 1 for a homes list
 * delegate with travel dates, and any other value for a component container with a slider binding.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.air.search.faredetail.FareDetailViewModelDelegateExternalSyntheticLambda2
import com.eldevan.launch.singlePageLaunch.components.ViewPagerSpecializedComponentbuild21ExternalSyntheticLambda1
import com.eldevan.launch.singlePageLaunch.manager.search.TabsContent
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.search.list.views.viewmodel.list.HomesListViewModelDelegate
import com.eldevan.remote_ui.android.views.component.legacy.LegacyKdeChartViewKt
import com.eldevan.remote_ui.databinding.ItemPrimaryKdechartSimpleSliderComposeBinding
import com.eldevan.remote_ui.models.components.GenericComponentContainer

class SlimSearchViewModelDelegateLambda8(val captured: Any?, val classId: Int) : Function1<Any?, Any?> {

    // classId selects which of the merged lambda bodies runs.
    override fun invoke(input: Any?): Any? {
        return when (classId) {
            0 -> {
                val delegate = captured as SlimSearchViewModelDelegate
                val tabsContent = input as TabsContent
                // When reached through SlimSearchViewModelDelegateLambda9 the result is cast to
                // Function1, so cases 0 and 1 must return a function there.
                FareDetailViewModelDelegateExternalSyntheticLambda2(1, delegate, tabsContent)
            }
            1 -> {
                val delegate = captured as HomesListViewModelDelegate
                val travelDates = input as TravelDates
                ViewPagerSpecializedComponentbuild21ExternalSyntheticLambda1(1, delegate, travelDates)
            }
            else -> LegacyKdeChartViewKt.`legacyKdeChartView$lambda$11`(
                captured as GenericComponentContainer,
                input as ItemPrimaryKdechartSimpleSliderComposeBinding
            )
        }
    }
}
