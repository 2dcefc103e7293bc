/*
 * Shows a broker's home dashboard: a profile header, community and deal counts, a score label and
 * five stat panels, each filled by HomeDataLoader callbacks. BundleEvents from EventBus mark
 * sections stale in refreshFlags. tryLoadData runs on resume, when the fragment becomes visible
 * and after a community change; it reloads the user first when that is needed, then only the stale
 * sections. Most loaders clear their flag on success, so a failed load stays pending for the next
 * visit. A popup picks one of up to three main communities or all of them, which rewrites
 * user.selectHouseId and reloads the sections that depend on it.
 */
package com.cytavio.pro.ui.page.home.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cytavio.pro.R;
import com.cytavio.pro.application.DRApplication;
import com.cytavio.pro.manager.UserInfoManager;
import com.cytavio.pro.manager.app.AppDialog;
import com.cytavio.pro.manager.dialog.DialogManager;
import com.cytavio.pro.net.controller.UserController;
import com.cytavio.pro.net.entity.User;
import com.cytavio.pro.thirdparty.eventbus.BundleEvent;
import com.cytavio.pro.ui.activity.usercenter.MainCellModifyActivity;
import com.cytavio.pro.ui.listener.SingleClickListener;
import com.cytavio.pro.ui.page.bean.DRShareModel;
import com.cytavio.pro.ui.page.home.MainActivity;
import com.cytavio.pro.ui.page.home.dialog.home.HomeDialog;
import com.cytavio.pro.ui.page.home.dialog.marketing.MarketingDialog;
import com.cytavio.pro.ui.page.home.main.bean.HomeItemModel;
import com.cytavio.pro.ui.page.home.main.bean.HomeRefreshFlags;
import com.cytavio.pro.ui.page.home.main.widget.HomeItemLay;
import com.cytavio.pro.ui.page.score.ScoreActivity;
import com.cytavio.pro.ui.page.share.ShareActivity;
import com.cytavio.pro.util.AndroidUtils;
import com.cytavio.pro.util.DisplayUtils;
import com.cytavio.pro.util.GlideCircleTransform;
import com.cytavio.pro.util.LogUtils;
import com.cytavio.pro.util.ToastUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.dalretec.doctor.ui.BaseFragment;
import com.dalretec.doctor.ui.data.callback.ResultCallback;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainFragment extends BaseFragment {
    private HomeItemLay customerManageLay;
    private HomeItemLay housingManageLay;
    private HomeItemLay spreadEffectLay;
    private HomeItemLay sourceManageLay;
    private HomeItemLay plateRankLay;
    private TextView dealCountText;
    private TextView communityCountText;
    private ImageView verifiedIcon;
    private ImageView photoImage;
    private TextView addressText;
    private TextView nameText;

    private TextView scoreText;
    private View rootView;
    private View selectHouseLay, maskView;
    private ImageView arrowSelectHouseImage;
    private TextView selectNameText;

    /**
     * Count of non-empty house_name1..3 values, set in bindUser; buildHouseSummary uses it to
     * choose between listing names and "暂无".
     */
    private int houseCount;
    /**
     * Created on the first open and reused; its rows are rebound on every open.
     */
    private PopupWindow houseSelectPopup;

    /**
     * Null until the first successful loadUserData; while it is null, tryLoadData always takes the
     * full-reload path.
     */
    private User user;
    /**
     * Last positive deal count from loadDealCount, otherwise 0; only the share summary reads it.
     */
    private int dealCount;

    private HomeDataLoader dataLoader;
    /**
     * Per-section stale markers, set by events and by changeSelectedHouse and read by tryLoadData.
     */
    private HomeRefreshFlags refreshFlags = new HomeRefreshFlags();

    /**
     * Marks home sections for refresh when an update event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BundleEvent event){
        Bundle bundle = event.getBundle();
        ArrayList<Integer> types = bundle.getIntegerArrayList("key_update_type");

        // A missing or empty type list changes nothing.
        if(types == null || types.size() == 0)
            return;

        for(int i = 0; i < types.size(); i++){
            int type = types.get(i);
            // Codes 1 to 7 each set one flag and any other code is ignored; nothing loads here,
            // only at the next tryLoadData.
            switch (type){
                case 1:
                    refreshFlags.userChanged = true;
                    break;
                case 2:
                    refreshFlags.customerChanged = true;
                    break;
                case 3:
                    refreshFlags.housingChanged = true;
                    break;
                case 4:
                    refreshFlags.communityChanged = true;
                    break;
                case 5:
                    refreshFlags.dealChanged = true;
                    break;
                case 6:
                    refreshFlags.balanceChanged = true;
                    break;
                case 7:
                    refreshFlags.plateRankChanged = true;
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One loader per fragment instance, released in onDestroy and not recreated.
        dataLoader = new HomeDataLoader();

        // Registration lasts until onDestroy, so events are still recorded while the fragment is
        // hidden.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After unregistering, later events no longer touch this fragment's flags.
        EventBus.getDefault().unregister(this);
        if(dataLoader != null)
            dataLoader.release();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_main, container, false);
        verifiedIcon = (ImageView) rootView.findViewById(R.id.iv_verified);

        photoImage = (ImageView) rootView.findViewById(R.id.iv_photo);
        photoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.launchActivity(activity, 3);
            }
        });

        nameText = (TextView) rootView.findViewById(R.id.tv_name);
        addressText = (TextView) rootView.findViewById(R.id.tv_address);
        rootView.findViewById(R.id.tv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(user != null){
                    activity.showLoading();
                    UserController
                            .getSharePostal(DRShareModel.class)
                            .b(Schedulers.io()).a(AndroidSchedulers.mainThread())
                            .a(new ResultCallback<DRShareModel>() {
                                @Override
                                public void onFailure(String msg, int resultCode) {
                                    ToastUtils.showShortToast(msg);
                                    activity.hideLoading();
                                }

                                @Override
                                public void onSuccess(DRShareModel drShareModel) {
                                    ShareActivity.goToPage(activity, "示例平台-" + user.nickname, buildHouseSummary(), user.headerURL, drShareModel.url, 20009);
                                    activity.hideLoading();
                                }
                            });
                }
            }
        });

        scoreText = (TextView) rootView.findViewById(R.id.tv_score);
        scoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onScoreClick(v);
            }
        });

        rootView.findViewById(R.id.tv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShareClick(v);
            }
        });

        rootView.findViewById(R.id.ll_main_plate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MainCellModifyActivity.class);
                startActivity(intent);
            }
        });

        communityCountText = (TextView) rootView.findViewById(R.id.tv_community_count);
        dealCountText = (TextView) rootView.findViewById(R.id.tv_deal_count);
        // Stays as "暂无" until loadDealCount reports a positive count.
        dealCountText.setText("暂无");

        customerManageLay = (HomeItemLay) rootView.findViewById(R.id.layout_customer_manage);
        housingManageLay = (HomeItemLay) rootView.findViewById(R.id.layout_housing_manage);
        spreadEffectLay = (HomeItemLay) rootView.findViewById(R.id.layout_spread_effect);
        sourceManageLay = (HomeItemLay) rootView.findViewById(R.id.layout_source_manage);
        plateRankLay = (HomeItemLay) rootView.findViewById(R.id.layout_plate_rank);

        selectHouseLay = rootView.findViewById(R.id.select_house_lay);
        selectNameText = (TextView) rootView.findViewById(R.id.txt_select_name);
        arrowSelectHouseImage = (ImageView) rootView.findViewById(R.id.img_arrow_select_house);
        selectHouseLay.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A visible mask means the popup is already open. Without a user there are no
                // community names to bind, so taps are ignored until the first user load succeeds.
                if(maskView.getVisibility() != View.VISIBLE && user != null)
                    openHouseSelect();
            }
        });
        // The mask covers the page while the popup is open, and a tap on it closes the popup.
        maskView = rootView.findViewById(R.id.mask);
        maskView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                hideHouseSelectPopup();
            }
        });

        return rootView;
    }

    void onScoreClick(View v) {
        ScoreActivity.launchActivity(getActivity());
    }

    void onShareClick(View v) {
        // Without a user there is no nickname or summary to share, so the tap does nothing.
        if (user != null) {
            activity.showLoading();
            // Both callbacks hide the loading indicator, so it comes down whether the request
            // fails or succeeds.
            UserController.getSharePostal(DRShareModel.class).b(Schedulers.io()).a(AndroidSchedulers.mainThread()).a(new ResultCallback<DRShareModel>() {
                @Override
                public void onFailure(String msg, int resultCode) {
                    ToastUtils.showShortToast(msg);
                    activity.hideLoading();
                }

                @Override
                public void onSuccess(DRShareModel drShareModel) {
                    // The title joins a fixed prefix with the nickname, and the description comes
                    // from buildHouseSummary, which needs the user checked above.
                    ShareActivity.goToPage(getActivity(), "示例平台-" + user.nickname, buildHouseSummary(), user.headerURL, drShareModel.url, 20009);
                    activity.hideLoading();
                }
            });
        }
    }


    private void openHouseSelect() {
        showHouseSelectPopup();
    }

    private void showHouseSelectPopup() {
        if(houseSelectPopup == null){
            // Inflated only once; the layout holds an all-communities row and three community
            // rows.
            LinearLayout houseSelectLay = (LinearLayout) layoutInflater.inflate(R.layout.select_house_lay, null);
            houseSelectPopup = new PopupWindow(houseSelectLay, DisplayUtils.dip2px(205), ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Rebound on each open because a user reload since the last open may have changed the
        // community names.
        bindHouseSelectItems(houseSelectPopup.getContentView());

        // Example: on a 1080 px wide screen where 205 dp converts to 615 px, the offset is (1080 -
        // 615) / 2 = 232, which centers the popup when the anchor starts at the left screen edge.
        int xOffset = (DRApplication.getScreenWidth() - DisplayUtils.dip2px(205)) / 2;
        // A negative offset lifts the popup 10 dp so it overlaps the bottom of the anchor row.
        int yOffset = -DisplayUtils.dip2px(10);
        if (houseSelectPopup instanceof PopupWindow) {
            VdsAgent.showAsDropDown(houseSelectPopup, selectHouseLay, xOffset, yOffset);
        } else {
            houseSelectPopup.showAsDropDown(selectHouseLay, xOffset, yOffset);
        }

        // The mask and the up arrow mark the open state that the select-row click checks.
        maskView.setVisibility(View.VISIBLE);
        arrowSelectHouseImage.setImageResource(R.mipmap.arrow_white_up);
    }

    /**
     * Can run before the popup exists, for example when the fragment is hidden first; then only
     * the mask and the arrow are reset.
     */
    private void hideHouseSelectPopup(){
        if(houseSelectPopup != null)
            houseSelectPopup.dismiss();

        // Hiding the mask lets the select row open the popup again.
        maskView.setVisibility(View.GONE);
        arrowSelectHouseImage.setImageResource(R.mipmap.arrow_white_down);
    }

    private void bindHouseSelectItems(View popupView){
        TextView houseAll = (TextView) popupView.findViewById(R.id.txt_house_all);
        TextView houseOne = (TextView) popupView.findViewById(R.id.txt_house_one);
        TextView houseTwo = (TextView) popupView.findViewById(R.id.txt_house_two);
        TextView houseThree = (TextView) popupView.findViewById(R.id.txt_house_three);

        View houseOneLay = popupView.findViewById(R.id.select_house_one_lay);
        View houseTwoLay = popupView.findViewById(R.id.select_house_two_lay);
        View houseThreeLay = popupView.findViewById(R.id.select_house_three_lay);

        // A row whose name is empty is hidden, so a user with two communities sees the all row
        // plus two rows.
        if(TextUtils.isEmpty(user.house_name1)){
            houseOneLay.setVisibility(View.GONE);
        } else {
            houseOneLay.setVisibility(View.VISIBLE);
            houseOne.setText(user.house_name1);
        }

        if(TextUtils.isEmpty(user.house_name2)){
            houseTwoLay.setVisibility(View.GONE);
        } else {
            houseTwoLay.setVisibility(View.VISIBLE);
            houseTwo.setText(user.house_name2);
        }

        if(TextUtils.isEmpty(user.house_name3)){
            houseThreeLay.setVisibility(View.GONE);
        } else {
            houseThreeLay.setVisibility(View.VISIBLE);
            houseThree.setText(user.house_name3);
        }


        // Listeners are set again on every open and read the user field when tapped; the all row
        // passes id 0, which loadPlateRank treats as no single community.
        houseAll.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                changeSelectedHouse(0, "全部小区");
                hideHouseSelectPopup();
            }
        });

        houseOneLay.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                changeSelectedHouse(user.house_id1, user.house_name1);
                hideHouseSelectPopup();
            }
        });

        houseTwoLay.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                changeSelectedHouse(user.house_id2, user.house_name2);
                hideHouseSelectPopup();
            }
        });

        houseThreeLay.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                changeSelectedHouse(user.house_id3, user.house_name3);
                hideHouseSelectPopup();
            }
        });
    }

    private void selectHouse(int houseId, String houseName){
        // Stored on the user object, so onResume and onHiddenChanged reload with the same choice.
        user.selectHouseId = houseId;
        selectNameText.setText(houseName);

        // Tells other EventBus subscribers about the change with a BundleEvent built from 7.
        EventBus.getDefault().post(new BundleEvent(7));
    }

    private void changeSelectedHouse(int houseId, String houseName){
        // Picking the current community again does nothing. Deal and balance loaders take no house
        // id, so only the four house-dependent flags are set. userChanged is not set, so
        // tryLoadData goes straight to the section loaders unless a user reload is already pending
        // or needRefreshAll() reports true.
        if(user.selectHouseId != houseId){
            selectHouse(houseId, houseName);
            refreshFlags.customerChanged = true;
            refreshFlags.housingChanged = true;
            refreshFlags.plateRankChanged = true;
            refreshFlags.communityChanged = true;
            //user data need not be reloaded
            tryLoadData(houseId);
        }
    }

    /**
     * Builds the share description from the main communities, the deal count and the user type.
     */
    private String buildHouseSummary(){
        StringBuilder houseSb = new StringBuilder();
        // houseCount comes from the last bindUser, so before any user load it is 0 and the names
        // are skipped.
        if(houseCount <= 0)
            houseSb.append("主营小区 暂无");
        else {
            houseSb.append("主营小区：");
            // namesStart marks where the names begin, so a comma is written only after a name is
            // already present; names A, empty and C give "主营小区：A,C".
            int namesStart = houseSb.length();
            if (!TextUtils.isEmpty(user.house_name1)) {
                houseSb.append(user.house_name1);
            }
            if (!TextUtils.isEmpty(user.house_name2)) {
                houseSb.append(houseSb.length() > namesStart ? "," : "").append(user.house_name2);
            }
            if (!TextUtils.isEmpty(user.house_name3)) {
                houseSb.append(houseSb.length() > namesStart ? "," : "").append(user.house_name3);
            }
        }
        //append deal summary
        if(dealCount > 0)
            houseSb.append(",").append("  已成交" + dealCount + "套");

        // With names A and C, a dealCount of 3 and userType 1, the result is "主营小区：A,C,
        // 已成交3套。示例平台认证经纪人。"; with no names and no deals it begins "主营小区 暂无。".
        houseSb.append("。");

        //verified users get a different suffix
        if(user.userType == 1)
            houseSb.append("示例平台认证经纪人。");
        else
            houseSb.append("示例平台经纪人。");

        return houseSb.toString();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Before the first user load the id is 0, and tryLoadData then takes the full-reload path
        // anyway.
        int houseId = user == null ? 0 : user.selectHouseId;
        tryLoadData(houseId);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible reloads stale sections; becoming hidden closes the popup so it does not
        // stay over the next page.
        if(!hidden){
            int houseId = user == null ? 0 : user.selectHouseId;
            tryLoadData(houseId);
        } else {
            hideHouseSelectPopup();
        }
    }

    private void tryLoadData(int houseId) {
        LogUtils.d("加载数据------tryLoadData");

        //load user data first
        if(user != null && !refreshFlags.needRefreshAll()){
            // A pending user change is handled first. loadUserData(false) clears userChanged on
            // success and calls back here, so the other flagged sections load in a second pass
            // against the reloaded user.
            if(refreshFlags.userChanged){
                loadUserData(false);
            } else {
                //deal
                if(refreshFlags.dealChanged)
                    loadDealCount();
                //house
                if(refreshFlags.housingChanged)
                    loadHousingStats(houseId);
                //customer
                if(refreshFlags.customerChanged)
                    loadCustomerStats(houseId);
                //community
                if(refreshFlags.communityChanged)
                    loadCommunityStats(houseId);
                //balance
                if(refreshFlags.balanceChanged)
                    loadBalanceStats();
                //plate
                if(refreshFlags.plateRankChanged)
                    loadPlateRank(houseId);
            }
        } else {
            // There is no user yet, or needRefreshAll() is true: reload the user, then load every
            // section through refreshAll whatever the flags say.
            loadUserData(true);
        }
    }

    private void loadUserData(final boolean refreshAllSections){
        LogUtils.d("加载数据------loadUserData");
        // Every call shows the loading indicator, and both callbacks hide it.
        activity.showLoading();

        dataLoader.getUserInfo(new ResultCallback<User>() {
            @Override
            public void onSuccess(User user) {
                UserInfoManager.getInstance().saveUser(user);
                // The callback's user parameter shadows the field; bindUser stores it so that the
                // section loaders, which read the field, see the new data.
                bindUser(user);

                // Cleared before the follow-up tryLoadData; otherwise that call would reload the
                // user again, endlessly.
                refreshFlags.userChanged = false;
                // The three dialogs are queued after every successful user load, including reloads
                // triggered by events, not only the first one.
                showPopupDialogs();

                if(refreshAllSections){
                    refreshAll();
                } else {
                    tryLoadData(user.selectHouseId);
                }
                activity.hideLoading();
            }

            @Override
            public void onFailure(String msg, int resultCode) {
                // No flag changes on failure, so the next tryLoadData retries the user load.
                activity.hideLoading();
            }
        });
    }

    private void showPopupDialogs(){
        DialogManager dialogManager = new DialogManager(getActivity());
        dialogManager.addDialog(new AppDialog());
        dialogManager.addDialog(new HomeDialog());
        dialogManager.addDialog(new MarketingDialog());
        dialogManager.showDialogs();
    }

    private void refreshAll(){
        // Loads all six sections without checking flags; the deal and balance loaders take no
        // house id.
        int selectHouseId = user == null ? 0 : user.selectHouseId;

        loadCustomerStats(selectHouseId);

        loadHousingStats(selectHouseId);

        loadBalanceStats();

        loadCommunityStats(selectHouseId);

        loadDealCount();

        loadPlateRank(selectHouseId);
    }

    //housing data
    private void loadHousingStats(int selectHouseId){
        // Failures are ignored and housingChanged stays set, so the section is retried on the next
        // tryLoadData; the customer, community, deal and plate loaders below behave the same way.
        dataLoader.getHousingNumber(selectHouseId, new ResultCallback<HomeItemModel>() {
            @Override
            public void onFailure(String msg, int resultCode) {

            }

            @Override
            public void onSuccess(HomeItemModel itemModel) {
                if(itemModel != null){
                    refreshFlags.housingChanged = false;
                    housingManageLay.refreshData(String.valueOf(itemModel.leftData), String.valueOf(itemModel.middleData), String.valueOf(itemModel.rightData));
                }
            }
        });
    }

    //customer data
    private void loadCustomerStats(int selectHouseId){
        LogUtils.d("加载数据------getCustomersNumber");
        dataLoader.getCustomersNumber(selectHouseId, new ResultCallback<HomeItemModel>() {
            @Override
            public void onFailure(String msg, int resultCode) {

            }

            @Override
            public void onSuccess(HomeItemModel itemModel) {
                if(itemModel != null){
                    refreshFlags.customerChanged = false;
                    customerManageLay.refreshData(String.valueOf(itemModel.leftData), String.valueOf(itemModel.middleData), String.valueOf(itemModel.rightData));
                }
            }
        });
    }

    //main community data
    private void loadCommunityStats(int selectHouseId){
        LogUtils.d("加载数据------getMainCommunityCount");
        dataLoader.getMainCommunityCount(selectHouseId, new ResultCallback<HomeItemModel>() {
            @Override
            public void onFailure(String msg, int resultCode) {

            }

            @Override
            public void onSuccess(HomeItemModel itemModel) {
                if(itemModel != null){
                    refreshFlags.communityChanged = false;
                    // Community stats fill the spread-effect panel, not communityCountText, which
                    // bindUser sets from the count of names.
                    spreadEffectLay.refreshData(String.valueOf(itemModel.leftData), String.valueOf(itemModel.middleData), String.valueOf(itemModel.rightData));
                }
            }
        });
    }

    private void loadDealCount(){
        LogUtils.d("加载数据------getDealCount");
        dataLoader.getDealCount(new ResultCallback<HomeItemModel>() {
            @Override
            public void onFailure(String msg, int resultCode) {

            }

            @Override
            public void onSuccess(HomeItemModel itemModel) {
                if(itemModel != null){
                    refreshFlags.dealChanged = false;

                    // A zero or negative count shows "暂无" and resets dealCount to 0.
                    if(itemModel.dealNum > 0) {
                        // dealCount keeps the value for buildHouseSummary; for example, 12 shows
                        // "12套".
                        dealCount = itemModel.dealNum;
                        dealCountText.setText(itemModel.dealNum + "套");
                    } else {
                        dealCount = 0;
                        dealCountText.setText("暂无");
                    }
                }
            }
        });
    }

    private void loadBalanceStats(){
        LogUtils.d("加载数据------getCurrentBalance");
        dataLoader.getCurrentBalance(new ResultCallback<HomeItemModel>() {
            @Override
            public void onFailure(String msg, int resultCode) {

            }

            @Override
            public void onSuccess(HomeItemModel itemModel) {
                if (itemModel != null) {
                    // Balance stats fill the source-management panel, and middleData from the same
                    // model also drives the score label.
                    sourceManageLay.refreshData(String.valueOf(itemModel.leftData), String.valueOf(itemModel.middleData), String.valueOf(itemModel.rightData));
                    // For example, 150 shows "150积分" and 0 shows "暂无积分".
                    if (itemModel.middleData != 0) {
                        scoreText.setText(itemModel.middleData + "积分");
                    } else {
                        scoreText.setText("暂无积分");
                    }
                }
            }
        });
    }

    private void loadPlateRank(int selectHouseId){
        LogUtils.d("加载数据------getPlateRank");

        // A selection of 0 falls back to house_id1: with house_id1 42, id 0 requests the rank for
        // 42 and id 57 requests 57. user must be set here, which tryLoadData and refreshAll ensure
        // by calling this only after a user is bound.
        int houseId = selectHouseId == 0 ? user.house_id1 : selectHouseId;
        dataLoader.getPlateRank(houseId, user.city_id, new ResultCallback<HomeItemModel>() {
            @Override
            public void onFailure(String msg, int resultCode) {

            }

            @Override
            public void onSuccess(HomeItemModel itemModel) {
                if(itemModel != null){
                    refreshFlags.plateRankChanged = false;
                    plateRankLay.refreshDataWithUrl(itemModel.leftData + "", itemModel.middleData + "", itemModel.rightData + "", itemModel.leftUrl, itemModel.middleUrl, itemModel.rightUrl);
                }
            }
        });
    }

    private void bindUser(User user){
        this.user = user;

        // userType 1 shows the verified badge; INVISIBLE keeps the icon's space, so the name does
        // not shift.
        if(this.user.userType == 1)
            verifiedIcon.setVisibility(View.VISIBLE);
        else
            verifiedIcon.setVisibility(View.INVISIBLE);

        nameText.setText(user.nickname);

        // For example, shortname X, district Y and store Z show "X-Y-Z".
        addressText.setText(user.agent_shortname + "-" + user.district + "-" + user.store);

        // Counts the non-empty names; houseCount then drives buildHouseSummary and the label, so
        // two names show "2个" and none show "暂无".
        int count = 0;
        if (!TextUtils.isEmpty(user.house_name1)) {
            ++count;
        }
        if (!TextUtils.isEmpty(user.house_name2)) {
            ++count;
        }
        if (!TextUtils.isEmpty(user.house_name3)) {
            ++count;
        }

        houseCount = count;
        if(count > 0){
            communityCountText.setText(count + "个");
        } else {
            communityCountText.setText("暂无");
        }

        // size is 80 dp in pixels and is passed to the avatar load along with default_photo and a
        // GlideCircleTransform.
        int size = AndroidUtils.dip2px(getActivity(), 80);
        Glide.with(getActivity()).a(user.headerURL)
                .a(size, size)
                .a(R.mipmap.default_photo)
                .a(new GlideCircleTransform(getActivity()))
                .a(photoImage);

        // Read from the newly bound user, so the header label follows that user's selectHouseId.
        selectNameText.setText(this.user.getSelectHouseName());
    }
}
