/*
 * Rx action that, when run, reports the notification's JSON payload to the activity's tracker as
 * an opened-from-notification event.
 */
package com.eldevan.mountainview.launch

import com.google.gson.JsonObject
import io.reactivex.functions.Action

class SinglePageLaunchActivityOpenedFromNotification(private val owner: SinglePageLaunchActivity, private val jsonObject: JsonObject) : Action {
    override fun run() {
        owner.tracker.onOpenedFromNotification(jsonObject)
    }
}
