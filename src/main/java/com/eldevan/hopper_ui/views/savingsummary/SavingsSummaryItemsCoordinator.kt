/*
 * Declares a single callback for handling an Action from savings summary items.
 */
package com.eldevan.hopper_ui.views.savingsummary

import com.eldevan.hopper_ui.api.Action

interface SavingsSummaryItemsCoordinator {
    fun handleAction(action: Action)
}
