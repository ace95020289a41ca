/*
 * Dispatches evaluation of an image source to its Local, Remote or Base64 expressible variant; any
 * other Image.Source is returned unchanged.
 */
package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Evaluator

internal fun Image.Source._evaluate(evaluator: Evaluator): Image.Source {
    val variant = this
    return when (variant) {
        is ExpressibleImageSourceLocal -> variant._evaluate(evaluator)
        is ExpressibleImageSourceRemote -> variant._evaluate(evaluator)
        is ExpressibleImageSourceBase64 -> variant._evaluate(evaluator)
        else -> variant
    }
}
