/*
 * Resolves this module's four layouts to their binding classes. getDataBinder turns a layout
 * resource id into a small local index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag against the expected layout tag and builds the matching Impl. getLayoutId goes the other
 * way, from a tag string to a resource id, and convertBrIdToString names the three bindable ids.
 * Layouts it does not know give null, and collectDependencies lists the base adapters mapper as
 * its one dependency.
 */
package com.eldevan.user;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.user.databinding.ActivitySignupBindingImpl;
import com.eldevan.user.databinding.FragmentCountrySelectionBindingImpl;
import com.eldevan.user.databinding.FragmentRegistrationBindingImpl;
import com.eldevan.user.databinding.ItemCountryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to their binding classes and back: the sign-up screen,
 * its contact form, the country sheet and its rows.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout not listed here.
   */
  private static final int LAYOUT_ACTIVITYSIGNUP = 1;

  private static final int LAYOUT_FRAGMENTCOUNTRYSELECTION = 2;

  private static final int LAYOUT_FRAGMENTREGISTRATION = 3;

  private static final int LAYOUT_ITEMCOUNTRY = 4;

  /**
   * Keys are R.layout ids and values the local indexes above; its four entries must stay in step
   * with the switch in getDataBinder and with InnerLayoutIdLookup.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_country_selection, LAYOUT_FRAGMENTCOUNTRYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration, LAYOUT_FRAGMENTREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country, LAYOUT_ITEMCOUNTRY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout is not one of the four, and the method falls through to
    // return null.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root must carry its layout tag, e.g. "layout/item_country_0"; a view without any tag
      // throws instead of being matched by resource id alone.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYSIGNUP:
          // Only the exact "_0" tag is accepted; any other tag value throws
          // IllegalArgumentException naming the tag received.
          if ("layout/activity_signup_0".equals(tag)) {
            return new ActivitySignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTCOUNTRYSELECTION:
          if ("layout/fragment_country_selection_0".equals(tag)) {
            return new FragmentCountrySelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_country_selection is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTREGISTRATION:
          if ("layout/fragment_registration_0".equals(tag)) {
            return new FragmentRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration is invalid. Received: " + tag);
        case LAYOUT_ITEMCOUNTRY:
          if ("layout/item_country_0".equals(tag)) {
            return new ItemCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * No layout here has a merge root, so there is never more than one root view to bind.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_registration_0" gives R.layout.fragment_registration; a tag not in
    // the map gives a null Integer, which is turned into 0 rather than unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Unknown ids, e.g. 57, give null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added: the data binding library's base adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    /**
     * Capacity 3 matches the three ids in BR: 0, 56 and 106.
     */
    public static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(3);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.state, "state");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the root's tag string and giving the
     * R.layout id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_signup_0", R.layout.activity_signup);
      sKeys.put("layout/fragment_country_selection_0", R.layout.fragment_country_selection);
      sKeys.put("layout/fragment_registration_0", R.layout.fragment_registration);
      sKeys.put("layout/item_country_0", R.layout.item_country);
    }
  }
}
