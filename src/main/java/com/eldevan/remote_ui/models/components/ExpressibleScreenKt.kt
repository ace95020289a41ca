/*
 * Evaluates a screen by evaluating its content, which must be a Screen.Content, keeping its
 * identifier.
 */
@file:JvmName("ExpressibleScreenKt")

package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Evaluator

fun Screen._evaluate(evaluator: Evaluator): Screen = Screen(
    content = (content as Screen.Content)._evaluate(evaluator),
    identifier = identifier
)
