/*
 * Maps this module's layouts to their generated data binding classes. A layout resource id is
 * translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local number, the view's tag is
 * checked against that layout's expected "layout/<name>_0" string, and the matching binding class
 * is constructed. getLayoutId does the reverse lookup from tag string to resource id, and
 * convertBrIdToString turns binding-variable ids into names. collectDependencies returns five
 * further mappers from other modules and the base adapters library.
 */
package com.eldevan.ground.rental;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.eldevan.ground.rental.databinding.ActivityAddDriverDetailsBindingImpl;
import com.eldevan.ground.rental.databinding.FragmentGroundRentalBindingImpl;
import com.eldevan.ground.rental.databinding.FragmentTimeAgeBindingImpl;
import com.eldevan.ground.rental.databinding.ListItemSelectDriverBindingImpl;
import com.eldevan.ground.rental.databinding.RentalDealsViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key. A lookup
   * result of 0 therefore means the layout does not belong to this mapper.
   */
  private static final int LAYOUT_ACTIVITYADDDRIVERDETAILS = 1;

  private static final int LAYOUT_ACTIVITYSELECTDRIVER = 2;

  private static final int LAYOUT_FRAGMENTGROUNDRENTAL = 3;

  private static final int LAYOUT_FRAGMENTSELECTDRIVER = 4;

  private static final int LAYOUT_FRAGMENTTIMEAGE = 5;

  private static final int LAYOUT_ITEMCARRENTALSEEMORE = 6;

  private static final int LAYOUT_ITEMCARRENTALSUGGESTION = 7;

  private static final int LAYOUT_LISTITEMNEWDRIVER = 8;

  private static final int LAYOUT_LISTITEMSELECTDRIVER = 9;

  private static final int LAYOUT_RENTALDEALSVIEW = 10;

  /**
   * Built once in the static block below and read by both getDataBinder overloads. Its capacity of
   * ten matches the ten layouts registered.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Adding a layout requires three matching entries: a line here, a case in getDataBinder, and a
    // tag in InnerLayoutIdLookup. Otherwise binding either returns null or throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_driver_details, LAYOUT_ACTIVITYADDDRIVERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_driver, LAYOUT_ACTIVITYSELECTDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ground_rental, LAYOUT_FRAGMENTGROUNDRENTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_driver, LAYOUT_FRAGMENTSELECTDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time_age, LAYOUT_FRAGMENTTIMEAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_rental_see_more, LAYOUT_ITEMCARRENTALSEEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_rental_suggestion, LAYOUT_ITEMCARRENTALSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_new_driver, LAYOUT_LISTITEMNEWDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_select_driver, LAYOUT_LISTITEMSELECTDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rental_deals_view, LAYOUT_RENTALDEALSVIEW);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the resource id of fragment_time_age yields 5, which selects the case expecting
    // tag "layout/fragment_time_age_0". An unknown id yields 0, skips the whole block and returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout must carry a tag to be bound. A null tag throws RuntimeException, while a
      // tag that is present but wrong throws IllegalArgumentException naming the layout and the
      // tag received.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, compared with equals. Only a String equal to the
      // "_0" form matches, and any other object falls through to the exception.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDDRIVERDETAILS: {
          if ("layout/activity_add_driver_details_0".equals(tag)) {
            return new ActivityAddDriverDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_driver_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTDRIVER: {
          if ("layout/activity_select_driver_0".equals(tag)) {
            return new com.eldevan.ground.rental.databinding.ActivitySelectDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUNDRENTAL: {
          if ("layout/fragment_ground_rental_0".equals(tag)) {
            return new FragmentGroundRentalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ground_rental is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTDRIVER: {
          if ("layout/fragment_select_driver_0".equals(tag)) {
            return new com.eldevan.ground.rental.databinding.FragmentSelectDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMEAGE: {
          if ("layout/fragment_time_age_0".equals(tag)) {
            return new FragmentTimeAgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time_age is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARRENTALSEEMORE: {
          if ("layout/item_car_rental_see_more_0".equals(tag)) {
            return new com.eldevan.ground.rental.databinding.ItemCarRentalSeeMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car_rental_see_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARRENTALSUGGESTION: {
          if ("layout/item_car_rental_suggestion_0".equals(tag)) {
            return new com.eldevan.ground.rental.databinding.ItemCarRentalSuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car_rental_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMNEWDRIVER: {
          if ("layout/list_item_new_driver_0".equals(tag)) {
            return new com.eldevan.ground.rental.databinding.ListItemNewDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_new_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSELECTDRIVER: {
          if ("layout/list_item_select_driver_0".equals(tag)) {
            return new ListItemSelectDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_select_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTALDEALSVIEW: {
          if ("layout/rental_deals_view_0".equals(tag)) {
            return new RentalDealsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rental_deals_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of this module's ten layouts.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Overload for a layout whose root consists of several views; a null or empty array returns
    // null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout, only the first view's tag is checked for null. Every path that does not
    // throw returns null, so none of these layouts is bound from a view array.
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
  public final List<DataBinderMapper> collectDependencies() {
    // Initial capacity equals the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldevan.air.views.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.core.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.modaldialog.DataBinderMapperImpl());
    result.add(new com.eldevan.remote_ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final int getLayoutId(String tag) {
    // 0 serves as the "not found" result, both for a null tag and for an unknown one. For example,
    // "layout/rental_deals_view_0" returns R.layout.rental_deals_view, and any string outside the
    // ten registered tags returns 0.
    if (tag == null) {
      return 0;
    }
    // The null check comes before unboxing; returning tmpVal directly for an unknown tag would
    // throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Returns null for ids outside InnerBrLookup. For example, 21 gives "onClick", 0 gives "_all",
    // and 43 or a negative id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names of the binding variables, keyed by id. Ids run contiguously from 0 to 42, which makes 43
   * entries, matching the initial capacity.
   */
  public static final class InnerBrLookup {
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
      sKeys.put(22, "onClose");
      sKeys.put(23, "onSelfServiceClicked");
      sKeys.put(24, "onShareClick");
      sKeys.put(25, "scrollingState");
      sKeys.put(26, "segment");
      sKeys.put(27, "selfServiceTakerOverContinue");
      sKeys.put(28, "shareText");
      sKeys.put(29, "showButton");
      sKeys.put(30, "showSegmentDetailsArrow");
      sKeys.put(31, "slice");
      sKeys.put(32, "sliceDetails");
      sKeys.put(33, "slices");
      sKeys.put(34, "state");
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
     * Holds the same ten tag strings that getDataBinder compares against, each mapped to its
     * layout resource id. A tag here must stay identical to the one in the corresponding switch
     * case, or getLayoutId and getDataBinder will disagree about which views belong to which
     * layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_add_driver_details_0", R.layout.activity_add_driver_details);
      sKeys.put("layout/activity_select_driver_0", R.layout.activity_select_driver);
      sKeys.put("layout/fragment_ground_rental_0", R.layout.fragment_ground_rental);
      sKeys.put("layout/fragment_select_driver_0", R.layout.fragment_select_driver);
      sKeys.put("layout/fragment_time_age_0", R.layout.fragment_time_age);
      sKeys.put("layout/item_car_rental_see_more_0", R.layout.item_car_rental_see_more);
      sKeys.put("layout/item_car_rental_suggestion_0", R.layout.item_car_rental_suggestion);
      sKeys.put("layout/list_item_new_driver_0", R.layout.list_item_new_driver);
      sKeys.put("layout/list_item_select_driver_0", R.layout.list_item_select_driver);
      sKeys.put("layout/rental_deals_view_0", R.layout.rental_deals_view);
    }
  }
}
