/*
 * Converts values of the SubscriptionAction sealed hierarchy to and from JSON with Gson, and marks
 * each value with the name of its subtype so that read can pick the concrete class. write
 * serializes the concrete subtype and adds a "SubscriptionAction" property that holds that name.
 * read parses the whole value into a tree, gets a tag from innerClassTagFromJson, and resolves the
 * tag through the companion maps. The maps are fixed when the class loads and every instance
 * shares them; only the Gson passed in differs.
 */
package com.eldevan.remote_ui.models.adapters

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import kotlin.reflect.KClass

internal class SealedClassTypeAdapter_com_eldevan_remote__ui_models_actions_Action_Native_FlightsAction_Subscription_SubscriptionAction(
    private val gson: Gson,
) : TypeAdapter<com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Subscription.SubscriptionAction>() {
    private companion object {
        /**
         * write stores the subtype name under this key, and read passes the same string to
         * innerClassTagFromJson.
         */
        private const val typeTag = "SubscriptionAction"

        /**
         * The map is empty, so no tag ever resolves to a shared instance, and read always goes on
         * to namesToClasses.
         */
        private val namesToObjects:
            Map<String, com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Subscription.SubscriptionAction> = mapOf()

        private val namesToClasses: Map<String, KClass<out com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Subscription.SubscriptionAction>> = mapOf(
            "webPurchase" to com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Subscription.SubscriptionAction.WebPurchase::class,
        )

        /**
         * Must stay the inverse of namesToClasses: WebPurchase is written as "webPurchase", the
         * exact key read looks up. If the two maps disagree, a written value cannot be read back.
         */
        private val classesToNames: Map<KClass<out com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Subscription.SubscriptionAction>, String> = mapOf(
            com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Subscription.SubscriptionAction.WebPurchase::class to "webPurchase",
        )
    }

    @Throws(IOException::class)
    override fun read(`in`: JsonReader): com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Subscription.SubscriptionAction? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        // The whole value is parsed into a tree before the concrete type is known, so the tag can
        // be found first and the same tree can then be deserialized.
        val jsonTree = JsonParser.parseReader(`in`)!!
        val tag = innerClassTagFromJson(typeTag, jsonTree)
        namesToObjects[tag]?.let { return it }
        namesToClasses[tag]?.let { gson.fromJson(jsonTree, it.java) }?.let { return it }
        // Reached for any tag other than "webPurchase", because lookups are exact-match.
        throw JsonParseException("No matching class was found for: $tag in $typeTag")
    }

    @Throws(IOException::class)
    override fun write(
        out: JsonWriter,
        value: com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Subscription.SubscriptionAction?
    ) {
        if (value == null) {
            out.nullValue()
            return
        }

        // This when is used as a value, so the compiler requires a branch for every subtype;
        // adding a subtype breaks the build until a branch is added here.
        val jsonObject = when (value) {
            is com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Subscription.SubscriptionAction.WebPurchase -> gson.toJsonTree(
                value,
                com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Subscription.SubscriptionAction.WebPurchase::class.java
            ).asJsonObject.apply {
                addProperty(typeTag, classesToNames[com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Subscription.SubscriptionAction.WebPurchase::class])
            }
            // No objects
        }

        gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
    }
}
