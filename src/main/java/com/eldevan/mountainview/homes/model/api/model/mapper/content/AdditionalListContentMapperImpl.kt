/*
 * Converts API list-item content into the app's list content model, copying only the id, title and
 * image URL of each entry.
 */
package com.eldevan.mountainview.homes.model.api.model.mapper.content

import com.eldevan.mountainview.homes.model.api.model.response.content.AdditionalListItemContent
import com.eldevan.mountainview.homes.model.content.list.AdditionalListContentData

class AdditionalListContentMapperImpl : AdditionalListContentMapper {

    override fun map(contents: List<AdditionalListItemContent>?): AdditionalListContentData? {
        // Null or empty input gives null, never an empty AdditionalListContentData; the entries
        // keep their order.
        return contents?.takeIf { it.isNotEmpty() }?.let {
            AdditionalListContentData(it.map { content -> content.mapContent() })
        }
    }

    /**
     * Qualified names separate the model type from the API type that has the same simple name.
     */
    private fun AdditionalListItemContent.mapContent(): com.eldevan.mountainview.homes.model.content.list.AdditionalListItemContent =
        com.eldevan.mountainview.homes.model.content.list.AdditionalListItemContent(
            uniqueId = this.uniqueId,
            title = this.title,
            imageUrl = this.imageUrl,
        )
}
