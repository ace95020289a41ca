/*
 * Binds three screen-level values (a background color string, a footer model and a navigation
 * model) onto the views of a coordinator-based table layout, and hands every view update to the
 * RemoteUiBindings adapter of the binding component. Each setter stores its value, sets its own
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the lock and reruns only the adapter calls whose bits are set. Bit 0x8 stands for a full
 * invalidation and is part of every mask, so the first pass after construction updates all views.
 */
package com.eldevan.remote_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.models.components.Screen;

public class FragmentRemoteUiTableBindingImpl extends FragmentRemoteUiTableBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The content view has an id but no binding expressions, so it is reached through this id
        // map and lands in slot 5 of the bindings array that the constructor passes to the parent.
        sViewsWithIds.put(R.id.remote_ui_content, 5);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public FragmentRemoteUiTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 6 slots. Slots 0 to 4
        // come from views tagged in the layout, and slot 5 comes from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRemoteUiTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Every step of executeBindings goes through mBindingComponent.getRemoteUiBindings(), so
        // the component is checked here, before any bind can run.
        ensureBindingComponentIsNotNull(com.eldevan.remote_ui.android.views.RemoteUiBindings.class);
        // Clears the layout tag that mapBindings used to find each bound view, now that the view
        // is held in a field.
        this.footer.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar.setTag(null);
        this.toolbarLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind with every bit set, so the adapters run even for variables that
        // are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 alone already matches every mask in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidation bit 0x8, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for ids this layout does not declare. A value of
     * the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.backgroundColor == variableId) {
            setBackgroundColor((String) variable);
        }
        else if (BR.footerComponent == variableId) {
            setFooterComponent((Screen.Footer) variable);
        }
        else if (BR.navigation == variableId) {
            setNavigation((Screen.Navigation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackgroundColor(@Nullable String BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding first, then schedules executeBindings. The bit set
        // above is what selects the adapter calls that will run.
        notifyPropertyChanged(BR.backgroundColor);
        super.requestRebind();
    }
    @Override
    public void setFooterComponent(@Nullable Screen.Footer FooterComponent) {
        this.mFooterComponent = FooterComponent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.footerComponent);
        super.requestRebind();
    }
    @Override
    public void setNavigation(@Nullable Screen.Navigation Navigation) {
        this.mNavigation = Navigation;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.navigation);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a setter that runs during this
            // pass sets a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String backgroundColor = mBackgroundColor;
        com.eldevan.remote_ui.models.components.Screen.Footer footerComponent = mFooterComponent;
        com.eldevan.remote_ui.models.components.Screen.Navigation navigation = mNavigation;
        com.eldevan.remote_ui.models.components.Screen.Navigation.Content navigationContent = null;


        // Footer bit 0x2, background bit 0x1 and navigation bit 0x4 are each combined with 0x8.
        // For example, after only setNavigation the flags are 0x4: 0x4&0xa and 0x4&0x9 are 0,
        // 0x4&0xc is 0x4, so only the three navigation calls run.
        long dirtyFlagsFooterLocal = dirtyFlags & 0xaL;
        long dirtyFlagsbackgroundColorLocal = dirtyFlags & 0x9L;
        long dirtyFlagsNavLocal = dirtyFlags & 0xcL;

        // navigationContent stays null when navigation is null, and setToolbarContent is then
        // called with null.
        if (dirtyFlagsNavLocal != 0) {
            if (navigation != null) {
                // read navigation.content
                navigationContent = navigation.getContent();
            }
        }
        // The footer's bottom margin and its visibility are both derived from the same footer
        // value, and both calls run even when that value is null.
        if (dirtyFlagsFooterLocal != 0) {
            mBindingComponent.getRemoteUiBindings
            ().setFooterBottomMargin(
                    this.footer
                    , footerComponent);
            com.eldevan.databinding.Bindings.visibility(this.footer, footerComponent);
        }
        if (dirtyFlagsbackgroundColorLocal != 0) {

            mBindingComponent.getRemoteUiBindings
            ().backgroundColor(
                    this.mboundView0
                    , backgroundColor);
        }
        if (dirtyFlagsNavLocal != 0) {

            // The same navigation object is applied to both the app bar and the toolbar, and then
            // its content is applied to the toolbar layout.
            mBindingComponent.getRemoteUiBindings
            ().setNavigation(
                    this.mboundView1
                    , navigation);
            mBindingComponent.getRemoteUiBindings
            ().setNavigation(
                    this.toolbar
                    , navigation);
            mBindingComponent.getRemoteUiBindings
            ().setToolbarContent(
                    this.toolbarLayout
                    , navigationContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundColor
        flag 1 (0x2L): footerComponent
        flag 2 (0x4L): navigation
        flag 3 (0x8L): null
    flag mapping end*/
}
