/*
 * Fills one announcement item row from an AnnouncementItem. setItem, or setVariable with id 56,
 * stores the item and marks it dirty. executeBindings then copies the item's icon, title,
 * description and call to action into the four views through the shared Bindings helpers.
 */
package com.eldevan.hopper_ui.views.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;
import com.eldevan.hopper_ui.views.announcement.details.AnnouncementItem;
import com.eldevan.mountainview.views.Cta;

/**
 * Binding for one variable, item. Bit 0 of mDirtyFlags means item was set and bit 1 means
 * invalidateAll ran.
 */
public class ViewAnnouncementItemBindingImpl extends ViewAnnouncementItemBinding {
    /**
     * Starts with all bits set; the invalidateAll call in the constructor narrows the flags to 0x2
     * before any pass runs.
     */
    public long mDirtyFlags = -1L;

    public ViewAnnouncementItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: index 0 is the root, and 1 to 4 are the icon, title, description
        // and call to action, in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ViewAnnouncementItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.announcementItemIcon.setTag(null);
        this.announcementItemTitle.setTag(null);
        this.announcementItemDescription.setTag(null);
        this.announcementItemCta.setTag(null);
        setRootTag(root);
        // Marks the row dirty, so the first pass binds it even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock that setItem and executeBindings use.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 56 is the id this binding accepts for item; any other id returns false and leaves the
        // row as is.
        if (56 == variableId) {
            setItem((AnnouncementItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable AnnouncementItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared before mItem is read, so a setItem that runs after this sets
            // bit 0 again and gets its own pass.
            mDirtyFlags = 0;
        }
        AnnouncementItem item = mItem;
        // The defaults stay null when item is null, so a null item still reaches the four calls
        // below, with null for every part.
        DrawableState icon = null;
        TextState title = null;
        TextState description = null;
        Cta cta = null;
        // Reading the parts needs both a dirty bit and a non-null item; for example, flags 0x2
        // with no item skip this block.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            icon = item.getIcon();
            title = item.getTitle();
            description = item.getDescription();
            cta = item.getCta();
        }
        // This check has no null guard, so the views are rebound after every set or invalidation,
        // including when the item is null.
        if ((dirtyFlags & 0x3L) != 0) {
            Bindings.safeDrawable(this.announcementItemIcon, icon);
            Bindings.safeText(this.announcementItemTitle, title);
            Bindings.safeText(this.announcementItemDescription, description);
            Bindings.ctaMessage(this.announcementItemCta, cta);
        }
    }
}
