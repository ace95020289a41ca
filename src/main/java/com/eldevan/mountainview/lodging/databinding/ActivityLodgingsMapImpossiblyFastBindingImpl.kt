/*
 * Binds a State.Loaded onto a map screen that embeds two child bindings, the search toolbar and a
 * retry view. setState marks bit 0x1 and requests a rebind. executeBindings reads the retry view,
 * search-here view, go-back and favorites actions and toolbar state, then sets visibilities, click
 * handlers, the favorites icon and the running animation, and hands the toolbar state and retry
 * item to the children. Pending checks, invalidation and the lifecycle owner are forwarded to both
 * children, and each child is executed at the end of every pass.
 */
package com.eldevan.mountainview.lodging.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.DrawableState
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.binding.animateImage
import com.eldevan.mountainview.lodging.impossiblyfast.list.FavoritesItem
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingSearchToolbar
import com.eldevan.mountainview.lodging.impossiblyfast.map.State
import com.eldevan.mountainview.lodging.impossiblyfast.map.RetryView
import com.eldevan.mountainview.lodging.impossiblyfast.map.SearchHereView

class ActivityLodgingsMapImpossiblyFastBindingImpl : ActivityLodgingsMapImpossiblyFastBinding {

    @JvmField
    var mDirtyFlags: Long = -1

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // Children keep their own dirty flags, so a pending child bind counts as pending here even
        // when this binding is clean.
        if (mboundView1.hasPendingBindings()) {
            return true
        }
        if (mboundView5.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }

        // Invalidating the children too gives each a full rebind on its next execution.
        mboundView1.invalidateAll()
        mboundView5.invalidateAll()

        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView1.lifecycleOwner = lifecycleOwner
        mboundView5.lifecycleOwner = lifecycleOwner

    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (109 == variableId) {
            // Only id 109 is accepted, and the cast requires a State.Loaded, so any other value
            // type passed with that id fails the cast.
            setState(variable as State.Loaded?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setState(state: State.Loaded?) {
        mState = state
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(109)
        super.requestRebind()
    }

    override fun executeBindings() {

        var dirtyFlagsLocal: Long
        synchronized(this) {
            dirtyFlagsLocal = mDirtyFlags
            mDirtyFlags = 0L
        }
        val mState = this.mState
        var stateRetryView: RetryView? = null
        var stateFavoritesButton: FavoritesItem? = null
        var stateFavoritesButtonIcon: DrawableState? = null
        var stateSearchHereView: SearchHereView? = null
        var statusIsShimmering = false
        var statusIsReady = false
        var stateFavoritesButtonOnClick: Function0<Unit>? = null
        var stateLodgingSearchToolbar: LodgingSearchToolbar? = null
        var stateGoBackButton: Function0<Unit>? = null
        var stateRetryViewIsUnknown = false
        // With a null state every local keeps its default: the retry view is null, the bottom
        // sheet flag is false and both search flags are false.
        if (dirtyFlagsLocal and 0x3L != 0L) {
            if (mState != null) {
                // read state.retryView
                stateRetryView = mState.retryView
                // the bottom sheet is shown only while there is nothing to retry
                stateRetryViewIsUnknown = stateRetryView == null
                // read state.searchHereView
                stateSearchHereView = mState.searchHereView
                // read state.goBackButton
                stateGoBackButton = mState.goBackButton
                // read state.favoritesButton
                stateFavoritesButton = mState.favoritesButton
                // read state.lodgingSearchToolbar
                stateLodgingSearchToolbar = mState.lodgingSearchToolbar
            }
            // Searching turns on the animation and the searching view, Ready turns on searchHere,
            // and any other case, null included, leaves both flags false.
            statusIsShimmering = stateSearchHereView is SearchHereView.Searching
            statusIsReady = stateSearchHereView is SearchHereView.Ready
            if (stateFavoritesButton != null) {
                // read state.favoritesButton.icon
                stateFavoritesButtonIcon = stateFavoritesButton.icon
                // read state.favoritesButton.onClick
                stateFavoritesButtonOnClick = stateFavoritesButton.onClick
            }
        }
        if (dirtyFlagsLocal and 0x3L != 0L) {
            Bindings.visibility(bottomsheet, stateRetryViewIsUnknown)
            // setState on the toolbar child only stores the state and sets its dirty bit; the
            // child applies it when executeBindingsOn runs below.
            mboundView1.setState(stateLodgingSearchToolbar)
            mboundView5.setItem(stateRetryView)
            Bindings.onClick(mboundView7, stateGoBackButton)
            Bindings.onClick(mboundView8, stateFavoritesButtonOnClick)
            Bindings.safeDrawable(mboundView9, stateFavoritesButtonIcon)
            Bindings.visibility(retryView, stateRetryView)
            animateImage(runningBunnyAnimation, statusIsShimmering, false)
            // Only a Ready value sets the listener, which captures that instance so each click
            // calls its onClick.
            if (stateSearchHereView != null && stateSearchHereView != SearchHereView.Hidden &&
                stateSearchHereView != SearchHereView.Searching && stateSearchHereView is SearchHereView.Ready
            ) {
                val readySearchHereView: SearchHereView.Ready = stateSearchHereView
                searchHere.setOnClickListener { readySearchHereView.onClick() }
            }
            Bindings.visibility(searchHere, statusIsReady)
            Bindings.visibility(searching, statusIsShimmering)
        }
        // These run on every pass, outside the dirty check, so a child dirtied on its own is still
        // bound whenever this binding executes.
        executeBindingsOn(mboundView1)
        executeBindingsOn(mboundView5)
    }

    companion object {
        /**
         * Sixteen slots: slots 0 to 9 hold the views cast in the constructor, slots 10 and 11 the
         * two included bindings, and slots 12 to 15 views found by id.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(16)
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // The layout included in the view at slot 1, the toolbar, is bound into slot 10, and
            // the one in slot 5 into slot 11, which is why mboundView1 and mboundView5 are read
            // from slots 10 and 11.
            sIncludes.setIncludes(
                1, arrayOf("activity_lodgings_list_impossibly_fast_toolbar_new"), intArrayOf(10),
                intArrayOf(R.layout.activity_lodgings_list_impossibly_fast_toolbar_new)
            )
            sIncludes.setIncludes(
                5, arrayOf("view_lodging_map_retry"), intArrayOf(11),
                intArrayOf(R.layout.view_lodging_map_retry)
            )
            sViewsWithIds.put(R.id.mapArea, 12)
            sViewsWithIds.put(R.id.search_here_text, 13)
            sViewsWithIds.put(R.id.mapButtonIcon, 14)
            sViewsWithIds.put(R.id.lodgingsGallery, 15)
        }
    }

    @JvmField
    val mboundView1: ActivityLodgingsListImpossiblyFastToolbarNewBinding
    @JvmField
    val mboundView5: ViewLodgingMapRetryBinding
    @JvmField
    val mboundView7: LinearLayout
    @JvmField
    val mboundView8: LinearLayout
    @JvmField
    val mboundView9: ImageView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds)
    )

    /**
     * The base class gets slots 1 to 6 and the RecyclerView from slot 15; the root at slot 0 and
     * slots 7 to 9 are handled here. setContainedBinding links each child binding to this parent
     * before invalidateAll schedules the first bind.
     */
    private constructor(
        bindingComponent: DataBindingComponent?, root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, bindings[6] as LinearLayout, bindings[15] as RecyclerView,
        bindings[5] as FrameLayout, bindings[4] as ImageView, bindings[2] as LinearLayout,
        bindings[3] as FrameLayout, bindings[1] as Toolbar
    ) {
        bottomsheet.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        mboundView1 = bindings[10] as ActivityLodgingsListImpossiblyFastToolbarNewBinding
        setContainedBinding(mboundView1)
        mboundView5 = bindings[11] as ViewLodgingMapRetryBinding
        setContainedBinding(mboundView5)
        mboundView7 = bindings[7] as LinearLayout
        mboundView7.tag = null
        mboundView8 = bindings[8] as LinearLayout
        mboundView8.tag = null
        mboundView9 = bindings[9] as ImageView
        mboundView9.tag = null
        retryView.tag = null
        runningBunnyAnimation.tag = null
        searchHere.tag = null
        searching.tag = null
        toolbar.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
