/*
 * Binds three variables, a selected flag, an off-state label and a list of support details, onto a
 * ToggleButton held in a FrameLayout. Each setter stores its value, sets one bit in mDirtyFlags
 * (1, 2 or 4; invalidateAll uses 8) and requests a rebind. executeBindings then takes and clears
 * those bits under the lock and updates only the views whose bits are set. mDirtyFlags is read and
 * written only inside synchronized(this) blocks.
 */
package com.eldevan.help.views.databinding

import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ToggleButton
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import com.eldevan.help.views.GridVipSupport
import com.eldevan.help.views.R

class GridVipSupportCardSelectButtonBindingImpl(localFieldId: Any?, root: View, chooseButton: ToggleButton, chooseButtonContainer: FrameLayout) : GridVipSupportCardSelectButtonBinding(localFieldId, root, chooseButton, chooseButtonContainer) {


    /**
     * Bit set of pending changes: 1 is isSelected, 2 is textOff, 4 is gridVipSupportDetails and 8
     * is a full invalidation; zero means nothing is waiting to be bound.
     */
    @JvmField
    var mDirtyFlags:Long = 0

    // mapBindings returns views by binding index: 0 is the FrameLayout container and 1 the
    // ToggleButton.
    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, null))

    private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        this(component, root, bindings[1] as ToggleButton, bindings[0] as FrameLayout) {
        mDirtyFlags = -1L
        // Only the root keeps a tag, through setRootTag.
        chooseButton.tag = null
        chooseButtonContainer.tag = null
        setRootTag(root)
        invalidateAll()
    }

    public override fun executeBindings() {
        var j:Long
        var safeUnbox:Boolean
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a setter called during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            j = mDirtyFlags
            mDirtyFlags = 0
        }
        val isselectedJavaLangBooleanVoid = mIsSelected
        val textoffJavaLangStringVoid = mTextOff
        val gridvipsupportdetailsJavaUtilListVoid = mGridVipSupportDetails
        val gridvipsupportdetailsJavaUtilListJavaLangObjectNullVoid : List<GridVipSupport.GridVipSupportDetail>? = gridvipsupportdetailsJavaUtilListVoid
        // Mask 15 matches any pending bit, and a null isSelected unboxes to false.
        safeUnbox = if ((j and 15L) != 0L) ViewDataBinding.safeUnbox(isselectedJavaLangBooleanVoid) else false
        var textSizeFloat = 0f
        if ((j and 10L) != 0L) {
            if ((textoffJavaLangStringVoid != null) && (textoffJavaLangStringVoid.length > 6)) {
                j = j or 32
            } else {
                j = j or 16
            }
            // A label longer than 6 characters gets the smaller dimen: "Select" (6) keeps
            // text_size_small_material, while "Selected" (8) gets text_small. getDimension returns
            // pixels, which is why the size is applied with COMPLEX_UNIT_PX below.
            textSizeFloat = chooseButton.getResources().getDimension(if ((textoffJavaLangStringVoid != null) && (textoffJavaLangStringVoid.length > 6)) R.dimen.text_small else R.dimen.text_size_small_material)
        }
        // Mask 9 refreshes the checked state when isSelected changes or on a full invalidation.
        if ((j and 9L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(chooseButton, safeUnbox)
        }
        // Mask 10 updates the label and its size together when textOff changes or on a full
        // invalidation.
        if ((j and 10L) != 0L) {
            chooseButton.setTextOff(textoffJavaLangStringVoid)
            chooseButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeFloat)

        }
        if ((j and 15L) != 0L) {
            // The list is used only when non-empty; otherwise the container background stays as
            // is.
            val localVipSupportValue = gridvipsupportdetailsJavaUtilListJavaLangObjectNullVoid?.takeIf { it.isNotEmpty() }
            localVipSupportValue?.let {
                val localGrid = it.first()
                // backgroundColor.value is passed to getColor, so it has to be a color resource
                // id; only the first detail in the list sets the color.
                val localGreen = chooseButtonContainer.getContext().getColor(localGrid.backgroundColor.value)
                chooseButtonContainer.setBackgroundColor(localGreen)
            }
            if (textoffJavaLangStringVoid != null) {
                val localSelectval = chooseButtonContainer.findViewById<ToggleButton>(R.id.chooseButton)
                // While unchecked, the visible text is also set directly to the off label.
                if (!safeUnbox) {
                    localSelectval.text = textoffJavaLangStringVoid
                }
            }
        }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            } else {
                return false
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Every mask tested in executeBindings includes bit 8, so this value on its own makes
            // the next pass refresh all views.
            mDirtyFlags = 8
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // These ids are the same ones the setters pass to notifyPropertyChanged; returning false
        // tells the caller that this binding has no such variable.
        if (54 == variableId) {
            setIsSelected(variable as Boolean?)
        } else if (118 == variableId) {
            setTextOff(variable as String?)
        } else if (44 == variableId) {
            @Suppress("UNCHECKED_CAST")
            setGridVipSupportDetails(variable as List<GridVipSupport.GridVipSupportDetail>?)
        } else {
            variableSet = false
        }
        return variableSet
    }


    override fun setIsSelected(isSelected: Boolean?) {
        // Every setter runs the same steps in the same order: store the value, set its bit under
        // the lock, notify observers, then schedule executeBindings.
        this.mIsSelected = isSelected
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(54)
        super.requestRebind()
    }

    override fun setTextOff(textOff: String?) {
        this.mTextOff = textOff
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(118)
        super.requestRebind()
    }

    override fun setGridVipSupportDetails(gridVipSupportDetails: List<GridVipSupport.GridVipSupportDetail>?) {
        this.mGridVipSupportDetails = gridVipSupportDetails
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(44)
        super.requestRebind()
    }
}
