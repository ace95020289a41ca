/*
 * Binds the homes list details State and Effect types to the LiveData view-model contract.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface HomesListDetailsViewModel : LiveDataViewModel<HomesListDetailsViews.State, HomesListDetailsViews.Effect>
