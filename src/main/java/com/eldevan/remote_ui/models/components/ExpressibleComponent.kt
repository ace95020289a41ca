/*
 * Sends a component to the _evaluate of its concrete expressible class so that the given Evaluator
 * resolves its expressions, and returns any other component unchanged.
 */
package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Evaluator

internal fun Component._evaluate(evaluator: Evaluator): Component {
    // A when expression takes its first matching branch, so the specific classes are checked
    // before the Decoration and Primary cases; if any of them also extends one of those types,
    // putting the intermediate cases first would send it to the more general overload.
    return when (val component = this) {
        is ExpressibleComponentCarousel -> component._evaluate(evaluator)
        is ExpressibleComponentGroup -> component._evaluate(evaluator)
        is ExpressibleComponentLayout -> component._evaluate(evaluator)
        is ExpressibleComponentRow -> component._evaluate(evaluator)
        is ExpressibleComponentScrollSplit -> component._evaluate(evaluator)
        is ExpressibleComponentSpecialize -> component._evaluate(evaluator)
        is ExpressibleComponentSplit -> component._evaluate(evaluator)
        is ExpressibleComponentTimeRow -> component._evaluate(evaluator)
        is ExpressibleComponentWrap -> component._evaluate(evaluator)
        // Intermediate classes
        is Component.Decoration -> component._evaluate(evaluator)
        is Component.Primary -> component._evaluate(evaluator)
        else -> component
    }
}
