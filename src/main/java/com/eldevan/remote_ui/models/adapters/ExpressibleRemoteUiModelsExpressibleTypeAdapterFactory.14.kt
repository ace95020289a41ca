package com.eldevan.remote_ui.models.adapters

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.models.actions.ExpressibleActionNative
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionSubscription
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionToast
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionToastToastAction
import com.eldevan.remote_ui.models.actions.ExpressibleActionOfflineSourceRegister
import com.eldevan.remote_ui.models.actions.ExpressibleActionOfflineSourceSave
import java.io.IOException

// Builds type adapters for expressible remote UI models.
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

    /**
     * Reads and writes a Subscription as an object with the single key "action". A missing action
     * is an error, and keys other than action are ignored.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionSubscription_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Subscription>() {

        /**
         * The delegate adapter is looked up once when this adapter is built and then reused for
         * every read and write.
         */
        private val actionAdapter: TypeAdapter<com.eldevan.remote_ui.expressions.Expressible<com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Subscription.SubscriptionAction>>

        init {
            // getParameterized returns an untyped TypeToken. The cast only restores the
            // compile-time type and is not checked at runtime.
            @Suppress("UNCHECKED_CAST")
            actionAdapter = gson.getAdapter(
                TypeToken.getParameterized(
                            com.eldevan.remote_ui.expressions.Expressible::class.java,
                            com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Subscription.SubscriptionAction::class.java
                        ) as TypeToken<com.eldevan.remote_ui.expressions.Expressible<com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Subscription.SubscriptionAction>>
            )
        }

        @Throws(IOException::class)
        override fun read(`in`: JsonReader): com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Subscription? {
            // A JSON null for the whole object is consumed and returned as null. Only a present
            // object is held to the required-field rules.
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            var arg_action: com.eldevan.remote_ui.expressions.Expressible<com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Subscription.SubscriptionAction>? = null
            `in`.beginObject()
            while (`in`.hasNext()) {
                // If a key appears more than once, each occurrence is read and the last one wins.
                val _entry_name = `in`.nextName()
                when (_entry_name) {
                    "action" -> {
                        arg_action = actionAdapter.read(`in`)
                    }
                    else -> {
                        // Unknown keys are skipped rather than rejected, so extra fields in the
                        // payload never stop parsing.
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()
            // Required fields are checked only after endObject, so keys may arrive in any order
            // and the whole object is consumed first. Both an absent key and a field whose adapter
            // yields null end up here as IllegalArgumentException, not as a null result.
            if (arg_action == null) {
                throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Subscription")
            }
            // Reaching this line means arg_action is non-null, so the smart cast lets it go
            // straight into the constructor.
            return ExpressibleActionNativeFlightsActionSubscription(arg_action)
        }

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Subscription?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // The cast assumes every value passed in is the concrete Expressible class built by
            // read. Any other implementation of the interface fails here with ClassCastException
            // before any output is written.
            val v = value as ExpressibleActionNativeFlightsActionSubscription
            out.beginObject()
            out.name("action")
            actionAdapter.write(out, v._action)
            out.endObject()
        }
    }

    /**
     * Reads and writes a ToastAction as an object with the keys "components" and "duration". Both
     * keys are required.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionToastToastAction_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Toast.ToastAction>() {

        private val componentsAdapter: TypeAdapter<com.eldevan.remote_ui.expressions.Expressible<List<com.eldevan.remote_ui.models.components.ComponentContainer>>>
        private val durationAdapter: TypeAdapter<com.eldevan.remote_ui.expressions.Expressible<Double>>

        init {
            // The List<ComponentContainer> type is built first and then used as the single type
            // argument of Expressible. This gives Gson the full nested generic type, which a plain
            // class literal cannot express.
            @Suppress("UNCHECKED_CAST")
            componentsAdapter = gson.getAdapter(
                TypeToken.getParameterized(
                            com.eldevan.remote_ui.expressions.Expressible::class.java,
                            TypeToken.getParameterized(
                                    List::class.java,
                                    com.eldevan.remote_ui.models.components.ComponentContainer::class.java
                                ).type
                        ) as TypeToken<com.eldevan.remote_ui.expressions.Expressible<List<com.eldevan.remote_ui.models.components.ComponentContainer>>>
            )
            // Type arguments must be reference types, so the boxed java.lang.Double is used. The
            // primitive double class cannot parameterize Expressible.
            @Suppress("UNCHECKED_CAST")
            durationAdapter = gson.getAdapter(
                TypeToken.getParameterized(
                            com.eldevan.remote_ui.expressions.Expressible::class.java,
                            Double::class.javaObjectType
                        ) as TypeToken<com.eldevan.remote_ui.expressions.Expressible<Double>>
            )
        }

        @Throws(IOException::class)
        override fun read(`in`: JsonReader): com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Toast.ToastAction? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            var arg_components: com.eldevan.remote_ui.expressions.Expressible<List<com.eldevan.remote_ui.models.components.ComponentContainer>>? = null
            var arg_duration: com.eldevan.remote_ui.expressions.Expressible<Double>? = null
            `in`.beginObject()
            while (`in`.hasNext()) {
                val _entry_name = `in`.nextName()
                when (_entry_name) {
                    "components" -> {
                        arg_components = componentsAdapter.read(`in`)
                    }
                    "duration" -> {
                        arg_duration = durationAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()
            // components is checked before duration. When both are missing, the exception names
            // components.
            if (arg_components == null) {
                throw IllegalArgumentException("Null or missing components for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Toast.ToastAction")
            }
            if (arg_duration == null) {
                throw IllegalArgumentException("Null or missing duration for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Toast.ToastAction")
            }
            return ExpressibleActionNativeFlightsActionToastToastAction(
                arg_components,
                arg_duration
            )
        }

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Toast.ToastAction?) {
            if (value == null) {
                out.nullValue()
                return
            }
            val v = value as ExpressibleActionNativeFlightsActionToastToastAction
            out.beginObject()
            // Fields are always written in the same order, components then duration. read accepts
            // any order, so nothing depends on this order when reading back.
            out.name("components")
            val arg_components = v._components
            componentsAdapter.write(out, arg_components)
            out.name("duration")
            val arg_duration = v._duration
            durationAdapter.write(out, arg_duration)
            out.endObject()
        }
    }

    /**
     * Reads and writes a Toast as an object whose single required key "action" holds an
     * Expressible ToastAction. Parsing that value goes through Gson's adapter for that type.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionToast_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Toast>() {

        private val actionAdapter: TypeAdapter<com.eldevan.remote_ui.expressions.Expressible<com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Toast.ToastAction>>

        init {
            @Suppress("UNCHECKED_CAST")
            actionAdapter = gson.getAdapter(
                TypeToken.getParameterized(
                            com.eldevan.remote_ui.expressions.Expressible::class.java,
                            com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Toast.ToastAction::class.java
                        ) as TypeToken<com.eldevan.remote_ui.expressions.Expressible<com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Toast.ToastAction>>
            )
        }

        @Throws(IOException::class)
        override fun read(`in`: JsonReader): com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Toast? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            var arg_action: com.eldevan.remote_ui.expressions.Expressible<com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Toast.ToastAction>? = null
            `in`.beginObject()
            while (`in`.hasNext()) {
                val _entry_name = `in`.nextName()
                when (_entry_name) {
                    "action" -> {
                        arg_action = actionAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()
            if (arg_action == null) {
                throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Toast")
            }
            return ExpressibleActionNativeFlightsActionToast(arg_action)
        }

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Toast?) {
            if (value == null) {
                out.nullValue()
                return
            }
            val v = value as ExpressibleActionNativeFlightsActionToast
            out.beginObject()
            out.name("action")
            actionAdapter.write(out, v._action)
            out.endObject()
        }
    }

    /**
     * Reads and writes a Native action as an object whose single required key is "value". Unlike
     * the other adapters, the field is named value rather than action.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNative_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<com.eldevan.remote_ui.models.actions.Action.Native>() {

        private val valueAdapter: TypeAdapter<com.eldevan.remote_ui.expressions.Expressible<com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction>>

        init {
            @Suppress("UNCHECKED_CAST")
            valueAdapter = gson.getAdapter(
                TypeToken.getParameterized(
                            com.eldevan.remote_ui.expressions.Expressible::class.java,
                            com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction::class.java
                        ) as TypeToken<com.eldevan.remote_ui.expressions.Expressible<com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction>>
            )
        }

        @Throws(IOException::class)
        override fun read(`in`: JsonReader): com.eldevan.remote_ui.models.actions.Action.Native? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            var arg_value: com.eldevan.remote_ui.expressions.Expressible<com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction>? = null
            `in`.beginObject()
            while (`in`.hasNext()) {
                val _entry_name = `in`.nextName()
                when (_entry_name) {
                    "value" -> {
                        arg_value = valueAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()
            if (arg_value == null) {
                throw IllegalArgumentException("Null or missing value for com.eldevan.remote_ui.models.actions.Action.Native")
            }
            return ExpressibleActionNative(arg_value)
        }

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: com.eldevan.remote_ui.models.actions.Action.Native?) {
            if (value == null) {
                out.nullValue()
                return
            }
            val v = value as ExpressibleActionNative
            out.beginObject()
            out.name("value")
            valueAdapter.write(out, v._value)
            out.endObject()
        }
    }

    /**
     * Reads and writes a Register object with the keys shelfLife, update and current. update
     * carries a raw JsonObject, so its contents are passed through without mapping to a model.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionOfflineSourceRegister_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<com.eldevan.remote_ui.models.actions.Action.Offline.Source.Register>() {

        private val shelfLifeAdapter: TypeAdapter<com.eldevan.remote_ui.expressions.Expressible<Double?>>
        private val updateAdapter: TypeAdapter<com.eldevan.remote_ui.expressions.Expressible<com.google.gson.JsonObject>>
        private val currentAdapter: TypeAdapter<com.eldevan.remote_ui.expressions.Expressible<Boolean>>

        init {
            // shelfLife is declared as Expressible<Double?> here, but the runtime type token is
            // still Expressible<java.lang.Double>. Nullability lives only in the Kotlin type, so
            // the adapter Gson returns is the same as for a non-null Double.
            @Suppress("UNCHECKED_CAST")
            shelfLifeAdapter = gson.getAdapter(
                TypeToken.getParameterized(
                            com.eldevan.remote_ui.expressions.Expressible::class.java,
                            Double::class.javaObjectType
                        ) as TypeToken<com.eldevan.remote_ui.expressions.Expressible<Double?>>
            )
            @Suppress("UNCHECKED_CAST")
            updateAdapter = gson.getAdapter(
                TypeToken.getParameterized(
                            com.eldevan.remote_ui.expressions.Expressible::class.java,
                            com.google.gson.JsonObject::class.java
                        ) as TypeToken<com.eldevan.remote_ui.expressions.Expressible<com.google.gson.JsonObject>>
            )
            @Suppress("UNCHECKED_CAST")
            currentAdapter = gson.getAdapter(
                TypeToken.getParameterized(
                            com.eldevan.remote_ui.expressions.Expressible::class.java,
                            Boolean::class.javaObjectType
                        ) as TypeToken<com.eldevan.remote_ui.expressions.Expressible<Boolean>>
            )
        }

        @Throws(IOException::class)
        override fun read(`in`: JsonReader): com.eldevan.remote_ui.models.actions.Action.Offline.Source.Register? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            // All three start as null so that read can tell absent keys from present ones once the
            // loop ends.
            var arg_shelfLife: com.eldevan.remote_ui.expressions.Expressible<Double?>? = null
            var arg_update: com.eldevan.remote_ui.expressions.Expressible<com.google.gson.JsonObject>? = null
            var arg_current: com.eldevan.remote_ui.expressions.Expressible<Boolean>? = null
            `in`.beginObject()
            while (`in`.hasNext()) {
                val _entry_name = `in`.nextName()
                when (_entry_name) {
                    "shelfLife" -> {
                        arg_shelfLife = shelfLifeAdapter.read(`in`)
                    }
                    "update" -> {
                        arg_update = updateAdapter.read(`in`)
                    }
                    "current" -> {
                        arg_current = currentAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()
            // shelfLife is the only field of Register that is not checked. A missing shelfLife key
            // reaches the constructor as null, while missing update or current keys throw.
            if (arg_update == null) {
                throw IllegalArgumentException("Null or missing update for com.eldevan.remote_ui.models.actions.Action.Offline.Source.Register")
            }
            if (arg_current == null) {
                throw IllegalArgumentException("Null or missing current for com.eldevan.remote_ui.models.actions.Action.Offline.Source.Register")
            }
            // Arguments are passed positionally in the order shelfLife, update, current. This must
            // match the constructor's parameter order, because all three are Expressible and a
            // swap could still type-check only where the type arguments coincide.
            return ExpressibleActionOfflineSourceRegister(
                arg_shelfLife,
                arg_update,
                arg_current
            )
        }

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: com.eldevan.remote_ui.models.actions.Action.Offline.Source.Register?) {
            if (value == null) {
                out.nullValue()
                return
            }
            val v = value as ExpressibleActionOfflineSourceRegister
            out.beginObject()
            // shelfLife is written on every call, even when the value holds null. What appears for
            // a null value is up to shelfLifeAdapter.
            out.name("shelfLife")
            val arg_shelfLife = v._shelfLife
            shelfLifeAdapter.write(out, arg_shelfLife)
            out.name("update")
            val arg_update = v._update
            updateAdapter.write(out, arg_update)
            out.name("current")
            val arg_current = v._current
            currentAdapter.write(out, arg_current)
            out.endObject()
        }
    }

    /**
     * Reads and writes a Save object whose only key, shelfLife, is required.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionOfflineSourceSave_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<com.eldevan.remote_ui.models.actions.Action.Offline.Source.Save>() {

        private val shelfLifeAdapter: TypeAdapter<com.eldevan.remote_ui.expressions.Expressible<Double>>

        init {
            @Suppress("UNCHECKED_CAST")
            shelfLifeAdapter = gson.getAdapter(
                TypeToken.getParameterized(
                            com.eldevan.remote_ui.expressions.Expressible::class.java,
                            Double::class.javaObjectType
                        ) as TypeToken<com.eldevan.remote_ui.expressions.Expressible<Double>>
            )
        }

        @Throws(IOException::class)
        override fun read(`in`: JsonReader): com.eldevan.remote_ui.models.actions.Action.Offline.Source.Save? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            var arg_shelfLife: com.eldevan.remote_ui.expressions.Expressible<Double>? = null
            `in`.beginObject()
            while (`in`.hasNext()) {
                val _entry_name = `in`.nextName()
                when (_entry_name) {
                    "shelfLife" -> {
                        arg_shelfLife = shelfLifeAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()
            // Unlike Register, Save requires shelfLife, and its adapter is typed
            // Expressible<Double> without the nullable marker.
            if (arg_shelfLife == null) {
                throw IllegalArgumentException("Null or missing shelfLife for com.eldevan.remote_ui.models.actions.Action.Offline.Source.Save")
            }
            return ExpressibleActionOfflineSourceSave(arg_shelfLife)
        }

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: com.eldevan.remote_ui.models.actions.Action.Offline.Source.Save?) {
            if (value == null) {
                out.nullValue()
                return
            }
            val v = value as ExpressibleActionOfflineSourceSave
            out.beginObject()
            out.name("shelfLife")
            val arg_shelfLife = v._shelfLife
            shelfLifeAdapter.write(out, arg_shelfLife)
            out.endObject()
        }
    }

    /**
     * Holds delegate adapters for the url and source fields of an Offline action. Both are
     * resolved once, when this adapter is built.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionOffline_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<com.eldevan.remote_ui.models.actions.Action.Offline>() {

        private val urlAdapter: TypeAdapter<com.eldevan.remote_ui.expressions.Expressible<String>>
        private val sourceAdapter: TypeAdapter<com.eldevan.remote_ui.expressions.Expressible<com.eldevan.remote_ui.models.actions.Action.Offline.Source>>

        init {
            // String::class.java already names java.lang.String, so no boxed type is needed here,
            // unlike Double and Boolean.
            @Suppress("UNCHECKED_CAST")
            urlAdapter = gson.getAdapter(
                TypeToken.getParameterized(
                            com.eldevan.remote_ui.expressions.Expressible::class.java,
                            String::class.java
                        ) as TypeToken<com.eldevan.remote_ui.expressions.Expressible<String>>
            )
            @Suppress("UNCHECKED_CAST")
            sourceAdapter = gson.getAdapter(
                TypeToken.getParameterized(
                            com.eldevan.remote_ui.expressions.Expressible::class.java,
                            com.eldevan.remote_ui.models.actions.Action.Offline.Source::class.java
                        ) as TypeToken<com.eldevan.remote_ui.expressions.Expressible<com.eldevan.remote_ui.models.actions.Action.Offline.Source>>
            )
        }
    }
}
