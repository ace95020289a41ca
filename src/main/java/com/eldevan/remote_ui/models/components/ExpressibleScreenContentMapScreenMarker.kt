/*
 * Holds a map marker whose four fields may each be a literal value or an expression, and builds a
 * fully resolved copy of it. The overriding properties read the wrapped values through the
 * asEvaluated delegates. _evaluate walks every field with an Evaluator: it passes literals
 * through, asks the evaluator to resolve expressions against a reflection Type, and recurses into
 * the coordinates and the style. The result is a new marker whose fields are all
 * Expressible.Value, and the original is left unchanged.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import com.eldevan.remote_ui.models.actions.Action
import java.lang.reflect.Type

/**
 * Fields carry a leading underscore so that the overriding properties can use the plain names.
 * _action may itself be null, which _evaluate treats the same as Value(null).
 */
internal data class ExpressibleScreenContentMapScreenMarker(
    internal val _identifier: Expressible<String>,
    internal val _coordinates: Expressible<Screen.Content.MapScreen.Marker.Coordinates>,
    internal val _action: Expressible<List<Deferred<Action>>?>?,
    internal val _style: Expressible<Screen.Content.MapScreen.Marker.Style>,
) : Screen.Content.MapScreen.Marker() {
    /**
     * Builds a marker from plain values by wrapping each one in Expressible.Value. Its parameter
     * order differs from the primary constructor, so named arguments avoid mixing up the fields.
     */
    public constructor(
        action: List<Deferred<Action>>?,
        coordinates: Screen.Content.MapScreen.Marker.Coordinates,
        identifier: String,
        style: Screen.Content.MapScreen.Marker.Style,
    ) : this(
        Expressible.Value(identifier),
        Expressible.Value(coordinates),
        Expressible.Value(action),
        Expressible.Value(style),
    )

    /**
     * Each property is delegated, so the delegate's getValue reads the wrapped Expressible on
     * every access instead of the value being copied at construction.
     */
    override val identifier: String by _identifier.asEvaluatedNonNullable()

    override val coordinates: Coordinates by _coordinates.asEvaluatedNonNullable()

    override val action: List<Deferred<Action>>? by _action.asEvaluatedNullable()

    override val style: Style by _style.asEvaluatedNonNullable()

    /**
     * The local vals shadow the fields of the same name, but inside each let block it still refers
     * to the original field.
     */
    internal fun _evaluate(evaluator: Evaluator): Screen.Content.MapScreen.Marker {
        val _identifier: Expressible<kotlin.String> =
            _identifier.let {
                // A literal identifier keeps its wrapper, while an expression is evaluated against
                // the String type captured by typeTokenOf.
                when (it) {
                    is Expressible.Value -> it
                    is Expressible.Expression ->
                        Expressible.Value(
                            evaluator.evaluate(
                                expression = it.expression,
                                type = typeTokenOf<String>(),
                            )
                        )
                }
            }
        val _coordinates:
            Expressible<Screen.Content.MapScreen.Marker.Coordinates> =
            _coordinates.let {
                // A literal is cast to the expressible coordinates class so its latitude and
                // longitude can be resolved too. Any other Coordinates subclass here would make
                // the cast throw ClassCastException.
                when (it) {
                    is Expressible.Value ->
                        Expressible.Value(
                            (it.value as ExpressibleScreenContentMapScreenMarkerCoordinates)
                                ._evaluate(evaluator = evaluator)
                        )

                    is Expressible.Expression ->
                        Expressible.Value(
                            evaluator.evaluate(
                                expression = it.expression,
                                type = TypeToken.get(Screen.Content.MapScreen.Marker.Coordinates::class.java).type,
                            )
                        )
                }
            }
        val _action:
            Expressible<List<Deferred<Action>>?>? =
            _action?.let {
                when (it) {
                    is Expressible.Value -> it
                    is Expressible.Expression ->
                        Expressible.Value(
                            evaluator.evaluate(
                                expression = it.expression,
                                type =
                                    TypeToken.getParameterized(
                                        List::class.java,
                                        TypeToken.getParameterized(Deferred::class.java, Action::class.java).type,
                                    ).type,
                            )
                        )
                }
            } ?: Expressible.Value(null)
        val _style: Expressible<Screen.Content.MapScreen.Marker.Style> =
            _style.let {
                // Unlike the identifier, a literal style is not passed through unchanged but
                // handed to Style._evaluate with the same evaluator.
                when (it) {
                    is Expressible.Value ->
                        Expressible.Value(
                            value = (it.value as Screen.Content.MapScreen.Marker.Style)._evaluate(evaluator = evaluator)
                        )

                    is Expressible.Expression ->
                        Expressible.Value(
                            evaluator.evaluate(
                                expression = it.expression,
                                type = TypeToken.get(Screen.Content.MapScreen.Marker.Style::class.java).type,
                            )
                        )
                }
            }
        return ExpressibleScreenContentMapScreenMarker(
            _identifier = _identifier,
            _coordinates = _coordinates,
            _action = _action,
            _style = _style,
        )
    }
}

// Captures the reified type through an anonymous TypeToken subclass.
private inline fun <reified T> typeTokenOf(): Type {
    // Because the function is inline with a reified T, each call site gets its own subclass, so
    // typeTokenOf<String>() yields the String type.
    return object : TypeToken<T>() {}.type
}
