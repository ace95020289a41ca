/*
 * Maps PaymentAction values to JSON objects tagged with a "PaymentAction" key, and back again.
 * read parses the full element before choosing a subtype. It then resolves the tag to one of three
 * classes and has Gson build that class from the same tree. write serializes the value as its
 * concrete subtype and adds the lowercase tag from classesToNames. Round trips depend on
 * namesToClasses and classesToNames holding the same three strings.
 */
package com.eldevan.remote_ui.models.adapters

class SealedClassTypeAdapter_com_eldevan_remote__ui_models_actions_Action_Native_FlightsAction_Payment_PaymentAction(
  private val gson: com.google.gson.Gson
) : com.google.gson.TypeAdapter<com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Payment.PaymentAction>() {
  override fun read(`in`: com.google.gson.stream.JsonReader): com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Payment.PaymentAction? {
    // A JSON null is consumed so the reader advances, and it maps to a null result.
    if (`in`.peek() == com.google.gson.stream.JsonToken.NULL) {
      `in`.nextNull()
      return null
    }

    // parseReader consumes one complete JSON value, leaving the reader positioned after it.
    val jsonElement = com.google.gson.JsonParser.parseReader(`in`)
    val type = innerClassTagFromJson("PaymentAction", jsonElement)
    // Singleton subtypes are returned as-is; class subtypes are deserialized by Gson.
    return namesToObjects[type] ?: namesToClasses[type]?.let {
      gson.fromJson(jsonElement, it.java)
    } ?: throw com.google.gson.JsonParseException("No matching class was found for: $type in PaymentAction")
  }

  override fun write(
    out: com.google.gson.stream.JsonWriter,
    value: com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Payment.PaymentAction?
  ) {
    if (value == null) {
      out.nullValue()
      return
    }

    // The when is an expression over a sealed type, so adding a PaymentAction subtype without a
    // branch stops compilation. Both name tables need the new tag as well.
    val jsonTree = when (value) {
      is com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Payment.PaymentAction.Create -> gson.toJsonTree(
        value,
        com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Payment.PaymentAction.Create::class.java
      ).asJsonObject.apply {
        // If classesToNames lacked an entry, addProperty would store a JSON null under the
        // "PaymentAction" key.
        addProperty("PaymentAction", classesToNames[com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Payment.PaymentAction.Create::class])
      }
      is com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Payment.PaymentAction.Select -> gson.toJsonTree(
        value,
        com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Payment.PaymentAction.Select::class.java
      ).asJsonObject.apply {
        addProperty("PaymentAction", classesToNames[com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Payment.PaymentAction.Select::class])
      }
      is com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Payment.PaymentAction.View -> gson.toJsonTree(
        value,
        com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Payment.PaymentAction.View::class.java
      ).asJsonObject.apply {
        addProperty("PaymentAction", classesToNames[com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Payment.PaymentAction.View::class])
      }
    }
    // The tree is written through Gson's JsonElement adapter onto the caller's writer.
    gson.getAdapter(com.google.gson.JsonElement::class.java).write(out, jsonTree)
  }

  companion object {
    private val typeTag: String = "PaymentAction"

    private val namesToObjects: Map<String, com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Payment.PaymentAction> = mapOf()

    private val namesToClasses = mapOf(
      "create" to com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Payment.PaymentAction.Create::class,
      "select" to com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Payment.PaymentAction.Select::class,
      "view" to com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Payment.PaymentAction.View::class
    )

    /**
     * Values here are the exact strings that read expects as keys in namesToClasses.
     */
    private val classesToNames = mapOf(
      com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Payment.PaymentAction.Create::class to "create",
      com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Payment.PaymentAction.Select::class to "select",
      com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Payment.PaymentAction.View::class to "view"
    )
  }
}
