/*
 * View model contract whose State and Effect streams the self check-in activity observes.
 */
package com.eldevan.mountainview.booking.support

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface SelfCheckinViewModel : LiveDataViewModel<State, Effect>
