/*
 * Lets the user fill up to five main community slots with houses and save the chosen ones to the
 * server. Two parallel lists are kept the same length and order: cellNames, which is bound to the
 * layout, and houses. The user's existing main houses fill the first slots, and the rest are
 * padded with empty placeholders. Tapping slot n opens SearchActivity with request code n, and the
 * returned house replaces slot n-1 unless it is already chosen. Confirming sends the ids of all
 * non-placeholder slots.
 */
package com.cytavio.pro.ui.activity.usercenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.view.View;

import com.cytavio.pro.R;
import com.cytavio.pro.databinding.ActivityMainCellBinding;
import com.cytavio.pro.manager.UserInfoManager;
import com.cytavio.pro.net.controller.StoreController;
import com.cytavio.pro.net.entity.Houses;
import com.cytavio.pro.net.entity.User;
import com.cytavio.pro.ui.activity.SearchActivity;
import com.cytavio.pro.ui.base.BaseActivity;
import com.cytavio.pro.util.ToastUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dalretec.doctor.ui.data.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class MainCellActivity extends BaseActivity implements View.OnClickListener {

    private ActivityMainCellBinding binding;
    /**
     * Bound to the layout through setList. An ObservableList notifies the binding when a slot is
     * set.
     */
    private ObservableList<String> cellNames;
    private User user;

    /**
     * Parallel to cellNames: index i in both lists refers to the same slot.
     */
    private List<Houses> houses = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_cell);
        initCellLists();
        bindViews();
    }

    private void initCellLists() {
        user = UserInfoManager.getInstance().getUser();
        cellNames = new ObservableArrayList<>();
        // Example: a user with two main houses gets slots 0 and 1 filled, and slots 2 to 4 get
        // house id 0 with empty names.
        for (User.MainHouseModel model : user.getMainHouse()) {
            cellNames.add(model.houseName);
            houses.add(new Houses(model.houseId, model.houseName));
        }
        for(int i = cellNames.size(); i < 5; i ++) {
            // Id 0 marks an empty slot, and submitCells skips it.
            houses.add(new Houses(0, ""));
            cellNames.add("");
        }
    }

    private void bindViews() {
        binding.setListener(this);
        binding.setList(cellNames);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_main_cell_1:
                openSearchForCell(1);
                break;
            case R.id.tv_main_cell_2:
                openSearchForCell(2);
                break;
            case R.id.tv_main_cell_3:
                openSearchForCell(3);
                break;
            case R.id.tv_main_cell_4:
                openSearchForCell(4);
                break;
            case R.id.tv_main_cell_5:
                openSearchForCell(5);
                break;
            case R.id.ll_confirm:
                submitCells();
                break;
            default:
                break;
        }
    }

    private void submitCells() {
        showDefaultLoading();
        List<Integer> ids = new ArrayList<>();
        for (Houses house : houses) {
            int id = house.houseid;
            // Empty slots are dropped, so the server gets only chosen ids in slot order. For
            // example, slots [12, 0, 7, 0, 0] send [12, 7].
            if (id == 0) {
                continue;
            }
            ids.add(id);
        }
        // The city id must hold a decimal number, or parseInt throws before any request is sent.
        StoreController.getSetCells(Integer.parseInt(user.getCityId()), ids, String.class).subscribe(new BaseObserver<String>() {
            @Override
            public void onFailure(String msg, int code) {
                ToastUtils.showShortToast(msg);
                // Loading is hidden on both outcomes, but only success returns RESULT_OK and
                // closes the screen.
                hideLoading();
            }

            @Override
            public void onData(String result) {
                ToastUtils.showShortToast("设置成功");
                hideLoading();
                setResult(RESULT_OK, new Intent());
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            Object item = data.getExtras().get("extra_data");
            if (item instanceof Houses) {
                Houses house = (Houses) item;
                // contains relies on Houses.equals, so a house equal to one in any slot, including
                // the slot being replaced, is rejected and the slot keeps its value.
                if (houses.contains(house)) {
                    ToastUtils.showShortToast(house.housename + "小区已经选择，请重新选择！");
                    return;
                }
                // Request codes 1 to 5 map to slots 0 to 4, matching the codes openSearchForCell
                // receives from the five cell views.
                switch (requestCode) {
                    case 1:
                        cellNames.set(0, house.housename);
                        houses.set(0, house);
                        break;
                    case 2:
                        cellNames.set(1, house.housename);
                        houses.set(1, house);
                        break;
                    case 3:
                        cellNames.set(2, house.housename);
                        houses.set(2, house);
                        break;
                    case 4:
                        cellNames.set(3, house.housename);
                        houses.set(3, house);
                        break;
                    case 5:
                        cellNames.set(4, house.housename);
                        houses.set(4, house);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private void openSearchForCell(int requestCode) {
        SearchActivity.launchActivity(this, 1,
                user.getCityId(), requestCode);
    }

    public static void launchActivity(Context context) {
        context.startActivity(new Intent(context, MainCellActivity.class));
    }

    /**
     * With a request code, the caller gets RESULT_OK back after a successful save.
     */
    public static void launchActivity(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, MainCellActivity.class), requestCode);
    }
}
