package com.eldevan.remote_ui.models

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.actions.ExpressibleActionPresent
import com.eldevan.remote_ui.models.actions.ExpressibleActionPush
import com.eldevan.remote_ui.models.actions.ExpressibleActionSubmit
import com.eldevan.remote_ui.models.actions.ExpressibleActionUpdate
import com.eldevan.remote_ui.models.actions.ExpressibleActionUpdateFromUI
import com.eldevan.remote_ui.models.components.Screen

// Gson type adapters for the expressible remote UI models.
@kotlin.Suppress(
    "NAME_SHADOWING",
    "UNCHECKED_CAST",
    "UnnecessaryVariable",
    "USELESS_CAST",
    "RedundantSuppression",
)
/**
 * Holds one Gson TypeAdapter per expressible model. Each reader accepts object fields in any
 * order, skips unknown names and throws IllegalArgumentException when a required field is missing
 * or null. Each writer emits the fields in a fixed order.
 */
internal class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

    /**
     * Both content and identifier are required, so a JSON object lacking either one fails to read
     * instead of yielding a partial Screen.
     */
    class com_eldevan_remote_ui_models_components_Screen_TypeAdapter(private val gson: Gson) : TypeAdapter<Screen>() {

        /**
         * Field adapters are looked up once per adapter instance and reused for every read and
         * write.
         */
        private val contentAdapter = gson.getAdapter(Screen.Content::class.java)
        private val identifierAdapter = gson.getAdapter(String::class.java)

        override fun read(`in`: JsonReader): Screen? {
            // A JSON null is consumed and mapped to a Kotlin null, so the reader still advances
            // past the value.
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var content: Screen.Content? = null
            var identifier: String? = null
            // If a key appears twice, the last occurrence wins, because each match overwrites the
            // local variable.
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "content" -> {
                        content = contentAdapter.read(`in`)
                    }
                    "identifier" -> {
                        identifier = identifierAdapter.read(`in`)
                    }
                    else -> {
                        // Unknown keys are skipped, so payloads carrying extra fields still parse.
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()
            // A field sent as an explicit JSON null ends up the same as an absent one, since both
            // leave the local null.
            return Screen(
                content = content ?: throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Screen"),
                identifier = identifier ?: throw IllegalArgumentException("Null or missing identifier for com.eldevan.remote_ui.models.components.Screen"),
            )
        }

        override fun write(out: JsonWriter, value: Screen?) {
            if (value == null) {
                out.nullValue()
                return
            }
            out.beginObject()
            out.name("content")
            contentAdapter.write(out, value.content)
            out.name("identifier")
            identifierAdapter.write(out, value.identifier)
            out.endObject()
        }
    }

    class com_eldevan_remote_ui_models_actions_ExpressibleActionUpdate_TypeAdapter(private val gson: Gson) : TypeAdapter<Action.Update>() {

        /**
         * getParameterized returns an untyped token, so the cast supplies the generic type for the
         * lookup. For example, it builds Expressible<String> from the raw Expressible class and
         * String.
         */
        private val variableAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        private val valueAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, JsonElement::class.java) as TypeToken<Expressible<JsonElement?>>)

        override fun read(`in`: JsonReader): Action.Update? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var variable: Expressible<String>? = null
            var value: Expressible<JsonElement?>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "variable" -> {
                        variable = variableAdapter.read(`in`)
                    }
                    "value" -> {
                        value = valueAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()
            // Only variable is required here; value may be absent and is passed on as null.
            return ExpressibleActionUpdate(
                _variable = variable ?: throw IllegalArgumentException("Null or missing variable for com.eldevan.remote_ui.models.actions.Action.Update"),
                _value = value,
            )
        }

        override fun write(out: JsonWriter, value: Action.Update?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleActionUpdate instances can be written. Any other Action.Update
            // implementation fails this cast with ClassCastException.
            val value = value as ExpressibleActionUpdate
            out.beginObject()
            out.name("variable")
            variableAdapter.write(out, value._variable)
            out.name("value")
            // The name is always written, even when _value is null. Whether a null then appears in
            // the output depends on the JsonWriter's serializeNulls setting.
            valueAdapter.write(out, value._value)
            out.endObject()
        }
    }

    class com_eldevan_remote_ui_models_actions_ExpressibleActionUpdateFromUI_TypeAdapter(private val gson: Gson) : TypeAdapter<Action.UpdateFromUI>() {

        private val variableAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)

        override fun read(`in`: JsonReader): Action.UpdateFromUI? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var variable: Expressible<String>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "variable" -> {
                        variable = variableAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()
            return ExpressibleActionUpdateFromUI(
                _variable = variable ?: throw IllegalArgumentException("Null or missing variable for com.eldevan.remote_ui.models.actions.Action.UpdateFromUI"),
            )
        }

        override fun write(out: JsonWriter, value: Action.UpdateFromUI?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Writing requires an ExpressibleActionUpdateFromUI; other implementations fail the
            // cast.
            val value = value as ExpressibleActionUpdateFromUI
            out.beginObject()
            out.name("variable")
            variableAdapter.write(out, value._variable)
            out.endObject()
        }
    }

    class com_eldevan_remote_ui_models_actions_ExpressibleActionPush_TypeAdapter(private val gson: Gson) : TypeAdapter<Action.Push>() {

        private val identifierAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)

        override fun read(`in`: JsonReader): Action.Push? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var identifier: Expressible<String>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "identifier" -> {
                        identifier = identifierAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()
            return ExpressibleActionPush(
                _identifier = identifier ?: throw IllegalArgumentException("Null or missing identifier for com.eldevan.remote_ui.models.actions.Action.Push"),
            )
        }

        override fun write(out: JsonWriter, value: Action.Push?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Writing requires an ExpressibleActionPush; other implementations fail the cast.
            val value = value as ExpressibleActionPush
            out.beginObject()
            out.name("identifier")
            identifierAdapter.write(out, value._identifier)
            out.endObject()
        }
    }

    class com_eldevan_remote_ui_models_actions_ExpressibleActionPresent_TypeAdapter(private val gson: Gson) : TypeAdapter<Action.Present>() {

        private val identifierAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)

        override fun read(`in`: JsonReader): Action.Present? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var identifier: Expressible<String>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "identifier" -> {
                        identifier = identifierAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()
            return ExpressibleActionPresent(
                _identifier = identifier ?: throw IllegalArgumentException("Null or missing identifier for com.eldevan.remote_ui.models.actions.Action.Present"),
            )
        }

        override fun write(out: JsonWriter, value: Action.Present?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Writing requires an ExpressibleActionPresent; other implementations fail the cast.
            val value = value as ExpressibleActionPresent
            out.beginObject()
            out.name("identifier")
            identifierAdapter.write(out, value._identifier)
            out.endObject()
        }
    }

    class com_eldevan_remote_ui_models_actions_ExpressibleActionSubmit_TypeAdapter(private val gson: Gson) : TypeAdapter<Action.Submit>() {

        private val urlAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        /**
         * This is the same runtime type as urlAdapter, because Kotlin nullability has no Java type
         * form. Only the cast marks the inner String as nullable.
         */
        private val loadingMessageAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)
        /**
         * javaObjectType gives java.lang.Boolean, because a primitive boolean cannot be a type
         * argument.
         */
        private val idempotentAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Boolean::class.javaObjectType) as TypeToken<Expressible<Boolean?>>)
        private val bodyAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, JsonObject::class.java) as TypeToken<Expressible<JsonObject?>>)
        /**
         * body and initialState resolve the identical Expressible<JsonObject> type, so they can
         * share one adapter from Gson's cache.
         */
        private val initialStateAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, JsonObject::class.java) as TypeToken<Expressible<JsonObject?>>)

        override fun read(`in`: JsonReader): Action.Submit? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var url: Expressible<String>? = null
            var loadingMessage: Expressible<String?>? = null
            var idempotent: Expressible<Boolean?>? = null
            var body: Expressible<JsonObject?>? = null
            var initialState: Expressible<JsonObject?>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "url" -> {
                        url = urlAdapter.read(`in`)
                    }
                    "loadingMessage" -> {
                        loadingMessage = loadingMessageAdapter.read(`in`)
                    }
                    "idempotent" -> {
                        idempotent = idempotentAdapter.read(`in`)
                    }
                    "body" -> {
                        body = bodyAdapter.read(`in`)
                    }
                    "initialState" -> {
                        initialState = initialStateAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()
            // url is the only required field. The four optional Expressible fields stay null when
            // absent.
            return ExpressibleActionSubmit(
                _url = url ?: throw IllegalArgumentException("Null or missing url for com.eldevan.remote_ui.models.actions.Action.Submit"),
                _loadingMessage = loadingMessage,
                _idempotent = idempotent,
                _body = body,
                _initialState = initialState,
            )
        }

        override fun write(out: JsonWriter, value: Action.Submit?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Writing requires an ExpressibleActionSubmit; other implementations fail the cast.
            val value = value as ExpressibleActionSubmit
            out.beginObject()
            // All five names are written in this fixed order, including optional fields whose
            // values are null.
            out.name("url")
            urlAdapter.write(out, value._url)
            out.name("loadingMessage")
            loadingMessageAdapter.write(out, value._loadingMessage)
            out.name("idempotent")
            idempotentAdapter.write(out, value._idempotent)
            out.name("body")
            bodyAdapter.write(out, value._body)
            out.name("initialState")
            initialStateAdapter.write(out, value._initialState)
            out.endObject()
        }
    }

}
