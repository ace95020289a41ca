/*
 * RecyclerView adapter whose item count follows the latest contacts list from the shared view
 * model. Each emission resets the count and redraws every row. Each created holder gets its own
 * ContactListItemViewModel wrapping that shared view model, and binding only passes it the row
 * position. Subscriptions end when destroyed emits.
 */
package com.eldevan.mountainview.hotels.views

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.mountainview.hotels.viewmodels.ContactListItemViewModel
import com.eldevan.mountainview.hotels.viewmodels.PrimaryContactViewModel
import rx.Observable

internal class ContactListAdapter(val context: Context, private val viewModel: PrimaryContactViewModel, private val destroyed: Observable<*>) : RecyclerView.Adapter<ContactListHolder>() {
    /**
     * Stays 0 until contacts first emits, so the list shows no rows before then.
     */
    private var itemCount: Int = 0

    init {
        viewModel.contacts.takeUntil(destroyed).subscribe { itemCount = it.size; notifyDataSetChanged() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactListHolder = ContactListItemViewModel(viewModel).let { ContactListHolder(ContactListItem.newInstance(context, it, destroyed), it) }

    /**
     * Row content is not set here; the item view model's streams update the row view after it
     * receives the position.
     */
    override fun onBindViewHolder(holder: ContactListHolder, position: Int) { holder.viewModel.setPosition(position)}

    override fun getItemCount(): Int = itemCount
}
