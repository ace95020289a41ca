/*
 * Binds a FavoritesListView.State to a favorites screen: a RecyclerView, plus an empty-state
 * container whose visibility follows state.noItems. setState, or setVariable with id 109, stores
 * the state, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings
 * takes and clears the bits under the lock. It then sets both visibilities and hands the list to a
 * FavoritesListAdapter, which it creates on first use. Construction also checks that the included
 * empty-state layout in slot 3 holds its required child views.
 */
package com.eldevan.mountainview.lodging.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.eldevan.databinding.Bindings
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.favorites.FavoritesListAdapter
import com.eldevan.mountainview.lodging.favorites.FavoritesListView
import com.eldevan.mountainview.lodging.favorites.WatchItem
import com.eldevan.mountainview.lodging.lodging.model.Lodging

import androidx.viewbinding.ViewBindings

class FragmentLodgingFavoritesBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) : FragmentLodgingFavoritesBinding(
    bindingComponent,
    root,
    os[2] as RecyclerView
) {

    @JvmField
    var mDirtyFlags: Long = -1
    /**
     * Container from slot 1, shown exactly when state.noItems is true.
     */
    @JvmField
    val mboundView1: FrameLayout

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null)
    )

    init {
        list.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        mboundView1 = os[1] as FrameLayout
        mboundView1.setTag(null)
        // Slot 3 may be null, and then the child-view check is skipped.
        val childViews = os[3]
        if (childViews != null) {
            val view = childViews as View
            // The included empty-state layout must contain all of its views
            val missingId = when {
                // The checks run in the order description, illustration, title, so only the first
                // missing id is reported, by resource name, in a NullPointerException.
                ViewBindings.findChildViewById<TextView>(view, R.id.description) == null -> R.id.description
                ViewBindings.findChildViewById<ImageView>(view, R.id.illustration) == null -> R.id.illustration
                ViewBindings.findChildViewById<TextView>(view, R.id.title) == null -> R.id.title
                else -> null
            }
            if (missingId != null) {
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            // The cast throws ClassCastException when the included root is not a ConstraintLayout.
            view as ConstraintLayout
        }
        setRootTag(root)

        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun setVariable(
        variableId: Int,
        variable: Any?
    ): Boolean {
        var variableSet = true
        when (variableId) {
            // Only id 109 is accepted; a value of another type fails the cast, and other ids
            // return false.
            109 -> {
                setState(variable as FavoritesListView.State?)
                variableSet = true
            }

            else -> variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }

    override fun setState(state: FavoritesListView.State?) {
        this.mState = state
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(109)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Flags are read and zeroed under the lock, so a state set during binding triggers another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        val state: FavoritesListView.State? = mState
        var stateOnItemDisplayed: ((Int, Lodging) -> Unit)? = null
        var stateList: List<WatchItem>? = null
        var stateNoItems = false
        var listVisible = false

        val state_active = (dirtyFlags and 0x3L != 0L)

        if (state_active) {
            if (state != null) {
                // read state.onItemDisplayed
                stateOnItemDisplayed = state.onItemDisplayed
                // read state.noItems
                stateNoItems = state.noItems
                // read state.list
                stateList = state.list
            }
            // read !state.noItems
            listVisible = !stateNoItems
        }

        // With a null state, noItems stays false, so the list is shown and the empty-state
        // container is hidden.
        if (state_active) {
            Bindings.visibility(this.list, listVisible)

            val listView = this.list
            // A null list skips this block and leaves the adapter's current items in place.
            if (stateList != null) {
                // An existing FavoritesListAdapter is reused and only gets the new list.
                // onItemDisplayed is read only when the adapter is first created, and the !!
                // throws if that callback is null then.
                var adapter = listView.adapter as? FavoritesListAdapter
                if (adapter == null) {
                    adapter = FavoritesListAdapter(listView.context, stateOnItemDisplayed!!)
                    listView.adapter = adapter
                }
                adapter.submitList(stateList)
            }

            Bindings.visibility(this.mboundView1, stateNoItems)
        }
    }

}
