/*
 * Defines models built around a list supplied by subclasses, usable only when that list holds at
 * least one item.
 */
package com.cytavio.pro.ui.page.bean;

import java.util.List;

public abstract class DRListModel<T extends DRModel> extends DRModel {

  public abstract List<T> findList();

  @Override public boolean dataCanUse() {
    List<T> list = findList();
    return list != null && list.size() != 0;
  }
}
