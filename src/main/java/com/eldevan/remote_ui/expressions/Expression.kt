/*
 * Describes expression trees as plain data: each case of the sealed Expression is a data class
 * whose fields are nested Expression nodes, raw Gson JsonElement values or Expressible wrappers.
 * Nodes nest freely; for example, a Condition whose condition is a Compare of two Variable nodes.
 * No evaluation happens here. The types fix only the shape of each node and, through Gson's
 * SerializedName, the JSON strings used for enum constants and renamed fields.
 */
package com.eldevan.remote_ui.expressions

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import java.math.BigDecimal

/**
 * Because Expression is sealed, a when over it can be exhaustive without an else branch. Format is
 * abstract, so one is check covers all its subclasses.
 */
@SerializedClassName
@SealedClassSerializable
sealed class Expression {

    /**
     * Variable
     */

    @SerializedClassName
    data class Variable(val variable: Expressible<String>) : Expression()
    @SerializedClassName
    data class VariableEvaluate(val variable: Expressible<String>) : Expression()

    /**
     * Only fallback is nullable here, and an empty cases list is still a valid node.
     */
    @SerializedClassName
    data class Switch(val value: Expression, val cases: List<Case>, val fallback: Expression?) : Expression() {
        /**
         * value is a raw JsonElement rather than an Expression, so each case label is a literal
         * JSON value and not a nested node.
         */
        data class Case(val value: JsonElement, val result: Expression)
    }

    @SerializedClassName
    data class Usage(val key: Expressible<String>) : Expression()

    /**
     * Evaluate and Constant hold the same nullable JsonElement, but data class equality also
     * compares the class, so Evaluate(x) never equals Constant(x).
     */
    @SerializedClassName
    data class Evaluate(val value: JsonElement?) : Expression()

    /**
     * The SerializedName on value repeats the property name, so its JSON key stays "value". path
     * is a plain String, not an Expressible.
     */
    @SerializedClassName
    data class Select(
        val path: String,
        @SerializedName("value")
        val value: Expression,
    ) : Expression()

    /**
     * Requests
     */

    @SerializedClassName
    data class Query(
        @SerializedName("dataType") val type: String
    ) : Expression()

    /**
     * Logic
     */

    @SerializedClassName
    data class Equals(val lhs: Expression, val rhs: Expression) : Expression()
    @SerializedClassName
    data class Contains(val content: Expression, val value: Expression) : Expression()
    /**
     * Unlike Contains, the second operand is named index and is itself a full Expression.
     */
    @SerializedClassName
    data class IndexOf(val content: Expression, val index: Expression) : Expression()
    @SerializedClassName
    data class Not(val value: Expression) : Expression()
    @SerializedClassName
    data class Condition(val condition: Expression, val pass: Expression, val fail: Expression) : Expression()
    /**
     * All three fields are required, and both operands are full Expression nodes.
     */
    @SerializedClassName
    data class Logic(val lhs: Expression, val rhs: Expression, val operation: Operation) : Expression() {
        /**
         * Logic uses lowercase JSON strings ("and", "or", "xor"). The Compare operations below
         * reuse the constant's own spelling, such as Lte mapping to "Lte".
         */
        enum class Operation {
            @SerializedName(value = "and")
            And,
            @SerializedName(value = "or")
            Or,
            @SerializedName(value = "xor")
            Xor
        }
    }

    /**
     * Comparisons
     */
    @SerializedClassName
    data class Compare(val lhs: Expression, val rhs: Expression, val op: Operation) : Expression() {
        enum class Operation {
            @SerializedName(value = "Lt")
            Lt,
            @SerializedName(value = "Lte")
            Lte,
            @SerializedName(value = "Eq")
            Eq,
            @SerializedName(value = "Gte")
            Gte,
            @SerializedName(value = "Gt")
            Gt
        }
    }

    /**
     * Strings
     */

    @SerializedClassName
    abstract class Format : Expression() {
        /**
         * Format declares no constructor data. Its string and arguments come from concrete
         * subclasses, and so does its equality, since it is not a data class.
         */
        abstract val string: String
        abstract val arguments: List<Expression>
    }

    @SerializedClassName
    data class MatchRegex(val value: Expressible<String>, val pattern: Expressible<String>) : Expression()

    /**
     * Here the operation is wrapped in Expressible, unlike Logic and Compare, which hold their
     * enum directly.
     */
    @SerializedClassName
    data class StringTransform(val operation: Expressible<Operation>, val value: Expressible<String>) : Expression() {
        enum class Operation {
            @SerializedName("lowercase")
            Lowercase,
            @SerializedName("uppercase")
            Uppercase,
            @SerializedName("capitalized")
            Capitalized
        }
    }

    @SerializedClassName
    data class Length(val content: Expression) : Expression()

    /**
     * iso reuses DateRange.ISODateStyle, and timezone may be null.
     */
    @SerializedClassName
    data class DateFormat(
        val iso: Expressible<DateRange.ISODateStyle>,
        val date: Expressible<String>,
        val pattern: Expressible<String>,
        val timezone: Expressible<String>?,
    ) : Expression()

    /**
     * values is one Expressible of a whole List<String>, not a list of separate expressions.
     */
    @SerializedClassName
    data class Join(val separator: Expressible<String>, val values: Expressible<List<String>>) : Expression()

    @SerializedClassName
    data class Split(val value: Expressible<String>, val separator: Expressible<String>) : Expression()

    /**
     * Date
     */

    @SerializedClassName
    data class DateRange(
        val iso: Expressible<ISODateStyle>,
        val from: Expressible<String>,
        val to: Expressible<String>,
        val unit: Expressible<Unit>
    ) : Expression() {
        enum class ISODateStyle {
            @SerializedName("Date")
            Date,
            @SerializedName("Time")
            Time,
            @SerializedName("DateTime")
            DateTime,
            @SerializedName("Absolute")
            Absolute
        }

        /**
         * Inside DateRange, this nested Unit shadows kotlin.Unit, so the unit property above is
         * typed by this enum.
         */
        enum class Unit {
            @SerializedName("year")
            Year,
            @SerializedName("month")
            Month,
            @SerializedName("day")
            Day,
            @SerializedName("hour")
            Hour,
            @SerializedName("minute")
            Minute
        }
    }

    @SerializedClassName
    data class ToNumber(val value: Expressible<String>) : Expression()

    @SerializedClassName
    data class Add(val lhs: Expression, val rhs: Expression) : Expression()
    /**
     * Multiply takes Expressible<BigDecimal> operands, while Add takes two full Expression nodes.
     */
    @SerializedClassName
    data class Multiply(val lhs: Expressible<BigDecimal>, val rhs: Expressible<BigDecimal>) : Expression()

    @SerializedClassName
    data class Now(
        val iso: Expressible<DateRange.ISODateStyle>,
        val timezone: Expressible<String>?,
    ) : Expression()

    /**
     * IfSet
     */

    @SerializedClassName
    data class IfSet(
        val condition: Expression,
        val parameter: Expressible<String>?,
        val transform: Expression
    ) : Expression()

    /**
     * Transforms
     */

    @SerializedClassName
    data class Filter(
        val content: Expression,
        val parameter: Expressible<String>?,
        val include: Expression
    ) : Expression()

    /**
     * Only mode, content and transform are required. parameter, length and index may each be null.
     */
    @SerializedClassName
    data class Transform(
        val mode: Mode,
        val parameter: Expressible<String>?,
        val length: Expressible<String>?,
        val index: Expressible<String>?,
        val content: Expression,
        val transform: Expression,
    ) : Expression() {
        /**
         * The JSON strings are lowercase or camel case ("apply", "map", "flatMap"), not the
         * constant names.
         */
        enum class Mode {
            @SerializedName(value = "apply")
            Apply,

            @SerializedName(value = "map")
            Map,

            @SerializedName(value = "flatMap")
            FlatMap
        }
    }

    /**
     * Special
     */
    @SerializedClassName
    data class GetOrElse(
        val content: Expression,
        val orElse: Expression
    ) : Expression()

    /**
     * A null value is allowed, so a Constant can stand for an absent JSON value.
     */
    @SerializedClassName
    data class Constant(
        val value: JsonElement?
    ) : Expression()

    /** PHONE **/

    @SerializedClassName
    data class ValidatePhone(
        val phoneNumber: Expressible<String>?,
        val region: Expressible<String>?
    ) : Expression()
}
