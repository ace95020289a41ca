/*
 * Binds one itinerary slice to a layout of text views and a radio group of connection cards, with
 * one card per selectable segment. Setting the slice or calling invalidateAll raises bits in
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits, reads
 * the slice's fields and fills the texts. It rebuilds the radio group only when the segment list's
 * hash differs from the hash stored in the group's tag, and checking a card calls the matching
 * segment's selected callback. The two included card bindings share this binding's lifecycle
 * owner, pending checks and every binding pass.
 */
package com.eldevan.air.missedconnectionrebook.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import com.eldevan.air.missedconnectionrebook.R
import com.eldevan.air.missedconnectionrebook.connection.State
import com.eldevan.air.models.Place
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.views.RadioGroup

class RebookSliceLayoutBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : RebookSliceLayoutBinding(component, view,
            (os[8]) as RadioGroup
) {
    /**
     * Bit set of pending changes: 0x2 means the slice was set and 0x4 comes from invalidateAll.
     * executeBindings acts when either is present (mask 0x6) and then resets the set to 0.
     */
    var mDirtyFlags: Long = -1L
    val mboundView1: TextView
    val mboundView2: TextView
    val mboundView3: TextView
    val mboundView4: TextView
    val mboundView5: TextView
    val mboundView6: TextView
    val mboundView7: TextView
    val mboundView8: RebookConnectionCardBinding
    val mboundView81: RebookConnectionCardBinding

    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 14, sIncludes, sViewsWithIds)
    )

    /**
     * Routes a variable by id: 117 goes to setTimeFormatter and 103 to setSlice. Any other id
     * returns false, telling the caller that this layout has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        when (variableId) {
            117 -> {
                setTimeFormatter(variable as TimeFormatter?)
                return true
            }
            103 -> {
                setSlice(variable as State.ItinerarySlice?)
                return true
            }
        }
        return false
    }
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
    /**
     * The two included card bindings get the same owner, so their lifecycle-aware bindings follow
     * this one.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView8.setLifecycleOwner(lifecycleOwner)
        mboundView81.setLifecycleOwner(lifecycleOwner)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (mboundView8.hasPendingBindings()) {
            return true
        }
        if (mboundView81.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Sets the 0x4 bit and replaces any earlier bits, which still triggers a full pass because
     * executeBindings tests the 0x6 mask; the included cards are invalidated too.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        mboundView8.invalidateAll()
        mboundView81.invalidateAll()
        requestRebind()
    }

    /**
     * The layout declares timeFormatter but binds nothing to it, so it is accepted and not kept.
     */
    override fun setTimeFormatter(timeFormatter: TimeFormatter?) {
    }

    /**
     * Stores the slice before raising bit 0x2 and requesting a rebind, so the next executeBindings
     * reads this value. The property notification uses the same id, 103, that setVariable routes
     * here.
     */
    override fun setSlice(Slice: State.ItinerarySlice?) {
        this.mSlice = Slice
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(103)
        super.requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        val oldSegmentsTag: Any?
        var newSegmentsTag: Int
        var SliceOriginLocationName: String? = null
        var SliceOrigin: Place? = null
        var SliceToDestination: TextState.Value? = null
        var SliceDirection: TextState.Value? = null
        var SliceTravelers: TextResource.Quantity? = null
        var SelectedSegmentIndex: Int = 0
        var SliceBrand: TextState.Value? = null
        var SliceDepartureDate: TextState.Value? = null
        var SliceSegments: Iterable<State.SelectableSegment>? = null
        // Flags are copied and cleared under the lock, so a slice set while this pass runs raises
        // new bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val slice = mSlice

        if ((dirtyFlags and 0x6L) != 0L) {
            // A null slice leaves every local null and the index at 0, so the texts are cleared
            // and, with segments null, the group's new tag is 0.
            if (slice != null) {
                // read slice.origin
                SliceOrigin = slice.origin
                // read slice.toDestination
                SliceToDestination = slice.toDestination
                // read slice.direction
                SliceDirection = slice.direction
                // read slice.travelers
                SliceTravelers = slice.travelers
                // read slice.selectedSegmentIndex
                SelectedSegmentIndex = slice.selectedSegmentIndex
                // read slice.segments
                SliceSegments = slice.segments
                // read slice.brand
                SliceBrand = slice.brand
                // read slice.departureDate
                SliceDepartureDate = slice.departureDate
            }


            if (SliceOrigin != null) {
                // read slice.origin.name
                SliceOriginLocationName = SliceOrigin.name
            }

            // The radio group is rebuilt only when the segment list changed
            oldSegmentsTag = connectionRadioGroup.tag
            newSegmentsTag = SliceSegments?.hashCode() ?: 0
            // The tag starts as null from init, so the first pass always rebuilds. Example: a
            // segments hash of 42 against a tag of 42 skips the block, so a change of
            // selectedSegmentIndex alone with an equal segment list does not re-check the group.
            // Null segments give tag 0, which empties the group once and is skipped afterwards.
            if (oldSegmentsTag != newSegmentsTag) {
                val layout = connectionRadioGroup
                layout.removeAllViews()
                layout.setTag(SliceSegments?.hashCode() ?: 0)
                // The listener is removed before cards are added and checked and is attached only
                // after, so the checks made while populating run with no listener set.
                layout.setOnCheckedChange(null)

                SliceSegments?.also { segments ->
                    val inflater = LayoutInflater.from(layout.context)
                    segments.forEachIndexed { index, segment ->
                        DataBindingUtil.inflate<RebookConnectionCardBinding>(inflater, R.layout.rebook_connection_card, layout, true).apply {

                            setSegment(segment)

                            // Only the card whose position equals selectedSegmentIndex is checked;
                            // an index outside the list checks none.
                            if (index == SelectedSegmentIndex) {
                                layout.check(root.id)
                            }
                        }

                    }
                    // Maps the checked view id back to a child position. With three cards,
                    // checking the third gives index 2 and invokes segments[2].selected. A view
                    // that is not a direct child gives -1, elementAtOrNull returns null and
                    // nothing is called.
                    layout.setOnCheckedChange { group, id ->
                        val newIndex = group.indexOfChild(group.findViewById<View>(id))
                        segments.elementAtOrNull(newIndex)?.selected?.invoke()
                    }
                }
            }

                Bindings.safeText(this.mboundView1, SliceDirection)
                Bindings.safeText(this.mboundView2, SliceToDestination)
                Bindings.safeText(this.mboundView3, SliceTravelers)
                Bindings.safeText(this.mboundView4, SliceBrand)
                Bindings.safeText(this.mboundView5, SliceDepartureDate)
                // Both views show the origin name, and the text is empty when the slice or its
                // origin is null.
                TextViewBindingAdapter.setText(this.mboundView6, SliceOriginLocationName)
                TextViewBindingAdapter.setText(this.mboundView7, SliceOriginLocationName)
        }
        // The included cards are bound on every pass, whatever the dirty bits are.
        ViewDataBinding.executeBindingsOn(mboundView8)
        ViewDataBinding.executeBindingsOn(mboundView81)
    }
    companion object {
        /**
         * Slot 8, the radio group, hosts two rebook_connection_card includes stored in slots 9 and
         * 10. Slots run from 0 to 13, matching the 14 passed to mapBindings.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = ViewDataBinding.IncludedLayouts(14).apply {
            setIncludes(8, arrayOf( "rebook_connection_card", "rebook_connection_card"),
                    intArrayOf(9, 10),
                    intArrayOf( R.layout.rebook_connection_card, R.layout.rebook_connection_card))

        }
        /**
         * Views found by id land in slots 11 to 13.
         */
        val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.slice_origin_section, 11)
            put(R.id.airline_icon, 12)
            put(R.id.slice_departure_location, 13)
        }
    }
    /**
     * Moves the mapped slots into fields and clears the bound views' tags. It calls invalidateAll
     * last, so the first pass sees every field assigned.
     */
    init {
        val view7: AppCompatImageView
        val view8: LinearLayout
        val view9: ConstraintLayout
        view7 = os[12] as AppCompatImageView
        view8 = os[13] as LinearLayout
        view9 = os[11] as ConstraintLayout
        this.connectionRadioGroup.setTag(null)
        (os[0] as LinearLayout).setTag(null)
        this.mboundView1= os[1] as TextView
        this.mboundView1.setTag(null)
        this.mboundView2= os[2] as TextView
        this.mboundView2.setTag(null)
        this.mboundView3= os[3] as TextView
        this.mboundView3.setTag(null)
        this.mboundView4= os[4] as TextView
        this.mboundView4.setTag(null)
        this.mboundView5= os[5] as TextView
        this.mboundView5.setTag(null)
        this.mboundView6= os[6] as TextView
        this.mboundView6.setTag(null)
        this.mboundView7= os[7] as TextView
        this.mboundView7.setTag(null)
        this.mboundView8= os[9] as RebookConnectionCardBinding
        setContainedBinding(this.mboundView8)
        this.mboundView81= os[10] as RebookConnectionCardBinding
        setContainedBinding(this.mboundView81)
        setRootTag(view)
        invalidateAll()
    }
}
