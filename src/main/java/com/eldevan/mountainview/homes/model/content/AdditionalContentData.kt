package com.eldevan.mountainview.homes.model.content

/**
 * The extra content blocks of a listing, in the order given; never empty.
 */
data class AdditionalContentData(val additionalContent: List<AdditionalContent>)
