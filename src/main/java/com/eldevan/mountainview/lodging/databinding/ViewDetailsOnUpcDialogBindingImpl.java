/*
 * Fills the UPC details dialog from a TripSummary: the hotel image shows the summary's first image
 * and the name text shows its name. setSummary and setVariable store the summary, set dirty bit
 * 0x1 and request a rebind, while invalidateAll sets bit 0x2. executeBindings swaps the bits out
 * under the lock and reads the summary if one is present. It applies outline clipping to the image
 * only on a 0x2 pass, and binds the image and name when either bit is set.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.eldevan.databinding.Bindings;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.binding.LodgingBindingUtil;
import com.eldevan.mountainview.lodging.payment.viewmodel.TripSummary;

public final class ViewDetailsOnUpcDialogBindingImpl extends ViewDetailsOnUpcDialogBinding  {

    /**
     * The price list and the button carry ids but no binding tags; this table places them in slots
     * 3 and 4 of the five-slot bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.price_breakdown, 3);
        sViewsWithIds.put(R.id.cta_button, 4);
    }

    public ViewDetailsOnUpcDialogBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    /**
     * Slots are 0 for the root LinearLayout, 1 the hotel image, 2 the hotel name, 3 the price
     * breakdown and 4 the button; the super call reorders them to match the parent constructor's
     * parameters.
     */
    private ViewDetailsOnUpcDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            );
        // Only the tagged views have their tags cleared; the button and the list are found by id
        // rather than by tag.
        this.hotelImage.setTag(null);
        this.hotelName.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 112 is the id accepted for the summary; any other id returns false.
        if (112 == variableId) {
            setSummary((TripSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSummary(TripSummary Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String summaryName = null;
        String summaryGetFirstImage1 = null;
        TripSummary summary = mSummary;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null summary both strings stay null, and they are still pushed to the
                // views below.
                if (summary != null) {
                    summaryName = summary.getName();
                    summaryGetFirstImage1 = summary.getFirstImage();
                }
        }
        // Runs only on a full invalidation, so the clip is applied once per invalidateAll, not on
        // each summary change.
        if ((dirtyFlags & 0x2L) != 0) {

            Bindings.clipToOutline(this.hotelImage);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The third argument, null, is handed straight to LodgingBindingUtil.setImage.
            LodgingBindingUtil.setImage(this.hotelImage, summaryGetFirstImage1, null);
            TextViewBindingAdapter.setText(this.hotelName, summaryName);
        }
    }

    /**
     * Starts as all ones; because field initializers run right after the super call, the
     * constructor body then replaces it with 0x2 through invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
