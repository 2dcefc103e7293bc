/*
 * Base model with an adapter item type whose data is usable by default.
 */
package com.cytavio.pro.ui.page.bean;

import com.cytavio.pro.model.RCBaseModel;

public class DRModel extends RCBaseModel {
  public int adapterItemType;

  public boolean dataCanUse() {
    return true;
  }
}
