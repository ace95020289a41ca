/*
 * Turns the fragment_remoteui_choose_payment layout into its binding,
 * FragmentRemoteuiChoosePaymentBindingImpl, and answers the reverse and name lookups for this
 * package. getDataBinder translates a resource layout id to a local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and constructs the binding only when that
 * tag is exactly the expected string. getLayoutId goes from tag string to resource id through
 * InnerLayoutIdLookup, and convertBrIdToString goes from id to name through InnerBrLookup. The tag
 * literal in getDataBinder and the key in InnerLayoutIdLookup must stay identical for the two
 * directions to agree.
 */
package com.eldevan.remote_ui.payment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.payment.databinding.FragmentRemoteuiChoosePaymentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must be greater than 0, since SparseIntArray.get returns 0 for an absent key and getDataBinder
   * reads 0 as a layout it does not handle.
   */
  private static final int LAYOUT_FRAGMENTREMOTEUICHOOSEPAYMENT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    // The sole entry, so any other layout id misses and gets 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remoteui_choose_payment, LAYOUT_FRAGMENTREMOTEUICHOOSEPAYMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.fragment_remoteui_choose_payment maps to 1 and enters; any other id maps
    // to 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged root fails here, before the switch is reached.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTREMOTEUICHOOSEPAYMENT: {
          // Calling equals on the literal accepts a tag of any type: a non-String or a different
          // string skips the constructor and reaches the exception.
          if ("layout/fragment_remoteui_choose_payment_0".equals(tag)) {
            return new FragmentRemoteuiChoosePaymentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remoteui_choose_payment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a view array only the first view's tag is checked, and even the known layout ends at
    // return null, so no binding is built from an array.
    if(localizedLayoutId > 0) {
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/fragment_remoteui_choose_payment_0" returns
    // R.layout.fragment_remoteui_choose_payment; any other tag gets null from the map and 0 here.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.core.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.modaldialog.DataBinderMapperImpl());
    result.add(new com.eldevan.payment.DataBinderMapperImpl());
    result.add(new com.eldevan.remote_ui.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Same 21 entries as the navigation package's table; ids outside 0 to 20 resolve to null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "adapter");
      sKeys.put(3, "backgroundColor");
      sKeys.put(4, "banner");
      sKeys.put(5, "calendar");
      sKeys.put(6, "context");
      sKeys.put(7, "cta");
      sKeys.put(8, "dotVisibility");
      sKeys.put(9, "footerComponent");
      sKeys.put(10, "item");
      sKeys.put(11, "lineItem");
      sKeys.put(12, "navigation");
      sKeys.put(13, "onClick");
      sKeys.put(14, "scrollingState");
      sKeys.put(15, "showButton");
      sKeys.put(16, "state");
      sKeys.put(17, "takeover");
      sKeys.put(18, "text");
      sKeys.put(19, "textAlignment");
      sKeys.put(20, "tooltip");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_remoteui_choose_payment_0", com.eldevan.remote_ui.payment.R.layout.fragment_remoteui_choose_payment);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
