/*
 * Evaluates a JSON tree that embeds expression objects and returns plain JSON with each expression
 * replaced by its result. JsonElement.evaluate walks arrays and objects. It hands any object with
 * an "Expression" key to the private evaluate(Expression, ...) dispatcher, and for objects with an
 * "Action" key it snapshots the bound variables into "_scope". The dispatcher recurses into
 * sub-expressions and resolves Expressible fields through value, which decodes expression results
 * with context.parser. Loop and binding variables live in the shared context.state. The with
 * helper binds them for the length of a block and records their names in the copied context's
 * parameters, which the Action snapshot then reads.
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
import org.joda.time.chrono.ISOChronology
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.ISODateTimeFormat

// Default name under which the current value is exposed to nested expressions
private const val VARIABLE = "\$"

/**
 * Returns primitives and JsonNull as the same instance and rebuilds arrays and objects as new
 * trees, so the input tree is not changed. The "Expression" key is checked before "Action", so an
 * object carrying both is evaluated as an expression.
 */
fun JsonElement.evaluate(context: EvaluationContext): JsonElement {
    val element = this
    return when (element) {
        is JsonPrimitive -> element
        is JsonArray -> JsonArray().apply {
            element.forEach { add(it.evaluate(context = context)) }
        }

        is JsonObject -> {
            // The whole object, not only the value under "Expression", is decoded into an
            // Expression through withExpressibleParser and then dispatched.
            if (element.has("Expression")) {
                evaluate(
                    expression = context.withExpressibleParser.fromJson<Expression>(element, TypeTokenCache.expression.type),
                    context = context
                )
            } else if (element.has("Action")) {
                // Nothing inside an Action is evaluated; the deep copy lets "_scope" be added
                // without touching the source tree.
                element.deepCopy().apply {
                    val scope = JsonObject().apply {
                        // context.parameters lists every name bound by enclosing with calls, so
                        // inside a Map the scope captures the current item and any index or length
                        // names as they are at this point.
                        for (variable in context.parameters) {
                            add(variable, context.state.read(variable))
                        }
                    }
                    add("_scope", scope)
                }
            } else {
                // Plain objects keep their key order and have each value evaluated recursively.
                JsonObject().also {
                    for ((key, entry) in element.entrySet()) {
                        it.add(key, entry.evaluate(context = context))
                    }
                }
            }
        }

        is JsonNull -> element
        else -> throw IllegalArgumentException("Unsupported JsonElement ${element::class.java}")
    }
}

/**
 * Dispatches on the Expression subtype and always returns a JsonElement, using JsonNull.INSTANCE
 * where there is no result.
 */
private fun evaluate(expression: Expression, context: EvaluationContext): JsonElement = when (expression) {
    is Expression.Constant -> expression.value ?: JsonNull.INSTANCE
    is Expression.Now -> {
        // A missing timezone falls back to the JVM default zone; a given id goes through
        // DateTimeZone.forID.
        val zone = expression.timezone?.value(context)?.run(DateTimeZone::forID) ?: DateTimeZone.getDefault()
        // One Instant is taken, so whichever style is chosen formats that same moment.
        val instant = Instant()
        val result = expression.iso.value(context).let {
            when (it) {
                // The three local styles shift the instant by the zone offset with zoneAdjusted
                // and read its fields in UTC. This gives wall-clock values for the zone, with no
                // offset in the text.
                Expression.DateRange.ISODateStyle.Date -> DateTimeFormat.forPattern("yyyy-MM-dd")
                    .print(LocalDate(instant.zoneAdjusted(zone)))

                Expression.DateRange.ISODateStyle.Time -> DateTimeFormat.forPattern("HH:mm:ss")
                    .print(LocalTime(instant.zoneAdjusted(zone)))

                Expression.DateRange.ISODateStyle.DateTime -> DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss")
                    .print(LocalDateTime(instant.zoneAdjusted(zone)))

                // Absolute keeps the real instant and lets the formatter apply the zone, so the
                // text ends with the offset, for example +02:00 for a zone two hours ahead of UTC.
                Expression.DateRange.ISODateStyle.Absolute -> DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ")
                    .withZone(zone)
                    .print(DateTime(instant))
            }
        }

        JsonPrimitive(result)
    }

    is Expression.DateRange -> {
        // between returns a whole-unit count from from to to; see readFrom for how units are
        // counted.
        val result = between(
            expression.iso.value(context),
            expression.from.value(context),
            expression.to.value(context),
            expression.unit.value(context)
        )
        JsonPrimitive(result)
    }

    is Expression.DateFormat -> {
        // The timezone only matters for the Absolute style; the other styles ignore it.
        val result = format(
            expression.iso.value(context),
            expression.date.value(context),
            expression.pattern.value(context),
            expression.timezone?.value(context)
        )
        JsonPrimitive(result)
    }

    is Expression.Query -> {
        // Returns the data entry for the type exactly as stored, without evaluating anything
        // inside it.
        val json = context.data[expression.type] ?: throw IllegalArgumentException("Missing ${expression.type} entry in data")
        json
    }

    is Expression.Select -> {
        // The inner result must be a JsonObject, because asJsonObject throws otherwise.
        val content = evaluate(expression.value, context = context).asJsonObject
        content.read(expression.path)
    }

    is Expression.Contains -> {
        val content = evaluate(expression.content, context = context)
        val value = evaluate(expression.value, context = context)
        // Arrays test membership with Gson structural equals, objects test for a key whose value
        // is not JsonNull, and strings test for a substring, so "hello" contains "ell" is true.
        val result = when (content) {
            is JsonArray -> content.any { it == value }
            is JsonObject -> if (value !is JsonPrimitive || !value.isString) {
                throw InvalidExpressionException("Unsupported contains content=${content::class.java.simpleName} value=${value::class.java.simpleName}")
            } else {
                // get returns null for a missing key, so a missing key and an explicit JSON null
                // both give false.
                content.get(value.asString)?.isJsonNull == false
            }

            is JsonPrimitive -> {
                if (!content.isString || value !is JsonPrimitive || !value.isString) {
                    throw InvalidExpressionException("Unsupported contains content=${content::class.java.simpleName} value=${value::class.java.simpleName}")
                } else {
                    content.asString.contains(value.asString)
                }
            }

            else -> throw InvalidExpressionException("Unsupported contains content=${content::class.java.simpleName} value=${value::class.java.simpleName}")
        }
        JsonPrimitive(result)
    }

    is Expression.Equals -> {
        // Uses Gson structural equals on the two evaluated trees, so nested arrays and objects
        // compare by content.
        val result = evaluate(expression.lhs, context = context) == evaluate(expression.rhs, context = context)
        JsonPrimitive(result)
    }

    is Expression.ValidatePhone -> {
        val country = expression.region?.value(context)
        val number = expression.phoneNumber?.value(context)
        // A missing region or number gives false without calling the validator.
        val isValid = if (country != null && number != null) {
            context.phoneValidator.isPossibleNumber(country, number)
        } else {
            false
        }
        JsonPrimitive(isValid)
    }

    is Expression.Transform -> {
        val content = evaluate(expression.content, context = context)
        val parameter = expression.parameter?.value(context)
        val index = expression.index?.value(context)
        val length = expression.length?.value(context)
        // Map and FlatMap need array content. Each item is bound under parameter, or "$" when that
        // is null, together with its position and the array size whenever index or length names
        // are given.
        when (expression.mode) {
            // JsonNull results are dropped and array results are spliced in, so results [1,2],
            // null and 3 give [1,2,3].
            Expression.Transform.Mode.FlatMap -> {
                JsonArray().also { array ->
                    val items = content.asJsonArray
                    val size = items.size()
                    items.withIndex().forEach { obj ->
                        val position = position(index, length, position = obj.index, total = size)
                        context.with(parameter = parameter, value = obj.value, additionalParameters = position) {
                            val result = evaluate(expression.transform, context = it)
                            when (result) {
                                is JsonNull -> {}
                                is JsonArray -> array.addAll(result)
                                else -> array.add(result)
                            }
                        }
                    }
                }
            }

            // Every result is added, JsonNull included, so the output has the same size as the
            // input.
            Expression.Transform.Mode.Map -> {
                JsonArray().also { array ->
                    val items = content.asJsonArray
                    val size = items.size()
                    items.withIndex().forEach { obj ->
                        val position = position(index, length, position = obj.index, total = size)
                        context.with(parameter = parameter, value = obj.value, additionalParameters = position) {
                            val result = evaluate(expression.transform, context = it)
                            array.add(result)
                        }
                    }
                }
            }

            // Evaluates the transform once with the whole content bound, reporting index 0 and
            // length 1.
            Expression.Transform.Mode.Apply -> {
                val position = position(index, length, position = 0, total = 1)
                context.with(parameter = parameter, value = content, additionalParameters = position) {
                    evaluate(expression.transform, context = it)
                }
            }
        }
    }

    is Expression.IndexOf -> {
        val array = evaluate(expression.content, context = context).asJsonArray
        val index = evaluate(expression.index, context = context).asInt
        // An index outside 0 until size, including a negative one, gives JsonNull instead of
        // throwing.
        if (index in 0 until array.size()) {
            array[index]
        } else {
            JsonNull.INSTANCE
        }
    }

    is Expression.Format -> {
        // The rewrite turns %@ into %s and a positional $d into $s. With arguments 3 and 5, "%1$d
        // of %2$d" therefore prints "3 of 5" even though the arguments are strings.
        val string = expression.string
        // Each argument is converted with asString, so numbers arrive as their text.
        val args = expression.arguments.map { argument -> evaluate(argument, context = context).asString }.toTypedArray()
        // format string has a few different syntaxes so we allow them all to work
        val formattedString = String.format(
            string.replace("%@", "%s").replace("\$d", "\$s"),
            *args,
        )
        JsonPrimitive(formattedString)
    }

    is Expression.Add -> {
        // Operand kinds are tried in this order: two objects, two numbers, two strings, two
        // arrays. Any other pairing only succeeds when one side is JsonNull.
        val lhs = evaluate(expression.lhs, context = context)
        val rhs = evaluate(expression.rhs, context = context)
        if (lhs is JsonObject && rhs is JsonObject) {
            // merge!
            JsonObject().also {
                // rhs entries are added after lhs entries, so a duplicate key takes the rhs value.
                for ((key, value) in lhs.entrySet()) {
                    it.add(key, value)
                }
                for ((key, value) in rhs.entrySet()) {
                    it.add(key, value)
                }
            }
        } else if (lhs is JsonPrimitive && lhs.isNumber && rhs is JsonPrimitive && rhs.isNumber) {
            // BigDecimal.valueOf uses the double's shortest decimal text, so 0.1 + 0.2 gives
            // exactly 0.3 here.
            val left = BigDecimal.valueOf(lhs.asNumber.toDouble())
            val right = BigDecimal.valueOf(rhs.asNumber.toDouble())
            val result = left + right
            JsonPrimitive(result)
        } else if (lhs is JsonPrimitive && lhs.isString && rhs is JsonPrimitive && rhs.isString) {
            val result = lhs.asString + rhs.asString
            JsonPrimitive(result)
        } else if (lhs is JsonArray && rhs is JsonArray) {
            // The result holds lhs elements first, followed by rhs elements.
            JsonArray().also {
                it.addAll(lhs)
                it.addAll(rhs)
            }
        } else {
            // null + x gives x and x + null gives x; mixed kinds, such as a number and a string,
            // throw.
            when (lhs) {
                is JsonNull -> rhs
                else -> {
                    when (rhs) {
                        is JsonNull -> lhs
                        else -> throw IllegalArgumentException("Can't add ${lhs::class.java.simpleName} to ${rhs::class.java.simpleName}")
                    }
                }
            }
        }
    }

    is Expression.Multiply -> {
        // Both sides are resolved through the reified value, so an expression operand is decoded
        // into the operand type before multiplying.
        val result = expression.lhs.value(context) * expression.rhs.value(context)
        JsonPrimitive(result)
    }

    is Expression.Join -> {
        val result = expression.values.value(context).joinToString(expression.separator.value(context))
        JsonPrimitive(result)
    }

    is Expression.Split -> {
        val separator = expression.separator.value(context)
        val value = expression.value.value(context)
        // An empty separator returns the whole string as a single element rather than splitting
        // between characters.
        if (separator == "") {
            JsonArray().also { it.add(value) }
        } else {
            // Empty pieces are kept, so "a,b,,c" split on "," gives ["a","b","","c"].
            val results = value.split(separator)
            JsonArray(results.size).also { array ->
                for (result in results) {
                    array.add(result)
                }
            }
        }
    }

    is Expression.ToNumber -> {
        // Text that toBigDecimalOrNull rejects, such as "abc", gives JsonNull; "12.50" keeps its
        // scale as 12.50.
        val result = expression.value.value(context).toBigDecimalOrNull()
        if (result == null) {
            JsonNull.INSTANCE
        } else {
            JsonPrimitive(result)
        }
    }

    is Expression.StringTransform -> {
        var string = expression.value.value(context)
        // Case changes use the JVM default locale.
        val locale = Locale.getDefault()
        when (expression.operation.value(context)) {
            Expression.StringTransform.Operation.Uppercase -> string = string.uppercase(locale = locale)
            Expression.StringTransform.Operation.Lowercase -> string = string.lowercase(locale = locale)
            // Only a lowercase first character is titlecased: "hello" becomes "Hello", while
            // "Hello" and "1st" come back unchanged.
            Expression.StringTransform.Operation.Capitalized -> string = if (string.isNotEmpty() && string[0].isLowerCase()) {
                string[0].titlecase(locale).plus(string.substring(1))
            } else {
                string
            }
        }
        JsonPrimitive(string)
    }

    is Expression.Not -> {
        // The result must be a primitive. asBoolean reads a string by parsing it, so the string
        // "true" counts as true and any other string or number counts as false.
        val result = !evaluate(expression.value, context = context).asJsonPrimitive.asBoolean
        JsonPrimitive(result)
    }

    is Expression.Logic -> {
        // Both operands are evaluated before the operator is applied, so And and Or do not
        // short-circuit.
        val lhs = evaluate(expression.lhs, context = context).asJsonPrimitive.asBoolean
        val rhs = evaluate(expression.rhs, context = context).asJsonPrimitive.asBoolean
        val result = when (expression.operation) {
            Expression.Logic.Operation.And -> lhs && rhs
            Expression.Logic.Operation.Or -> lhs || rhs
            Expression.Logic.Operation.Xor -> lhs xor rhs
        }
        JsonPrimitive(result)
    }

    is Expression.Compare -> {
        val left = evaluate(expression.lhs, context = context)
        val right = evaluate(expression.rhs, context = context)

        // Strings compare with String.compareTo, which orders by UTF-16 code units, so "B" is less
        // than "a".
        val result = if (left is JsonPrimitive && left.isString && right is JsonPrimitive && right.isString) {
            compare(operation = expression.op, lhs = left.asString, rhs = right.asString)
        } else if (left is JsonPrimitive && left.isNumber && right is JsonPrimitive && right.isNumber) {
            // Numbers compare as BigDecimal through compareTo, so Eq treats 2.0 and 2 as equal.
            val lhs = left.asBigDecimal
            val rhs = right.asBigDecimal
            compare(operation = expression.op, lhs = lhs, rhs = rhs)
        } else {
            // Any pairing other than string-string or number-number throws.
            throw IllegalArgumentException("Can not compare ${left::class.java.simpleName} to ${right::class.java.simpleName}")
        }
        JsonPrimitive(result)
    }

    is Expression.Condition -> {
        // Only a boolean primitive true passes. A string "true", a number or null all take the
        // fail branch, unlike Not and Logic, which use asBoolean.
        val condition = evaluate(expression.condition, context = context).let {
            it is JsonPrimitive && it.isBoolean && it.asBoolean
        }
        if (condition) {
            evaluate(expression.pass, context = context)
        } else {
            evaluate(expression.fail, context = context)
        }
    }

    is Expression.Evaluate -> {
        // The embedded JSON goes through JsonElement.evaluate, so expression objects inside it are
        // resolved in the current context.
        val value = expression.value ?: JsonNull.INSTANCE
        value.evaluate(context = context)
    }

    is Expression.MatchRegex -> {
        val regex = Regex(pattern = expression.pattern.value(context))
        val value = expression.value.value(context)
        // find takes the first match anywhere in the value. groupValues starts with the whole
        // match, so (\d+)-(\d+) on "a 12-34" gives ["12-34","12","34"], with "" for an optional
        // group that took no part.
        val match = regex.find(value)
        if (match == null) {
            JsonNull.INSTANCE
        } else {
            val groups = match.groupValues
            JsonArray(groups.size).also { array ->
                for (group in groups) {
                    array.add(group)
                }
            }
        }
    }

    is Expression.Length -> {
        // Arrays count elements, objects count keys and strings count UTF-16 chars; numbers,
        // booleans and null throw.
        val count = when (val content = evaluate(expression.content, context = context)) {
            is JsonArray -> content.size()
            is JsonObject -> content.size()
            is JsonPrimitive -> {
                if (content.isString) {
                    content.asString.count()
                } else {
                    throw InvalidExpressionException("Length is only valid on array, object and string")
                }
            }

            else -> throw InvalidExpressionException("Length is only valid on array, object and string")
        }
        JsonPrimitive(count)
    }

    is Expression.IfSet -> {
        val value = evaluate(expression.condition, context = context)
        // A JsonNull condition returns JsonNull without evaluating the transform. Any other value
        // is bound under parameter or "$", with no index or length names.
        if (value is JsonNull) {
            JsonNull.INSTANCE
        } else {
            val parameter = expression.parameter?.value(context)
            context.with(parameter = parameter, value = value) {
                evaluate(expression.transform, context = it)
            }
        }
    }

    is Expression.GetOrElse -> {
        val content = evaluate(expression.content, context = context)
        // orElse is only evaluated when content is JsonNull.
        if (content is JsonNull) {
            evaluate(expression.orElse, context = context)
        } else {
            content
        }
    }

    is Expression.Usage -> {
        val key = expression.key.value(context)
        // The tracked count is turned into JSON with a new default Gson instance.
        Gson().toJsonTree(context.usageTrackingProvider.trackedCount(key))
    }

    is Expression.Filter -> {
        val parameter = expression.parameter?.value(context = context)
        val entries = evaluate(expression.content, context = context).asJsonArray
        // Each item is bound under parameter or "$" in turn. include must evaluate to something
        // asBoolean accepts, and kept items keep their order.
        val filtered = entries.filter {
            context.with(parameter = parameter, value = it) { evaluate(expression.include, it).asBoolean }
        }
        JsonArray().also {
            for (item in filtered) {
                it.add(item)
            }
        }
    }

    is Expression.Switch -> {
        val value = evaluate(expression.value, context = context)
        // Cases are checked in order with Gson structural equals, and the first match wins.
        val case = expression.cases.firstOrNull { it.value == value }
        // A matched case without a result also falls through to fallback; with no fallback either,
        // the result is JsonNull.
        case?.result?.let { evaluate(it, context) } ?: expression.fallback?.let { evaluate(it, context) } ?: JsonNull.INSTANCE
    }

    is Expression.Variable -> {
        val name = expression.variable.value(context)
        // Returns the bound value as stored, without evaluating expressions inside it.
        context.state.read(name)
    }

    is Expression.VariableEvaluate -> {
        val name = expression.variable.value(context)
        val value = context.state.read(name)
        // The stored JSON is treated as a template and evaluated, so a stored expression object is
        // resolved with the current bindings.
        value.evaluate(context = context)
    }
}

/**
 * Overload for String fields that decodes expression results with String::class.java.
 */
private inline fun Expressible<String>.value(context: EvaluationContext): String = evaluate(expressible = this, context = context, type = String::class.java)

/**
 * Inline and reified so the anonymous TypeToken subclass captures the concrete T at each call
 * site, which lets Gson decode generic targets. Literal values are returned as given; only
 * expression results pass through context.parser.
 */
private inline fun <reified T> Expressible<T>.value(context: EvaluationContext): T {
    return when (this) {
        is Expressible.Value -> value
        is Expressible.Expression -> {
            val value = evaluate(expression = this.expression, context = context)
            context.parser.fromJson(value, object : TypeToken<T>() {}.type)
        }
    }
}

/**
 * Parses both ends with the style's ISO parser and counts whole units between them; the count is
 * negative when to comes before from.
 */
private fun between(iso: Expression.DateRange.ISODateStyle, from: String, to: String, unit: Expression.DateRange.Unit): Int {
    val format = formatter(iso)
    return when (iso) {
        Expression.DateRange.ISODateStyle.Date -> {
            val s = format.parseLocalDate(from)
            val e = format.parseLocalDate(to)
            readFrom(unit, s, e)
        }

        // Time values go through parseLocalDateTime and then toLocalTime. From "10:15" to "12:05"
        // this gives 1 in Hour, since partial hours are dropped, and 110 in Minute.
        Expression.DateRange.ISODateStyle.Time ->
            format.parseLocalDateTime(from).toLocalTime().let { s ->
                format.parseLocalDateTime(to).toLocalTime().let {
                    readFrom(unit, s, it)
                }
            }

        Expression.DateRange.ISODateStyle.DateTime ->
            format.parseLocalDateTime(from).let { s ->
                format.parseLocalDateTime(to).let {
                    readFrom(unit, s, it)
                }
            }

        // Absolute parses into DateTime instants and uses the ReadableInstant overload, so any
        // offset written in the text is taken into account.
        Expression.DateRange.ISODateStyle.Absolute -> {
            val s = format.parseDateTime(from)
            val e = format.parseDateTime(to)
            readFrom(unit, s, e)
        }
    }
}

/**
 * Overload for instants, reached only from the Absolute style.
 */
private fun readFrom(unit: Expression.DateRange.Unit, s: ReadableInstant, e: ReadableInstant) = when (unit) {
    Expression.DateRange.Unit.Year -> Years.yearsBetween(s, e).years
    Expression.DateRange.Unit.Month -> Months.monthsBetween(s, e).months
    Expression.DateRange.Unit.Day -> Days.daysBetween(s, e).days
    Expression.DateRange.Unit.Hour -> Hours.hoursBetween(s, e).hours
    Expression.DateRange.Unit.Minute -> Minutes.minutesBetween(s, e).minutes
}

/**
 * Overload for the LocalDate, LocalTime and LocalDateTime values produced by the other styles.
 */
private fun readFrom(unit: Expression.DateRange.Unit, s: ReadablePartial, e: ReadablePartial) = when (unit) {
    Expression.DateRange.Unit.Year -> Years.yearsBetween(s, e).years
    Expression.DateRange.Unit.Month -> Months.monthsBetween(s, e).months
    Expression.DateRange.Unit.Day -> Days.daysBetween(s, e).days
    Expression.DateRange.Unit.Hour -> Hours.hoursBetween(s, e).hours
    Expression.DateRange.Unit.Minute -> Minutes.minutesBetween(s, e).minutes
}

/**
 * Date uses ISODateTimeFormat.date(), and the other styles use Joda's parser variants. DateTime
 * and Absolute share a parser and differ only in whether the result is read as local or as an
 * instant.
 */
private fun formatter(iso: Expression.DateRange.ISODateStyle) = when (iso) {
    Expression.DateRange.ISODateStyle.Date -> ISODateTimeFormat.date()
    Expression.DateRange.ISODateStyle.Time -> ISODateTimeFormat.timeParser()
    Expression.DateRange.ISODateStyle.DateTime -> ISODateTimeFormat.dateTimeParser()
    Expression.DateRange.ISODateStyle.Absolute -> ISODateTimeFormat.dateTimeParser()
}

/**
 * Parses date with the style's ISO parser and prints it with a Joda pattern. Only Absolute applies
 * timezone, falling back to the JVM default zone.
 */
private fun format(iso: Expression.DateRange.ISODateStyle, date: String, pattern: String, timezone: String?): String {
    val format = formatter(iso)
    val builder = DateTimeFormat.forPattern(pattern)
    return when (iso) {
        Expression.DateRange.ISODateStyle.Date -> builder.print(format.parseLocalDate(date))
        Expression.DateRange.ISODateStyle.Time -> builder.print(format.parseLocalDateTime(date).toLocalTime())
        Expression.DateRange.ISODateStyle.DateTime -> builder.print(format.parseLocalDateTime(date))
        Expression.DateRange.ISODateStyle.Absolute -> builder.withZone(timezone?.run(DateTimeZone::forID) ?: DateTimeZone.getDefault()).print(format.parseDateTime(date))
    }
}

// Shifts the instant by the zone's offset so that local fields read as wall-clock time in that zone
private fun Instant.zoneAdjusted(timeZone: DateTimeZone): Instant {
    // The offset is the zone's offset at this instant, so daylight saving is reflected. With a
    // zone two hours ahead, 10:00 UTC becomes 12:00, which LocalTime then reads as 12:00.
    var instant: Instant = this
    val offset: Long = timeZone.getOffset(instant).toLong()
    if (offset != 0L) {
        // The chronology add computes millis plus offset times 1; a zero offset or an unchanged
        // result keeps the original instance.
        val adjusted = ISOChronology.getInstanceUTC().add(instant.millis, offset, 1)
        if (adjusted != instant.millis) {
            instant = Instant(adjusted)
        }
    }
    return instant
}

/**
 * Builds the extra bindings passed to with, dropping an entry whose name is null. Index "i" and
 * length "n" at position 2 of 5 give {i=2, n=5}.
 */
private fun position(index: String?, length: String?, position: Int, total: Int): Map<String, JsonElement> =
    listOfNotNull(index?.to(JsonPrimitive(position)), length?.to(JsonPrimitive(total))).toMap()

/**
 * Public entry point that evaluates the expression and decodes the JSON result into type with
 * context.parser.
 */
fun <T> Expression.evaluate(context: EvaluationContext, type: Type): T {
    val json = evaluate(expression = this, context = context)
    return context.parser.fromJson(json, type)
}

private fun <T : Comparable<T>> compare(operation: Expression.Compare.Operation, lhs: T, rhs: T): Boolean {
    return when (operation) {
        Expression.Compare.Operation.Lt -> lhs < rhs
        Expression.Compare.Operation.Lte -> lhs <= rhs
        // Eq uses compareTo == 0, so values that are equal by ordering match even when equals
        // would not.
        Expression.Compare.Operation.Eq -> lhs.compareTo(rhs) == 0
        Expression.Compare.Operation.Gt -> lhs > rhs
        Expression.Compare.Operation.Gte -> lhs >= rhs
    }
}

/**
 * Same as value, for callers without a reified type; literal values skip decoding.
 */
private fun <T> evaluate(expressible: Expressible<T>, context: EvaluationContext, type: Type): T {
    return when (expressible) {
        is Expressible.Value -> expressible.value
        is Expressible.Expression -> {
            val value = evaluate(expression = expressible.expression, context = context)
            context.parser.fromJson(value, type)
        }
    }
}

/**
 * Binds value under parameter or "$", plus the additional entries, in the shared state. It then
 * runs block with a copy whose parameters also list these names. Afterwards the map returned by
 * the first getAndReplace is handed to a second call, which puts the outer bindings back, so a
 * nested binding shadows an outer variable of the same name only while block runs.
 */
private fun <T> EvaluationContext.with(parameter: String?, value: JsonElement, additionalParameters: Map<String, JsonElement> = emptyMap(), block: (EvaluationContext) -> T): T {
    val index = parameter ?: VARIABLE
    // The set keeps each name once, even when nested calls bind the same name again.
    val parameters = (this.parameters + index + additionalParameters.keys).toSet()
    val original = state.getAndReplace(
        mapOf(index to value) + additionalParameters
    )
    return block(copy(parameters = parameters)).also {
        state.getAndReplace(original)
    }
}
