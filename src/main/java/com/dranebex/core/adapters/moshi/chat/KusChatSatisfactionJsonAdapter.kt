package com.dranebex.core.adapters.moshi.chat

import com.google.gson.internal.bind.util.ISO8601Utils
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusCsatForm
import com.dranebex.core.models.chat.KusCsatResponse
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.utils.log.KusLog
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import java.text.ParsePosition

internal class KusChatSatisfactionJsonAdapter {

    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusSatisfactionAdapter: JsonAdapter<KusCsatResponse>,
        kusSatisfactionFormAdapter: JsonAdapter<KusCsatForm>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>,
        jsonObjectAdapter: JsonAdapter<Any>
    ): KusSatisfaction? {

        // peekJson leaves the reader at the document start. The whole document, as a decoded value
        // of maps and lists rather than a string, serves as requestId and as each form's rawJson.
        val requestId = jsonReader.peekJson().readJsonValue()
        val model = kusObjectBaseModelAdapter.fromJson(jsonReader)
        val modelData = model?.data
        return if (modelData?.type === KusModelType.SATISFACTION_RESPONSE) {
            // convert csatDetails
            val csatSubmitResponse = kusSatisfactionAdapter.fromJsonValue(modelData.attributes)
            // the last included satisfaction form wins
            var csatDetails: KusCsatForm? = null
            // csatDetails stays null when no satisfaction form is included.
            model?.included?.forEach {
                if (it.type === KusModelType.SATISFACTION) {
                    csatDetails = kusSatisfactionFormAdapter.fromJsonValue(it.attributes)?.also { csatDetail ->
                        csatDetail.id = it.id
                        csatDetail.rawJson = requestId
                    }
                }
            }

            // Parse lockedAt date string to epoch format
            val sec = modelData.attributes as Map<*, *>
            // The attributes must be a map with an ISO 8601 lockedAt. If the key is missing or
            // null, lockedAt stays null. The result is milliseconds since the
            // epoch.
            val lockedAtEpochTime = sec.get("lockedAt")?.let { lockedAt ->
                ISO8601Utils.parse(
                    "$lockedAt",
                    ParsePosition(0)
                ).time
            }

            KusSatisfaction(
                id = modelData.id, // id of submit response
                requestId = requestId, // raw json
                response = csatSubmitResponse,
                form = csatDetails,
                chatId = modelData.relationships?.conversation?.data?.id, // id of the chat (conversation id)
                lockedAt = lockedAtEpochTime
            )
        } else {
            KusLog.kusLogError("Error in conversion of Model object. Expected Document type is: satisfaction_response. Returned Document type is: ${modelData?.type}")
            null
        }
    }
}
