/*
 * Turns enveloped JSON into conversation objects for Moshi, either as a list from an array
 * envelope or as a single conversation from an object envelope. Both paths first copy the whole
 * payload as a string, then let the envelope adapter consume the reader. Each enveloped model then
 * goes through toConversation, which rejects other types, parses the attributes and copies the id,
 * relationship ids and raw string onto the result. Failures are logged and become null instead of
 * being thrown.
 */
package com.dranebex.core.adapters.moshi.chat

import com.dranebex.core.models.KusArrayBaseModel
import com.dranebex.core.models.KusModel
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.utils.log.KusLog
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

internal class KusConversationJsonAdapter {

    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusConversationAdapter: JsonAdapter<KusConversation>,
        kusArrayBaseModelAdapter: JsonAdapter<KusArrayBaseModel>,
        jsonObjectAdapter: JsonAdapter<Any>
    ): List<KusConversation>? {
        // peekJson reads from a fork, so jsonReader stays at the start and the next line can still
        // consume the same value. Every conversation in the list gets this whole-response string,
        // not just its own element.
        val rawJson = jsonObjectAdapter.toJson(jsonReader.peekJson().readJsonValue())
        val kusBase = kusArrayBaseModelAdapter.fromJson(jsonReader)
        // mapNotNull drops only the rejected items, so one bad entry does not lose the rest. An
        // empty data list returns an empty list, not null.
        return kusBase?.data
            ?.mapNotNull { toConversation(it, rawJson, kusConversationAdapter) }
            ?: run {
                KusLog.kusLogError("Error in conversion of List<KusConversation>")
                null
            }
    }

    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusConversationAdapter: JsonAdapter<KusConversation>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>,
        jsonObjectAdapter: JsonAdapter<Any>
    ): KusConversation? {
        val rawJson = jsonObjectAdapter.toJson(jsonReader.peekJson().readJsonValue())
        val kusBase = kusObjectBaseModelAdapter.fromJson(jsonReader)
        // When data is present, its toConversation result is returned even if null. The fallback
        // below runs only when the envelope or its data is null.
        kusBase?.data?.let {
            return toConversation(it, rawJson, kusConversationAdapter)
        }
        // No data envelope: parse the raw JSON as a conversation directly
        return kusConversationAdapter.fromJson(rawJson)
    }

    private fun toConversation(model: KusModel, rawJson: String, adapter: JsonAdapter<KusConversation>): KusConversation? {
        // The type is checked before any parsing, so a wrong-typed model is never deserialized.
        if(model.type != KusModelType.CHAT_SESSION) {
            KusLog.kusLogError("Error in conversion of Model object. Expected Document type is: chat_session. Returned Document type is: ${model.type}")
            return null
        }
        return try {
            // Attribute parsing can throw, so it is caught below and turns into a logged null for
            // this one model.
            adapter.fromJsonValue(model.attributes)?.apply {
                id = model.id
                mergedTo = model.relationships?.mergedTo?.data?.id
                brandId = model.relationships?.brand?.data?.id
                this.rawJson = rawJson
            }
        } catch (e: Exception) {
            KusLog.kusLogError("Error in conversion of conversation object", e)
            null
        }
    }
}
