/*
 * Maps this module's data-binding layouts to their generated binding classes. Layout resource ids
 * become internal numbers 1 to 5 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the
 * root view's tag against the expected layout string and builds the matching BindingImpl.
 * getLayoutId goes the other way, from tag string to resource id, and convertBrIdToString turns a
 * bindable-property number into its name. collectDependencies names the mappers of the libraries
 * this module builds on, for layouts this one does not know.
 */
package com.eldevan.air.xsell.views;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.xsell.views.R;
import com.eldevan.air.xsell.views.databinding.FragmentXsellPredictionAlertBindingImpl;
import com.eldevan.air.xsell.views.databinding.ListItemHotelItemBindingImpl;
import com.eldevan.air.xsell.views.databinding.ViewHotelXsellEntryBindingImpl;
import com.eldevan.air.xsell.views.databinding.ViewXsellAirSmoketestBindingImpl;
import com.eldevan.air.xsell.views.databinding.ViewXsellHotelCarouselBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_FRAGMENTXSELLPREDICTIONALERT = 1;
    private static final int LAYOUT_LISTITEMHOTELITEM = 2;
    private static final int LAYOUT_VIEWHOTELXSELLENTRY = 3;
    private static final int LAYOUT_VIEWXSELLAIRSMOKETEST = 4;
    private static final int LAYOUT_VIEWXSELLHOTELCAROUSEL = 5;
    /**
     * Keyed by layout resource id; SparseIntArray.get yields 0 for an absent key, so 0 is never an
     * internal number and any result of 0 or less means the layout is not one of these five.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_xsell_prediction_alert, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_hotel_item, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_hotel_xsell_entry, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_xsell_air_smoketest, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_xsell_hotel_carousel, 5);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // For example, R.layout.view_hotel_xsell_entry gives 3 and selects the third case, while a
        // layout id not in the table gives 0 and the method returns null.
        int i2 = INTERNAL_LAYOUT_ID_LOOKUP.get(i);
        if (i2 <= 0) {
            return null;
        }
        // A known layout must carry the layout/<name>_0 tag compared below; an untagged view is an
        // error, not a null result.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // A known layout whose tag has another value throws IllegalArgumentException naming the
        // layout and the tag received.
        switch (i2) {
            case 1:
                if ("layout/fragment_xsell_prediction_alert_0".equals(tag)) {
                    return new FragmentXsellPredictionAlertBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_xsell_prediction_alert is invalid. Received: " + tag);
            case 2:
                if ("layout/list_item_hotel_item_0".equals(tag)) {
                    return new ListItemHotelItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_hotel_item is invalid. Received: " + tag);
            case 3:
                if ("layout/view_hotel_xsell_entry_0".equals(tag)) {
                    return new ViewHotelXsellEntryBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_hotel_xsell_entry is invalid. Received: " + tag);
            case 4:
                if ("layout/view_xsell_air_smoketest_0".equals(tag)) {
                    return new ViewXsellAirSmoketestBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_xsell_air_smoketest is invalid. Received: " + tag);
            case 5:
                if ("layout/view_xsell_hotel_carousel_0".equals(tag)) {
                    return new ViewXsellHotelCarouselBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_xsell_hotel_carousel is invalid. Received: " + tag);
            default:
                return null;
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // No binding is ever built here: it returns null for a null or empty array, for an unknown
        // layout, or when the first view has a tag, and throws only for a known layout whose first
        // view is untagged.
        if (viewArr == null || viewArr.length == 0) {
            return null;
        }
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String str) {
        Integer num;
        // A null key or unknown string gives 0, the same no-layout value used above; for example
        // "layout/list_item_hotel_item_0" returns R.layout.list_item_hotel_item.
        if (str == null || (num = InnerLayoutIdLookup.sKeys.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int i) {
        // SparseArray.get returns null for any number not put into InnerBrLookup, that is, outside
        // 0 to 25.
        return InnerBrLookup.sKeys.get(i);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // A new list with two new mapper objects is built on each call: the androidx base adapters
        // mapper and the com.eldevan.mountainview.core mapper, in that order.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.eldevan.mountainview.core.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Number-to-name table for bindable properties, sized for entries 0 to 25 and filled by the
     * static block when the nested class is first used.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys;

        private InnerBrLookup() {
        }

        static {
            SparseArray<String> sparseArray = new SparseArray<>(26);
            sKeys = sparseArray;
            sparseArray.put(0, "_all");
            sKeys.put(1, "action");
            sKeys.put(2, "adapter");
            sKeys.put(3, "backgroundColor");
            sKeys.put(4, "banner");
            sKeys.put(5, "calendar");
            sKeys.put(6, "carousel");
            sKeys.put(7, "context");
            sKeys.put(8, "cta");
            sKeys.put(9, "dotVisibility");
            sKeys.put(10, "footerComponent");
            sKeys.put(11, "hotel");
            sKeys.put(12, "item");
            sKeys.put(13, "lineItem");
            sKeys.put(14, "navigation");
            sKeys.put(15, "onClick");
            sKeys.put(16, "scrollingState");
            sKeys.put(17, "sectionState");
            sKeys.put(18, "showButton");
            sKeys.put(19, "state");
            sKeys.put(20, "support");
            sKeys.put(21, "takeover");
            sKeys.put(22, "text");
            sKeys.put(23, "textAlignment");
            sKeys.put(24, "tooltip");
            sKeys.put(25, "xSellBannerState");
        }
    }

    /**
     * Keyed by tag string rather than resource id; its five keys are the same strings
     * getDataBinder compares tags against, so a change to one set must be mirrored in the other.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys;

        private InnerLayoutIdLookup() {
        }

        static {
            HashMap<String, Integer> hashMap = new HashMap<>(5);
            sKeys = hashMap;
            hashMap.put("layout/fragment_xsell_prediction_alert_0", Integer.valueOf((int) R.layout.fragment_xsell_prediction_alert));
            sKeys.put("layout/list_item_hotel_item_0", Integer.valueOf((int) R.layout.list_item_hotel_item));
            sKeys.put("layout/view_hotel_xsell_entry_0", Integer.valueOf((int) R.layout.view_hotel_xsell_entry));
            sKeys.put("layout/view_xsell_air_smoketest_0", Integer.valueOf((int) R.layout.view_xsell_air_smoketest));
            sKeys.put("layout/view_xsell_hotel_carousel_0", Integer.valueOf((int) R.layout.view_xsell_hotel_carousel));
        }
    }
}
