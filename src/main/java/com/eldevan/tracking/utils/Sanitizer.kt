/*
 * Converts Gson JSON trees into plain Serializable values, recursing so objects and arrays become
 * maps and lists of Boolean, Long, Double, String or null.
 */
package com.eldevan.tracking.utils

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.io.Serializable
import java.math.BigDecimal

/**
 * Only JsonElement inputs are converted; anything else, including null, is returned unchanged.
 */
fun sanitize(o: Any?) : Any? = when (o) {
    is JsonElement -> o.toObj()
    else -> o
}

/**
 * Extension form of [sanitize] for call chains.
 */
@JvmName("sanitizeValue")
fun Any?.sanitize(): Any? = sanitize(this)

fun JsonElement.toObj() : Serializable? {
    return when {
        isJsonPrimitive -> {
            with(getAsJsonPrimitive()) {
                when {
                    isBoolean -> asBoolean
                    isNumber -> {
                        // Parsing the literal text keeps its scale: "42" has scale 0 and becomes
                        // 42L, "1.50" has scale 2 and becomes 1.5, and "1E+3" has scale -3.
                        val bigDecimal = BigDecimal(asString)
                        val scale = bigDecimal.scale()
                        when {
                            scale in Integer.MIN_VALUE..-1 -> bigDecimal.toString() // negative scale (exponent notation) is kept as a String
                            scale == 0 -> bigDecimal.toLong()  // whole numbers are typed as Long
                            else -> bigDecimal.toDouble()
                        }
                    }
                    isString -> asString
                    else -> null
                }
            }
        }
        isJsonNull -> null
        // LinkedHashMap keeps entries in the order entrySet yields them.
        isJsonObject -> asJsonObject.entrySet().fold(LinkedHashMap<String, Serializable?>()) { map, (key, value) ->
            map[key] = value.toObj()
            map
        }
        isJsonArray -> asJsonArray.mapTo(ArrayList(asJsonArray.size())) { it.toObj() }
        else -> null
    }
}
