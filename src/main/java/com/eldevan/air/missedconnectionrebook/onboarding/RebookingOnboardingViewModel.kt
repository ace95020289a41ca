/*
 * Sets the onboarding view model to emit this package's State and Effect types.
 */
package com.eldevan.air.missedconnectionrebook.onboarding

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface RebookingOnboardingViewModel : LiveDataViewModel<State, Effect>
