/*
 * Renders a FavoritesItem as a clickable container with an icon and a label. setVariable stores
 * the item under bit 1, and invalidateAll sets bit 2. executeBindings takes a snapshot of the
 * flags, clears them and reads the item's click handler, icon and text. When either bit is set, it
 * applies the icon, click, visibility and text through Bindings. The constructor maps three views,
 * keeps the label in mboundView2 and schedules the first bind.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.impossiblyfast.list.FavoritesItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImpossiblyfastFavoritesButtonBindingImpl extends ImpossiblyfastFavoritesButtonBinding {

    /**
     * Bit 1 is the item and bit 2 a full invalidation; the constructor's invalidateAll replaces
     * the initial all-ones value.
     */
    public long mDirtyFlags = -1L;

    /**
     * The label at index 2 is held here because the superclass has no field for it.
     */
    @NonNull
    public final TextView mboundView2;

    public ImpossiblyfastFavoritesButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ImpossiblyfastFavoritesButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // bindings[1] becomes favoriteIcon and bindings[0], the root ConstraintLayout, becomes
        // favoriteItem.
        super(root, (ImageView) bindings[1], (ConstraintLayout) bindings[0], bindingComponent);
        this.favoriteIcon.setTag(null);
        this.favoriteItem.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z;
        // Other ids return false and change nothing.
        if (56 == variableId) {
            this.mItem = (FavoritesItem) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(56);
            super.requestRebind();
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under one lock means a setter that arrives during a bind queues
            // a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        DrawableState drawableState = null;
        TextState textState = null;
        Function0<Unit> onClick = null;
        FavoritesItem item = mItem;
        // Example: after invalidateAll with no item, flags are 2 and item is null, so all three
        // values stay null, yet the calls below still run.
        if ((dirtyFlags & 3L) == 0L || item == null) {
        } else {
            onClick = item.getOnClick();
            drawableState = item.getIcon();
            textState = item.getText();
        }

        if ((dirtyFlags & 3L) != 0L) {
            Bindings.safeDrawable(this.favoriteIcon, drawableState);
            Bindings.onClick(this.favoriteItem, onClick);
            // Unlike the other calls, this one receives the item object itself, null included,
            // rather than one of its properties.
            Bindings.visibility(this.favoriteItem, item);
            Bindings.safeText(mboundView2, textState);
        }
    }

}
