/*
 * Builds a page of chat messages from an array envelope that also carries side-loaded included
 * models. Each chat-message entry is parsed from its attributes and gets its id, the raw payload
 * string and its relationship ids. When it references a template found in included, it also gets
 * that template, and deflect templates additionally get the knowledge-base articles parsed from
 * included. Entries of other types and entries that throw are dropped.
 */
package com.dranebex.core.adapters.moshi.chat

import com.dranebex.core.models.KusArrayBaseModel
import com.dranebex.core.models.KusModel
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusKbDeflectMessageTemplate
import com.dranebex.core.models.chat.KusMessagePage
import com.dranebex.core.models.chat.KusMessageTemplate
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.utils.log.KusLog
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

internal class KusMessagePageJsonAdapter {

    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusChatMessageAdapter: JsonAdapter<KusChatMessage>,
        kusArrayBaseModelAdapter: JsonAdapter<KusArrayBaseModel>,
        jsonObjectAdapter: JsonAdapter<Any>,
        kusMessageTemplateAdapter: JsonAdapter<KusMessageTemplate>,
        kusArticleAdapter: JsonAdapter<KusKbArticle>
    ): KusMessagePage? {
        // peekJson forks the reader, so the full payload becomes a string while jsonReader is
        // still unread for the envelope adapter.
        val rawJson = jsonObjectAdapter.toJson(jsonReader.peekJson().readJsonValue())
        val kusBase = kusArrayBaseModelAdapter.fromJson(jsonReader)
        return kusBase?.data?.mapNotNull {
            // Non-message entries are dropped without logging.
            if(it.type != KusModelType.CHAT_MESSAGE) {
                return@mapNotNull null
            }
            try {
                // The try covers template and article parsing too, so an exception in any of them
                // drops the whole message.
                convertToChatMessage(it, kusBase.included, kusChatMessageAdapter, kusMessageTemplateAdapter, kusArticleAdapter, rawJson)
            } catch (e: Exception) {
                KusLog.kusLogError("Error in conversion of chat message object", e)
                null
            }
        }?.let { KusMessagePage(it) } ?: run {
            KusLog.kusLogError("Error in conversion of List of KusChatMessage")
            null
        }
    }

    private fun convertToChatMessage(model: KusModel, included: List<KusModel>?, adapter: JsonAdapter<KusChatMessage>, templateAdapter: JsonAdapter<KusMessageTemplate>, articleAdapter: JsonAdapter<KusKbArticle>, rawJson: String) =
        adapter.fromJsonValue(model.attributes)?.apply {
            id = model.id
            this.rawJson = rawJson
            sentById = model.relationships?.sentBy?.data?.id
            // attachmentIds is assigned only when the relationship exists; otherwise it keeps
            // whatever the attributes adapter produced.
            model.relationships?.attachments?.let { attachments ->
                attachmentIds = attachments.data.map { it.id }
            }
            model.relationships?.template?.data?.id?.let { templateId ->
                if (included != null) {
                    // A match needs both the template type and the id. A reference with no
                    // matching included entry leaves template as parsed.
                    included.find { it.type == KusModelType.TEMPLATE && it.id == templateId }
                        ?.let { template = convertToTemplate(it, templateAdapter, articleAdapter, included) }
                }
            }
        }

    private fun convertToTemplate(model: KusModel, templateAdapter: JsonAdapter<KusMessageTemplate>, articleAdapter: JsonAdapter<KusKbArticle>, included: List<KusModel>) =
        templateAdapter.fromJsonValue(model.attributes)?.apply {
            this.id = model.id
            if(this is KusKbDeflectMessageTemplate) {
                // Every article in included is attached to each deflect template, not only ones
                // the template references. With two articles included, two deflect messages each
                // get both.
                val articles = included.filter { it.type == KusModelType.KB_ARTICLE }
                this.articles = articles.mapNotNull {
                    // Articles whose attributes parse to null are skipped, while exceptions
                    // propagate to the per-message catch.
                    articleAdapter.fromJsonValue(it.attributes)?.apply {
                        id = it.id
                    }
                }
            }
        }
}
