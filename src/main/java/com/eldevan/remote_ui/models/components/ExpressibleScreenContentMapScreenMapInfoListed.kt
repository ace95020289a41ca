/*
 * Models a listed map info whose selected marker code, markers and section content can each be
 * either a literal value or an expression. _evaluate resolves all three fields and returns a new
 * instance that holds only Value wrappers. Expressions go to the Evaluator with their full generic
 * target type. Literal markers and sections are evaluated one by one.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

@Suppress("NAME_SHADOWING")
data class ExpressibleScreenContentMapScreenMapInfoListed(
    internal val _selectedMarkerCode: Expressible<String?>?,
    internal val _markers: Expressible<List<Screen.Content.MapScreen.Marker>>,
    internal val _content: Expressible<List<Screen.Section>>, ) :
    Screen.Content.MapScreen.MapInfo.Listed() {

    /**
     * Each public property is delegated to its Expressible field, and only the optional marker
     * code uses the nullable helper.
     */
    override val selectedMarkerCode: String? by asEvaluatedNullable(_selectedMarkerCode)
    override val markers: List<Screen.Content.MapScreen.Marker> by asEvaluatedNonNullable(_markers)
    override val content: List<Screen.Section> by asEvaluatedNonNullable(_content)

    internal fun _evaluate(evaluator: Evaluator): Screen.Content.MapScreen.MapInfo.Listed {
        // An Expression is evaluated against String through the reified token, and an existing
        // Value is reused as it is.
        @Suppress("NAME_SHADOWING")
        val selectedMarkerCode: Expressible<String?>? = when (val selectedMarkerCode = _selectedMarkerCode) {
            is Expressible.Value -> selectedMarkerCode
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(selectedMarkerCode.expression, typeTokenOf<String>())
            )
            // A missing field becomes an explicit Value(null), so the rebuilt instance never holds
            // a null Expressible.
            null -> Expressible.Value(null)
        }

        // Literal markers are cast to the expressible marker type and evaluated recursively, so
        // any other Marker implementation makes the cast throw. Expressions are evaluated against
        // a parameterized List<Marker> type rather than a raw List.
        @Suppress("NAME_SHADOWING")
        val markers: Expressible<List<Screen.Content.MapScreen.Marker>> = when (val markers = _markers) {
            is Expressible.Value -> Expressible.Value(
                markers.value.map { (it as ExpressibleScreenContentMapScreenMarker)._evaluate(evaluator) }
            )
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    markers.expression,
                    TypeToken.getParameterized(List::class.java, Screen.Content.MapScreen.Marker::class.java).type
                )
            )
        }

        // Follows the same pattern as markers, using ExpressibleScreenSection and a List<Section>
        // type.
        @Suppress("NAME_SHADOWING")
        val content: Expressible<List<Screen.Section>> = when (val content = _content) {
            is Expressible.Value -> Expressible.Value(
                content.value.map { (it as ExpressibleScreenSection)._evaluate(evaluator) }
            )
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    content.expression,
                    TypeToken.getParameterized(List::class.java, Screen.Section::class.java).type
                )
            )
        }

        // Arguments follow the primary constructor's order: selected marker code, then markers,
        // then content.
        return ExpressibleScreenContentMapScreenMapInfoListed(
            selectedMarkerCode,
            markers,
            content,
        )
    }

    /**
     * Parameters come in the reverse of the primary constructor's order, and each one is wrapped
     * as an already-evaluated Value.
     */
    constructor(
        content: List<Screen.Section>,
        markers: List<Screen.Content.MapScreen.Marker>,
        selectedMarkerCode: String?,
    ) : this(Expressible.Value(selectedMarkerCode), Expressible.Value(markers), Expressible.Value(content))
}

// Captures the full generic type of T so expressions can be evaluated against it.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
