/*
 * Data-binding component that BaseDaggerApplication installs as the default. a() returns a new
 * HouseImageHelper on every call. b() returns a new anonymous ViewBindingComponent whose
 * setViewTags override only forwards all nine arguments to super.
 */
package com.cytavio.pro.di;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.dalretec.doctor.house_list.ui.image.HouseImageHelper;
import com.dalretec.doctor.lib_ui_utils.tag.ViewBindingComponent;

public class DataBindingComponentImpl implements DataBindingComponent {
    @Override
    public HouseImageHelper a() {
        return new HouseImageHelper();
    }

    @Override
    public ViewBindingComponent b() {
        return new ViewBindingComponent() {
            @Override
            public void setViewTags(View views, String texts, String titles, Object tags, Boolean isHideRights, Boolean isHideTitles, Boolean isHideTags, Boolean isHideBottoms, Integer height) {
                super.setViewTags(views, texts, titles, tags, isHideRights, isHideTitles, isHideTags, isHideBottoms, height);
            }
        };
    }
}
