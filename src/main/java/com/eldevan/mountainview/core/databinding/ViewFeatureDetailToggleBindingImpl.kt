/*
 * Binds a FeatureDetailToggleView state to a row of views: an icon, a title, a message, a link
 * text view and a switch. setState and invalidateAll set bits in mDirtyFlags and request a rebind.
 * Later, executeBindings takes and clears those bits under the object lock, reads each field of
 * the state once, and pushes the values into the views through the Bindings helpers. Any dirty bit
 * rebinds every view. A null state resets the views to null values and leaves the switch
 * unchecked.
 */
package com.eldevan.mountainview.core.databinding

import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import com.google.android.material.switchmaterial.SwitchMaterial
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.views.cell.FeatureDetailToggleView

/**
 * The private constructor receives the six views that mapBindings found, indexed by their binding
 * tags. It hands five of them to the base binding, and the sixth becomes mboundView5.
 */
class ViewFeatureDetailToggleBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<out Any?>
) : ViewFeatureDetailToggleBinding(bindingComponent, root,
    (os[1] as ImageView),
    (os[0] as ConstraintLayout),
    (os[4] as TextView),
    (os[3] as SwitchMaterial),
    (os[2] as TextView)
) {
    /**
     * Bit 0x1 marks a changed state and bit 0x2 marks a full invalidation; the starting value of
     * -1 sets every bit, so the first executeBindings pass binds everything.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    @JvmField
    val mboundView5: TextView


    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null)
    )

    init {
        this.icon.tag = null
        this.infoActionLayout.tag = null
        this.mboundView5 = os[5] as TextView
        this.mboundView5.tag = null
        this.message.tag = null
        this.switchToggle.tag = null
        this.title.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) {
        mDirtyFlags != 0L
    }

    /**
     * 111 is the variable id for state; returning false for any other id tells the caller that the
     * variable was not taken.
     */
    override fun setVariable(variableId: Int, variable: Any?) = when (variableId) {
        111 -> {
            setState(variable as FeatureDetailToggleView?)
            true
        }

        else -> false
    }

    override fun setState(state: FeatureDetailToggleView?) {
        this.mState = state
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(111)
        super.requestRebind()
    }

    /**
     * No observable fields are bound, so field changes never trigger a rebind.
     */
    override fun onFieldChange(localFieldId: Int, any: Any?, fieldId: Int) = false

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Taking and zeroing the flags in one locked step means a setState that arrives during
        // binding sets fresh bits and leads to another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var state = mState
        var dirtyFlagsRead0Value: FeatureDetailToggleView.SwitchState? = null
        var dirtyFlagsRead0: Boolean
        val stateRead0Action: (() -> Unit)?
        val stateRead0Text: TextState?
        val stateReadLinkVisValue: FeatureDetailToggleView.LinkState?
        val stateReadTitleVisValue: TextState?
        val stateReadMessageVisValue: TextState?
        val stateReadIconVisValue: DrawableState?
        val stateReadIsProgrammaticModeValueOnCheckedChangeTitleOnCheckedChangedTitleVisValue: ((Boolean) -> Unit)?
        if (dirtyFlags and 0x3L != 0L) {

            // With a null state, the switch state stays null, so the branch below leaves the
            // switch unchecked and gives it no callback.
            if (state != null) {
                // read state.title
                stateReadTitleVisValue = state.title
                // read state.link
                stateReadLinkVisValue = state.link
                // read state.icon
                stateReadIconVisValue = state.icon
                // read state.message
                stateReadMessageVisValue = state.message
                // read state.switch
                dirtyFlagsRead0Value = state.switch
            } else {
                stateReadTitleVisValue = null
                stateReadLinkVisValue = null
                stateReadIconVisValue = null
                stateReadMessageVisValue = null
            }


            if (stateReadLinkVisValue != null) {
                stateRead0Action = stateReadLinkVisValue.action
                stateRead0Text = stateReadLinkVisValue.text
            } else {
                stateRead0Action = null
                stateRead0Text = null
            }

            if (dirtyFlagsRead0Value != null) {
                // read state.switch.initialCheckState
                dirtyFlagsRead0 = dirtyFlagsRead0Value.initialCheckState
                // read state.switch.action
                stateReadIsProgrammaticModeValueOnCheckedChangeTitleOnCheckedChangedTitleVisValue =
                    dirtyFlagsRead0Value.action
            } else {
                stateReadIsProgrammaticModeValueOnCheckedChangeTitleOnCheckedChangedTitleVisValue =
                    null
                dirtyFlagsRead0 = false
            }
        } else {
            stateRead0Action = null
            stateRead0Text = null
            stateReadLinkVisValue = null
            stateReadTitleVisValue = null
            stateReadMessageVisValue = null
            stateReadIconVisValue = null
            stateReadIsProgrammaticModeValueOnCheckedChangeTitleOnCheckedChangedTitleVisValue =
                null
            dirtyFlagsRead0 = false
        }
        if (dirtyFlags and 0x3L != 0L) {

            Bindings.safeDrawable(this.icon, stateReadIconVisValue)
            // mboundView5 is the link view: its click handler, text and visibility all come from
            // state.link, and a null link passes null to each of them.
            Bindings.onClick(this.mboundView5, stateRead0Action)
            Bindings.safeText(this.mboundView5, stateRead0Text)
            Bindings.visibility(this.mboundView5, stateReadLinkVisValue)
            Bindings.safeText(this.message, stateReadMessageVisValue)
            // The old listener is removed before setChecked, so setting the check state in code
            // never fires the previous state's action. For example, with initialCheckState true
            // the switch turns on with no callback, and a later user tap that turns it off calls
            // the new action with false.
            this.switchToggle.setOnCheckedChangeListener(null)
            CompoundButtonBindingAdapter.setChecked(this.switchToggle, dirtyFlagsRead0)
            // No listener is attached when the switch has no action, so a user toggle then has no
            // callback.
            if (stateReadIsProgrammaticModeValueOnCheckedChangeTitleOnCheckedChangedTitleVisValue != null) {
                this.switchToggle.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
                    stateReadIsProgrammaticModeValueOnCheckedChangeTitleOnCheckedChangedTitleVisValue.invoke(
                        isChecked
                    )
                }
            }
            Bindings.safeText(this.title, stateReadTitleVisValue)
        }

    }

}
