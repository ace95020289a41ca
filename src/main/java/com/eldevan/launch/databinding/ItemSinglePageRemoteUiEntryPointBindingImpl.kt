/*
 * Renders a RemoteUIEntryPoint as Compose content inside the root view, which is itself a
 * ComposeView. setItem stores the item, sets bit 0x1 and requests a rebind. When an item is
 * present and either bit is set, executeBindings snapshots and clears the flags and replaces the
 * content with a RemoteUIEntryPointsView built from the item's environment and components.
 */
package com.eldevan.launch.databinding

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.DataBindingComponent
import com.eldevan.launch.singlePageLaunch.list.SinglePageItem
import com.eldevan.remote_ui.android.views.component.RemoteUIEntryPointsView

/**
 * Draws the entry point's components, in order, in the root ComposeView.
 */
class ItemSinglePageRemoteUiEntryPointBindingImpl(
    bindingComponent: DataBindingComponent?, root: View
) : ItemSinglePageRemoteUiEntryPointBinding(bindingComponent, root, 0) {

    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * The cast throws ClassCastException at construction if the root is not a ComposeView.
     */
    private val mboundView0: ComposeView = root as ComposeView

    init {
        mboundView0.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 56 is the id of the item variable.
        if (variableId != 56) return false
        setItem(variable as SinglePageItem.RemoteUIEntryPoint?)
        return true
    }

    override fun setItem(item: SinglePageItem.RemoteUIEntryPoint?) {
        mItem = item
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(56)
        super.requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // This return comes after the flags are cleared, so setting a null item leaves the
        // previous content on screen.
        val item = mItem ?: return
        if (dirtyFlags and 0x3L == 0L) return
        mboundView0.setContent {
            RemoteUIEntryPointsView(environment = item.environment, components = item.components)
        }
    }
}
