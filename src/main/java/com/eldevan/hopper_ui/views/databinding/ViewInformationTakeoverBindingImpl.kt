/*
 * Fills the information takeover sheet from a State. setState, or setVariable with id 106, stores
 * the state and marks it dirty. Once the state holds a loaded takeover, executeBindings wires the
 * close action, sets the illustration and texts, rebuilds the item rows and binds both buttons.
 * The flags are reset to zero under a lock before mState is read, so a concurrent setState is
 * picked up by a later pass.
 */
package com.eldevan.hopper_ui.views.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.google.android.material.button.MaterialButton
import com.eldevan.databinding.Bindings
import com.eldevan.hopper_ui.views.itemizedinformation.ItemizedInformation
import com.eldevan.hopper_ui.views.itemizedinformation.information
import com.eldevan.hopper_ui.views.takeover.information.State

/**
 * Positions 1 to 7 of the mapped array are cast in the order the parent constructor takes them:
 * close, illustration, title, subtitle, items, primary button and dismiss button.
 */
class ViewInformationTakeoverBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ViewInformationTakeoverBinding(
        bindingComponent, root,
        bindings[1] as ImageView,
        bindings[2] as ImageView,
        bindings[3] as TextView,
        bindings[4] as TextView,
        bindings[5] as LinearLayout,
        bindings[6] as MaterialButton,
        bindings[7] as MaterialButton
    ) {

    /**
     * Bit 0x1 marks a change from setState and bit 0x2 is set by invalidateAll.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Eight views are mapped: the root plus the seven named ones.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null))

    init {
        (bindings[0] as View).tag = null
        close.tag = null
        illustration.tag = null
        title.tag = null
        subtitle.tag = null
        takeoverItems.tag = null
        primaryCta.tag = null
        dismissCta.tag = null
        setRootTag(root)
        // Sets flag 0x2 so the first pass runs; with no state yet, that pass changes no view.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // There is no included binding, so only this binding's flags count.
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (106 == variableId) {
            setState(variable as State?)
            return true
        }
        return false
    }

    override fun setState(State: State?) {
        // Stored before the flags are set, so the pass requested below sees the new state.
        this.mState = State
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(106)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Only a loaded state carries a takeover; while loading the views keep what they show.
        val takeover = (mState as? State.Loaded)?.takeover
        // For example, a pass with flags 0x2 and a Loaded state binds every view, while the same
        // flags with any other state leave all views unchanged.
        if ((dirtyFlags and 0x3L) != 0L && takeover != null) {
            // The close image gets the takeover's close action as its click handler.
            Bindings.onClick(close, takeover.close)
            Bindings.safeDrawable(illustration, takeover.illustration)
            Bindings.safeText(title, takeover.title)
            Bindings.safeText(subtitle, takeover.subtitle)
            // items has no element type; its itemized information rows are shown in order.
            information(takeoverItems, takeover.items.filterIsInstance<ItemizedInformation>())
            Bindings.ctaButton(primaryCta, takeover.primaryCta, null)
            Bindings.ctaButton(dismissCta, takeover.dismissCta, null)
        }
    }
}
