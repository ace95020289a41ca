package com.eldevan.remote_ui.models.adapters

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.ExpressibleSharedFieldEntryText
import com.eldevan.remote_ui.models.components.ExpressibleSharedFieldEntryTime
import com.eldevan.remote_ui.models.components.ExpressibleSharedSliderSelectionRangeSelection
import com.eldevan.remote_ui.models.components.ExpressibleSharedSliderSelectionSingleSelection
import com.eldevan.remote_ui.models.components.ExpressibleSharedSourceBase64
import com.eldevan.remote_ui.models.components.ExpressibleSharedSourceLocal
import com.eldevan.remote_ui.models.components.Shared
import java.io.IOException
import org.joda.time.LocalTime

/**
 * This class extends RemoteUiModelsExpressibleTypeAdapterFactory. It holds Gson adapters for the
 * Expressible implementations of the Shared component types.
 */
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

    /**
     * This adapter converts between Shared.FieldEntry.Text and a JSON object with returnKey, style
     * and returnAction keys. Each value goes through the adapter for its Expressible type.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleSharedFieldEntryText_TypeAdapter(gson: Gson) :
        TypeAdapter<Shared.FieldEntry.Text>() {
        /**
         * Adapters are resolved once per instance from the Gson passed in, so read and write do
         * not look them up again on every call.
         */
        private val returnKeyAdapter: TypeAdapter<Expressible<Shared.FieldEntry.Text.ReturnKey>> =
            gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, Shared.FieldEntry.Text.ReturnKey::class.java)
                    as TypeToken<Expressible<Shared.FieldEntry.Text.ReturnKey>>
            )
        private val styleAdapter: TypeAdapter<Expressible<Shared.FieldEntry.Text.InputStyle>> =
            gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, Shared.FieldEntry.Text.InputStyle::class.java)
                    as TypeToken<Expressible<Shared.FieldEntry.Text.InputStyle>>
            )
        /**
         * This builds the nested type Expressible<List<Deferred<Action>>> from the inside out.
         * getParameterized returns an untyped token, so the cast is unchecked and only holds if
         * the arguments match the declared type.
         */
        private val returnActionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
            gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type
                ) as TypeToken<Expressible<List<Deferred<Action>>>>
            )
        
        @Throws(IOException::class)
        override fun read(`in`: JsonReader): Shared.FieldEntry.Text? {
            // A JSON null must be consumed with nextNull. Returning without it would leave the
            // reader on the null token and break the enclosing read.
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            
            var returnKey: Expressible<Shared.FieldEntry.Text.ReturnKey>? = null
            var style: Expressible<Shared.FieldEntry.Text.InputStyle>? = null
            var returnAction: Expressible<List<Deferred<Action>>>? = null
            
            `in`.beginObject()
            while (`in`.hasNext()) {
                // Fields may arrive in any order because each is stored in a local variable and
                // the model is built only after the loop.
                when (`in`.nextName()) {
                    "returnKey" -> {
                        returnKey = returnKeyAdapter.read(`in`)
                    }
                    "style" -> {
                        style = styleAdapter.read(`in`)
                    }
                    "returnAction" -> {
                        returnAction = returnActionAdapter.read(`in`)
                    }
                    else -> {
                        // Unknown keys are skipped whole, nested objects and arrays included, so
                        // extra fields in a payload do not break reading. If a known key appears
                        // twice, the later value overwrites the earlier one.
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()
            
            // style is the only required field. The check runs after endObject, so the whole
            // object has already been consumed when it throws. A missing style or one read back as
            // null both fail here, while returnKey and returnAction may stay null.
            if (style == null) {
                throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Shared.FieldEntry.Text")
            }
            return ExpressibleSharedFieldEntryText(returnKey, style, returnAction)
        }
        
        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Shared.FieldEntry.Text?) {
            // A null model is written as a JSON null, which matches the null handling in read so
            // the two round-trip.
            if (value == null) {
                out.nullValue()
                return
            }
            // The cast requires the concrete ExpressibleSharedFieldEntryText, whose underscored
            // fields hold the raw Expressible values. Any other implementation of
            // Shared.FieldEntry.Text fails here with a ClassCastException before anything is
            // written.
            val thisObject = value as ExpressibleSharedFieldEntryText
            out.beginObject()
            // Every field name is written even when its value is null. The output order is fixed
            // here, while read accepts any order.
            out.name("returnKey")
            returnKeyAdapter.write(out, thisObject._returnKey)
            out.name("style")
            styleAdapter.write(out, thisObject._style)
            out.name("returnAction")
            returnActionAdapter.write(out, thisObject._returnAction)
            out.endObject()
        }
    }

    /**
     * This adapter converts between Shared.FieldEntry.Time and an object with optional min and max
     * keys, each an Expressible LocalTime.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleSharedFieldEntryTime_TypeAdapter(private val gson: Gson) :
        TypeAdapter<Shared.FieldEntry.Time>() {
        /**
         * min and max each get their own field but use the same LocalTime token. The resolved
         * adapter must handle a null LocalTime inside the Expressible, as the declared type
         * allows.
         */
        private val minAdapter: TypeAdapter<Expressible<LocalTime?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, LocalTime::class.java) as TypeToken<Expressible<LocalTime?>>)
        private val maxAdapter: TypeAdapter<Expressible<LocalTime?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, LocalTime::class.java) as TypeToken<Expressible<LocalTime?>>)
        
        @Throws(IOException::class)
        override fun read(`in`: JsonReader): Shared.FieldEntry.Time? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            
            var min: Expressible<LocalTime?>? = null
            var max: Expressible<LocalTime?>? = null
            
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "min" -> {
                        min = minAdapter.read(`in`)
                    }
                    "max" -> {
                        max = maxAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()
            
            // Both bounds are optional and there is no required-field check. An empty object {}
            // yields a Time with null min and max.
            return ExpressibleSharedFieldEntryTime(min, max)
        }
        
        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Shared.FieldEntry.Time?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleSharedFieldEntryTime is accepted. Another implementation of
            // Shared.FieldEntry.Time throws a ClassCastException before any output.
            val thisObject = value as ExpressibleSharedFieldEntryTime
            out.beginObject()
            out.name("min")
            minAdapter.write(out, thisObject._min)
            out.name("max")
            maxAdapter.write(out, thisObject._max)
            out.endObject()
        }
    }

    /**
     * This adapter converts between RangeSelection and an object holding start, end, startAction
     * and endAction. All four keys are required when reading.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleSharedSliderSelectionRangeSelection_TypeAdapter(private val gson: Gson) :
        TypeAdapter<Shared.SliderSelection.RangeSelection>() {
        /**
         * javaObjectType gives the boxed java.lang.Double. Double::class.java would be the
         * primitive double, which cannot stand as a generic type argument.
         */
        private val startAdapter: TypeAdapter<Expressible<Double>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Double::class.javaObjectType) as TypeToken<Expressible<Double>>)
        private val endAdapter: TypeAdapter<Expressible<Double>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Double::class.javaObjectType) as TypeToken<Expressible<Double>>)
        private val startActionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
            gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java ,Action::class.java).type).type
                ) as TypeToken<Expressible<List<Deferred<Action>>>>
            )
        private val endActionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
            gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java ,Action::class.java).type).type
                ) as TypeToken<Expressible<List<Deferred<Action>>>>
            )
        
        @Throws(IOException::class)
        override fun read(`in`: JsonReader): Shared.SliderSelection.RangeSelection? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            
            var start: Expressible<Double>? = null
            var end: Expressible<Double>? = null
            var startAction: Expressible<List<Deferred<Action>>>? = null
            var endAction: Expressible<List<Deferred<Action>>>? = null
            
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "start" -> {
                        start = startAdapter.read(`in`)
                    }
                    "end" -> {
                        end = endAdapter.read(`in`)
                    }
                    "startAction" -> {
                        startAction = startActionAdapter.read(`in`)
                    }
                    "endAction" -> {
                        endAction = endActionAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()
            
            // All four fields are required and checked in declaration order, so only the first
            // absent field is named in the error. An object with neither start nor end reports
            // start.
            if (start == null) {
                throw IllegalArgumentException("Null or missing start for com.eldevan.remote_ui.models.components.Shared.SliderSelection.RangeSelection")
            }
            if (end == null) {
                throw IllegalArgumentException("Null or missing end for com.eldevan.remote_ui.models.components.Shared.SliderSelection.RangeSelection")
            }
            if (startAction == null) {
                throw IllegalArgumentException("Null or missing startAction for com.eldevan.remote_ui.models.components.Shared.SliderSelection.RangeSelection")
            }
            if (endAction == null) {
                throw IllegalArgumentException("Null or missing endAction for com.eldevan.remote_ui.models.components.Shared.SliderSelection.RangeSelection")
            }
            return ExpressibleSharedSliderSelectionRangeSelection(start, end, startAction, endAction)
        }
        
        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Shared.SliderSelection.RangeSelection?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleSharedSliderSelectionRangeSelection is accepted. Another
            // implementation throws a ClassCastException before beginObject, so no partial object
            // is written.
            val thisObject = value as ExpressibleSharedSliderSelectionRangeSelection
            out.beginObject()
            out.name("start")
            startAdapter.write(out, thisObject._start)
            out.name("end")
            endAdapter.write(out, thisObject._end)
            out.name("startAction")
            startActionAdapter.write(out, thisObject._startAction)
            out.name("endAction")
            endActionAdapter.write(out, thisObject._endAction)
            out.endObject()
        }
    }

    /**
     * This adapter converts between SingleSelection and an object with required value and action
     * keys.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleSharedSliderSelectionSingleSelection_TypeAdapter(private val gson: Gson) :
        TypeAdapter<Shared.SliderSelection.SingleSelection>() {
        private val valueAdapter: TypeAdapter<Expressible<Double>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Double::class.javaObjectType) as TypeToken<Expressible<Double>>)
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
            gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type
                ) as TypeToken<Expressible<List<Deferred<Action>>>>
            )
        
        @Throws(IOException::class)
        override fun read(`in`: JsonReader): Shared.SliderSelection.SingleSelection? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            
            var value: Expressible<Double>? = null
            var action: Expressible<List<Deferred<Action>>>? = null
            
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "value" -> {
                        value = valueAdapter.read(`in`)
                    }
                    "action" -> {
                        action = actionAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()
            
            // value is checked before action, so an object missing both reports value.
            if (value == null) {
                throw IllegalArgumentException("Null or missing value for com.eldevan.remote_ui.models.components.Shared.SliderSelection.SingleSelection")
            }
            if (action == null) {
                throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Shared.SliderSelection.SingleSelection")
            }
            return ExpressibleSharedSliderSelectionSingleSelection(value, action)
        }
        
        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Shared.SliderSelection.SingleSelection?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleSharedSliderSelectionSingleSelection is accepted. Any other
            // implementation throws a ClassCastException here.
            val thisObject = value as ExpressibleSharedSliderSelectionSingleSelection
            out.beginObject()
            out.name("value")
            valueAdapter.write(out, thisObject._value)
            out.name("action")
            actionAdapter.write(out, thisObject._action)
            out.endObject()
        }
    }

    /**
     * This adapter converts between Shared.Source.Base64 and an object with a single required
     * content key holding an Expressible String.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleSharedSourceBase64_TypeAdapter(private val gson: Gson) :
        TypeAdapter<Shared.Source.Base64>() {
        private val contentAdapter: TypeAdapter<Expressible<String>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        
        @Throws(IOException::class)
        override fun read(`in`: JsonReader): Shared.Source.Base64? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            
            var content: Expressible<String>? = null
            
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "content" -> {
                        content = contentAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()
            
            if (content == null) {
                throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Shared.Source.Base64")
            }
            return ExpressibleSharedSourceBase64(content)
        }
        
        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Shared.Source.Base64?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleSharedSourceBase64 is accepted. Any other Shared.Source.Base64
            // throws a ClassCastException.
            val thisObject = value as ExpressibleSharedSourceBase64
            out.beginObject()
            out.name("content")
            contentAdapter.write(out, thisObject._content)
            out.endObject()
        }
    }

    /**
     * This adapter converts between Shared.Source.Local and an object with a single required name
     * key.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleSharedSourceLocal_TypeAdapter(private val gson: Gson) :
        TypeAdapter<Shared.Source.Local>() {
        private val nameAdapter: TypeAdapter<Expressible<String>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        
        @Throws(IOException::class)
        override fun read(`in`: JsonReader): Shared.Source.Local? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            
            var name: Expressible<String>? = null
            
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "name" -> {
                        name = nameAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()
            
            if (name == null) {
                throw IllegalArgumentException("Null or missing name for com.eldevan.remote_ui.models.components.Shared.Source.Local")
            }
            return ExpressibleSharedSourceLocal(name)
        }
        
        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Shared.Source.Local?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleSharedSourceLocal is accepted. Any other Shared.Source.Local throws
            // a ClassCastException.
            val thisObject = value as ExpressibleSharedSourceLocal
            out.beginObject()
            out.name("name")
            nameAdapter.write(out, thisObject._name)
            out.endObject()
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleSharedSourceRemoteRemoteImage_TypeAdapter(private val gson: Gson) :
        TypeAdapter<Shared.Source.Remote.RemoteImage>() {
        private val urlAdapter: TypeAdapter<Expressible<String>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        private val widthAdapter: TypeAdapter<Expressible<Int>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int>>)
    }
}
