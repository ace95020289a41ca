/*
 * Android screen for choosing which connection to rebook after a missed connection. It supplies
 * the scoped view model and the dialog factory to its base class. It answers a route-selected
 * effect by recording the choice with the tracker and then asking the coordinator to show the
 * flight list.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.connection

import android.os.Bundle
import com.eldevan.air.missedconnectionrebook.connection.Effect
import com.eldevan.air.missedconnectionrebook.connection.RebookingConnectionViewModel
import com.eldevan.air.models.SliceDirection
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import org.koin.android.ext.android.inject

class RebookingConnectionSelectionActivity : com.eldevan.air.missedconnectionrebook.connection.RebookingConnectionSelectionActivity() {

    override val viewModel by unsafeInjectScoped<RebookingConnectionViewModel>()

    override val runningBunnyFactory: RunningBunnyDialogFactory by inject()

    private val coordinator by unsafeInjectScoped<RebookingConnectionSelectionCoordinator>()
    private val tracker by unsafeInjectScoped<Tracker>()

    /**
     * Analytics hooks for this screen, resolved from the same navigation scope as the coordinator.
     */
    interface Tracker {
        fun selectedConnectionForRebooking(connection: SliceDirection)

        fun viewedConnectionSelection()
    }

    /**
     * The selection is tracked before navigating. Other effect types fall through the when and are
     * ignored.
     */
    override fun consume(effect: Effect) {
        when(effect) {
            is Effect.OnRouteSelected -> {
                tracker.selectedConnectionForRebooking(effect.direction)
                coordinator.onShowFlightList()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the navigation scope is no longer valid, the screen closes itself. super.onCreate has
        // already run by this point.
        if (isScopeInvalid()) finish()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        tracker.viewedConnectionSelection()
    }
}
