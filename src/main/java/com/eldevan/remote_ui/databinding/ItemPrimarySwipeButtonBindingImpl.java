/*
 * Binds one swipe-button item into its views. The setters store a GenericComponentContainer
 * holding a Component.Primary.SwipeButton and a LayoutContext, set a dirty bit and ask for a
 * rebind. executeBindings later reads those bits and pushes the margin, title, subtitle, image,
 * background color, swipe-complete handler and border into the views through RemoteUiBindings and
 * Bindings. The dirty bits in mDirtyFlags are the only state shared between the setters and the
 * binding pass, and every access to them synchronizes on the instance.
 */
package com.eldevan.remote_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.databinding.Bindings;
import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.android.LayoutContext;
import com.eldevan.remote_ui.android.views.RemoteUiBindings;
import com.eldevan.remote_ui.models.components.Component;
import com.eldevan.remote_ui.models.components.GenericComponentContainer;
import com.eldevan.remote_ui.models.components.Image;
import com.eldevan.remote_ui.models.components.Margin;

public class ItemPrimarySwipeButtonBindingImpl extends ItemPrimarySwipeButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the arrow image is located by id, into slot 6. Slots 0 to 5 come from layout
        // binding tags, which is why mapBindings is asked for 7 slots.
        sViewsWithIds.put(R.id.swipeArrow, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView2;

    public ItemPrimarySwipeButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPrimarySwipeButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (MaterialButton) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Every binding call below goes through mBindingComponent.getRemoteUiBindings(), so
        // construction fails here when no binding component was supplied.
        ensureBindingComponentIsNotNull(RemoteUiBindings.class);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tags drops the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.swipeButton.setTag(null);
        this.swipeIcon.setTag(null);
        this.swipeLabel.setTag(null);
        this.swipeTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4 alone rather than 0x7. The item and context blocks
                // still run because their masks, 0x7 and 0x5, both include 0x4.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((GenericComponentContainer<Component.Primary.SwipeButton>) variable);
        }
        else if (BR.context == variableId) {
            setContext((LayoutContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable GenericComponentContainer<Component.Primary.SwipeButton> Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set before requestRebind so that the scheduled pass sees this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setContext(@Nullable LayoutContext Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.context);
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
            // Copying and clearing under the lock means a setter that runs during this pass marks
            // a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // component
        Component.Primary.SwipeButton component = null;
        // component != null
        boolean componentJavaLangObjectNull = false;
        // component.getTitle()
        String componentTitle = null;
        // component.getSubtitle()
        String componentSubtitle = null;
        // component.getBackgroundColor()
        String componentBackgroundColor = null;
        // item
        GenericComponentContainer<Component.Primary.SwipeButton> item = mItem;
        // context
        LayoutContext context = mContext;
        // component.getImage()
        Image componentImage = null;
        // item.getMargin()
        Margin itemMargin = null;

        // The component and margin are read on any change because the margin call needs them even
        // when only the context changed.
        if ((dirtyFlags & 0x7L) != 0) {


                if (item != null) {
                    // read item.getComponent()
                    component = item.getComponent();
                    // read item.getMargin()
                    itemMargin = item.getMargin();
                }
        }
        // Example: after setContext alone the flags are 0x2. Since 0x2 & 0x5 is 0, these reads and
        // the content bindings are skipped, while 0x2 & 0x7 still redoes the margin. With a null
        // item every value here stays null, and null is what gets bound.
        if ((dirtyFlags & 0x5L) != 0) {



                // read item != null
                itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                    // read component != null
                    componentJavaLangObjectNull = (component) != (null);
                if (componentJavaLangObjectNull) {



                    if (component != null) {
                        // read component.getImage()
                        componentImage = component.getImage();
                        // read component.getTitle()
                        componentTitle = component.getTitle();
                        // read component.getSubtitle()
                        componentSubtitle = component.getSubtitle();
                        // read component.getBackgroundColor()
                        componentBackgroundColor = component.getBackgroundColor();
                    }
                }
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            this.mBindingComponent.getRemoteUiBindings().setGeneralMargin(this.mboundView0, component, itemMargin, context);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The swipe-complete handler receives the whole container, not just the component.
            this.mBindingComponent.getRemoteUiBindings().setOnSwipeComplete(this.mboundView2, item);
            this.mBindingComponent.getRemoteUiBindings().setBackgroundTint(this.swipeButton, componentBackgroundColor);
            this.mBindingComponent.getRemoteUiBindings().setImageContent(this.swipeIcon, componentImage);
            Bindings.textOrHiddenStr(this.swipeLabel, componentSubtitle);
            Bindings.textOrHiddenStr(this.swipeTitle, componentTitle);
        }
        // The floating border is applied only on a pass after invalidateAll, since neither setter
        // sets 0x4.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mBindingComponent.getRemoteUiBindings().floatingBorder(this.swipeButton, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): context
        flag 2 (0x4L): null
    flag mapping end*/
}
