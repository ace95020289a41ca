/*
 * Concrete calendar binding that maps layout views to fields and tracks which bound values changed
 * in a bit mask. It pushes those changes to the views when executeBindings runs. The footer and
 * navigation setters store their value, set one bit under the object lock and request a rebind.
 * executeBindings then takes and clears the mask and applies only the groups whose bits are set.
 * Footer and navigation values are applied through the RemoteUiBindings returned by the binding
 * component, so a component must be present when the binding is built.
 */
package com.eldevan.remote_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.android.views.RemoteUiBindings;

public class ActivityRemoteUiCalendarBindingImpl extends ActivityRemoteUiCalendarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots in the bindings array that mapBindings fills; slots 0 to 5
        // are not listed here, and together the slots make up the 11 entries passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.weekdaysHeader, 6);
        sViewsWithIds.put(R.id.collapsingToolbar, 7);
        sViewsWithIds.put(R.id.headerScrolling, 8);
        sViewsWithIds.put(R.id.headerContent, 9);
        sViewsWithIds.put(R.id.dateSelectorView, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityRemoteUiCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into an 11-entry array, then hands it to the private
        // constructor, which casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRemoteUiCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (com.eldevan.mountainview.calendar.DateSelectorView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[6]
            );
        // executeBindings calls getRemoteUiBindings on the binding component, so construction
        // checks here that a component was supplied.
        ensureBindingComponentIsNotNull(RemoteUiBindings.class);
        // Clears the tag that mapBindings used to find this view.
        this.footer.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        this.toolbarDivider.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views get their initial
        // footer and navigation state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means a full rebind, and both masks in executeBindings include it, so
                // every view group is refreshed; it also replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id; an id this layout does not declare returns false and changes
        // nothing, while a value of the wrong type for a known id fails the cast.
        boolean variableSet = true;
        if (BR.footerComponent == variableId) {
            setFooterComponent((com.eldevan.remote_ui.models.components.Screen.Footer) variable);
        }
        else if (BR.calendar == variableId) {
            setCalendar((com.eldevan.remote_ui.models.components.Screen.Content.Calendar) variable);
        }
        else if (BR.navigation == variableId) {
            setNavigation((com.eldevan.remote_ui.models.components.Screen.Navigation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFooterComponent(@Nullable com.eldevan.remote_ui.models.components.Screen.Footer FooterComponent) {
        this.mFooterComponent = FooterComponent;
        synchronized(this) {
            // Footer bit, read in executeBindings through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.footerComponent);
        super.requestRebind();
    }
    public void setCalendar(@Nullable com.eldevan.remote_ui.models.components.Screen.Content.Calendar Calendar) {
        this.mCalendar = Calendar;
    }
    public void setNavigation(@Nullable com.eldevan.remote_ui.models.components.Screen.Navigation Navigation) {
        this.mNavigation = Navigation;
        synchronized(this) {
            // Navigation bit, read in executeBindings through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners registered for this BR id that the value changed; the view update itself
        // happens in the pass that requestRebind schedules.
        notifyPropertyChanged(BR.navigation);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the count passed up is 0), so field changes never mark
        // anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the same lock means a setter running during this
        // pass sets its bit in the fresh mask, so the next pass picks it up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.Screen.Footer footerComponent = mFooterComponent;
        com.eldevan.remote_ui.models.components.Screen.Navigation navigation = mNavigation;

        // 0x9 covers footer bit 0x1 and full-rebind bit 0x8; after only setNavigation the mask is
        // 0x4, and 0x4 & 0x9 is 0, so the footer is left untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            com.eldevan.remote_ui.android.views.RemoteUiBindings remoteUiBindings2 = mBindingComponent.getRemoteUiBindings();
            remoteUiBindings2.setFooterBottomMargin(this.footer, footerComponent);
            com.eldevan.databinding.Bindings.visibility(this.footer, footerComponent);
        }
        // 0xc covers navigation bit 0x4 and full-rebind bit 0x8; the same navigation value goes to
        // the app bar layout, the toolbar and the divider.
        if ((dirtyFlags & 0xcL) != 0) {

            com.eldevan.remote_ui.android.views.RemoteUiBindings remoteUiBindings0 = mBindingComponent.getRemoteUiBindings();
            remoteUiBindings0.setNavigation(this.mboundView1, navigation);
            com.eldevan.remote_ui.android.views.RemoteUiBindings remoteUiBindings1 = mBindingComponent.getRemoteUiBindings();
            remoteUiBindings1.setNavigation(this.toolbar, navigation);
            com.eldevan.remote_ui.android.views.RemoteUiBindings remoteUiBindings3 = mBindingComponent.getRemoteUiBindings();
            remoteUiBindings3.setNavigation(this.toolbarDivider, navigation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
