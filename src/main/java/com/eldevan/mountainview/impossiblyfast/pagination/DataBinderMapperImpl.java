/*
 * Tells the data binding runtime which binding class belongs to this module's one layout,
 * data_bindings. A layout resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a local
 * constant, and then the root view's tag string selects the implementation. InnerLayoutIdLookup
 * runs the other way, from tag to resource id, and InnerBrLookup turns local property ids into
 * names. The base adapters library's mapper is returned as a dependency, so lookups can fall
 * through to it.
 */
package com.eldevan.mountainview.impossiblyfast.pagination;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.impossiblyfast.pagination.databinding.DataBindingsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_DATABINDINGS = 1;

    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_bindings, LAYOUT_DATABINDINGS);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an unknown key, so any layout id outside this module
        // skips the block and gets null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case LAYOUT_DATABINDINGS: {
                        // Only this exact tag is accepted. A known layout carrying any other tag
                        // throws instead of returning null, which makes a wrong tag fail loudly.
                        if("layout/data_bindings_0".equals(tag)) {
                            return new DataBindingsBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for data_bindings is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, because the check below reads the
        // tag of the first view.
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
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Unknown tags give 0, the same result as a null tag, because the map returns null for a
        // missing key.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for any id other than the two registered below, 0 and 1.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    public static final class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            // Local id 0 names the all-properties change, and 1 names the item property.
            sKeys.put(0, "_all");
            sKeys.put(1, "item");
        }
    }

    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/data_bindings_0", R.layout.data_bindings);
        }
    }
}
