/*
 * Home screen for an agent: each resume fetches the current user, then starts a chain of requests
 * that fill the header (deal count, user rights) and the body cards. loadSuperiorInfo is the entry
 * point. On success it stores the user in currentUser and UserInfoManager and rebuilds
 * headerModelDB, and only then requests body content, because that request reads both. A plate
 * switch from the header reloads only the body, while an UpdateTypeIdsMsg event on the EventBus
 * reruns the full chain. headerRightModel, filled by the rights request, supplies the purchase URL
 * used by the super-brain dialog.
 */
package com.cytavio.pro.ui.page.home.main;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cytavio.pro.R;
import com.cytavio.pro.databinding.FragmentMainBinding;
import com.cytavio.pro.manager.HomeDialogManager;
import com.cytavio.pro.manager.SharedPreferencesManager;
import com.cytavio.pro.manager.UserInfoManager;
import com.cytavio.pro.manager.bind.BindUserInfoSingleton;
import com.cytavio.pro.net.controller.InitController;
import com.cytavio.pro.net.controller.PopularizeController;
import com.cytavio.pro.net.controller.RightController;
import com.cytavio.pro.net.entity.User;
import com.cytavio.pro.thirdparty.eventbus.UpdateTypeIdsMsg;
import com.cytavio.pro.ui.click.SingleClickListener;
import com.cytavio.pro.ui.activity.UploadDealActivity;
import com.cytavio.pro.ui.page.home.main.bean.HeaderRightModel;
import com.cytavio.pro.ui.page.home.main.bean.HomeItemModel;
import com.cytavio.pro.ui.page.home.main.bean.UserRightModel;
import com.cytavio.pro.ui.page.home.main.manager.MainAgentFragmentHeaderModelDB;
import com.cytavio.pro.ui.page.home.main.manager.MainFragmentBodyModel;
import com.cytavio.pro.ui.page.housemanger.HouseManagerActivity;
import com.cytavio.pro.ui.page.message.PotentialBuyerActivity;
import com.cytavio.pro.ui.page.message.PotentialLandlordActivity;
import com.cytavio.pro.ui.page.store.SuperBrainActivity;
import com.cytavio.pro.ui.page.web.DRWebActivity;
import com.cytavio.pro.util.StringUtils;
import com.cytavio.pro.util.ToastUtils;
import com.dalretec.doctor.ui.BaseFragment;
import com.dalretec.doctor.ui.data.observer.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainAgentFragment extends BaseFragment implements OnPlateSwitchListener {

    /**
     * Set by saveUser and null until the first successful load; read by the body request and the
     * super-brain click handler.
     */
    public User currentUser;
    /**
     * Created in createContentView; the show methods write header and body data through it.
     */
    private FragmentMainBinding binding;

    /**
     * Header state kept across reloads: rebuilt from each fetched user, and it holds the selected
     * cell id that loadMainContent sends.
     */
    private MainAgentFragmentHeaderModelDB headerModelDB;
    /**
     * Last rights result; it stays null until loadUserRight succeeds, and until then the purchase
     * dialog's confirm button only dismisses.
     */
    private HeaderRightModel headerRightModel;

    private SuperiorInfoPresenter presenter;

    //敬请期待
    public SingleClickListener comingSoonListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            ToastUtils.showLongToast("敬请期待");
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new SuperiorInfoPresenter();
        // Registration here is paired with unregister in onDestroy, so onEventMainThread is
        // delivered only while the fragment exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the whole chain, body included, each time the fragment returns to the
        // foreground.
        loadSuperiorInfo(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_main, container, false);

        // The header reports plate picks to onPlateSwitch through this fragment.
        binding.agentHeaderLayout.setOnPlateSwitchListener(this);
        return binding.getRoot();
    }

    /**
     * With loadContent false, user and header are refreshed but the body request is skipped; the
     * callers in this file all pass true.
     */
    private void loadSuperiorInfo(final boolean loadContent) {
        presenter.loadSuperiorInfo(new BaseObserver<User>() {
            @Override
            public void onFailure(String errorMsg, int errorCode) {
                ToastUtils.showShortToast(errorMsg);
            }

            @Override
            public void onData(User data) {
                // Order matters: saveUser sets currentUser and updateHeaderModel sets
                // headerModelDB before loadMainContent reads both. A failure only shows a toast
                // and leaves the previous state as it was.
                saveUser(data);
                updateHeaderModel(data);
                // Runs on every successful load, so the bind attempt and the home dialog manager
                // are invoked on each resume and on each reload event.
                bindUserInfo();
                loadUserRight();
                loadMainContent(headerModelDB.getMainCellId(), loadContent);
            }
        });
    }

    private void saveUser(User user) {
        // The role sent with the body request is forced to 1 whatever the server returned.
        user.roleId = 1;
        this.currentUser = user;
        UserInfoManager.getInstance().setUser(user);
    }

    private void updateHeaderModel(User user) {
        // The previous model (null on the first load) is passed in along with the new user, and
        // the deal count is then fetched into the result.
        headerModelDB = MainAgentFragmentHeaderModelDB.fromUser(user, headerModelDB);
        loadDealNum();
    }

    // 主页首屏内容
    private void loadMainContent(int cellIds, boolean loadContent) {
        if (!loadContent) return;
        // Body content is scoped by the user's city, store, plate and role and by the selected
        // cell id; results are switched to the main thread before the cards are built.
        InitController.
                getMainFragmentContent(currentUser.getCityId(), currentUser.getStoreId(), currentUser.getPlateId(), currentUser.roleId, cellIds, MainFragmentBodyModel.class).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<MainFragmentBodyModel>() {

                    @Override
                    public void onFailure(String errorMsg, int errorCode) {
                        ToastUtils.showShortToast(errorMsg);
                    }

                    @Override
                    public void onData(MainFragmentBodyModel data) {
                        showBodyData(data);
                    }
                });

    }

    private void showBodyData(MainFragmentBodyModel headerModel) {
        // Turns the response into the four cards and hands them to the body layout.
        binding.agentBodyLayout.setData(buildBodyItems(headerModel));
    }

    private void loadDealNum() {
        PopularizeController.getDealNum(HomeItemModel.class).
                subscribe(new BaseObserver<HomeItemModel>() {
                    @Override
                    public void onFailure(String errorMsg, int errorCode) {
                        ToastUtils.showShortToast(errorMsg);
                    }

                    @Override
                    public void onData(HomeItemModel data) {
                        // Both guards drop the result silently, for example when the header model
                        // has not been built yet.
                        if (data == null) return;
                        if (headerModelDB == null) return;
                        // A count of 0 shows 暂无; otherwise the unit is appended, so 5 becomes 5套.
                        headerModelDB.setDealNum((data.dealNum == 0) ? "暂无" : data.dealNum + "套");
                        binding.agentHeaderLayout.setData(headerModelDB);
                    }
                });
    }

    private void loadUserRight() {
        RightController
                .getUserRight(UserRightModel.class)
                .map(UserRightModel::transfomModel)
                .subscribe(new BaseObserver<HeaderRightModel>() {
                    @Override
                    public void onFailure(String errorMsg, int errorCode) {
                        ToastUtils.showShortToast(errorMsg);
                    }

                    @Override
                    public void onData(HeaderRightModel headerRightModel) {
                        // Skips the update once the fragment is detached from its activity.
                        if (getActivity() == null) return;
                        if (headerRightModel == null) return;
                        if (headerRightModel.getUrl() != null) {
                            // Cached under sp_user_right_url only when present, so an absent URL
                            // keeps any value stored earlier.
                            SharedPreferencesManager.getInstance().putString("sp_user_right_url", headerRightModel.getUrl());
                        }
                        showRightData(headerRightModel);
                    }
                });
    }

    private void showRightData(HeaderRightModel headerModel) {
        // The model is also kept so the super-brain dialog can read its URL later.
        if (headerModel == null || binding == null) return;
        headerRightModel = headerModel;
        binding.agentHeaderLayout.setRightData(headerModel);
    }

    /**
     * Builds four cards in display order: house, customer, super brain, deals. Each listener
     * switches on which part of the card was tapped.
     */
    private List<MainItem> buildBodyItems(MainFragmentBodyModel headerModel) {
        List<MainItem> items = new ArrayList<>();

        items.add(new MainItem( // 房源管理
                headerModel.toHouseManager(),
                new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        switch (v.getId()) {
                            case R.id.layout_left:
                                // The left part opens the house list with AGENT_ROLE 2, and the
                                // middle part opens on-shelf listings; other ids do nothing.
                                ARouter.getInstance().build("/houselist/main")
                                        .withInt("AGENT_ROLE", 2)
                                        .navigation(getContext());
                                break;
                            case R.id.layout_middle:
                                ARouter.getInstance().build("/houselist/onshelf").navigation(getContext());
                                break;
                        }
                    }
                }
        ));

        items.add(new MainItem( // 客户管理
                headerModel.toCustomerManager(),
                new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        switch (v.getId()) {
                            case R.id.layout_left:
                                // Left opens landlord leads and middle opens buyer leads.
                                PotentialLandlordActivity.launch(getContext());
                                break;
                            case R.id.layout_middle:
                                PotentialBuyerActivity.launch(getContext());
                                break;
                        }
                    }
                }
        ));


        items.add(new MainItem( // 超级大脑
                headerModel.toSuperBrain(),
                new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        //判断用户是否付费
                        if (currentUser.payment > 0 || currentUser.identityTag == 1) {

                            // The tapped part maps to a tab: left 0, middle 1, right 2.
                            // Second-left gets 3, which is routed to a different screen. An
                            // unlisted id keeps 0 and opens the first tab.
                            int position = 0;
                            switch (v.getId()) {
                                case R.id.layout_left: {
                                    position = 0;
                                    break;
                                }
                                case R.id.layout_middle: {
                                    position = 1;
                                    break;
                                }
                                case R.id.layout_second_left: {
                                    position = 3;
                                    break;
                                }
                                case R.id.layout_right: {
                                    position = 2;
                                    break;
                                }
                            }

                            // Example: tapping layout_middle gives 1 and opens the super-brain
                            // screen on tab 1 for the user's plate, titled with the plate name
                            // plus 板块.
                            if (position == 3) {
                                HouseManagerActivity.launchActivity(getActivity(), 0);
                            } else {
                                SuperBrainActivity.launchActivity(getActivity(),
                                        position, currentUser.getPlateId(),
                                        StringUtils.handleEmptyString(currentUser.plate) + "板块");
                            }

                        } else { //提示购买超级大脑
                            final Dialog dialog = new Dialog(getContext(), R.style.MyDialogStyleMiddle);
                            dialog.setContentView(R.layout.layout_dialog_super_brain);

                            TextView confirm = (TextView) dialog.findViewById(R.id.tv_ok);
                            confirm.setOnClickListener(new SingleClickListener() {
                                @Override
                                public void onSingleClick(View v) {
                                    // Without a loaded rights URL, the confirm button only closes
                                    // the dialog.
                                    if (headerRightModel != null && headerRightModel.getUrl() != null) {
                                        DRWebActivity.launchActivity(getContext(), headerRightModel.getUrl());
                                    }
                                    dialog.dismiss();
                                }
                            });
                            TextView cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
                            cancel.setOnClickListener(new SingleClickListener() {
                                @Override
                                public void onSingleClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                    }
                }
        ));


        items.add(new MainItem( //成交管理
                headerModel.toDealManager(false),
                new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // The left part opens deal upload; middle and right show the coming-soon
                        // toast.
                        switch (v.getId()) {

                            case R.id.layout_left: {
                                UploadDealActivity.launchActivity(getActivity());

                                break;
                            }

                            case R.id.layout_middle: {
                                ToastUtils.showLongToast("敬请期待");


                                break;
                            }
                            case R.id.layout_right: {
                                ToastUtils.showLongToast("敬请期待");
                                break;
                            }
                        }
                    }
                }
        ));


        return items;
    }

    private void bindUserInfo() {
        BindUserInfoSingleton.getInstance().tryBind();

        new HomeDialogManager(getContext()).show(getFragmentManager());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateTypeIdsMsg msg) {

        // Type ids come from the message's bundle under key_update_type; a missing or empty list
        // does nothing.
        Bundle bundle = msg.toBundle();
        ArrayList<Integer> updateTypeIds = bundle.getIntegerArrayList("key_update_type");

        if (updateTypeIds == null || updateTypeIds.size() == 0) return;

        // Each matching id triggers its own reload, so a list such as [1, 3] requests the user
        // twice.
        for (int i = 0; i < updateTypeIds.size(); i++) {
            int id = updateTypeIds.get(i);
            switch (id) {
                case 1:
                case 2:
                case 4:
                case 5:
                case 6:
                case 7:
                case 10:
                    loadSuperiorInfo(true);

                    break;

                case 3:
                    // Resets the selected cell to id -1 with the 全部小区 title before reloading, so
                    // the body is requested for that cell.
                    if (headerModelDB != null) headerModelDB.setMainCellNameAndId("全部小区", -1);
                    loadSuperiorInfo(true);

                    break;
            }
        }
    }

    @Override
    public void onPlateSwitch(PopupWindowUtil.PopupItem item) {
        // Ignored while headerModelDB is still null (before the first successful load) and once
        // the fragment is detached.
        if (getActivity() == null || item == null || headerModelDB == null) return;
        headerModelDB.setMainCellNameAndId(item.title, item.cellId);
        // Only the body is reloaded; user, header and rights are left as they are.
        loadMainContent(headerModelDB.getMainCellId(), true);
    }
}
