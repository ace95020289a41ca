/*
 * Binds a redesigned amenity row. setVariable accepts a TitledAmenity, sets dirty bit 1 and
 * requests a rebind, and invalidateAll sets bit 2. When either bit is set, executeBindings clears
 * the bits under the lock, hides the description with View.GONE and passes null text, drawable and
 * style to the Bindings helpers. Nothing from the amenity itself is read during binding.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.amenities.AmenityRowItem;

public final class ItemAmenityRedesignedBindingImpl extends ItemAmenityRedesignedBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public ItemAmenityRedesignedBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private ItemAmenityRedesignedBindingImpl(DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // Slots: 0 is the root, 1 the icon, 2 the name and 3 the description; 4 and 5 are the top
        // and bottom views listed in sViewsWithIds.
        super(bindingComponent, view, (TextView) bindings[3], (AppCompatImageView) bindings[1], (TextView) bindings[2]);
        // Starts fully dirty; invalidateAll below then sets the flags to exactly 2.
        this.mDirtyFlags = -1;
        this.amenityDescription.setTag(null);
        this.amenityIcon.setTag(null);
        this.amenityName.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.top, 4);
        sViewsWithIds.put(R.id.bottom, 5);
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other id so the caller can try other bindings.
        if (56 != variableId) {
            return false;
        }
        // The amenity is only type-checked; it is not kept, a rebind is requested instead
        AmenityRowItem.TitledAmenity amenity = (AmenityRowItem.TitledAmenity) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so field changes never trigger a rebind.
        return false;
    }

    public void executeBindings() {
        long dirtyFlags;
        int descriptionVisibility;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            // 8 is View.GONE and is used whenever a bind runs; the VISIBLE value 0 in the other
            // branch only arises when the write below is skipped as well.
            descriptionVisibility = 8;
        } else {
            descriptionVisibility = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            this.amenityDescription.setVisibility(descriptionVisibility);
            // All content bindings receive null states, so what the views show depends only on how
            // the Bindings helpers handle null.
            Bindings.safeText(this.amenityDescription, (TextState) null);
            Bindings.safeDrawable((ImageView) this.amenityIcon, (DrawableState) null);
            Bindings.safeText(this.amenityName, (TextState) null);
            Bindings.textStyle(this.amenityName, null);
        }
    }
}
