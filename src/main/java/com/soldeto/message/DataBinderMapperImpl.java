/*
 * Maps this module's inflated layout views to their typed binding classes and translates between
 * layout tags, layout ids and property names. The view's tag picks the implementation: the default
 * and sw600dp variants of message_frag share one layout id but get different binding classes.
 * Lookups it cannot answer return null or 0, and collectDependencies names two further mappers.
 */
package com.soldeto.message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldeto.message.databinding.MessageFragBindingImpl;
import com.soldeto.message.databinding.MessageFragBindingSw600dpImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local code for message_frag. It must be above 0, because a missing key in the lookup below
   * reads as 0.
   */
  private static final int LAYOUT_MESSAGEFRAG = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.message.R.layout.message_frag, LAYOUT_MESSAGEFRAG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown layoutId, so a layout from another module skips
    // the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MESSAGEFRAG: {
          // The tag names the resource folder and root index. For example,
          // layout-sw600dp/message_frag_0 selects the sw600dp binding instead of the default one.
          if ("layout/message_frag_0".equals(tag)) {
            return new MessageFragBindingImpl(component, view);
          }
          if ("layout-sw600dp/message_frag_0".equals(tag)) {
            return new MessageFragBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_frag is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Unlike the single-view overload, no switch follows the tag check, so this returns null for
    // every input that does not throw.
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
    // Both known tags resolve to the same R.layout.message_frag id, and any other tag yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for a local id outside 0 to 4, since SparseArray.get has no entry for it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.soldeto.core.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapterPosition");
      sKeys.put(2, "item");
      sKeys.put(3, "listener");
      sKeys.put(4, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/message_frag_0", com.soldeto.message.R.layout.message_frag);
      sKeys.put("layout-sw600dp/message_frag_0", com.soldeto.message.R.layout.message_frag);
    }
  }
}
