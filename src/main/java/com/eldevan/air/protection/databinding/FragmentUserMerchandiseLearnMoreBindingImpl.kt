/*
 * Binds a scrolling screen to a LiveData of learn-more State: a fine-print text, one inflated
 * instructions item per entry in the state's instructions list, and a click listener on a close
 * image button. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views whose inputs
 * changed. setState registers the LiveData in slot 0, and that registration is what routes its
 * updates back through onFieldChange.
 */
package com.eldevan.air.protection.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData

import com.eldevan.air.protection.R
import com.eldevan.air.protection.offers.usermerchandise.learn.Instructions
import com.eldevan.air.protection.offers.usermerchandise.learn.State
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextState

class FragmentUserMerchandiseLearnMoreBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentUserMerchandiseLearnMoreBinding(
    bindingComponent,
    root,
    bindings[3] as TextView,
    bindings[2] as LinearLayout,
    bindings[1] as AppCompatImageButton
) {
    /**
     * Bits: 0x1 means the state changed, 0x2 the close listener changed and 0x4 a full
     * invalidation. Starting at -1 sets every bit, so a bind is pending before the first one runs.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * mapBindings fills eight slots: 0 is the root ScrollView, 1 to 3 go to the superclass, and 4
     * to 7 come from sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds)
    )

    /**
     * Clearing the tags leaves the instructions layout with a null tag, which equals no list hash,
     * so the first non-empty list always builds its views.
     */
    init {
        this.finePrint.tag = null
        this.instructions.tag = null
        (bindings[0] as ScrollView).tag = null
        this.offerInfoClose.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * This overwrites the flags instead of ORing them, but bit 0x4 lies in both the 0x5 and 0x6
     * masks, so every view is rebound.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(
        variableId: Int,
        variable: Any?
    ): Boolean {
        when (variableId) {
            72 -> {
                setOnClose(variable as android.view.View.OnClickListener?)
                return true
            }
            111 -> {
                setState(variable as LiveData<State?>?)
                return true
            }
            else -> return false
        }
    }

    override fun setOnClose(onClose: android.view.View.OnClickListener?) {
        this.mOnClose = onClose
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(72)
        super.requestRebind()
    }

    /**
     * Registering in slot 0 makes this LiveData's changes reach onFieldChange and replaces
     * whatever LiveData held that slot before; passing null clears the slot.
     */
    override fun setState(state: LiveData<State?>?) {
        updateLiveDataRegistration(0, state)
        this.mState = state
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(111)
        super.requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        observable: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> return onChangeState(observable as LiveData<State?>?, fieldId)
            else -> return false
        }
    }

    /**
     * Only fieldId 0 sets the state bit. Returning true lets the base class schedule a rebind,
     * while false leaves the views as they are.
     */
    private fun onChangeState(
        Observable: LiveData<State?>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * The flags are read and zeroed under the lock, so a change that arrives during this pass sets
     * fresh bits and gets another pass instead of being lost.
     */
    override fun executeBindings() {
        var mDirtyFlagsLocal: Long
        synchronized(this) {
            mDirtyFlagsLocal = mDirtyFlags
            mDirtyFlags = 0
        }
        val onClose = mOnClose
        val state = mState
        var instructionsValue: List<Instructions>? = null
        var finePrintValue: TextState? = null

        // Example: after only setOnClose the flags are 0x2, and 0x2 and 0x5 is 0, so the text and
        // list are skipped. A null LiveData or a null value leaves both locals null, so safeText
        // gets null and the list is hidden.
        if ((mDirtyFlagsLocal and 0x5) != 0L) {
            val stateValue = if (state != null) state.value else null

            if (stateValue != null) {
                instructionsValue = stateValue.instructions
                finePrintValue = stateValue.finePrint
            }
        }
        if ((mDirtyFlagsLocal and 0x5) != 0L) {
            Bindings.safeText(this.finePrint, finePrintValue)
            val instructionsLayout = this.instructions
            // The layout's tag holds the hash of the list its item views were built from.
            if (instructionsValue != null && !instructionsValue.isEmpty()) {
                // A list that is equal element by element to the one last built keeps its child
                // views, so a repeated emission inflates nothing.
                if (instructionsLayout.tag != instructionsValue.hashCode()) {
                    instructionsLayout.visibility = View.VISIBLE
                    instructionsLayout.tag = instructionsValue.hashCode()
                    instructionsLayout.removeAllViews()
                    val inflater = LayoutInflater.from(instructionsLayout.context)
                    for (instruction in instructionsValue) {
                        // Each item is attached and bound at once, so it is filled before this
                        // pass returns rather than on a later frame.
                        val binding = ViewDataBinding.inflateInternal<ItemInstructionsBinding>(
                            inflater,
                            R.layout.item_instructions,
                            instructionsLayout,
                            true,
                            null
                        )
                        binding.setVariable(59, instruction)
                        binding.executePendingBindings()
                    }
                }
            } else {
                // A null list and an empty list both hide the container and drop its children. The
                // tag becomes 0 for null, or the empty list's hash otherwise.
                instructionsLayout.visibility = View.GONE
                instructionsLayout.tag = instructionsValue?.hashCode() ?: 0
                instructionsLayout.removeAllViews()
            }
        }
        if ((mDirtyFlagsLocal and 0x6) != 0L) {
            // A null onClose clears the button's listener.
            this.offerInfoClose.setOnClickListener(onClose)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.offerInfoImage, 4)
            sViewsWithIds.put(R.id.header, 5)
            sViewsWithIds.put(R.id.message, 6)
            sViewsWithIds.put(R.id.instructionsHeader, 7)
        }
    }
}
