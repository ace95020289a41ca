/*
 * Binds the LiveData-based view model contract to the list screen's State and Effect types.
 */
package com.eldevan.mountainview.homes.search.list.views.viewmodel.list

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface HomesListViewModel: LiveDataViewModel<HomesListView.State, HomesListView.Effect>
