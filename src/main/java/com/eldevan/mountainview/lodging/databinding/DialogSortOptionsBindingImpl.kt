/*
 * Binds a SortingContent to the sort-options dialog layout. setData stores the content and marks a
 * dirty bit, and executeBindings later reads and clears the flags under the object's lock. It then
 * fills the container with one list_item_lodging_sorting row for each SortingOptionView in the
 * content's views. The container's tag keeps the hash of the last bound list, so unchanged content
 * is not inflated again, and a missing or empty list hides the container.
 */
package com.eldevan.mountainview.lodging.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.impossiblyfast.list.SortingContent
import com.eldevan.mountainview.lodging.impossiblyfast.list.SortingOptionView

class DialogSortOptionsBindingImpl : DialogSortOptionsBinding {

    /**
     * Bit 0x1 marks new data and bit 0x2 a full invalidation; starting at -1 sets every bit, so
     * the first executeBindings pass always runs.
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    @JvmField
    val mboundView1: LinearLayout

    /**
     * mapBindings returns four slots: the root at 0, the container at 1, and the title and close
     * button at the indices registered in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root
            , bindings[3] as ImageButton
    ) {
        (bindings[0] as ConstraintLayout).setTag(null)
        this.mboundView1 = bindings[1] as LinearLayout
        // executeBindings compares this tag with the list hash, and null never equals an Int, so
        // the first bind always inflates rows.
        mboundView1.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns the flags rather than OR-ing them, but 0x2 still falls inside the 0x3
            // mask, so the next pass rebinds.
            mDirtyFlags = 0x2.toLong()
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0.toLong()) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // Only id 26 is accepted; any other id changes nothing and returns false.
        if (26 == variableId) {
            setData(variable as SortingContent?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setData(data: SortingContent?) {
        this.mData = data
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1.toLong()
        }
        notifyPropertyChanged(26)
        // requestRebind schedules executeBindings rather than running it here, so several setData
        // calls before the pass lead to a single rebind.
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean  {
        return false
    }

    public override fun executeBindings() {
        // Copying and clearing the flags under the lock means a setData during this pass sets a
        // fresh bit for the next pass instead of being lost.
        var localMDirtyFlags: Long = 0
        synchronized(this) {
            localMDirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val mData = this.mData
        val changed = localMDirtyFlags and 0x3.toLong()
        // Only SortingOptionView entries are kept; for example, a views list of three options and
        // one other item yields three rows.
        val itemViews: List<SortingOptionView>? =
            if (changed != 0.toLong() && mData != null) mData.views.filterIsInstance<SortingOptionView>() else null

        if (changed != 0.toLong()) {
            val boundLinear = this.mboundView1
            if (itemViews != null && !itemViews.isEmpty()) {
                // The container's tag holds the hash of the last bound list, so children are rebuilt only on change
                if (itemViews.hashCode() != boundLinear.getTag()) {
                    boundLinear.setVisibility(View.VISIBLE)
                    boundLinear.setTag(itemViews.hashCode())
                    boundLinear.removeAllViews()
                    val inflater = LayoutInflater.from(boundLinear.getContext())

                    // Each row is inflated straight into the container, with attachToParent set to
                    // true, and receives its option through setItem.
                    for (view in itemViews) {
                        ViewDataBinding.inflateInternal<ListItemLodgingSortingBinding>(inflater,
                                R.layout.list_item_lodging_sorting, boundLinear, true, null).setItem(view)
                    }
                }
            } else {
                // Null content or an empty filtered list hides the container and records a hash, 0
                // when the content is null, leaving any earlier children attached.
                boundLinear.setVisibility(View.GONE)
                boundLinear.setTag(itemViews?.hashCode() ?: 0)
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // These ids supply slots 2 and 3 of the array returned by mapBindings.
            sViewsWithIds.put(R.id.title, 2)
            sViewsWithIds.put(R.id.closeButton, 3)
        }
    }
}
