/*
 * Resolves the two discount layouts of this module (discount_item and discount_items_list) to
 * their concrete binding classes for the data binding library. getDataBinder translates a layout
 * resource id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag against the exact "layout/<name>_0" string, and only then builds the binding;
 * getLayoutId goes the other way, from tag to resource id. convertBrIdToString names binding
 * variable ids, and collectDependencies lists the mappers of other modules. The static tables are
 * filled once when the class loads and are only read afterwards.
 */
package com.eldevan.growth.common.views;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.growth.common.views.databinding.DiscountItemBindingImpl;
import com.eldevan.growth.common.views.databinding.DiscountItemsListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout does not belong to this module.
   */
  private static final int LAYOUT_DISCOUNTITEM = 1;

  private static final int LAYOUT_DISCOUNTITEMSLIST = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discount_item, LAYOUT_DISCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discount_items_list, LAYOUT_DISCOUNTITEMSLIST);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.discount_items_list yields 2, while a layout id from another module
    // yields 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so both known layouts require a tag, and a missing tag
      // is reported as an error rather than as a mismatch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DISCOUNTITEM: {
          // The match must be exact, so a view whose tag names any other layout variant throws
          // instead of being bound.
          if("layout/discount_item_0".equals(tag)) {
            return new DiscountItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discount_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCOUNTITEMSLIST: {
          if("layout/discount_items_list_0".equals(tag)) {
            return new DiscountItemsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discount_items_list is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the given id.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root overload; a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known id this only checks the first view's tag; no binding is constructed, so every
    // path ends in null or an exception.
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
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/discount_item_0" gives R.layout.discount_item, and any other string
    // gives null, which becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 21.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.core.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.modaldialog.DataBinderMapperImpl());
    result.add(new com.eldevan.remote_ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable ids mapped to their names, sorted alphabetically with "_all" at 0; the
   * capacity of 22 equals the number of entries.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(22);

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
      sKeys.put(11, "items");
      sKeys.put(12, "lineItem");
      sKeys.put(13, "navigation");
      sKeys.put(14, "onClick");
      sKeys.put(15, "scrollingState");
      sKeys.put(16, "showButton");
      sKeys.put(17, "state");
      sKeys.put(18, "takeover");
      sKeys.put(19, "text");
      sKeys.put(20, "textAlignment");
      sKeys.put(21, "tooltip");
    }
  }

  /**
   * Its keys must be the same tag strings that getDataBinder compares against, or getLayoutId and
   * getDataBinder will disagree.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/discount_item_0", R.layout.discount_item);
      sKeys.put("layout/discount_items_list_0", R.layout.discount_items_list);
    }
  }
}
