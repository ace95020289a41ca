/*
 * Binds a HelpCenterHeader to the header layout. setHeader stores the value, sets bit 0x1 and
 * requests a rebind. executeBindings then reads the illustration, title, subtitle and background
 * color and applies each to its view, with the color going on the root. No LiveData is registered,
 * so onFieldChange always returns false and a new value takes effect only through setHeader or
 * invalidateAll.
 */
package com.eldevan.helpcenter.views.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.ColorResource;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;
import com.eldevan.helpcenter.views.HelpCenterHeader;

public final class HelpCenterHeaderBindingImpl extends HelpCenterHeaderBinding {

    @NonNull
    public final ConstraintLayout mboundView0;

    // Bits: 0x1 header, 0x2 full rebind.
    public long mDirtyFlags = -1L;

    public HelpCenterHeaderBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {

        // Four slots: root 0, illustration 1, title 2, subtitle 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private HelpCenterHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The subtitle (slot 3) is passed before the title (slot 2) because the base constructor
        // takes them in that order; swapping the two casts would put title text into the subtitle
        // view.
        super(root,
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2],
                bindingComponent
                );
        this.headerIllustration.setTag(null);
        this.headerSubtitle.setTag(null);
        this.headerTitle.setTag(null);

        this.mboundView0 = (ConstraintLayout) bindings[0];

        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first pass runs even with a null header and hands nulls to
        // the helpers.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 45 is the one setHeader reports through notifyPropertyChanged; other ids return false
        // and leave the header unchanged.
        if (45 == variableId) {
            setHeader((HelpCenterHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setHeader(HelpCenterHeader Header) {
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, matching the locked writes in setHeader and
            // invalidateAll.
            mDirtyFlags = 0;
        }
        HelpCenterHeader header = mHeader;
        DrawableState headerIllustration = null;
        TextState headerTitle = null;
        TextState headerSubtitle = null;
        ColorResource headerBackgroundColor = null;

        // Mask 0x3 joins the header bit with the full-rebind bit; a null header leaves all four
        // values null.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (header != null) {
                        headerBackgroundColor = header.getBackgroundColor();
                        headerIllustration = header.getIllustration();
                        headerSubtitle = header.getSubtitle();
                        headerTitle = header.getTitle();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            Bindings.safeDrawable(this.headerIllustration, headerIllustration);
            Bindings.safeText(this.headerSubtitle, headerSubtitle);
            Bindings.safeText(this.headerTitle, headerTitle);
            // The background color goes on the root view, so it spans the whole header rather than
            // one child.
            Bindings.backgroundColor(this.mboundView0, headerBackgroundColor);
        }
    }
}
