/*
 * Maps the lodging filter module's layouts to their binding classes for the data binding runtime.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id into a local id from 1 to 9. The root
 * view's tag is then checked against the expected "layout/..._0" string, and the matching
 * BindingImpl is built. Layouts not in the table yield null. getLayoutId goes the other way, from
 * tag to resource id, and convertBrIdToString turns a variable id into its name.
 * collectDependencies names three more mappers.
 */
package com.eldevan.mountainview.lodging.filter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.filter.databinding.ActivityAccommodationtypeFilterBindingImpl;
import com.eldevan.mountainview.lodging.filter.databinding.ActivityBudgetFilterBindingImpl;
import com.eldevan.mountainview.lodging.filter.databinding.ItemCheckboxOptionBindingImpl;
import com.eldevan.mountainview.lodging.filter.databinding.ViewFilterMinimumStarRatingsBindingImpl;
import com.eldevan.mountainview.lodging.filter.databinding.ViewFilterMinimumTravelerRatingsBindingImpl;
import com.eldevan.mountainview.lodging.filter.databinding.ViewFilterPricePerNightBindingImpl;
import com.eldevan.mountainview.lodging.filter.databinding.ViewFilterTypesOfAmenitiesBindingImpl;
import com.eldevan.mountainview.lodging.filter.databinding.ViewStarRatingItemBindingImpl;
import com.eldevan.mountainview.lodging.filter.databinding.ViewTravelerRatingItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance state: every table is static and is filled once, when this class or one of its
 * holder classes is loaded.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to a local id. SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads 0 as a layout this mapper does not handle.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);
    /**
     * Local ids 1 to 9, one per layout; the same numbers are the values in
     * INTERNAL_LAYOUT_ID_LOOKUP and the cases in getDataBinder.
     */
    private static final int LAYOUT_ACTIVITYACCOMMODATIONTYPEFILTER = 1;
    private static final int LAYOUT_ACTIVITYBUDGETFILTER = 2;
    private static final int LAYOUT_ITEMCHECKBOXOPTION = 3;
    private static final int LAYOUT_VIEWFILTERMINIMUMSTARRATINGS = 4;
    private static final int LAYOUT_VIEWFILTERMINIMUMTRAVELERRATINGS = 5;
    private static final int LAYOUT_VIEWFILTERPRICEPERNIGHT = 6;
    private static final int LAYOUT_VIEWFILTERTYPESOFAMENITIES = 7;
    private static final int LAYOUT_VIEWSTARRATINGITEM = 8;
    private static final int LAYOUT_VIEWTRAVELERRATINGITEM = 9;

    /**
     * Holder class: the JVM builds its 37-entry table only when convertBrIdToString first reads
     * it.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys;

        static {
            // Keys 0 to 36 are variable ids and the values are their names. Id 0, "_all", is the
            // BR._all that change handlers compare against for a change to every property.
            sKeys = new SparseArray(37);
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
            sKeys.put(13, "formattedPrice");
            sKeys.put(14, "hiddenRatesState");
            sKeys.put(15, "id");
            sKeys.put(16, "information");
            sKeys.put(17, "isBooked");
            sKeys.put(18, "item");
            sKeys.put(19, "lineItem");
            sKeys.put(20, "location");
            sKeys.put(21, "locationState");
            sKeys.put(22, "model");
            sKeys.put(23, "name");
            sKeys.put(24, "paymentMethod");
            sKeys.put(25, "position");
            sKeys.put(26, "regularSavings");
            sKeys.put(27, "row");
            sKeys.put(28, "showButton");
            sKeys.put(29, "state");
            sKeys.put(30, "support");
            sKeys.put(31, "takeover");
            sKeys.put(32, "textcolor");
            sKeys.put(33, "timeFormatter");
            sKeys.put(34, "title");
            sKeys.put(35, "tooltip");
            sKeys.put(36, "watchState");
        }
    }

    /**
     * Holder class for the reverse lookup; its map is built only on the first getLayoutId call
     * with a non-null tag.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys;

        static {
            // Keys are the tag strings that the layouts' root views carry, each ending in _0;
            // values are the matching R.layout ids.
            sKeys = new HashMap(9);
            sKeys.put("layout/activity_accommodationtype_filter_0", Integer.valueOf(R.layout.activity_accommodationtype_filter));
            sKeys.put("layout/activity_budget_filter_0", Integer.valueOf(R.layout.activity_budget_filter));
            sKeys.put("layout/item_checkbox_option_0", Integer.valueOf(R.layout.item_checkbox_option));
            sKeys.put("layout/view_filter_minimum_star_ratings_0", Integer.valueOf(R.layout.view_filter_minimum_star_ratings));
            sKeys.put("layout/view_filter_minimum_traveler_ratings_0", Integer.valueOf(R.layout.view_filter_minimum_traveler_ratings));
            sKeys.put("layout/view_filter_price_per_night_0", Integer.valueOf(R.layout.view_filter_price_per_night));
            sKeys.put("layout/view_filter_types_of_amenities_0", Integer.valueOf(R.layout.view_filter_types_of_amenities));
            sKeys.put("layout/view_star_rating_item_0", Integer.valueOf(R.layout.view_star_rating_item));
            sKeys.put("layout/view_traveler_rating_item_0", Integer.valueOf(R.layout.view_traveler_rating_item));
        }
    }

    static {
        // Values 1 to 9 must match the cases in getDataBinder. A layout added here without a case
        // would fall to default and return null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accommodationtype_filter, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_budget_filter, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkbox_option, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filter_minimum_star_ratings, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filter_minimum_traveler_ratings, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filter_price_per_night, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filter_types_of_amenities, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_star_rating_item, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_traveler_rating_item, 9);
    }

    /**
     * Builds the binding for one root view if layoutId belongs to this module. It returns null for
     * other layouts and throws when the view's tag is missing or does not match.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.activity_budget_filter gives 2 and reaches case 2, while a layout
        // id from another module gives 0 and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // For one of the nine layouts, a missing tag is an error and throws; it does not
            // return null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            StringBuilder stringBuilder;
            switch (localizedLayoutId) {
                case 1:
                    // The tag must equal this string exactly. Any other tag throws
                    // IllegalArgumentException naming the layout and the tag received, and the
                    // same pattern repeats in each case below.
                    if ("layout/activity_accommodationtype_filter_0".equals(tag)) {
                        return new ActivityAccommodationtypeFilterBindingImpl(component, view);
                    }
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("The tag for activity_accommodationtype_filter is invalid. Received: ");
                    stringBuilder.append(tag);
                    throw new IllegalArgumentException(stringBuilder.toString());
                case 2:
                    if ("layout/activity_budget_filter_0".equals(tag)) {
                        return new ActivityBudgetFilterBindingImpl(component, view);
                    }
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("The tag for activity_budget_filter is invalid. Received: ");
                    stringBuilder.append(tag);
                    throw new IllegalArgumentException(stringBuilder.toString());
                case 3:
                    if ("layout/item_checkbox_option_0".equals(tag)) {
                        return new ItemCheckboxOptionBindingImpl(component, view);
                    }
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("The tag for item_checkbox_option is invalid. Received: ");
                    stringBuilder.append(tag);
                    throw new IllegalArgumentException(stringBuilder.toString());
                case 4:
                    if ("layout/view_filter_minimum_star_ratings_0".equals(tag)) {
                        return new ViewFilterMinimumStarRatingsBindingImpl(component, view);
                    }
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("The tag for view_filter_minimum_star_ratings is invalid. Received: ");
                    stringBuilder.append(tag);
                    throw new IllegalArgumentException(stringBuilder.toString());
                case 5:
                    if ("layout/view_filter_minimum_traveler_ratings_0".equals(tag)) {
                        return new ViewFilterMinimumTravelerRatingsBindingImpl(component, view);
                    }
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("The tag for view_filter_minimum_traveler_ratings is invalid. Received: ");
                    stringBuilder.append(tag);
                    throw new IllegalArgumentException(stringBuilder.toString());
                case 6:
                    if ("layout/view_filter_price_per_night_0".equals(tag)) {
                        return new ViewFilterPricePerNightBindingImpl(component, view);
                    }
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("The tag for view_filter_price_per_night is invalid. Received: ");
                    stringBuilder.append(tag);
                    throw new IllegalArgumentException(stringBuilder.toString());
                case 7:
                    if ("layout/view_filter_types_of_amenities_0".equals(tag)) {
                        return new ViewFilterTypesOfAmenitiesBindingImpl(component, view);
                    }
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("The tag for view_filter_types_of_amenities is invalid. Received: ");
                    stringBuilder.append(tag);
                    throw new IllegalArgumentException(stringBuilder.toString());
                case 8:
                    if ("layout/view_star_rating_item_0".equals(tag)) {
                        return new ViewStarRatingItemBindingImpl(component, view);
                    }
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("The tag for view_star_rating_item is invalid. Received: ");
                    stringBuilder.append(tag);
                    throw new IllegalArgumentException(stringBuilder.toString());
                case 9:
                    if ("layout/view_traveler_rating_item_0".equals(tag)) {
                        return new ViewTravelerRatingItemBindingImpl(component, view);
                    }
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("The tag for view_traveler_rating_item is invalid. Received: ");
                    stringBuilder.append(tag);
                    throw new IllegalArgumentException(stringBuilder.toString());
                // The table holds only the values 1 to 9, so this branch is never reached for
                // them; control then falls to the null return.
                default:
                    break;
            }
        }
        // Null means this mapper does not handle the layout, so other mappers can be tried.
        return null;
    }

    /**
     * Builds no binding from a view array for any of the nine layouts. For one of them, a first
     * view without a tag throws; every other call returns null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The checks are ordered so that a null or empty array stops before views[0] is read.
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    public int getLayoutId(String tag) {
        // A null tag gives 0, the same value as any tag not in the map, and the holder map is not
        // touched.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = (Integer) InnerLayoutIdLookup.sKeys.get(tag);
        // The null check comes before unboxing; without it an unknown tag would throw
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    public String convertBrIdToString(int localId) {
        // Returns null for an id outside 0 to 36, since SparseArray.get gives null for a missing
        // key.
        return (String) InnerBrLookup.sKeys.get(localId);
    }

    public List<DataBinderMapper> collectDependencies() {
        // A new list on each call: the base adapters mapper, the core module's mapper and the
        // lodging module's mapper. The data binding runtime consults these as well as this one.
        List<DataBinderMapper> result = new ArrayList(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.eldevan.mountainview.core.DataBinderMapperImpl());
        result.add(new com.eldevan.mountainview.lodging.DataBinderMapperImpl());
        return result;
    }
}
