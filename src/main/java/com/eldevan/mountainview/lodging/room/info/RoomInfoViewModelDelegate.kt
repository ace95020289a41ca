/*
 * Turns one fixed room detail into the rows of the room-info screen and turns thumbnail taps into
 * effects. The detail becomes the initial inner state, and mapState rebuilds the full row list
 * from it each time. The header's click lambda calls onThumbnailClick, which queues a change that
 * returns the current inner state with a ClickedRoomThumbnail effect.
 */
package com.eldevan.mountainview.lodging.room.info

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.htmlValue
import com.eldevan.databinding.textValue
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.room.model.RoomInfoDetail
import com.eldevan.mountainview.lodging.room.viewmodel.RoomAmenityViewModel
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class RoomInfoViewModelDelegate(
    private val roomInfoDetail: RoomInfoDetail
) : BaseMviDelegate<RoomInfoViewModelDelegate.InnerState, RoomInfoView.State, RoomInfoView.Effect>() {

    /**
     * Each read wraps a new InnerState around the detail given to the constructor.
     */
    override val initialChange: Change<InnerState, RoomInfoView.Effect>
        get() = asChange(InnerState(roomInfoDetail))

    override fun mapState(innerState: InnerState): RoomInfoView.State {

        val roomInfoDetail = innerState.roomInfoDetail
        val images = roomInfoDetail.thumbnails

        // When the room has no name, the description text is used instead.
        val name = roomInfoDetail.name?.textValue
            ?: roomInfoDetail.description.textValue

        val maxAdults = roomInfoDetail.maxAdults
        // The bed-type slot also shows the description text, so with no name the title and bed
        // type match.
        val occupancyText = roomInfoDetail.description.textValue

        // Rows are ordered as one header, one amenity row per amenity, one divider, then the HTML
        // description, so three amenities give six rows. A null or empty thumbnail list gives a
        // null URL, and taps then do nothing.
        return RoomInfoView.State(
            rows = listOf(
                RoomInfoRowItem.Header(
                    thumbnailUrl = images?.firstOrNull(),
                    name = name,
                    maxAdults = maxAdults,
                    bedType = occupancyText,
                    onThumbnailClick = { if (!images.isNullOrEmpty()) onThumbnailClick(roomInfoDetail.roomId) }
                )
            ) + roomInfoDetail.roomAmenities
                .map { RoomInfoRowItem.Amenity(RoomAmenityViewModel(it, ColorResource.Attr(R.attr.colorPrimaryDark))) } + RoomInfoRowItem.Divider + RoomInfoRowItem.Description(description = roomInfoDetail.roomDescription.htmlValue)
        )

    }

    /**
     * Handle User Actions
     */

    internal fun onThumbnailClick(roomId: String) {

        // The current inner state is passed back with the effect attached.
        enqueue { innerState ->
            withEffects(innerState, RoomInfoView.Effect.ClickedRoomThumbnail(roomId))
        }
    }

    /**
     * Inner Model
     */

    data class InnerState(
        val roomInfoDetail: RoomInfoDetail
    )

}
