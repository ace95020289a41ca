/*
 * Maps the inflated views into the fields declared by ViewWatchTileBinding, keeps a bit set of
 * what has changed, and copies a WatchTile's title, description, illustration, tooltip and button
 * state onto the views. setItem and invalidateAll only set flags and request a rebind.
 * executeBindings later reads and clears the flags under the same lock, updates the views, and
 * then rebinds the nested tooltip binding. The WatchButton type decides which of the three buttons
 * gets a true visibility flag.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.core.R;
import com.eldevan.mountainview.core.databinding.ViewTooltipBinding;
import com.eldevan.mountainview.lodging.BR;
import com.eldevan.mountainview.lodging.binding.LodgingBindingUtil;
import com.eldevan.mountainview.lodging.details.viewmodel.WatchButton;
import com.eldevan.mountainview.lodging.details.viewmodel.WatchTile;
import com.eldevan.mountainview.views.tooltip.ToolTip;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ViewWatchTileBindingImpl extends ViewWatchTileBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending changes as bits: 1 when the tooltip binding reports a whole-object change, 2 from
     * setItem, 4 from invalidateAll. Every read and write is wrapped in synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Ten slots, the same count passed to mapBindings; the root view at slot 0 includes
        // view_tooltip, whose binding goes into slot 8.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"view_tooltip"}, new int[] {8}, new int[] {R.layout.view_tooltip});
        sViewsWithIds = new SparseIntArray();
        // The barrier is found by its id and put into slot 9 of the bindings array.
        sViewsWithIds.put(com.eldevan.mountainview.lodging.R.id.barrier, 9);
    }

    public ViewWatchTileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and fills a 10-slot array, which the private constructor
        // then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ViewWatchTileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 root, 1 card, 2 illustration, 3 title, 4 description text, 5 add, 6
        // remove, 7 loading, 8 tooltip binding, 9 barrier. The 1 is the single observed local
        // field, the tooltip binding.
        super(bindingComponent, root, 1, ((Barrier) bindings[9]), ((MaterialButton) bindings[5]),
                ((MaterialButton) bindings[6]), ((MaterialButton) bindings[7]), ((ViewTooltipBinding) bindings[8]),
                ((ConstraintLayout) bindings[1]), ((ImageView) bindings[2]), ((TextView) bindings[4]),
                ((TextView) bindings[3]));
        this.mDirtyFlags = -1;
        // Tags on the bound views are cleared once each view has been collected into its field.
        this.detailsAddWatchButton.setTag(null);
        this.detailsRemoveWatchButton.setTag(null);
        this.detailsWatchLoadingButton.setTag(null);
        this.mboundView0 = ((ConstraintLayout) bindings[0]);
        this.mboundView0.setTag(null);
        // Links the tooltip binding to this one as its container, so its rebinds are driven from
        // this parent.
        setContainedBinding(this.toast);
        this.watchCard.setTag(null);
        this.watchIllustration.setTag(null);
        this.watchText.setTag(null);
        this.watchTitle.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view returns this
        // instance.
        setRootTag(root);
        // Replaces the -1 set just above with 4, which forces every view to be set on the first
        // pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 4 alone is enough, because executeBindings tests bits 2
            // and 4 together.
            this.mDirtyFlags = 4L;
        }
        this.toast.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending; if none is set, the answer comes from the nested
            // tooltip binding.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toast.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the item variable is known; for any other id the method returns false, so the
        // caller can see that nothing was set.
        if (BR.item == variableId) {
            setItem(((WatchTile) variable));
            return variableSet;
        }
        variableSet = false;
        return variableSet;
    }

    public void setItem(@Nullable WatchTile Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 2 marks the item as changed. notifyPropertyChanged then tells listeners on this
            // binding, and requestRebind schedules executeBindings.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toast.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the tooltip binding, the one local field declared in the constructor.
            case 0:
                return onChangeToast((ViewTooltipBinding) object, fieldId);
            default:
        }
        return false;
    }

    private boolean onChangeToast(ViewTooltipBinding ViewTooltipBinding, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; changes to single fields
        // return false and are left to the tooltip binding.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
            return true;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean viewDetailsAddWatchButtonVisibility = false;
        synchronized (this) {
            // Takes and clears the flags under the lock. A change that arrives while the views are
            // being updated sets new bits for the next pass and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean viewDetailsRemoveWatchButtonVisibility = false;
        WatchButton.ButtonType button$type = null;
        DrawableState itemIllustration = null;
        TextState buttonText = null;
        TextState itemTitle = null;
        TextState itemDescription = null;
        boolean viewDetailsWatchLoadingButtonVisibility = false;
        Function0<Unit> buttonOnTapWatchButton = null;
        WatchButton itemButton = null;
        ToolTip itemToolTip = null;
        WatchTile item = this.mItem;
        // Bits 2 and 4. A tooltip change alone, bit 1, skips the view updates, and only the nested
        // rebind at the end runs.
        if ((dirtyFlags & 6) != 0) {
            // With a null item every value stays null; a null button also leaves the type, handler
            // and text null.
            if (item != null) {
                itemIllustration = item.getIllustration();
                itemTitle = item.getTitle();
                itemButton = item.getButton();
                itemDescription = item.getDescription();
                itemToolTip = item.getToolTip();
            }
            if (itemButton != null) {
                button$type = itemButton.getType();
                buttonOnTapWatchButton = itemButton.getOnTapWatchButton();
                buttonText = itemButton.getText();
            }
            // At most one of the three flags is true, and a null button or type makes all three
            // false. For example, type PROCESSING gives true only for the loading button.
            viewDetailsRemoveWatchButtonVisibility = button$type == WatchButton.ButtonType.WATCHING;
            viewDetailsAddWatchButtonVisibility = button$type == WatchButton.ButtonType.NOT_WATCHING;
            viewDetailsWatchLoadingButtonVisibility = button$type == WatchButton.ButtonType.PROCESSING;
        }
        if ((dirtyFlags & 6) != 0) {
            // The add and remove buttons get the same tap handler and text; only their visibility
            // flags differ.
            Bindings.onClick(this.detailsAddWatchButton, buttonOnTapWatchButton);
            Bindings.safeText(this.detailsAddWatchButton, buttonText);
            Bindings.visibility(this.detailsAddWatchButton, viewDetailsAddWatchButtonVisibility);
            Bindings.onClick(this.detailsRemoveWatchButton, buttonOnTapWatchButton);
            Bindings.safeText(this.detailsRemoveWatchButton, buttonText);
            Bindings.visibility(this.detailsRemoveWatchButton, viewDetailsRemoveWatchButtonVisibility);
            // The loading button's animation gets the same flag as its visibility, and it is set
            // before the visibility.
            LodgingBindingUtil.startAnimation(this.detailsWatchLoadingButton, viewDetailsWatchLoadingButtonVisibility);
            Bindings.visibility(this.detailsWatchLoadingButton, viewDetailsWatchLoadingButtonVisibility);
            // The tooltip root and the card take an object as their visibility argument (the
            // ToolTip and the whole tile) rather than a boolean.
            Bindings.visibility(this.toast.getRoot(), itemToolTip);
            this.toast.setTooltip(itemToolTip);
            Bindings.visibility(this.watchCard, item);
            Bindings.safeDrawable(this.watchIllustration, itemIllustration);
            Bindings.safeText(this.watchText, itemDescription);
            Bindings.safeText(this.watchTitle, itemTitle);
        }
        // Runs on every pass, so the tooltip binding applies its own pending changes even when
        // this binding had none.
        executeBindingsOn(this.toast);
    }
}
