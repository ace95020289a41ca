/*
 * Resolves four bound layouts to their binding classes and translates layout tags to layout ids
 * and numeric binding ids to variable names. getDataBinder maps a layout id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local constant, checks the view's tag against one exact string
 * and builds the matching BindingImpl; getLayoutId goes the other way, from tag through
 * InnerLayoutIdLookup. Adding a layout means updating the constant, the static block, the switch
 * and InnerLayoutIdLookup together.
 */
package com.eldevan.wallet.views;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.wallet.views.databinding.ViewCarrotCashAmountBindingImpl;
import com.eldevan.wallet.views.databinding.ViewSingleOfferBindingImpl;
import com.eldevan.wallet.views.databinding.ViewWalletDetailsBindingImpl;
import com.eldevan.wallet.views.databinding.ViewWalletOnboardingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Numbering starts at 1 so no real layout collides with the 0 the lookup table gives for a miss.
   */
  private static final int LAYOUT_VIEWCARROTCASHAMOUNT = 1;

  private static final int LAYOUT_VIEWSINGLEOFFER = 2;

  private static final int LAYOUT_VIEWWALLETDETAILS = 3;

  private static final int LAYOUT_VIEWWALLETONBOARDING = 4;

  /**
   * Maps R.layout ids of the wallet's bound layouts to the local constants above; any other id
   * reads as 0, and both getDataBinder overloads then return null.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_carrot_cash_amount, LAYOUT_VIEWCARROTCASHAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_single_offer, LAYOUT_VIEWSINGLEOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_wallet_details, LAYOUT_VIEWWALLETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_wallet_onboarding, LAYOUT_VIEWWALLETONBOARDING);
  }



  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the five mappers added; a fresh list and fresh mapper instances are built
    // on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldevan.hopper_ui.views.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.core.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.modaldialog.DataBinderMapperImpl());
    result.add(new com.eldevan.remote_ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.view_single_offer maps to 2, so the view must carry the tag
    // layout/view_single_offer_0 to get a ViewSingleOfferBindingImpl.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged view is an error, while an unknown layout returns null
      // without reading the tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWCARROTCASHAMOUNT: {
          // The tag must match exactly; any other value, even for the right layout, throws
          // IllegalArgumentException quoting what was received.
          if ("layout/view_carrot_cash_amount_0".equals(tag)) {
            return new ViewCarrotCashAmountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_carrot_cash_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSINGLEOFFER: {
          if ("layout/view_single_offer_0".equals(tag)) {
            return new ViewSingleOfferBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_single_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWALLETDETAILS: {
          if ("layout/view_wallet_details_0".equals(tag)) {
            return new ViewWalletDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_wallet_details is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWALLETONBOARDING: {
          if ("layout/view_wallet_onboarding_0".equals(tag)) {
            return new ViewWalletOnboardingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_wallet_onboarding is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; past the tag check this overload returns null for known
      // and unknown layouts alike.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag, like a null tag, yields 0 rather than throwing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // For example, layout/view_wallet_details_0 yields R.layout.view_wallet_details; the Integer
    // is unboxed only when non-null.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Looks up the name for a binding id, e.g. 8 gives cta; ids outside 0 to 23 return null from
    // the SparseArray.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Dense ids 0 to 23, with _all at 0 and the names in alphabetical order after it; the capacity
   * equals the 24 entries.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "adapter");
      sKeys.put(3, "backgroundColor");
      sKeys.put(4, "banner");
      sKeys.put(5, "banners");
      sKeys.put(6, "calendar");
      sKeys.put(7, "context");
      sKeys.put(8, "cta");
      sKeys.put(9, "details");
      sKeys.put(10, "dotVisibility");
      sKeys.put(11, "footerComponent");
      sKeys.put(12, "information");
      sKeys.put(13, "item");
      sKeys.put(14, "lineItem");
      sKeys.put(15, "navigation");
      sKeys.put(16, "onClick");
      sKeys.put(17, "scrollingState");
      sKeys.put(18, "showButton");
      sKeys.put(19, "state");
      sKeys.put(20, "takeover");
      sKeys.put(21, "text");
      sKeys.put(22, "textAlignment");
      sKeys.put(23, "tooltip");
    }
  }

  /**
   * Keys are the exact tag strings getDataBinder accepts, so the two must stay in step; each value
   * is the R.layout id those tags belong to.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/view_carrot_cash_amount_0", R.layout.view_carrot_cash_amount);
      sKeys.put("layout/view_single_offer_0", R.layout.view_single_offer);
      sKeys.put("layout/view_wallet_details_0", R.layout.view_wallet_details);
      sKeys.put("layout/view_wallet_onboarding_0", R.layout.view_wallet_onboarding);
    }
  }
}
