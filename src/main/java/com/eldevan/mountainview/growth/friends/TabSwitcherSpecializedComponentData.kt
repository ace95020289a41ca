/*
 * Holds a label and a deferred action list for each of two sides, plus the selected tab as an Int.
 */
package com.eldevan.mountainview.growth.friends

import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action

data class TabSwitcherSpecializedComponentData(
    val leftLabel: String,
    val rightLabel: String,
    val leftActions: List<Deferred<Action>>,
    val rightActions: List<Deferred<Action>>,
    val selectedTab: Int
)
