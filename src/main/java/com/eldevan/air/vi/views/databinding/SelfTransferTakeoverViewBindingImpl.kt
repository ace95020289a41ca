/*
 * Binds the self-transfer sheet's continue button: its click handler, and its confirm text for an
 * outbound or return slice. Each setter stores its value, sets its own dirty bit and requests a
 * rebind. executeBindings takes and clears the bits under a lock and updates only the parts that
 * changed. The constructor's invalidateAll forces a first full bind.
 */
package com.eldevan.air.vi.views.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.annotation.NonNull
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.google.android.material.button.MaterialButton
import com.eldevan.air.models.SliceDirection
import com.eldevan.air.search.R.string
import com.eldevan.air.vi.views.R
import com.eldevan.databinding.Bindings

class SelfTransferTakeoverViewBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>) :
    SelfTransferTakeoverViewBinding(root, bindings[1] as MaterialButton, bindingComponent) {
    /**
     * Bit 1 is the click handler, bit 2 the trip part and bit 4 a full invalidation.
     */
    var mDirtyFlags: Long = -1

    constructor(bindingComponent: DataBindingComponent?, @NonNull root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds))

    override fun setOnContinue(onContinue: (() -> Unit)?) {
        mOnContinue = onContinue
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(71)
        super.requestRebind()
    }

    override fun setTripPart(tripPart: SliceDirection?) {
        mTripPart = tripPart
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(126)
        super.requestRebind()
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val onContinue: (() -> Unit)? = mOnContinue
        val tripPart: SliceDirection? = mTripPart
        // 0x5 matches the handler bit or the full bit, so either a new handler or a full
        // invalidation rebinds the click.
        if ((dirtyFlags and 0x5L) != 0L) {
            Bindings.onClick(continueCta, onContinue)
        }
        // 0x6 does the same for the trip part. For example, setting Return alone leaves 0x2, which
        // passes this test but not the one above.
        if ((dirtyFlags and 0x6L) != 0L) {
            val continueCta: MaterialButton = this.continueCta
            // A null trip part leaves the button's current text unchanged.
            if (tripPart != null) {
                val textRes = when (tripPart) {
                    SliceDirection.Outbound -> string.confirm_outbound
                    SliceDirection.Return -> string.confirm_return
                }
                continueCta.setText(continueCta.getContext().getString(textRes))
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) true else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, replacing any pending bits; bit 4 alone satisfies both
            // masks in executeBindings.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Both ids go through the typed setters, so dirty bits and change notifications match a
        // direct call.
        if (71 == variableId) {
            @Suppress("UNCHECKED_CAST")
            setOnContinue(variable as (() -> Unit)?)
        } else if (126 == variableId) {
            setTripPart(variable as SliceDirection?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.illustration, 2)
            sViewsWithIds.put(R.id.title, 3)
            sViewsWithIds.put(R.id.description, 4)
        }
    }

    init {
        continueCta.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        setRootTag(root)
        invalidateAll()
    }
}
