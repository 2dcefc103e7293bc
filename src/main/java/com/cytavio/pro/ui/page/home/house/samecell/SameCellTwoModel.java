/*
 * Empty common supertype that lets headers and listings share one list.
 */
package com.cytavio.pro.ui.page.home.house.samecell;

import com.dalretec.doctor.ui.data.entity.DRModel;

public class SameCellTwoModel extends DRModel{
}
