/*
 * Stores one selected tab id in a state flow and filters it by the homes-in-hotels experiment
 * cohort. Every flow returned by observeSelectedStaysTab reads the same stored value, so
 * updateSelectedTab reaches every collector.
 */
package com.eldevan.mountainview.homes.stays.experiment.views.manager

import com.eldevan.mountainview.homes.core.experiment.ExperimentManager
import com.eldevan.mountainview.homes.model.experiment.HomesInHotelsList
import com.eldevan.mountainview.homes.stays.experiment.views.model.StaysTabBarData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combineTransform

/**
 * Manager is responsible for reading and selecting Stays tabs.
 */
class StaysSelectTabManagerImpl(private val experimentManager: ExperimentManager) : StaysSelectTabManager {

    override fun observeSelectedStaysTab(): Flow<StaysTabBarData.TabId?> {
        // The combined flow waits for the experiment flow's first value, then re-emits whenever
        // the selection or the cohort changes.
        val homesInHotelsExperimentFlow = experimentManager.getHomesInHotels()
        // The selected tab is only exposed while the cross-sell cohort is active.
        return selectedTabFlow.combineTransform(homesInHotelsExperimentFlow) { id, cohort ->
            emit(
                when(cohort) {
                    is HomesInHotelsList.CrossSell -> id
                    // The stored id is kept, not cleared: selecting Hotels under Stays emits null,
                    // and a later switch to CrossSell emits Hotels.
                    HomesInHotelsList.Hidden, HomesInHotelsList.Stays -> null
                }
            )
        }
    }

    override fun updateSelectedTab(tabId: StaysTabBarData.TabId?) {
        selectedTabFlow.value = tabId
    }

    private val selectedTabFlow = MutableStateFlow<StaysTabBarData.TabId?>(null)
}
