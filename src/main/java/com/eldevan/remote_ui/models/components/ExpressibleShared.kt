/*
 * Evaluation hook for Shared that returns the same instance unchanged.
 */
package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Evaluator

internal fun Shared._evaluate(evaluator: Evaluator): Shared = this
