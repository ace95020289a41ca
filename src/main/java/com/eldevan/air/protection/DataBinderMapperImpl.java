/*
 * Maps this module's eighteen layouts to their binding classes in both directions. getDataBinder
 * turns a layout resource id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP,
 * switches on that constant, checks the root view's tag and builds the matching binding.
 * getLayoutId goes the other way, from a tag string to a resource id through InnerLayoutIdLookup,
 * and convertBrIdToString turns a variable id into its name through InnerBrLookup. All three
 * tables are static, filled once when their class is loaded and never changed afterward, so
 * lookups share no mutable state. A layout id, tag or variable id that is not listed gives null or
 * 0 rather than an error.
 */
package com.eldevan.air.protection;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.protection.databinding.ActivityFullscreenOfferBindingImpl;
import com.eldevan.air.protection.databinding.ActivityUserMerchandiseBindingImpl;
import com.eldevan.air.protection.databinding.ActivityUserMerchandiseConfirmationBindingImpl;
import com.eldevan.air.protection.databinding.AvatarsLayoutBindingImpl;
import com.eldevan.air.protection.databinding.FragmentTravelerCountSelectionBindingImpl;
import com.eldevan.air.protection.databinding.FragmentUserMerchandiseConfirmationBindingImpl;
import com.eldevan.air.protection.databinding.FragmentUserMerchandiseConfirmationInfoBindingImpl;
import com.eldevan.air.protection.databinding.FragmentUserMerchandiseLearnMoreBindingImpl;
import com.eldevan.air.protection.databinding.FragmentUserMerchandiseOfferSelectionBindingImpl;
import com.eldevan.air.protection.databinding.FragmentUserMerchandisePurchaseBindingImpl;
import com.eldevan.air.protection.databinding.FragmentUserMerchandiseTripSelectionBindingImpl;
import com.eldevan.air.protection.databinding.ItemFullscreenOfferChoiceCardBindingImpl;
import com.eldevan.air.protection.databinding.ItemInstructionsBindingImpl;
import com.eldevan.air.protection.databinding.ItemNumberedTextBindingImpl;
import com.eldevan.air.protection.databinding.ItemOfferInfoLinkBindingImpl;
import com.eldevan.air.protection.databinding.ItemUserMerchandiseOfferCardBindingImpl;
import com.eldevan.air.protection.databinding.ItemUserMerchandiseTripCardBindingImpl;
import com.eldevan.air.protection.databinding.TakeoverOfferLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the protection screens' layout ids and view tags to their binding classes. Layouts from
 * other modules are listed through collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids numbered 1 to 18, in alphabetical order of the layout names. They are private and
   * exist only to key the switch in getDataBinder, so renumbering them only requires the table and
   * the cases to agree.
   */
  private static final int LAYOUT_ACTIVITYFULLSCREENOFFER = 1;

  private static final int LAYOUT_ACTIVITYUSERMERCHANDISE = 2;

  private static final int LAYOUT_ACTIVITYUSERMERCHANDISECONFIRMATION = 3;

  private static final int LAYOUT_AVATARSLAYOUT = 4;

  private static final int LAYOUT_FRAGMENTTRAVELERCOUNTSELECTION = 5;

  private static final int LAYOUT_FRAGMENTUSERMERCHANDISECONFIRMATION = 6;

  private static final int LAYOUT_FRAGMENTUSERMERCHANDISECONFIRMATIONINFO = 7;

  private static final int LAYOUT_FRAGMENTUSERMERCHANDISELEARNMORE = 8;

  private static final int LAYOUT_FRAGMENTUSERMERCHANDISEOFFERSELECTION = 9;

  private static final int LAYOUT_FRAGMENTUSERMERCHANDISEPURCHASE = 10;

  private static final int LAYOUT_FRAGMENTUSERMERCHANDISETRIPSELECTION = 11;

  private static final int LAYOUT_ITEMFULLSCREENOFFERCHOICECARD = 12;

  private static final int LAYOUT_ITEMINSTRUCTIONS = 13;

  private static final int LAYOUT_ITEMNUMBEREDTEXT = 14;

  private static final int LAYOUT_ITEMOFFERINFOLINK = 15;

  private static final int LAYOUT_ITEMUSERMERCHANDISEOFFERCARD = 16;

  private static final int LAYOUT_ITEMUSERMERCHANDISETRIPCARD = 17;

  private static final int LAYOUT_TAKEOVEROFFERLAYOUT = 18;

  /**
   * Maps R layout ids to the local constants. SparseIntArray.get returns 0 for an absent key, so
   * the constants start at 1 and callers test > 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each R layout id is paired with its local constant. A new layout needs four matching
    // entries: an entry here, a constant above, a case in getDataBinder and a tag in
    // InnerLayoutIdLookup. Without the entry here, getDataBinder returns null for the layout even
    // if its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fullscreen_offer, LAYOUT_ACTIVITYFULLSCREENOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_merchandise, LAYOUT_ACTIVITYUSERMERCHANDISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_merchandise_confirmation, LAYOUT_ACTIVITYUSERMERCHANDISECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.avatars_layout, LAYOUT_AVATARSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_traveler_count_selection, LAYOUT_FRAGMENTTRAVELERCOUNTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_merchandise_confirmation, LAYOUT_FRAGMENTUSERMERCHANDISECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_merchandise_confirmation_info, LAYOUT_FRAGMENTUSERMERCHANDISECONFIRMATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_merchandise_learn_more, LAYOUT_FRAGMENTUSERMERCHANDISELEARNMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_merchandise_offer_selection, LAYOUT_FRAGMENTUSERMERCHANDISEOFFERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_merchandise_purchase, LAYOUT_FRAGMENTUSERMERCHANDISEPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_merchandise_trip_selection, LAYOUT_FRAGMENTUSERMERCHANDISETRIPSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fullscreen_offer_choice_card, LAYOUT_ITEMFULLSCREENOFFERCHOICECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instructions, LAYOUT_ITEMINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_numbered_text, LAYOUT_ITEMNUMBEREDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer_info_link, LAYOUT_ITEMOFFERINFOLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_merchandise_offer_card, LAYOUT_ITEMUSERMERCHANDISEOFFERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_merchandise_trip_card, LAYOUT_ITEMUSERMERCHANDISETRIPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.takeover_offer_layout, LAYOUT_TAKEOVEROFFERLAYOUT);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // R layout ids are large resource numbers, so they go through the sparse table instead of
    // serving as switch keys. An id from another module is absent, gives 0, skips the whole block
    // and reaches the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view must carry a tag naming the layout it was inflated from. A null tag throws a
      // RuntimeException here, but only for layouts listed in the table, since an unknown id never
      // reaches this check.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name with a _0 suffix. For example, a root
      // inflated from item_instructions must carry "layout/item_instructions_0". Any other tag,
      // such as "layout/item_instructions", throws IllegalArgumentException with the layout name
      // and the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFULLSCREENOFFER: {
          if ("layout/activity_fullscreen_offer_0".equals(tag)) {
            // The binding is constructed on the given view with the caller's component, so each
            // successful call returns a new binding instance.
            return new ActivityFullscreenOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fullscreen_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERMERCHANDISE: {
          if ("layout/activity_user_merchandise_0".equals(tag)) {
            return new ActivityUserMerchandiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_merchandise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERMERCHANDISECONFIRMATION: {
          if ("layout/activity_user_merchandise_confirmation_0".equals(tag)) {
            return new ActivityUserMerchandiseConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_merchandise_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_AVATARSLAYOUT: {
          if ("layout/avatars_layout_0".equals(tag)) {
            return new AvatarsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for avatars_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAVELERCOUNTSELECTION: {
          if ("layout/fragment_traveler_count_selection_0".equals(tag)) {
            return new FragmentTravelerCountSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_traveler_count_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERMERCHANDISECONFIRMATION: {
          if ("layout/fragment_user_merchandise_confirmation_0".equals(tag)) {
            return new FragmentUserMerchandiseConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_merchandise_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERMERCHANDISECONFIRMATIONINFO: {
          if ("layout/fragment_user_merchandise_confirmation_info_0".equals(tag)) {
            return new FragmentUserMerchandiseConfirmationInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_merchandise_confirmation_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERMERCHANDISELEARNMORE: {
          if ("layout/fragment_user_merchandise_learn_more_0".equals(tag)) {
            return new FragmentUserMerchandiseLearnMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_merchandise_learn_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERMERCHANDISEOFFERSELECTION: {
          if ("layout/fragment_user_merchandise_offer_selection_0".equals(tag)) {
            return new FragmentUserMerchandiseOfferSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_merchandise_offer_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERMERCHANDISEPURCHASE: {
          if ("layout/fragment_user_merchandise_purchase_0".equals(tag)) {
            return new FragmentUserMerchandisePurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_merchandise_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERMERCHANDISETRIPSELECTION: {
          if ("layout/fragment_user_merchandise_trip_selection_0".equals(tag)) {
            return new FragmentUserMerchandiseTripSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_merchandise_trip_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFULLSCREENOFFERCHOICECARD: {
          if ("layout/item_fullscreen_offer_choice_card_0".equals(tag)) {
            return new ItemFullscreenOfferChoiceCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fullscreen_offer_choice_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSTRUCTIONS: {
          if ("layout/item_instructions_0".equals(tag)) {
            return new ItemInstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_instructions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNUMBEREDTEXT: {
          if ("layout/item_numbered_text_0".equals(tag)) {
            return new ItemNumberedTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_numbered_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFERINFOLINK: {
          if ("layout/item_offer_info_link_0".equals(tag)) {
            return new ItemOfferInfoLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offer_info_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERMERCHANDISEOFFERCARD: {
          if ("layout/item_user_merchandise_offer_card_0".equals(tag)) {
            return new ItemUserMerchandiseOfferCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_merchandise_offer_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERMERCHANDISETRIPCARD: {
          if ("layout/item_user_merchandise_trip_card_0".equals(tag)) {
            return new ItemUserMerchandiseTripCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_merchandise_trip_card is invalid. Received: " + tag);
        }
        case  LAYOUT_TAKEOVEROFFERLAYOUT: {
          if ("layout/takeover_offer_layout_0".equals(tag)) {
            return new TakeoverOfferLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for takeover_offer_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every listed
    // constant has a case that either returns a binding or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here is built from a view array, so every path returns null.
    if(views == null || views.length == 0) {
      // A null or empty array returns before any lookup, so the read of views[0] below cannot go
      // out of range.
      return null;
    }
    // For a listed layout the first view must still carry a tag or a RuntimeException is thrown.
    // With a tag present, control falls through to the null return. Only views[0] is inspected;
    // the rest of the array is never read.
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
    // A null tag and an unknown tag both map to 0.
    if (tag == null) {
      return 0;
    }
    // Tags are matched as whole strings. "layout/avatars_layout_0" gives R.layout.avatars_layout,
    // while the same name without the _0 suffix, or with different case, gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so a tag missing from the map returns 0 instead of
    // throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so only the five ids in InnerBrLookup
    // (0, 9, 56, 68 and 106) come back as names. Any other id, including ones used by other
    // modules' bindings, gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below. Each call builds new mapper
    // instances rather than reusing earlier ones, and the mappers are added in a fixed order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldevan.air.views.DataBinderMapperImpl());
    result.add(new com.eldevan.hopper_ui.views.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable names keyed by the ids in BR and read by convertBrIdToString. The capacity of 5
   * equals the number of entries, and a new bindable variable in this package needs both a BR id
   * and a line here to be named.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // _all is id 0, the id data binding uses to refer to all variables of a binding at once.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.banners, "banners");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.onClose, "onClose");
      sKeys.put(BR.state, "state");
    }
  }

  /**
   * Inverse of the tag check in getDataBinder, mapping each of the 18 tag strings to its R layout
   * id for getLayoutId. Its keys must stay identical to the strings compared in the switch cases,
   * or a tag accepted in one direction is unknown in the other.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_fullscreen_offer_0", R.layout.activity_fullscreen_offer);
      sKeys.put("layout/activity_user_merchandise_0", R.layout.activity_user_merchandise);
      sKeys.put("layout/activity_user_merchandise_confirmation_0", R.layout.activity_user_merchandise_confirmation);
      sKeys.put("layout/avatars_layout_0", R.layout.avatars_layout);
      sKeys.put("layout/fragment_traveler_count_selection_0", R.layout.fragment_traveler_count_selection);
      sKeys.put("layout/fragment_user_merchandise_confirmation_0", R.layout.fragment_user_merchandise_confirmation);
      sKeys.put("layout/fragment_user_merchandise_confirmation_info_0", R.layout.fragment_user_merchandise_confirmation_info);
      sKeys.put("layout/fragment_user_merchandise_learn_more_0", R.layout.fragment_user_merchandise_learn_more);
      sKeys.put("layout/fragment_user_merchandise_offer_selection_0", R.layout.fragment_user_merchandise_offer_selection);
      sKeys.put("layout/fragment_user_merchandise_purchase_0", R.layout.fragment_user_merchandise_purchase);
      sKeys.put("layout/fragment_user_merchandise_trip_selection_0", R.layout.fragment_user_merchandise_trip_selection);
      sKeys.put("layout/item_fullscreen_offer_choice_card_0", R.layout.item_fullscreen_offer_choice_card);
      sKeys.put("layout/item_instructions_0", R.layout.item_instructions);
      sKeys.put("layout/item_numbered_text_0", R.layout.item_numbered_text);
      sKeys.put("layout/item_offer_info_link_0", R.layout.item_offer_info_link);
      sKeys.put("layout/item_user_merchandise_offer_card_0", R.layout.item_user_merchandise_offer_card);
      sKeys.put("layout/item_user_merchandise_trip_card_0", R.layout.item_user_merchandise_trip_card);
      sKeys.put("layout/takeover_offer_layout_0", R.layout.takeover_offer_layout);
    }
  }
}
