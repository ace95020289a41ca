/*
 * Models three kinds of lodging selection: an unbooked summary with an optional tracking source, a
 * successful unbooked cover fetch, and a booked cover. Both derived properties use exhaustive when
 * expressions, so any new subclass must be handled in each.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingCoverViewFetchResponse
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall
import com.eldevan.mountainview.lodging.lodging.model.LodgingCover
import com.eldevan.mountainview.lodging.tracking.LodgingTrackable

sealed class LodgingSelection {
    data class Unbooked(val lodging: LodgingSmall, val sourceTrackable: LodgingTrackable? = null): LodgingSelection()
    data class UnbookedCover(val coverResponse: LodgingCoverViewFetchResponse.Success): LodgingSelection()
    data class Booked(val data: LodgingCover.Booked): LodgingSelection()

    /**
     * Only the Unbooked case carries a cover-fetch token; the Booked and UnbookedCover cases
     * always yield null.
     */
    val coverFetchTokenID: String?
        get() = when(this) {
            is Booked -> null
            is Unbooked -> this.lodging.coverFetchToken
            is UnbookedCover -> null
        }

    /**
     * Each case reads its id from a different nested object: the booked cover, the small lodging,
     * or the fetched cover.
     */
    val lodgingId: String
        get() = when(this) {
            is Booked -> this.data.id
            is Unbooked -> this.lodging.id
            is UnbookedCover -> this.coverResponse.lodgingCover.id
        }
}
