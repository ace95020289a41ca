/*
 * Declares fetching a Flow for a url and optional JSON body as a Maybe.
 */
package com.eldevan.remote_ui.loader

import com.google.gson.JsonObject
import com.eldevan.remote_ui.core.flow.Flow

import io.reactivex.Maybe

interface FlowLoadingService {

    fun flowFor(url: String, body: JsonObject? = null, idempotent: Boolean): Maybe<Flow>
}
