/*
 * Bundles a detailed server exception with the JSON of the remote UI link it belongs to.
 */
package com.eldevan.mountainview.lodging.context

import com.google.gson.JsonObject
import com.eldevan.error.DetailedServerException

data class RemoteUIErrorModalData(
    val exception: DetailedServerException,
    val handledRemoteUILink: JsonObject,
)
