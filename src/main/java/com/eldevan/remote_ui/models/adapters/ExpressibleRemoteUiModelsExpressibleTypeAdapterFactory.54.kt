package com.eldevan.remote_ui.models.adapters

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.Either
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationContentTripDetails
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationContentTwoTitleWithSubtitle
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationItemImageItem
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationItemLayout
import com.eldevan.remote_ui.models.components.ExtendedTextStyle
import com.eldevan.remote_ui.models.components.Image
import com.eldevan.remote_ui.models.components.Legacy
import com.eldevan.remote_ui.models.components.Screen

// Nested Gson type adapters for screen navigation models: trip details, two-title content
// with a subtitle, image items and layouts, each reading and writing expressible fields.
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {
    /**
     * Reads and writes TripDetails as a JSON object. All four fields are required on read.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationContentTripDetails_TypeAdapter(private val gson: Gson) : TypeAdapter<Screen.Navigation.Content.TripDetails>() {
        /**
         * The type is parameterised so Gson resolves the adapter for Expressible<String> rather
         * than the raw type. Adapters are fetched once, when this adapter is built, and not on
         * each read.
         */
        private val fieldLocationTypeAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        private val fieldDateRangeTypeAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        /**
         * The nested getParameterized calls build the full generic type
         * Expressible<List<Deferred<Action>>>. Gson then picks its adapter by that full type, not
         * by the raw Expressible class.
         */
        private val fieldLocationActionTypeAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
        private val fieldDateActionTypeAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)

        override fun read(`in`: JsonReader): Screen.Navigation.Content.TripDetails? {
            // A JSON null maps to a null model. The token must still be consumed so that the
            // reader moves on to the next value.
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            `in`.beginObject()
            var fieldLocation: Expressible<String>? = null
            var fieldDateRange: Expressible<String>? = null
            var fieldLocationAction: Expressible<List<Deferred<Action>>>? = null
            var fieldDateAction: Expressible<List<Deferred<Action>>>? = null
            while (`in`.hasNext()) {
                // Unknown keys are skipped, so extra server fields do not break parsing. If a key
                // repeats, the later value overwrites the earlier one.
                when (`in`.nextName()) {
                    "location" -> {
                        fieldLocation = fieldLocationTypeAdapter.read(`in`)}
                    "dateRange" -> {
                        fieldDateRange = fieldDateRangeTypeAdapter.read(`in`)}
                    "locationAction" -> {
                        fieldLocationAction = fieldLocationActionTypeAdapter.read(`in`)}
                    "dateAction" -> {
                        fieldDateAction = fieldDateActionTypeAdapter.read(`in`)}
                    else -> `in`.skipValue()
                }
            }
            // This consumes the closing brace. Without it the enclosing reader would be left
            // inside this object.
            `in`.endObject()
            // Each required field is checked only after the whole object has been read, so keys
            // may arrive in any order. A key that is absent, or whose adapter returned null, ends
            // the read with an IllegalArgumentException naming that field.
            return ExpressibleScreenNavigationContentTripDetails(fieldLocation ?: throw IllegalArgumentException("Null or missing location for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.TripDetails"), fieldDateRange ?: throw IllegalArgumentException("Null or missing dateRange for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.TripDetails"), fieldLocationAction ?: throw IllegalArgumentException("Null or missing locationAction for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.TripDetails"), fieldDateAction ?: throw IllegalArgumentException("Null or missing dateAction for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.TripDetails"))
        }

        /**
         * Every key is written in a fixed order, and each one read() requires is always present.
         * The output can therefore be read back by read().
         */
        override fun write(out: JsonWriter, value: Screen.Navigation.Content.TripDetails?) {
            if (value == null) {
                out.nullValue()
                return
            }

            // Writing needs the concrete Expressible class to reach the underscored backing
            // fields. Any other implementation of TripDetails fails here with a ClassCastException
            // before anything is written.
            val details = value as ExpressibleScreenNavigationContentTripDetails
            out.beginObject()
            out.name("location")
            fieldLocationTypeAdapter.write(out, details._location)
            out.name("dateRange")
            fieldDateRangeTypeAdapter.write(out, details._dateRange)
            out.name("locationAction")
            fieldLocationActionTypeAdapter.write(out, details._locationAction)
            out.name("dateAction")
            fieldDateActionTypeAdapter.write(out, details._dateAction)
            out.endObject()
        }
    }
    /**
     * Reads and writes TwoTitleWithSubtitle as a JSON object with six keys. All are required
     * except titleColor.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationContentTwoTitleWithSubtitle_TypeAdapter(private val gson: Gson) : TypeAdapter<Screen.Navigation.Content.TwoTitleWithSubtitle>() {
        private val fieldTitle1TypeAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        private val fieldTitle2TypeAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        private val fieldTitleStyleTypeAdapter: TypeAdapter<Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(Either::class.java, Legacy.TextStyle::class.java, ExtendedTextStyle::class.java).type) as TypeToken<Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>>)
        /**
         * The token is built from String because a Java type cannot carry Kotlin nullability, so
         * the cast to Expressible<String?> reuses the plain Expressible<String> adapter. Only the
         * declared type says that the field may hold null.
         */
        private val fieldTitleColorTypeAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)
        private val fieldSubtitleTypeAdapter: TypeAdapter<Expressible<Component.Primary.Text>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Primary.Text::class.java) as TypeToken<Expressible<Component.Primary.Text>>)
        private val fieldActionTypeAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)

        override fun read(`in`: JsonReader): Screen.Navigation.Content.TwoTitleWithSubtitle? {
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            `in`.beginObject()
            var fieldTitle1: Expressible<String>? = null
            var fieldTitle2: Expressible<String>? = null
            var fieldTitleStyle: Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>? = null
            var fieldTitleColor: Expressible<String?>? = null
            var fieldSubtitle: Expressible<Component.Primary.Text>? = null
            var fieldAction: Expressible<List<Deferred<Action>>>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "title1" -> {
                        fieldTitle1 = fieldTitle1TypeAdapter.read(`in`)}
                    "title2" -> {
                        fieldTitle2 = fieldTitle2TypeAdapter.read(`in`)}
                    "titleStyle" -> {
                        fieldTitleStyle = fieldTitleStyleTypeAdapter.read(`in`)}
                    "titleColor" -> {
                        fieldTitleColor = fieldTitleColorTypeAdapter.read(`in`)}
                    "subtitle" -> {
                        fieldSubtitle = fieldSubtitleTypeAdapter.read(`in`)}
                    "action" -> {
                        fieldAction = fieldActionTypeAdapter.read(`in`)}
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // titleColor is the one field here passed on without a throw, so a missing or null
            // titleColor yields a null field rather than an IllegalArgumentException. Every other
            // field is required.
            return ExpressibleScreenNavigationContentTwoTitleWithSubtitle(fieldTitle1 ?: throw IllegalArgumentException("Null or missing title1 for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.TwoTitleWithSubtitle"), fieldTitle2 ?: throw IllegalArgumentException("Null or missing title2 for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.TwoTitleWithSubtitle"), fieldTitleStyle ?: throw IllegalArgumentException("Null or missing titleStyle for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.TwoTitleWithSubtitle"), fieldTitleColor, fieldSubtitle ?: throw IllegalArgumentException("Null or missing subtitle for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.TwoTitleWithSubtitle"), fieldAction ?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.TwoTitleWithSubtitle"))
        }

        override fun write(out: JsonWriter, value: Screen.Navigation.Content.TwoTitleWithSubtitle?) {
            if (value == null) {
                out.nullValue()
                return
            }

            // The cast needs the concrete Expressible class. Another TwoTitleWithSubtitle
            // implementation throws here before any output.
            val subtitle = value as ExpressibleScreenNavigationContentTwoTitleWithSubtitle
            out.beginObject()
            out.name("title1")
            fieldTitle1TypeAdapter.write(out, subtitle._title1)
            out.name("title2")
            fieldTitle2TypeAdapter.write(out, subtitle._title2)
            out.name("titleStyle")
            fieldTitleStyleTypeAdapter.write(out, subtitle._titleStyle)
            out.name("titleColor")
            // titleColor is written even when it holds null. The field adapter decides how that
            // null appears in the JSON.
            fieldTitleColorTypeAdapter.write(out, subtitle._titleColor)
            out.name("subtitle")
            fieldSubtitleTypeAdapter.write(out, subtitle._subtitle)
            out.name("action")
            fieldActionTypeAdapter.write(out, subtitle._action)
            out.endObject()
        }
    }
    /**
     * Reads and writes ImageItem as a JSON object. Both image and action are required on read.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationItemImageItem_TypeAdapter(private val gson: Gson) : TypeAdapter<Screen.Navigation.Item.ImageItem>() {
        private val fieldImageTypeAdapter: TypeAdapter<Expressible<Image>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Image::class.java) as TypeToken<Expressible<Image>>)
        private val fieldActionTypeAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)

        override fun read(`in`: JsonReader): Screen.Navigation.Item.ImageItem? {
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            `in`.beginObject()
            var fieldImage: Expressible<Image>? = null
            var fieldAction: Expressible<List<Deferred<Action>>>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "image" -> {
                        fieldImage = fieldImageTypeAdapter.read(`in`)}
                    "action" -> {
                        fieldAction = fieldActionTypeAdapter.read(`in`)}
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // The image field is checked before action, so when both are missing the error names
            // image.
            return ExpressibleScreenNavigationItemImageItem(fieldImage ?: throw IllegalArgumentException("Null or missing image for com.eldevan.remote_ui.models.components.Screen.Navigation.Item.ImageItem"), fieldAction ?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Screen.Navigation.Item.ImageItem"))
        }

        override fun write(out: JsonWriter, value: Screen.Navigation.Item.ImageItem?) {
            if (value == null) {
                out.nullValue()
                return
            }

            // The cast needs the concrete Expressible class. Another ImageItem implementation
            // throws here before any output.
            val item = value as ExpressibleScreenNavigationItemImageItem
            out.beginObject()
            out.name("image")
            fieldImageTypeAdapter.write(out, item._image)
            out.name("action")
            fieldActionTypeAdapter.write(out, item._action)
            out.endObject()
        }
    }
    /**
     * Reads Layout from a JSON object whose only used key is layout, which is required.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationItemLayout_TypeAdapter(private val gson: Gson) : TypeAdapter<Screen.Navigation.Item.Layout>() {
        private val fieldLayoutTypeAdapter: TypeAdapter<Expressible<Component.Layout>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Layout::class.java) as TypeToken<Expressible<Component.Layout>>)

        override fun read(`in`: JsonReader): Screen.Navigation.Item.Layout? {
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            `in`.beginObject()
            var fieldLayout: Expressible<Component.Layout>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "layout" -> {
                        fieldLayout = fieldLayoutTypeAdapter.read(`in`)}
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // A missing or null layout key throws an IllegalArgumentException that names the
            // field.
            return ExpressibleScreenNavigationItemLayout(fieldLayout ?: throw IllegalArgumentException("Null or missing layout for com.eldevan.remote_ui.models.components.Screen.Navigation.Item.Layout"))
        }
    }
}
