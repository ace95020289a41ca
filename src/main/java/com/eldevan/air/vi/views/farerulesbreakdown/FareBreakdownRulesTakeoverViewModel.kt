/*
 * Fare rules takeover view model, publishing State and Effect through LiveDataViewModel.
 */
package com.eldevan.air.vi.views.farerulesbreakdown

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface FareBreakdownRulesTakeoverViewModel : LiveDataViewModel<State, Effect>
