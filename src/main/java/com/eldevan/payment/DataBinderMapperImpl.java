/*
 * Maps this module's five data-binding layouts to their generated binding classes and hands other
 * lookups to two dependency mappers. getDataBinder turns a layout resource id into an internal
 * code from 1 to 5. It then checks the root view's tag against the expected "layout/..._0" string
 * before constructing the binding. getLayoutId goes the other way, from tag string to resource id,
 * and convertBrIdToString turns binding-variable ids into names. All lookup tables are static and
 * filled once by static initializers.
 */
package com.eldevan.payment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.payment.databinding.FragmentCvvEntryBindingImpl;
import com.eldevan.payment.databinding.ItemAddPaymentMethodBindingImpl;
import com.eldevan.payment.databinding.ItemCvvPaymentMethodBindingImpl;
import com.eldevan.payment.databinding.ItemPaymentMethodBindingImpl;
import com.eldevan.payment.databinding.ViewPaymentMethodsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps layout resource ids to internal codes 1 to 5. SparseIntArray.get yields 0 for any id
     * that was not added, so the callers treat 0 as an unknown layout.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // For example, R.layout.item_payment_method gives 4, so the tag must be
        // "layout/item_payment_method_0" and an ItemPaymentMethodBindingImpl is returned.
        int layoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(i);
        if (layoutId > 0) {
            Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be checked, so this throws instead
            // of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (layoutId == 1) {
                if ("layout/fragment_cvv_entry_0".equals(tag)) {
                    return new FragmentCvvEntryBindingImpl(dataBindingComponent, view);
                }
                // A mismatched tag means the view was not inflated from this layout, and the
                // message includes the tag that was received.
                throw new IllegalArgumentException("The tag for fragment_cvv_entry is invalid. Received: " + tag);
            } else if (layoutId == 2) {
                if ("layout/item_add_payment_method_0".equals(tag)) {
                    return new ItemAddPaymentMethodBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_add_payment_method is invalid. Received: " + tag);
            } else if (layoutId == 3) {
                if ("layout/item_cvv_payment_method_0".equals(tag)) {
                    return new ItemCvvPaymentMethodBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_cvv_payment_method is invalid. Received: " + tag);
            } else if (layoutId == 4) {
                if ("layout/item_payment_method_0".equals(tag)) {
                    return new ItemPaymentMethodBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
            } else if (layoutId != 5) {
                return null;
            } else {
                if ("layout/view_payment_methods_0".equals(tag)) {
                    return new ViewPaymentMethodsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_payment_methods is invalid. Received: " + tag);
            }
        } else {
            // Null means this mapper has no binding for the given id.
            return null;
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // Only the first view's tag is checked. Apart from that exception, every input, known or
        // not, returns null.
        if (viewArr != null && viewArr.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final int getLayoutId(String str) {
        Integer num;
        // The assignment inside the condition runs the map lookup only for a non-null string, and
        // 0 comes back for a null or unknown tag.
        if (str == null || (num = InnerLayoutIdLookup.sKeys.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    public final String convertBrIdToString(int i) {
        // SparseArray.get returns null for ids outside the table, such as 11.
        return InnerBrLookup.sKeys.get(i);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The list holds the base-adapters mapper first and the core module's mapper second.
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.eldevan.mountainview.core.DataBinderMapperImpl());
        return arrayList;
    }

    public static final class InnerBrLookup {
        public static final SparseArray<String> sKeys;

        static {
            SparseArray<String> sparseArray = new SparseArray<>(11);
            sKeys = sparseArray;
            sparseArray.put(0, "_all");
            sKeys.put(1, "adapter");
            sKeys.put(2, "banner");
            sKeys.put(3, "cta");
            sKeys.put(4, "item");
            sKeys.put(5, "lineItem");
            sKeys.put(6, "showButton");
            sKeys.put(7, "state");
            sKeys.put(8, "takeover");
            sKeys.put(9, "textAlignment");
            sKeys.put(10, "tooltip");
        }
    }

    /**
     * Maps tag strings to layout resource ids for getLayoutId, the reverse of the key direction in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys;

        static {
            HashMap<String, Integer> hashMap = new HashMap<>(5);
            sKeys = hashMap;
            hashMap.put("layout/fragment_cvv_entry_0", Integer.valueOf(R.layout.fragment_cvv_entry));
            sKeys.put("layout/item_add_payment_method_0", Integer.valueOf(R.layout.item_add_payment_method));
            sKeys.put("layout/item_cvv_payment_method_0", Integer.valueOf(R.layout.item_cvv_payment_method));
            sKeys.put("layout/item_payment_method_0", Integer.valueOf(R.layout.item_payment_method));
            sKeys.put("layout/view_payment_methods_0", Integer.valueOf(R.layout.view_payment_methods));
        }
    }

    static {
        // Static initializers run in textual order, so the array created by the field initializer
        // already exists when this block fills it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cvv_entry, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_payment_method, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cvv_payment_method, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_method, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_payment_methods, 5);
    }
}
