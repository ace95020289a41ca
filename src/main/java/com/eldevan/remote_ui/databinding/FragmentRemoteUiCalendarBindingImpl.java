/*
 * Maps the calendar layout's views into fields and pushes the footer and navigation variables into
 * them when a rebind runs. Setters record which variables changed as bits in mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears those bits under the lock, then reapplies
 * only the views whose bits are set. All view updates go through the binding component's
 * RemoteUiBindings, so the component must supply one, which the constructor checks. The calendar
 * variable is stored but never triggers or takes part in a rebind.
 */
package com.eldevan.remote_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.R;

public class FragmentRemoteUiCalendarBindingImpl extends FragmentRemoteUiCalendarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression are located into array slots 4–8. Slots 0–3 hold the
        // root, the app bar layout, the toolbar and the footer, whose tags the constructor clears
        // after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collapsingToolbar, 4);
        sViewsWithIds.put(R.id.headerScrolling, 5);
        sViewsWithIds.put(R.id.headerContent, 6);
        sViewsWithIds.put(R.id.weekdaysHeader, 7);
        sViewsWithIds.put(R.id.dateSelectorView, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public FragmentRemoteUiCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills nine slots, one per view index 0–8, before the private constructor
        // reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRemoteUiCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (com.eldevan.mountainview.calendar.DateSelectorView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.eldevan.mountainview.calendar.WeekdaysHeaderView) bindings[7]
            );
        // Fails early if the component cannot provide RemoteUiBindings, since executeBindings
        // calls it for every footer and navigation update.
        ensureBindingComponentIsNotNull(com.eldevan.remote_ui.android.views.RemoteUiBindings.class);
        this.footer.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x8 set, replacing the all-ones initial value. Both masks in
        // executeBindings (0x9 and 0xc) include 0x8, so the first rebind applies footer and
        // navigation even if neither was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    @Override
    public void setFooterComponent(@Nullable com.eldevan.remote_ui.models.components.Screen.Footer FooterComponent) {
        this.mFooterComponent = FooterComponent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.footerComponent);
        super.requestRebind();
    }
    @Override
    public void setCalendar(@Nullable com.eldevan.remote_ui.models.components.Screen.Content.Calendar Calendar) {
        // Only stores the value: no dirty bit, no property notification and no rebind request.
        // executeBindings never reads it, so changing the calendar does not touch any view here.
        this.mCalendar = Calendar;
    }
    @Override
    public void setNavigation(@Nullable com.eldevan.remote_ui.models.components.Screen.Navigation Navigation) {
        this.mNavigation = Navigation;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.navigation);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observable fields (its local field count is 0), so a field
        // change is never reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.Screen.Footer footerComponent = mFooterComponent;
        com.eldevan.remote_ui.models.components.Screen.Navigation navigation = mNavigation;

        // 0x9 is the footer bit 0x1 plus the initial bit 0x8. Setting either reapplies both the
        // footer's bottom margin and its visibility.
        if ((dirtyFlags & 0x9L) != 0) {
                mBindingComponent.getRemoteUiBindings().setFooterBottomMargin(this.footer, footerComponent);
                com.eldevan.databinding.Bindings.visibility(this.footer, footerComponent);
        }
        // 0xc is the navigation bit 0x4 plus 0x8. The same navigation value is applied to both the
        // app bar layout and the toolbar, and a null value is passed through unchanged.
        if ((dirtyFlags & 0xcL) != 0) {
                mBindingComponent.getRemoteUiBindings().setNavigation(this.mboundView1, navigation);
                mBindingComponent.getRemoteUiBindings().setNavigation(this.toolbar, navigation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
