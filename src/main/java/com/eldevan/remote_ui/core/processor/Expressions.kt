/*
 * Interprets the remote UI expression tree against an EvaluationContext and produces Gson JSON
 * values. There are two public entry points. Expression.evaluate converts its result into a
 * requested type with context.parser. JsonElement.evaluate walks a JSON template and replaces
 * embedded Expression objects with their results. The private dispatcher recurses through child
 * expressions, reads typed operands through the Expressible overload, and uses the date helpers
 * for ISO parsing and unit counting. Filter, IfSet and Transform bind values through the private
 * with helper, which writes names into the shared context.state, runs a block, then passes back to
 * getAndReplace whatever the first call returned.
 */
package com.eldevan.remote_ui.core.processor

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken
import com.eldevan.gson.ktx.getAndReplace
import com.eldevan.gson.ktx.read
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.Expression
import com.eldevan.remote_ui.expressions.adapters.TypeTokenCache
import java.lang.reflect.Type
import java.math.BigDecimal
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days
import org.joda.time.Hours
import org.joda.time.Instant
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import org.joda.time.Minutes
import org.joda.time.Months
import org.joda.time.ReadableInstant
import org.joda.time.ReadablePartial
import org.joda.time.Years
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat

/**
 * Binding name used by with whenever Filter, IfSet or Transform leave their parameter name unset.
 */
private const val VARIABLE = "$"

/**
 * Counts whole units from from to to after parsing both strings with the style's ISO parser. Date
 * compares calendar dates, Time drops the date part so only clock times count, and DateTime
 * compares local date-times with no zone. Absolute parses zone-aware DateTimes and takes the
 * instant overload of readFrom. Partial units are truncated and a reversed span counts negative,
 * so 23 hours gives 0 days and a reversed 25 hours gives -1 days.
 */
private fun between(
    iso: Expression.DateRange.ISODateStyle,
    from: String,
    to: String,
    unit: Expression.DateRange.Unit): Int {
    val formatter = formatter(iso)
    return when (iso) {
        Expression.DateRange.ISODateStyle.Date -> {
            val start = formatter.parseLocalDate(from)
            val end = formatter.parseLocalDate(to)
            readFrom(unit, start, end)
        }
        Expression.DateRange.ISODateStyle.Time -> {
            val start = formatter.parseLocalDateTime(from).toLocalTime()
            val end = formatter.parseLocalDateTime(to).toLocalTime()
            readFrom(unit, start, end)
        }
        Expression.DateRange.ISODateStyle.DateTime -> {
            val start = formatter.parseLocalDateTime(from)
            val end = formatter.parseLocalDateTime(to)
            readFrom(unit, start, end)
        }
        Expression.DateRange.ISODateStyle.Absolute -> {
            val start = formatter.parseDateTime(from)
            val end = formatter.parseDateTime(to)
            readFrom(unit, start, end)
        }
    }
}

/**
 * Shared by both Compare branches. Eq goes through compareTo rather than equals, so BigDecimal 2.0
 * and 2.00 are equal even though their scales differ. Strings order by character code, so "10" is
 * less than "9".
 */
private fun <T : Comparable<T>> compare(op: Expression.Compare.Operation, lhs: T, rhs: T): Boolean {
    return when (op) {
        Expression.Compare.Operation.Lt -> lhs < rhs
        Expression.Compare.Operation.Lte -> lhs <= rhs
        Expression.Compare.Operation.Eq -> lhs.compareTo(rhs) == 0
        Expression.Compare.Operation.Gte -> lhs >= rhs
        Expression.Compare.Operation.Gt -> lhs > rhs
    }
}

/**
 * Evaluates the tree to JSON, then converts it with context.parser into the caller's type, so T
 * must be something that parser can build from the resulting JSON.
 */
fun <T> Expression.evaluate(context: EvaluationContext, type: Type): T {
    val element = evaluate(this, context)
    return context.parser.fromJson(element, type)
}

/**
 * Only names that were supplied become bindings; with indexName "i", no countName and index 2 the
 * result is {"i": 2}.
 */
private fun evaluatePosition(
    indexName: String?,
    countName: String?,
    index: Int,
    count: Int,
): Map<String, JsonElement> {
    val idx = indexName?.let { it to JsonPrimitive(index) }
    val ct = countName?.let { it to JsonPrimitive(count) }
    return listOfNotNull(idx, ct).toMap()
}

/**
 * Reparses an ISO date string with the style's parser and prints it with a Joda pattern. Only
 * Absolute converts between zones: its parsed instant is printed in the requested zone, or in the
 * JVM default when timeZone is null. The other styles print the local fields exactly as parsed.
 */
private fun format(
    iso: Expression.DateRange.ISODateStyle,
    date: String,
    pattern: String,
    timeZone: String?,
): String {
    val formatter = formatter(iso)
    val format = DateTimeFormat.forPattern(pattern)
    return when (iso) {
        Expression.DateRange.ISODateStyle.Date -> {
            val parsed = formatter.parseLocalDate(date)
            val formatted = format.print(parsed)
            formatted
        }
        Expression.DateRange.ISODateStyle.Time -> {
            val parsed = formatter.parseLocalDateTime(date).toLocalTime()
            val formatted = format.print(parsed)
            formatted
        }
        Expression.DateRange.ISODateStyle.DateTime -> {
            val parsed = formatter.parseLocalDateTime(date)
            val formatted = format.print(parsed)
            formatted
        }
        Expression.DateRange.ISODateStyle.Absolute -> {
            val parsed = formatter.parseDateTime(date)
            val timeZoneResult = if (timeZone == null) {
                DateTimeZone.getDefault()
            } else {
                DateTimeZone.forID(timeZone) ?: DateTimeZone.getDefault()
            }
            val formatted = format.withZone(timeZoneResult).print(parsed)
            formatted
        }
    }
}

/**
 * Date accepts only the strict year-month-day form and Time accepts a time of day. DateTime and
 * Absolute share the general parser, which takes a date with an optional time and offset. The
 * style, not the parser, decides whether between and format keep the value as local or absolute.
 */
private fun formatter(iso: Expression.DateRange.ISODateStyle): DateTimeFormatter {
    return when (iso) {
        Expression.DateRange.ISODateStyle.Date -> {
            ISODateTimeFormat.yearMonthDay()
        }
        Expression.DateRange.ISODateStyle.Time -> {
            ISODateTimeFormat.timeParser()
        }
        Expression.DateRange.ISODateStyle.DateTime -> {
            ISODateTimeFormat.dateTimeParser()
        }
        Expression.DateRange.ISODateStyle.Absolute -> {
            ISODateTimeFormat.dateTimeParser()
        }
    }
}

/**
 * Local-value version used for the Date, Time and DateTime styles; it counts whole units only.
 */
private fun readFrom(
    unit: Expression.DateRange.Unit,
    begin: ReadablePartial,
    end: ReadablePartial): Int {
    return when (unit) {
        Expression.DateRange.Unit.Year -> {
            Years.yearsBetween(begin, end).years
        }
        Expression.DateRange.Unit.Month -> {
            Months.monthsBetween(begin, end).months
        }
        Expression.DateRange.Unit.Day -> {
            Days.daysBetween(begin, end).days
        }
        Expression.DateRange.Unit.Hour -> {
            Hours.hoursBetween(begin, end).hours
        }
        Expression.DateRange.Unit.Minute -> {
            Minutes.minutesBetween(begin, end).minutes
        }
    }
}

/**
 * Instant version used only by the Absolute style, so the count follows elapsed time between the
 * two moments; for example, 90 minutes gives 1 hour.
 */
private fun readFrom(
    unit: Expression.DateRange.Unit,
    begin: ReadableInstant,
    end: ReadableInstant): Int {
    return when (unit) {
        Expression.DateRange.Unit.Year -> {
            Years.yearsBetween(begin, end).years
        }
        Expression.DateRange.Unit.Month -> {
            Months.monthsBetween(begin, end).months
        }
        Expression.DateRange.Unit.Day -> {
            Days.daysBetween(begin, end).days
        }
        Expression.DateRange.Unit.Hour -> {
            Hours.hoursBetween(begin, end).hours
        }
        Expression.DateRange.Unit.Minute -> {
            Minutes.minutesBetween(begin, end).minutes
        }
    }
}

/**
 * Scopes a binding for the run block. The value goes into context.state under parameter, or "$"
 * when that is null, together with any override entries. The copied context lists these names in
 * parameters so that Action objects capture them in _scope. Override is added after the parameter,
 * so a clashing name takes the override value. What getAndReplace returns is handed back to it
 * once run returns, so a nested Filter or Transform can reuse a name.
 */
private fun <R> with(
    context: EvaluationContext,
    parameter: String?,
    matching: JsonElement,
    override: Map<String, JsonElement> = mapOf(),
    run: (EvaluationContext) -> R,
    ): R {
    val param = parameter ?: VARIABLE
    val parameters = context.parameters.toMutableSet().apply {
        add(param)
        addAll(override.keys)
    }
    val map = mapOf(param to matching) + override
    val current = context.state.getAndReplace(map)
    val result = run(context.copy(parameters = parameters))
    context.state.getAndReplace(current)
    return result
}

/**
 * Resolves a JSON template recursively. Primitives and nulls come back unchanged, and arrays and
 * plain objects are rebuilt with each member resolved. Any object carrying an Expression key is
 * parsed whole as an Expression and replaced by its result.
 */
fun JsonElement.evaluate(context: EvaluationContext): JsonElement {
    return when (val element = this) {
        is JsonPrimitive -> element
        is JsonArray -> {
            // A new array is built, so the template itself is left untouched and can be resolved
            // again with other state.
            element.map { it.evaluate(context) }.fold(JsonArray()) { array, item -> array.apply { add(item) } }
        }
        is JsonObject -> {
            when {
                // The Expression key is checked before Action, so an object with both keys is
                // evaluated, not captured.
                element.has("Expression") -> {
                    val expression = element.let {
                        context.withExpressibleParser.fromJson<Expression>(it, TypeTokenCache.expression.type)
                    }
                    evaluate(expression, context)
                }
                element.has("Action") -> {
                    // Action objects are not resolved. A deep copy gets a _scope object holding
                    // the current value of every bound parameter, so the action keeps the loop
                    // item it was built for after with has moved on.
                    val object1 = element.deepCopy()
                    val scope = JsonObject().apply {
                        context.parameters.forEach { field ->
                            add(field, context.state.read(field))
                        }
                    }
                    object1.add("_scope", scope)
                    object1
                }
                else -> {
                    JsonObject().apply {
                        element.entrySet().forEach { (k, v) ->
                            add(k, v.evaluate(context))
                        }
                    }
                }
            }
        }
        is JsonNull -> {
            element
        }
        else -> {
            throw IllegalArgumentException("Unsupported JsonElement ${element.javaClass}")
        }
    }
}

/**
 * Evaluates one node to JSON, recursing into child expressions; typed operands go through the
 * Expressible overload below. Most branches throw IllegalArgumentException or
 * InvalidExpressionException on operand kinds they do not handle, rather than coercing them.
 */
private fun evaluate(expression: Expression, context: EvaluationContext): JsonElement {
    return when (expression) {
        is Expression.Add -> {
            val lhs = evaluate(expression.lhs, context)
            val rhs = evaluate(expression.rhs, context)
            // Cases are tried in order. Two objects merge with rhs keys overwriting lhs keys, two
            // numbers sum, two strings concatenate and two arrays concatenate. A JSON null on
            // either side returns the other operand, and mixed kinds such as number plus string
            // throw.
            when {
                lhs is JsonObject && rhs is JsonObject -> {
                    JsonObject().apply {
                        lhs.entrySet().forEach { (k, v) -> add(k, v) }
                        rhs.entrySet().forEach { (k, v) -> add(k, v) }
                    }
                }
                lhs is JsonPrimitive && lhs.isNumber && rhs is JsonPrimitive && rhs.isNumber -> {
                    // BigDecimal.valueOf keeps the shortest decimal form of each double, so 0.1
                    // plus 0.2 yields 0.3 rather than 0.30000000000000004.
                    val leftValue = BigDecimal.valueOf(lhs.asNumber.toDouble())
                    val rightValue = BigDecimal.valueOf(rhs.asNumber.toDouble())
                    val result = leftValue.add(rightValue)
                    JsonPrimitive(result)
                }
                lhs is JsonPrimitive && lhs.isString && rhs is JsonPrimitive && rhs.isString -> {
                    JsonPrimitive(lhs.asString + rhs.asString)
                }

                lhs is JsonArray && rhs is JsonArray -> {
                    JsonArray().apply {
                        addAll(lhs)
                        addAll(rhs)
                    }
                }
                lhs is JsonNull -> rhs
                rhs is JsonNull -> lhs
                else -> {
                    throw IllegalArgumentException("Can't add ${lhs.javaClass.simpleName} to ${rhs.javaClass.simpleName}")
                }
            }
        }
        is Expression.Compare -> {
            val lhs = evaluate(expression.lhs, context)
            val rhs = evaluate(expression.rhs, context)
            // Only string-to-string and number-to-number pairs are comparable; booleans, nulls,
            // objects, arrays and mixed pairs throw.
            val value = if (lhs is JsonPrimitive && lhs.isString && rhs is JsonPrimitive && rhs.isString) {
                compare(expression.op, lhs.asString, rhs.asString)
            } else if (lhs is JsonPrimitive && lhs.isNumber && rhs is JsonPrimitive && rhs.isNumber) {
                compare(expression.op, lhs.asBigDecimal, rhs.asBigDecimal)
            } else {
                throw IllegalArgumentException(
                    "Can not compare ${lhs.javaClass.simpleName} to ${rhs.javaClass.simpleName}")
            }
            JsonPrimitive(value)
        }
        is Expression.Condition -> {
            val matched = evaluate(expression.condition, context)
            // Only a real JSON boolean true selects pass; the string "true", a number or a null
            // all fall through to fail.
            if (matched is JsonPrimitive && matched.isBoolean && matched.asBoolean) {
                evaluate(expression.pass, context)
            } else {
                evaluate(expression.fail, context)
            }
        }
        is Expression.Contains -> {
            val content = evaluate(expression.content, context)
            val value = evaluate(expression.value, context)
            // Array membership uses JsonElement equality and strings test for a substring. Objects
            // test that the key exists with a non-null value, so {"a": null} does not contain "a".
            JsonPrimitive(
                when (content) {
                    is JsonArray -> {
                        content.contains(value)
                    }
                    is JsonPrimitive -> {
                        if (content.isString && value is JsonPrimitive && value.isString) {
                            content.asString.contains(value.asString)
                        } else {
                            throw InvalidExpressionException("Unsupported contains" +
                                " content=${content.javaClass.simpleName}" +
                                " value=${value.javaClass.simpleName}")
                        }
                    }
                    is JsonObject -> {
                        if (value is JsonPrimitive && value.isString) {
                            val result = content[value.asString]
                            (result != null && !result.isJsonNull)
                        } else {
                            throw InvalidExpressionException("Unsupported contains" +
                                " content=${content.javaClass.simpleName}" +
                                " value=${value.javaClass.simpleName}")
                        }
                    }
                    else -> {
                        throw InvalidExpressionException("Unsupported contains" +
                            " content=${content.javaClass.simpleName}" +
                            " value=${value.javaClass.simpleName}")
                    }
                }
            )
        }
        is Expression.Constant -> {
            // A missing constant becomes JSON null rather than Kotlin null, so this branch never
            // returns null.
            expression.value ?: JsonNull.INSTANCE
        }
        is Expression.DateFormat -> {
            // Each operand is evaluated and converted separately. timezone is optional and stays
            // null when absent, which format maps to the JVM default zone.
            val iso = evaluate(expression.iso, context, Expression.DateRange.ISODateStyle::class.java)
            val date = evaluate(expression.date, context, String::class.java)
            val pattern = evaluate(expression.pattern, context, String::class.java)
            val timeZone = expression.timezone?.let { evaluate(it, context, String::class.java) }
            JsonPrimitive(format(iso, date, pattern, timeZone))
        }
        is Expression.DateRange -> {
            // All four operands go through the typed overload, so iso and unit must convert to
            // their enum types through context.parser.
            val iso = evaluate(expression.iso, context, Expression.DateRange.ISODateStyle::class.java)
            val from = evaluate(expression.from, context, String::class.java)
            val to = evaluate(expression.to, context, String::class.java)
            val unit = evaluate(expression.unit, context, Expression.DateRange.Unit::class.java)
            JsonPrimitive(between(iso, from, to, unit))
        }
        is Expression.Equals -> {
            // Structural JSON equality with no type coercion: the string "2" and the number 2 are
            // not equal, whereas Compare would reject that pair outright.
            JsonPrimitive(evaluate(expression.lhs, context) == evaluate(expression.rhs, context))
        }
        is Expression.Evaluate -> {
            (expression.value ?: JsonNull.INSTANCE).let {
                // Resolves the stored JSON as a template against the current context, so embedded
                // Expression objects see the current bindings.
                it.evaluate(context)
            }
        }
        is Expression.Filter -> {
            val filtered = JsonArray()
            // The parameter name is evaluated once, outside the loop; each item is then bound
            // under it, or under "$", while include runs.
            val matching = expression.parameter?.let { evaluate(it, context, String::class.java) }
            // content must evaluate to an array. include's result is read with Gson's asBoolean,
            // which also accepts a string such as "true", unlike Condition's strict boolean check.
            for (item in evaluate(expression.content, context).asJsonArray.filter {
                with(context, matching, it, run = {
                    evaluate(expression.include, it).asBoolean
                })
            }) {
                filtered.add(item)
            }
            filtered
        }
        is Expression.Format -> {
            // From iOS %@ to Java %s
            // From positional %1$d to Java %1$s
            val pattern = expression.string.replace("%@", "%s")
                .replace("\$d", "\$s")
            // Each argument must resolve to something asString accepts, and all arguments are
            // passed as strings.
            val arguments = expression.arguments.map { evaluate(it, context).asString }
            JsonPrimitive(String.format(pattern, *arguments.toTypedArray()))
        }
        is Expression.GetOrElse -> {
            // This is Kotlin's standard with, not the private binding helper, because only a
            // receiver and a block are passed. orElse is evaluated only when content is JSON null.
            with(evaluate(expression.content, context)) {
                if (this is JsonNull) {
                    evaluate(expression.orElse, context)
                } else {
                    this
                }
            }
        }
        is Expression.IfSet -> {
            // Also the standard with, applied to the condition's value. A null condition
            // short-circuits to null without running transform.
            with(evaluate(expression.condition, context)) {
                if (this is JsonNull) {
                    JsonNull.INSTANCE
                } else {
                    // Here the private helper applies because context and a parameter name are
                    // passed. The non-null value is bound under that name, or "$", while transform
                    // runs.
                    with(context, expression.parameter?.let {
                        evaluate(it, context, String::class.java)
                    }, this, run = {
                        evaluate(expression.transform, it)
                    })
                }
            }
        }
        is Expression.IndexOf -> {
            val content = evaluate(expression.content, context).asJsonArray
            val index = evaluate(expression.index, context).asInt
            // Out-of-range indexes, including negative ones, yield JSON null instead of throwing;
            // index 3 on a three-item array gives null.
            if (index < 0 || index >= content.size()) {
                JsonNull.INSTANCE
            } else {
                content[index]
            }
        }
        is Expression.Join -> {
            // The array is turned into List<String> by context.parser before joining; ["a","b"]
            // with separator ", " gives "a, b".
            val values = evaluate<List<String>>(expression.values, context, object : TypeToken<List<String>>() {}.type)
            val separator = evaluate(expression.separator, context, String::class.java)
            JsonPrimitive(values.joinToString(separator))
        }
        is Expression.Length -> {
            // Arrays count items, objects count keys and strings count UTF-16 chars; numbers,
            // booleans and nulls throw.
            val length = when (val content = evaluate(expression.content, context)) {
                is JsonArray -> content.size()
                is JsonObject -> content.size()
                is JsonPrimitive -> {
                    if (!content.isString) {
                        throw InvalidExpressionException("Length is only valid on array, object and string")
                    }
                    content.asString.length
                }
                else -> throw InvalidExpressionException("Length is only valid on array, object and string")
            }
            JsonPrimitive(length)
        }
        is Expression.Logic -> {
            // Both sides are evaluated before the operation runs, so And with a false lhs still
            // evaluates rhs and still throws if rhs is not a primitive.
            val lhs = evaluate(expression.lhs, context).asJsonPrimitive.asBoolean
            val rhs = evaluate(expression.rhs, context).asJsonPrimitive.asBoolean
            val result = when (expression.operation) {
                Expression.Logic.Operation.And -> lhs && rhs
                Expression.Logic.Operation.Or -> lhs || rhs
                Expression.Logic.Operation.Xor -> lhs xor rhs
            }
            JsonPrimitive(result)
        }
        is Expression.MatchRegex -> {
            val pattern = evaluate(expression.pattern, context, String::class.java)
            val regex = Regex(pattern)
            val value = evaluate(expression.value, context, String::class.java)
            // Only the first match is used. The array holds the whole match at index 0, followed
            // by each group, with empty strings for groups that took no part. Pattern (\d+)-(\d+)
            // on a12-34 gives ["12-34", "12", "34"], and no match gives JSON null.
            val match = regex.find(value)

            if (match != null) {
                val array = JsonArray(match.groupValues.size)
                match.groupValues.forEach {
                    array.add(it)
                }
                array
            } else {
                JsonNull.INSTANCE
            }
        }
        is Expression.Multiply -> {
            val lhs = evaluate<BigDecimal>(expression.lhs, context, BigDecimal::class.java)
            val rhs = evaluate<BigDecimal>(expression.rhs, context, BigDecimal::class.java)
            // BigDecimal multiplication adds the scales and applies no rounding, so 1.5 times 2.0
            // yields 3.00.
            val result = lhs * rhs
            JsonPrimitive(result)
        }
        is Expression.Not -> {
            val value = evaluate(expression.value, context).asJsonPrimitive.asBoolean
            JsonPrimitive(!value)
        }
        is Expression.Now -> {
            // A missing timezone uses the JVM default zone. The local styles print fixed patterns
            // from the shifted instant, while Absolute prints the unshifted instant in the chosen
            // zone with its offset.
            val iso = evaluate(expression.iso, context, Expression.DateRange.ISODateStyle::class.java)
            val timeZone = expression.timezone?.let { evaluate(it, context, String::class.java) }
            val timeZoneResult = if (timeZone == null) {
                DateTimeZone.getDefault()
            } else {
                DateTimeZone.forID(timeZone) ?: DateTimeZone.getDefault()
            }
            val now = Instant.now()
            // Moves the instant by the zone offset so its UTC fields read as local time
            val shiftToLocal = {
                now.withDurationAdded(timeZoneResult.getOffset(now).toLong(), 1)
            }
            val formatted = when (iso) {
                Expression.DateRange.ISODateStyle.Date -> {
                    val format = DateTimeFormat.forPattern("yyyy-MM-dd")
                    format.print(LocalDate(shiftToLocal()))
                }
                Expression.DateRange.ISODateStyle.Time -> {
                    val format = DateTimeFormat.forPattern("HH:mm:ss")
                    format.print(LocalTime(shiftToLocal()))
                }
                Expression.DateRange.ISODateStyle.DateTime -> {
                    val format = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss")
                    format.print(LocalDateTime(shiftToLocal()))
                }
                Expression.DateRange.ISODateStyle.Absolute -> {
                    val format = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ")
                    format.withZone(timeZoneResult).print(DateTime(now))
                }
            }
            JsonPrimitive(formatted)
        }
        is Expression.Query -> {
            // Looks up a whole data entry by the expression's type; an absent entry is an error
            // rather than null.
            context.data[expression.type]
                ?: throw IllegalArgumentException("Missing ${expression.type} entry in data")
        }
        is Expression.Select -> {
            // value must evaluate to an object. path is resolved inside it by read, the same
            // helper Variable uses on the state.
            val value = evaluate(expression.value, context).asJsonObject
            value.read(expression.path)
        }
        is Expression.Split -> {
            val separator = evaluate(expression.separator, context, String::class.java)
            val value = evaluate(expression.value, context, String::class.java)
            // An empty separator is special-cased because Kotlin's split on "" cuts between every
            // character and adds empty ends; here "abc" stays ["abc"]. Other separators keep empty
            // pieces, so "a,b," split on "," gives ["a", "b", ""].
            if (separator == "") {
                JsonArray().apply { add(value) }
            } else {
                val parts = value.split(separator)
                JsonArray(parts.size).apply { parts.forEach { add(it) } }
            }
        }
        is Expression.Switch -> {
            val value = evaluate(expression.value, context)
            // Cases are matched by equality in list order, and the first match wins. A matched
            // case with a null result is treated like no match and falls to fallback, or to JSON
            // null when there is no fallback.
            val case = expression.cases.firstOrNull { it.value == value }
            val result = case?.result
            if (case != null && result != null) {
                evaluate(result, context)
            } else {
                expression.fallback?.let {
                    evaluate(it, context)
                } ?: JsonNull.INSTANCE
            }
        }
        is Expression.Usage -> {
            // The key names a counter in usageTrackingProvider, and its count is converted to JSON
            // with a fresh Gson instance.
            val key = evaluate<String>(expression.key, context, String::class.java)
            val value = context.usageTrackingProvider.trackedCount(key)
            Gson().toJsonTree(value)
        }
        is Expression.ToNumber -> {
            // The value is read as a string and parsed with toBigDecimalOrNull. "12.50" gives
            // 12.50 with its scale kept, and "abc" gives JSON null instead of an error.
            evaluate<String>(expression.value, context, String::class.java)
                .toBigDecimalOrNull()?.let {
                    JsonPrimitive(it)
                } ?: JsonNull.INSTANCE
        }
        is Expression.Transform -> {
            // parameter, index and length are names, not values. They are evaluated to strings and
            // used as the binding names for the item, its position and the array size.
            val content = evaluate(expression.content, context)
            val parameter = expression.parameter?.let { evaluate(it, context, String::class.java) }
            val index = expression.index?.let { evaluate(it, context, String::class.java) }
            val count = expression.length?.let { evaluate(it, context, String::class.java) }
            when (expression.mode) {
                Expression.Transform.Mode.Apply -> {
                    // Apply binds the whole content once and reports it as position 0 of a count
                    // of 1.
                    with(context, parameter, content, evaluatePosition(index, count, 0, 1),
                        run = {
                            evaluate(expression.transform, it)
                        })
                }
                Expression.Transform.Mode.Map -> {
                    // Map adds one output per input, JSON nulls included, so the output size
                    // equals the input size.
                    val array = JsonArray()
                    val values = content.asJsonArray
                    val size = values.size()
                    for ((iteration, data) in values.withIndex()) {
                        with(context, parameter, data,
                            evaluatePosition(index, count, iteration, size),
                            run = {
                                val value = evaluate(expression.transform, it)
                                array.add(value)
                            })
                    }
                    array
                }
                Expression.Transform.Mode.FlatMap -> {
                    // FlatMap drops JSON nulls and splices array results one level deep, so
                    // results [1,2], null and 3 become [1, 2, 3].
                    val array = JsonArray()
                    val values = content.asJsonArray
                    val size = values.size()
                    for ((iteration, data) in values.withIndex()) {
                        with(context, parameter, data,
                            evaluatePosition(index, count, iteration, size),
                            run = {
                                // Fine since evaluating as soon as it get called
                                val value = evaluate(expression.transform, it)
                                if (value !is JsonNull) {
                                    if (value is JsonArray) {
                                        array.addAll(value)
                                    } else {
                                        array.add(value)
                                    }
                                }
                            })
                    }
                    array
                }
            }
        }
        is Expression.Variable -> {
            // The key is itself evaluated, so the variable name can be computed at runtime; read
            // resolves it against the shared state that with writes into.
            val state = context.state
            val key = evaluate(expression.variable, context, String::class.java)
            state.read(key)
        }
        is Expression.VariableEvaluate -> {
            // Unlike Variable, the stored JSON is treated as a template, so an Expression object
            // kept in state runs now with the current bindings.
            val state = context.state
            val key = evaluate(expression.variable, context, String::class.java)
            val raw = state.read(key)
            raw.evaluate(context)
        }
        is Expression.ValidatePhone -> {
            // If either part is missing the result is false and the validator is not called;
            // otherwise the result is whatever isPossibleNumber reports for that region.
            val region: String? = expression.region?.let { evaluate(it, context, String::class.java) }
            val phoneNumber: String? = expression.phoneNumber?.let { evaluate(it, context, String::class.java) }
            val isValid: Boolean = if (region == null || phoneNumber == null) { false } else context.phoneValidator.isPossibleNumber(
                region,
                phoneNumber
            )
            JsonPrimitive(isValid)
        }
        is Expression.StringTransform -> {
            // Case changes use the JVM default locale, so results can differ by device; for
            // example, i uppercases to a dotted capital in a Turkish locale.
            var input = evaluate<String>(expression.value, context, String::class.java)
            val locale = Locale.getDefault()
            val operation = evaluate(expression.operation, context, Expression.StringTransform.Operation::class.java)
            when (operation) {
                // Capitalized only touches the first character, and only if it is lowercase, using
                // titlecase; "hello World" becomes "Hello World" and the rest keeps its case.
                Expression.StringTransform.Operation.Capitalized -> {
                    if (input.isNotEmpty()) {
                        val c = input[0]
                        val capitalized = if (c.isLowerCase()) c.titlecase(locale) else "$c"
                        input = capitalized + input.substring(1)
                    }
                }
                Expression.StringTransform.Operation.Lowercase -> {
                    input = input.lowercase(locale)
                }
                Expression.StringTransform.Operation.Uppercase -> {
                    input = input.uppercase(locale)
                }
            }
            JsonPrimitive(input)
        }
    }
}

/**
 * Unwraps a typed operand. A literal Value is returned as is, without going through the parser,
 * while an Expression is evaluated to JSON and then converted to type by context.parser.
 */
private fun <T> evaluate(expression: Expressible<T>, context: EvaluationContext, type: Type): T {
    return when (expression) {
        is Expressible.Value -> {
            expression.value
        }
        is Expressible.Expression -> {
            val evaluated = evaluate(expression.expression, context)
            context.parser.fromJson(evaluated, type)
        }
    }
}
