/*
 * Fills a RecyclerView with installment rows followed by a payment breakdown, and chooses each
 * row's kind only from its position. Layout resource ids serve as view types. This lets
 * onCreateViewHolder inflate installment rows straight from the id through data binding, tied to
 * the given lifecycle owner. Every other type is built by hand as a BreakdownView prepared from
 * the price quote. On bind, installment rows get their item through the binding variable. The
 * breakdown row is filled by hand from the selected installment carried in its BreakDownItem.
 */
package com.eldevan.mountainview.booking.installments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.recyclerview.DataBindingViewHolder
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ItineraryPricing
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteData
import com.eldevan.mountainview.booking.installments.api.footNote
import com.eldevan.mountainview.booking.installments.api.subtitle
import com.eldevan.mountainview.booking.installments.api.title
import com.eldevan.mountainview.booking.paymentmethods.BreakdownView
import com.eldevan.mountainview.models.v2.booking.itinerary.isOneWay
import com.eldevan.mountainview.play.R

class InstallmentListAdapter(
    val priceQuoteData: PriceQuoteData?,
    val lifecycleOwner: LifecycleOwner
) :
    ListAdapter<InstallmentListItem, RecyclerView.ViewHolder>(InstallmentsItemDiffCallback) {

    /**
     * Branches are tried in order, so position 0 always gets the single-installment layout, even
     * in a one-item list. With 4 items, positions 1 and 2 use item_installments and position 3
     * gets the breakdown.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> R.layout.item_one_installment
            currentList.size - 1 -> R.layout.payment_breakdown
            else -> R.layout.item_installments
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        if (holder is DataBindingViewHolder<*>) {
            // generated data binding variable id for the list item
            holder.binding.setVariable(53, item)
        }
        // The breakdown is written only when its item is a BreakDownItem with a selected
        // installment; with a null installment no view is touched.
        if (holder is BreakdownViewHolder && item is InstallmentListItem.BreakDownItem) {
            item.selectedInstallment?.let {
                (holder.breakdownView as? BreakdownView)?.let { breakdownView ->
                    breakdownView.findViewById<TextView>(R.id.installments_information).visibility = View.VISIBLE
                    // The texts come from the selected installment's title, subtitle and footnote
                    // helpers, and the breakdown total is replaced by the installment's formatted
                    // total amount.
                    val title = it.title()
                    val subtitle = it.subtitle()
                    val footNote = it.footNote()
                    Bindings.safeText(breakdownView.findViewById<TextView>(R.id.installments_information), title)
                    Bindings.safeText(breakdownView.findViewById<TextView>(R.id.installments_subtitle_information), subtitle)
                    Bindings.safeText(breakdownView.findViewById<TextView>(R.id.installments_footnote_information), footNote)
                    breakdownView.total.text = it.formattedTotalAmount()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            R.layout.item_installments,
            R.layout.item_one_installment -> {
                // The view type is itself a layout id, so it is inflated directly; both
                // installment layouts share this data-binding holder.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context), viewType,
                    parent, false, null
                )
                return DataBindingViewHolder<Any?>(binding, lifecycleOwner)
            }
            else -> {
                // The breakdown is prepared from the quote's itinerary pricing and its
                // shouldDisplayPq flag; without price quote data it is left unprepared.
                val breakdownView = BreakdownView(parent.context).apply {
                    priceQuoteData?.let {
                        val itineraryPricing: ItineraryPricing = it.itinerary.itineraryPricing
                        it.itinerary.isOneWay()
                        prepareWith(BreakdownView.Item(itineraryPricing, it.shouldDisplayPq))
                    }
                }
                // Full width and content height, with the installment item padding applied as
                // start and end margins.
                val layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )

                val paddingH =
                    parent.context.resources.getDimensionPixelSize(R.dimen.installment_item_padding)
                layoutParams.marginStart = paddingH
                layoutParams.marginEnd = paddingH
                breakdownView.layoutParams = layoutParams
                return BreakdownViewHolder(breakdownView)

            }
        }
    }

    /**
     * View holder instance for binding the breakdown item
     * - used to compare if view binding is necessary
     */
    class BreakdownViewHolder(breakdownView: BreakdownView) : RecyclerView.ViewHolder(breakdownView) {
        val breakdownView: View = breakdownView
    }
}
