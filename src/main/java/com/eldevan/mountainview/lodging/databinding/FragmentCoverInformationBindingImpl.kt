/*
 * Binds an ImportantInformationView.State to the cover-information screen: the state's title goes
 * to the toolbar, and each section becomes one row inflated into the policyItems container.
 * setState, or setVariable with id 109, stores the state, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2 instead. executeBindings later takes and clears those bits
 * under the object's lock and, if either bit was set, applies the current state to the views. The
 * secondary constructor has mapBindings collect the four views into os, and it finds the app bar
 * by id through sViewsWithIds.
 */
package com.eldevan.mountainview.lodging.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.impossiblyfast.cover.information.ImportantInformationView
import com.eldevan.mountainview.lodging.impossiblyfast.cover.information.InformationRowItem

class FragmentCoverInformationBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) :
    FragmentCoverInformationBinding(
        component,
        root,
        os[2] as LinearLayout,
        os[1] as MaterialToolbar
    ) {

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // The app bar has no binding tag, so this maps its id to slot 3 of the os array that
            // mapBindings fills.
            sViewsWithIds.put(R.id.appbar, 3)
        }
    }

    /**
     * Bit 0x1 marks a new state and bit 0x2 a full invalidation; init replaces the starting -1
     * with 0x2 when it calls invalidateAll.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    constructor(dataBindingComponent: DataBindingComponent?, view: View) : this(
        dataBindingComponent, view, ViewDataBinding.mapBindings(
            dataBindingComponent,
            view, 4, null, sViewsWithIds
        )
    )

    init {
        val appbar = os[3] as AppBarLayout
        (os[0] as ConstraintLayout).setTag(null)
        // A null tag never equals a sections hash, so the first bind with non-empty sections
        // always inflates the rows.
        policyItems.setTag(null)
        toolbar.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun setState(state: ImportantInformationView.State?) {
        this.mState = state
        // The flag changes under the same lock that executeBindings uses, so a state set while a
        // bind is running is kept for the next pass.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(109)
        super.requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        return false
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
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun setVariable(
        variableId: Int,
        variable: Any?
    ): Boolean {
        var variableSet = true
        // Only variable 109 belongs to this layout, and any other id returns false; a value of the
        // wrong type fails the cast.
        if (109 == variableId) {
            setState(variable as ImportantInformationView.State?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val state = mState
        var stateTitle: TextState? = null
        var stateSections: List<InformationRowItem>? = null

        // Mask 0x3 accepts either dirty bit; with a null state, the title and sections stay null.
        if ((dirtyFlags and 0x3L) != 0L && state != null) {
            // read state.title
            stateTitle = state.title
            // read state.sections
            stateSections = state.sections
        }

        if ((dirtyFlags and 0x3L) != 0L) {
            val policyItems = this.policyItems
            if (stateSections != null && !stateSections.isEmpty()) {
                // The tag holds the hash of the sections last inflated, so rows are rebuilt only on change
                if (policyItems.getTag() != stateSections.hashCode()) {
                    policyItems.visibility = View.VISIBLE
                    policyItems.removeAllViews()
                    policyItems.setTag(stateSections.hashCode())
                    val inflater = LayoutInflater.from(policyItems.context)
                    for (item in stateSections) {
                        // With attachToParent true, each row adds itself to policyItems, so two
                        // sections yield two rows in list order.
                        val binding: CoverListItemTitleTextRowBinding = ViewDataBinding.inflateInternal(
                            inflater,
                            R.layout.cover_list_item_title_text_row, policyItems, true, null
                        )
                        binding.setItem(item)
                    }
                }
            } else {
                policyItems.visibility = View.GONE
                // A null list stores 0 in the tag; this branch also removes the rows, so a later
                // non-empty list with a different hash is inflated afresh.
                policyItems.setTag(stateSections?.hashCode() ?: 0)
                policyItems.removeAllViews()
            }

            Bindings.toolbarText(this.toolbar, stateTitle, null)
        }
    }
}
