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
import com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery
import com.eldevan.remote_ui.models.components.Component.Primary.KDEChart
import com.eldevan.remote_ui.models.components.Component.Primary.KDEChart.Selection.RangeSelection
import com.eldevan.remote_ui.models.components.Component.Primary.KDEChart.Selection.SingleSelection
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryImageGallery
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryKDEChart
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryKDEChartSelectionRangeSelection
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryKDEChartSelectionSingleSelection

/**
 * Each nested adapter maps a JSON object to the Expressible implementation of one component model
 * and back. Reading always yields that implementation and writing requires it, so a value read
 * here can be written back under the same keys.
 */
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory: RemoteUiModelsExpressibleTypeAdapterFactory() {

    /**
     * The caller supplies the field adapters. loading and overlay are the only ones typed to
     * produce null, and the required checks in read do not cover them.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryImageGallery_TypeAdapter(private val pages: TypeAdapter<Expressible<List<ImageGallery.Page>>>, private val initialPageIndex: TypeAdapter<Expressible<Int>>, private val aspectRatio: TypeAdapter<Expressible<ImageGallery.AspectRatio>>, private val loading: TypeAdapter<Expressible<ImageGallery.LoadingIndicator>?>, private val overlay: TypeAdapter<Expressible<ImageGallery.Overlay>?>, private val action: TypeAdapter<Expressible<List<Deferred<Action>>>>): TypeAdapter<ImageGallery>() {
        override fun read(`in`: JsonReader): ImageGallery? {
            // The JSON null is consumed before returning, so the caller's reader continues after
            // it instead of seeing the same token again.
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            } else {
                var _pages: Expressible<List<ImageGallery.Page>>? = null
                var _initialPageIndex: Expressible<Int>? = null
                var _aspectRatio: Expressible<ImageGallery.AspectRatio>? = null
                var _loading: Expressible<ImageGallery.LoadingIndicator>? = null
                var _overlay: Expressible<ImageGallery.Overlay>? = null
                var _action: Expressible<List<Deferred<Action>>>? = null
                `in`.beginObject()
                while (`in`.hasNext()) {
                    // Keys may arrive in any order, and a repeated key overwrites the earlier one,
                    // so the last occurrence wins. An unknown key has its whole value skipped,
                    // nested objects included, so extra fields do not fail the read and the reader
                    // stays aligned on the next name.
                    when (`in`.nextName()) {
                        "pages" -> _pages = pages.read(`in`)
                        "initialPageIndex" -> _initialPageIndex = initialPageIndex.read(`in`)
                        "aspectRatio" -> _aspectRatio = aspectRatio.read(`in`)
                        "loading" -> _loading = loading.read(`in`)
                        "overlay" -> _overlay = overlay.read(`in`)
                        "action" -> _action = action.read(`in`)
                        else -> `in`.skipValue()
                    }
                }
                // The closing brace is consumed before validation, so the reader is already past
                // this object whenever a required-field error is thrown.
                `in`.endObject()
                // A key whose value its adapter read as null lands here just like an absent key,
                // hence "null or missing". initialPageIndex, loading and overlay are never checked
                // and may stay null.
                if (_pages == null) {
                    throw IllegalArgumentException("Null or missing pages for com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery")
                }
                if (_aspectRatio == null) {
                    throw IllegalArgumentException("Null or missing aspectRatio for com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery")
                }
                if (_action == null) {
                    throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery")
                }
                return ExpressibleComponentPrimaryImageGallery(pages = _pages, initialPageIndex = _initialPageIndex, aspectRatio = _aspectRatio, loading = _loading, overlay = _overlay, action = _action)
            }
        }

        override fun write(out: JsonWriter, value: ImageGallery?) {
            if (value == null) {
                out.nullValue()
            } else {
                // Only the Expressible subclass exposes the raw Expressible fields. Any other
                // ImageGallery implementation fails this cast with a ClassCastException.
                val expressibleValue = value as ExpressibleComponentPrimaryImageGallery
                out.beginObject()
                // All six keys are written every time, in this fixed order, optional ones
                // included. The field adapter decides how a null optional is emitted. Because read
                // accepts any key order, the output reads back into an equal set of fields.
                out.name("pages")
                pages.write(out, expressibleValue._pages)
                out.name("initialPageIndex")
                initialPageIndex.write(out, expressibleValue._initialPageIndex)
                out.name("aspectRatio")
                aspectRatio.write(out, expressibleValue._aspectRatio)
                out.name("loading")
                loading.write(out, expressibleValue._loading)
                out.name("overlay")
                overlay.write(out, expressibleValue._overlay)
                out.name("action")
                action.write(out, expressibleValue._action)
                out.endObject()
            }
        }
    }

    /**
     * Unlike the gallery adapter, this one fetches its field adapters from gson once, at
     * construction, and reuses them for every read and write. start and end share a type but are
     * looked up separately.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryKDEChartSelectionRangeSelection_TypeAdapter(private val gson: Gson): TypeAdapter<RangeSelection>() {
        /**
         * javaObjectType yields java.lang.Double. Double::class.java would give the primitive
         * double, which cannot be a generic type argument, so the token must name the boxed class.
         */
        private val start: TypeAdapter<Expressible<Double>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Double::class.javaObjectType) as TypeToken<Expressible<Double>>)
        private val end: TypeAdapter<Expressible<Double>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Double::class.javaObjectType) as TypeToken<Expressible<Double>>)
        private val startAction: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
        private val endAction: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
        override fun read(`in`: JsonReader): RangeSelection? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            } else {
                var _start: Expressible<Double>? = null
                var _end: Expressible<Double>? = null
                var _startAction: Expressible<List<Deferred<Action>>>? = null
                var _endAction: Expressible<List<Deferred<Action>>>? = null
                `in`.beginObject()
                while (`in`.hasNext()) {
                    when (`in`.nextName()) {
                        "start" -> _start = start.read(`in`)
                        "end" -> _end = end.read(`in`)
                        "startAction" -> _startAction = startAction.read(`in`)
                        "endAction" -> _endAction = endAction.read(`in`)
                        else -> `in`.skipValue()
                    }
                }
                `in`.endObject()
                // start, end, startAction and endAction are all required. Any of them absent or
                // read as null rejects the whole selection.
                if (_start == null) {
                    throw IllegalArgumentException("Null or missing start for com.eldevan.remote_ui.models.components.Component.Primary.KDEChart.Selection.RangeSelection")
                }
                if (_end == null) {
                    throw IllegalArgumentException("Null or missing end for com.eldevan.remote_ui.models.components.Component.Primary.KDEChart.Selection.RangeSelection")
                }
                if (_startAction == null) {
                    throw IllegalArgumentException("Null or missing startAction for com.eldevan.remote_ui.models.components.Component.Primary.KDEChart.Selection.RangeSelection")
                }
                if (_endAction == null) {
                    throw IllegalArgumentException("Null or missing endAction for com.eldevan.remote_ui.models.components.Component.Primary.KDEChart.Selection.RangeSelection")
                }
                return ExpressibleComponentPrimaryKDEChartSelectionRangeSelection(start = _start, end = _end, startAction = _startAction, endAction = _endAction)
            }
        }

        override fun write(out: JsonWriter, value: RangeSelection?) {
            if (value == null) {
                out.nullValue()
            } else {
                // Writing requires the Expressible subclass produced by read. Any other
                // RangeSelection fails this cast.
                val expressibleValue = value as ExpressibleComponentPrimaryKDEChartSelectionRangeSelection
                out.beginObject()
                out.name("start")
                start.write(out, expressibleValue._start)
                out.name("end")
                end.write(out, expressibleValue._end)
                out.name("startAction")
                startAction.write(out, expressibleValue._startAction)
                out.name("endAction")
                endAction.write(out, expressibleValue._endAction)
                out.endObject()
            }
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryKDEChartSelectionSingleSelection_TypeAdapter(private val gson: Gson): TypeAdapter<SingleSelection>() {
        private val value: TypeAdapter<Expressible<Double>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Double::class.javaObjectType) as TypeToken<Expressible<Double>>)
        private val action: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
        override fun read(`in`: JsonReader): SingleSelection? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            } else {
                var _value: Expressible<Double>? = null
                var _action: Expressible<List<Deferred<Action>>>? = null
                `in`.beginObject()
                while (`in`.hasNext()) {
                    when (`in`.nextName()) {
                        "value" -> _value = value.read(`in`)
                        "action" -> _action = action.read(`in`)
                        else -> `in`.skipValue()
                    }
                }
                `in`.endObject()
                // Both value and action are required. A selection with only one of them is
                // rejected.
                if (_value == null) {
                    throw IllegalArgumentException("Null or missing value for com.eldevan.remote_ui.models.components.Component.Primary.KDEChart.Selection.SingleSelection")
                }
                if (_action == null) {
                    throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Component.Primary.KDEChart.Selection.SingleSelection")
                }
                return ExpressibleComponentPrimaryKDEChartSelectionSingleSelection(value = _value, action = _action)
            }
        }

        override fun write(out: JsonWriter, value: SingleSelection?) {
            if (value == null) {
                out.nullValue()
            } else {
                // Same precondition as the other writers: only the Expressible subclass can be
                // written.
                val expressibleValue = value as ExpressibleComponentPrimaryKDEChartSelectionSingleSelection
                out.beginObject()
                out.name("value")
                // Here `value` is the write parameter, so the field adapter property has to be
                // reached through `this`. Without the qualifier the name resolves to the
                // SingleSelection being written.
                this.value.write(out, expressibleValue._value)
                out.name("action")
                action.write(out, expressibleValue._action)
                out.endObject()
            }
        }
    }

    /**
     * selection is read through whatever adapter gson supplies for the KDEChart.Selection parent
     * type, not through the RangeSelection or SingleSelection adapters directly.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryKDEChart_TypeAdapter(private val gson: Gson): TypeAdapter<KDEChart>() {
        private val selection: TypeAdapter<Expressible<KDEChart.Selection>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, KDEChart.Selection::class.java) as TypeToken<Expressible<KDEChart.Selection>>)
        /**
         * The list element also uses the boxed java.lang.Double, since a List cannot hold the
         * primitive type.
         */
        private val values: TypeAdapter<Expressible<List<Double>>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, Double::class.javaObjectType).type) as TypeToken<Expressible<List<Double>>>)
        private val bandwidthScalingCoefficient: TypeAdapter<Expressible<Double>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Double::class.javaObjectType) as TypeToken<Expressible<Double>>)
        /**
         * The runtime type carries no Kotlin nullability, so a plain String token also serves
         * Expressible<String?>. The cast is unchecked.
         */
        private val tintColor: TypeAdapter<Expressible<String?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)
        private val contentId: TypeAdapter<Expressible<String?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)
        override fun read(`in`: JsonReader): KDEChart? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            } else {
                var _selection: Expressible<KDEChart.Selection>? = null
                var _values: Expressible<List<Double>>? = null
                var _bandwidthScalingCoefficient: Expressible<Double>? = null
                var _tintColor: Expressible<String?>? = null
                var _contentId: Expressible<String?>? = null
                `in`.beginObject()
                while (`in`.hasNext()) {
                    when (`in`.nextName()) {
                        "selection" -> _selection = selection.read(`in`)
                        "values" -> _values = values.read(`in`)
                        "bandwidthScalingCoefficient" -> _bandwidthScalingCoefficient = bandwidthScalingCoefficient.read(`in`)
                        "tintColor" -> _tintColor = tintColor.read(`in`)
                        "contentId" -> _contentId = contentId.read(`in`)
                        else -> `in`.skipValue()
                    }
                }
                `in`.endObject()
                // selection, values and bandwidthScalingCoefficient are required. tintColor and
                // contentId may be absent or null and pass through unchanged.
                if (_selection == null) {
                    throw IllegalArgumentException("Null or missing selection for com.eldevan.remote_ui.models.components.Component.Primary.KDEChart")
                }
                if (_values == null) {
                    throw IllegalArgumentException("Null or missing values for com.eldevan.remote_ui.models.components.Component.Primary.KDEChart")
                }
                if (_bandwidthScalingCoefficient == null) {
                    throw IllegalArgumentException("Null or missing bandwidthScalingCoefficient for com.eldevan.remote_ui.models.components.Component.Primary.KDEChart")
                }
                return ExpressibleComponentPrimaryKDEChart(selection = _selection, values = _values, bandwidthScalingCoefficient = _bandwidthScalingCoefficient, tintColor = _tintColor, contentId = _contentId)
            }
        }

        override fun write(out: JsonWriter, value: KDEChart?) {
            if (value == null) {
                out.nullValue()
            } else {
                // Only the Expressible subclass can be written. Every key, including the optional
                // tintColor and contentId, is emitted in this fixed order.
                val expressibleValue = value as ExpressibleComponentPrimaryKDEChart
                out.beginObject()
                out.name("selection")
                selection.write(out, expressibleValue._selection)
                out.name("values")
                values.write(out, expressibleValue._values)
                out.name("bandwidthScalingCoefficient")
                bandwidthScalingCoefficient.write(out, expressibleValue._bandwidthScalingCoefficient)
                out.name("tintColor")
                tintColor.write(out, expressibleValue._tintColor)
                out.name("contentId")
                contentId.write(out, expressibleValue._contentId)
                out.endObject()
            }
        }
    }
}
