/*
 * Binds the combined search header: a section layout with a title, an outlined card, and a grid
 * RecyclerView of entry point buttons. Each of the four inputs (decorations, item, adapter and
 * span count) has a setter that stores the value, sets its own bit in mDirtyFlags and requests a
 * rebind. invalidateAll sets a fifth bit that stands for everything. executeBindings snapshots and
 * clears the bits, then runs only the blocks whose input changed, so a new span count does not
 * re-add decorations or restyle the title. The item's fields drive the section background, the
 * card's stroke and fill, and the title's color and gravity.
 */
package com.eldevan.launch.databinding

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DimenResource
import com.eldevan.launch.singlePageLaunch.header.adapter.HomeEntryPointButtonsAdapter
import com.eldevan.launch.singlePageLaunch.list.SinglePageItem

class ItemSinglePageCombinedSearchHeaderBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : ItemSinglePageCombinedSearchHeaderBinding(bindingComponent, root, bindings[3] as RecyclerView, bindings[0] as ConstraintLayout, bindings[1] as TextView) {

    /**
     * mapBindings returns the four views by index: 0 is the section layout, 1 the title, 2 the
     * card and 3 the list.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null))

    @JvmField
    var mDirtyFlags: Long
    @JvmField
    val mboundView2: MaterialCardView

    init {
        mDirtyFlags = -1
        entryPointControlsList.setTag(null)
        launchPageSearchSection.setTag(null)
        mboundView2 = bindings[2] as MaterialCardView
        mboundView2.setTag(null)
        searchSectionTitle.setTag(null)
        setRootTag(root)
        // The -1 above is replaced by 0x10, which passes every mask in executeBindings, so the
        // first pass applies all inputs even while they are still null.
        invalidateAll()
    }

    override fun hasPendingBindings() = synchronized(this) {
        mDirtyFlags != 0L
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        // Any id other than the four handled below returns false and changes nothing.
        var variableSet = true
        // 27: decorations, 56: item, 2: adapter, 111: spanCount
        if (27 == variableId) {
            setDecorations(variable as List<RecyclerView.ItemDecoration>?)
        }
        else if (56 == variableId) {
            setItem(variable as SinglePageItem.CombinedSearchHeader?)
        }
        else if (2 == variableId) {
            setAdapter(variable as HomeEntryPointButtonsAdapter?)
        }
        else if (111 == variableId) {
            setSpanCount(variable as Int?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setDecorations(objDecorations: List<RecyclerView.ItemDecoration>?) {
        this.mDecorations = objDecorations
        synchronized(this) {
            // The bits read by executeBindings are 0x1 decorations, 0x2 item, 0x4 adapter, 0x8
            // span count and 0x10 full rebind. Each mask there pairs one input's bit with 0x10.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(27)
        super.requestRebind()
    }

    override fun setItem(itemCombinedSearchHeader: SinglePageItem.CombinedSearchHeader?) {
        this.mItem = itemCombinedSearchHeader
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(56)
        super.requestRebind()
    }

    override fun setAdapter(value: HomeEntryPointButtonsAdapter?) {
        this.mAdapter = value
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun setSpanCount(value: Int?) {
        this.mSpanCount = value
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(111)
        super.requestRebind()
    }

    @Suppress("ConvertTwoComparisonsToRangeCheck")
    public override fun onFieldChange(localFieldId: Int, _obj: Any?, fieldId: Int) = when (localFieldId) {
        else -> false
    }

    public override fun executeBindings() {
        var dirtyFlags : Long = 0
        synchronized(this) {
            // Taking the flags and zeroing them under the lock keeps bits set by a concurrent
            // setter for the next pass.
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        var itemBackgroundColor: ColorResource.Id? = null
        var itemContainerBackgroundColor: ColorResource.Id? = null
        var itemContainerStrokeWidth: DimenResource.Id? = null
        var itemTextColor: ColorResource.Id? = null
        var titleGravity:Int = 0
        val decorations = mDecorations
        val item = mItem
        val adapter = mAdapter
        val spanCount = mSpanCount
        // Example: setItem alone leaves flags at 0x2. 0x2 and 0x12 is nonzero, while 0x11, 0x18
        // and 0x14 all give 0, so only the two item blocks run.
        if (dirtyFlags and 0x12L != 0L) {
            if (item != null) {
                itemBackgroundColor = item.backgroundColor
                itemContainerBackgroundColor = item.containerBackgroundColor
                itemContainerStrokeWidth = item.containerStrokeWidth
                itemTextColor = item.textColor
                titleGravity = item.titleGravity
            }
        }
        if (dirtyFlags and 0x11L != 0L) {
            // All existing decorations are removed first, so rebinding the same list does not
            // stack duplicates. A null list leaves the RecyclerView with none.
            while (entryPointControlsList.itemDecorationCount > 0) {
                entryPointControlsList.removeItemDecorationAt(0)
            }
            if (decorations != null) {
                for (decoration in decorations) {
                    entryPointControlsList.addItemDecoration(decoration)
                }
            }
        }
        if (dirtyFlags and 0x18L != 0L) {
            // A null span count, or a layout manager that is not a GridLayoutManager, leaves the
            // current span count unchanged.
            if (spanCount != null) {
                val manager = entryPointControlsList.layoutManager as? GridLayoutManager
                manager?.spanCount = spanCount
            }
        }
        if (dirtyFlags and 0x14L != 0L) {
            // Runs only on an adapter change or a full rebind, so decoration or span changes never
            // reset the adapter.
            com.eldevan.databinding.Bindings.adapter(entryPointControlsList, adapter, null, null)
        }
        if (dirtyFlags and 0x12L != 0L) {
            com.eldevan.databinding.Bindings.backgroundColor(launchPageSearchSection, itemBackgroundColor)
            // A missing or unresolvable stroke width ends up as 0, and a missing container color
            // as transparent. This way a reused header never keeps an earlier item's outline or
            // fill.
            var strokeWidthApplied = false
            if (itemContainerStrokeWidth != null) {
                val context: Context = mboundView2.context
                val number = Bindings.resolve(itemContainerStrokeWidth, context)
                if (number != null) {
                    mboundView2.strokeWidth = number.toInt()
                    strokeWidthApplied = true
                }
            }
            if (!strokeWidthApplied) {
                // no stroke configured: drop the container outline
                mboundView2.strokeWidth = 0
            }
            if (itemContainerBackgroundColor != null) {
                val context: Context = mboundView2.context
                mboundView2.setCardBackgroundColor(Bindings.resolve(itemContainerBackgroundColor, context))
            } else {
                // no container color configured: leave the card unfilled
                mboundView2.setCardBackgroundColor(Color.TRANSPARENT)
            }
            com.eldevan.databinding.Bindings.textColor(searchSectionTitle, itemTextColor)
            // With a null item, titleGravity stays 0, which is Gravity.NO_GRAVITY.
            searchSectionTitle.gravity = titleGravity
        }
    }
}
