/*
 * Maps data-binding layout ids and tags to bindings for this module, and hands lookup of other
 * bindings to the base adapters mapper returned by collectDependencies. viewTagIds and
 * LayoutIdMap.idsByName are empty, so both getDataBinder overloads return null and getLayoutId
 * returns 0 for every input. Only id 0 has a name in sKeys.
 */
package com.dalretec.doctor.image;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single dependency added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
    
    private static final SparseArray<String> sKeys;

    static {
        sKeys = new SparseArray<String>(2);
        // Id 0 is the only key, so convertBrIdToString returns null for any other id, as
        // SparseArray.get does for a missing key.
        sKeys.put(0, "_all");
    }


    private static final SparseIntArray viewTagIds;

    static {
        viewTagIds = new SparseIntArray(0);
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {

        // SparseIntArray.get returns 0 for a missing key, and the table is empty, so tagId is 0
        // here and the method returns null before it checks the tag.
        int tagId = viewTagIds.get(layoutId);
        if(tagId > 0) {
            if(view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        } else {
            return null;
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, so the index below cannot go
        // out of range.
        if(views == null || views.length == 0) {
            return null;
        }

        int tagId = viewTagIds.get(layoutId);
        if(tagId > 0) {
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        } else {
            return null;
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int layoutId) {


        return sKeys.get(layoutId);

    }

    @Override
    public int getLayoutId(String tag) {
        if(tag == null) {
            return 0;
        }
        // Unboxing a null lookup would throw, so a tag that is not in the map gives 0 instead.
        Integer tmpVal = LayoutIdMap.idsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
    private static class LayoutIdMap {
        static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(0);
    }
}
