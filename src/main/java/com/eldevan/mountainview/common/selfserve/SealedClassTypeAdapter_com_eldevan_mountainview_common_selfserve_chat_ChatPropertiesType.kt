/*
 * Converts ChatPropertiesType values to and from JSON with Gson, using a string field named
 * "ChatPropertiesType" to choose the subtype. Reading parses the whole value into a tree and looks
 * the tag up first in namesToObjects, then in namesToClasses, and falls back to Unknown holding
 * the raw JSON. Writing serializes each known subtype through its own class and adds the tag taken
 * from classesToNames, while Unknown writes its stored JSON back as it is. The three companion
 * maps have to agree with the subtypes for a written value to read back as the same subtype.
 */
package com.eldevan.mountainview.common.selfserve

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.common.selfserve.chat.ChatPropertiesType
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_common_selfserve_chat_ChatPropertiesType(
    private val gson: Gson
) : TypeAdapter<ChatPropertiesType>() {
    
    override fun read(reader: JsonReader): ChatPropertiesType? {
        // A JSON null is consumed with nextNull, so the reader moves past it, and it becomes a
        // Kotlin null.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
    
        // The whole value is read into a tree so the tag can be inspected and the same tree reused
        // or kept. asJsonObject throws if the value is not a JSON object.
        val json = JsonParser.parseReader(reader)
        val jsonAsObject = json.asJsonObject
        // A missing tag field fails the read instead of yielding Unknown.
        val classTag = jsonAsObject.getAsJsonPrimitive("ChatPropertiesType") ?: throw JsonParseException("expected tag ChatPropertiesType not found in json $json")
        if (!classTag.isString) throw JsonParseException("expected tag ChatPropertiesType is not a json string in json $json")
    
        val className = classTag.asString ?: throw JsonParseException("internal error: unexpected missing string value from tag ChatPropertiesType in json $json")
        // For example, {"ChatPropertiesType":"Hotel"} returns ChatPropertiesType.Hotel, and any
        // other fields in that object are ignored.
        val directSubclassResult = namesToObjects[className]
        if (directSubclassResult != null) return directSubclassResult
    
        // namesToClasses is empty, so this lookup yields null and any tag not found in
        // namesToObjects reaches Unknown.
        val subclassTypeToDeserialize = namesToClasses[className]
        val result = subclassTypeToDeserialize?.let { gson.fromJson(json, it.java) }
        // For example, the tag "Cruise" gives Unknown wrapping the entire object, tag included.
        return result ?: ChatPropertiesType.Unknown(json)
    }

    override fun write(writer: JsonWriter, value: ChatPropertiesType?) {
        if (value == null) {
            writer.nullValue()
        } else {
            // Each known branch serializes with its concrete class so that Gson uses that
            // subtype's fields, then adds the tag name. Unknown needs no tag added because its
            // stored JSON already holds whatever tag it was read with.
            val jsonTree: JsonElement = when(value) {
                    is ChatPropertiesType.Air -> gson.toJsonTree(value, ChatPropertiesType.Air::class.java).asJsonObject.apply { addProperty("ChatPropertiesType", classesToNames[ChatPropertiesType.Air::class])
            }
        is ChatPropertiesType.AirPriceFreeze -> gson.toJsonTree(value, ChatPropertiesType.AirPriceFreeze::class.java).asJsonObject.apply { addProperty("ChatPropertiesType", classesToNames[ChatPropertiesType.AirPriceFreeze::class])
            }
        is ChatPropertiesType.Default -> gson.toJsonTree(value, ChatPropertiesType.Default::class.java).asJsonObject.apply { addProperty("ChatPropertiesType", classesToNames[ChatPropertiesType.Default::class])
            }
        is ChatPropertiesType.Ground -> gson.toJsonTree(value, ChatPropertiesType.Ground::class.java).asJsonObject.apply { addProperty("ChatPropertiesType", classesToNames[ChatPropertiesType.Ground::class])
            }
        is ChatPropertiesType.Hotel -> gson.toJsonTree(value, ChatPropertiesType.Hotel::class.java).asJsonObject.apply { addProperty("ChatPropertiesType", classesToNames[ChatPropertiesType.Hotel::class])
            }
        is ChatPropertiesType.HotelDetailsSalesChat -> gson.toJsonTree(value, ChatPropertiesType.HotelDetailsSalesChat::class.java).asJsonObject.apply { addProperty("ChatPropertiesType", classesToNames[ChatPropertiesType.HotelDetailsSalesChat::class])
            }
        is ChatPropertiesType.HotelSearchSalesChat -> gson.toJsonTree(value, ChatPropertiesType.HotelSearchSalesChat::class.java).asJsonObject.apply { addProperty("ChatPropertiesType", classesToNames[ChatPropertiesType.HotelSearchSalesChat::class])
            }
        is ChatPropertiesType.Unknown -> value.value
            }
    
            val jsonElement = jsonTree
            // The built tree is streamed out through Gson's own JsonElement adapter.
            gson.getAdapter(JsonElement::class.java).write(writer, jsonElement)
        }
    }
    
    companion object {
        /**
         * Tag names mapped to fixed instances, returned directly on read without building a new
         * object.
         */
        private val namesToObjects: Map<String, ChatPropertiesType> = mapOf( 
            "Air" to ChatPropertiesType.Air,
            "AirPriceFreeze" to ChatPropertiesType.AirPriceFreeze,
            "Default" to ChatPropertiesType.Default,
            "Ground" to ChatPropertiesType.Ground,
            "Hotel" to ChatPropertiesType.Hotel,
            "HotelDetailsSalesChat" to ChatPropertiesType.HotelDetailsSalesChat,
            "HotelSearchSalesChat" to ChatPropertiesType.HotelSearchSalesChat )

        private val namesToClasses: Map<String, KClass<out ChatPropertiesType>> = mapOf( 
            )

        /**
         * The reverse of namesToObjects, used on write; a subtype missing here would be written
         * with a null tag.
         */
        private val classesToNames: Map<KClass<out ChatPropertiesType>, String> = mapOf( 
            ChatPropertiesType.Air::class to "Air" , 
            ChatPropertiesType.AirPriceFreeze::class to "AirPriceFreeze" , 
            ChatPropertiesType.Default::class to "Default" , 
            ChatPropertiesType.Ground::class to "Ground" , 
            ChatPropertiesType.Hotel::class to "Hotel" , 
            ChatPropertiesType.HotelDetailsSalesChat::class to "HotelDetailsSalesChat" , 
            ChatPropertiesType.HotelSearchSalesChat::class to "HotelSearchSalesChat" )
    }
}
