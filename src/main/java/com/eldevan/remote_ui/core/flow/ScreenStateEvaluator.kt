/*
 * Looks up one named screen in a FlowContext, evaluates its definition with an evaluator built
 * from coordinator.noExpressionsGson, and pairs the result with the context's current state.
 */
package com.eldevan.remote_ui.core.flow

import com.eldevan.remote_ui.core.processor.ExpressionEvaluator

internal class ScreenStateEvaluator(private val identifier: String, private val coordinator: FlowCoordinator) :
    (FlowContext) -> ScreenState {
    override fun invoke(flowContext: FlowContext): ScreenState {
        // A missing identifier throws IllegalArgumentException naming the screen instead of
        // producing an empty screen.
        val screenDefinition = requireNotNull(flowContext.screens[identifier]) { "Missing screen '$identifier'" }

        val evaluationContext = coordinator.evaluationContext(flowContext, coordinator.noExpressionsGson)
        val screen = screenDefinition.evaluate(ExpressionEvaluator(evaluationContext))
        return ScreenState(screen, flowContext.state)
    }
}
