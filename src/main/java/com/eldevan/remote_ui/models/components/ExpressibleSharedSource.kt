/*
 * Routes a shared source to the matching expressible type's _evaluate; any other kind of source
 * comes back unchanged.
 */
package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Evaluator

internal fun Shared.Source._evaluate(evaluator: Evaluator): Shared.Source =
    when (this) {
        is ExpressibleSharedSourceRemote -> _evaluate(evaluator)
        is ExpressibleSharedSourceLocal -> _evaluate(evaluator)
        is ExpressibleSharedSourceBase64 -> _evaluate(evaluator)
        else -> this
    }
