/*
 * Fixes the guest-selection view model to a LiveDataViewModel over SelectGuestView's State and
 * Effect.
 */
package com.eldevan.mountainview.lodging.guests.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface SelectGuestViewModel : LiveDataViewModel<SelectGuestView.State, SelectGuestView.Effect>
