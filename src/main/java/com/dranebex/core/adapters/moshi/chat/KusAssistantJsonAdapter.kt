/*
 * Turns a document whose primary data is an assistant into a KusAssistant. The whole document is
 * first copied as a raw JSON string, then decoded into a base model. The assistant is built from
 * the primary resource's attributes, and its id, dialog and node come from its relationships.
 * Included chat messages are linked to included templates by template id. Any other primary type
 * is logged and yields null.
 */
package com.dranebex.core.adapters.moshi.chat

import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusAssistant
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusMessageTemplate
import com.dranebex.core.utils.log.KusLog
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

internal class KusAssistantJsonAdapter {

    /**
     * Moshi calls this for KusAssistant and passes in the delegate adapters listed after the
     * reader.
     */
    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusAssistantAdapter: JsonAdapter<KusAssistant>,
        kusChatMessageAdapter: JsonAdapter<KusChatMessage>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>,
        kusMessageTemplateAdapter: JsonAdapter<KusMessageTemplate>,
        jsonObjectAdapter: JsonAdapter<Any>
    ): KusAssistant? {
        // peekJson reads a copy without moving the reader forward, so the same reader can still be
        // decoded on the next line.
        val assistantRawJson = jsonObjectAdapter.toJson(jsonReader.peekJson().readJsonValue())
        val model = kusObjectBaseModelAdapter.fromJson(jsonReader)
        val modelData = model?.data
        // A null model or null data also lands in the else branch, and the log then shows a null
        // type.
        return if (modelData?.type === KusModelType.ASSISTANT) {
            val kusAssistant = kusAssistantAdapter.fromJsonValue(modelData.attributes)
            if (kusAssistant != null) {
                with(kusAssistant) {
                    id = modelData.id
                    rawJson = assistantRawJson
                    // A missing dialog or node relationship gives an empty string, not null.
                    dialog = modelData.relationships?.dialog?.data?.id ?: ""
                    node = modelData.relationships?.node?.data?.id ?: ""
                }

                // Messages keep their template id for later, because a template may appear after
                // its message in included.
                val messages = mutableListOf<Pair<KusChatMessage, String?>>() // Pair is message and template id
                // A duplicate template id keeps only the last template with that id.
                val templateMap = mutableMapOf<String?, KusMessageTemplate>()
                model?.included?.forEach { subModel ->
                    when (subModel.type) {
                        KusModelType.CHAT_MESSAGE -> {
                            val message = kusChatMessageAdapter.fromJsonValue(subModel.attributes)
                            if (message != null) {
                                messages.add(Pair(message, subModel.relationships?.template?.data?.id))
                            }
                        }

                        KusModelType.TEMPLATE -> {
                            val template =
                                kusMessageTemplateAdapter.fromJsonValue(subModel.attributes)
                            template?.id = subModel.id
                            if (template != null) templateMap[subModel.id] = template
                        }

                        else -> {
                            // ignore other models
                        }
                    }
                }

                // Messages keep their included order. A template id with no matching included
                // template leaves that message's template null.
                kusAssistant.messages = messages.map {
                    val message = it.first
                    message.template = templateMap[it.second]
                    message
                }.toList()
            }
            // If the attributes fail to decode, this is null and nothing is logged.
            kusAssistant
        } else {
            KusLog.kusLogError("Error in conversion of KusAssistant object. Expected Document type is: assistant. Returned Document type is: ${modelData?.type}")
            null
        }
    }
}
