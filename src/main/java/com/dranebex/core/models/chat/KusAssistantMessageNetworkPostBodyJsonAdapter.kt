/*
 * Converts KusAssistantMessageNetworkPostBody to and from JSON with Moshi, handing each property
 * to a per-type adapter built once in the constructor. Reading matches names against a fixed
 * options table, fills local variables, and records in a bitmask which defaulted properties were
 * seen. When all seven defaulted properties appeared, the primary constructor is called directly.
 * Otherwise the synthetic defaults constructor is looked up by reflection, cached, and given the
 * mask so that omitted properties take their defaults.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class KusAssistantMessageNetworkPostBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<KusAssistantMessageNetworkPostBody>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches 0 to
   * 8 depend on this order. An unlisted name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("assistant", "dialog", "node",
      "initialMessages", "session", "body", "lastDeflection", "payload", "attachments")

  /**
   * Shared by the four nullable String properties: assistant, dialog, node and payload.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "assistant")

  /**
   * Reads initialMessages as a list of untyped elements, so each entry is whatever Moshi's Object
   * adapter yields.
   */
  private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "initialMessages")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "session")

  private val nullableKusKbLastDeflectionDataAdapter: JsonAdapter<KusKbLastDeflectionData?> =
      moshi.adapter(KusKbLastDeflectionData::class.java, emptySet(), "lastDeflection")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "attachments")

  /**
   * Caches the defaults constructor found by reflection. Volatile makes a stored value visible
   * across threads, and a race can at worst repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<KusAssistantMessageNetworkPostBody>? = null

  public override fun toString(): String =
      "GeneratedJsonAdapter(KusAssistantMessageNetworkPostBody)"

  public override fun fromJson(reader: JsonReader): KusAssistantMessageNetworkPostBody {
    var assistant: String? = null
    var dialog: String? = null
    var node: String? = null
    var initialMessages: List<Any>? = null
    var session: String? = null
    var body: String? = null
    var lastDeflection: KusKbLastDeflectionData? = null
    var payload: String? = null
    var attachments: List<String>? = null
    // Starts with every bit set. Each defaulted property clears its own bit when its name is read,
    // even if the value is JSON null. Bits 4 and 5 belong to session and body, which have no
    // default, so they are never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          assistant = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          dialog = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          node = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          initialMessages = nullableListOfAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // An explicit JSON null for session throws unexpectedNull here. An absent session is
          // caught after endObject by missingProperty instead.
          session = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("session",
              "session", reader)
        }
        5 -> {
          body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
        }
        6 -> {
          lastDeflection = nullableKusKbLastDeflectionDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          payload = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          attachments = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xfffffe30 is -1 with bits 0–3 and 6–8 cleared, meaning all seven defaulted names were seen.
    // For example, if only assistant is missing, bit 0 stays set, the mask is 0xfffffe31, and the
    // reflective path runs.
    if (mask0 == 0xfffffe30.toInt()) {
      // All parameters with defaults are present, take the fast path.
      return KusAssistantMessageNetworkPostBody(
        assistant = assistant,
        dialog = dialog,
        node = node,
        initialMessages = initialMessages,
        session = session ?: throw Util.missingProperty("session", "session", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        lastDeflection = lastDeflection,
        payload = payload,
        attachments = attachments,
      )
    }
    // Reflectively invoke the synthetic defaults constructor.
    val localConstructor: Constructor<KusAssistantMessageNetworkPostBody> =
        this.constructorRef ?: KusAssistantMessageNetworkPostBody::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, List::class.java, String::class.java, String::class.java,
        KusKbLastDeflectionData::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Set bits in the mask tell the synthetic constructor which arguments to replace with their
    // declared defaults. The trailing null fills the marker parameter that distinguishes this
    // constructor from the public one.
    return localConstructor.newInstance(
      assistant,
      dialog,
      node,
      initialMessages,
      session ?: throw Util.missingProperty("session", "session", reader),
      body ?: throw Util.missingProperty("body", "body", reader),
      lastDeflection,
      payload,
      attachments,
      mask0,
      null,
    )
  }

  /**
   * Writes the properties in declaration order through the same adapters fromJson uses. A null
   * value_ is refused rather than written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: KusAssistantMessageNetworkPostBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("assistant")
    nullableStringAdapter.toJson(writer, value_.assistant)
    writer.name("dialog")
    nullableStringAdapter.toJson(writer, value_.dialog)
    writer.name("node")
    nullableStringAdapter.toJson(writer, value_.node)
    writer.name("initialMessages")
    nullableListOfAnyAdapter.toJson(writer, value_.initialMessages)
    writer.name("session")
    stringAdapter.toJson(writer, value_.session)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("lastDeflection")
    nullableKusKbLastDeflectionDataAdapter.toJson(writer, value_.lastDeflection)
    writer.name("payload")
    nullableStringAdapter.toJson(writer, value_.payload)
    writer.name("attachments")
    nullableListOfStringAdapter.toJson(writer, value_.attachments)
    writer.endObject()
  }
}
