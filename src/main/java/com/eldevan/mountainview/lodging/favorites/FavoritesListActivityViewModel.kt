/*
 * Binds the favorites screen's State and Effect types to a LiveData-backed view model.
 */
package com.eldevan.mountainview.lodging.favorites

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface FavoritesListActivityViewModel : LiveDataViewModel<FavoritesListActivityView.State, FavoritesListActivityView.Effect>
