/*
 * Dispatches evaluation over the Accessory hierarchy. Each listed expressible subtype is routed to
 * its own _evaluate, which resolves that subtype's expression fields, and any other Accessory is
 * returned as is.
 */
package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Evaluator

/**
 * An expressible accessory subtype left out of this when falls into the else branch and is
 * returned with its expressions unevaluated.
 */
internal fun Accessory._evaluate(
    evaluator: Evaluator,
): Accessory =
    when (this) {
        is ExpressibleAccessoryAccessoryBadge -> this._evaluate(evaluator)
        is ExpressibleAccessoryAccessoryButton -> this._evaluate(evaluator)
        is ExpressibleAccessoryAccessoryCheckSelection -> this._evaluate(evaluator)
        is ExpressibleAccessoryAccessoryImage -> this._evaluate(evaluator)
        is ExpressibleAccessoryAccessoryImageButton -> this._evaluate(evaluator)
        is ExpressibleAccessoryAccessoryLottie -> this._evaluate(evaluator)
        is ExpressibleAccessoryAccessoryStepper -> this._evaluate(evaluator)
        is ExpressibleAccessoryAccessoryText -> this._evaluate(evaluator)
        is ExpressibleAccessoryAccessoryToggle -> this._evaluate(evaluator)
        is ExpressibleAccessoryChevron -> this._evaluate(evaluator)
        else -> this
    }
