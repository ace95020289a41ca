/*
 * Pairs a row view with its item view model, so the adapter can reach the view model when binding.
 */
package com.eldevan.mountainview.hotels.views

import androidx.recyclerview.widget.RecyclerView
import com.eldevan.mountainview.hotels.viewmodels.ContactListItemViewModel

class ContactListHolder(val view: ContactListItem, val viewModel: ContactListItemViewModel) : RecyclerView.ViewHolder(view)
