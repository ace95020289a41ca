/*
 * Resolves each requested entry-point identifier of a FlowContext into a list of component
 * containers. A plain value is evaluated against the context, while an expression is evaluated to
 * a List<ComponentContainer> through a Gson type token. A failure for one identifier is logged and
 * stored as null without stopping the others.
 */
package com.eldevan.remote_ui.core.flow

import com.eldevan.remote_ui.core.processor.EvaluationContext
import com.eldevan.remote_ui.core.processor.ExpressionEvaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.Expression
import com.eldevan.remote_ui.models.components.ComponentContainer
import com.eldevan.remote_ui.models.components.evaluate

import java.lang.reflect.Type

internal class FlowCoordinatorGetEntryPoints1(
    private val identifiers: List<String>,
    private val coordinator: FlowCoordinator,
) : (FlowContext) -> Map<String, List<ComponentContainer>?> {
    override fun invoke(flowContext: FlowContext): Map<String, List<ComponentContainer>?> {
        // Keys keep the order of identifiers, and a duplicate identifier is evaluated again and
        // overwrites its earlier entry.
        val map = mutableMapOf<String, List<ComponentContainer>?>()
        identifiers.forEach { key ->
            val expressible = flowContext.entryPoints[key]
            val entryPoint: List<ComponentContainer>? = if (expressible == null) null else {
                try {
                    // A fresh evaluation context and evaluator are built for each identifier,
                    // using coordinator.withExpressibleGson.
                    val evaluationContext: EvaluationContext = coordinator.evaluationContext(flowContext, coordinator.withExpressibleGson)
                    val evaluator = ExpressionEvaluator(evaluationContext)
                    when (expressible) {
                        is Expressible.Value -> {
                            expressible.value.evaluate(evaluator)
                        }

                        is Expressible.Expression -> {
                            val expression: Expression = expressible.expression
                            // The TypeToken subclass keeps the full List<ComponentContainer> type,
                            // so the evaluator is not handed a raw List.
                            val type: Type = EntryPointsTypeToken().type
                            @Suppress("UNCHECKED_CAST")
                            evaluator.evaluate(expression, type) as List<ComponentContainer>?
                        }
                    }
                } catch (e: Exception) {
                    coordinator.logger.e(Exception("Failed to parse entry point with identifier: $key: ", e))
                    null
                }
            }
            // Identifiers absent from the context also map to null, so callers cannot tell a
            // missing entry point from one that failed.
            map[key] = entryPoint
        }
        return map
    }
}
