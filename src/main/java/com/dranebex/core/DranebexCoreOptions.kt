/*
 * Builder keeps its values in private mutable fields, and build() copies them into an immutable
 * data class whose constructor is internal. Code outside the module therefore gets instances only
 * from Builder or from an existing instance. A built instance never changes: setters called after
 * build() affect only the next build.
 */
package com.dranebex.core

import com.dranebex.core.models.chat.KusActiveAssistant
import java.util.Locale

/**
 * Options of [DranebexCore.init]. Built with [Builder]; [copyWith] changes single options after init.
 */
data class DranebexCoreOptions internal constructor(
    val logLevel: Int,
    val hostDomain: String?,
    val businessScheduleId: String?,
    val knowledgeBaseId: String?,
    val chatActiveAssistant: KusActiveAssistant?,
    val brandId: String?,
    val showAllBrandsConversationHistory: Boolean?,
    val userLocale: Locale?
) {

    /**
     * Each argument defaults to the current value, so leaving one out keeps it while passing null
     * clears it. For example, copyWith(brand = null) returns options with brandId null and every
     * other field the same.
     */
    fun copyWith(
        chatActiveAssistant: KusActiveAssistant? = this.chatActiveAssistant,
        brand: String? = this.brandId,
        businessScheduleId: String? = this.businessScheduleId
    ): DranebexCoreOptions = copy(
        chatActiveAssistant = chatActiveAssistant,
        brandId = brand,
        businessScheduleId = businessScheduleId
    )

    /**
     * The host domain starts null and the log level 2 unless given here; every other option starts
     * null.
     */
    class Builder(
        private var hostDomain: String? = null,
        private var logLevel: Int = 2
    ) {
        private var businessScheduleId: String? = null
        private var knowledgeBaseId: String? = null
        private var chatActiveAssistant: KusActiveAssistant? = null
        private var brandId: String? = null
        private var showAllBrandsConversationHistory: Boolean? = null
        private var userLocale: Locale? = null

        fun setLogLevel(logLevel: Int) = apply { this.logLevel = logLevel }

        fun setHostDomain(hostDomain: String) = apply { this.hostDomain = hostDomain }

        fun setBusinessScheduleId(businessScheduleId: String) = apply { this.businessScheduleId = businessScheduleId }

        fun setKnowledgeBaseId(knowledgeBaseId: String) = apply { this.knowledgeBaseId = knowledgeBaseId }

        fun setChatAssistant(chatActiveAssistant: KusActiveAssistant?) = apply { this.chatActiveAssistant = chatActiveAssistant }

        fun setBrandId(brandId: String) = apply { this.brandId = brandId }

        fun setShowAllBrandsConversationHistory(show: Boolean?) = apply { this.showAllBrandsConversationHistory = show }

        fun setUserLocale(userLocale: Locale) = apply { this.userLocale = userLocale }

        // Each call returns a new instance made from the values set so far.
        fun build() = DranebexCoreOptions(
            logLevel,
            hostDomain,
            businessScheduleId,
            knowledgeBaseId,
            chatActiveAssistant,
            brandId,
            showAllBrandsConversationHistory,
            userLocale
        )
    }
}
