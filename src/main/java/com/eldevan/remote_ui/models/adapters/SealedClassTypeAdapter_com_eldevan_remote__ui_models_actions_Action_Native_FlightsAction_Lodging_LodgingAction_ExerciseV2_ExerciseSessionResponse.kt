/*
 * Converts ExerciseSessionResponse values to and from JSON objects that carry the subtype's name
 * under an "ExerciseSessionResponse" key. Reading parses the whole element and takes its tag
 * string. It resolves the tag first against the singleton table, then against the class table,
 * whose entry hands the element back to Gson as the concrete subtype. Writing serializes the value
 * as its concrete subtype and adds the tag from classesToNames. The name tables must therefore use
 * the same strings for a value to read back as the subtype it was written as.
 */
package com.eldevan.remote_ui.models.adapters

class SealedClassTypeAdapter_com_eldevan_remote__ui_models_actions_Action_Native_FlightsAction_Lodging_LodgingAction_ExerciseV2_ExerciseSessionResponse(
  private val gson: com.google.gson.Gson
) : com.google.gson.TypeAdapter<com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse>() {
  override fun read(`in`: com.google.gson.stream.JsonReader): com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse? {
    // A JSON null is consumed rather than only peeked, so the reader moves past it, and it yields
    // a null result.
    if (`in`.peek() == com.google.gson.stream.JsonToken.NULL) {
      `in`.nextNull()
      return null
    }

    // The whole element is parsed first because the tag must be known before a subtype is chosen,
    // and the same tree is then reused for deserialization.
    val jsonElement = com.google.gson.JsonParser.parseReader(`in`)
    val type = innerClassTagFromJson("ExerciseSessionResponse", jsonElement)
    // Singleton subtypes are returned as-is; class subtypes are deserialized by Gson.
    return namesToObjects[type] ?: namesToClasses[type]?.let {
      gson.fromJson(jsonElement, it.java)
    } ?: throw com.google.gson.JsonParseException("No matching class was found for: $type in ExerciseSessionResponse")
  }

  override fun write(
    out: com.google.gson.stream.JsonWriter,
    value: com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse?
  ) {
    if (value == null) {
      out.nullValue()
      return
    }

    // The when has to cover every subtype of the sealed type. Passing the concrete class to
    // toJsonTree makes Gson look up the adapter for that subtype rather than for the sealed type.
    // asJsonObject requires the result to be a JSON object.
    val jsonTree = when (value) {
      is com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.InexactMatch -> gson.toJsonTree(
        value,
        com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.InexactMatch::class.java
      ).asJsonObject.apply {
        // addProperty replaces any existing field with the same key, so a subtype property named
        // like the tag would be overwritten by the tag.
        addProperty("ExerciseSessionResponse", classesToNames[com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.InexactMatch::class])
      }
      is com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.NoAvailability -> gson.toJsonTree(
        value,
        com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.NoAvailability::class.java
      ).asJsonObject.apply {
        // NoAvailability is written with its fields plus the tag, for example
        // {"ExerciseSessionResponse":"NoAvailability"} when it has none, and it reads back as the
        // same singleton.
        addProperty("ExerciseSessionResponse", classesToNames[com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.NoAvailability::class])
      }
      is com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.Success -> gson.toJsonTree(
        value,
        com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.Success::class.java
      ).asJsonObject.apply {
        addProperty("ExerciseSessionResponse", classesToNames[com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.Success::class])
      }
    }
    // The finished tree is streamed through Gson's JsonElement adapter onto the caller's writer.
    gson.getAdapter(com.google.gson.JsonElement::class.java).write(out, jsonTree)
  }

  companion object {
    private val typeTag: String = "ExerciseSessionResponse"

    /**
     * Singleton subtypes go here, because read checks this table before namesToClasses.
     */
    private val namesToObjects: Map<String, com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse> = mapOf(
      "NoAvailability" to com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.NoAvailability
    )

    private val namesToClasses = mapOf(
      "InexactMatch" to com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.InexactMatch::class,
      "Success" to com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.Success::class
    )

    private val classesToNames = mapOf(
      com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.InexactMatch::class to "InexactMatch",
      com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.NoAvailability::class to "NoAvailability",
      com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.Success::class to "Success"
    )
  }
}
