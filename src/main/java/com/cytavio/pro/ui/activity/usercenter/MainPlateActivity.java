/*
 * Lets the user choose up to two main plates and saves them for the user's store. initData copies
 * the user's current plates into plates and their names into the observable plateNames bound to
 * the layout, padding both lists to two entries with placeholders of id 0. Tapping either cell
 * opens SearchActivity with request code 1 or 2, and onActivityResult replaces that index in both
 * lists. Confirming sends the non-zero ids to the server and closes the screen on success.
 */
package com.cytavio.pro.ui.activity.usercenter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.view.View;

import com.cytavio.pro.R;
import com.cytavio.pro.databinding.ActivityMainPlateBinding;
import com.cytavio.pro.manager.UserInfoManager;
import com.cytavio.pro.net.controller.StoreController;
import com.cytavio.pro.net.entity.User;
import com.cytavio.pro.ui.activity.SearchActivity;
import com.cytavio.pro.ui.activity.search.PlateItemModel;
import com.cytavio.pro.ui.base.BaseActivity;
import com.cytavio.pro.util.LogUtils;
import com.cytavio.pro.util.ToastUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dalretec.doctor.ui.data.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class MainPlateActivity extends BaseActivity implements View.OnClickListener {
    private ActivityMainPlateBinding binding;

    /**
     * plates and plateNames stay index-aligned; indexes 0 and 1 back the two cells.
     */
    private List<PlateItemModel> plates = new ArrayList<>();
    private ObservableList<String> plateNames;
    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_plate);
        initData();
        bindData();
    }

    private void initData() {
        user = UserInfoManager.getInstance().getUser();
        plateNames = new ObservableArrayList<>();
        plates.addAll(user.getMainPlate());
        for (PlateItemModel plate : plates) {
            plateNames.add(plate.plateName);
        }

        // Example: one existing plate gives size 1, so one placeholder is added; with two or more
        // plates nothing is added.
        for (int i = plateNames.size(); i < 2; i++) {
            plates.add(new PlateItemModel(0, ""));
            plateNames.add("");
        }
    }

    private void bindData() {
        binding.setListener(this);
        binding.setList(plateNames);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_main_cell_1:
                selectPlate(1);
                break;
            case R.id.tv_main_cell_2:
                selectPlate(2);
                break;
            case R.id.ll_confirm:
                submitPlates();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data == null || data.getExtras() == null) {
            return;
        }

        PlateItemModel model = (PlateItemModel) data.getSerializableExtra("extra_data");
        // Uses PlateItemModel's equals; a plate already held at either index is refused, including
        // the one the user is replacing.
        if (plates.contains(model)) {
            ToastUtils.showShortToast(model.plateName + "板块已经选择，请重新选择！");
            return;
        }

        // Request codes match the argument passed to selectPlate: 1 for the first cell, 2 for the
        // second.
        switch (requestCode) {
            case 1:
                plateNames.set(0, model.plateName);
                plates.set(0, model);
                break;
            case 2:
                plateNames.set(1, model.plateName);
                plates.set(1, model);
                break;
            default:
                break;
        }
    }

    private void submitPlates() {
        showDefaultLoading();
        List<Integer> ids = new ArrayList<>();
        for (PlateItemModel model : plates) {
            // Placeholders with id 0 are skipped, so an empty cell adds no id.
            if (model.plateId != 0) {
                ids.add(model.plateId);
            }
        }
        // The city id is held as a string and parsed here; loading is hidden on both success and
        // failure.
        StoreController.getSetPlates(Integer.parseInt(user.getCityId()), user.getStoreId(), ids, String.class)
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        LogUtils.d("qian--handleError--");
                        hideLoading();
                        ToastUtils.showShortToast(msg);
                    }

                    @Override
                    public void onData(String object) {
                        ToastUtils.showShortToast("设置成功");
                        hideLoading();
                        finish();
                    }
                });
    }

    private void selectPlate(int reqCode) {
        // Search type 4 within the user's city; reqCode comes back as requestCode in
        // onActivityResult.
        SearchActivity.launchActivity(this, 4, user.getCityId(), reqCode);
    }

    public static void launchActivity(Context ctx) {
        ctx.startActivity(new Intent(ctx, MainPlateActivity.class));
    }
}
