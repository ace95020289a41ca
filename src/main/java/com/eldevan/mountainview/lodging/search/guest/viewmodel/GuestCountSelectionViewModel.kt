/*
 * View model contract for the guest count screen, typed by its MVI State and Effect.
 */
package com.eldevan.mountainview.lodging.search.guest.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface GuestCountSelectionViewModel :
        LiveDataViewModel<GuestCountSelectionViewModelMvi.State, GuestCountSelectionViewModelMvi.Effect>
