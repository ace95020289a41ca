/*
 * Turns a present-content action into a takeover shown over the given activity. When the action's
 * component is TakeoverData, it wraps it with the ALWAYS seen strategy and the action's tracking
 * properties, then starts a coordinator obtained for the activity and wrapper. Any other component
 * type only produces an error log and nothing is shown.
 */
package com.eldevan.mountainview.homes.ui.core.navigator

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.TakeoverData
import com.eldevan.hopper_ui.model.takeover.TakeoverDataWrapper
import com.eldevan.logger.Logger
import com.eldevan.mountainview.hopperui.TakeoverDataCoordinatorImpl
import com.eldevan.tracking.event.trackable

class ActionNavigatorImpl(
    private val activity: AppCompatActivity,
    private val logger: Logger,
) : ActionNavigator {

    override fun showTakeover(action: Action.PresentContent) {
        // Copying the component into a local val lets the is-check smart-cast it to TakeoverData.
        val data = action.component
        if (data is TakeoverData) {
            // The action's tracking properties travel with the wrapper as extra tracking.
            val takeoverDataWrapper = TakeoverDataWrapper(
                takeoverData = data,
                isSeenStrategy = TakeoverDataWrapper.IsSeenStrategy.ALWAYS,
                extraTrackingProperties = trackable { putAll(action.trackingProperties) },
            )
            TakeoverDataCoordinatorImpl.get(activity, takeoverDataWrapper).start()
        } else {
            // Only the runtime class name is logged, not the component's contents.
            logger.e("Cannot handle takeover data ${data::class.java.simpleName}")
        }
    }
}
