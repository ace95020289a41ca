/*
 * Declares reporting calls for analytics events, flow crashes and shown error modals.
 */
package com.eldevan.remote_ui.core.flow

import com.google.gson.JsonObject

interface Tracker {
    fun track(event: String, properties: JsonObject?)
    fun trackFlowCrash(throwable: Throwable, message: String)
    fun trackShowErrorModal(type: String?, title: String, message: String)
}
