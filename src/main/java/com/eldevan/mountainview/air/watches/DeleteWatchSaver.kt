/*
 * Passes the given AlertsData to provide on SavedItem.Alerts' value, which is the same step
 * CreateWatchSaver takes.
 */
package com.eldevan.mountainview.air.watches

import com.eldevan.mountainview.models.alert.AlertsData
import com.eldevan.mountainview.utils.SavedItem

object DeleteWatchSaver : (AlertsData) -> Unit {
    override fun invoke(savedAlert: AlertsData) {
        SavedItem.Alerts.value.provide(savedAlert)
    }
}
