/*
 * Converts the API's additional content entries into the app model. Each field is copied one to
 * one, and any nested takeover is rebuilt along with its items. A null or empty list yields null
 * rather than an empty data object.
 */
package com.eldevan.mountainview.homes.model.api.model.mapper.content

import com.eldevan.mountainview.homes.model.api.model.response.content.AdditionalContent
import com.eldevan.mountainview.homes.model.content.AdditionalContentData
import com.eldevan.mountainview.homes.model.content.AdditionalContentTakeoverItem

class AdditionalContentMapperImpl : AdditionalContentMapper {

    override fun map(contents: List<AdditionalContent>?): AdditionalContentData? {
        // Null and empty input both return null, so callers never receive an AdditionalContentData
        // with no entries; the entries keep their order.
        return contents?.takeIf { it.isNotEmpty() }?.let {
            AdditionalContentData(it.map { content -> content.mapContent() })
        }
    }

    /**
     * Qualified names are needed because the API type and the model type share the simple name
     * AdditionalContent.
     */
    private fun AdditionalContent.mapContent(): com.eldevan.mountainview.homes.model.content.AdditionalContent =
        com.eldevan.mountainview.homes.model.content.AdditionalContent(
            uniqueId = this.uniqueId,
            title = this.title,
            text = this.text,
            imageUrl = this.imageUrl,
            buttonText = this.buttonText,
            takeover = this.takeover?.let { takeover ->
                com.eldevan.mountainview.homes.model.content.AdditionalContentTakeover(
                    title = takeover.title,
                    imageUrl = takeover.imageUrl,
                    items = takeover.items.map { takeoverItem ->
                        AdditionalContentTakeoverItem(
                            title = takeoverItem.title,
                            text = takeoverItem.text,
                        )
                    },
                )
            },
        )
}
