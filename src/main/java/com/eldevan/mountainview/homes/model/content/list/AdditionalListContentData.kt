package com.eldevan.mountainview.homes.model.content.list

/**
 * The extra content items of a list tile, in the order given; never empty.
 */
data class AdditionalListContentData(val additionalContent: List<AdditionalListItemContent>)
