package com.eldevan.remote_ui.models.adapters

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.actions.Action

/**
 * Each nested adapter reads a JSON object keyed by field name and builds the concrete Expressible
 * implementation. Each one writes fields back in a fixed order.
 */
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

    /**
     * Unlike its siblings, this adapter receives its inner adapter from the caller instead of
     * resolving it from a Gson instance. The caller must supply an adapter for the
     * Expressible-wrapped InstagramStoryAction.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionInstagramStory_TypeAdapter(
        private val actionAdapter: TypeAdapter<Expressible<Action.Native.FlightsAction.InstagramStory.InstagramStoryAction>>
    ) : TypeAdapter<Action.Native.FlightsAction.InstagramStory>() {
        override fun read(`in`: JsonReader): Action.Native.FlightsAction.InstagramStory? {
            var action: Expressible<Action.Native.FlightsAction.InstagramStory.InstagramStoryAction>? = null
            // The null token must be checked before beginObject, which throws on anything but
            // BEGIN_OBJECT. JSON null therefore yields a null result rather than an error.
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            while (`in`.hasNext()) {
                // Keys may arrive in any order, and unknown keys are skipped without failing. If a
                // key is repeated, the last occurrence wins because each read overwrites the
                // variable.
                when (`in`.nextName()) {
                    "action" -> action = actionAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // A missing "action" key and an explicit JSON null both leave action unset, so either
            // one fails here with IllegalArgumentException. A null for the whole object was
            // already handled above and returns null instead.
            requireNotNull(action) { "Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.InstagramStory" }
            return com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionInstagramStory(action)
        }

        /**
         * Writes the same single "action" key that read expects, so output from write can be read
         * back by read.
         */
        override fun write(out: JsonWriter, value: Action.Native.FlightsAction.InstagramStory?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // The cast succeeds only for the Expressible implementation class. Any other
            // implementation of the Action interface throws ClassCastException instead of being
            // serialized.
            @Suppress("UNCHECKED_CAST")
            val instance = value as com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionInstagramStory
            out.beginObject()
            out.name("action")
            actionAdapter.write(out, instance._action)
            out.endObject()
        }
    }

    /**
     * Inner adapters are looked up once, when this adapter is constructed, and reused for every
     * read and write.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionJsonViewerJsonViewerAction_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Action.Native.FlightsAction.JsonViewer.JsonViewerAction>() {
        /**
         * The TypeToken cast is unchecked. The parameterized token carries the full generic type,
         * Expressible<String>, so Gson picks the adapter for that type rather than for the raw
         * Expressible.
         */
        private val titleAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        /**
         * The payload is kept as a Gson JsonObject, so any nested structure is passed through
         * without a fixed schema.
         */
        private val jsonAdapter: TypeAdapter<Expressible<com.google.gson.JsonObject>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, JsonObject::class.java) as TypeToken<Expressible<com.google.gson.JsonObject>>)
        override fun read(`in`: JsonReader): Action.Native.FlightsAction.JsonViewer.JsonViewerAction? {
            var title: Expressible<String>? = null
            var json: Expressible<com.google.gson.JsonObject>? = null
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "title" -> title = titleAdapter.read(`in`)
                    "json" -> json = jsonAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            requireNotNull(title) { "Null or missing title for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.JsonViewer.JsonViewerAction" }
            requireNotNull(json) { "Null or missing json for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.JsonViewer.JsonViewerAction" }
            return com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionJsonViewerJsonViewerAction(title, json)
        }

        /**
         * Writes "title" before "json". The reader does not depend on this order.
         */
        override fun write(out: JsonWriter, value: Action.Native.FlightsAction.JsonViewer.JsonViewerAction?) {
            if (value == null) {
                out.nullValue()
                return
            }
            @Suppress("UNCHECKED_CAST")
            val instance = value as com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionJsonViewerJsonViewerAction
            out.beginObject()
            out.name("title")
            titleAdapter.write(out, instance._title)
            out.name("json")
            jsonAdapter.write(out, instance._json)
            out.endObject()
        }
    }

    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionJsonViewer_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Action.Native.FlightsAction.JsonViewer>() {
        /**
         * The inner action adapter comes from Gson, so a JsonViewerAction inside the wrapper is
         * handled by whatever adapter Gson has registered for that type.
         */
        private val actionAdapter: TypeAdapter<Expressible<Action.Native.FlightsAction.JsonViewer.JsonViewerAction>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Action.Native.FlightsAction.JsonViewer.JsonViewerAction::class.java) as TypeToken<Expressible<Action.Native.FlightsAction.JsonViewer.JsonViewerAction>>)
        override fun read(`in`: JsonReader): Action.Native.FlightsAction.JsonViewer? {
            var action: Expressible<Action.Native.FlightsAction.JsonViewer.JsonViewerAction>? = null
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "action" -> action = actionAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            requireNotNull(action) { "Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.JsonViewer" }
            return com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionJsonViewer(action)
        }

        override fun write(out: JsonWriter, value: Action.Native.FlightsAction.JsonViewer?) {
            if (value == null) {
                out.nullValue()
                return
            }
            @Suppress("UNCHECKED_CAST")
            val instance = value as com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionJsonViewer
            out.beginObject()
            out.name("action")
            actionAdapter.write(out, instance._action)
            out.endObject()
        }
    }

    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionDranebexDranebexActionContactSupport_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Action.Native.FlightsAction.Dranebex.DranebexAction.ContactSupport>() {
        private val funnelTypeAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        private val attributesAdapter: TypeAdapter<Expressible<com.google.gson.JsonObject>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, JsonObject::class.java) as TypeToken<Expressible<com.google.gson.JsonObject>>)
        /**
         * The element type is nested inside the outer token: List<String> is built first, and its
         * Type is then passed as the argument of Expressible.
         */
        private val initialMessagesAdapter: TypeAdapter<Expressible<List<String>>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, String::class.java).type) as TypeToken<Expressible<List<String>>>)
        private val productKeyAdapter: TypeAdapter<Expressible<Action.Native.FlightsAction.Dranebex.ProductKey>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Action.Native.FlightsAction.Dranebex.ProductKey::class.java) as TypeToken<Expressible<Action.Native.FlightsAction.Dranebex.ProductKey>>)
        override fun read(`in`: JsonReader): Action.Native.FlightsAction.Dranebex.DranebexAction.ContactSupport? {
            var funnelType: Expressible<String>? = null
            var attributes: Expressible<com.google.gson.JsonObject>? = null
            var initialMessages: Expressible<List<String>>? = null
            var productKey: Expressible<Action.Native.FlightsAction.Dranebex.ProductKey>? = null
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "funnelType" -> funnelType = funnelTypeAdapter.read(`in`)
                    "attributes" -> attributes = attributesAdapter.read(`in`)
                    "initialMessages" -> initialMessages = initialMessagesAdapter.read(`in`)
                    "productKey" -> productKey = productKeyAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // The three checks run in field order, so when several fields are missing, the
            // exception names only the first missing one.
            requireNotNull(funnelType) { "Null or missing funnelType for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Dranebex.DranebexAction.ContactSupport" }
            requireNotNull(attributes) { "Null or missing attributes for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Dranebex.DranebexAction.ContactSupport" }
            requireNotNull(initialMessages) { "Null or missing initialMessages for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Dranebex.DranebexAction.ContactSupport" }
            // productKey has no requireNotNull check, so ContactSupport is built with a null
            // productKey when the key is absent or null. The other three fields are mandatory.
            return com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionDranebexDranebexActionContactSupport(funnelType, attributes, initialMessages, productKey)
        }

        /**
         * Writes all four keys in a fixed order. The reader accepts them in any order.
         */
        override fun write(out: JsonWriter, value: Action.Native.FlightsAction.Dranebex.DranebexAction.ContactSupport?) {
            if (value == null) {
                out.nullValue()
                return
            }
            @Suppress("UNCHECKED_CAST")
            val instance = value as com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionDranebexDranebexActionContactSupport
            out.beginObject()
            out.name("funnelType")
            funnelTypeAdapter.write(out, instance._funnelType)
            out.name("attributes")
            attributesAdapter.write(out, instance._attributes)
            out.name("initialMessages")
            initialMessagesAdapter.write(out, instance._initialMessages)
            // The "productKey" name is always emitted, even when _productKey is null. Whether a
            // null value is actually written depends on productKeyAdapter and on the writer's
            // serializeNulls setting.
            out.name("productKey")
            productKeyAdapter.write(out, instance._productKey)
            out.endObject()
        }
    }

    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionDranebexDranebexActionOpenConversationalAssistant_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Action.Native.FlightsAction.Dranebex.DranebexAction.OpenConversationalAssistant>() {
        private val funnelTypeAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        private val attributesAdapter: TypeAdapter<Expressible<com.google.gson.JsonObject>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, JsonObject::class.java) as TypeToken<Expressible<com.google.gson.JsonObject>>)
        private val assistantIdAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        private val productKeyAdapter: TypeAdapter<Expressible<Action.Native.FlightsAction.Dranebex.ProductKey>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Action.Native.FlightsAction.Dranebex.ProductKey::class.java) as TypeToken<Expressible<Action.Native.FlightsAction.Dranebex.ProductKey>>)
        override fun read(`in`: JsonReader): Action.Native.FlightsAction.Dranebex.DranebexAction.OpenConversationalAssistant? {
            var funnelType: Expressible<String>? = null
            var attributes: Expressible<com.google.gson.JsonObject>? = null
            var assistantId: Expressible<String>? = null
            var productKey: Expressible<Action.Native.FlightsAction.Dranebex.ProductKey>? = null
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "funnelType" -> funnelType = funnelTypeAdapter.read(`in`)
                    "attributes" -> attributes = attributesAdapter.read(`in`)
                    "assistantId" -> assistantId = assistantIdAdapter.read(`in`)
                    "productKey" -> productKey = productKeyAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            requireNotNull(funnelType) { "Null or missing funnelType for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Dranebex.DranebexAction.OpenConversationalAssistant" }
            requireNotNull(attributes) { "Null or missing attributes for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Dranebex.DranebexAction.OpenConversationalAssistant" }
            // All three of funnelType, attributes and assistantId must be present. The first one
            // missing decides the exception message.
            requireNotNull(assistantId) { "Null or missing assistantId for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Dranebex.DranebexAction.OpenConversationalAssistant" }
            // As with ContactSupport, productKey is the only optional field here. Its null passes
            // straight to the constructor, while the other three fields throw if absent.
            return com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionDranebexDranebexActionOpenConversationalAssistant(funnelType, attributes, assistantId, productKey)
        }

        override fun write(out: JsonWriter, value: Action.Native.FlightsAction.Dranebex.DranebexAction.OpenConversationalAssistant?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Same cast as the other adapters: a value that is not this implementation class
            // throws ClassCastException.
            val instance = value as com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionDranebexDranebexActionOpenConversationalAssistant
            out.beginObject()
            out.name("funnelType")
            funnelTypeAdapter.write(out, instance._funnelType)
            out.name("attributes")
            attributesAdapter.write(out, instance._attributes)
            out.name("assistantId")
            assistantIdAdapter.write(out, instance._assistantId)
            // The "productKey" name is written unconditionally, so a null _productKey reaches
            // productKeyAdapter rather than being skipped here.
            out.name("productKey")
            productKeyAdapter.write(out, instance._productKey)
            out.endObject()
        }
    }

}
