/*
 * Binds a banner in which the badge text fills the counterBadge and also decides whether the whole
 * banner root is visible. setVariable routes id 7 through setBadgeText, which stores the text,
 * marks bit 0 and requests a rebind. executeBindings clears the flags under a lock and applies the
 * text and the visibility together.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldevan.air.pricefreeze.R;
import com.eldevan.databinding.Bindings;

public final class PriceFreezeOctoberSaleBannerBindingImpl extends PriceFreezeOctoberSaleBannerBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Icon, title and body are found by id into slots 2 to 4 of the five-slot array; slot 0 is the
    // root and slot 1 the badge.
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.body, 4);
  }
  @NonNull
  public final ConstraintLayout mboundView0;
  public long mDirtyFlags = -1;

  public PriceFreezeOctoberSaleBannerBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private PriceFreezeOctoberSaleBannerBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(root, (TextView) bindings[1], bindingComponent);
    // These three views are kept only in local variables and are never bound.
    TextView body = (TextView) bindings[4];
    ImageView icon = (ImageView) bindings[2];
    TextView title = (TextView) bindings[3];
    this.counterBadge.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String badgeText = this.mBadgeText;

    // bit 0: badgeText, bit 1: full rebind
    long dirtyFlags0 = dirtyFlags & 3L;
    // Becomes true for any non-null text, empty included, and false for null; this is the value
    // Bindings.visibility receives.
    boolean badgeTextJavaLangObjectNull = false;

    if (dirtyFlags0 != 0L) {
      badgeTextJavaLangObjectNull = badgeText != null;
    }
    if (dirtyFlags0 != 0L) {
        // the banner is only shown when there is badge text
        TextViewBindingAdapter.setText(this.counterBadge, badgeText);
        Bindings.visibility(this.mboundView0, badgeTextJavaLangObjectNull);
    }
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = false;
    switch(variableId) {
      case 7 : {
        // Routing through setBadgeText keeps the dirty bit and the rebind request in one place.
        setBadgeText((String) variable);
        variableSet = true;
        break;
      }
    }
    return variableSet; 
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
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 1 alone forces a full rebind, because mask 3 includes it.
        mDirtyFlags = 2;
    }

    requestRebind();
  }


    @Override
    public final void setBadgeText(String value) {
        mBadgeText = value;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
}
