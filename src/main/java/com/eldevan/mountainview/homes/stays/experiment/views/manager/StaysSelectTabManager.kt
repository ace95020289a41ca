/*
 * Contract for storing the selected Stays tab and observing it as a flow, where null means no tab.
 */
package com.eldevan.mountainview.homes.stays.experiment.views.manager

import com.eldevan.mountainview.homes.stays.experiment.views.model.StaysTabBarData
import kotlinx.coroutines.flow.Flow

interface StaysSelectTabManager {

    fun observeSelectedStaysTab(): Flow<StaysTabBarData.TabId?>

    fun updateSelectedTab(tabId: StaysTabBarData.TabId?)
}
