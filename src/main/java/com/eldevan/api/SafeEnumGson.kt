package com.eldevan.api

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * This factory views any enum that extends [SafeEnum] and validates its been annotated with @SafeEnum.UnknownMember.
 * If an enum is successfully parsed with a name chosen from one of the defined enum members, we return it. If not, then
 * we simply return the enum member annotated with @SafeEnum.UnknownMember.
 */
public class SafeEnumGson : TypeAdapterFactory {
    override fun <T : Any> create(gson: Gson, typeToken: TypeToken<T>): TypeAdapter<T>? {
        // Reuses Gson's built-in enum adapter for name matching; it returns null for non-enum
        // types, so those fall through to other factories.
        val enumAdapter = TypeAdapters.ENUM_FACTORY.create(gson, typeToken) ?: return null
        val type = typeToken.rawType

        // SafeEnum itself is excluded, so only concrete enums implementing it are wrapped.
        return if (SafeEnum::class.java.isAssignableFrom(type) && type != SafeEnum::class.java) {
            // A constant with its own body has an anonymous subclass as its raw type, so its
            // superclass is used to reach the declaring enum.
            SafeEnumGsonAdapter((if (type.isEnum) type else type.superclass) as Class<Enum<*>>, enumAdapter as TypeAdapter<Enum<*>>) as TypeAdapter<T>
        } else {
            null
        }
    }
    public class SafeEnumGsonAdapter(enumType: Class<Enum<*>>, private val enumAdapter: TypeAdapter<Enum<*>>) :
        TypeAdapter<Enum<*>>() {
        private val unknown: Enum<*>

        override fun read(`in`: JsonReader): Enum<*>? {
            return if (`in`.peek() == JsonToken.NULL) {
                // A JSON null stays null and is never mapped to the unknown member.
                enumAdapter.read(`in`)
            } else {
                val e = enumAdapter.read(`in`)
                // The wire name matching the sentinel means the two collide, so this fails instead
                // of silently treating a real value as unknown.
                return if (e == unknown) {
                    error("Successfully parsed unknown member from json. The member marked with @SafeEnum.UnknownMember " +
                            "should not actually match an actual member's name.")
                } else {
                    // The built-in enum adapter yields null for unrecognized names; those become
                    // the unknown member.
                    e ?: unknown
                }
            }
        }

        /**
         * When an unknown enum type is received from the server, it should only be consumed
         * by clients - they shouldn't be able to write out a request with that value. If the client
         * tries to write out an unknown type, they have a bug!
         */
        override fun write(out: JsonWriter, value: Enum<*>?) {
            if (value == unknown) {
                error("Cannot serialize unknown enum member '${unknown.name}' of type '${value::class.java.name}'")
            }
            enumAdapter.write(out, value)
        }

        init {
            // Construction fails if the type has no constants or no constant carries the
            // annotation; the first annotated constant wins.
            unknown = requireNotNull(enumType.enumConstants)
                .first { type ->
                    val field = try {
                        enumType.getDeclaredField(type.name)
                    } catch (e: NoSuchFieldException) {
                        throw RuntimeException(e)
                    }
                    field.isAnnotationPresent(SafeEnum.UnknownMember::class.java)
                }
        }
    }
}
