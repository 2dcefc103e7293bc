/*
 * Hosts a title-bar page whose only view work is placing a SameCellListFragment into
 * R.id.fl_content when initViews runs. loadData and clearViews do nothing, saveDataToBundle
 * returns null and restoreData reports false. It also declares the callback that list fragments
 * use to report a count for each list type.
 */
package com.cytavio.pro.ui.page.home.house;

import android.os.Bundle;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.base.SimpleBaseFragment;
import com.cytavio.pro.ui.page.home.house.samecell.SameCellListFragment;

public class HouseManagementFragment extends SimpleBaseFragment {

    public static HouseManagementFragment newInstance() {
        return new HouseManagementFragment();
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    public void clearViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_house_management;
    }

    /**
     * Adds the list into R.id.fl_content through the activity's fragment manager under the tag
     * "houseManagerList", only when that manager does not already hold one.
     */
    private void addSameCellListFragment() {
        // Checking the tag first keeps a second list from being added over the first when
        // initViews runs again while the activity's manager still holds the earlier fragment.
        if (getActivity().getSupportFragmentManager().findFragmentByTag("houseManagerList") != null) {
            return;
        }
        getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fl_content,
                SameCellListFragment.newInstance(), "houseManagerList").commit();
    }

    @Override
    public void initViews() {
        addSameCellListFragment();
    }

    @Override
    public void loadData() {

    }


    @Override
    public Bundle saveDataToBundle(Bundle outState) {
        return null;
    }

    @Override
    public boolean restoreData(Bundle outState) {
        return false;
    }


    /**
     * type is the reporting list's pubType.
     */
    public interface CountChangeListener {
        void onCountChanged(int type, int total);
    }
}
