/*
 * Binds a join-team cover section item to its Compose view through dirty flags. Setting the item
 * marks bit 1 and asks for a rebind, and invalidateAll marks bit 2. executeBindings then takes and
 * clears the flags under the lock, and pushes the item into the view when either bit is set.
 */
package com.eldevan.mountainview.lodging.databinding

import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.eldevan.mountainview.lodging.binding.setJoinTeamSection
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem

class CoverJoinTeamSectionBindingImpl(
    bindingComponent: Any?,
    root: View,
    joinSection: ComposeView
) : CoverJoinTeamSectionBinding(bindingComponent, root, joinSection) {

    /**
     * Bit 1 marks a changed item and bit 2 marks a full invalidation; reads and writes happen
     * under this object's lock.
     */
    @JvmField
    var mDirtyFlags: Long = 0

    override fun executeBindings() {
        // Flags are taken and zeroed in one locked step, so flags set during binding stay pending
        // for the next pass.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }

        val joinTeamSectionItem = this.mItem
        // Mask 0x3 covers both bits, so after invalidateAll (flags 2) or setItem (flags 1) the
        // section is rebound.
        if ((dirtyFlags and 0x3L) != 0L) {
            setJoinTeamSection(joinSection, joinTeamSectionItem)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assignment overwrites any pending item bit rather than combining with it, but
            // bit 2 alone still passes the 0x3 check.
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setItem(item: LodgingCoverSectionItem.JoinTeamSectionItem?) {
        mItem = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        // 56 is the binding id of the "item" variable
        notifyPropertyChanged(56)
        // The item is stored before the flag is raised, so the rebind reads the new value.
        super.requestRebind()
    }

    /**
     * Returns false for any id but 56, so callers can tell the variable was not taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (56 == variableId) {
            setItem(variable as LodgingCoverSectionItem.JoinTeamSectionItem?)
        } else {
            // It wasn't handled
            variableSet = false
        }
        return variableSet
    }
}
