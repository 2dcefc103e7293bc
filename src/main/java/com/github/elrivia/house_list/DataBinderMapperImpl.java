/*
 * Maps this module's twelve data-binding layouts between three keys: the R.layout id, a local
 * number from 1 to 12, and the root view's tag string. getDataBinder turns a layout id into its
 * local number through LAYOUT_IDS, checks the root tag against the one expected string, and builds
 * the matching binding class. getLayoutId goes the other way, from tag to layout id, through
 * LayoutTagIds, and convertBrIdToString names binding variable ids. collectDependencies hands back
 * four further mappers, and all lookup tables are static and filled once in static initializers.
 */
package com.github.elrivia.house_list;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.github.elrivia.house_list.databinding.HlActivityCertBindingImpl;
import com.github.elrivia.house_list.databinding.HlActivityMainBindingImpl;
import com.github.elrivia.house_list.databinding.HlActivityOnShelfBindingImpl;
import com.github.elrivia.house_list.databinding.HlHouseShelfBindingImpl;
import com.github.elrivia.house_list.databinding.HlIncludeHouseItemBtnListBindingImpl;
import com.github.elrivia.house_list.databinding.HlLayoutEmptyBindingImpl;
import com.github.elrivia.house_list.databinding.HlLayoutFlagMoreBtnBindingImpl;
import com.github.elrivia.house_list.databinding.HlLayoutPopConfirmBindingImpl;
import com.github.elrivia.house_list.databinding.HlLayoutPopNoticeBindingImpl;
import com.github.elrivia.house_list.databinding.HlLayoutPopSwitchBindingImpl;
import com.github.elrivia.house_list.databinding.HlOnShelfHeaderBindingImpl;
import com.github.elrivia.house_list.databinding.HlRecyclerItemHouseDefaultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to its local case number. SparseIntArray.get yields 0 for a missing
   * key, so numbering starts at 1 and 0 means the layout is not one of these. A new layout needs
   * an entry here, a case in getDataBinder's switch and a tag in LayoutTagIds.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(12);

  static {
    LAYOUT_IDS.put(com.github.elrivia.house_list.R.layout.hl_activity_cert, 1);
    LAYOUT_IDS.put(com.github.elrivia.house_list.R.layout.hl_activity_main, 2);
    LAYOUT_IDS.put(com.github.elrivia.house_list.R.layout.hl_activity_on_shelf, 3);
    LAYOUT_IDS.put(com.github.elrivia.house_list.R.layout.hl_house_shelf, 4);
    LAYOUT_IDS.put(com.github.elrivia.house_list.R.layout.hl_include_house_item_btn_list, 5);
    LAYOUT_IDS.put(com.github.elrivia.house_list.R.layout.hl_layout_empty, 6);
    LAYOUT_IDS.put(com.github.elrivia.house_list.R.layout.hl_layout_flag_more_btn, 7);
    LAYOUT_IDS.put(com.github.elrivia.house_list.R.layout.hl_layout_pop_confirm, 8);
    LAYOUT_IDS.put(com.github.elrivia.house_list.R.layout.hl_layout_pop_notice, 9);
    LAYOUT_IDS.put(com.github.elrivia.house_list.R.layout.hl_layout_pop_switch, 10);
    LAYOUT_IDS.put(com.github.elrivia.house_list.R.layout.hl_on_shelf_header, 11);
    LAYOUT_IDS.put(com.github.elrivia.house_list.R.layout.hl_recycler_item_house_default, 12);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.hl_layout_empty gives 6, while an id of any other layout gives 0 and falls
    // through to the null at the end.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a known layout whose root has no tag fails with a
      // RuntimeException rather than with the per-layout message below.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its layout. For case 6, a root tagged
      // "layout/hl_layout_empty_0" yields HlLayoutEmptyBindingImpl, and any other tag throws
      // IllegalArgumentException quoting the received value. Each string must stay equal to the
      // key for the same layout in LayoutTagIds.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/hl_activity_cert_0".equals(tag)) {
            return new HlActivityCertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hl_activity_cert is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/hl_activity_main_0".equals(tag)) {
            return new HlActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hl_activity_main is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/hl_activity_on_shelf_0".equals(tag)) {
            return new HlActivityOnShelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hl_activity_on_shelf is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/hl_house_shelf_0".equals(tag)) {
            return new HlHouseShelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hl_house_shelf is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/hl_include_house_item_btn_list_0".equals(tag)) {
            return new HlIncludeHouseItemBtnListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hl_include_house_item_btn_list is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/hl_layout_empty_0".equals(tag)) {
            return new HlLayoutEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hl_layout_empty is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/hl_layout_flag_more_btn_0".equals(tag)) {
            return new HlLayoutFlagMoreBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hl_layout_flag_more_btn is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/hl_layout_pop_confirm_0".equals(tag)) {
            return new HlLayoutPopConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hl_layout_pop_confirm is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/hl_layout_pop_notice_0".equals(tag)) {
            return new HlLayoutPopNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hl_layout_pop_notice is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/hl_layout_pop_switch_0".equals(tag)) {
            return new HlLayoutPopSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hl_layout_pop_switch is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/hl_on_shelf_header_0".equals(tag)) {
            return new HlOnShelfHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hl_on_shelf_header is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/hl_recycler_item_house_default_0".equals(tag)) {
            return new HlRecyclerItemHouseDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hl_recycler_item_house_default is invalid. Received: " + tag);
        }
      }
    }
    // Null means the layout id is not one of the twelve in LAYOUT_IDS.
    return null;
  }

  /**
   * Handles a layout given as several root views. A null or empty array gives null. For a known
   * layout only the first view's tag is checked for null, and no case builds a binding, so every
   * call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: it looks the tag up in LayoutTagIds and returns the
   * R.layout id, or 0 for a null or unknown tag. For example, "layout/hl_layout_pop_notice_0"
   * gives R.layout.hl_layout_pop_notice.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagIds.LAYOUT_TAG_IDS.get(tag);
    // The null test is needed because unboxing a missing map value would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the variable id up in BindingVariableNames, so 16 gives "model". SparseArray.get returns
   * null for an id outside 0 to 17.
   */
  @Override
  public String convertBrIdToString(int variableId) {
    return BindingVariableNames.VARIABLE_NAMES.get(variableId);
  }

  /**
   * Builds a new list of four new mapper instances on every call, in a fixed order: the base
   * adapters' mapper first, then three module mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalretec.doctor.house_service.DataBinderMapperImpl());
    result.add(new com.dalretec.doctor.image.DataBinderMapperImpl());
    result.add(new com.dalretec.doctor.lib_ui_utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested static class this holder is initialized only on first use, so the table is filled
   * the first time getLayoutId receives a non-null tag.
   */
  private static class LayoutTagIds {
    /**
     * Keys are the same tag strings that getDataBinder compares against, and values are R.layout
     * ids.
     */
    final static HashMap<String, Integer> LAYOUT_TAG_IDS = new HashMap<String, Integer>(12);

    static {
      LAYOUT_TAG_IDS.put("layout/hl_activity_cert_0", com.github.elrivia.house_list.R.layout.hl_activity_cert);
      LAYOUT_TAG_IDS.put("layout/hl_activity_main_0", com.github.elrivia.house_list.R.layout.hl_activity_main);
      LAYOUT_TAG_IDS.put("layout/hl_activity_on_shelf_0", com.github.elrivia.house_list.R.layout.hl_activity_on_shelf);
      LAYOUT_TAG_IDS.put("layout/hl_house_shelf_0", com.github.elrivia.house_list.R.layout.hl_house_shelf);
      LAYOUT_TAG_IDS.put("layout/hl_include_house_item_btn_list_0", com.github.elrivia.house_list.R.layout.hl_include_house_item_btn_list);
      LAYOUT_TAG_IDS.put("layout/hl_layout_empty_0", com.github.elrivia.house_list.R.layout.hl_layout_empty);
      LAYOUT_TAG_IDS.put("layout/hl_layout_flag_more_btn_0", com.github.elrivia.house_list.R.layout.hl_layout_flag_more_btn);
      LAYOUT_TAG_IDS.put("layout/hl_layout_pop_confirm_0", com.github.elrivia.house_list.R.layout.hl_layout_pop_confirm);
      LAYOUT_TAG_IDS.put("layout/hl_layout_pop_notice_0", com.github.elrivia.house_list.R.layout.hl_layout_pop_notice);
      LAYOUT_TAG_IDS.put("layout/hl_layout_pop_switch_0", com.github.elrivia.house_list.R.layout.hl_layout_pop_switch);
      LAYOUT_TAG_IDS.put("layout/hl_on_shelf_header_0", com.github.elrivia.house_list.R.layout.hl_on_shelf_header);
      LAYOUT_TAG_IDS.put("layout/hl_recycler_item_house_default_0", com.github.elrivia.house_list.R.layout.hl_recycler_item_house_default);
    }
  }
  /**
   * Uses the same lazy holder pattern; the table is filled on the first convertBrIdToString call.
   */
  private static class BindingVariableNames {
    final static SparseArray<String> VARIABLE_NAMES = new SparseArray<String>(19);

    static {
      VARIABLE_NAMES.put(0, "_all");
      VARIABLE_NAMES.put(1, "data");
      VARIABLE_NAMES.put(2, "isLoadingShown");
      VARIABLE_NAMES.put(3, "message");
      VARIABLE_NAMES.put(4, "empty");
      VARIABLE_NAMES.put(5, "optUsedInfo");
      VARIABLE_NAMES.put(6, "listener");
      VARIABLE_NAMES.put(7, "showshelf");
      VARIABLE_NAMES.put(8, "optShelfSelected");
      VARIABLE_NAMES.put(9, "title");
      VARIABLE_NAMES.put(10, "content");
      VARIABLE_NAMES.put(11, "idtNum");
      VARIABLE_NAMES.put(12, "housetype");
      VARIABLE_NAMES.put(13, "optimizeSelected");
      VARIABLE_NAMES.put(14, "identityUsedInfo");
      VARIABLE_NAMES.put(15, "optNum");
      VARIABLE_NAMES.put(16, "model");
      VARIABLE_NAMES.put(17, "certNum");
    }
  }
}
