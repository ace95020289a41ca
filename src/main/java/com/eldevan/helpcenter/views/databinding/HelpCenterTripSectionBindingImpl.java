/*
 * Binds a help-center trip section to a layout made of a title, a see-all text and an item
 * container. Setting the section records a dirty bit and requests a rebind. executeBindings later
 * takes and clears the dirty bits under the object lock. If the section bit or the full-invalidate
 * bit is set, it reads the section's title, partial items and see-all callback and hands them to
 * binding adapters. A null section passes null to every adapter.
 */
package com.eldevan.helpcenter.views.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class HelpCenterTripSectionBindingImpl extends HelpCenterTripSectionBinding {

    /**
     * Dirty bits: 0x1 means the section changed and 0x2 means invalidate everything. The field
     * starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public HelpCenterTripSectionBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private HelpCenterTripSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 of the mapped array go to the superclass. Slot 0 is the root layout, whose
        // tag is cleared below.
        super(root, (LinearLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[1], bindingComponent);
        this.flightItemsContainer.setTag(null);
        this.flightsSeeAll.setTag(null);
        this.flightsTitle.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are filled even if setSection is never called; in
        // that case every adapter receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against setSection and executeBindings, which read and write
        // the same bits.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 95 is handled. Any other id returns false and changes nothing, and a value of
        // the wrong type fails the cast with a ClassCastException.
        if (95 == variableId) {
            setSection((com.eldevan.helpcenter.views.State.Loaded.HelpCenterSection) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSection(@Nullable com.eldevan.helpcenter.views.State.Loaded.HelpCenterSection Section) {
        // The field is written before the bit is set, so a bind triggered by this bit always sees
        // the new section.
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding sets its
            // bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // section.partialItems
        java.util.List<com.eldevan.helpcenter.views.HelpCenterItem> sectionPartialItems = null;
        // section.title
        com.eldevan.databinding.TextState sectionTitle = null;
        // section
        com.eldevan.helpcenter.views.State.Loaded.HelpCenterSection section = mSection;
        // section.seeAll
        kotlin.jvm.functions.Function0<kotlin.Unit> sectionSeeAll = null;

        // 0x3 covers both the section bit and the invalidate bit, so either one rebinds all three
        // views. For example, after setSection alone the flags are 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
                if (section != null) {
                    // read section.partialItems
                    sectionPartialItems = section.getPartialItems();
                    // read section.title
                    sectionTitle = section.getTitle();
                    // read section.seeAll
                    sectionSeeAll = section.getSeeAll();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.eldevan.helpcenter.views.Bindings.helpCenterItems(this.flightItemsContainer, sectionPartialItems);
            // The same see-all callback drives both the visibility and the click handler of the
            // see-all text.
            com.eldevan.helpcenter.views.Bindings.visibility(this.flightsSeeAll, sectionSeeAll);
            com.eldevan.databinding.Bindings.onClick(this.flightsSeeAll, sectionSeeAll);
            com.eldevan.databinding.Bindings.safeText(this.flightsTitle, sectionTitle);
        }
    }
}
