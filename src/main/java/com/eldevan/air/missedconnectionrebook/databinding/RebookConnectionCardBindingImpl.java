/*
 * Binds one selectable flight segment to a card's four text views: origin name and code,
 * destination name and code. Callers set the segment through setSegment or through setVariable
 * with its id. Each setter marks a dirty bit and asks for a rebind. executeBindings later reads
 * the bits under the object's lock, clears them, and copies the segment's strings into the views.
 * The constructor invalidates everything, so the first pass always runs.
 */
package com.eldevan.air.missedconnectionrebook.databinding;

import android.view.View;

public final class RebookConnectionCardBindingImpl extends RebookConnectionCardBinding {

    /**
     * Maps two view ids to slots 5 and 6 of the bindings array, so mapBindings finds those views
     * by id rather than by tag; neither slot is kept in a field here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eldevan.air.missedconnectionrebook.R.id.connection_endpoints_line, 5);
        sViewsWithIds.put(com.eldevan.air.missedconnectionrebook.R.id.connector_selector_radiobutton, 6);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView4;
    // variables
    public long mDirtyFlags = -1L;

    public RebookConnectionCardBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The bindings array has seven slots; slots 0 to 4 hold the views found by their binding
        // tags.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private RebookConnectionCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[1]
        );
        
        // Each mapped view's tag is cleared once the view has been found, and setRootTag ties the
        // root view to this binding.
        this.destinationName.setTag(null);
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.originCode.setTag(null);
        this.originName.setTag(null);
        setRootTag(root);
        // Because of this call, the first executeBindings writes all four texts even if no segment
        // is ever set; in that case they are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, counts as pending until
            // executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the segment's variable id is accepted. Any other id returns false, so a caller can
        // tell the variable does not belong to this layout.
        if (94 == variableId) {
            setSegment((com.eldevan.air.missedconnectionrebook.connection.State.SelectableSegment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSegment(@androidx.annotation.Nullable com.eldevan.air.missedconnectionrebook.connection.State.SelectableSegment Segment) {
        // The field is written before the dirty bit is set and the rebind is requested, so the
        // next pass sees the new segment.
        super.mSegment = Segment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever dirties this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock. A setter that runs during the pass
            // sets fresh bits and requests its own rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.air.missedconnectionrebook.connection.State.SelectableSegment segment = mSegment;
        java.lang.String segmentOriginName = null;
        java.lang.String segmentDestinationName = null;
        java.lang.String segmentDestinationCode = null;
        com.eldevan.air.models.Place segmentOrigin = null;
        java.lang.String segmentOriginCode = null;
        com.eldevan.air.models.Place segmentDestination = null;

        // Mask 0x3 covers both the segment bit and the invalidation bit. For example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the strings are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null segment, origin or destination leaves the matching strings null, and
                // those nulls are then written to the views instead of throwing.
                if (segment != null) {
                    // read segment.origin
                    segmentOrigin = segment.getOrigin();
                    // read segment.destination
                    segmentDestination = segment.getDestination();
                }


                if (segmentOrigin != null) {
                    // read segment.origin.name
                    segmentOriginName = segmentOrigin.getName();
                    // read segment.origin.code
                    segmentOriginCode = segmentOrigin.getCode();
                }
                if (segmentDestination != null) {
                    // read segment.destination.name
                    segmentDestinationName = segmentDestination.getName();
                    // read segment.destination.code
                    segmentDestinationCode = segmentDestination.getCode();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destinationName, segmentDestinationName);
            // The destination code goes to mboundView4, a view held in this class rather than in a
            // named base-class field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, segmentDestinationCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originCode, segmentOriginCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originName, segmentOriginName);
        }
    }
}
