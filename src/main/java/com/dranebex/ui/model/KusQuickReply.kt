package com.dranebex.ui.model

import com.dranebex.core.models.chat.KusKObjectAction
import com.dranebex.core.models.chat.KusMLLChild
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.chat.KusMessageTemplateType
import com.dranebex.core.models.chat.KusUser

/**
 * Replies offered as chips under the last agent message: quick replies, knowledge base articles,
 * a multi-level list, kobject actions or answer feedback, by [type]. [lockInput] keeps the text
 * input closed while they are shown.
 */
internal data class KusQuickReply(
    val type: KusMessageTemplateType,
    val followupText: String? = null,
    val user: KusUser? = null,
    val actions: List<KusMessageAction>? = null,
    val listActions: List<KusKObjectAction>? = null,
    val children: List<KusMLLChild>? = null,
    val lockInput: Boolean = false
) : KusUiTemplate()
