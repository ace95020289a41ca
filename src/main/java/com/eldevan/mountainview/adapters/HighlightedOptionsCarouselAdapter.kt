/*
 * Builds a fixed list of carousel rows from HighlightedOptionsCarouselData once, in the
 * constructor, and serves that list to a RecyclerView. Pick events from each slice row and from
 * the call-to-action row are forwarded into two publish subjects, which callers read through
 * slicePickedObservable and ctaPickedObservable. View types are the HighlightedCarouselViewType
 * ordinals taken from each item, and each item binds its own holder.
 */
package com.eldevan.mountainview.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.mountainview.models.v2.prediction.AirData
import com.eldevan.mountainview.models.v2.prediction.Solutions
import com.eldevan.mountainview.sliceselect.SlicePickedData
import com.eldevan.mountainview.viewholders.HighlightedCarouselViewHolder
import com.eldevan.mountainview.viewmodels.HighlightedCarouselCtaItem
import com.eldevan.mountainview.viewmodels.HighlightedCarouselItem
import com.eldevan.mountainview.viewmodels.HighlightedCarouselSliceItem
import com.eldevan.mountainview.viewmodels.HighlightedOptionsCarouselData
import rx.subjects.PublishSubject

class HighlightedOptionsCarouselAdapter(carouselData: HighlightedOptionsCarouselData?, private val context: Context, private val airData: AirData) : RecyclerView.Adapter<HighlightedCarouselViewHolder>() {

    private val slicePickedPublishSubject = PublishSubject.create<SlicePickedData>()
    val slicePickedObservable = slicePickedPublishSubject.asObservable()

    private val ctaPickedPublishSubject = PublishSubject.create<Unit>()
    val ctaPickedObservable = ctaPickedPublishSubject.asObservable()

    private val items : List<HighlightedCarouselItem>

    init {
        // Without carousel data there is no cap. Without data or slices, count is 0 and the list
        // stays empty.
        val maxSlices = carouselData?.maxSlices ?: Int.MAX_VALUE
        val slicesWithCursors = carouselData?.pickableSlices
        val count = slicesWithCursors?.count() ?: 0

        val items = mutableListOf<HighlightedCarouselItem>()

        // Show at most maxSlices slices followed by the call-to-action item when there are more
        if (count > maxSlices && carouselData?.cta != null) {
            val initialSlices = carouselData.pickableSlices!!.slice(0 until maxSlices)
            initialSlices.forEach { sliceWithCursor ->
                val item = HighlightedCarouselSliceItem(sliceWithCursor, airData)
                item.slicePickedObservable.subscribe {
                    slicePickedPublishSubject.onNext(it)
                }
                items.add(item)
            }
            val item = HighlightedCarouselCtaItem(carouselData.cta!!)
            item.ctaPickedObservable.subscribe {
                ctaPickedPublishSubject.onNext(it)
            }
            items.add(item)
        } else {
            carouselData?.pickableSlices?.forEach { sliceWithCursor ->
                val item = HighlightedCarouselSliceItem(sliceWithCursor, airData)
                item.slicePickedObservable.subscribe {
                    slicePickedPublishSubject.onNext(it)
                }
                items.add(item)
            }
        }

        this.items = items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HighlightedCarouselViewHolder {
        return if (viewType == HighlightedCarouselViewType.Cta.ordinal) {
            HighlightedCarouselCtaItem.createViewHolder(context, parent)
        } else {
            // Slice holders receive the total row count, and that count includes the cta row.
            HighlightedCarouselSliceItem.createViewHolder(context, parent, itemCount)
        }
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(holder: HighlightedCarouselViewHolder, position: Int) {
        items[position].bindWithHolder(holder, context, position)
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type.ordinal
    }

    /**
     * Returns null for a position out of range or for the cta row.
     */
    fun getFlightOption(position: Int) : Solutions.FlightOption? {
        val item = items.getOrNull(position)
        return (item as? HighlightedCarouselSliceItem)?.flightOption
    }
}
