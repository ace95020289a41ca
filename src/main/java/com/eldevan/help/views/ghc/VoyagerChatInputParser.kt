/*
 * Deserializes the held JSON object into a VoyagerChatInput with the supplied Gson, parsing it
 * anew on each invocation.
 */
package com.eldevan.help.views.ghc

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.help.api.ghc.VoyagerChatInput

class VoyagerChatInputParser(
    private val data: JsonObject,
    private val gson: Gson
) : () -> VoyagerChatInput {
    override fun invoke(): VoyagerChatInput = gson.fromJson(data, VoyagerChatInput::class.java)
}
