/*
 * Reads and writes PassengerAction values as JSON objects whose "PassengerAction" key names the
 * subtype. Reading parses the element, looks up the tag and lets Gson deserialize the tree as the
 * matching class. Writing serializes the concrete subtype and adds its tag. The tag strings differ
 * from the class names, so namesToClasses and classesToNames are the only link between JSON and
 * types and must stay in step.
 */
package com.eldevan.remote_ui.models.adapters

class SealedClassTypeAdapter_com_eldevan_remote__ui_models_actions_Action_Native_FlightsAction_Passenger_PassengerAction(
  private val gson: com.google.gson.Gson
) : com.google.gson.TypeAdapter<com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Passenger.PassengerAction>() {
  override fun read(`in`: com.google.gson.stream.JsonReader): com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Passenger.PassengerAction? {
    // A JSON null is consumed and returned as null.
    if (`in`.peek() == com.google.gson.stream.JsonToken.NULL) {
      `in`.nextNull()
      return null
    }

    val jsonElement = com.google.gson.JsonParser.parseReader(`in`)
    val type = innerClassTagFromJson("PassengerAction", jsonElement)
    // Singleton subtypes are returned as-is; class subtypes are deserialized by Gson.
    return namesToObjects[type] ?: namesToClasses[type]?.let {
      gson.fromJson(jsonElement, it.java)
    } ?: throw com.google.gson.JsonParseException("No matching class was found for: $type in PassengerAction")
  }

  override fun write(
    out: com.google.gson.stream.JsonWriter,
    value: com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Passenger.PassengerAction?
  ) {
    if (value == null) {
      out.nullValue()
      return
    }

    // Each branch serializes with the concrete class and then adds the tag. A subtype that
    // serializes to anything other than a JSON object fails at asJsonObject.
    val jsonTree = when (value) {
      is com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Passenger.PassengerAction.HomesSelect -> gson.toJsonTree(
        value,
        com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Passenger.PassengerAction.HomesSelect::class.java
      ).asJsonObject.apply {
        addProperty("PassengerAction", classesToNames[com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Passenger.PassengerAction.HomesSelect::class])
      }
      is com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Passenger.PassengerAction.Select -> gson.toJsonTree(
        value,
        com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Passenger.PassengerAction.Select::class.java
      ).asJsonObject.apply {
        // Select is written with the tag "groundSelect", not with its class name.
        addProperty("PassengerAction", classesToNames[com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Passenger.PassengerAction.Select::class])
      }
    }
    gson.getAdapter(com.google.gson.JsonElement::class.java).write(out, jsonTree)
  }

  companion object {
    private val typeTag: String = "PassengerAction"

    private val namesToObjects: Map<String, com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Passenger.PassengerAction> = mapOf()

    /**
     * Keys here are the JSON tag values that read matches, and they must equal the values in
     * classesToNames.
     */
    private val namesToClasses = mapOf(
      "homesSelect" to com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Passenger.PassengerAction.HomesSelect::class,
      "groundSelect" to com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Passenger.PassengerAction.Select::class
    )

    private val classesToNames = mapOf(
      com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Passenger.PassengerAction.HomesSelect::class to "homesSelect",
      com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Passenger.PassengerAction.Select::class to "groundSelect"
    )
  }
}
