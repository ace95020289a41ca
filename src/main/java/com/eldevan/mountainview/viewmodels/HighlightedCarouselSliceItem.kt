/*
 * Supplies the flight-slice entry of the highlighted carousel. The companion inflates the slice
 * layout, giving each item a fixed width when more than one is shown, and wraps it in a
 * SliceViewHelper. bindWithHolder has that helper draw the PickableSlice with the AirData and
 * turns taps into SlicePickedData events. These go through a PublishSubject exposed as
 * slicePickedObservable, so only subscribers present at tap time see them.
 */
package com.eldevan.mountainview.viewmodels

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.eldevan.mountainview.R
import com.eldevan.mountainview.activities.RouteFunnel.FlightsActivity
import com.eldevan.mountainview.adapters.HighlightedCarouselViewType
import com.eldevan.mountainview.adapters.sliceselect.PickableSlice
import com.eldevan.mountainview.models.v2.prediction.AirData
import com.eldevan.mountainview.models.v2.prediction.Solutions
import com.eldevan.mountainview.sliceselect.SlicePickedData
import com.eldevan.mountainview.viewholders.HighlightedCarouselSliceViewHolder
import com.eldevan.mountainview.views.SliceViewHelper

import org.jetbrains.anko.sdk27.coroutines.onClick

import rx.Observable
import rx.subjects.PublishSubject

class HighlightedCarouselSliceItem(
        internal val pickableSlice: PickableSlice,
        private val airData: AirData
) : HighlightedCarouselItem {

    override val type: HighlightedCarouselViewType = HighlightedCarouselViewType.Slice

    /**
     * Read once when the item is built, and may be null.
     */
    val flightOption: Solutions.FlightOption? = pickableSlice.option()

    internal val slicePickedPublishSubject: PublishSubject<SlicePickedData> = PublishSubject.create()
    val slicePickedObservable: Observable<SlicePickedData> = slicePickedPublishSubject.asObservable()

    override fun bindWithHolder(holder: RecyclerView.ViewHolder, context: Context, position: Int) {
        (holder as? HighlightedCarouselSliceViewHolder)?.let {
            it.sliceViewHelper.bind(pickableSlice, airData, context, false)
            it.itemView.onClick {
                // The position sent is the one passed to this bind, tagged with the
                // HighlightCarousel source.
                slicePickedPublishSubject.onNext(SlicePickedData(pickableSlice, position, FlightsActivity.ItinerarySource.HighlightCarousel))
            }
        }
    }

    companion object {
        fun createViewHolder(
                context: Context,
                parent: ViewGroup,
                itemCount: Int
        ): HighlightedCarouselSliceViewHolder {
            val view: View = LayoutInflater.from(context).inflate(
                    R.layout.view_highlighted_carousel_trip_slice,
                    parent,
                    false
            ).also { view ->
                if (itemCount > 1) {
                    // With more than one item, override the item width so the carousel can show several at once.
                    val lp = view.layoutParams
                    // With itemCount 1 the layout's own width stays; at 2 or more it becomes the
                    // pixel size of highlight_carousel_item_width.
                    lp.width = context.resources.getDimensionPixelSize(R.dimen.highlight_carousel_item_width)
                    // Assigning layoutParams back makes the view request a layout with the new
                    // width.
                    view.layoutParams = lp
                }
            }
            val viewHelper = SliceViewHelper(view)
            return HighlightedCarouselSliceViewHolder(viewHelper)
        }
    }
}
