/*
 * Binds one support card to a GridVipSupportCard. It fills the accessory label and its colours,
 * the card's click handler and selection stroke, a header include, a select-button include and a
 * detail list inflated by hand. setItem and invalidateAll raise bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock, reads the card's fields
 * and pushes them out. The header and select-button bindings are contained bindings: their
 * lifecycle owner, invalidation and pending state follow this binding, and they are flushed at the
 * end of every pass.
 */
package com.eldevan.help.views.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.card.MaterialCardView
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextState
import com.eldevan.help.views.GridVipSupport
import com.eldevan.help.views.R

/**
 * mapBindings fills 7 slots. Slot 0 is the root FrameLayout, 1 the MaterialCardView and 2 the
 * LinearLayout hosting the includes. Slots 3 and 4 go to the base class, and 5 and 6 hold the
 * header and select-button bindings.
 */
class GridVipSupportCardBindingImpl @JvmOverloads constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?> = ViewDataBinding.mapBindings(
        bindingComponent,
        root,
        7,
        sIncludes,
        null
    )
) : GridVipSupportCardBinding(
    root,
    bindings[4] as LinearLayout,
    bindings[3] as TextView,
    bindingComponent
) {
    /**
     * The card view that receives both the click handler and the selection stroke colour.
     */
    val mboundView1: MaterialCardView
    val mboundView21: GridVipSupportCardHeaderBinding
    val mboundView22: GridVipSupportCardSelectButtonBinding

    // bit 0: item changed, bit 1: full rebind requested
    var mDirtyFlags: Long = -1

    /**
     * Stores the card, sets bit 0, announces property id 56 and schedules a rebind; a null card is
     * accepted.
     */
    override fun setItem(item: GridVipSupport.GridVipSupportCard?) {
        mItem = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(56)
        super.requestRebind()
    }

    /*
     * Listeners, invalidate and dirty flags
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        // Only the two included bindings receive the owner, because the card view and the
        // accessory are plain views.
        super.setLifecycleOwner(lifecycleOwner)
        mboundView21.lifecycleOwner = lifecycleOwner
        mboundView22.lifecycleOwner = lifecycleOwner
    }

    /**
     * Pending work exists if this binding has any dirty bit or either included binding still has
     * pending bindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true
        }
        return if (mboundView22.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * Sets the full-rebind bit, which mask 3 in executeBindings counts as a change, and
     * invalidates both includes before scheduling.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2
        }
        mboundView21.invalidateAll()
        mboundView22.invalidateAll()
        requestRebind()
    }

    /**
     * No observable fields are tracked, so a field change never causes a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    /**
     * Only variable id 56 is accepted, cast to GridVipSupportCard; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (56 == variableId) {
            setItem(variable as GridVipSupport.GridVipSupportCard?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun executeBindings() {
        val bgResId: Int
        var isSelected = false
        var item: GridVipSupport.GridVipSupportCard? = null
        var selectButton: String? = null
        var subtitle: TextState? = null
        var details: List<GridVipSupport.GridVipSupportDetail>? = null
        var title: TextState? = null
        var bgColor = 0
        var textColor = 0
        var onClick: Function0<Unit>? = null
        var accessoryLabel: TextState? = null
        var dirtyFlags: Long = 0
        // Copying and zeroing the flags in one locked step keeps a setItem that arrives during the
        // bind for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        item = mItem
        // Mask 3 keeps bits 0 and 1, so setItem (flags 1) and invalidateAll (flags 2) both give a
        // non-zero sync and rebind the views.
        val sync: Long = dirtyFlags and 3L
        if (sync != 0L) {
            // A null card leaves isSelected false, both colours 0 and every reference null, so the
            // stroke becomes gray_10, the accessory colours stay as they were and onClick is
            // passed as null.
            item?.let {
                selectButton = it.selectButton
                subtitle = it.headerSubtitle
                details = it.details
                isSelected = it.isSelected
                textColor = it.accessoryTextColor
                title = it.headerLabel
                bgColor = it.accessoryBackgroundColor
                accessoryLabel = it.accessoryLabel
                onClick = it.onClick
            }

            // The stroke is green_50 when isSelected is true and gray_10 when it is false.
            if (isSelected) {
                bgResId = R.color.green_50
            } else {
                bgResId = R.color.gray_10
            }
        } else {
            // Reached only when no bit is set, and then the stroke is not touched, so this 0 is
            // never read.
            bgResId = 0
        }
        if (sync != 0L) {
            Bindings.safeText(this.accessory, accessoryLabel)
            Bindings.visibility(this.accessory, accessoryLabel)
            // The colours are resource ids, so a 0 from a missing item keeps the current colours.
            accessoryTextViewBindingAdapter(
                this.accessory, bgColor,
                textColor
            )
            // The same handler goes on the whole card and on the select button's root, so both
            // respond to a tap.
            Bindings.onClick(mboundView1, onClick)
            mboundView1.strokeColor = ViewDataBinding.getColorFromResource(mboundView1, bgResId)
            mboundView21.setTitle(title)
            mboundView21.setSubtitle(subtitle)
            // The details feed both the select-button include and the hand-built list under
            // vipBenefits.
            mboundView22.setGridVipSupportDetails(details)
            mboundView22.setIsSelected(isSelected)
            mboundView22.setTextOff(selectButton)
            Bindings.onClick(mboundView22.getRoot(), onClick)
            Bindings.visibility(mboundView22.getRoot(), selectButton)
            textViewVipBenefitsBindingAdapter(vipBenefits, details)
        }
        // These run on every pass, so the header and button apply new values and their own pending
        // changes even when this binding had nothing dirty.
        ViewDataBinding.executeBindingsOn(mboundView21)
        ViewDataBinding.executeBindingsOn(mboundView22)
    }

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts

        init {
            sIncludes = ViewDataBinding.IncludedLayouts(7)
            sIncludes.setIncludes(
                2,
                arrayOf(
                    "grid_vip_support_card_header",
                    "grid_vip_support_card_select_button"
                ),
                intArrayOf(5, 6),
                intArrayOf(
                    R.layout.grid_vip_support_card_header,
                    R.layout.grid_vip_support_card_select_button
                )
            )
        }

        // A colour resource of 0 leaves the corresponding colour untouched.
        @JvmStatic
        fun accessoryTextViewBindingAdapter(
            textView: TextView,
            @ColorRes bgColor: Int,
            @ColorRes textColor: Int
        ) {
            // Set the background color
            if (bgColor != 0) {
                // A non-zero id that is not a colour resource makes getColor throw
                // Resources.NotFoundException.
                textView.setBackgroundColor(textView.context.getColor(bgColor))
            }

            //Set text color
            if (textColor != 0) {
                textView.setTextColor(textView.context.getColor(textColor))
            }
        }

        // The list is rebuilt only when the details' hash code differs from the stored tag.
        @JvmStatic
        fun textViewVipBenefitsBindingAdapter(
            view: LinearLayout,
            details: List<GridVipSupport.GridVipSupportDetail>?
        ) {
            // The tag holds the hash of the last details. Null details hash to 0 through Kotlin's
            // nullable hashCode, and a null tag never matches, so the first call always builds the
            // list.
            if (view.tag == details.hashCode()) {
                return
            }
            // Old rows are removed before rebuilding, so repeated rebinds never stack duplicates.
            view.removeAllViews()
            view.tag = details.hashCode()
            details?.let {
                val layoutInflater = LayoutInflater.from(view.context)
                for (detail in it) {
                    // Each detail inflates one list item that is appended to the container in list
                    // order.
                    val binding = DataBindingUtil.inflate<ViewDataBinding>(
                        layoutInflater,
                        R.layout.grid_vip_support_card_list_item, view, true, null
                    )
                    // The detail is passed under variable id 56 and bound at once, so the row
                    // shows its values before the next frame.
                    binding.setVariable(56, detail)
                    binding.executePendingBindings()
                }
            }
        }
    }

    init {
        // Clearing these tags matters for vipBenefits, whose tag the detail adapter reuses to
        // store its hash.
        this.accessory.tag = null
        mboundView1 = bindings[1] as MaterialCardView
        mboundView1.tag = null
        (bindings[0] as FrameLayout).tag = null
        mboundView21 = bindings[5] as GridVipSupportCardHeaderBinding
        setContainedBinding(mboundView21)
        (bindings[2] as LinearLayout).tag = null
        mboundView22 = bindings[6] as GridVipSupportCardSelectButtonBinding
        setContainedBinding(mboundView22)
        this.vipBenefits.tag = null
        setRootTag(root)
        // Sets the full-rebind bit so the first executeBindings fills every view.
        invalidateAll()
    }
}
