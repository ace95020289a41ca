/*
 * Feeds watch-list rows into a data-binding RecyclerView adapter, which diffs each new list with
 * the shared callback and chooses each row's layout by its item subtype.
 */
package com.eldevan.mountainview.lodging.onboarding.watchlist.list

import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil

import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.mountainview.lodging.onboarding.R

class OnboardingWatchListAdapter(
    lifecycleOwner: LifecycleOwner
) : DataBindingAdapter<OnboardingWatchItem, DataBindingComponent>(diffCallback = diffCallback, lifecycleOwner = lifecycleOwner) {

    companion object {
        val diffCallback: DiffUtil.ItemCallback<OnboardingWatchItem> = object : DiffUtil.ItemCallback<OnboardingWatchItem>() {
            override fun areItemsTheSame(oldItem: OnboardingWatchItem, newItem: OnboardingWatchItem): Boolean {
                return getIdentifier(oldItem) == getIdentifier(newItem)
            }

            override fun areContentsTheSame(oldItem: OnboardingWatchItem, newItem: OnboardingWatchItem): Boolean {
                // Full data-class equality, so a changed onClick lambda alone causes a rebind.
                return oldItem == newItem
            }

            // Lodging rows match by name alone, so two lodgings sharing a name count as one row;
            // empty rows use class name plus hashCode, which depends on title, subtitle and
            // onClick.
            private fun getIdentifier(item: OnboardingWatchItem): String =
                when (item) {
                    is OnboardingWatchItem.LodgingWatchItem -> item.name
                    is OnboardingWatchItem.EmptySectionItem -> "${item::class.java.simpleName}/${item.hashCode()}"
                }
        }
    }

    /**
     * The layout resource id doubles as the view type, mapping each subtype to exactly one layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is OnboardingWatchItem.LodgingWatchItem -> R.layout.item_onboarding_watch
            is OnboardingWatchItem.EmptySectionItem -> R.layout.item_onboarding_watch_empty
        }
    }
}
