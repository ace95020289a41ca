/*
 * Holds the chat widget configuration that Moshi parses from JSON, with some fields renamed from
 * their server keys. Several accessors let a non-null value in DranebexCore.dranebexOptions
 * override the server value. Others derive availability, wait message and push support from the
 * stored fields.
 */
package com.dranebex.core.models

import com.dranebex.core.DranebexCore
import com.dranebex.core.models.chat.KusActiveAssistant
import com.dranebex.core.models.chat.assistantId
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter uses the declared defaults when a key is absent, and sets nullable
 * fields without defaults to null.
 */
@JsonClass(generateAdapter = true)
data class KusChatSetting(
    var id: String?,
    val widgetType: KusPreferredView,
    val teamName: String? = "",
    val teamIconUrl: String?,
    val greeting: String?,
    @Json(name = "activeForm")
    val activeFormId: String?,
    val activeAssistant: String?,
    val enabled: Boolean,
    var kbId: String?,
    var brandId: String?,
    var showAllBrandsConversationHistory: Boolean = false,
    @Json(name = "offhoursDisplay")
    val availability: KusChatAvailability = KusChatAvailability.KUS_OFFLINE,
    @Json(name = "offhoursImageUrl")
    val offHoursImageUrl: String?,
    @Json(name = "offhoursMessage")
    val offHoursMessage: String?,
    val volumeControl: KusVolumeControlSetting?,
    @Json(name = "waitMessage")
    val defaultWaitMessage: String?,
    val closableChat: Boolean,
    val singleSessionChat: Boolean,
    val noHistory: Boolean,
    val showBrandingIdentifier: Boolean? = true,
    val showTypingIndicatorCustomerWeb: Boolean? = false,
    val showTypingIndicatorWeb: Boolean? = false,
    val sharedPubNubKeySet: PubNubKeySet,
    val orgPubNubKeysets: List<PubNubKeySet>?,
    val assistantRules: List<KusAssistantRule>?,
    val disableAttachments: Boolean? = false,
    val outboundChatEnabled: Boolean? = false,
    val sentry: KusSentryConfig? = null,
    var rawJson: Any?,
) {
    /**
     * The publish and subscribe keys are required, while brand may be null.
     */
    @JsonClass(generateAdapter = true)
    data class PubNubKeySet(val publishKey: String, val subscribeKey: String, val brand: String?)

    companion object {
        /**
         * These six names are exactly the non-null constructor properties that have no default
         * value.
         */
        var requiredProperties = listOf(
            "widgetType",
            "enabled",
            "closableChat",
            "singleSessionChat",
            "noHistory",
            "sharedPubNubKeySet"
        )
    }

    // The assistant configured in the SDK options takes precedence over the org default.
    fun assistantId() = (DranebexCore.dranebexOptions?.chatActiveAssistant
        ?: KusActiveAssistant.OrgDefault(activeAssistant)).assistantId

    /**
     * A non-null brandId in the SDK options wins; otherwise the server's brandId is returned,
     * which may be null.
     */
    fun brandId() = DranebexCore.dranebexOptions?.brandId ?: brandId

    /**
     * A custom wait message from volume control takes priority over the server's default, and the
     * result is null when neither is set.
     */
    val waitMessage
        get() = volumeControl?.customWaitMessage ?: defaultWaitMessage

    /**
     * A disabled chat always reports KUS_DISABLED. Otherwise it is online when the server says
     * online, there is no schedule, or business hours are active. For example, an enabled chat
     * with KUS_OFFLINE outside business hours returns KUS_OFFLINE.
     */
    fun isChatAvailable(schedule: KusSchedule?): KusChatAvailability = if (!enabled) {
        KusChatAvailability.KUS_DISABLED
    } else if (availability == KusChatAvailability.KUS_ONLINE || schedule == null || schedule.isActiveBusinessHours()) {
        KusChatAvailability.KUS_ONLINE
    } else {
        availability
    }

    /**
     * True only when the org key set list is both non-null and non-empty.
     */
    fun isPushNotificationEnabled() = !orgPubNubKeysets.isNullOrEmpty()

    /**
     * A non-null option value overrides the server flag.
     */
    fun showAllBrandsConversationHistory() =
        DranebexCore.dranebexOptions?.showAllBrandsConversationHistory
            ?: showAllBrandsConversationHistory
}
