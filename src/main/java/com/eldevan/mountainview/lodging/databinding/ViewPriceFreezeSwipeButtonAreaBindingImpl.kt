/*
 * Binds a swipe-button state to a bottom area made of a text view, an included swipe-button layout
 * and the container around them. The state supplies the text, the state passed to the included
 * binding, the container's visibility and whether the container gets a white background with
 * elevation. Invalidation, pending checks and the lifecycle owner are forwarded to the included
 * binding, and each executeBindings pass finishes by running the child's bindings. Dirty bits are
 * 0x1 for a change reported by the child, 0x2 for a new buttonState and 0x4 for a full
 * invalidation.
 */
package com.eldevan.mountainview.lodging.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.core.databinding.ViewSwipeButtonBinding
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.payment.viewmodel.SwipeButtonWrapperState
import com.eldevan.mountainview.views.swipebutton.SwipeButton

class ViewPriceFreezeSwipeButtonAreaBindingImpl : ViewPriceFreezeSwipeButtonAreaBinding {
    var mDirtyFlags = -0x1.toLong()
    val mboundView1: TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null)
    ) {
    }

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>) : super(
        bindingComponent,
        root,
        bindings[2] as ViewSwipeButtonBinding,
        bindings[0] as LinearLayout
    ) {
        mboundView1 = bindings[1] as TextView
        mboundView1.setTag(null)
        setContainedBinding(this.priceFreezeSwipeButton)
        priceFreezeSwipeButtonArea.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in the included binding counts too, so a caller waiting for a settled state
        // also waits for the swipe button.
        return if (priceFreezeSwipeButton.hasPendingBindings()) {
            true
        } else false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4
        }
        // The child is invalidated too, so its next pass redraws everything and not just what it
        // had marked.
        priceFreezeSwipeButton.invalidateAll()
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangePriceFreezeSwipeButton(`object` as ViewSwipeButtonBinding?, fieldId)
            }
        }
        return false
    }

    private fun onChangePriceFreezeSwipeButton(
        PriceFreezeSwipeButton: ViewSwipeButtonBinding?,
        fieldId: Int
    ): Boolean {
        // Only field id 0 of the child sets bit 0x1; other fields return false and mark nothing.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1
                }
                return true
            }
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        priceFreezeSwipeButton.setLifecycleOwner(lifecycleOwner)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (12 == variableId) {
            mButtonState = variable as SwipeButtonWrapperState?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2
            }
            notifyPropertyChanged(12)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var buttonStateSwipeToPayContent: TextState? = null
        var buttonStateHasBackground = false
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val buttonState = mButtonState
        var buttonStateState: SwipeButton.State? = null
        // Mask 0x6 covers a new buttonState or a full invalidation, and bit 0x1 from the child is
        // left out. With a null buttonState the text stays null, hasBackground false and the state
        // null.
        val dirtyFlagsAny = (dirtyFlags and 0x6L) != 0L
        if (dirtyFlagsAny) {
            // read buttonState.swipeToPayContent
            if (buttonState != null) buttonStateSwipeToPayContent =
                buttonState.swipeToPayContent
            // read buttonState.hasBackground
            if (buttonState != null) buttonStateHasBackground = buttonState.hasBackground
            // read buttonState.state
            if (buttonState != null) buttonStateState = buttonState.state
        }
        // Example: if only the child changed, the flags are 0x1 and 0x1 and 0x6 is 0, so this
        // block is skipped and only the child binding below runs.
        if ((dirtyFlags and 0x6L) != 0L) {
            Bindings.safeText(mboundView1, buttonStateSwipeToPayContent)
            // set buttonState
            priceFreezeSwipeButton.setState(buttonStateState)
            // give the area a white, elevated background when requested
            if (buttonStateHasBackground) {
                // Applied when hasBackground is true; false clears the background and elevation.
                priceFreezeSwipeButtonArea.setBackgroundResource(R.color.white)
                priceFreezeSwipeButtonArea.elevation = priceFreezeSwipeButtonArea.resources
                    .getDimension(R.dimen.review_payment_bottom_elevation)
            } else {
                priceFreezeSwipeButtonArea.background = null
                priceFreezeSwipeButtonArea.elevation = 0f
            }
            Bindings.visibility(this.priceFreezeSwipeButtonArea, buttonStateState)
        }
        // Runs outside the mask check so the included binding processes its own pending changes on
        // every pass.
        ViewDataBinding.executeBindingsOn(priceFreezeSwipeButton)
    }

    companion object {
        private val sIncludes = ViewDataBinding.IncludedLayouts(3)

        init {
            sIncludes.setIncludes(
                0,
                arrayOf("view_swipe_button"),
                intArrayOf(2),
                intArrayOf(com.eldevan.mountainview.core.R.layout.view_swipe_button)
            )
        }
    }
}
