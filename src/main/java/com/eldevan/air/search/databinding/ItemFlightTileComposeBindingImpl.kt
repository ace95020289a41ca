/*
 * Binds a FlightListItem.SelectableSlice to a single ComposeView that fills the whole item.
 * setItem, which is also reached through setVariable, stores the item and requests a rebind.
 * executeBindings then shows the view and sets its Compose content from the item's
 * flightTileComposeArgs, or hides the view when there are no args.
 */
package com.eldevan.air.search.databinding

import android.view.View

import androidx.compose.ui.platform.ComposeView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.eldevan.air.search.flights.list.compose.FlightTileComposeBinding
import com.eldevan.air.search.flights.list.compose.FlightTileCrossSellContent
import com.eldevan.air.search.flights.list.models.FlightListItem

class ItemFlightTileComposeBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemFlightTileComposeBinding(bindingComponent, root, 0) {

    // dirty flag
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Slot 0 is the root itself, the only view mapped by the one-slot mapBindings call.
     */
    @JvmField
    val mboundView0: ComposeView = bindings[0] as ComposeView

    init {
        this.mboundView0.tag = null
        this.setRootTag(root)
        invalidateAll()
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)
    )

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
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

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Id 56 is the only variable accepted, and its value is cast to SelectableSlice, so an
        // object of another type fails the cast.
        if (56 == variableId) {
            setItem(variable as FlightListItem.SelectableSlice?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x1 marks an item change, and requesting a rebind here leaves all view work to
     * executeBindings.
     */
    override fun setItem(Item: FlightListItem.SelectableSlice?) {
        this.mItem = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(56)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val item = mItem
        // read item.flightTileComposeArgs
        val itemFlightTileComposeArgs: FlightTileComposeBinding.Args? =
            if ((dirtyFlags and 0x3L) != 0L && item != null) item.flightTileComposeArgs else null

        if ((dirtyFlags and 0x3L) != 0L) {
            if (itemFlightTileComposeArgs != null) {
                this.mboundView0.visibility = View.VISIBLE
                // The content is replaced on each pass that has args, and the early return skips
                // the hide that follows.
                this.mboundView0.setContent {
                    FlightTileCrossSellContent(itemFlightTileComposeArgs, this.mboundView0)
                }
                return
            }
            this.mboundView0.visibility = View.GONE
        }
    }
}
