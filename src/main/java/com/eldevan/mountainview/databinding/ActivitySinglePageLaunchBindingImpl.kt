/*
 * Binds a State to the single-page launch screen: it rebuilds the bottom navigation menu from the
 * tab bar's valid items, sets the app bar background and passes the state on to the included logo
 * binding. Setters and change callbacks only set bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings later takes and clears those bits and applies what they mark. Bit 1
 * marks a logo change, bit 2 a new state and bit 4 a full invalidation, and the view work runs
 * only when bit 2 or 4 is set.
 */
package com.eldevan.mountainview.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.DrawableResource
import com.eldevan.launch.singlePageLaunch.BottomNavigationBarBehavior
import com.eldevan.launch.singlePageLaunch.State
import com.eldevan.mountainview.launch.api.TabBar
import com.eldevan.launch.singlePageLaunch.tabBar.imageRes
import com.eldevan.mountainview.play.R

/**
 * Binding slots are 0 coordinator root, 1 app bar, 2 bottom navigation, 3 included logo layout, 4
 * to 7 id-only views; each slot is cast by its index.
 */
class ActivitySinglePageLaunchBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivitySinglePageLaunchBinding(bindingComponent, root, bindings[2] as BottomNavigationView, bindings[3] as ViewHopperLogoSinglePageBinding, bindings[5] as ComposeView, bindings[6] as ImageView, bindings[7] as ConstraintLayout) {
    // Marks which bindings still need to be executed
    var mDirtyFlags: Long = -1L

    /**
     * The app bar from slot 1, whose background follows state.toolbarResource on each bind.
     */
    val mboundView1: AppBarLayout

    /**
     * Clears the layout tags of the mapped views, registers the logo layout as a child binding and
     * tags the root with this binding.
     */
    init {
        homeNavigation.tag = null
        setContainedBinding(hopperLogoSinglePage)
        (bindings[0] as CoordinatorLayout).tag = null
        mboundView1 = bindings[1] as AppBarLayout
        mboundView1.tag = null
        setRootTag(root)
        // invalidate to make sure we have variables dirty
        invalidateAll()
    }

    /**
     * mapBindings walks the root for 8 slots, placing the include and the id-only views at the
     * indexes listed in the companion object.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View)
            : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds))

    /**
     * Work is pending if this binding has dirty bits or the included logo binding has pending work
     * of its own.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (hopperLogoSinglePage.hasPendingBindings()) {
            return true
        }
        return false
    }


    /**
     * The state is stored right away, but the views change only when the requested rebind runs
     * executeBindings, which sees bit 2.
     */
    override fun setState(state: State?) {
        this.mState = state
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(112)
        super.requestRebind()
    }

    /**
     * Only id 112 is accepted; false tells the caller the variable does not belong to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            112 -> {
                setState(variable as State?)
            }
            else -> return false
        }
        return true
    }

    /**
     * Assigning 4 drops any other bits, which is harmless because bit 4 alone passes the 0x6 test
     * and reapplies the whole state.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        hopperLogoSinglePage.invalidateAll()
        requestRebind()
    }

    /**
     * Local field 0 is the included logo binding.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeHopperLogoSinglePage(obj as ViewHopperLogoSinglePageBinding?, fieldId)
        }
        return false
    }

    /**
     * Only field 0 of the logo binding counts; it sets bit 1 and returns true so that a rebind is
     * scheduled.
     */
    private fun onChangeHopperLogoSinglePage(hopperLogoSinglePageBinding: ViewHopperLogoSinglePageBinding?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    /**
     * The included binding gets the same owner so its lifecycle-aware bindings follow this screen.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        hopperLogoSinglePage.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Flags are copied and zeroed inside the lock, so changes that arrive during this pass set
     * fresh bits for the next one.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val state = mState
        val stateBottomNavigationBarBehavior: BottomNavigationBarBehavior?
        val stateToolbarResource: DrawableResource.Id?

        if ((dirtyFlags and 0x6L) != 0L && state != null) {
            // read state.bottomNavigationBarBehavior
            stateBottomNavigationBarBehavior = state.bottomNavigationBarBehavior
            // read state.toolbarResource
            stateToolbarResource = state.toolbarResource
        } else {
            // Both stay null when the state is null or when neither bit 2 nor bit 4 is set; with a
            // null state the menu is left as it was, but the background and logo still receive
            // null.
            stateBottomNavigationBarBehavior = null
            stateToolbarResource = null
        }
        if ((dirtyFlags and 0x6L) != 0L) {
            if (stateBottomNavigationBarBehavior != null) {
                // Rebuild the bottom navigation menu from the valid tab bar items
                homeNavigation.menu.clear()
                val menu = homeNavigation.menu
                // Each list index is both the item id and the order, and indexes at or past
                // maxItemCount are skipped; if maxItemCount is 5 and there are 6 valid items, 0 to
                // 4 are added and index 5 is dropped.
                stateBottomNavigationBarBehavior.tabBar.validItems.forEachIndexed { index, item ->
                    if (index < homeNavigation.maxItemCount) {
                        val content = item.content
                        // Legacy items are added with their title resource, and the title is then
                        // set again from the resolved resource text; other items use their plain
                        // title.
                        if (content is TabBar.TabBarItem.Content.Legacy) {
                            val menuItem = menu.add(0, index, index, content.titleRes)
                            menuItem.setIcon(item.imageRes())
                            menuItem.title = homeNavigation.resources.getText(content.titleRes)
                        } else {
                            menu.add(0, index, index, item.title).setIcon(item.imageRes())
                        }
                    }
                }
                // The id handed back is the validItems index, and returning true lets the view
                // show the item as selected.
                homeNavigation.setOnItemSelectedListener { menuItem ->
                    stateBottomNavigationBarBehavior.onItemSelected(menuItem.itemId)
                    true
                }
            }
            hopperLogoSinglePage.setState(state)
            Bindings.background(this.mboundView1, stateToolbarResource)
        }
        // This runs on every pass, so logo changes (bit 1) are applied even when the state branch
        // is skipped.
        executeBindingsOn(hopperLogoSinglePage)
    }

    companion object {
        /**
         * The size 8 matches the slot count; setIncludes places the logo layout inside slot 1, the
         * app bar, and binds it to slot 3.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(8)
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sIncludes.setIncludes(1,
                    arrayOf("view_hopper_logo_single_page"),
                    intArrayOf(3),
                    intArrayOf(R.layout.view_hopper_logo_single_page))
            // Id-only views map to slots 4 to 7, and the superclass constructor receives slots 5
            // to 7 from these.
            sViewsWithIds.put(R.id.single_page_launch_layout, 4)
            sViewsWithIds.put(R.id.singlePageWatchList, 5)
            sViewsWithIds.put(R.id.tip_close, 6)
            sViewsWithIds.put(R.id.walletToolTip, 7)
        }
    }
}
