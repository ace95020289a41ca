/*
 * Holds the options a caller sets for the UI layer and turns them into the core SDK's options.
 * toDranebexCoreOptions copies each value that is set into a DranebexCoreOptions.Builder and then
 * builds it, so values left unset keep whatever the builder would otherwise use. None of the four
 * non-nullable Boolean flags is read by this conversion.
 */
package com.dranebex.ui

import com.dranebex.core.DranebexCoreOptions
import com.dranebex.core.models.chat.KusActiveAssistant
import java.util.Locale

/**
 * Options of [Dranebex.init]. Those the core SDK reads are handed to it by [toDranebexCoreOptions];
 * the chat assistant, brand and business schedule change when they are overridden after init.
 */
class DranebexOptions(
    val logLevel: Number? = null,
    var businessScheduleId: String? = null,
    val knowledgeBaseId: String? = null,
    val hostDomain: String? = null,
    var chatActiveAssistant: KusActiveAssistant? = null,
    val chatAssistantId: String? = null,
    var brandId: String? = null,
    val showAllBrandsConversationHistory: Boolean? = null,
    val userLocale: Locale? = null,
    val useAppLocales: Boolean = false,
    val hideKbArticleShare: Boolean = false,
    val showInAppNotifications: Boolean = true,
    val shouldHideNewConversationButton: Boolean = false
)

/**
 * Reads the current values of the var fields at call time, so later changes to businessScheduleId,
 * chatActiveAssistant or brandId reach only options built after them.
 */
fun DranebexOptions.toDranebexCoreOptions(): DranebexCoreOptions {
    val optionsBuilder = DranebexCoreOptions.Builder()
    val optionLogLevel: Number? = this.logLevel
    if (optionLogLevel != null) {
        // toInt drops any fraction, so a logLevel of 2.7 is passed as 2.
        optionsBuilder.setLogLevel(optionLogLevel.toInt())
    }
    val optionBusinessScheduleId: String? = this.businessScheduleId
    if (optionBusinessScheduleId != null) {
        optionsBuilder.setBusinessScheduleId(optionBusinessScheduleId)
    }
    val optionKnowledgeBaseId: String? = this.knowledgeBaseId
    if (optionKnowledgeBaseId != null) {
        optionsBuilder.setKnowledgeBaseId(optionKnowledgeBaseId)
    }
    val optionHostDomain: String? = this.hostDomain
    if (optionHostDomain != null) {
        optionsBuilder.setHostDomain(optionHostDomain)
    }
    /**
     * An explicit chatActiveAssistant takes precedence, so chatAssistantId is wrapped in WithId
     * and used only when no active assistant is set.
     */
    if (this.chatActiveAssistant != null) {
        optionsBuilder.setChatAssistant(this.chatActiveAssistant)
    } else {
        if (this.chatAssistantId != null) {
            optionsBuilder.setChatAssistant(
                KusActiveAssistant.WithId(this.chatAssistantId)
            )
        }
    }
    val optionBrandId: String? = this.brandId
    if (optionBrandId != null) {
        optionsBuilder.setBrandId(optionBrandId)
    }
    /**
     * Unlike the other nullable values, this is passed without a null check, so the builder also
     * receives null when it is unset.
     */
    optionsBuilder.setShowAllBrandsConversationHistory(this.showAllBrandsConversationHistory)
    val optionUserLocale: Locale? = this.userLocale
    if (optionUserLocale != null) {
        optionsBuilder.setUserLocale(optionUserLocale)
    }
    return optionsBuilder.build()
}
