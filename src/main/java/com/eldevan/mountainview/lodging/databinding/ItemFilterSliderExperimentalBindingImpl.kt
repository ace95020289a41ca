/*
 * Binds an experimental slider filter to a title, a results label and a Material RangeSlider. The
 * secondary constructor maps four views and passes the array to the private one. That
 * constructor's superclass call takes the results text and slider from slots 2 and 3 before init
 * clears the tags. setVariable and invalidateAll set dirty bits 0x1 and 0x2. When either is set,
 * executeBindings copies the item's texts onto the labels and rebuilds the slider's bounds, thumbs
 * and change listener, unless the user is pressing the slider.
 */
package com.eldevan.mountainview.lodging.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.google.android.material.slider.RangeSlider
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.impossiblyfast.filters.FilterOptionWithSelection
import com.eldevan.mountainview.lodging.impossiblyfast.list.SelectionsDisplayData
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterContent
import kotlin.ranges.IntProgression

class ItemFilterSliderExperimentalBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemFilterSliderExperimentalBinding(
    bindingComponent, root,
    bindings[2] as TextView,
    bindings[3] as RangeSlider
) {

    @JvmField
    var mDirtyFlags: Long = -1L

    @JvmField
    val mboundView1: TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(
                bindingComponent, root, mapBindings(
                    bindingComponent,
                    root,
                    4,
                    null,
                    null
                )
            )

    init {
        val linearlayout = bindings[0] as LinearLayout
        linearlayout.setTag(null)
        this.mboundView1 = bindings[1] as TextView
        this.mboundView1.setTag(null)
        this.priceFilterResultsText.setTag(null)
        this.priceFilterSlider.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item = mItem
        // minText and maxText take the content's bounds and fall back to 0 when the item or its
        // content is null.
        var minText: Int
        var textState: TextState? = null
        var maxText: Int
        var listener: ((Int, Int) -> Unit)? = null
        var range: IntProgression? = null
        var label: TextState? = null
        val dirtyFlagsWithItem3 = dirtyFlags and 3L
        if (dirtyFlagsWithItem3 != 0L) {
            if (item != null) {
                textState = item.label
                listener = item.onValueChanged
                val selection: SelectionsDisplayData.SliderExperimentalDisplayData? = item.selection
                range = selection?.range
                label = selection?.label
            }
            minText = 0
            maxText = 0
            if (item != null) {
                val content: FilterContent.SliderExperimental? = item.content
                if (content != null) {
                    minText = content.min
                    maxText = content.max
                }
            }
        }
        else {
            // When no bit is set the bounds go unused, but they still need an initial value on
            // this path.
            minText = 0
            maxText = 0
        }
        if (dirtyFlagsWithItem3 != 0L) {
            Bindings.safeText(mboundView1, textState)
            Bindings.safeText(priceFilterResultsText, label)

            // Leave the slider alone while the user is dragging it
            if (!priceFilterSlider.isPressed) {
                // Dropping the old listeners first keeps setValues below from reaching the
                // previous callback, and stops listeners piling up on each pass.
                priceFilterSlider.clearOnChangeListeners()
                priceFilterSlider.valueTo = maxText.toFloat()
                priceFilterSlider.valueFrom = minText.toFloat()
                priceFilterSlider.stepSize = 1.0f
                // A missing selection range puts the thumbs at the ends. With bounds 0 to 500 and
                // range 100..300 the values are [100, 300]; with no range they are [0, 500].
                priceFilterSlider.setValues(
                    listOf(
                        range?.first?.toFloat() ?: priceFilterSlider.valueFrom,
                        range?.last?.toFloat() ?: priceFilterSlider.valueTo
                    )
                )
                // The listener is copied to a local so the closure keeps this pass's callback. The
                // closure reports both thumbs truncated to ints, which are whole numbers here
                // because the step is 1.
                val onValueChanged = listener
                priceFilterSlider.addOnChangeListener { slider, _, _ ->
                    val values = slider.values
                    onValueChanged?.invoke(values[0].toInt(), values[1].toInt())
                }
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }


    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when(variableId) {
            56 -> {
                this.mItem = variable as FilterOptionWithSelection.SliderExperimental?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(56)
                super.requestRebind()
            }
            else -> return false
        }
        return true
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

}
