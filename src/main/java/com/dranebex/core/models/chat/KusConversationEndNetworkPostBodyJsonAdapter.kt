/*
 * Converts a two-field request body between JSON and objects with Moshi, reading the keys locked
 * and lockReason and writing both back in that order. fromJson records in a bit mask whether the
 * defaulted field appeared. It then either calls the constructor directly or looks up the
 * synthetic defaults constructor and invokes it reflectively. That constructor is cached, and it
 * is the only state shared between calls.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class KusConversationEndNetworkPostBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusConversationEndNetworkPostBody>() {
  /**
   * selectName returns 0 for locked and 1 for lockReason, so the order of these names must match
   * the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("locked", "lockReason")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "locked")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "lockReason")

  /**
   * Set on the first reflective build and reused afterwards; volatile so other threads see the
   * stored reference, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<KusConversationEndNetworkPostBody>? = null

  override fun toString(): String = "GeneratedJsonAdapter(KusConversationEndNetworkPostBody)"

  override fun fromJson(reader: JsonReader): KusConversationEndNetworkPostBody {
    var locked: Boolean = false
    var lockReason: String? = null
    // Starts with all bits set; bit 0 is cleared when locked is read, and a bit left set tells the
    // defaults constructor to substitute that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          locked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locked", "locked",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          lockReason = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("lockReason", "lockReason", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"locked":true,"lockReason":"x"} clears bit 0, giving 0xfffffffe and the direct
    // path; {"lockReason":"x"} leaves -1 and goes reflective. Either way a missing lockReason
    // throws missingProperty.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      KusConversationEndNetworkPostBody(
          locked = locked,
          lockReason = lockReason ?: throw Util.missingProperty("lockReason", "lockReason", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<KusConversationEndNetworkPostBody> =
          this.constructorRef ?: KusConversationEndNetworkPostBody::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          locked,
          lockReason ?: throw Util.missingProperty("lockReason", "lockReason", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: KusConversationEndNetworkPostBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("locked")
    booleanAdapter.toJson(writer, value.locked)
    writer.name("lockReason")
    stringAdapter.toJson(writer, value.lockReason)
    writer.endObject()
  }
}
