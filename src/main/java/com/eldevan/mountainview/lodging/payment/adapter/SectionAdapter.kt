/*
 * Shows price breakdown sections in a RecyclerView, each section row holding its own nested list
 * of lines. onCreateViewHolder gives every new section row its own SectionLineAdapter, and
 * onBindViewHolder hands that inner adapter the lines of the bound section, so the nested list is
 * refreshed on each rebind. Sections are diffed by plain equality.
 */
package com.eldevan.mountainview.lodging.payment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.databinding.recyclerview.DataBindingViewHolder
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.databinding.ItemBreakdownSectionBinding
import com.eldevan.mountainview.lodging.payment.viewmodel.PriceBreakdown

class SectionAdapter(
    private val lifecycleOwner: LifecycleOwner
) : DataBindingAdapter<PriceBreakdown.BreakdownSection, DataBindingComponent>(
        diffCallback = DiffCallback(),
        lifecycleOwner = lifecycleOwner
    ) {

    /**
     * Every position reports the section layout id, which is the view type onCreateViewHolder
     * builds itself.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_breakdown_section
    }

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<PriceBreakdown.BreakdownSection>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)

        // Returns without submitting if the binding is of another type or the inner adapter is not
        // a SectionLineAdapter; otherwise submitList diffs the new lines against those shown.
        val binding = holder.binding as? ItemBreakdownSectionBinding
        val sectionLineAdapter =
            binding?.sectionLinesRecyclerview?.adapter as? SectionLineAdapter ?: return

        sectionLineAdapter.submitList(getItem(position).section.lines)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingViewHolder<PriceBreakdown.BreakdownSection> {
        if (viewType != R.layout.item_breakdown_section) {
            return super.onCreateViewHolder(parent, viewType)
        }

        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemBreakdownSectionBinding.inflate(layoutInflater, parent, false)

        // The inner adapter is attached once per created holder and reused whenever that holder is
        // rebound.
        binding.sectionLinesRecyclerview.adapter =
            SectionLineAdapter(diffUtil = SectionLineAdapter.DiffCallback(), lifecycleOwner = lifecycleOwner)

        return DataBindingViewHolder(binding, lifecycleOwner)
    }

    /**
     * Identity and contents both use equals, so a section whose data changes counts as removed and
     * re-added rather than updated in place.
     */
    class DiffCallback : DiffUtil.ItemCallback<PriceBreakdown.BreakdownSection>() {
        override fun areContentsTheSame(
            oldItem: PriceBreakdown.BreakdownSection,
            newItem: PriceBreakdown.BreakdownSection
        ): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: PriceBreakdown.BreakdownSection,
            newItem: PriceBreakdown.BreakdownSection
        ): Boolean {
            return oldItem == newItem
        }
    }
}
