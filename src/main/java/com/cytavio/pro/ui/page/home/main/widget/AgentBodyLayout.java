/*
 * The agent's entry layout, with all behavior inherited from ManagerBodyLayout.
 */
package com.cytavio.pro.ui.page.home.main.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.cytavio.pro.ui.page.home.main.manager.ManagerBodyLayout;

/**
 * 经纪人首页功能入口列表，与店长首页相同
 */
public class AgentBodyLayout extends ManagerBodyLayout {

  /**
   * Both shorter constructors chain to the three-argument one, so all setup happens in the parent
   * class.
   */
  public AgentBodyLayout(Context context) {
    this(context, null);
  }

  public AgentBodyLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AgentBodyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
