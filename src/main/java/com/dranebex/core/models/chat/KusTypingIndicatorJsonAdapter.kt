/*
 * Moshi adapter between a JSON object with conversationId, userId and status and a
 * KusTypingIndicator; user is never read or written. fromJson collects the three fields and uses
 * mask0 to track which defaulted parameters were supplied. When status was present it calls the
 * constructor directly. Otherwise it calls Kotlin's synthetic defaults constructor by reflection,
 * so status and user take their declared defaults.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KusTypingIndicatorJsonAdapter(moshi: Moshi) : JsonAdapter<KusTypingIndicator>() {
  private val options: JsonReader.Options = JsonReader.Options.of("conversationId", "userId",
      "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "conversationId")

  private val kusTypingStatusAdapter: JsonAdapter<KusTypingStatus> =
      moshi.adapter<KusTypingStatus>(KusTypingStatus::class.java, emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<KusTypingIndicator>? = null

  override fun toString(): String = "GeneratedJsonAdapter(KusTypingIndicator)"

  override fun fromJson(reader: JsonReader): KusTypingIndicator {
    var conversationId: String? = null
    var userId: String? = null
    var status: KusTypingStatus? = null
    // Each set bit tells the defaults constructor to use that parameter's default. Bit 3 is status
    // and bit 2 is user, and bit 2 is never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          conversationId = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("conversationId", "conversationId", reader)
        }
        1 -> {
          userId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
              "userId", reader)
        }
        2 -> {
          status = this.kusTypingStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
              "status", reader)
          // Clearing bit 3 records that status came from the JSON: -1 and 0xFFFFFFF7 gives
          // 0xFFFFFFF7.
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with all three keys leaves mask0 at 0xFFFFFFF7 and takes this branch.
    // Without status, mask0 stays -1 and goes to the reflective path, which yields status
    // TYPING_UNKNOWN and user null.
    if (mask0 == 0xFFFFFFF7.toInt()) {
      return KusTypingIndicator(
          conversationId = conversationId ?: throw Util.missingProperty("conversationId",
              "conversationId", reader),
          userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
          status = status as KusTypingStatus
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // The parameter types are the declared constructor's, followed by the Int mask and the
        // DefaultConstructorMarker that Kotlin appends.
        localConstructor = KusTypingIndicator::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, KusUser::class.java, KusTypingStatus::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // The arguments follow that order. user gets null as a placeholder, status may be null
      // because the mask makes the constructor use its default, and the marker is null.
      return localConstructor.newInstance(
          conversationId ?: throw Util.missingProperty("conversationId", "conversationId", reader),
          userId ?: throw Util.missingProperty("userId", "userId", reader),
          null,
          status,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: KusTypingIndicator?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("conversationId")
    this.stringAdapter.toJson(writer, value_.conversationId)
    writer.name("userId")
    this.stringAdapter.toJson(writer, value_.userId)
    writer.name("status")
    this.kusTypingStatusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
