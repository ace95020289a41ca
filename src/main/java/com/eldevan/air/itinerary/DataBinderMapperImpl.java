/*
 * Resolves the itinerary module's one data-bound layout to its binding class. getDataBinder turns
 * an R layout id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP and checks the root
 * view's tag before it builds the binding. getLayoutId and convertBrIdToString work the other way
 * round: one maps a tag to a layout id, the other maps a variable id to its name.
 */
package com.eldevan.air.itinerary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.itinerary.databinding.ActivityConfirmItineraryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the itinerary confirmation layout id and view tag to its binding class. The included
 * layouts are resolved through collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYCONFIRMITINERARY = 1;

  /**
   * Maps R layout ids to the local constants. SparseIntArray.get returns 0 for an absent key, so
   * the constants start at 1 and callers test > 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_itinerary, LAYOUT_ACTIVITYCONFIRMITINERARY);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from elsewhere yields 0, and the method returns null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONFIRMITINERARY: {
          // The tag must equal this layout's tag string exactly. Any other non-null tag throws, so
          // a view inflated from another layout is never bound as this one.
          if ("layout/activity_confirm_itinerary_0".equals(tag)) {
            return new ActivityConfirmItineraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_itinerary is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here is built from a view array, so every path returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. An untagged first view of a known layout throws
      // instead of falling through to null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag and an unknown tag both map to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // An id with no entry, such as 56, gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list of new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldevan.air.pricefreeze.DataBinderMapperImpl());
    result.add(new com.eldevan.air.views.DataBinderMapperImpl());
    result.add(new com.eldevan.hopper_ui.views.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.core.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    /**
     * Maps variable ids to names for convertBrIdToString; for example, 109 gives "state".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(84, "priceFreezeEntryView");
      sKeys.put(109, "state");
      sKeys.put(120, "timeFormatter");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Maps a tag to its layout id for getLayoutId. The key is the same string that getDataBinder
     * checks on the view.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_confirm_itinerary_0", R.layout.activity_confirm_itinerary);
    }
  }
}
