/*
 * Turns a push payload's string map into a KusPushNotification. Moshi parses the "data" entry as a
 * KusModel, which supplies the session id and the title. The model type then decides where the
 * message and author come from. Any parse or cast failure is logged and gives null.
 */
package com.dranebex.core.providers

import com.dranebex.core.KusServiceLocator
import com.dranebex.core.models.KusModel
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.utils.log.KusLog

internal fun Map<String, String>.asPushMessage(): KusPushNotification? {
    return try {
        val moshi = KusServiceLocator.getMoshi()
        // A missing "data" key becomes the text "null", which parses to a null model, so the
        // function returns null.
        val chatMessage = moshi.adapter<KusModel>(KusModel::class.java).fromJson(this["data"].toString())
        chatMessage?.relationships?.let {
            // A missing session id returns null from the whole function, not only from the let
            // block.
            val sessionId = it.session?.data?.id ?: return null
            val title = (chatMessage.attributes as Map<*, *>)["title"] as String?
            val message: String
            var author: KusUser? = null
            when (chatMessage.type) {
                KusModelType.SATISFACTION_RESPONSE -> {
                    val includedListJson = this["included"]
                    // With no "included" entry this is null, and the cast below then throws, so
                    // the catch returns null.
                    val includedModels = includedListJson?.let {
                        moshi.adapter(List::class.java).fromJson(includedListJson)
                    }
                    // The first included entry carries the attributes of the push
                    val includedAttributes =
                        (includedModels?.get(0) as Map<*, Map<String, String>>)["attributes"]
                    // Satisfaction responses get no author. A missing introduction returns null.
                    message = includedAttributes?.get("introduction") ?: return null
                }
                KusModelType.CHAT_MESSAGE -> {
                    val includedListJson = this["included"]
                    val includedModels = includedListJson?.let {
                        moshi.adapter(List::class.java).fromJson(includedListJson)
                    }
                    val includedAttributes =
                        (includedModels?.get(0) as Map<*, Map<String, String>>)["attributes"]
                    val avatarUrl = includedAttributes?.get("avatarUrl")
                    val displayName = includedAttributes?.get("displayName")
                    // The author's id falls back to an empty string when sentBy is absent.
                    val createdBy = it.sentBy?.data?.id.orEmpty()
                    author = KusUser(
                        id = createdBy,
                        avatarUrl = avatarUrl,
                        displayName = displayName
                    )
                    // This cast is to a non-null String, so a missing body throws and the catch
                    // turns it into null.
                    message = (chatMessage.attributes as Map<*, *>)["body"] as String
                }
                else -> return null
            }

            KusPushNotification(
                sessionId = sessionId,
                title = title,
                message = message,
                author = author
            )
        }
    } catch (ex: Exception) {
        KusLog.kusLogError("Error converting data to chat message", ex)
        null
    }
}
