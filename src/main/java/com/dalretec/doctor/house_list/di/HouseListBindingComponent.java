/*
 * Gives the data-binding framework the helpers that binding classes request through this
 * component. Each call creates a fresh instance rather than returning a cached one.
 */
package com.dalretec.doctor.house_list.di;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.dalretec.doctor.house_list.ui.image.HouseImageHelper;
import com.dalretec.doctor.lib_ui_utils.tag.ViewBindingComponent;

public class HouseListBindingComponent implements DataBindingComponent {

  @Override
  public ViewBindingComponent b() {
    return new ViewBindingComponent() {
      @Override
      public void setViewTags(View view, String houseStatus, String houseFlag, Object httpCallback, Boolean isVipHouse, Boolean isPositiveHouse, Boolean isEmptyHouse, Boolean isAddedHouse, Integer houseCertType) {
        super.setViewTags(view, houseStatus, houseFlag, httpCallback, isVipHouse, isPositiveHouse, isEmptyHouse, isAddedHouse, houseCertType);
      }
    };
  }

  @Override
  public HouseImageHelper a() {
    return new HouseImageHelper();
  }

}
