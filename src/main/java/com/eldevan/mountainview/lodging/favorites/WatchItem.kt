/*
 * Defines the rows a watch list can show: a header with a date range, a lodging row with price,
 * highlights and watch state, and an announcement banner. Each row type writes its own equals,
 * hashCode and toString over its constructor values, callbacks included. Two rows therefore
 * compare equal only when every such value compares equal. LodgingRow also builds an image-click
 * handler that forwards to its row callback with its own lodging.
 */
package com.eldevan.mountainview.lodging.favorites

import android.graphics.Rect
import android.view.View
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.views.watch.WatchButtonViewModel
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback3
import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner

/**
 * The class is sealed, so a when expression over a WatchItem must cover Header, LodgingRow and
 * WatchingBanner or add an else branch.
 */
sealed class WatchItem {
    /**
     * Header row with a title text and a date range text. Its onClick takes two text values and a
     * nullable view.
     */
    class Header(
            @JvmField
            val display: TextState.Value,
            @JvmField
            val dateRange: TextState,
            @JvmField
            val onClick: ParameterizedCallback3<TextState.Value, TextState.Value, View?>
    ) : WatchItem() {
        /**
         * Callbacks take part in equality, so headers with the same texts but different callback
         * objects compare unequal unless the callback type defines its own equals.
         */
        override fun equals(other: Any?) = this === other ||
                (other is Header &&
                        display == other.display &&
                        dateRange == other.dateRange &&
                        onClick == other.onClick)

        override fun hashCode(): Int {
            var result = display.hashCode()
            result = result * 31 + dateRange.hashCode()
            result = result * 31 + onClick.hashCode()
            return result
        }

        override fun toString() = "Header(display=$display, dateRange=$dateRange, onClick=$onClick)"
    }

    /**
     * Row for one lodging. The price state, gallery placeholder and watch view model may be null,
     * and both equals and hashCode treat null as a value of its own.
     */
    class LodgingRow(
            @JvmField
            val lodging: Lodging,
            @JvmField val travelDates: TravelDates,
            @JvmField val nightlyPriceState: NightlyPriceState?,
            @JvmField val showSold: Boolean,
            @JvmField val highlights: List<Highlight>,
            @JvmField val galleryItemPlaceholder: DrawableResource.Id?,
            @JvmField val watchViewModel: WatchButtonViewModel?,
            @JvmField val onClick: ParameterizedCallback3<Lodging, List<Lodging>, Rect?>,
            @JvmField val onStrikeThroughPriceClicked: () -> Unit
    ) : WatchItem() {

        // Forwards image clicks to the row click callback for this lodging
        @JvmField
        val onImageClicked: (List<Lodging>, Rect?) -> Unit = { lodgings, rect -> onClick.callback(lodging, lodgings, rect) }

        /**
         * onImageClicked is left out because it is derived from onClick and lodging, which are
         * both compared here.
         */
        override fun equals(other: Any?) = this === other ||
                (other is LodgingRow
                        && lodging == other.lodging
                        && travelDates == other.travelDates
                        && nightlyPriceState == other.nightlyPriceState
                        && showSold == other.showSold
                        && highlights == other.highlights
                        && galleryItemPlaceholder == other.galleryItemPlaceholder
                        && watchViewModel == other.watchViewModel
                        && onClick == other.onClick
                        && onStrikeThroughPriceClicked == other.onStrikeThroughPriceClicked)

        override fun hashCode(): Int {
            var result = lodging.hashCode()
            result = result * 31 + travelDates.hashCode()
            // A null field contributes 0, so with no price state this step is just result * 31 +
            // 0.
            result = result * 31 + (nightlyPriceState?.hashCode() ?: 0)
            result = result * 31 + showSold.hashCode()
            result = result * 31 + highlights.hashCode()
            result = result * 31 + (galleryItemPlaceholder?.hashCode() ?: 0)
            // Only the watch state of the view model contributes to the hash
            result = result * 31 + (watchViewModel?.watchState?.hashCode() ?: 0)
            // Callback hashes depend on the callback objects, so rebuilding a row with new
            // callback instances can change its hash even when the lodging data is the same.
            result = result * 31 + onClick.hashCode()
            result = result * 31 + onStrikeThroughPriceClicked.hashCode()
            return result
        }

        override fun toString() =
                "LodgingRow(lodging=$lodging, travelDates=$travelDates, nightlyPriceState=$nightlyPriceState, " +
                        "showSold=$showSold, highlights=$highlights, galleryItemPlaceholder=$galleryItemPlaceholder, " +
                        "watchViewModel=$watchViewModel, onClick=$onClick, " +
                        "onStrikeThroughPriceClicked=$onStrikeThroughPriceClicked)"
    }

    /**
     * Wraps one announcement banner as a list row. Equality and hashing defer entirely to the
     * banner.
     */
    class WatchingBanner(@JvmField val banner: FlatAnnouncementBanner) : WatchItem() {
        override fun equals(other: Any?) = this === other || (other is WatchingBanner &&
                banner == other.banner)

        override fun hashCode() = banner.hashCode()

        override fun toString() = "WatchingBanner(banner=$banner)"
    }
}
