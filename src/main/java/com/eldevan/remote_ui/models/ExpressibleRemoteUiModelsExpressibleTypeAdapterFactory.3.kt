package com.eldevan.remote_ui.models

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.actions.ExpressibleActionAnalytics
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionDranebex
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionDranebexDranebexActionContactSupport
import com.eldevan.remote_ui.models.actions.ExpressibleActionOpenURL
import com.eldevan.remote_ui.models.actions.ExpressibleActionTearDown

/**
 * Gson TypeAdapters for the Expressible action models. Each one fetches its field adapters once,
 * from the Gson instance passed to its constructor.
 */
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

    /**
     * Maps Action.OpenURL to an object with the single key "url". Its value goes through the
     * Expressible<String> adapter taken from the same Gson.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionOpenURL_TypeAdapter(private val gson: com.google.gson.Gson) : com.google.gson.TypeAdapter<Action.OpenURL>() {

        /**
         * Gson.getAdapter(Type) cannot carry the generic parameter, so the cast is unchecked. It
         * holds because the token is built from exactly Expressible and String.
         */
        @Suppress("UNCHECKED_CAST")
        private val urlTypeAdapter: com.google.gson.TypeAdapter<Expressible<String>> = gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(Expressible::class.java, String::class.java)) as com.google.gson.TypeAdapter<Expressible<String>>

        /**
         * Writes the same key names that read accepts, so output can be read back by this adapter.
         */
        override fun write(out: JsonWriter, value: Action.OpenURL?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only the ExpressibleActionOpenURL implementation can be written. Any other
            // Action.OpenURL that reaches this cast fails with ClassCastException.
            val model = value as ExpressibleActionOpenURL
            out.beginObject()
            out.name("url")
            urlTypeAdapter.write(out, model._url)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Action.OpenURL? {
            // A JSON null stands for an absent action. It is consumed and returned as null rather
            // than read as an object.
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var url: Expressible<String>? = null
            // Keys may arrive in any order. Unknown keys are skipped, and a repeated "url" keeps
            // the last value read.
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "url" -> url = urlTypeAdapter.read(`in`)

                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // Throws IllegalArgumentException when "url" was absent or its adapter read it as
            // null.
            return ExpressibleActionOpenURL(requireNotNull(url) { "Null or missing url for com.eldevan.remote_ui.models.actions.Action.OpenURL" })
        }
    }

    class com_eldevan_remote_ui_models_actions_ExpressibleActionTearDown_TypeAdapter(private val gson: com.google.gson.Gson) : com.google.gson.TypeAdapter<Action.TearDown>() {

        /**
         * Kotlin nullability has no runtime form, so this uses the same Expressible<String> token
         * as OpenURL. Only the declared type admits a null string.
         */
        @Suppress("UNCHECKED_CAST")
        private val urlTypeAdapter: com.google.gson.TypeAdapter<Expressible<String?>> = gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(Expressible::class.java, String::class.java)) as com.google.gson.TypeAdapter<Expressible<String?>>

        override fun write(out: JsonWriter, value: Action.TearDown?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // As with OpenURL, only ExpressibleActionTearDown can be written.
            val model = value as ExpressibleActionTearDown
            out.beginObject()
            out.name("url")
            urlTypeAdapter.write(out, model._url)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Action.TearDown? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var url: Expressible<String?>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "url" -> url = urlTypeAdapter.read(`in`)

                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // Unlike OpenURL, "url" is optional here. A missing key, or one read as null, passes
            // null to the model.
            return ExpressibleActionTearDown(url)
        }
    }

    class com_eldevan_remote_ui_models_actions_ExpressibleActionAnalytics_TypeAdapter(private val gson: com.google.gson.Gson) : com.google.gson.TypeAdapter<Action.Analytics>() {

        @Suppress("UNCHECKED_CAST")
        private val eventTypeAdapter: com.google.gson.TypeAdapter<Expressible<String>> = gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(Expressible::class.java, String::class.java)) as com.google.gson.TypeAdapter<Expressible<String>>

        /**
         * The JsonObject? nullability exists only in the Kotlin type. The token is plain
         * Expressible of JsonObject.
         */
        @Suppress("UNCHECKED_CAST")
        private val propertiesTypeAdapter: com.google.gson.TypeAdapter<Expressible<com.google.gson.JsonObject?>> = gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(Expressible::class.java, com.google.gson.JsonObject::class.java)) as com.google.gson.TypeAdapter<Expressible<com.google.gson.JsonObject?>>

        override fun write(out: JsonWriter, value: Action.Analytics?) {
            if (value == null) {
                out.nullValue()
                return
            }
            val model = value as ExpressibleActionAnalytics
            out.beginObject()
            out.name("event")
            eventTypeAdapter.write(out, model._event)
            out.name("properties")
            propertiesTypeAdapter.write(out, model._properties)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Action.Analytics? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var event: Expressible<String>? = null
            var properties: Expressible<com.google.gson.JsonObject?>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "event" -> event = eventTypeAdapter.read(`in`)

                    "properties" -> properties = propertiesTypeAdapter.read(`in`)

                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // "event" is required and "properties" is optional. A missing "properties" is passed
            // on as null.
            return ExpressibleActionAnalytics(requireNotNull(event) { "Null or missing event for com.eldevan.remote_ui.models.actions.Action.Analytics" }, properties)
        }
    }

    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionDranebex_TypeAdapter(private val gson: com.google.gson.Gson) : com.google.gson.TypeAdapter<Action.Native.FlightsAction.Dranebex>() {

        @Suppress("UNCHECKED_CAST")
        private val actionTypeAdapter: com.google.gson.TypeAdapter<Expressible<Action.Native.FlightsAction.Dranebex.DranebexAction>> = gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(Expressible::class.java, Action.Native.FlightsAction.Dranebex.DranebexAction::class.java)) as com.google.gson.TypeAdapter<Expressible<Action.Native.FlightsAction.Dranebex.DranebexAction>>

        override fun write(out: JsonWriter, value: Action.Native.FlightsAction.Dranebex?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleActionNativeFlightsActionDranebex can be written. Any other Dranebex
            // implementation fails this cast.
            val model = value as ExpressibleActionNativeFlightsActionDranebex
            out.beginObject()
            out.name("action")
            actionTypeAdapter.write(out, model._action)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Action.Native.FlightsAction.Dranebex? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var action: Expressible<Action.Native.FlightsAction.Dranebex.DranebexAction>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "action" -> action = actionTypeAdapter.read(`in`)

                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // A missing "action" throws IllegalArgumentException. Its value is read by the
            // Expressible adapter for DranebexAction.
            return ExpressibleActionNativeFlightsActionDranebex(requireNotNull(action) { "Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Dranebex" })
        }
    }

    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionDranebexDranebexActionContactSupport_TypeAdapter(private val gson: com.google.gson.Gson) : com.google.gson.TypeAdapter<Action.Native.FlightsAction.Dranebex.DranebexAction.ContactSupport>() {

        @Suppress("UNCHECKED_CAST")
        private val funnelTypeTypeAdapter: com.google.gson.TypeAdapter<Expressible<String>> = gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(Expressible::class.java, String::class.java)) as com.google.gson.TypeAdapter<Expressible<String>>

        @Suppress("UNCHECKED_CAST")
        private val attributesTypeAdapter: com.google.gson.TypeAdapter<Expressible<com.google.gson.JsonObject>> = gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(Expressible::class.java, com.google.gson.JsonObject::class.java)) as com.google.gson.TypeAdapter<Expressible<com.google.gson.JsonObject>>

        /**
         * The inner List<String> type is built first and passed as the type argument, giving
         * Expressible<List<String>>.
         */
        @Suppress("UNCHECKED_CAST")
        private val initialMessagesTypeAdapter: com.google.gson.TypeAdapter<Expressible<List<String>>> = gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(Expressible::class.java, com.google.gson.reflect.TypeToken.getParameterized(List::class.java, String::class.java).type)) as com.google.gson.TypeAdapter<Expressible<List<String>>>

        /**
         * As with the other nullable fields, the ProductKey? nullability is only in the declared
         * type.
         */
        @Suppress("UNCHECKED_CAST")
        private val productKeyTypeAdapter: com.google.gson.TypeAdapter<Expressible<Action.Native.FlightsAction.Dranebex.DranebexAction.ContactSupport.ProductKey?>> = gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(Expressible::class.java, Action.Native.FlightsAction.Dranebex.DranebexAction.ContactSupport.ProductKey::class.java)) as com.google.gson.TypeAdapter<Expressible<Action.Native.FlightsAction.Dranebex.DranebexAction.ContactSupport.ProductKey?>>

        override fun write(out: JsonWriter, value: Action.Native.FlightsAction.Dranebex.DranebexAction.ContactSupport?) {
            if (value == null) {
                out.nullValue()
                return
            }
            val model = value as ExpressibleActionNativeFlightsActionDranebexDranebexActionContactSupport
            // All four keys are always named on write, even the optional productKey. What appears
            // as its value is left to productKeyTypeAdapter.
            out.beginObject()
            out.name("funnelType")
            funnelTypeTypeAdapter.write(out, model._funnelType)
            out.name("attributes")
            attributesTypeAdapter.write(out, model._attributes)
            out.name("initialMessages")
            initialMessagesTypeAdapter.write(out, model._initialMessages)
            out.name("productKey")
            productKeyTypeAdapter.write(out, model._productKey)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Action.Native.FlightsAction.Dranebex.DranebexAction.ContactSupport? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var funnelType: Expressible<String>? = null
            var attributes: Expressible<com.google.gson.JsonObject>? = null
            var initialMessages: Expressible<List<String>>? = null
            var productKey: Expressible<Action.Native.FlightsAction.Dranebex.DranebexAction.ContactSupport.ProductKey?>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "funnelType" -> funnelType = funnelTypeTypeAdapter.read(`in`)

                    "attributes" -> attributes = attributesTypeAdapter.read(`in`)

                    "initialMessages" -> initialMessages = initialMessagesTypeAdapter.read(`in`)

                    "productKey" -> productKey = productKeyTypeAdapter.read(`in`)

                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // funnelType, attributes and initialMessages are required. They are checked in that
            // order, so the first absent one is the field named in the IllegalArgumentException.
            // productKey may be null.
            return ExpressibleActionNativeFlightsActionDranebexDranebexActionContactSupport(
                requireNotNull(funnelType) { "Null or missing funnelType for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Dranebex.DranebexAction.ContactSupport" },
                requireNotNull(attributes) { "Null or missing attributes for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Dranebex.DranebexAction.ContactSupport" },
                requireNotNull(initialMessages) { "Null or missing initialMessages for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Dranebex.DranebexAction.ContactSupport" },
                productKey
            )
        }
    }
}
