package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Evaluator

// Legacy values hold no expressions of their own, so they are returned unchanged.
fun Legacy._evaluate(evaluator: Evaluator): Legacy {
    // The same instance comes back, not a copy.
    return this
}
