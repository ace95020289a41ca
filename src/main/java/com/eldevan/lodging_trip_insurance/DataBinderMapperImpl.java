/*
 * Maps this module's layout resources to their binding classes for the data binding runtime.
 * getDataBinder turns a resource id into a small local constant, checks the root view's tag and
 * constructs the matching implementation. getLayoutId performs the reverse lookup from a tag
 * string to a resource id. convertBrIdToString turns a local variable id into its name.
 * collectDependencies names the other mappers whose layouts this one does not handle.
 */
package com.eldevan.lodging_trip_insurance;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.lodging_trip_insurance.databinding.ActivityInsuranceMoreInfoBindingImpl;
import com.eldevan.lodging_trip_insurance.databinding.ActivityLodgingInsuranceBindingImpl;
import com.eldevan.lodging_trip_insurance.databinding.FragmentResidenceConfirmationBindingImpl;
import com.eldevan.lodging_trip_insurance.databinding.ViewLodgingInsuranceBenefitsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean a layout outside this module.
   */
  private static final int LAYOUT_ACTIVITYINSURANCEMOREINFO = 1;

  private static final int LAYOUT_ACTIVITYLODGINGINSURANCE = 2;

  private static final int LAYOUT_FRAGMENTRESIDENCECONFIRMATION = 3;

  private static final int LAYOUT_VIEWLODGINGINSURANCEBENEFITS = 4;

  /**
   * Sized for the four layouts of this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.lodging_trip_insurance.R.layout.activity_insurance_more_info, LAYOUT_ACTIVITYINSURANCEMOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.lodging_trip_insurance.R.layout.activity_lodging_insurance, LAYOUT_ACTIVITYLODGINGINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.lodging_trip_insurance.R.layout.fragment_residence_confirmation, LAYOUT_FRAGMENTRESIDENCECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.lodging_trip_insurance.R.layout.view_lodging_insurance_benefits, LAYOUT_VIEWLODGINGINSURANCEBENEFITS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id from another module, get returns 0, the branch is skipped and the method returns
    // null, which lets another mapper take the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each root view must carry a tag; its absence is reported before any per-layout check.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYINSURANCEMOREINFO: {
          // The whole tag string must match exactly, so a tag for any other layout, or with a
          // different suffix, falls through to the IllegalArgumentException below.
          if ("layout/activity_insurance_more_info_0".equals(tag)) {
            return new ActivityInsuranceMoreInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_insurance_more_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLODGINGINSURANCE: {
          if ("layout/activity_lodging_insurance_0".equals(tag)) {
            return new ActivityLodgingInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lodging_insurance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESIDENCECONFIRMATION: {
          if ("layout/fragment_residence_confirmation_0".equals(tag)) {
            return new FragmentResidenceConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_residence_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLODGINGINSURANCEBENEFITS: {
          if ("layout/view_lodging_insurance_benefits_0".equals(tag)) {
            return new ViewLodgingInsuranceBenefitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_lodging_insurance_benefits is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts outside this module.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array produces null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; because no case here builds a binding from an array,
      // the method returns null after that check, even for a known layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A missing key yields null, which becomes 0 rather than being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 37 return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.core.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.lodging.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds 38 names at ids 0 to 37 in alphabetical order, with id 0 reserved for "_all".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "amenitiesState");
      sKeys.put(3, "banner");
      sKeys.put(4, "banners");
      sKeys.put(5, "bgcolor");
      sKeys.put(6, "bitmapModifier");
      sKeys.put(7, "carrotCashSavings");
      sKeys.put(8, "countDown");
      sKeys.put(9, "cta");
      sKeys.put(10, "dayRange");
      sKeys.put(11, "details");
      sKeys.put(12, "discountIcon");
      sKeys.put(13, "extraDetailsText");
      sKeys.put(14, "formattedPrice");
      sKeys.put(15, "hiddenRatesState");
      sKeys.put(16, "id");
      sKeys.put(17, "information");
      sKeys.put(18, "isBooked");
      sKeys.put(19, "item");
      sKeys.put(20, "lineItem");
      sKeys.put(21, "location");
      sKeys.put(22, "locationState");
      sKeys.put(23, "model");
      sKeys.put(24, "name");
      sKeys.put(25, "paymentMethod");
      sKeys.put(26, "position");
      sKeys.put(27, "regularSavings");
      sKeys.put(28, "row");
      sKeys.put(29, "showButton");
      sKeys.put(30, "state");
      sKeys.put(31, "support");
      sKeys.put(32, "takeover");
      sKeys.put(33, "textcolor");
      sKeys.put(34, "timeFormatter");
      sKeys.put(35, "title");
      sKeys.put(36, "tooltip");
      sKeys.put(37, "watchState");
    }
  }

  /**
   * Its keys are the same tag strings that getDataBinder tests, so the two methods agree on each
   * of the four layouts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_insurance_more_info_0", com.eldevan.lodging_trip_insurance.R.layout.activity_insurance_more_info);
      sKeys.put("layout/activity_lodging_insurance_0", com.eldevan.lodging_trip_insurance.R.layout.activity_lodging_insurance);
      sKeys.put("layout/fragment_residence_confirmation_0", com.eldevan.lodging_trip_insurance.R.layout.fragment_residence_confirmation);
      sKeys.put("layout/view_lodging_insurance_benefits_0", com.eldevan.lodging_trip_insurance.R.layout.view_lodging_insurance_benefits);
    }
  }
}
