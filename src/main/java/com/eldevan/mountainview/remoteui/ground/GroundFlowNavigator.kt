/*
 * Handles remote UI ground actions. consume sends SelectDriver to selectDriver, which opens the
 * driver picker through DriverCoordinatorImpl with the action's age date, required-info flag and
 * preselected person. When a driver is picked, the saved traveler with the same id is looked up.
 * The driver is then converted to its API model, made into a JSON tree and passed to
 * performRemoteUIAction along with the action's host and its onDriverSelected actions.
 */
package com.eldevan.mountainview.remoteui.ground

import android.app.Activity
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.eldevan.ktx.exhaustive
import com.eldevan.mountainview.ground.driver.DriverCoordinatorImpl
import com.eldevan.mountainview.ground.driver.toApiModel
import com.eldevan.mountainview.remoteui.GroundController
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.remote_ui.core.flow.ScreenHost
import com.eldevan.remote_ui.core.navigation.NavigationAction
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action

class GroundFlowNavigator(
    private val activity: Activity,
    private val gson: Gson,
    private val performRemoteUIAction: (
        host: ScreenHost,
        then: List<Deferred<Action>>,
        data: JsonElement
    ) -> Unit
) : GroundController {
    override fun consume(action: NavigationAction.Ground) {
        when (action) {
            is NavigationAction.Ground.SelectDriver -> selectDriver(action)
        }.exhaustive
    }

    private fun selectDriver(action: NavigationAction.Ground.SelectDriver) {
        DriverCoordinatorImpl.startFromRemoteUI(
            activity = activity,
            dateForAge = action.dateForAge,
            requireDriverInfo = action.requireDriverInfo,
            selectedPerson = action.selectedPerson,
            onDriverSelected = { driver ->
                val traveler =
                    SavedItem.Travelers.currentValue.orNull
                        ?.people?.find { it.id == driver.id }
                performRemoteUIAction(
                    action.host,
                    action.onDriverSelected,
                    gson.toJsonTree(driver.toApiModel(traveler))
                )
            }
        )
    }
}
