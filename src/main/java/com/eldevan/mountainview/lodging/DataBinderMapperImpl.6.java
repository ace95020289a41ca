package com.eldevan.mountainview.lodging;

import android.util.SparseArray;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps numeric binding identifiers to their property names for data binding.
    public static final class InnerBrLookup {
        /**
         * Initial capacity 61 matches the 61 entries, ids 0 to 60, so the array never grows during
         * the static fill. Add capacity along with any new key.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(61);

        static {
            // Id 0 is reserved for "_all", the data binding identifier for "every property
            // changed". The other ids follow in alphabetical order of their names.
            sKeys.put(0, "_all");
            // Ids must stay contiguous and unique, one name each. SparseArray.get returns null for
            // an id that was never put here.
            sKeys.put(1, "action");
            sKeys.put(2, "adapter");
            sKeys.put(3, "backgroundColor");
            sKeys.put(4, "banner");
            sKeys.put(5, "banners");
            sKeys.put(6, "bgcolor");
            sKeys.put(7, "bitmapModifier");
            sKeys.put(8, "buttonState");
            sKeys.put(9, "calendar");
            sKeys.put(10, "carouselTitleText");
            sKeys.put(11, "carrotCashSavings");
            sKeys.put(12, "chip");
            sKeys.put(13, "choice");
            sKeys.put(14, "context");
            sKeys.put(15, "cta");
            sKeys.put(16, "data");
            sKeys.put(17, "details");
            sKeys.put(18, "disclaimer");
            sKeys.put(19, "discount");
            sKeys.put(20, "discountIcon");
            sKeys.put(21, "dotVisibility");
            sKeys.put(22, "favoritesActiveTab");
            sKeys.put(23, "flowCoordinator");
            sKeys.put(24, "footerComponent");
            sKeys.put(25, "formattedPrice");
            sKeys.put(26, "gridVipSupportDetails");
            sKeys.put(27, "hotelConfirmationId");
            sKeys.put(28, "iconsState");
            sKeys.put(29, "id");
            sKeys.put(30, "information");
            sKeys.put(31, "isSelected");
            sKeys.put(32, "item");
            sKeys.put(33, "lineItem");
            sKeys.put(34, "loaded");
            sKeys.put(35, "model");
            sKeys.put(36, "navigation");
            sKeys.put(37, "onClick");
            sKeys.put(38, "onClose");
            sKeys.put(39, "onImageLoadFailed");
            sKeys.put(40, "paymentMethod");
            sKeys.put(41, "position");
            sKeys.put(42, "protection");
            sKeys.put(43, "regularSavings");
            sKeys.put(44, "row");
            sKeys.put(45, "scrollingState");
            sKeys.put(46, "showButton");
            sKeys.put(47, "showDialog");
            sKeys.put(48, "showGuestCount");
            sKeys.put(49, "state");
            sKeys.put(50, "subtitle");
            sKeys.put(51, "summary");
            sKeys.put(52, "takeover");
            sKeys.put(53, "text");
            sKeys.put(54, "textAlignment");
            sKeys.put(55, "textOff");
            sKeys.put(56, "textcolor");
            sKeys.put(57, "timeFormatter");
            sKeys.put(58, "title");
            sKeys.put(59, "tooltip");
            sKeys.put(60, "watchState");
        }
    }
}
