/*
 * Resolves the seven grid VIP support layouts of this module to their binding classes for the data
 * binding library. Each layout resource id is first mapped to a local constant from 1 to 7. The
 * root view's tag is then compared with that layout's "layout/<name>_0" string, and only an exact
 * match builds the binding: an unknown id yields null, and a wrong or missing tag throws.
 * getLayoutId reverses the tag lookup, convertBrIdToString turns variable ids into names, and
 * collectDependencies returns the mappers of five other modules. The lookup tables are static and
 * filled in static initializers.
 */
package com.eldevan.help.views;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ToggleButton;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.help.views.databinding.FragmentGridVipSupportBindingImpl;
import com.eldevan.help.views.databinding.GridVipSupportCardBindingImpl;
import com.eldevan.help.views.databinding.GridVipSupportCardHeaderBindingImpl;
import com.eldevan.help.views.databinding.GridVipSupportCardListItemBindingImpl;
import com.eldevan.help.views.databinding.GridVipSupportCardSelectButtonBindingImpl;
import com.eldevan.help.views.databinding.SelectbuttonGridVipSupportBenefitBindingImpl;
import com.eldevan.help.views.databinding.TextviewGridVipSupportBenefitBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants run from 1 to 7, leaving 0 free because SparseIntArray.get returns 0 when a key
   * is absent.
   */
  private static final int LAYOUT_FRAGMENTGRIDVIPSUPPORT = 1;

  private static final int LAYOUT_GRIDVIPSUPPORTCARD = 2;

  private static final int LAYOUT_GRIDVIPSUPPORTCARDHEADER = 3;

  private static final int LAYOUT_GRIDVIPSUPPORTCARDLISTITEM = 4;

  private static final int LAYOUT_GRIDVIPSUPPORTCARDSELECTBUTTON = 5;

  private static final int LAYOUT_SELECTBUTTONGRIDVIPSUPPORTBENEFIT = 6;

  private static final int LAYOUT_TEXTVIEWGRIDVIPSUPPORTBENEFIT = 7;

  /**
   * The capacity of 7 equals the number of layouts registered below; the array grows if more are
   * put.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_grid_vip_support, LAYOUT_FRAGMENTGRIDVIPSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_vip_support_card, LAYOUT_GRIDVIPSUPPORTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_vip_support_card_header, LAYOUT_GRIDVIPSUPPORTCARDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_vip_support_card_list_item, LAYOUT_GRIDVIPSUPPORTCARDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_vip_support_card_select_button, LAYOUT_GRIDVIPSUPPORTCARDSELECTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selectbutton_grid_vip_support_benefit, LAYOUT_SELECTBUTTONGRIDVIPSUPPORTBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.textview_grid_vip_support_benefit, LAYOUT_TEXTVIEWGRIDVIPSUPPORTBENEFIT);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.grid_vip_support_card yields 2 and selects the
    // LAYOUT_GRIDVIPSUPPORTCARD case; a layout id from another module yields 0 and skips to the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so every one of the seven layouts requires a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is a case for each of the seven constants, so a known id always either returns a
      // binding or throws; only unknown ids reach the final null.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTGRIDVIPSUPPORT: {
          // The comparison is an exact string match: a tag with any other suffix or name throws
          // rather than being bound.
          if("layout/fragment_grid_vip_support_0".equals(tag)) {
            return new FragmentGridVipSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_grid_vip_support is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDVIPSUPPORTCARD: {
          if("layout/grid_vip_support_card_0".equals(tag)) {
            return new GridVipSupportCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_vip_support_card is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDVIPSUPPORTCARDHEADER: {
          if("layout/grid_vip_support_card_header_0".equals(tag)) {
            return new GridVipSupportCardHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_vip_support_card_header is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDVIPSUPPORTCARDLISTITEM: {
          if("layout/grid_vip_support_card_list_item_0".equals(tag)) {
            return new GridVipSupportCardListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_vip_support_card_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDVIPSUPPORTCARDSELECTBUTTON: {
          if("layout/grid_vip_support_card_select_button_0".equals(tag)) {
            return new GridVipSupportCardSelectButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_vip_support_card_select_button is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTBUTTONGRIDVIPSUPPORTBENEFIT: {
          if("layout/selectbutton_grid_vip_support_benefit_0".equals(tag)) {
            return new SelectbuttonGridVipSupportBenefitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selectbutton_grid_vip_support_benefit is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTVIEWGRIDVIPSUPPORTBENEFIT: {
          if("layout/textview_grid_vip_support_benefit_0".equals(tag)) {
            return new TextviewGridVipSupportBenefitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for textview_grid_vip_support_benefit is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the id.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked; no binding is built for any layout here, so after this
    // check the method returns null.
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
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/grid_vip_support_card_header_0" gives
    // R.layout.grid_vip_support_card_header, while a tag that is not in the table gives null,
    // which is returned as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Valid ids are 0 to 28; any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldevan.hopper_ui.views.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.core.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.modaldialog.DataBinderMapperImpl());
    result.add(new com.eldevan.remote_ui.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    /**
     * Variable names sorted alphabetically, with "_all" at 0 and 29 entries in total. Ids are
     * local to each table: "item" is 15 here, but 10 in the growth module's table.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(29);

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
      sKeys.put(12, "gridVipSupportDetails");
      sKeys.put(13, "information");
      sKeys.put(14, "isSelected");
      sKeys.put(15, "item");
      sKeys.put(16, "lineItem");
      sKeys.put(17, "navigation");
      sKeys.put(18, "onClick");
      sKeys.put(19, "scrollingState");
      sKeys.put(20, "showButton");
      sKeys.put(21, "state");
      sKeys.put(22, "subtitle");
      sKeys.put(23, "takeover");
      sKeys.put(24, "text");
      sKeys.put(25, "textAlignment");
      sKeys.put(26, "textOff");
      sKeys.put(27, "title");
      sKeys.put(28, "tooltip");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Its keys must equal the tag strings that getDataBinder compares against, so that getLayoutId
     * and getDataBinder agree on every layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/fragment_grid_vip_support_0", R.layout.fragment_grid_vip_support);
      sKeys.put("layout/grid_vip_support_card_0", R.layout.grid_vip_support_card);
      sKeys.put("layout/grid_vip_support_card_header_0", R.layout.grid_vip_support_card_header);
      sKeys.put("layout/grid_vip_support_card_list_item_0", R.layout.grid_vip_support_card_list_item);
      sKeys.put("layout/grid_vip_support_card_select_button_0", R.layout.grid_vip_support_card_select_button);
      sKeys.put("layout/selectbutton_grid_vip_support_benefit_0", R.layout.selectbutton_grid_vip_support_benefit);
      sKeys.put("layout/textview_grid_vip_support_benefit_0", R.layout.textview_grid_vip_support_benefit);
    }
  }
}
