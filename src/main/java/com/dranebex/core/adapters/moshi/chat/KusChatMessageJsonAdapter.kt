/*
 * Converts chat documents into a list of messages, a single message or an attachment, and Moshi
 * picks among the three fromJson overloads by their return type. Each overload first copies the
 * whole document as a raw JSON string with peekJson, then decodes the same reader into a base
 * model. convertToChatMessage fills a message from the resource's relationships, and it calls
 * convertToTemplate to resolve an included template. convertToTemplate gives article templates
 * every included knowledge-base article.
 */
package com.dranebex.core.adapters.moshi.chat

import com.dranebex.core.models.KusArrayBaseModel
import com.dranebex.core.models.KusModel
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusArticleMessage
import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusMessageTemplate
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.utils.log.KusLog
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

/**
 * Use KusChatMessageJsonAdapter instead of KusChatMessage to convert chat message response.
 */
internal class KusChatMessageJsonAdapter {

    /**
     * Returns null when the attributes don't decode. rawJson is the whole document, so every
     * message from one list shares the same string.
     */
    private fun convertToChatMessage(
        model: KusModel,
        included: List<KusModel>?,
        kusChatMessageAdapter: JsonAdapter<KusChatMessage>,
        kusMessageTemplateAdapter: JsonAdapter<KusMessageTemplate>,
        kusArticleAdapter: JsonAdapter<KusKbArticle>,
        rawJson: String
    ): KusChatMessage? {
        return kusChatMessageAdapter.fromJsonValue(model.attributes)?.apply {
            id = model.id
            this.rawJson = rawJson
            sentById = model.relationships?.sentBy?.data?.id
            // attachmentIds is set only when the relationship exists, and it is left as decoded
            // otherwise.
            model.relationships?.attachments?.let { attachments ->
                attachmentIds = attachments.data.map {
                    it.id
                }.toList()
            }
            // A missing session relationship gives an empty conversationId.
            conversationId = model.relationships?.session?.data?.id ?: ""
            val templateId = model.relationships?.template?.data?.id
            // The first included template with a matching id wins. If there is none, template
            // keeps whatever the attributes decoded.
            if (templateId != null && included != null) {
                included.firstOrNull {
                    it.type === KusModelType.TEMPLATE && it.id == templateId
                }?.let {
                    template = convertToTemplate(
                        it,
                        kusMessageTemplateAdapter,
                        kusArticleAdapter,
                        included
                    )
                }
            }
        }
    }

    private fun convertToTemplate(
        model: KusModel,
        kusMessageTemplateAdapter: JsonAdapter<KusMessageTemplate>,
        kusArticleAdapter: JsonAdapter<KusKbArticle>,
        included: List<KusModel>
    ): KusMessageTemplate? {
        return kusMessageTemplateAdapter.fromJsonValue(model.attributes)?.apply {
            id = model.id
        }?.also { template ->
            if (template is KusArticleMessage) {
                // All included articles are taken, not only those linked to this template.
                // Articles that fail to decode are dropped: for example, with three included
                // articles and one bad one, the template gets two.
                template.articles = included.filter {
                    it.type === KusModelType.KB_ARTICLE
                }.mapNotNull {
                    kusArticleAdapter.fromJsonValue(it.attributes)?.apply {
                        id = it.id
                    }
                }.toList()
            }
        }
    }

    /**
     * Keeps only chat_message entries. An exception on one entry is logged and skips only that
     * entry. An empty data array gives an empty list, while a null model or null data logs an
     * error and returns null.
     */
    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusChatMessageAdapter: JsonAdapter<KusChatMessage>,
        kusArrayBaseModelAdapter: JsonAdapter<KusArrayBaseModel>,
        jsonObjectAdapter: JsonAdapter<Any>,
        kusMessageTemplateAdapter: JsonAdapter<KusMessageTemplate>,
        kusArticleAdapter: JsonAdapter<KusKbArticle>,
    ): List<KusChatMessage>? {
        val chatMessageRawJson = jsonObjectAdapter.toJson(jsonReader.peekJson().readJsonValue())
        val model = kusArrayBaseModelAdapter.fromJson(jsonReader)
        return model?.data
            ?.filter { it.type === KusModelType.CHAT_MESSAGE }
            ?.mapNotNull {
                try {
                    convertToChatMessage(
                        it,
                        model.included,
                        kusChatMessageAdapter,
                        kusMessageTemplateAdapter,
                        kusArticleAdapter,
                        chatMessageRawJson
                    )
                } catch (exp: Exception) {
                    KusLog.kusLogError("Error in conversion of chat message object", exp)
                    null
                }
            }?.toList() ?: run {
            KusLog.kusLogError("Error in conversion of List of KusChatMessage")
            null
        }
    }

    /**
     * Handles a single message and returns null for any type other than chat_message.
     */
    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusChatMessageAdapter: JsonAdapter<KusChatMessage>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>,
        jsonObjectAdapter: JsonAdapter<Any>,
        kusMessageTemplateAdapter: JsonAdapter<KusMessageTemplate>,
        kusArticleAdapter: JsonAdapter<KusKbArticle>,
    ): KusChatMessage? {
        val chatMessageRawJson = jsonObjectAdapter.toJson(jsonReader.peekJson().readJsonValue())
        val model = kusObjectBaseModelAdapter.fromJson(jsonReader)
        val modelData = model?.data
        return if (modelData == null) {
            // With no data, the raw document is decoded directly as a plain message object.
            kusChatMessageAdapter.fromJson(chatMessageRawJson)
        } else if (modelData.type === KusModelType.CHAT_MESSAGE) convertToChatMessage(
            modelData,
            model?.included,
            kusChatMessageAdapter,
            kusMessageTemplateAdapter,
            kusArticleAdapter,
            chatMessageRawJson
        )
        else if (modelData.type === KusModelType.SATISFACTION_RESPONSE) {
            // Satisfaction responses are expected here, so they get a debug log instead of an
            // error.
            KusLog.kusLogDebug("Skipping conversion of satisfaction response json in ChatMessageJsonAdapter")
            null
        } else {
            KusLog.kusLogError("Error in conversion of KusChatMessage object. Expected Document type is: chat_message. Returned Document type is: ${modelData.type}")
            null
        }
    }

    /**
     * Builds an attachment with the raw document and the related link. A missing link gives an
     * empty string.
     */
    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusChatAttachmentAdapter: JsonAdapter<KusChatAttachment>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>,
        jsonObjectAdapter: JsonAdapter<Any>
    ): KusChatAttachment? {
        val attachmentRawJson = jsonObjectAdapter.toJson(jsonReader.peekJson().readJsonValue())
        val model = kusObjectBaseModelAdapter.fromJson(jsonReader)
        val modelData = model?.data
        return if (modelData?.type === KusModelType.ATTACHMENT) {
            // Failed attribute decoding returns null without a log.
            val kusAttachment = kusChatAttachmentAdapter.fromJsonValue(modelData.attributes)?.also {
                it.id = modelData.id
                it.rawJson = attachmentRawJson
                it.link = modelData.links?.related ?: ""
            }
            kusAttachment
        } else {
            KusLog.kusLogError("Error in conversion of KusChatAttachment object. Expected Document type is: attachment. Returned Document type is: ${modelData?.type}")
            null
        }
    }
}
