/*
 * Common contract for accessories that carry a list of deferred actions.
 */
package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action

interface AccessoryClickable {
    val action: List<Deferred<Action>>
}
