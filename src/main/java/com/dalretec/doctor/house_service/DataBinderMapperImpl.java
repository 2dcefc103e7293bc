/*
 * Maps layouts and binding variable ids for this module's data binding and lists the mappers of
 * the modules it depends on. The module registers no layouts of its own because the tag-required
 * table and the name-to-id table are empty. Both getDataBinder methods therefore return null and
 * getLayoutId returns 0, which leaves resolution to the three mappers from collectDependencies.
 * convertBrIdToString names the five variable ids 0 to 4.
 */
package com.dalretec.doctor.house_service;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 提供bind view到dataBinding
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so with the empty table any layoutId
        // yields 0 and the tag check is skipped.
        int localizedLayoutId = tagRequiredIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;

    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // A null or empty array returns null before index 0 is read.
        if(view==null || view.length == 0) {
            return null;
        }
        int localizedLayoutId = tagRequiredIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view[0].getTag();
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
        // A name missing from the map gives null, which is turned into 0.
        Integer tmpVal = IdByNameHolder.idsByName.get(tag);
        return tmpVal == null?0:tmpVal;
    }

    @Override
    public String convertBrIdToString(int layoutId) {
        // Ids outside 0 to 4 give null.
        return NameByIdHolder.namesById.get(layoutId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> mapperList = new ArrayList<DataBinderMapper>(3);
        mapperList.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        mapperList.add(new com.dalretec.doctor.image.DataBinderMapperImpl());
        mapperList.add(new com.dalretec.doctor.lib_ui_utils.DataBinderMapperImpl());
        return mapperList;
    }

    private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    /**
     * The holder class is initialized on first use, so the map is built only when getLayoutId
     * first reads it.
     */
    private static class IdByNameHolder {
        static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(0);
    }

    private static class NameByIdHolder {
        static final SparseArray<String> namesById = new SparseArray<String>(6);

        static {
            namesById.put(0, "_all");            namesById.put(1, "data");            namesById.put(2, "isLoadingShown");            namesById.put(3, "message");            namesById.put(4, "empty");        }
    }

}
