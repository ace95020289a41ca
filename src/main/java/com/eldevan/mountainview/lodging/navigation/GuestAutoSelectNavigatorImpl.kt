/*
 * Opens the guest auto-selection screen by putting a new fragment, which carries the context id
 * under "contextIdKey", into the activity's content container.
 */
package com.eldevan.mountainview.lodging.navigation

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.mountainview.lodging.guestautoselection.GuestAutoSelectionFragment
import com.eldevan.mountainview.lodging.guests.GuestAutoSelectNavigator
import com.eldevan.navigation.Navigator

/**
 * Concrete implementation of [GuestAutoSelectNavigator]
 */
class GuestAutoSelectNavigatorImpl(
    private val contextId: String,
    private val activity: AppCompatActivity,
) : GuestAutoSelectNavigator, Navigator {

    override fun loadAndPickDefaultGuest() {
        GuestAutoSelectionFragment().arguments {
            putString("contextIdKey", contextId)
        }.also { fragment ->
            activity.supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment, "PickDefaultGuest")
                .commit()
        }
    }
}
