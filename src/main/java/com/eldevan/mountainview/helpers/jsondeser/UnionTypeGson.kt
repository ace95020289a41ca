/*
 * Maps a tagged union onto JSON with Gson. On read, a string property named by jsonTag selects the
 * registered class to deserialize the whole object into. On write, the first registered class that
 * the value is assignable to gives the tag, which is added to the serialized object. Tags with no
 * registered class, and values of the optional unknown-member type, go through an UnknownMember
 * wrapper built from the JSON element.
 */
package com.eldevan.mountainview.helpers.jsondeser

import com.google.common.base.Preconditions
import com.google.common.collect.ImmutableMap
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.eldevan.mountainview.utils.Option
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class UnionTypeGson<T> (
        val jsonTag: String,
        val unknownMember: Option<Class<*>>,
        members: Map<String, Class<*>>
) : JsonDeserializer<T>, JsonSerializer<T> {

    /**
     * Iteration order of this copy follows the given map and decides which tag serialize picks
     * when a value matches several members.
     */
    val members : ImmutableMap<String, Class<*>> = ImmutableMap.copyOf(members)
    val unknownCtor : Option<Constructor<out UnknownMember>>

    init {
        Preconditions.checkState(!this.members.isEmpty(), "members cannot be empty")
        unknownCtor = unknownMember.map {
            try {
                // The unknown type needs a constructor taking one JsonElement, made accessible so
                // a private one works; a missing one fails here rather than at the first parse.
                val ctor : Constructor<out UnknownMember> = it.getDeclaredConstructor(JsonElement::class.java) as Constructor<out UnknownMember>
                ctor.isAccessible = true
                ctor
            } catch (e: NoSuchMethodException) {
                throw IllegalStateException("Unknown member type `${it.name}` needs to declare a single-arg JsonElement constructor.")
            }
        }
    }

    override fun deserialize(jsonElement: JsonElement, type: Type, context: JsonDeserializationContext): T {
        val elem = jsonElement.asJsonObject.getAsJsonPrimitive(jsonTag) ?: throw JsonParseException("expected tag $jsonTag not found in json $jsonElement")
        if (!elem.isString) {
            throw JsonParseException("expected tag $jsonTag is not a json string in json $jsonElement")
        } else {
            val tag = elem.asString
            val classType = members[tag]
            classType?.let {
                // The tag property stays in the element, so the member class's deserializer
                // receives the full object.
                return context.deserialize<T>(jsonElement, it)
            } ?: run {
                // Tags without a registered member fall back to the unknown member type, if any.
                val unknownMemberCtor = unknownCtor
                return if (unknownMemberCtor.nonEmpty()) {
                    try {
                        // For example, with members {"a"→A}, tag "b" hands the whole element to
                        // the unknown type's constructor; any failure there is rethrown as
                        // JsonParseException.
                        return unknownMemberCtor.get().newInstance(jsonElement) as T
                    } catch (e: Exception) {
                        throw JsonParseException("Error creating UnknownMember instance for union type $jsonTag", e)
                    }
                } else {
                    throw JsonParseException("no member of union type $jsonTag for tag $tag")
                }
            }
        }
    }

    override fun serialize(src: T, type: java.lang.reflect.Type, context: JsonSerializationContext): JsonElement {
        val srcClass = src!!::class.java
        // Example: if "base"→Base precedes "sub"→Sub, a Sub instance is written with tag "base".
        members.entries.filter { it.value.isAssignableFrom(srcClass) }.map { it.key }.firstOrNull()?.also {
            val obj = context.serialize(src).asJsonObject
            // addProperty replaces any property already named jsonTag.
            obj.addProperty(jsonTag, it)
            return obj
        } ?: run {
            if (unknownMember.nonEmpty() && unknownMember.get().isAssignableFrom(srcClass)) {
                // Unknown members are written as their value() element, with no tag added.
                return (src as UnknownMember).value()
            } else {
                throw IllegalStateException("Tag not found for member '${srcClass.name}' for union type $jsonTag. Make sure it extends the union type and was registered.")
            }
        }
    }

    interface UnknownMember {
        fun value(): JsonElement
    }
}
