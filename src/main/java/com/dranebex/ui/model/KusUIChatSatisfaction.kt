/*
 * A flat UI snapshot of a satisfaction survey, built by KusSatisfaction.asUIModel, that still
 * carries the source survey in originalCsat.
 */
package com.dranebex.ui.model

import com.dranebex.core.models.chat.KusCsatScale
import com.dranebex.core.models.chat.KusCsatStatus
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusUser

/**
 * When not given, timetoken and lockedAt default to 0 rather than null.
 */
data class KusUIChatSatisfaction(
    val id: String,
    val introduction: String?,
    val ratingPrompt: String?,
    val scale: KusCsatScale?,
    val status: KusCsatStatus?,
    val rating: Int?,
    val hasFollowupQuestion: Boolean,
    val user: KusUser?,
    val createdAt: Long?,
    val timetoken: Long = 0,
    val originalCsat: KusSatisfaction,
    val lockedAt: Long? = 0
)
