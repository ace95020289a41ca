/*
 * Binds a LodgingListView.State onto the lodgings list screen. setState stores the state and marks
 * it dirty. executeBindings later turns it into visibility toggles for the shimmer, loaded list,
 * error and no-results views, and feeds parts of it into the included toolbar, loaded-list and
 * error bindings. One mDirtyFlags word, guarded by synchronized(this), records what changed.
 * setState, invalidateAll and the two child-change callbacks set bits in it, and executeBindings
 * takes and clears them in one locked step. Included bindings are registered in init, share the
 * lifecycle owner, and are flushed at the end of every executeBindings, after the parent has set
 * their inputs.
 */
package com.eldevan.mountainview.lodging.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import com.eldevan.databinding.Bindings
import com.eldevan.databinding.DrawableState
import com.eldevan.help.postbooking.concierge.ConciergeCtaState
import com.eldevan.help.views.concierge.ConciergeCtaConstraintLayout
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.impossiblyfast.list.FavoritesItem
import com.eldevan.mountainview.lodging.impossiblyfast.list.FirstPageError
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListView
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingSearchToolbar

import androidx.viewbinding.ViewBindings

/**
 * The os array comes from mapBindings. Slots 0, 6, 12, 10, 2, 7 and 1 become the base class's view
 * and binding fields, and the other slots are read in init.
 */
class ActivityLodgingsListImpossiblyFastBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, os: Array<Any?>) : ActivityLodgingsListImpossiblyFastBinding(bindingComponent, root, os[0] as ConciergeCtaConstraintLayout, os[6] as LinearLayout, os[12] as ItemImpossiblyFastFirstPageLoadingShimmerBinding, os[10] as ActivityLodgingsListImpossiblyFastLoadedBinding, os[2] as LinearLayout, os[7] as LinearLayout, os[1] as Toolbar) {

    /**
     * Maps the inflated tree into a 13-slot array, using sIncludes to place the included layouts.
     * No id-only view map is passed, so only tagged views and includes get slots.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, null as SparseIntArray?))
    @JvmField
    var mDirtyFlags: Long = -1L
    /**
     * Slots 9 and 11 hold the toolbar and error includes. Slots 3, 4 and 5 receive onShowMap, the
     * favorites click and the favorites icon in executeBindings.
     */
    val mboundView1: ActivityLodgingsListImpossiblyFastToolbarNewBinding
    val mboundView3: LinearLayout
    val mboundView4: LinearLayout
    val mboundView5: ImageView
    val mboundView6: ItemImpossiblyFastFirstPageErrorBinding
    /**
     * Forwards the owner to all four included bindings, so their observers follow the same
     * lifecycle as this binding.
     */
    override fun setLifecycleOwner( lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView1.setLifecycleOwner(lifecycleOwner)
        lodgingsContainer.setLifecycleOwner(lifecycleOwner)
        mboundView6.setLifecycleOwner(lifecycleOwner)
        firstPageLoadingShimmerView.setLifecycleOwner(lifecycleOwner)
    }
    /**
     * Each include is registered with setContainedBinding before the final invalidateAll, so that
     * call reaches all of them and the first rebind covers the whole tree. setTag(null) clears the
     * tag each bound view carried for mapping.
     */
    init {
        conciergeCtaConstraintLayout.setTag(null)
        firstPageErrorView.setTag(null)
        setContainedBinding(firstPageLoadingShimmerView)
        setContainedBinding(lodgingsContainer)
        mapButtonContainer.setTag(null)
        mboundView1 = os[9] as ActivityLodgingsListImpossiblyFastToolbarNewBinding
        setContainedBinding(mboundView1)
        mboundView3 = os[3] as LinearLayout
        mboundView3.setTag(null)
        mboundView4 = os[4] as LinearLayout
        mboundView4.setTag(null)
        mboundView5 = os[5] as ImageView
        mboundView5.setTag(null)
        mboundView6 = os[11] as ItemImpossiblyFastFirstPageErrorBinding
        setContainedBinding(mboundView6)
        // Slot 8 holds the no-results layout, which is checked but not bound. A missing child with
        // any of the three ids throws a NullPointerException naming that id's resource, so a
        // mismatched layout fails at bind time.
        os[8]?.let { container ->
            val container1: View = container as View
            if ((ViewBindings.findChildViewById<TextView>(container1, R.id.no_results_text)) == null) {
                val resourceId = R.id.no_results_text
                val resourceName = container1.getResources().getResourceName(resourceId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            if ((ViewBindings.findChildViewById<TextView>(container1, R.id.no_results_title)) == null) {
                val resourceId = R.id.no_results_title
                val resourceName = container1.getResources().getResourceName(resourceId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            if ((ViewBindings.findChildViewById<ImageView>(container1, R.id.sad_bunny_no_results)) == null) {
                val resourceId = R.id.sad_bunny_no_results
                val resourceName = container1.getResources().getResourceName(resourceId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            // The no-results layout root must be a ConstraintLayout
            container as ConstraintLayout
        }
        noItemsFoundView.setTag(null)
        toolbar.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
    /**
     * Assigns 0x8 instead of OR-ing it, so earlier bits are dropped. Because 0x8 lies in the 0xc
     * mask that executeBindings tests, every view is rebound even if no state was ever set. The
     * children are invalidated before the rebind is requested.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        mboundView1.invalidateAll()
        lodgingsContainer.invalidateAll()
        mboundView6.invalidateAll()
        firstPageLoadingShimmerView.invalidateAll()
        requestRebind()
    }
    /**
     * Checks this binding's flags under the lock first, then each child in turn, and returns true
     * at the first pending one.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true
        }
        if (lodgingsContainer.hasPendingBindings()) {
            return true
        }
        if (mboundView6.hasPendingBindings()) {
            return true
        }
        if (firstPageLoadingShimmerView.hasPendingBindings()) {
            return true
        }
        return false
    }
    /**
     * localFieldId 0 is the shimmer include and 1 is the loaded-list include. Any other id reports
     * no change.
     */
    public override fun onFieldChange( localFieldId: Int,  obj: Any?,  fieldId: Int) : Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeFirstPageLoadingShimmerView(obj as ItemImpossiblyFastFirstPageLoadingShimmerBinding?,  fieldId)
            }
            1 -> {
                return onChangeLodgingsContainer(obj as ActivityLodgingsListImpossiblyFastLoadedBinding?,  fieldId)
            }
        }
        return false
    }
    /**
     * Only a whole-binding change (BR._all) counts: it sets bit 0x1 and returns true. Because 0x1
     * is outside the 0xc mask, it marks pending work without rebinding this layout's own views.
     */
    private fun onChangeFirstPageLoadingShimmerView( binding: ItemImpossiblyFastFirstPageLoadingShimmerBinding?,  fieldId: Int) : Boolean {
        if (fieldId == com.eldevan.mountainview.lodging.BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    /**
     * Same rule as the shimmer callback, using bit 0x2, which is also outside the 0xc mask.
     */
    private fun onChangeLodgingsContainer( binding: ActivityLodgingsListImpossiblyFastLoadedBinding?,  fieldId: Int) : Boolean {
        if (fieldId == com.eldevan.mountainview.lodging.BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    /**
     * Stores the state, sets bit 0x4 under the lock, and notifies with id 109, the same id
     * setVariable accepts. It then requests a rebind, so views change on the next executeBindings
     * rather than here.
     */
    override fun setState( State: LodgingListView.State?) {
        this.mState = State
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(109)
        super.requestRebind()
    }
    /**
     * Only id 109 is handled. A non-null value of another type throws ClassCastException, and any
     * other id returns false.
     */
    override fun setVariable( variableId: Int,  variable: Any?) : Boolean  {
        when (variableId) {
            109 -> {
                setState(variable as LodgingListView.State?)
                return true
            }
        }
        return false
    }
    /**
     * Reading and zeroing the flags in one locked step means changes made during this pass set
     * fresh bits for the next one.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val state = mState
        var loadingRecyclerVisible: Boolean = false
        var noItemsFoundRecyclerVisible: Boolean = false
        var loadedRecyclerVisible: Boolean = false
        var errorRecyclerVisible: Boolean = false
        var lodgingSearchToolbar: LodgingSearchToolbar? = null
        var conciergeState: ConciergeCtaState? = null
        // Values are recomputed only for a new state (0x4) or a full invalidate (0x8). For a null
        // state all four visibility booleans stay false.
        if ((0L != (dirtyFlags and 0xcL))) {
            loadingRecyclerVisible = (state is LodgingListView.State.Loading)
            noItemsFoundRecyclerVisible = (state is LodgingListView.State.NoItemsFound)
            loadedRecyclerVisible = (state is LodgingListView.State.Loaded)
            errorRecyclerVisible = (state is LodgingListView.State.Error)
            // These local bits choose which later blocks run. A Loaded state adds 0x22a0, which
            // contains the 0x2000, 0x200 and 0x80 bits tested below, so onShowMap and the
            // favorites click and icon are read. Any other state adds 0x1150 and those reads are
            // skipped.
            if (loadedRecyclerVisible) {
                dirtyFlags = dirtyFlags or 0x22a0L
            } else {
                dirtyFlags = dirtyFlags or 0x1150L
            }
            // Only an Error state adds 0x800, so the firstPageError read below runs for that case
            // alone.
            if ((0L != (dirtyFlags and 0xcL))) {
                if (errorRecyclerVisible) {
                    dirtyFlags = dirtyFlags or 0x800L
                } else {
                    dirtyFlags = dirtyFlags or 0x400L
                }
            }
            // The toolbar and concierge values are read for any non-null state, whatever its
            // subtype.
            if ((state != null)) {
                lodgingSearchToolbar = state.lodgingSearchToolbar
                conciergeState = state.conciergeState
            }
        }
        var onShowMap: (() -> Unit)? = null
        var favoritesOnClick: (() -> Unit)? = null
        var loadedState: LodgingListView.State.Loaded? = null
        var favoritesIcon: DrawableState? = null
        var firstPageError: FirstPageError? = null
        // The cast to Loaded runs only when 0x22a0 was added, which happens only when the state is
        // Loaded.
        if ((0x22a0L and dirtyFlags) != 0L) {
            if (state != null) {
                loadedState = (state as LodgingListView.State.Loaded)
            } else {
                loadedState = null
            }
            if ((loadedState != null) && (((0x2000L and dirtyFlags) != 0L))) {
                onShowMap = loadedState.onShowMap
            }
            if ((0x280L and dirtyFlags) != 0L) {
                val favoritesButton: FavoritesItem?
                if (loadedState != null) {
                    // The button is reached through the state's toolbar. A null button leaves both
                    // the click handler and the icon null.
                    favoritesButton = loadedState.lodgingSearchToolbar.favoritesButton
                } else {
                    favoritesButton = null
                }
                if ((((0x80L and dirtyFlags) != 0L)) && (favoritesButton != null)) {
                    favoritesOnClick = favoritesButton.onClick
                }
                if ((((0x200L and dirtyFlags) != 0L)) && (favoritesButton != null)) {
                    favoritesIcon = favoritesButton.icon
                }
            }
        }
        if ((0x800L and dirtyFlags) != 0L) {
            var errorState: LodgingListView.State.Error? = null
            if (state != null) {
                errorState = (state as LodgingListView.State.Error)
            }
            if (errorState != null) {
                firstPageError = errorState.firstPageError
            }
        }
        // Values tied to a state that is no longer current are cleared. For example, moving from
        // Loaded to Error passes null to setLoaded and removes the map and favorites handlers and
        // icon.
        if ((0xcL and dirtyFlags) != 0L) {
            if (!loadedRecyclerVisible) {
                loadedState = null
            }
            if (!loadedRecyclerVisible) {
                favoritesOnClick = null
            }
            if (!loadedRecyclerVisible) {
                favoritesIcon = null
            }
            if (!errorRecyclerVisible) {
                firstPageError = null
            }
            if (!loadedRecyclerVisible) {
                onShowMap = null
            }
        } else {
            onShowMap = null
            firstPageError = null
            favoritesIcon = null
            favoritesOnClick = null
            loadedState = null
        }
        if (((0xcL and dirtyFlags) != 0L)) {
              // With a null conciergeState, the CTA is hidden, so its old listener can't be tapped.
              if (conciergeState != null) {
                  conciergeCtaConstraintLayout.setOnClickListener(conciergeState.onConciergeCtaClicked)
                  conciergeCtaConstraintLayout.setConciergeCtaVisibility(conciergeState.isVisible)
              } else {
                  conciergeCtaConstraintLayout.setConciergeCtaVisibility(false)
              }
              // Every target is written on each pass, so views for inactive states receive false
              // or null instead of keeping old values.
              Bindings.visibility(firstPageErrorView, errorRecyclerVisible)
              Bindings.visibility(firstPageLoadingShimmerView.getRoot(), loadingRecyclerVisible)
              lodgingsContainer.setLoaded(loadedState)
              Bindings.visibility(mapButtonContainer, loadedRecyclerVisible)
              mboundView1.setState(lodgingSearchToolbar)
              Bindings.onClick(mboundView3, onShowMap)
              Bindings.onClick(mboundView4, favoritesOnClick)
              Bindings.safeDrawable(mboundView5, favoritesIcon)
              mboundView6.setItem(firstPageError)
              Bindings.visibility(noItemsFoundView, noItemsFoundRecyclerVisible)
        }
        // The children are flushed after their inputs are set above. This runs on every pass, so
        // their own pending changes bind even when this layout's views were skipped.
        ViewDataBinding.executeBindingsOn(mboundView1)
        ViewDataBinding.executeBindingsOn(lodgingsContainer)
        ViewDataBinding.executeBindingsOn(mboundView6)
        ViewDataBinding.executeBindingsOn(firstPageLoadingShimmerView)
    }

    /**
     * Maps each include to its parent slot. Root slot 0 holds the loaded layout (slot 10) and
     * shimmer (slot 12), slot 1 holds the toolbar (slot 9), and slot 6 holds the error item (slot
     * 11). These are the slots the constructor and init cast.
     */
    companion object {
        @JvmStatic private val sIncludes: ViewDataBinding.IncludedLayouts
        init {
            sIncludes = ViewDataBinding.IncludedLayouts(13)
            sIncludes.setIncludes(0, arrayOf("activity_lodgings_list_impossibly_fast_loaded", "item_impossibly_fast_first_page_loading_shimmer"),
                intArrayOf(10, 12),
                intArrayOf(R.layout.activity_lodgings_list_impossibly_fast_loaded, R.layout.item_impossibly_fast_first_page_loading_shimmer))
            sIncludes.setIncludes(1, arrayOf("activity_lodgings_list_impossibly_fast_toolbar_new"),
                intArrayOf(9),
                intArrayOf(R.layout.activity_lodgings_list_impossibly_fast_toolbar_new))
            sIncludes.setIncludes(6, arrayOf("item_impossibly_fast_first_page_error"),
                intArrayOf(11),
                intArrayOf(R.layout.item_impossibly_fast_first_page_error))
        }
    }
}
