@file:JvmName("ExpressibleSizedImageDecorationKt")

package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Evaluator

/**
 * Evaluates expressible decorations; any other decoration is returned unchanged.
 */
internal fun SizedImage.Decoration._evaluate(evaluator: Evaluator): SizedImage.Decoration =
        when (this) {
            is ExpressibleSizedImageDecorationCornerRadius -> this._evaluate(evaluator)
            else -> this
        }
