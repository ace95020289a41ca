/*
 * Binds one price breakdown section: a section title, a RecyclerView of lines shown only when
 * expanded, a total row with label, price and disclaimer, and a toggle text that carries the
 * expand handler. executeBindings walks from the item to its section and then to the section's
 * total line; any null link leaves the later values null. It then restyles the root background
 * according to the section style. Bit 0x1 comes from setVariable and bit 0x2 from invalidateAll,
 * and both are cleared together under the lock.
 */
package com.eldevan.mountainview.lodging.databinding

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroupStyleApplier
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.paris.ExtendableStyleBuilder
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextResource
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.booking.quote.Line
import com.eldevan.mountainview.lodging.booking.quote.Section
import com.eldevan.mountainview.lodging.payment.viewmodel.PriceBreakdown

class ItemBreakdownSectionBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemBreakdownSectionBinding(
    bindingComponent,
    root,
    bindings[6] as TextView,
    bindings[2] as RecyclerView,
    bindings[1] as TextView,
    bindings[4] as TextView
) {
    /**
     * Eight tagged views are mapped. Indexes 6, 2, 1 and 4 are passed to the base constructor, and
     * 0, 3, 5 and 7 are held here as fields.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null)
    )

    /**
     * Starts with every bit set; init replaces it with 0x2 through invalidateAll.
     */
    @JvmField
    var mDirtyFlags: Long = -1
    /**
     * Root container whose background is switched by section style.
     */
    @JvmField
    val mboundView0: LinearLayout
    /**
     * Total row wrapper, bound for visibility from the total line.
     */
    @JvmField
    val mboundView3: ConstraintLayout
    /**
     * Shows the total price as HTML text.
     */
    @JvmField
    val mboundView5: TextView
    /**
     * Toggle view that receives the click handler, the show-more label and a visibility flag.
     */
    @JvmField
    val mboundView7: TextView
    /**
     * True while either dirty bit is set.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2 }
        requestRebind()
    }

    /**
     * Accepts only id 56 and casts the value to a breakdown section, so a value of another type
     * fails the cast. Any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            56 -> {
                mItem = variable as PriceBreakdown.BreakdownSection?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1
                }
                notifyPropertyChanged(56)
                super.requestRebind()
            }
            else -> {
                return false
            }
        }
        return true
    }

    /**
     * Nothing observable is watched, so field changes never trigger a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Snapshots and clears the dirty bits under the lock, then derives every value before touching
     * any view.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        val item = mItem
        var isExpanded = false
        var onToggleExpansion: (() -> Unit)? = null
        var showMoreText: TextResource? = null
        var title: String? = null
        var totalPrice: String? = null
        var totalDisclaimer: String? = null
        var totalTitle: String? = null
        var isTotal = false
        var section: Section? = null
        var totalLine: Line? = null
        var sectionStyle: Section.SectionStyle? = null

        // Values are read in a chain: a null item leaves section null, which leaves totalLine
        // null, so every derived string stays null.
        if (dirtyFlags and 0x3L != 0L) {
            if (item != null) {
                isExpanded = item.isExpanded
                onToggleExpansion = item.onToggleExpansion
                showMoreText = item.showMoreText
                section = item.section
            }
            if (section != null) {
                title = section.title
                totalLine = section.totalLine
                sectionStyle = section.style
            }
            if (totalLine != null) {
                totalPrice = totalLine.price
                totalDisclaimer = totalLine.disclaimer
                totalTitle = totalLine.label
            }
            // Any style other than Primary gives true, including a null style when there is no
            // section. For example, Primary yields false, and the toggle's visibility is then
            // bound from false.
            isTotal = sectionStyle !== Section.SectionStyle.Primary
        }
        if (dirtyFlags and 0x3 != 0L) {
            Bindings.textOrHiddenStr(disclaimer, totalDisclaimer)
            var mboundView0Parisi0 = mboundView0
            // primary sections get a white background, the others a rounded light gray one
            if (sectionStyle == Section.SectionStyle.Primary) {
                run {
                    // Each branch builds a one-entry style that puts a resource under the
                    // Paris_View styleable at index 1 and applies it to the root. A null style
                    // takes the rounded gray branch.
                    val __parisStyleApplier = ViewGroupStyleApplier(mboundView0Parisi0)
                    val styleBuilder = ExtendableStyleBuilder<ViewGroup>()
                    styleBuilder.builder.putRes(
                        com.airbnb.paris.R.styleable.Paris_View[1],
                        R.color.white
                    )
                    __parisStyleApplier.apply(styleBuilder.build())
                }
            } else {
                run {
                    val __parisStyleApplier = ViewGroupStyleApplier(mboundView0Parisi0)
                    val styleBuilder = ExtendableStyleBuilder<ViewGroup>()
                    styleBuilder.builder.putRes(
                        com.airbnb.paris.R.styleable.Paris_View[1],
                        R.drawable.bg_rounded_corners_lightgray_5dp_no_ripple
                    )
                    __parisStyleApplier.apply(styleBuilder.build())
                }
            }

            // The total row's visibility is bound from the total line itself, so a section without
            // a total line passes null.
            Bindings.visibility(mboundView3, totalLine)
            Bindings.htmlText(mboundView5, totalPrice, null, false)
            // The toggle's click handler and label come from the item, and its visibility comes
            // from the style check above.
            Bindings.onClick(mboundView7, onToggleExpansion)
            Bindings.safeText(mboundView7, showMoreText)
            Bindings.visibility(mboundView7, isTotal)
            // The section lines are bound from isExpanded, which stays false when there is no
            // item.
            Bindings.visibility(sectionLinesRecyclerview, isExpanded)
            // sectionTitle gets the section's own title. this.title is the view, shadowed here by
            // the local title string, and it gets the total line's label.
            Bindings.textOrHiddenStr(sectionTitle, title)
            Bindings.htmlText(this.title, totalTitle, null, false)
        }
    }

    /**
     * Clears the view tags after mapping, then schedules the first full bind.
     */
    init {
        disclaimer.tag = null
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.tag = null
        mboundView3 = bindings[3] as ConstraintLayout
        mboundView3.tag = null
        mboundView5 = bindings[5] as TextView
        mboundView5.tag = null
        mboundView7 = bindings[7] as TextView
        mboundView7.tag = null
        sectionLinesRecyclerview.tag = null
        sectionTitle.tag = null
        title.tag = null
        setRootTag(root)
        invalidateAll()
    }
}
