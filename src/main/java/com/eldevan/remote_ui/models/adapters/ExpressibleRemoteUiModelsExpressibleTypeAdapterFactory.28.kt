package com.eldevan.remote_ui.models.adapters

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentSlider
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentSpecialize
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentStepper
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentSurfaceGradientGradientStop
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentSurfaceGradientLinear
import com.eldevan.remote_ui.models.components.Shared
import java.io.IOException

// Gson adapters for the expressible remote UI component models.
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory: RemoteUiModelsExpressibleTypeAdapterFactory() {
    /**
     * Reads and writes a Slider as a JSON object with keys selection, min, max, tintColor,
     * discrete and contentId. selection, min and max are required.
     */
    @Suppress("UNUSED")
    class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentSlider_TypeAdapter (
        gson: Gson
    ) : TypeAdapter<Component.Layout.Content.Slider>() {
        private val gson = gson
        /**
         * Each nested adapter is resolved once, when this adapter is constructed, and is then
         * reused for every read and write.
         */
        private val selectionAdapter: TypeAdapter<Expressible<Shared.SliderSelection>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.java,                    Shared.SliderSelection::class.java            ) as TypeToken<Expressible<Shared.SliderSelection>>
    )
        /**
         * Double::class.javaObjectType gives java.lang.Double, because a type argument must be a
         * reference type. The cast to TypeToken is unchecked, since generic arguments are erased
         * at runtime.
         */
        private val minAdapter: TypeAdapter<Expressible<Double>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.java,                    Double::class.javaObjectType            ) as TypeToken<Expressible<Double>>
    )
        private val maxAdapter: TypeAdapter<Expressible<Double>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.java,                    Double::class.javaObjectType            ) as TypeToken<Expressible<Double>>
    )
        private val tintColorAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.java,                    String::class.java            ) as TypeToken<Expressible<String?>>
    )
        private val discreteAdapter: TypeAdapter<Expressible<Boolean?>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.java,                    Boolean::class.javaObjectType            ) as TypeToken<Expressible<Boolean?>>
    )
        private val contentIdAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.java,                    String::class.java            ) as TypeToken<Expressible<String?>>
    )

        @Throws(IOException::class)
        override fun read(`in`: JsonReader): Component.Layout.Content.Slider? {
            // A JSON null is consumed and read back as a null Slider, which leaves the reader on
            // the following token. Any other token that is not an object makes beginObject throw
            // IllegalStateException.
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            // Fields start as null so that an absent key can be told apart from a present one
            // after the loop.
            `in`.beginObject()
            var selection: Expressible<Shared.SliderSelection>? = null
            var min: Expressible<Double>? = null
            var max: Expressible<Double>? = null
            var tintColor: Expressible<String?>? = null
            var discrete: Expressible<Boolean?>? = null
            var contentId: Expressible<String?>? = null

            // Keys are accepted in any order and unknown keys are skipped rather than rejected. If
            // a key appears twice, the later value overwrites the earlier one.
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "selection" -> selection = selectionAdapter.read(`in`)
                    "min" -> min = minAdapter.read(`in`)
                    "max" -> max = maxAdapter.read(`in`)
                    "tintColor" -> tintColor = tintColorAdapter.read(`in`)
                    "discrete" -> discrete = discreteAdapter.read(`in`)
                    "contentId" -> contentId = contentIdAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()

            // These checks run after endObject, so the whole object is consumed before a required
            // field is rejected. A field counts as missing when its key is absent and also when
            // its adapter returned null for it.
            if (selection == null) {
                throw IllegalArgumentException("Null or missing selection for com.eldevan.remote_ui.models.components.Component.Layout.Content.Slider")
            }
            if (min == null) {
                throw IllegalArgumentException("Null or missing min for com.eldevan.remote_ui.models.components.Component.Layout.Content.Slider")
            }
            if (max == null) {
                throw IllegalArgumentException("Null or missing max for com.eldevan.remote_ui.models.components.Component.Layout.Content.Slider")
            }
            // tintColor, discrete and contentId are optional and are passed through as null when
            // absent.
            return ExpressibleComponentLayoutContentSlider(selection, min, max, tintColor, discrete, contentId)
        }

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Component.Layout.Content.Slider?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only the Expressible implementation exposes the underscore fields. Any other
            // Component.Layout.Content.Slider passed in fails with ClassCastException before
            // anything is written.
            val slider = value as ExpressibleComponentLayoutContentSlider
            
            // Every key is written in this fixed order, optional ones included. If a nested
            // adapter emits a JSON null, JsonWriter drops that name and value pair unless
            // serializeNulls is enabled.
            out.beginObject()
            out.name("selection")
            selectionAdapter.write(out, slider._selection)
            
            out.name("min")
            minAdapter.write(out, slider._min)
            
            out.name("max")
            maxAdapter.write(out, slider._max)
            
            out.name("tintColor")
            tintColorAdapter.write(out, slider._tintColor)
            
            out.name("discrete")
            discreteAdapter.write(out, slider._discrete)
            
            out.name("contentId")
            contentIdAdapter.write(out, slider._contentId)
            
            out.endObject()
        }
    }

    /**
     * Reads and writes a Specialize as a JSON object with required keys id and value.
     */
    @Suppress("UNUSED")
    class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentSpecialize_TypeAdapter (
        gson: Gson
    ) : TypeAdapter<Component.Layout.Content.Specialize>() {
        private val gson = gson
        private val idAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.java,                    String::class.java            ) as TypeToken<Expressible<String>>
    )
        /**
         * value stays a JsonObject tree inside the Expressible, so its contents are not bound to a
         * model class at this point.
         */
        private val valueAdapter: TypeAdapter<Expressible<JsonObject>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.java,                    JsonObject::class.java            ) as TypeToken<Expressible<JsonObject>>
    )

        @Throws(IOException::class)
        override fun read(`in`: JsonReader): Component.Layout.Content.Specialize? {
            // A JSON null is consumed and returned as null. This is the same contract as the other
            // read methods here.
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            `in`.beginObject()
            var id: Expressible<String>? = null
            var value: Expressible<JsonObject>? = null

            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "id" -> id = idAdapter.read(`in`)
                    "value" -> value = valueAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()

            if (id == null) {
                throw IllegalArgumentException("Null or missing id for com.eldevan.remote_ui.models.components.Component.Layout.Content.Specialize")
            }
            if (value == null) {
                throw IllegalArgumentException("Null or missing value for com.eldevan.remote_ui.models.components.Component.Layout.Content.Specialize")
            }
            return ExpressibleComponentLayoutContentSpecialize(id, value)
        }

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Component.Layout.Content.Specialize?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleComponentLayoutContentSpecialize can be written. Any other
            // Specialize causes a ClassCastException.
            val specialize = value as ExpressibleComponentLayoutContentSpecialize
            
            out.beginObject()
            out.name("id")
            idAdapter.write(out, specialize._id)
            
            out.name("value")
            valueAdapter.write(out, specialize._value)
            
            out.endObject()
        }
    }

    /**
     * Reads and writes a Stepper as a JSON object with required keys initialValue, minValue,
     * maxValue and action.
     */
    @Suppress("UNUSED")
    class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentStepper_TypeAdapter (
        gson: Gson
    ) : TypeAdapter<Component.Layout.Content.Stepper>() {
        private val gson = gson
        /**
         * initialValue, minValue and maxValue share the same parameterized type, Expressible of
         * java.lang.Integer.
         */
        private val initialValueAdapter: TypeAdapter<Expressible<Int>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.java,                    Int::class.javaObjectType            ) as TypeToken<Expressible<Int>>
    )
        private val minValueAdapter: TypeAdapter<Expressible<Int>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.java,                    Int::class.javaObjectType            ) as TypeToken<Expressible<Int>>
    )
        private val maxValueAdapter: TypeAdapter<Expressible<Int>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.java,                    Int::class.javaObjectType            ) as TypeToken<Expressible<Int>>
    )
        /**
         * The type is built from the inside out: Deferred<Action>, then List of that, then
         * Expressible of the list. Each inner token is passed as .type because getParameterized
         * takes Type arguments.
         */
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.java,                    TypeToken.getParameterized(
                    List::class.java,                        TypeToken.getParameterized(
                            Deferred::class.java,                            Action::class.java                        ).type                    ).type            ) as TypeToken<Expressible<List<Deferred<Action>>>>
    )

        @Throws(IOException::class)
        override fun read(`in`: JsonReader): Component.Layout.Content.Stepper? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            `in`.beginObject()
            var initialValue: Expressible<Int>? = null
            var minValue: Expressible<Int>? = null
            var maxValue: Expressible<Int>? = null
            var action: Expressible<List<Deferred<Action>>>? = null

            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "initialValue" -> initialValue = initialValueAdapter.read(`in`)
                    "minValue" -> minValue = minValueAdapter.read(`in`)
                    "maxValue" -> maxValue = maxValueAdapter.read(`in`)
                    "action" -> action = actionAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()

            if (initialValue == null) {
                throw IllegalArgumentException("Null or missing initialValue for com.eldevan.remote_ui.models.components.Component.Layout.Content.Stepper")
            }
            if (minValue == null) {
                throw IllegalArgumentException("Null or missing minValue for com.eldevan.remote_ui.models.components.Component.Layout.Content.Stepper")
            }
            if (maxValue == null) {
                throw IllegalArgumentException("Null or missing maxValue for com.eldevan.remote_ui.models.components.Component.Layout.Content.Stepper")
            }
            // Unlike Slider, every Stepper field is required, including action. Only presence is
            // checked here; initialValue is not compared with minValue or maxValue.
            if (action == null) {
                throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Component.Layout.Content.Stepper")
            }
            return ExpressibleComponentLayoutContentStepper(initialValue, minValue, maxValue, action)
        }

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Component.Layout.Content.Stepper?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleComponentLayoutContentStepper can be written. Any other Stepper
            // causes a ClassCastException.
            val stepper = value as ExpressibleComponentLayoutContentStepper
            
            out.beginObject()
            out.name("initialValue")
            initialValueAdapter.write(out, stepper._initialValue)
            
            out.name("minValue")
            minValueAdapter.write(out, stepper._minValue)
            
            out.name("maxValue")
            maxValueAdapter.write(out, stepper._maxValue)
            
            out.name("action")
            actionAdapter.write(out, stepper._action)
            
            out.endObject()
        }
    }

    /**
     * Reads and writes a gradient stop as a JSON object with required keys location and color.
     */
    @Suppress("UNUSED")
    class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentSurfaceGradientGradientStop_TypeAdapter (
        gson: Gson
    ) : TypeAdapter<Component.Layout.Content.Surface.Gradient.GradientStop>() {
        private val gson = gson
        private val locationAdapter: TypeAdapter<Expressible<Double>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.java,                    Double::class.javaObjectType            ) as TypeToken<Expressible<Double>>
    )
        private val colorAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.java,                    String::class.java            ) as TypeToken<Expressible<String>>
    )

        @Throws(IOException::class)
        override fun read(`in`: JsonReader): Component.Layout.Content.Surface.Gradient.GradientStop? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            `in`.beginObject()
            var location: Expressible<Double>? = null
            var color: Expressible<String>? = null

            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "location" -> location = locationAdapter.read(`in`)
                    "color" -> color = colorAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()

            // location and color are both required. location is not range checked here.
            if (location == null) {
                throw IllegalArgumentException("Null or missing location for com.eldevan.remote_ui.models.components.Component.Layout.Content.Surface.Gradient.GradientStop")
            }
            if (color == null) {
                throw IllegalArgumentException("Null or missing color for com.eldevan.remote_ui.models.components.Component.Layout.Content.Surface.Gradient.GradientStop")
            }
            return ExpressibleComponentLayoutContentSurfaceGradientGradientStop(location, color)
        }

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Component.Layout.Content.Surface.Gradient.GradientStop?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleComponentLayoutContentSurfaceGradientGradientStop can be written.
            // Any other GradientStop causes a ClassCastException.
            val stop = value as ExpressibleComponentLayoutContentSurfaceGradientGradientStop
            
            out.beginObject()
            out.name("location")
            locationAdapter.write(out, stop._location)
            
            out.name("color")
            colorAdapter.write(out, stop._color)
            
            out.endObject()
        }
    }

    /**
     * Reads and writes a linear gradient as a JSON object with required keys start, end and
     * colors.
     */
    @Suppress("UNUSED")
    class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentSurfaceGradientLinear_TypeAdapter (
        gson: Gson
    ) : TypeAdapter<Component.Layout.Content.Surface.Gradient.Linear>() {
        private val gson = gson
        private val startAdapter: TypeAdapter<Expressible<Component.Layout.Content.Surface.Gradient.Point>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.java,                    Component.Layout.Content.Surface.Gradient.Point::class.java            ) as TypeToken<Expressible<Component.Layout.Content.Surface.Gradient.Point>>
    )
        private val endAdapter: TypeAdapter<Expressible<Component.Layout.Content.Surface.Gradient.Point>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.java,                    Component.Layout.Content.Surface.Gradient.Point::class.java            ) as TypeToken<Expressible<Component.Layout.Content.Surface.Gradient.Point>>
    )
        /**
         * Each element of colors is read and written by whatever adapter Gson returns for
         * GradientStop.
         */
        private val colorsAdapter: TypeAdapter<Expressible<List<Component.Layout.Content.Surface.Gradient.GradientStop>>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.java,                    TypeToken.getParameterized(
                    List::class.java,                        Component.Layout.Content.Surface.Gradient.GradientStop::class.java                    ).type            ) as TypeToken<Expressible<List<Component.Layout.Content.Surface.Gradient.GradientStop>>>
    )

        @Throws(IOException::class)
        override fun read(`in`: JsonReader): Component.Layout.Content.Surface.Gradient.Linear? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            `in`.beginObject()
            var start: Expressible<Component.Layout.Content.Surface.Gradient.Point>? = null
            var end: Expressible<Component.Layout.Content.Surface.Gradient.Point>? = null
            var colors: Expressible<List<Component.Layout.Content.Surface.Gradient.GradientStop>>? = null

            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "start" -> start = startAdapter.read(`in`)
                    "end" -> end = endAdapter.read(`in`)
                    "colors" -> colors = colorsAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()

            // start, end and colors are all required. An empty colors list still passes, because
            // only presence is checked.
            if (start == null) {
                throw IllegalArgumentException("Null or missing start for com.eldevan.remote_ui.models.components.Component.Layout.Content.Surface.Gradient.Linear")
            }
            if (end == null) {
                throw IllegalArgumentException("Null or missing end for com.eldevan.remote_ui.models.components.Component.Layout.Content.Surface.Gradient.Linear")
            }
            if (colors == null) {
                throw IllegalArgumentException("Null or missing colors for com.eldevan.remote_ui.models.components.Component.Layout.Content.Surface.Gradient.Linear")
            }
            return ExpressibleComponentLayoutContentSurfaceGradientLinear(start, end, colors)
        }

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Component.Layout.Content.Surface.Gradient.Linear?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleComponentLayoutContentSurfaceGradientLinear can be written. Any
            // other Linear causes a ClassCastException.
            val linear = value as ExpressibleComponentLayoutContentSurfaceGradientLinear
            
            out.beginObject()
            out.name("start")
            startAdapter.write(out, linear._start)
            
            out.name("end")
            endAdapter.write(out, linear._end)
            
            out.name("colors")
            colorsAdapter.write(out, linear._colors)
            
            out.endObject()
        }
    }
}
