/*
 * Binds a list filter option to a row holding a header image, a label and a SelectionsView.
 * setVariable stores the item and sets dirty bit 0x1, invalidateAll sets 0x2, and executeBindings
 * snapshots and clears the bits under the object's lock. When either bit is set, it reads the
 * item's listener, content, index, label and selection. It then turns each option into a Data
 * entry that knows whether it is selected, and hands the SelectionsView a fresh State, the
 * listener and a UI refresh.
 */
package com.eldevan.mountainview.lodging.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.eldevan.databinding.Bindings
import com.eldevan.mountainview.lodging.impossiblyfast.filters.FilterOptionWithSelection
import com.eldevan.mountainview.lodging.impossiblyfast.filters.ListSelectionsChangeListener
import com.eldevan.mountainview.lodging.impossiblyfast.filters.views.Data
import com.eldevan.mountainview.lodging.impossiblyfast.filters.views.SelectionsView
import com.eldevan.mountainview.lodging.impossiblyfast.list.SelectionsDisplayData
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterContent

class ItemFilterListBindingImpl : ItemFilterListBinding {

    @JvmField
    var mDirtyFlags: Long = -1L

    @JvmField
    val mboundView1: ImageView

    @JvmField
    val mboundView2: TextView

    @JvmField
    val mboundView3: SelectionsView

	constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : super(bindingComponent, root, 0) {
        // Collects the four tagged views: the root LinearLayout at slot 0, and the image, label
        // and selections views at slots 1 to 3.
        val bindings = mapBindings(
            bindingComponent,
            root,
            4,
            null,
            null
        )
        val linearlayout = bindings[0] as LinearLayout
        linearlayout.setTag(null)
        this.mboundView1 = bindings[1] as ImageView
        this.mboundView1.setTag(null)
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as SelectionsView
        this.mboundView3.setTag(null)
        setRootTag(root)
        // Marks everything dirty and requests the first rebind.
        invalidateAll()
    }

	public override fun executeBindings() {
        val dirtyFlags: Long
        // Snapshot and reset happen under one lock, so a change that arrives during binding leaves
        // its own bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item = mItem
        var showSelectionCount = false
        var count = 0
        var valueChangeListener: ListSelectionsChangeListener? = null
        var listChoice: FilterContent.ListChoice? = null
        var dataLabel: String? = null
        var selection: SelectionsDisplayData.ListDisplayData? = null
        val dirtyFlagsWithItem3 = dirtyFlags and 3L
        if (dirtyFlagsWithItem3 != 0L) {
            if (item != null) {
                // read item.onListSelectionChanged
                valueChangeListener = item.onListSelectionChanged
                // read item.content
                listChoice = item.content
                // read item.index
                count = item.index
                // read item.label
                dataLabel = item.label
                // read item.selection
                selection = item.selection
            }
            // read item.index > 0
            showSelectionCount = count > 0
        }
        if (dirtyFlagsWithItem3 != 0L) {
            Bindings.visibility(
                mboundView1,
                showSelectionCount
            )
            mboundView2.setText(dataLabel)
            // Each option becomes a Data entry flagged selected when the selection's list holds
            // it. With options X, Y, Z and a selected list of [Y], the flags are false, true,
            // false; a null selection marks none.
            val items = listChoice!!.options.map {
                Data(
                    it.token,
                    selection?.list?.contains(it) ?: false,
                    it.label,
                    it
                )
            }
            // The expanded flag falls back to false when there is no selection; the content's max
            // goes in unchanged.
            mboundView3.state = SelectionsView.State(
                selection?.expanded ?: false,
                listChoice.max,
                items
            )
            mboundView3.listener = valueChangeListener
            // updateUi runs last so it sees both the new state and the new listener.
            mboundView3.updateUi()
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (56 == variableId) {
            mItem = variable as FilterOptionWithSelection.ListOptionWithSelection?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(56)
            super.requestRebind()
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

}
