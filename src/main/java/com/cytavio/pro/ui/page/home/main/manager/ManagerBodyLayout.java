/*
 * Vertical LinearLayout holding the home page's function cards. setData removes the existing
 * children, then hands this layout and the new item list to a fresh MainItemsBinder.
 */
package com.cytavio.pro.ui.page.home.main.manager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.cytavio.pro.ui.page.home.main.MainItem;
import com.cytavio.pro.ui.page.home.main.MainItemsBinder;

import java.util.List;

/**
 * 店长首页功能入口列表
 */

public class ManagerBodyLayout extends LinearLayout {


  public ManagerBodyLayout(Context context) {
    this(context, null);
  }

  public ManagerBodyLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Both shorter constructors delegate here, so the vertical orientation is set however the view
   * is created.
   */
  public ManagerBodyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  protected void initView() {
    setOrientation(LinearLayout.VERTICAL);
  }

  /**
   * 绑定数据
   *
   */
  public void setData(List<MainItem> mainItems) {
    //先清除所有item
    removeAllViews();
    // The binder gets this layout as its target; no reference to it is kept.
    new MainItemsBinder(this, mainItems);
  }
}
