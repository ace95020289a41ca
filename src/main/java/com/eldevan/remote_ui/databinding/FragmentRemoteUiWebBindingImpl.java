/*
 * Tracks which of three variables changed in a bit mask and applies only the affected view updates
 * when executeBindings runs. Each setter stores its value, ORs in its bit under the object lock,
 * notifies listeners and requests a rebind. executeBindings copies and clears the mask under the
 * same lock, then calls the RemoteUiBindings adapters from the binding component and a static
 * visibility helper. The constructor checks up front that a binding component is present, since
 * every adapter call goes through it.
 */
package com.eldevan.remote_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;

public class FragmentRemoteUiWebBindingImpl extends FragmentRemoteUiWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view this binding needs is found by its binding tag, which yields
        // array slots 0 to 5.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentRemoteUiWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills a six-slot array by each view's index;
        // the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRemoteUiWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.webkit.WebView) bindings[4]
            );
        // Throws when no binding component was supplied, since executeBindings dereferences
        // mBindingComponent for every adapter call.
        ensureBindingComponentIsNotNull(com.eldevan.remote_ui.android.views.RemoteUiBindings.class);
        // Removes the binding tags that mapBindings used to locate the views, now that the
        // references are held in fields.
        this.appBarLayout.setTag(null);
        this.footer.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        this.toolbarLayout.setTag(null);
        this.webview.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3, which appears in every mask tested by executeBindings (0xc,
                // 0xa, 0x9), so the first pass applies all three groups even if no setter has run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial flag 3, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id used by layout expressions; an id this layout does not declare
        // returns false. A value of the wrong type throws ClassCastException at the cast.
        if (BR.backgroundColor == variableId) {
            setBackgroundColor((java.lang.String) variable);
        }
        else if (BR.footerComponent == variableId) {
            setFooterComponent((com.eldevan.remote_ui.models.components.Screen.Footer) variable);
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
    public void setBackgroundColor(@Nullable java.lang.String BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // mask, so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.backgroundColor);
        super.requestRebind();
    }
    @Override
    public void setFooterComponent(@Nullable com.eldevan.remote_ui.models.components.Screen.Footer FooterComponent) {
        this.mFooterComponent = FooterComponent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.footerComponent);
        super.requestRebind();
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the mask while holding the lock; a setter called after this point sets a
            // fresh bit and requests another pass.
            mDirtyFlags = 0;
        }
        java.lang.String backgroundColor = mBackgroundColor;
        com.eldevan.remote_ui.models.components.Screen.Footer footerComponent = mFooterComponent;
        com.eldevan.remote_ui.models.components.Screen.Navigation navigation = mNavigation;
        com.eldevan.remote_ui.models.components.Screen.Navigation.Content navigationContent = null;

        // 0xc is navigation (0x4) or initial (0x8); navigationContent stays null when navigation
        // is null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (navigation != null) {
                    // read navigation.content
                    navigationContent = navigation.getContent();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The app bar and toolbar get the same navigation object and the toolbar layout gets
            // its content, so all three adapters see null together when navigation is null.
            mBindingComponent.getRemoteUiBindings().setNavigation(this.appBarLayout, navigation);
            mBindingComponent.getRemoteUiBindings().setNavigation(this.toolbar, navigation);
            mBindingComponent.getRemoteUiBindings().setToolbarContent(this.toolbarLayout, navigationContent);
        }
        // 0xa is footer (0x2) or initial. For example, after only setFooterComponent the mask is
        // 0x2: 0xc&0x2 and 0x9&0x2 are 0, so only this block runs.
        if ((dirtyFlags & 0xaL) != 0) {

            mBindingComponent.getRemoteUiBindings().setFooterBottomMargin(this.footer, footerComponent);
            com.eldevan.databinding.Bindings.visibility(this.footer, footerComponent);
        }
        // 0x9 is background (0x1) or initial; the same color string goes to the root coordinator
        // layout and the web view.
        if ((dirtyFlags & 0x9L) != 0) {

            mBindingComponent.getRemoteUiBindings().backgroundColor(this.mboundView0, backgroundColor);
            mBindingComponent.getRemoteUiBindings().backgroundColor(this.webview, backgroundColor);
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
