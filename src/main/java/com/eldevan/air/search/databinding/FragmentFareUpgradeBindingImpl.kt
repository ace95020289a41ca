/*
 * Binds the fare upgrade screen to a LiveData of State: the state's comparison list goes to the
 * RecyclerView's adapter, and the keep and upgrade buttons get their click handlers and labels.
 * setState registers the LiveData for observation and sets bit 0x1. When that LiveData emits, the
 * change comes back through onFieldChange and onChangeState, which set the same bit. invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags under the lock and, if either bit was
 * set, reads the current State value and pushes it to the views.
 */
package com.eldevan.air.search.databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.eldevan.air.search.upgradetakeover.State
import com.eldevan.air.search.upgradetakeover.list.UpgradeFareSelectionAdapter
import com.eldevan.air.search.upgradetakeover.list.UpgradeFareSelectionListItem
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextState

class FragmentFareUpgradeBindingImpl : FragmentFareUpgradeBinding {

    /**
     * Bit 0x1 means the state or its value changed, and bit 0x2 means a full rebind. Starting at
     * -1 sets every bit, so hasPendingBindings reports true until the first executeBindings.
     */
    private var mDirtyFlags: Long = -1

    constructor (bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null)
    )

    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        (bindings[1] as RecyclerView),
        (bindings[3] as MaterialButton),
        (bindings[2] as MaterialButton)
    ) {
        mDirtyFlags = -1
        fareDetailsComparison.tag = null
        keepButton.tag = null
        (bindings[0] as ConstraintLayout)
            .tag = null
        upgradeButton.tag = null
        setRootTag(root)
        // Replaces the -1 start value with 0x2, so the first pass binds every view.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            // Any other variable id leaves the binding unchanged and returns false, telling the
            // caller the id was not handled.
            109 -> setState(variable as LiveData<State>?)

            else -> variableSet = false
        }
        return variableSet
    }

    override fun setState(state: LiveData<State>?) {
        // Slot 0 is the local field id that onFieldChange receives when this LiveData emits.
        // Registering a new LiveData in the slot replaces the one observed before.
        updateLiveDataRegistration(0, state)
        this.mState = state
        synchronized (this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(109)
        super.requestRebind()
    }

    private fun onChangeState(
        liveData: LiveData<State>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized (this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                // Returning true asks the base binding to schedule executeBindings. Any other
                // field id returns false, and no rebind follows.
                return true
            }
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeState(
                (observable as LiveData<State>?),
                fieldId
            )
            else -> false
        }
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // The flags are read and reset under the same lock the setters use. A change that arrives
        // during this pass therefore sets bits for the next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        var stateKeepFareTap: (() -> Unit)? = null
        var stateKeepButtonText: TextState? = null
        var stateValue: State? = null
        var stateComparisons: List<UpgradeFareSelectionListItem>? = null
        var stateUpgradeFareTapped: (() -> Unit)? = null
        var stateUpgradeButtonText: TextState? = null

        var adapterUtilGetAdapterFarecomparison: UpgradeFareSelectionAdapter? = null

        if ((dirtyFlags and 0x3L) != 0L) {
            val state = mState

            // A null LiveData, or a LiveData with no value yet, leaves every local null. Those
            // nulls are still passed to the list and the buttons below.
            stateValue = state?.value
            if (stateValue != null) {
                stateKeepFareTap = stateValue.keepFareTap
                stateUpgradeFareTapped = stateValue.upgradeFareTapped
                stateKeepButtonText = stateValue.keepButtonText
                stateComparisons = stateValue.comparisons
                stateUpgradeButtonText = stateValue.upgradeButtonText
            }
        }

        if ((dirtyFlags and 0x3L) != 0L) {

            // The adapter is only looked up here, never created. If the RecyclerView holds no
            // UpgradeFareSelectionAdapter, the comparisons are not submitted on this pass.
            adapterUtilGetAdapterFarecomparison = when (val adapter = fareDetailsComparison.adapter) {
                is UpgradeFareSelectionAdapter -> adapter
                else -> null
            }
            if (adapterUtilGetAdapterFarecomparison != null) {
                adapterUtilGetAdapterFarecomparison.submitList(stateComparisons)
            }

            Bindings.onClick(keepButton, stateKeepFareTap)
            Bindings.safeText(keepButton, stateKeepButtonText)
            Bindings.onClick(upgradeButton, stateUpgradeFareTapped)
            Bindings.safeText(upgradeButton, stateUpgradeButtonText)
        }
    }
}
