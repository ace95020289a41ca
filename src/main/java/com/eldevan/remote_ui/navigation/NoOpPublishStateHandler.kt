/*
 * PublishStateHandler singleton whose publishState ignores the JSON object it receives and does
 * nothing.
 */
package com.eldevan.remote_ui.navigation

import com.google.gson.JsonObject
import com.eldevan.remote_ui.loader.PublishStateHandler

object NoOpPublishStateHandler: PublishStateHandler {
    override fun publishState(response: JsonObject) {
        // no-op
    }
}
