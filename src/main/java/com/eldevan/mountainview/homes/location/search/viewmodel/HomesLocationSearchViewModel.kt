/*
 * Marks a view model that exposes HomesLocationSearchView state and effects through
 * LiveDataViewModel, adding no members.
 */
package com.eldevan.mountainview.homes.location.search.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface HomesLocationSearchViewModel : LiveDataViewModel<HomesLocationSearchView.State, HomesLocationSearchView.Effect> {

}
