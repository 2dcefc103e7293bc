/*
 * Fragment with no behaviour beyond what BaseFragment provides.
 */
package com.cytavio.pro.ui.page.home.leading;

import com.dalretec.doctor.ui.BaseFragment;

public class LeadingFragment extends BaseFragment {
}
