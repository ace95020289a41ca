/*
 * Binds a LocationPickerOptions.SearchSuggestion to a richer row: name and address fill the two
 * text views, the thumbnail URI goes to an image view along with a generic drawable, and the click
 * action goes to the root layout. setVariable and invalidateAll set dirty bits 1 and 2, and
 * executeBindings reads and clears them under the lock before pushing the values. The image view
 * and root are kept as fields here because the base class holds only the two text views.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.search.viewmodel.LocationPickerOptions;

import java.net.URI;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemSearchSuggestionEnhancedBindingImpl extends ItemSearchSuggestionEnhancedBinding {
    /**
     * Maps icon_frame to slot 4; slots 0 to 3 hold the root, image, name and subtitle views.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Slot 1 of the mapped views; receives the thumbnail.
     */
    @NonNull
    public final ImageView mboundView1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.icon_frame, 4);
    }

    public ItemSearchSuggestionEnhancedBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TextState address = null;
        LocationPickerOptions.SearchSuggestion searchSuggestion = this.mItem;
        TextState name = null;
        Function0<Unit> function0 = null;
        URI uri = null;
        // Example: a null item leaves all four locals null, so the thumbnail call gets a null URI
        // with the generic drawable and both texts get null.
        if ((dirtyFlags & 3) != 0) {
            if (searchSuggestion != null) {
                address = searchSuggestion.getAddress();
                name = searchSuggestion.getName();
                function0 = searchSuggestion.getOnClick();
                uri = searchSuggestion.getThumbnail();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            Bindings.safeText(this.hotelName, name);
            Bindings.onClick(this.mboundView0, function0);
            ImageView imageView = this.mboundView1;
            // The drawable is looked up from the image view's own context on every pass that
            // binds, including passes where the URI is set.
            Bindings.thumbnail(imageView, uri, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_system_generic_full));
            Bindings.safeText(this.subtitle, address);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Set, not ORed, so a pending bit 1 is replaced; bit 2 still passes the & 3 test, so
            // no change is lost.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 56 is the id of the item variable
        if (56 == variableId) {
            this.mItem = (LocationPickerOptions.SearchSuggestion) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            // Observers of this binding are told the item changed.
            notifyPropertyChanged(56);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ItemSearchSuggestionEnhancedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        // Text views come from slots 2 and 3 because slot 1 is the image view.
        super(root, (TextView) mapBindings[2], (TextView) mapBindings[3], bindingComponent);
        this.mDirtyFlags = -1;
        Object obj = mapBindings[0];
        this.mboundView0 = (ConstraintLayout) obj;
        ((ConstraintLayout) obj).setTag(null);
        Object obj2 = mapBindings[1];
        this.mboundView1 = (ImageView) obj2;
        ((ImageView) obj2).setTag(null);
        this.hotelName.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
