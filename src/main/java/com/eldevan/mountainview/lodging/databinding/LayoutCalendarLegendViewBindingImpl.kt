/*
 * Binds the calendar legend from one LegendView item: a deals headline, a flexbox of legend
 * entries, a progress spinner and the root's visibility. Setting the item through setVariable with
 * id 56 or through setItem sets bit 0x1 and requests a rebind. Each executeBindings pass clears
 * the flexbox and inflates one legend entry per deal bucket. It picks each entry's colors from
 * CalendarColor.COLORS by bucket position and the item's color mode, passes the resolved color
 * ints to the entry through ids 10 and 119, and binds the entry at once. The headline, the root's
 * visibility and the spinner follow the item's title, the item itself and its processing flag.
 */
package com.eldevan.mountainview.lodging.databinding

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.eldevan.mountainview.calendar.model.CalendarColor
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.coloredcalendar.viewmodel.LodgingCalendarColorResolver

public class LayoutCalendarLegendViewBindingImpl : LayoutCalendarLegendViewBinding {
    @JvmField
    val mboundView0: androidx.constraintlayout.widget.ConstraintLayout;

    @JvmField
    var mDirtyFlags: Long = -1L;
    /**
     * Four slots are mapped: the root, the headline, the flexbox and the spinner.
     */
    constructor( bindingComponent: androidx.databinding.DataBindingComponent?,  root: android.view.View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null)) 
   private constructor( bindingComponent: androidx.databinding.DataBindingComponent?,  root: android.view.View,  bindings: Array<out Any?>) : super(bindingComponent, root, 
        bindings[ 2] as com.google.android.flexbox.FlexboxLayout,
        bindings[ 1] as android.widget.TextView,
        bindings[ 3] as android.widget.ProgressBar) {
        this.calendarLegend.setTag(null);
        this.dealsHeadline.setTag(null);
        this.mboundView0 = bindings[ 0] as androidx.constraintlayout.widget.ConstraintLayout
        this.mboundView0.setTag(null);
        this.progressCircular.setTag(null);
        setRootTag(root)
        invalidateAll()
    }

    public override fun invalidateAll(): Unit {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
                if (mDirtyFlags != 0L) {
                    return true
                }
            }
            return false
    }

    public override fun setVariable(variableId: Int,  variable: Any?): Boolean  {
        var variableSet = true;
            if (56 == variableId) {
                setItem(variable as com.eldevan.mountainview.lodging.coloredcalendar.viewmodel.LegendView?)
            }
            else {
                variableSet = false
            }
            return variableSet;
    }

    public override fun setItem(Item: com.eldevan.mountainview.lodging.coloredcalendar.viewmodel.LegendView?): Unit {
        this.mItem = Item
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll; the mask 0x3 in executeBindings covers
            // both bits.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(56)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int,  `object`: Any?,  fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings(): Unit {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            // Zeroed under the lock, so a setItem during the pass leaves its bit set for the next
            // one.
            mDirtyFlags = 0
        }
        var colorMode: com.eldevan.mountainview.lodging.coloredcalendar.viewmodel.LodgingCalendarColorResolver.ColorMode? = null
        var dealsTitle: com.eldevan.databinding.TextState? = null
        // Stays false when the item is null; that false, not null, is what reaches the spinner's
        // visibility binding.
        var processing: Boolean = false
        var item: com.eldevan.mountainview.lodging.coloredcalendar.viewmodel.LegendView? = mItem
        var calendarDeals: com.eldevan.mountainview.lodging.calendar.model.CalendarDeals? = null

        if ((dirtyFlags and 0x3L) != 0L) {



                if (item != null) {
                    // read item.colorMode
                    colorMode = item.colorMode
                    // read item.processing
                    processing = item.processing
                    // read item.calendarDeals
                    calendarDeals = item.calendarDeals
                    // read item.dealsTitle
                    dealsTitle = item.dealsTitle
                }
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            com.eldevan.databinding.Bindings.visibility(this.calendarLegend, calendarDeals);
            // The legend is cleared and rebuilt on every pass; the tag written below is never
            // compared here.
            this.calendarLegend.removeAllViews();
            run {

                this.calendarLegend.setTag(if (calendarDeals == null) 0 else calendarDeals.hashCode());
                if (calendarDeals != null) {
                    run {
                        // A null bucket list leaves the legend empty after the clear.
                        val buckets = calendarDeals.buckets;
                        if (buckets != null) {
                            for (bucket in buckets) {
                                // A new inflater is taken from the flexbox context for each
                                // bucket; attachToParent true appends each entry in bucket order.
                                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(this.calendarLegend.getContext()), R.layout.list_item_calendar_legend, this.calendarLegend, true, null);
                                binding.setVariable(56, bucket);
                                // indexOf returns the position of the first equal bucket, so equal
                                // buckets share a color. Example with a four-color palette: a
                                // bucket at index 5 gives min(5, 3) = 3.
                                val index = calendarDeals.buckets.indexOf(bucket)
                                // buckets past the end of the palette reuse its last color
                                val color = CalendarColor.COLORS[java.lang.Math.min(index, CalendarColor.COLORS.size - 1)]
                                // A null colorMode is treated as COLORS.
                                val dayColor = when (colorMode) {
                                    LodgingCalendarColorResolver.ColorMode.COLORS, null -> color.dayColor
                                    LodgingCalendarColorResolver.ColorMode.SHADE -> color.shade
                                }
                                // Color resource ids are resolved to color ints with the flexbox
                                // context before being handed over, so the entry receives final
                                // color values.
                                binding.setVariable(10, ContextCompat.getColor(this.calendarLegend.getContext(), dayColor));
                                val textColor = when (colorMode) {
                                    LodgingCalendarColorResolver.ColorMode.COLORS, null -> color.textColor
                                    LodgingCalendarColorResolver.ColorMode.SHADE -> color.textShadingColor
                                }
                                binding.setVariable(119, ContextCompat.getColor(this.calendarLegend.getContext(), textColor));
                                // Bound immediately, so each entry shows its colors before the
                                // next one is inflated.
                                binding.executePendingBindings();
                            }
                        }
                    }
                }
                com.eldevan.databinding.Bindings.safeText(this.dealsHeadline, dealsTitle);
                // The root's visibility follows the item itself and is set again on every pass.
                com.eldevan.databinding.Bindings.visibility(this.mboundView0, item);
                com.eldevan.databinding.Bindings.visibility(this.progressCircular, processing);
            }
        }
    }
}
