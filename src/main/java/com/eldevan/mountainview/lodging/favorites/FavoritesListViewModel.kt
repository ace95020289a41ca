/*
 * Binds the favorites list contract to a LiveData-based view model emitting State and Effect.
 */
package com.eldevan.mountainview.lodging.favorites

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface FavoritesListViewModel : LiveDataViewModel<FavoritesListView.State, FavoritesListView.Effect>
