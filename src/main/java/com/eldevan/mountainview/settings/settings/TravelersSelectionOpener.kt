/*
 * Clears the shared user selection, then opens the passenger selection screen from settings with
 * the given traveler list.
 */
package com.eldevan.mountainview.settings.settings

import android.content.Intent
import com.eldevan.mountainview.booking.UserSelection
import com.eldevan.mountainview.booking.passengers.SelectPassengerActivity
import org.parceler.Parcels

class TravelersSelectionOpener(private val activity: SettingsActivity) : (List<*>) -> Unit {

    override fun invoke(x: List<*>) {
        UserSelection.getSharedInstance().clear()
        activity.startActivity(Intent(activity, SelectPassengerActivity::class.java).apply {
            // Parcels.wrap makes the list Parcelable so it fits in the intent extra.
            putExtra(SelectPassengerActivity.PassengersKey, Parcels.wrap(x))
        })
    }
}
