package com.eldevan.mountainview.homes.model.content

/**
 * One block of extra listing content; a block with a takeover opens it when tapped.
 */
data class AdditionalContent(
        val uniqueId: String,
        val title: String,
        val text: String,
        val imageUrl: String?,
        val buttonText: String?,
        val takeover: AdditionalContentTakeover?
)
