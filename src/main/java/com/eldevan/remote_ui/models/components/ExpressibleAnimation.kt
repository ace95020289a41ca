/*
 * Evaluation for a plain Animation returns the same instance and resolves nothing.
 */
package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Evaluator

internal fun Animation._evaluate(evaluator: Evaluator): Animation {
    return this
}
