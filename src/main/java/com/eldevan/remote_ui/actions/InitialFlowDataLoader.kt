package com.eldevan.remote_ui.actions

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.loader.FlowData
import com.eldevan.remote_ui.loader.FlowDataLoader
import com.eldevan.remote_ui.loader.FlowLoadingService
import com.eldevan.remote_ui.loader.loadFlow
import io.reactivex.Maybe

/**
 * This class helps to create a FlowData from a RemoteUILink initial state
 */
class InitialFlowDataLoader(
    private val initialState: JsonObject?,
    private val gson: Gson
) : FlowDataLoader {

    override fun load(): Maybe<FlowData> {

        // The anonymous TypeToken subclass keeps the generic Map type that erasure would otherwise
        // drop.
        val type = object : TypeToken<Map<String, JsonElement>>() {}.type

        // A null initial state yields an empty map, so load always emits exactly one FlowData.
        val jsonValues: Map<String, JsonElement> = initialState?.let { gson.fromJson(it, type) } ?: emptyMap<String, JsonElement>()

        return Maybe.just(FlowData(jsonValues))
    }

    companion object {
        /**
         * Setup and load a [Flow] from a [RemoteUILink] and a [FlowLoadingService]
         */
        fun loadFlow(
            remoteUILink: RemoteUILink,
            gson: Gson,
            loadingService: FlowLoadingService
        ): Maybe<Flow> {
            // Called on the loader, so it resolves to the loader's loadFlow extension, not this
            // same-named function recursively.
            return InitialFlowDataLoader(remoteUILink.initialState, gson).loadFlow(remoteUILink, loadingService)
        }
    }
}
