/*
 * Acts as a no-argument factory that builds a new InitialFlowDataLoader from the loaded link's
 * initial state and the injected Gson on every invoke.
 */
package com.eldevan.mountainview.lodging.rooms

import com.google.gson.Gson
import com.eldevan.remote_ui.actions.InitialFlowDataLoader
import com.eldevan.remote_ui.core.models.RemoteUILink

class SelectRoomsLoaderFlowDataProvider(private val loadedLink : RemoteUILink, private val gson : Gson) : Function0<InitialFlowDataLoader> {
    override fun invoke() : InitialFlowDataLoader { return InitialFlowDataLoader(loadedLink.initialState, gson) }
}
