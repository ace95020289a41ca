/*
 * Converts KusAssistant to and from JSON with the keys id, rawJson, name, publicName, avatarUrl
 * and messages. fromJson reads each key into a local, rejects an explicit null for id or messages,
 * and records in mask0 which defaulted parameters were supplied. When id, rawJson and messages are
 * all present, it calls the primary constructor directly. Otherwise it calls the reflective
 * defaults constructor, cached in constructorRef, and lets the mask choose the defaults. toJson
 * always writes the same six keys, and the two constructor parameters that fromJson never reads
 * always receive their defaults.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "USELESS_CAST", "unused", "REDUNDANT_PROJECTION")
internal class KusAssistantJsonAdapter(moshi: Moshi) : JsonAdapter<KusAssistant>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "rawJson", "name",
      "publicName", "avatarUrl", "messages")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "rawJson")

  private val listOfKusChatMessageAdapter: JsonAdapter<List<KusChatMessage>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, KusChatMessage::class.java),
      emptySet(), "messages")

  @Volatile
  private var constructorRef: Constructor<KusAssistant>? = null

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("KusAssistant").append(')') }

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader): KusAssistant {
    var id: String? = null
    var rawJson: String? = null
    var name: String? = null
    var publicName: String? = null
    var avatarUrl: String? = null
    var messages: List<KusChatMessage>? = null
    // Every bit starts set, and a set bit tells the defaults constructor to use that parameter's
    // default. Each defaulted key that is present clears its bit, matching its parameter position:
    // id clears bit 0, rawJson bit 1 and messages bit 7.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id may be absent but not JSON null; unexpectedNull throws a JsonDataException that
          // names the field and the reader path.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          rawJson = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> publicName = nullableStringAdapter.fromJson(reader)
        4 -> avatarUrl = nullableStringAdapter.fromJson(reader)
        5 -> {
          messages = listOfKusChatMessageAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("messages", "messages", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with id and messages present but rawJson missing, bits 0 and 7 are cleared from -1,
    // giving 0xffffff7e, which fails this check and takes the reflective path. Only clearing all
    // of bits 0, 1 and 7 gives 0xffffff7c.
    if (mask0 == 0xffffff7c.toInt()) {
      return KusAssistant(
          id = id!!,
          rawJson = rawJson,
          name = name,
          publicName = publicName,
          avatarUrl = avatarUrl,
          messages = messages!!
      )
    }
    // Some defaulted fields were missing, so use the synthetic defaults constructor.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<KusAssistant> = this.constructorRef ?:
        KusAssistant::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow parameter order. The sixth and seventh are always null with bits 5 and 6
    // still set, so they take their defaults, and the trailing mask and null marker fill the extra
    // slots of the defaults constructor.
    return localConstructor.newInstance(
        id,
        rawJson,
        name,
        publicName,
        avatarUrl,
        null,
        null,
        messages,
        mask0,
        null
    )
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter, value_: KusAssistant?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("rawJson")
    nullableStringAdapter.toJson(writer, value_.rawJson)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("publicName")
    nullableStringAdapter.toJson(writer, value_.publicName)
    writer.name("avatarUrl")
    nullableStringAdapter.toJson(writer, value_.avatarUrl)
    writer.name("messages")
    listOfKusChatMessageAdapter.toJson(writer, value_.messages)
    writer.endObject()
  }
}
