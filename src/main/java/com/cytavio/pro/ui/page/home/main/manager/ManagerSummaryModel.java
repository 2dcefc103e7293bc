/*
 * Holds text, sub-text, count and span slots for one function card. The has* methods turn those
 * counts and contents into booleans that a view can bind to.
 */
package com.cytavio.pro.ui.page.home.main.manager;

import android.text.SpannableString;

import com.cytavio.pro.util.StringUtils;

public class ManagerSummaryModel {
  public String firstText;
  public String firstSubText;
  public int firstCount;
  public String secondText;
  public String secondSubText;
  public int secondCount;
  public String thirdText;
  public String thirdSubText;
  public int thirdCount;
  public SpannableString thirdSpan;
  public String fourthText;
  public String fourthSubText;
  public int fourthCount;
  public String fifthText;
  public SpannableString fourthSpan;

  public SpannableString firstSpan;
  public SpannableString secondSpan;


  /**
   * Zero or negative counts give false; the third and fourth checks follow the same rule.
   */
  public boolean hasSecondCount() {
    return secondCount > 0;
  }

  public boolean hasThirdCount() {
    return thirdCount > 0;
  }

  public boolean hasFourthCount() {
    return fourthCount > 0;
  }

  /**
   * True when thirdText is non-empty or fourthSpan has at least one character.
   */
  public boolean hasThirdContent() {
    return !StringUtils.isEmpty(thirdText) || (fourthSpan != null && fourthSpan.length() > 0);
  }

}
