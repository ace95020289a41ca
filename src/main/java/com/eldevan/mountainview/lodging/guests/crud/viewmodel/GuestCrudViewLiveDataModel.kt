/*
 * Binds the LiveData view model contract to the guest editing state and effect types.
 */
package com.eldevan.mountainview.lodging.guests.crud.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface GuestCrudViewLiveDataModel : LiveDataViewModel<GuestCrudViewModel.State, GuestCrudViewModel.Effect>
