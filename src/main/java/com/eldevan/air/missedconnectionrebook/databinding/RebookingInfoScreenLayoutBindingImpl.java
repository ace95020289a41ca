/*
 * Implements the info-screen binding by recording which inputs changed in a bit mask and applying
 * only those on the next executeBindings. setParams and setOnClose store their value, set their
 * dirty bit, notify their property id and request a rebind. executeBindings snapshots and clears
 * the mask under the lock, then copies the ScreenBinding's items, footer, message, icon and title
 * into the views and attaches the close listener. The constructor takes its views from mapBindings
 * by index and calls invalidateAll, so the first pass runs both update blocks.
 */
package com.eldevan.air.missedconnectionrebook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RebookingInfoScreenLayoutBindingImpl extends RebookingInfoScreenLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings receives no included layouts and no id-only views to
        // collect.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * ImageView at binding index 1 that shows params.icon; the base class has no field for it, so
     * it is kept here.
     */
    @NonNull
    public final ImageView mboundView1;

    public RebookingInfoScreenLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of bound views, indices 0 to 6, that mapBindings collects into the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RebookingInfoScreenLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root ConstraintLayout, 2 the header, 3 the message, 4 the entries, 5 the
        // footer and 6 the close button; index 1, the icon, is taken just below.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            );
        // Each captured view's tag is reset to null once its reference is held.
        this.luggageDetailEntries.setTag(null);
        this.luggageFooterMessage.setTag(null);
        this.luggageInfoHeader.setTag(null);
        this.luggageInfoMessage.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.missedConnectionInfoLayout.setTag(null);
        this.rebookingluggageInfoClose.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first bind with the catch-all bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits; 0x4 is in both masks tested
                // by executeBindings (0x5 and 0x6), so it alone forces params and onClose to be
                // reapplied.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings clears the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 77 and 70 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false, so the caller learns the variable does not belong to this layout.
        if (77 == variableId) {
            setParams((com.eldevan.air.missedconnectionrebook.RebookingDetailInfoBaseFragment.ScreenBinding) variable);
        }
        else if (70 == variableId) {
            setOnClose((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParams(@Nullable com.eldevan.air.missedconnectionrebook.RebookingDetailInfoBaseFragment.ScreenBinding Params) {
        // The field is written before the dirty bit is set, so the bind that requestRebind
        // schedules sees the new value.
        this.mParams = Params;
        synchronized(this) {
            // Bit 0x1 selects only the params block in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setOnClose(@Nullable android.view.View.OnClickListener OnClose) {
        this.mOnClose = OnClose;
        synchronized(this) {
            // Bit 0x2 selects only the listener block; params is not re-read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running concurrently sets its bit for
            // the next pass and the bit is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.eldevan.air.models.IconizedListItem> paramsItems = null;
        com.eldevan.databinding.TextState paramsFooter = null;
        com.eldevan.databinding.TextState paramsMessage = null;
        com.eldevan.databinding.DrawableResource paramsIcon = null;
        // Both variables are read into locals once, so both blocks use the same values.
        com.eldevan.air.missedconnectionrebook.RebookingDetailInfoBaseFragment.ScreenBinding params = mParams;
        java.lang.String paramsTitle = null;
        android.view.View.OnClickListener onClose = mOnClose;

        // Mask 0x5 is the params bit 0x1 plus the invalidate bit 0x4; for example, after
        // setOnClose alone the flags are 0x2, 0x2 & 0x5 = 0 and this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With null params every local stays null, and the adapters below are still
                // called, with null arguments.
                if (params != null) {
                    // read params.items
                    paramsItems = params.getItems();
                    // read params.footer
                    paramsFooter = params.getFooter();
                    // read params.message
                    paramsMessage = params.getMessage();
                    // read params.icon
                    paramsIcon = params.getIcon();
                    // read params.title
                    paramsTitle = params.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both the visibility and the contents of the entries container are derived from
            // params.items.
            com.eldevan.databinding.Bindings.visibility(this.luggageDetailEntries, paramsItems);
            com.eldevan.air.views.Bindings.iconizedItemList(this.luggageDetailEntries, paramsItems, null);
            com.eldevan.databinding.Bindings.safeText(this.luggageFooterMessage, paramsFooter);
            // The title is a plain String set through the standard adapter, while footer, message
            // and icon go through the safe* helpers.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.luggageInfoHeader, paramsTitle);
            com.eldevan.databinding.Bindings.safeText(this.luggageInfoMessage, paramsMessage);
            com.eldevan.databinding.Bindings.safeDrawable(this.mboundView1, paramsIcon);
        }
        // Mask 0x6 is the onClose bit 0x2 plus the invalidate bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null onClose is passed through and leaves the close button with no listener.
            this.rebookingluggageInfoClose.setOnClickListener(onClose);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): params
        flag 1 (0x2L): onClose
        flag 2 (0x4L): null
    flag mapping end*/
}
