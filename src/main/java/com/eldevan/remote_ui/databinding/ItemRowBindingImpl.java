/*
 * Binds a row component container and a layout context onto a card layout of seven views, routing
 * every value through the RemoteUiBindings adapters reached via the binding component. Each setter
 * stores its variable, ORs in a dirty bit and requests a rebind: 0x1 marks the item, 0x2 the
 * context and 0x4 a full invalidation. executeBindings later takes a snapshot of the bits and
 * reruns only the affected adapters. An item change or full invalidation refreshes the accessory,
 * content, illustration and click handlers, while any of the three bits refreshes the card
 * styling.
 */
package com.eldevan.remote_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;

/**
 * Of the seven views mapBindings finds, four go to the parent constructor as accessoryGuideline,
 * itemAccessory, itemContent and itemIllustration, and three are kept here as mboundView0, 2 and
 * 3.
 */
public class ItemRowBindingImpl extends ItemRowBinding  {

    /**
     * Null tables tell mapBindings there are no included layouts and no extra id-mapped views to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public ItemRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and returns a 7-slot array indexed by binding
        // tag; the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are watched; slots 5, 6, 4 and 1 become the
        // guideline, accessory container, content list and illustration layout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.eldevan.mountainview.views.UntouchableRecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Fails early when no binding component was supplied, because every adapter call in
        // executeBindings goes through mBindingComponent.getRemoteUiBindings().
        ensureBindingComponentIsNotNull(com.eldevan.remote_ui.android.views.RemoteUiBindings.class);
        // Clears the tag mapBindings used to locate each view, now that the references are held in
        // fields.
        this.accessoryGuideline.setTag(null);
        this.itemAccessory.setTag(null);
        this.itemContent.setTag(null);
        this.itemIllustration.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view's tag so it can be retrieved from the view later.
        setRootTag(root);
        // Forces the first executeBindings to bind every view even if no variable is ever set;
        // with null variables the adapters simply receive nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes both the 0x5 and 0x7 checks in
                // executeBindings, so every adapter runs on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the setters and executeBindings. The field starts at -1, all bits
        // set, so this reports true until a pass clears it.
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
        // Dispatches on the BR id. An id this layout does not declare returns false, and a value
        // of the wrong type fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Row>) variable);
        }
        else if (BR.context == variableId) {
            setContext((com.eldevan.remote_ui.android.LayoutContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Row> Item) {
        // The field is written before the locked flag update, so executeBindings, which takes the
        // same lock before reading mItem, sees the new value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of BR.item are notified first. requestRebind then schedules executeBindings
        // instead of binding at once, so several setter calls in a row can share one pass.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable com.eldevan.remote_ui.android.LayoutContext Context) {
        this.mContext = Context;
        synchronized(this) {
            // Bit 0x2 passes only the 0x7 check, so a context change alone reruns setRowStyling
            // and leaves the other views as last bound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so a setter that runs during this pass
        // marks new work for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Row> item = mItem;
        com.eldevan.remote_ui.android.LayoutContext context = mContext;
        java.lang.String itemIdentity = null;
        com.eldevan.remote_ui.models.components.Margin itemMargin = null;
        com.eldevan.remote_ui.models.components.Component.Row itemComponent = null;
        boolean noLeadingAccessory = false;
        boolean showItemIllustration = false;
        boolean hasIllustration = false;
        java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>> contentComponentActionComponentsAction = null;
        java.util.List<com.eldevan.remote_ui.models.components.Content> componentContent = null;
        com.eldevan.remote_ui.models.components.Accessory componentLeadingAccessory = null;
        com.eldevan.remote_ui.models.components.Accessory componentAccessory = null;
        java.lang.Integer componentSpacing = null;
        com.eldevan.Either<com.eldevan.remote_ui.models.components.Legacy.RowIllustration, com.eldevan.remote_ui.models.components.SizedImage> componentIllustration = null;
        com.eldevan.remote_ui.models.components.Alignment componentAlignment = null;

        // Any bit needs the container's identity, margin and component, since setRowStyling runs
        // for all three bits; a null item leaves all three null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.identity
                    itemIdentity = item.getIdentity();
                    // read item.margin
                    itemMargin = item.getMargin();
                    // read item.component
                    itemComponent = item.getComponent();
                }


                // Component fields feed only the views refreshed on an item change or full
                // invalidation. For example, after setContext alone dirtyFlags is 0x2; 0x2 & 0x5
                // is 0, so this block is skipped and only the styling block below runs.
                if ((dirtyFlags & 0x5L) != 0) {

                        // With a null component every field stays null, so hasIllustration ends
                        // false and noLeadingAccessory ends true.
                        if (itemComponent != null) {
                            // read item.component.alignment
                            componentAlignment = itemComponent.getAlignment();
                            // read item.component.illustration
                            componentIllustration = itemComponent.getIllustration();
                            // read item.component.leadingAccessory
                            componentLeadingAccessory = itemComponent.getLeadingAccessory();
                            // read item.component.accessory
                            componentAccessory = itemComponent.getAccessory();
                            // read item.component.spacing
                            componentSpacing = itemComponent.getSpacing();
                            // read item.component.content
                            componentContent = itemComponent.getContent();
                            // read item.component.action
                            contentComponentActionComponentsAction = itemComponent.getAction();
                        }


                        // read (item.component.illustration) != (null)
                        hasIllustration = (componentIllustration) != (null);
                        // read (item.component.leadingAccessory) == (null)
                        noLeadingAccessory = (componentLeadingAccessory) == (null);
                    if((dirtyFlags & 0x5L) != 0) {
                        if(hasIllustration) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                }
        }

        // showItemIllustration is hasIllustration || !noLeadingAccessory. An illustration of null
        // with a leading accessory set gives false || true = true; both null gives false.
        if ((dirtyFlags & 0x5L) != 0) {

                // read hasIllustration || (!noLeadingAccessory)
                showItemIllustration = hasIllustration || (!noLeadingAccessory);


                // With a null item the image at slot 2 receives true from noLeadingAccessory,
                // while the illustration layout receives false.
                this.mBindingComponent.getRemoteUiBindings().setAccessoryGuideline(this.accessoryGuideline, componentAccessory);
                this.mBindingComponent.getRemoteUiBindings().setAccessoryContent(this.itemAccessory, itemComponent);
                this.mBindingComponent.getRemoteUiBindings().rowAlignment(this.itemAccessory, componentAlignment);
                // Unlike the boolean visibility calls, this one and the leading accessory call
                // pass the accessory object itself.
                com.eldevan.databinding.Bindings.visibility(this.itemAccessory, componentAccessory);
                this.mBindingComponent.getRemoteUiBindings().injectId(this.itemContent, itemIdentity);
                this.mBindingComponent.getRemoteUiBindings().setRowContent(this.itemContent, componentContent, contentComponentActionComponentsAction, componentSpacing);
                this.mBindingComponent.getRemoteUiBindings().rowAlignment(this.itemIllustration, componentAlignment);
                com.eldevan.databinding.Bindings.visibility(this.itemIllustration, showItemIllustration);
                // A plain click handler and a throttled one are both registered on the card. The
                // throttled one also receives the container and the literal 1000.
                this.mBindingComponent.getRemoteUiBindings().onClick(this.mboundView0, contentComponentActionComponentsAction);
            this.mBindingComponent.getRemoteUiBindings().throttledOnClick(this.mboundView0, item, contentComponentActionComponentsAction, (long) 1000);
                this.mBindingComponent.getRemoteUiBindings().setIllustrationContentCompatibleRow(this.mboundView2, componentIllustration);
                com.eldevan.databinding.Bindings.visibility(this.mboundView2, noLeadingAccessory);
                this.mBindingComponent.getRemoteUiBindings().setLeadingAccessoryContent(this.mboundView3, itemComponent);
                com.eldevan.databinding.Bindings.visibility(this.mboundView3, componentLeadingAccessory);
        }

        // Runs for every bit, including 0x2 alone, because the styling depends on the context as
        // well as the item's component and margin.
        if ((dirtyFlags & 0x7L) != 0) {

                this.mBindingComponent.getRemoteUiBindings().setRowStyling(this.mboundView0, itemComponent, itemMargin, context);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

}
