/*
 * Flattens a satisfaction survey's form and response into the UI model.
 */
package com.dranebex.ui.model

import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusUser

/**
 * A null form or response leaves the related fields null; createdAt takes the response's
 * scheduledFor time, and hasFollowupQuestion is true only when the form lists at least one
 * question.
 */
internal fun KusSatisfaction.asUIModel(user: KusUser?): KusUIChatSatisfaction {
    return KusUIChatSatisfaction(
            id = id,
            introduction = form?.introduction,
            ratingPrompt = form?.ratingPrompt,
            scale = form?.scale,
            status = response?.status,
            rating = response?.rating,
            hasFollowupQuestion = !form?.questions.isNullOrEmpty(),
            user = user,
            createdAt = response?.scheduledFor,
            timetoken = timetoken,
            originalCsat = this,
            lockedAt = lockedAt
    )
}
