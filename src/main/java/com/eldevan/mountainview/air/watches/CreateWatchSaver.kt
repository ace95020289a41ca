/*
 * Stores an AlertsData by passing it to provide on the value held in SavedItem.Alerts.
 */
package com.eldevan.mountainview.air.watches

import com.eldevan.mountainview.models.alert.AlertsData
import com.eldevan.mountainview.utils.SavedItem

object CreateWatchSaver : (AlertsData) -> Unit {
    override fun invoke(savedAlert: AlertsData) {
        SavedItem.Alerts.value.provide(savedAlert)
    }
}
