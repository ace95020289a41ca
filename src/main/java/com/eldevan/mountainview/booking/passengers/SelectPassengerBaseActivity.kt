package com.eldevan.mountainview.booking.passengers

import com.eldevan.mountainview.activities.ForwardTrackingAppCompatActivity
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.navigation.navigation.EntryPointRemoteUINavigationDelegate

abstract class SelectPassengerBaseActivity: ForwardTrackingAppCompatActivity(), RemoteUINavigation by EntryPointRemoteUINavigationDelegate() {

    /**
     * Init blocks run after the superclass constructor and after the delegate field is set, so
     * both this activity and its logger exist by now.
     */
    init {
        // Hand this activity and its logger to the navigation delegate
        initialize(this, _logger)
    }

}
