/*
 * Resolves the expressions inside a screen's content by passing it to the evaluation method of its
 * expressible class. Content of any type not listed here, including plain content that holds no
 * expressions, is returned unchanged.
 */
package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.models.components.Screen.Content

/**
 * Each `is` check smart-casts `this`, so `_evaluate` calls that class's own member function rather
 * than this extension again.
 */
fun Content._evaluate(evaluator: Evaluator): Content =
    when (this) {
        is ExpressibleScreenContentCalendar ->
            _evaluate(evaluator)
        is ExpressibleScreenContentImageGalleryScreen ->
            _evaluate(evaluator)
        is ExpressibleScreenContentMapScreen ->
            _evaluate(evaluator)
        is ExpressibleScreenContentModal ->
            _evaluate(evaluator)
        is ExpressibleScreenContentSpecialize ->
            _evaluate(evaluator)
        is ExpressibleScreenContentTable ->
            _evaluate(evaluator)
        is ExpressibleScreenContentTakeover ->
            _evaluate(evaluator)
        is ExpressibleScreenContentWeb ->
            _evaluate(evaluator)
        else ->
            this
    }
