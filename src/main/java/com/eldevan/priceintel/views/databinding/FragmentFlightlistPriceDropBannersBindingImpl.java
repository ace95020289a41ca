/*
 * Binds a list of announcement banners into the priceDropBanners container. setBanners stores the
 * list, sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the bits under
 * the object lock, then calls the banners binding adapter if either bit is set. The constructor
 * sets bit 0x2 through invalidateAll, so the first pass runs even before any list is set.
 */
package com.eldevan.priceintel.views.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner;

import java.util.List;

public final class FragmentFlightlistPriceDropBannersBindingImpl extends FragmentFlightlistPriceDropBannersBinding {

  /**
   * Starts with all bits set until invalidateAll in the constructor replaces it with 0x2.
   */
  public long mDirtyFlags = -1L;

  public FragmentFlightlistPriceDropBannersBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }
  private FragmentFlightlistPriceDropBannersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.LinearLayout) bindings[0]
        );
    this.priceDropBanners.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any other id leaves the binding unchanged and returns false.
    if (9 == variableId) {
      setBanners((java.util.List<com.eldevan.mountainview.views.banner.FlatAnnouncementBanner>) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setBanners(List<FlatAnnouncementBanner> Banners) {
    this.mBanners = Banners;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing inside the lock means a setter running during this pass sets fresh bits
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
      java.util.List<com.eldevan.mountainview.views.banner.FlatAnnouncementBanner> banners = mBanners;

    // Mask 0x3 covers the banners bit and the invalidate-all bit; right after construction the
    // flags are 0x2, so the adapter runs with a null list.
    if ((dirtyFlags & 0x3L) != 0) {
          com.eldevan.hopper_ui.views.banners.Bindings.banners(priceDropBanners, banners);
    }
  }

  /* flag mapping
      flag 0 (0x1L): banners
      flag 1 (0x2L): null
    flag mapping end*/
}
