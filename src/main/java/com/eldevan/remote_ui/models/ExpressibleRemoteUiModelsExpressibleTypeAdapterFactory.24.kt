package com.eldevan.remote_ui.models

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.Screen

// Gson type adapters for the expressible screen navigation models:
// the item style image, the navigation item, and the content title and trip details.
public class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

    // TypeAdapters
    // START - com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationItemStyleImage
    public class com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationItemStyleImage_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Screen.Navigation.Item.Style.Image>() {

        /**
         * The adapter is resolved once, when this adapter is built. getAdapter returns an untyped
         * adapter, so the unchecked cast restores the Expressible<Image?> type. A mismatch would
         * show up only at read or write time.
         */
        private val valueAdapter: TypeAdapter<Expressible<Screen.Navigation.Item.Style.Image?>> =
        with(com.google.gson.reflect.TypeToken.getParameterized(
            com.eldevan.remote_ui.expressions.Expressible::class.java,
            com.eldevan.remote_ui.models.components.Screen.Navigation.Item.Style.Image::class.java
        )) {
            gson.getAdapter(this)
        } as TypeAdapter<Expressible<Screen.Navigation.Item.Style.Image?>>

        override fun write(out: JsonWriter, value: Screen.Navigation.Item.Style.Image?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // The writer accepts only this concrete class. Any other implementation of the Image
            // type fails here with ClassCastException before any output is written.
            val expressibleObject = value as com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationItemStyleImage
            out.beginObject()
            out.name("value")
            valueAdapter.write(out, expressibleObject._value)
            out.endObject()
        }

        /**
         * Reading null yields null. The null token must still be consumed so the reader stays at
         * the next value.
         */
        override fun read(`in`: JsonReader): Screen.Navigation.Item.Style.Image? {
            if (`in`.peek() == com.google.gson.stream.JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            // Unlike the other adapters, a missing or null "value" is not rejected. The image is
            // built with a null value, matching the nullable Image type argument.
            var valueTmp: Expressible<Screen.Navigation.Item.Style.Image?>? = null

            `in`.beginObject()
            while (`in`.hasNext()) {
                // Keys may arrive in any order. Unknown keys are skipped, so newer payloads with
                // extra fields still parse. If a key repeats, the last occurrence wins.
                when (`in`.nextName()) {
                    "value" -> {
                        valueTmp = valueAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()

            return with(
                com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationItemStyleImage(valueTmp)
            ) { this as Screen.Navigation.Item.Style.Image }
        }
    }
    // END - com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationItemStyleImage
    // START - com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationItem
    public class com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationItem_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Screen.Navigation.Item>() {

        private val styleAdapter: TypeAdapter<Expressible<Screen.Navigation.Item.Style>> =
        with(com.google.gson.reflect.TypeToken.getParameterized(
            com.eldevan.remote_ui.expressions.Expressible::class.java,
            com.eldevan.remote_ui.models.components.Screen.Navigation.Item.Style::class.java
        )) {
            gson.getAdapter(this)
        } as TypeAdapter<Expressible<Screen.Navigation.Item.Style>>
        private val actionAdapter: TypeAdapter<Deferred<Action>> =
        with(com.google.gson.reflect.TypeToken.getParameterized(
            com.eldevan.remote_ui.expressions.Deferred::class.java,
            com.eldevan.remote_ui.models.actions.Action::class.java
        )) {
            gson.getAdapter(this)
        } as TypeAdapter<Deferred<Action>>

        override fun write(out: JsonWriter, value: Screen.Navigation.Item?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleScreenNavigationItem can be written. Other implementations of Item
            // fail the cast before beginObject, so no partial object is emitted.
            val expressibleObject = value as com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationItem
            out.beginObject()
            out.name("action")
            // The action is written through the action member rather than _action. Its
            // Deferred<Action> type matches actionAdapter.
            actionAdapter.write(out, expressibleObject.action)
            out.name("style")
            styleAdapter.write(out, expressibleObject._style)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Screen.Navigation.Item? {
            if (`in`.peek() == com.google.gson.stream.JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            var actionTmp: Deferred<Action>? = null
            var styleTmp: Expressible<Screen.Navigation.Item.Style>? = null

            `in`.beginObject()
            while (`in`.hasNext()) {
                // Both fields are optional while scanning. They are only checked after the whole
                // object has been consumed.
                when (`in`.nextName()) {
                    "action" -> {
                        actionTmp = actionAdapter.read(`in`)
                    }
                    "style" -> {
                        styleTmp = styleAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()

            // requireNotNull throws IllegalArgumentException when a key is absent or its adapter
            // returned null. For example, {"style": ...} with no "action" fails, and the message
            // names the missing field.
            return with(
                com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationItem(
                    requireNotNull(actionTmp) { "Null or missing action for com.eldevan.remote_ui.models.components.Screen.Navigation.Item" },
                    requireNotNull(styleTmp) { "Null or missing style for com.eldevan.remote_ui.models.components.Screen.Navigation.Item" }
                )
            ) { this as Screen.Navigation.Item }
        }
    }
    // END - com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationItem
    // START - com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationContentTitle
    public class com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationContentTitle_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Screen.Navigation.Content.Title>() {

        private val textAdapter: TypeAdapter<Expressible<String>> =
        with(com.google.gson.reflect.TypeToken.getParameterized(
            com.eldevan.remote_ui.expressions.Expressible::class.java,
            kotlin.String::class.java
        )) {
            gson.getAdapter(this)
        } as TypeAdapter<Expressible<String>>
        /**
         * The type is built inside out: Deferred<Action>, then List of that, then Expressible of
         * the list. This yields Expressible<List<Deferred<Action>>>, so the whole action list can
         * itself be an expression.
         */
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
        with(com.google.gson.reflect.TypeToken.getParameterized(
            com.eldevan.remote_ui.expressions.Expressible::class.java,
            com.google.gson.reflect.TypeToken.getParameterized(
                kotlin.collections.List::class.java,
                com.google.gson.reflect.TypeToken.getParameterized(
                    com.eldevan.remote_ui.expressions.Deferred::class.java,
                    com.eldevan.remote_ui.models.actions.Action::class.java
                ).type
            ).type
        )) {
            gson.getAdapter(this)
        } as TypeAdapter<Expressible<List<Deferred<Action>>>>

        override fun write(out: JsonWriter, value: Screen.Navigation.Content.Title?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Writing requires the concrete ExpressibleScreenNavigationContentTitle. Its _text and
            // _action hold the expressible forms, not resolved values.
            val expressibleObject = value as com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationContentTitle
            out.beginObject()
            out.name("text")
            textAdapter.write(out, expressibleObject._text)
            out.name("action")
            actionAdapter.write(out, expressibleObject._action)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Screen.Navigation.Content.Title? {
            if (`in`.peek() == com.google.gson.stream.JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            var textTmp: Expressible<String>? = null
            var actionTmp: Expressible<List<Deferred<Action>>>? = null

            `in`.beginObject()
            while (`in`.hasNext()) {
                // Both "text" and "action" must be present by the end of the object. Any other key
                // is skipped without being read.
                when (`in`.nextName()) {
                    "text" -> {
                        textTmp = textAdapter.read(`in`)
                    }
                    "action" -> {
                        actionTmp = actionAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()

            // Missing or null text or action throws IllegalArgumentException, not a null result.
            // Only a JSON null for the whole object returns null.
            return with(
                com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationContentTitle(
                    requireNotNull(textTmp) { "Null or missing text for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.Title" },
                    requireNotNull(actionTmp) { "Null or missing action for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.Title" }
                )
            ) { this as Screen.Navigation.Content.Title }
        }
    }
    // END - com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationContentTitle
    // START - com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationContentTripDetails
    public class com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationContentTripDetails_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Screen.Navigation.Content.TripDetails>() {

        private val locationAdapter: TypeAdapter<Expressible<String>> =
        with(com.google.gson.reflect.TypeToken.getParameterized(
            com.eldevan.remote_ui.expressions.Expressible::class.java,
            kotlin.String::class.java
        )) {
            gson.getAdapter(this)
        } as TypeAdapter<Expressible<String>>
        /**
         * This declares the same Expressible<String> type as locationAdapter. Each field still
         * keeps its own reference.
         */
        private val dateRangeAdapter: TypeAdapter<Expressible<String>> =
        with(com.google.gson.reflect.TypeToken.getParameterized(
            com.eldevan.remote_ui.expressions.Expressible::class.java,
            kotlin.String::class.java
        )) {
            gson.getAdapter(this)
        } as TypeAdapter<Expressible<String>>
        /**
         * The location and date action adapters share one nested type. Each can hold either a
         * literal list of deferred actions or an expression producing one.
         */
        private val locationActionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
        with(com.google.gson.reflect.TypeToken.getParameterized(
            com.eldevan.remote_ui.expressions.Expressible::class.java,
            com.google.gson.reflect.TypeToken.getParameterized(
                kotlin.collections.List::class.java,
                com.google.gson.reflect.TypeToken.getParameterized(
                    com.eldevan.remote_ui.expressions.Deferred::class.java,
                    com.eldevan.remote_ui.models.actions.Action::class.java
                ).type
            ).type
        )) {
            gson.getAdapter(this)
        } as TypeAdapter<Expressible<List<Deferred<Action>>>>
        private val dateActionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
        with(com.google.gson.reflect.TypeToken.getParameterized(
            com.eldevan.remote_ui.expressions.Expressible::class.java,
            com.google.gson.reflect.TypeToken.getParameterized(
                kotlin.collections.List::class.java,
                com.google.gson.reflect.TypeToken.getParameterized(
                    com.eldevan.remote_ui.expressions.Deferred::class.java,
                    com.eldevan.remote_ui.models.actions.Action::class.java
                ).type
            ).type
        )) {
            gson.getAdapter(this)
        } as TypeAdapter<Expressible<List<Deferred<Action>>>>

        override fun write(out: JsonWriter, value: Screen.Navigation.Content.TripDetails?) {
            if (value == null) {
                out.nullValue()
                return
            }
            val expressibleObject = value as com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationContentTripDetails
            // Fields are always written in the order location, dateRange, locationAction,
            // dateAction. The reader does not depend on this order.
            out.beginObject()
            out.name("location")
            locationAdapter.write(out, expressibleObject._location)
            out.name("dateRange")
            dateRangeAdapter.write(out, expressibleObject._dateRange)
            out.name("locationAction")
            locationActionAdapter.write(out, expressibleObject._locationAction)
            out.name("dateAction")
            dateActionAdapter.write(out, expressibleObject._dateAction)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Screen.Navigation.Content.TripDetails? {
            if (`in`.peek() == com.google.gson.stream.JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            var locationTmp: Expressible<String>? = null
            var dateRangeTmp: Expressible<String>? = null
            var locationActionTmp: Expressible<List<Deferred<Action>>>? = null
            var dateActionTmp: Expressible<List<Deferred<Action>>>? = null

            `in`.beginObject()
            while (`in`.hasNext()) {
                // Each of the four keys is stored as it appears. A repeated key overwrites the
                // earlier value, and unknown keys are skipped.
                when (`in`.nextName()) {
                    "location" -> {
                        locationTmp = locationAdapter.read(`in`)
                    }
                    "dateRange" -> {
                        dateRangeTmp = dateRangeAdapter.read(`in`)
                    }
                    "locationAction" -> {
                        locationActionTmp = locationActionAdapter.read(`in`)
                    }
                    "dateAction" -> {
                        dateActionTmp = dateActionAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()

            // All four fields are required. The first absent one, checked in constructor argument
            // order, raises IllegalArgumentException naming that field.
            return with(
                com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationContentTripDetails(
                    requireNotNull(locationTmp) { "Null or missing location for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.TripDetails" },
                    requireNotNull(dateRangeTmp) { "Null or missing dateRange for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.TripDetails" },
                    requireNotNull(locationActionTmp) { "Null or missing locationAction for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.TripDetails" },
                    requireNotNull(dateActionTmp) { "Null or missing dateAction for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.TripDetails" }
                )
            ) { this as Screen.Navigation.Content.TripDetails }
        }
    }
    // END - com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationContentTripDetails
    // END - TypeAdapters
}
