/*
 * Abstract binding for the combined search header row: a RecyclerView of entry point buttons, the
 * search section container and its title. It also carries four variables: the adapter, a list of
 * item decorations, a span count and the header item. The getters only read the stored fields,
 * while the setters are abstract, so the concrete subclass decides how each value reaches the
 * RecyclerView and title. Callers inflate the binding first and then set the variables before the
 * views can show them.
 */
package com.eldevan.launch.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.launch.singlePageLaunch.header.adapter.HomeEntryPointButtonsAdapter;
import com.eldevan.launch.singlePageLaunch.list.SinglePageItem;

import java.util.List;

public abstract class ItemSinglePageCombinedSearchHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView entryPointControlsList;

  @NonNull
  public final ConstraintLayout launchPageSearchSection;

  @NonNull
  public final TextView searchSectionTitle;

  /**
   * Adapter intended for entryPointControlsList; getAdapter returns it as stored, null until a
   * subclass setter assigns it.
   */
  public HomeEntryPointButtonsAdapter mAdapter;

  /**
   * Held by reference, so later changes to the list object are what a subclass will read; may be
   * null.
   */
  public List<RecyclerView.ItemDecoration> mDecorations;

  public SinglePageItem.CombinedSearchHeader mItem;

  /**
   * Boxed Integer, so a span count can be absent (null) as well as set to a number.
   */
  public Integer mSpanCount;

  public ItemSinglePageCombinedSearchHeaderBinding(Object _bindingComponent, View _root,
      RecyclerView entryPointControlsList,
      ConstraintLayout launchPageSearchSection, TextView searchSectionTitle) {
    // Zero observable fields: updates arrive only through the four variables, not through field
    // change callbacks.
    super(_bindingComponent, _root, 0);
    this.entryPointControlsList = entryPointControlsList;
    this.launchPageSearchSection = launchPageSearchSection;
    this.searchSectionTitle = searchSectionTitle;
  }

  public HomeEntryPointButtonsAdapter getAdapter() {
    return mAdapter;
  }

  public List<RecyclerView.ItemDecoration> getDecorations() {
    return mDecorations;
  }

  public Integer getSpanCount() {
    return mSpanCount;
  }

  /**
   * Each getter above reads only its own field, so a value shows up there only after the subclass
   * stores it from one of these setters.
   */
  public abstract void setAdapter(HomeEntryPointButtonsAdapter adapter);

  public abstract void setDecorations(List<RecyclerView.ItemDecoration> decorations);

  public abstract void setItem(SinglePageItem.CombinedSearchHeader item);

  public abstract void setSpanCount(Integer spanCount);

  /**
   * Inflates item_single_page_combined_search_header with the default binding component; attachToRoot behaves as
   * it does in LayoutInflater.
   */
  @androidx.annotation.NonNull
  public static ItemSinglePageCombinedSearchHeaderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
    @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemSinglePageCombinedSearchHeaderBinding>inflateInternal(inflater,
      com.eldevan.launch.R.layout.item_single_page_combined_search_header, root, attachToRoot,
      androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
