/*
 * Sends evaluation to badge and sticker components that carry expressions; any other small
 * component is returned unchanged.
 */
package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Evaluator

public fun SmallComponent._evaluate(evaluator: Evaluator): SmallComponent =
        when (this) {
            is ExpressibleSmallComponentBadge -> _evaluate(evaluator)
            is ExpressibleSmallComponentSticker -> _evaluate(evaluator)
            else -> this
        }
