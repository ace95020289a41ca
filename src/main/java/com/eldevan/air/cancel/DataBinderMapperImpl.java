/*
 * Maps this module's five layouts to their binding classes by layout id or by root view tag, and
 * names the other mappers the data binding runtime should also consult. A layout resource id is
 * first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local index from 1 to 5. getDataBinder
 * then checks that the root view's tag names the expected layout before it constructs the matching
 * binding. getLayoutId goes the other way, from a tag string to the resource id, and
 * convertBrIdToString turns a variable id into its name. Every lookup table is filled once in a
 * static initializer and is only read afterwards.
 */
package com.eldevan.air.cancel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.cancel.databinding.ActivityCfarCancelationScenarioBindingImpl;
import com.eldevan.air.cancel.databinding.ActivityCfarCancellationOptionBindingImpl;
import com.eldevan.air.cancel.databinding.ActivityTripCancelGenericBindingImpl;
import com.eldevan.air.cancel.databinding.CfarCancelOptionCellBindingImpl;
import com.eldevan.air.cancel.databinding.FragmentCancellationErrorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout id does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYCFARCANCELATIONSCENARIO = 1;

  private static final int LAYOUT_ACTIVITYCFARCANCELLATIONOPTION = 2;

  private static final int LAYOUT_ACTIVITYTRIPCANCELGENERIC = 3;

  private static final int LAYOUT_CFARCANCELOPTIONCELL = 4;

  private static final int LAYOUT_FRAGMENTCANCELLATIONERROR = 5;

  /**
   * Keyed by R.layout id and valued by the local index; the initial capacity of 5 matches the five
   * entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cfar_cancelation_scenario, LAYOUT_ACTIVITYCFARCANCELATIONSCENARIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cfar_cancellation_option, LAYOUT_ACTIVITYCFARCANCELLATIONOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_cancel_generic, LAYOUT_ACTIVITYTRIPCANCELGENERIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cfar_cancel_option_cell, LAYOUT_CFARCANCELOPTIONCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancellation_error, LAYOUT_FRAGMENTCANCELLATIONERROR);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module yields 0, skips the whole block and ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root inflated through data binding carries a tag such as "layout/<name>_0"; a root
      // without any tag makes the method throw RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCFARCANCELATIONSCENARIO: {
          // Only the exact "_0" tag is accepted, and any other tag for this layout id throws
          // IllegalArgumentException. Example: R.layout.cfar_cancel_option_cell looks up to 4, and
          // the tag "layout/cfar_cancel_option_cell_0" then builds a
          // CfarCancelOptionCellBindingImpl.
          if ("layout/activity_cfar_cancelation_scenario_0".equals(tag)) {
            return new ActivityCfarCancelationScenarioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cfar_cancelation_scenario is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCFARCANCELLATIONOPTION: {
          if ("layout/activity_cfar_cancellation_option_0".equals(tag)) {
            return new ActivityCfarCancellationOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cfar_cancellation_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIPCANCELGENERIC: {
          if ("layout/activity_trip_cancel_generic_0".equals(tag)) {
            return new ActivityTripCancelGenericBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trip_cancel_generic is invalid. Received: " + tag);
        }
        case  LAYOUT_CFARCANCELOPTIONCELL: {
          if ("layout/cfar_cancel_option_cell_0".equals(tag)) {
            return new CfarCancelOptionCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cfar_cancel_option_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCANCELLATIONERROR: {
          if ("layout/fragment_cancellation_error_0".equals(tag)) {
            return new FragmentCancellationErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cancellation_error is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every known
    // case either returns a binding or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload never constructs a binding: for a known layout id it only requires the first
    // view to carry a tag, and it then returns null just as it does for an unknown id.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag, whose HashMap lookup gives null.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 42, because SparseArray.get yields null for a missing
    // key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list of new mapper instances: one for the base adapters library and
    // one each for three other packages.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldevan.air.views.DataBinderMapperImpl());
    result.add(new com.eldevan.hopper_ui.views.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.core.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    /**
     * Indexed by variable id, with the name as value; entry 0, "_all", is the id used for a change
     * to every property.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(43);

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
      sKeys.put(10, "discount");
      sKeys.put(11, "dotVisibility");
      sKeys.put(12, "footerComponent");
      sKeys.put(13, "information");
      sKeys.put(14, "isInbound");
      sKeys.put(15, "isSelfTransferWarning");
      sKeys.put(16, "item");
      sKeys.put(17, "layoverText");
      sKeys.put(18, "level");
      sKeys.put(19, "lineItem");
      sKeys.put(20, "navigation");
      sKeys.put(21, "onClick");
      sKeys.put(22, "onSelfServiceClicked");
      sKeys.put(23, "onShareClick");
      sKeys.put(24, "scrollingState");
      sKeys.put(25, "segment");
      sKeys.put(26, "selfServiceTakerOverContinue");
      sKeys.put(27, "shareText");
      sKeys.put(28, "showButton");
      sKeys.put(29, "showSegmentDetailsArrow");
      sKeys.put(30, "slice");
      sKeys.put(31, "sliceDetails");
      sKeys.put(32, "slices");
      sKeys.put(33, "state");
      sKeys.put(34, "swipeState");
      sKeys.put(35, "takeover");
      sKeys.put(36, "text");
      sKeys.put(37, "textAlignment");
      sKeys.put(38, "timeFormatter");
      sKeys.put(39, "timeline");
      sKeys.put(40, "tooltip");
      sKeys.put(41, "trip");
      sKeys.put(42, "warning");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * The inverse of the tag check in getDataBinder: the same five "_0" tag strings, each mapped
     * to its R.layout id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_cfar_cancelation_scenario_0", R.layout.activity_cfar_cancelation_scenario);
      sKeys.put("layout/activity_cfar_cancellation_option_0", R.layout.activity_cfar_cancellation_option);
      sKeys.put("layout/activity_trip_cancel_generic_0", R.layout.activity_trip_cancel_generic);
      sKeys.put("layout/cfar_cancel_option_cell_0", R.layout.cfar_cancel_option_cell);
      sKeys.put("layout/fragment_cancellation_error_0", R.layout.fragment_cancellation_error);
    }
  }
}
