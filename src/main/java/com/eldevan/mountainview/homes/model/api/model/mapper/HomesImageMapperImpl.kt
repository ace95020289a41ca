/*
 * Turns one listing media entry into a details image. The url is copied, and a trackable payload
 * records the photo fields plus the listing id and the index supplied by the caller.
 */
package com.eldevan.mountainview.homes.model.api.model.mapper

import com.eldevan.mountainview.homes.model.api.model.response.HomesItemListingMedia
import com.eldevan.mountainview.homes.model.details.HomesImage
import com.eldevan.tracking.event.trackable

class HomesImageMapperImpl : HomesImageMapper {
    override fun map(
        index: Int,
        media: HomesItemListingMedia,
        listingId: String
    ): HomesImage {
        return HomesImage(
            url = media.url,
            trackable = trackable {
                // id, caption and rank are each skipped when null, so readers of this payload must
                // cope with a missing media_id, photo_caption or photo_rank key. home_id and
                // photo_index are always written.
                media.id?.let {
                    put(PHOTO_ID_KEY, it)
                }
                media.caption?.let {
                    put(PHOTO_CAPTION_KEY, it)
                }
                media.rank?.let {
                    put(PHOTO_RANK_KEY, it)
                }
                put(HOME_ID_KEY, listingId)
                put(PHOTO_INDEX_KEY, index)
            }
        )
    }

    companion object {
        const val PHOTO_ID_KEY = "media_id"
        const val PHOTO_CAPTION_KEY = "photo_caption"
        const val PHOTO_RANK_KEY = "photo_rank"
        const val HOME_ID_KEY = "home_id"
        const val PHOTO_INDEX_KEY = "photo_index"
    }
}
