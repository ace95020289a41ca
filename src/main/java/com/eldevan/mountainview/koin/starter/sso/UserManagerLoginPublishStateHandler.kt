/*
 * Takes a published JSON state, decodes it with Gson into a local type with a nullable isNewUser
 * flag, then calls the completion callback with false.
 */
package com.eldevan.mountainview.koin.starter.sso

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.eldevan.remote_ui.loader.PublishStateHandler

data class UserManagerLoginPublishStateHandler(val completion: (Boolean) -> Unit) : PublishStateHandler {

    override fun publishState(response: JsonObject) {
        data class StateType(val isNewUser: Boolean?)
        val stateType = GsonBuilder().create().fromJson<StateType>(response, StateType::class.java)

        completion(false)
    }
}
