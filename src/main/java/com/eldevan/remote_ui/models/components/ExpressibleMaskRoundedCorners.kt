/*
 * Models a rounded-corners mask whose four corner radii may each be a literal, an expression or
 * absent. Each public corner property is delegated to its matching Expressible field. The
 * secondary constructor builds an instance from plain radii. _evaluate resolves every expression
 * through an Evaluator and returns a copy that holds only Expressible.Value entries.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

// Resolves the full generic type of T through an anonymous TypeToken subclass.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type

/**
 * A null field and a Value holding null both mean an unset corner; _evaluate turns the first into
 * the second.
 */
internal data class ExpressibleMaskRoundedCorners(

    internal val _topLeading: Expressible<Int?>?,
    internal val _topTrailing: Expressible<Int?>?,
    internal val _bottomTrailing: Expressible<Int?>?,
    internal val _bottomLeading: Expressible<Int?>?

) : Mask.RoundedCorners() {

    /**
     * Reads go through the delegate that asEvaluatedNullable builds from _topLeading, and the
     * other three corners follow the same pattern.
     */
    override val topLeading: Int? by _topLeading.asEvaluatedNullable()

    override val topTrailing: Int? by _topTrailing.asEvaluatedNullable()

    override val bottomTrailing: Int? by _bottomTrailing.asEvaluatedNullable()

    override val bottomLeading: Int? by _bottomLeading.asEvaluatedNullable()

    /**
     * The parameters are in alphabetical order but are passed by name, so each radius reaches its
     * own corner. Every field becomes an Expressible.Value, never an expression.
     */
    constructor(
        bottomLeading: Int?,
        bottomTrailing: Int?,
        topLeading: Int?,
        topTrailing: Int?
    ) : this(

        _topLeading = Expressible.Value(topLeading),
        _topTrailing = Expressible.Value(topTrailing),
        _bottomTrailing = Expressible.Value(bottomTrailing),
        _bottomLeading = Expressible.Value(bottomLeading)

    )

    /**
     * Example: if _topLeading is an expression and the other corners are null, the result holds a
     * Value of the evaluated Int for topLeading and Value(null) for the rest. Values that are
     * already present are reused as they are.
     */
    internal fun _evaluate(evaluator: Evaluator): Mask.RoundedCorners =
        ExpressibleMaskRoundedCorners(

            _topLeading = when (val value = _topLeading) {
                is Expressible.Value -> value
                is Expressible.Expression -> {
                    // Nullability is not part of a Java Type, so this token describes Integer.
                    val type = typeTokenOf<Int?>()
                    val result: Int? = evaluator.evaluate(value.expression, type)
                    Expressible.Value(result)
                }
                null -> Expressible.Value<Int?>(null)
            },

            _topTrailing = when (val value = _topTrailing) {
                is Expressible.Value -> value
                is Expressible.Expression -> {
                    val type = typeTokenOf<Int?>()
                    val result: Int? = evaluator.evaluate(value.expression, type)
                    Expressible.Value(result)
                }
                null -> Expressible.Value<Int?>(null)
            },

            _bottomTrailing = when (val value = _bottomTrailing) {
                is Expressible.Value -> value
                is Expressible.Expression -> {
                    val type = typeTokenOf<Int?>()
                    val result: Int? = evaluator.evaluate(value.expression, type)
                    Expressible.Value(result)
                }
                null -> Expressible.Value<Int?>(null)
            },

            _bottomLeading = when (val value = _bottomLeading) {
                is Expressible.Value -> value
                is Expressible.Expression -> {
                    val type = typeTokenOf<Int?>()
                    val result: Int? = evaluator.evaluate(value.expression, type)
                    Expressible.Value(result)
                }
                null -> Expressible.Value<Int?>(null)
            }

        )

}
