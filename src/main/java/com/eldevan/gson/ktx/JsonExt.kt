/*
 * Extension functions treat a Gson JsonObject as a tree addressed by dot-separated paths. read
 * walks a path without changing anything, while write and getAndReplace create missing
 * intermediate objects as they descend. The remaining helpers copy entries or serialized
 * properties into the receiver.
 */
package com.eldevan.gson.ktx

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/**
 * Reads a dot-separated path; a missing or null node along the way yields [JsonNull].
 */
fun JsonObject.read(variable: String): JsonElement {
    // An empty path returns the receiver object itself.
    if (variable.isEmpty()) return this
    val keys = variable.split(".")
    // Once a JsonNull is reached it is carried to the end. Example: reading "a.b.c" where a.b is a
    // string throws on key c and reports [a, b, c].
    return keys
        .foldIndexed<String?, JsonElement>(this) { index, obj, key ->
            when (obj) {
                is JsonNull -> JsonNull.INSTANCE
                is JsonObject -> obj[key] ?: JsonNull.INSTANCE
                else -> throw IllegalArgumentException("Failed to access '${keys.subList(0, index + 1)}' - obj = '$obj")
            }
        }
}

fun String?.toJsonPrimitive(): JsonElement = if (this == null) JsonNull.INSTANCE else JsonPrimitive(this)

fun JsonObject.write(variable: String, newValue: JsonElement?) {
    val keys = variable.split(".")

    // Every key but the last is walked. Missing or JSON-null nodes are replaced by new empty
    // objects, and a primitive or array on the path throws. Example: writing "a.b" on {} gives
    // {a:{b:value}}.
    val parent = keys.subList(0, keys.size - 1).fold(this) { current: JsonObject, key ->
        when (val next = current[key] ?: JsonNull.INSTANCE) {
            is JsonNull -> JsonObject().also { jo -> current.add(key, jo) }
            is JsonObject -> next
            else -> throw IllegalArgumentException("Can't add a node to '$key' : '${next::class.java.simpleName}'")
        }
    }

    // Gson's add stores null as JsonNull, so a null value writes an explicit null instead of
    // removing the key.
    parent.add(keys.last(), newValue)
}

/**
 * Writes every path of [variables] and returns the values they replaced
 * ([JsonNull] where intermediate nodes had to be created).
 */
fun JsonObject.getAndReplace(variables: Map<String, JsonElement?>): LinkedHashMap<String, JsonElement> = variables
    .mapValuesTo(LinkedHashMap<String, JsonElement>()) { (path, value) ->
        val keys = path.split(".")
        // The Boolean tells whether the last step created a fresh object, in which case the target
        // key cannot already exist.
        val parent = keys.subList(0, keys.size - 1).fold<String?, Pair<JsonObject, Boolean>>(this to false) { (current, _), key ->
            when (val next = current[key] ?: JsonNull.INSTANCE) {
                is JsonNull -> {
                    JsonObject().also { jo -> current.add(key, jo) } to true
                }
                is JsonObject -> next to false
                else -> throw IllegalArgumentException("Can't add a node to '$key' : '${next::class.java.simpleName}'")
            }
        }

        // Example: on {a:{b:1}}, path "a.b" returns 1; on {}, it creates a and returns JsonNull.
        val previousValue = if (parent.second) JsonNull.INSTANCE
        else parent.first[keys.last()] ?: JsonNull.INSTANCE
        parent.first.add(keys.last(), value)

        previousValue
    }

fun JsonObject.addProperties(gson: Gson, additionalProperties: Map<String, Any?>) {
   // Values are serialized with the given Gson, and existing keys are overwritten.
   additionalProperties.forEach { add(it.key, gson.toJsonTree(it.value)) }
}

fun JsonObject.addAll(jsonObject: JsonObject) {
    jsonObject.map { key: String, element: JsonElement -> add(key, element) }
}

fun JsonObject.addAllIfNotExists(jsonObject: JsonObject) {
    jsonObject.map { key: String, element: JsonElement ->
        if (has(key).not()) {
            add(key, element)
        }
    }
}

/**
 * The results of transform are discarded, so this acts as a forEach over the entries.
 */
fun <T> JsonObject.map(transform: (key: String, value: JsonElement) -> T) {
    entrySet().map {
        transform(it.key, it.value)
    }
}
