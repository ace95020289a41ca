// Loopback stand-in for the app's travel backend, not the real server: the homes search's answers.
package com.eldevan.stub.backend

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject

/**
 * Homes answers of the stand-in backend, chained from BackendAnswers.answer. The homes
 * autocomplete is answered there; this backend keeps no remote landing content for the homes
 * location search.
 */
internal object HomesAnswers {

    fun answer(call: BackendAnswers.Call): JsonElement? = when (call.method to call.path.trimEnd('/')) {
        // POST /api/v2/homes/home_view/fetch: LandingPageResponse with no remote UI content.
        "POST" to "/api/v2/homes/home_view/fetch" -> JsonObject().apply { add("remoteUIContent", JsonNull.INSTANCE) }
        else -> null
    }
}
