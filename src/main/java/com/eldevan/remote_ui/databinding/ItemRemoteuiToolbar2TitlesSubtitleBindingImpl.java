/*
 * Binds one TwoTitleWithSubtitle item to the two-titles toolbar layout. The constructor maps the
 * five views; setItem or invalidateAll then mark a dirty bit and request a rebind. Later,
 * executeBindings reads the item and pushes its values through the RemoteUiBindings adapters from
 * the binding component. One long of dirty bits, guarded by synchronizing on the binding, is
 * shared between the setters and executeBindings, which reads and clears it in one step. Both bits
 * select the same work, so any change re-reads every field of the item and rebinds all views.
 */
package com.eldevan.remote_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.android.views.RemoteUiBindings;

public class ItemRemoteuiToolbar2TitlesSubtitleBindingImpl extends ItemRemoteuiToolbar2TitlesSubtitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRemoteuiToolbar2TitlesSubtitleBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root ConstraintLayout at index 0 and the four TextViews at indexes 1 to
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRemoteuiToolbar2TitlesSubtitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing observable is tracked. The array order maps index
        // 4 to subtitle, 1 to title1, 3 to title2 and 2 to titleSeparator.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Checked here because executeBindings calls getRemoteUiBindings on the component for
        // every view it binds.
        this.ensureBindingComponentIsNotNull(RemoteUiBindings.class);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that let mapBindings locate the views are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title1.setTag(null);
        this.title2.setTag(null);
        this.titleSeparator.setTag(null);
        setRootTag(root);
        // Starts with the all-views bit set, so the first pass binds even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping the initial all-ones value; after construction
                // the flags are exactly 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from setItem or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable belongs to this layout; for any other id nothing is stored and
        // false is returned. A value of the wrong type makes the cast throw ClassCastException.
        if (BR.item == variableId) {
            setItem((com.eldevan.remote_ui.models.components.Screen.Navigation.Content.TwoTitleWithSubtitle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.eldevan.remote_ui.models.components.Screen.Navigation.Content.TwoTitleWithSubtitle Item) {
        // The field is written outside the lock; only the dirty flags are synchronized.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the item property are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setItem that arrives during this pass
            // sets a fresh bit and causes another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>> itemAction = null;
        com.eldevan.Either<com.eldevan.remote_ui.models.components.Legacy.TextStyle,com.eldevan.remote_ui.models.components.ExtendedTextStyle> itemTitleStyle = null;
        java.lang.String itemTitleColor = null;
        java.lang.String itemTitle1 = null;
        java.lang.String itemTitle2 = null;
        com.eldevan.remote_ui.models.components.Screen.Navigation.Content.TwoTitleWithSubtitle item = mItem;
        com.eldevan.remote_ui.models.components.Component.Primary.Text itemSubtitle = null;

        // Mask 0x3 covers both bits: flags of 0x2 from invalidateAll or 0x1 from setItem both lead
        // to a re-read. If the item is null, every local stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.action
                    itemAction = item.getAction();
                    // read item.titleStyle
                    itemTitleStyle = item.getTitleStyle();
                    // read item.titleColor
                    itemTitleColor = item.getTitleColor();
                    // read item.title1
                    itemTitle1 = item.getTitle1();
                    // read item.title2
                    itemTitle2 = item.getTitle2();
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapters take a legacy style; an extended style falls back to Regular.
            com.eldevan.remote_ui.models.components.Legacy.TextStyle itemTitleLegacyStyle = itemTitleStyle instanceof com.eldevan.Either.Left
                ? ((com.eldevan.Either.Left<com.eldevan.remote_ui.models.components.Legacy.TextStyle, com.eldevan.remote_ui.models.components.ExtendedTextStyle>) itemTitleStyle).getLeft()
                : com.eldevan.remote_ui.models.components.Legacy.TextStyle.Regular;

            // The click action is bound to the root view, so the whole row carries it. title1,
            // title2 and the separator share one color and one style. For a null item the style is
            // null, which is not a Left, so Regular is used.
            this.mBindingComponent.getRemoteUiBindings().onClick(this.mboundView0, itemAction);
            this.mBindingComponent.getRemoteUiBindings().setTextContent(this.subtitle, itemSubtitle);
            this.mBindingComponent.getRemoteUiBindings().setTextColor(this.title1, itemTitleColor);
            this.mBindingComponent.getRemoteUiBindings().setTextContent(this.title1, itemTitle1, itemTitleLegacyStyle);
            this.mBindingComponent.getRemoteUiBindings().setTextColor(this.title2, itemTitleColor);
            this.mBindingComponent.getRemoteUiBindings().setTextContent(this.title2, itemTitle2, itemTitleLegacyStyle);
            this.mBindingComponent.getRemoteUiBindings().setTextColor(this.titleSeparator, itemTitleColor);
            // The separator receives only the style, with no text taken from the item.
            this.mBindingComponent.getRemoteUiBindings().setTextContent(this.titleSeparator, itemTitleLegacyStyle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
