/*
 * Wraps a base MVI view model as an Android MVI view model typed with the fare breakdown State and
 * Effect, and exposes it as the takeover view model.
 */
package com.eldevan.air.vi.views

import com.eldevan.air.vi.views.farerulesbreakdown.FareBreakdownRulesTakeoverViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.vi.views.farerulesbreakdown.Effect
import com.eldevan.air.vi.views.farerulesbreakdown.State

class FareBreakdownRulesViewModel(
    baseViewModel: BaseMviViewModel<*, *, *>
) : AndroidMviViewModel<Any, State, Effect>(baseViewModel), FareBreakdownRulesTakeoverViewModel
