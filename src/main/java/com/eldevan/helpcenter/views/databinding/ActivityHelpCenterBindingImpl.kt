/*
 * Connects a help center screen layout to a LiveData of State.Loaded and turns its header, trip
 * sections, article list and search bar into view updates. The constructor maps the layout's 13
 * views and its included child bindings into slots. It registers the children so their changes
 * flow back here, then invalidates everything. Changes from the state LiveData or from any child
 * arrive through onFieldChange and set a bit in mDirtyFlags. executeBindings then takes and clears
 * those bits, pushes state values into the children only when the state or invalidate-all bit is
 * set, and runs each child's own pending bindings. mDirtyFlags is only read or written under a
 * lock on this object.
 */
package com.eldevan.helpcenter.views.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.EditableTextState
import com.eldevan.databinding.Bindings
import com.eldevan.helpcenter.views.HelpCenterArticles
import com.eldevan.helpcenter.views.HelpCenterHeader
import com.eldevan.helpcenter.views.HelpCenterSearchBar
import com.eldevan.helpcenter.views.R
import com.eldevan.helpcenter.views.State
import android.view.LayoutInflater

/**
 * Receives the slot array filled by mapBindings and hands the superclass the included bindings
 * from slots 4 to 10 and the LinearLayout in slot 3; a slot holding an unexpected type fails these
 * casts during construction.
 */
class ActivityHelpCenterBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ActivityHelpCenterBinding(
    bindingComponent, root,
    (bindings[7] as HelpCenterTripSectionBinding),
    (bindings[5] as HelpCenterTripSectionBinding),
    (bindings[6] as HelpCenterTripSectionBinding),
    (bindings[9] as HelpCenterTripSectionBinding),
    (bindings[4] as HelpCenterHeaderBinding),
    (bindings[8] as HelpCenterTripSectionBinding),
    (bindings[3] as LinearLayout),
    (bindings[10] as SearchHelpViewBinding)
) {

    /**
     * Maps the 13 views under root. sIncludes lets it create child bindings for the included
     * layouts, and sViewsWithIds places the appbar and toolbar in slots 11 and 12.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds)
    )

    /**
     * Bit set of pending work: 1 ground, 2 search, 4 conversations, 8 freezes, 16 state, 32
     * air/book, 64 header, 128 hotel, 256 invalidate-all. It starts with every bit set, and the
     * init block's invalidateAll replaces that with 256.
     */
    @JvmField
    var mDirtyFlags = -1L

    /**
     * The LinearLayout in slot 1 that hosts the header include; executeBindings paints the
     * header's background color on it.
     */
    @JvmField
    val mboundView1: LinearLayout

    /**
     * setContainedBinding registers each child so that its change notifications reach
     * onFieldChange under the local ids dispatched there.
     */
    init {
        setContainedBinding(airBookSection)
        setContainedBinding(conversationsSection)
        setContainedBinding(freezesSection)
        setContainedBinding(groundSection)
        setContainedBinding(helpHeader)
        setContainedBinding(hotelSection)
        // The articles container tag is cleared here and later reused to hold the hashCode of the
        // last rendered article list.
        listArticlesContainer.tag = null
        (bindings[0] as CoordinatorLayout).tag = null
        mboundView1 = bindings[1] as LinearLayout
        mboundView1.tag = null
        (bindings[2] as LinearLayout).tag = null
        setContainedBinding(searchSection)
        setRootTag(root)
        // Runs after every field, including mboundView1, is assigned, because invalidateAll
        // touches every child binding and requests the first rebind.
        invalidateAll()
    }

    /**
     * Handles changes from the state LiveData that setState registers at local id 4. Only field id
     * 0 sets bit 16 and returns true, which tells the base class this binding needs a rebind; any
     * other field id is ignored.
     */
    private fun onChangeState(
        bindingLiveData: LiveData<State.Loaded>?,
        i: Int
    ): Boolean {
        if (i == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 16L
            }
            return true
        }
        return false
    }

    /**
     * Each child handler from here on follows the same pattern as onChangeState and sets only its
     * own bit: conversations 4, freezes 8, search 2, air/book 32, hotel 128, header 64, ground 1.
     */
    private fun onChangeConversationsSection(
        bindingHelpCenterTripSectionBinding: HelpCenterTripSectionBinding?,
        i: Int
    ): Boolean {
        if (i == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
            }
            return true
        }
        return false
    }

    private fun onChangeFreezesSection(
        bindingHelpCenterTripSectionBinding: HelpCenterTripSectionBinding?,
        i: Int
    ): Boolean {
        if (i == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
            }
            return true
        }
        return false
    }

    private fun onChangeSearchSection(
        bindingSearchHelpViewBinding: SearchHelpViewBinding?,
        i: Int
    ): Boolean {
        if (i == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            return true
        }
        return false
    }

    private fun onChangeAirBookSection(
        bindingHelpCenterTripSectionBinding: HelpCenterTripSectionBinding?,
        i: Int
    ): Boolean {
        if (i == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 32L
            }
            return true
        }
        return false
    }

    private fun onChangeHotelSection(
        bindingHelpCenterTripSectionBinding: HelpCenterTripSectionBinding?,
        i: Int
    ): Boolean {
        if (i == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 128L
            }
            return true
        }
        return false
    }

    private fun onChangeHelpHeader(
        bindingHelpCenterHeaderBinding: HelpCenterHeaderBinding?,
        i: Int
    ): Boolean {
        if (i == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 64L
            }
            return true
        }
        return false
    }

    private fun onChangeGroundSection(
        bindingHelpCenterTripSectionBinding: HelpCenterTripSectionBinding?,
        i: Int
    ): Boolean {
        if (i == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    /**
     * Reports pending work if this binding has any dirty bit or any child still has unexecuted
     * bindings; the lock is released before the children are asked.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (helpHeader.hasPendingBindings() || conversationsSection.hasPendingBindings() || freezesSection.hasPendingBindings() || airBookSection.hasPendingBindings() || hotelSection.hasPendingBindings() || groundSection.hasPendingBindings() || searchSection.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Assigns rather than ORs, so earlier bits are replaced by 256. executeBindings treats that
     * bit like a state change through its 0x110 mask.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 256L
        }
        helpHeader.invalidateAll()
        conversationsSection.invalidateAll()
        freezesSection.invalidateAll()
        airBookSection.invalidateAll()
        hotelSection.invalidateAll()
        groundSection.invalidateAll()
        searchSection.invalidateAll()
        requestRebind()
    }

    /**
     * Dispatches by the local id under which an object was registered: ids 0–3 and 5–7 are child
     * bindings and id 4 is the state LiveData. Any unknown id reports no change.
     */
    override fun onFieldChange(i: Int, obj: Any?, i2: Int): Boolean {
        return when (i) {
            0 -> onChangeGroundSection(obj as HelpCenterTripSectionBinding?, i2)
            1 -> onChangeSearchSection(obj as SearchHelpViewBinding?, i2)
            2 -> onChangeConversationsSection(obj as HelpCenterTripSectionBinding?, i2)
            3 -> onChangeFreezesSection(obj as HelpCenterTripSectionBinding?, i2)
            4 -> onChangeState(obj as LiveData<State.Loaded>?, i2)
            5 -> onChangeAirBookSection(obj as HelpCenterTripSectionBinding?, i2)
            6 -> onChangeHelpHeader(obj as HelpCenterHeaderBinding?, i2)
            7 -> onChangeHotelSection(obj as HelpCenterTripSectionBinding?, i2)
            else -> false
        }
    }

    /**
     * Passes the owner down so that LiveData used inside the child bindings observes the same
     * lifecycle as this binding.
     */
    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        helpHeader.setLifecycleOwner(owner)
        conversationsSection.setLifecycleOwner(owner)
        freezesSection.setLifecycleOwner(owner)
        airBookSection.setLifecycleOwner(owner)
        hotelSection.setLifecycleOwner(owner)
        groundSection.setLifecycleOwner(owner)
        searchSection.setLifecycleOwner(owner)
    }

    /**
     * Accepts only variable id 109 and forwards it to setState; any other id returns false,
     * telling the caller that the variable is not used here.
     */
    override fun setVariable(i: Int, obj: Any?): Boolean {
        if (109 != i) {
            return false
        }
        setState(obj as LiveData<State.Loaded>?)
        return true
    }

    override fun setState(liveState: LiveData<State.Loaded>?) {
        // Swaps the LiveData observed at local id 4, so its later emissions arrive through
        // onFieldChange(4, ...).
        updateLiveDataRegistration(4, liveState)
        this.mState = liveState
        synchronized(this) {
            // Sets bit 16 directly so that the new LiveData's current value is bound on the next
            // pass even if it never emits.
            this.mDirtyFlags = this.mDirtyFlags or 16
        }
        notifyPropertyChanged(109)
        super.requestRebind()
    }

    /**
     * Copies the dirty bits and clears them under the lock, so a change arriving during this pass
     * sets fresh bits and schedules another pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val state = this.mState
        // Set when either the state or the whole binding has been invalidated.
        val stateDirty = dirtyFlags and 0x110L
        // These defaults stay null or false. A null LiveData or a null value therefore passes null
        // sections and a null header to the children and hides the search bar.
        var groundSection: State.Loaded.HelpCenterSection? = null
        var articles: List<HelpCenterArticles>? = null
        var header: HelpCenterHeader? = null
        var hotelSection: State.Loaded.HelpCenterSection? = null
        var activeFreezesSection: State.Loaded.HelpCenterSection? = null
        var airSection: State.Loaded.HelpCenterSection? = null
        var conversationsSection: State.Loaded.HelpCenterSection? = null
        var backgroundColor: ColorResource? = null
        var searchQuery: EditableTextState? = null
        var onSearchClicked: (() -> Unit)? = null
        var isSearchVisible = false
        // Example: after only a hotel child change, the flags are 128, and 128 and 0x110 is 0. No
        // state values are read, and only the executeBindingsOn calls at the end run.
        if (stateDirty != 0L) {
            val value = state?.value
            var searchBar: HelpCenterSearchBar? = null
            if (value != null) {
                groundSection = value.groundSection
                articles = value.articles
                header = value.header
                searchBar = value.helpCenterSearchBar
                hotelSection = value.hotelSection
                activeFreezesSection = value.activeFreezesSection
                airSection = value.airSection
                conversationsSection = value.conversationsSection
            }
            // The background color follows the header, so a missing header passes a null color to
            // backgroundColor.
            backgroundColor = header?.backgroundColor
            if (searchBar != null) {
                searchQuery = searchBar.searchQuery
                onSearchClicked = searchBar.onSearchClicked
                isSearchVisible = searchBar.isVisible
            }
        }
        if (stateDirty != 0L) {
            this.airBookSection.setSection(airSection)
            // Bindings.visibility is given each section value, so the section's presence in the
            // state drives its root view's visibility.
            Bindings.visibility(this.conversationsSection.root, conversationsSection)
            this.conversationsSection.setSection(conversationsSection)
            Bindings.visibility(this.freezesSection.root, activeFreezesSection)
            this.freezesSection.setSection(activeFreezesSection)
            Bindings.visibility(this.groundSection.root, groundSection)
            this.groundSection.setSection(groundSection)
            this.helpHeader.setHeader(header)
            Bindings.visibility(this.helpHeader.root, header)
            Bindings.visibility(this.hotelSection.root, hotelSection)
            this.hotelSection.setSection(hotelSection)
            val listArticlesContainer = this.listArticlesContainer
            // The article views are rebuilt only when the list is non-empty and its hashCode
            // differs from the tag saved on the previous pass; an equal hash keeps the existing
            // child views.
            if (articles != null && !articles.isEmpty()) {
                if (listArticlesContainer.tag != articles.hashCode()) {
                    // Clears old children, records the list's hashCode and shows the container.
                    listArticlesContainer.removeAllViews()
                    listArticlesContainer.tag = articles.hashCode()
                    listArticlesContainer.visibility = View.VISIBLE
                    val inflater = LayoutInflater.from(listArticlesContainer.context)
                    for (helpCenterArticles in articles) {
                        // Each article gets its own inflated row, attached to the container in
                        // list order.
                        val inflate = DataBindingUtil.inflate<HelpCenterArticlesBinding>(inflater, R.layout.help_center_articles, listArticlesContainer, true, null)
                        inflate.setHelpCenterArticles(helpCenterArticles)
                    }
                }
            } else {
                // A null or empty list hides and empties the container. The tag becomes the list's
                // hash, or 0 for null, so a later non-empty list with a different hash is inflated
                // again.
                listArticlesContainer.visibility = View.GONE
                listArticlesContainer.tag = articles?.hashCode() ?: 0
                listArticlesContainer.removeAllViews()
            }
            com.eldevan.databinding.Bindings.backgroundColor(this.mboundView1, backgroundColor)
            // Search visibility, callback and query come from HelpCenterSearchBar. When it is
            // null, the search view is hidden and receives a null callback and a null query.
            Bindings.visibility(this.searchSection.root, isSearchVisible)
            this.searchSection.setSubmitCallback(onSearchClicked)
            this.searchSection.setSearchQuery(searchQuery)
        }
        // Runs on every pass, even when stateDirty is 0, so each child flushes the work triggered
        // by its own changes.
        ViewDataBinding.executeBindingsOn(this.helpHeader)
        ViewDataBinding.executeBindingsOn(this.conversationsSection)
        ViewDataBinding.executeBindingsOn(this.freezesSection)
        ViewDataBinding.executeBindingsOn(this.airBookSection)
        ViewDataBinding.executeBindingsOn(this.hotelSection)
        ViewDataBinding.executeBindingsOn(this.groundSection)
        ViewDataBinding.executeBindingsOn(this.searchSection)
    }

    companion object {
        /**
         * Describes the included layouts for 13 view slots; mapBindings uses it in the secondary
         * constructor.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(13)

        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // The header include sits inside the view in slot 1 and binds to slot 4.
            sIncludes.setIncludes(1,
                arrayOf<String>("help_center_header"),
                intArrayOf(4),
                intArrayOf(R.layout.help_center_header))
            // The view in slot 2 holds five trip section includes in slots 5 to 9 and the search
            // view in slot 10, which the casts in the primary constructor rely on.
            sIncludes.setIncludes(2,
                arrayOf<String>("help_center_trip_section", "help_center_trip_section", "help_center_trip_section", "help_center_trip_section", "help_center_trip_section", "search_help_view"),
                intArrayOf(5, 6, 7, 8, 9, 10),
                intArrayOf(R.layout.help_center_trip_section, R.layout.help_center_trip_section, R.layout.help_center_trip_section, R.layout.help_center_trip_section, R.layout.help_center_trip_section, R.layout.search_help_view))
            // Views that have ids but no binding expressions: appbar in slot 11 and toolbar in
            // slot 12.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.appbar, 11)
            sViewsWithIds.put(R.id.toolbar, 12)
        }
    }
}
