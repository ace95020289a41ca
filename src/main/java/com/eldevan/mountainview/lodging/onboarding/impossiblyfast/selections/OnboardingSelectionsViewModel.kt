/*
 * Fixes the LiveData view model contract to the selections view's State and Effect types.
 */
package com.eldevan.mountainview.lodging.onboarding.impossiblyfast.selections

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface OnboardingSelectionsViewModel : LiveDataViewModel<OnboardingSelectionsView.State, OnboardingSelectionsView.Effect>
