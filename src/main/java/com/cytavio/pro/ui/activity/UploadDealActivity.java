/*
 * Collects the details of a completed property deal plus photos of the contract's first and last
 * pages, uploads both photos to Alibaba Cloud OSS storage, then posts the deal to the server.
 * onCreate fills a data-bound UploadDealModelDB from the launch extras and the current user. Click
 * handlers open PopActivity, SearchActivity or the image selector, and onActivityResult copies
 * each choice into the model by request code. Submitting runs checkInput, fetches an upload token,
 * uploads the compressed photos, and only then calls submitDeal with the returned URLs. onDestroy
 * disposes the upload subscription.
 */
package com.cytavio.pro.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.cytavio.pro.R;
import com.cytavio.pro.application.DRApplication;
import com.cytavio.pro.databinding.ActivityUploadDealDbBinding;
import com.cytavio.pro.manager.UserInfoManager;
import com.cytavio.pro.net.controller.PopularizeController;
import com.cytavio.pro.net.entity.ALiCloudModel;
import com.cytavio.pro.net.entity.Houses;
import com.cytavio.pro.net.entity.User;
import com.cytavio.pro.thirdparty.alicloud.AliCloudModel;
import com.cytavio.pro.thirdparty.alicloud.BatchUploader;
import com.cytavio.pro.thirdparty.eventbus.UpdateTypeIdsMsg;
import com.cytavio.pro.ui.activity.usercenter.FillCompanyInfoActivity;
import com.cytavio.pro.ui.base.BaseActivity;
import com.cytavio.pro.ui.click.SingleClickListener;
import com.cytavio.pro.ui.page.bean.DrSuccessModel;
import com.cytavio.pro.ui.page.house.deal.UploadDealModelDB;
import com.cytavio.pro.ui.page.publish.UnitCheckPopupWindow;
import com.cytavio.pro.ui.view.KeyToValuePair;
import com.cytavio.pro.util.CompressUtil;
import com.cytavio.pro.util.ImageUtils;
import com.cytavio.pro.util.StringUtils;
import com.cytavio.pro.util.TimeUtils;
import com.cytavio.pro.util.ToastUtils;
import com.google.gson.Gson;
import com.dalretec.doctor.image.selector.MultiImageSelector;
import com.dalretec.doctor.ui.data.observer.BaseObserver;
import com.dalretec.doctor.utils.DisplayUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 上传成交明细(合同)
 */
@SuppressWarnings("VisibleForTests")
public class UploadDealActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Single form state shared by the binding, onActivityResult, checkInput and submitDeal; the
     * layout reads and edits it through binding.setModel.
     */
    private UploadDealModelDB uploadDealModel;
    private ActivityUploadDealDbBinding binding;

    private ImageView homePageImageView;
    private ImageView endPageImageView;

    private User user;

    /**
     * Nothing in this class reads or writes it.
     */
    private int selectedIndex = -1;

    /**
     * Kept only for the photo-upload pipeline, so onDestroy can cancel it before submitDeal would
     * run on a destroyed screen.
     */
    private Disposable uploadDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upload_deal_db);
        uploadDealModel = new UploadDealModelDB();
        // Must run before initViews, because initViews binds the model and loads the photo paths
        // stored in it.
        initDealModel();
        initViews();
        initListeners();
    }

    private void initDealModel() {
        // This local shadows the user field, which is not assigned until further down.
        User user = DRApplication.getInstance().getCurrentUser();
        if (user != null && !user.hasStoreInfo()) {
            //填写门店信息
            FillCompanyInfoActivity.goToPage(this);
            // finish() does not return from this method, so the lines below still run before the
            // activity closes.
            finish();
        }
        // The field must be set before setCityId, since getCityIdInt reads this field rather than
        // the local above.
        this.user = UserInfoManager.getInstance().getUser();
        uploadDealModel.setCityId(getCityIdInt());
        uploadDealModel.setArea(getIntent().getStringExtra("extra_house_area"));
        // Defaults to 0 when the activity was started by the no-argument launchActivity; the name
        // and area are then null.
        uploadDealModel.setCellId(getIntent().getIntExtra("extra_house_id", 0));
        uploadDealModel.setCellName(getIntent().getStringExtra("extra_house_name"));
    }

    /**
     * Returns 0 when there is no user or the city id cannot be parsed. For example "310" gives
     * 310, while null or "abc" throws NumberFormatException, which is caught and leaves 0.
     */
    private int getCityIdInt() {
        if (user == null) return 0;
        int cityid = 0;
        try {
            cityid = Integer.parseInt(user.getCityId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cityid;
    }

    private void initViews() {
        binding.setModel(uploadDealModel);
        homePageImageView = binding.layoutAddHomePage.ivAddPic;
        endPageImageView = binding.layoutAddEndPage.ivAddPic;
        // On first display both photo paths come from a fresh model, and the add-picture mipmap is
        // passed along with them.
        ImageUtils.loadImage(this, uploadDealModel.getContraPhoto1Url(), R.mipmap.ic_house_add_pic, homePageImageView);
        ImageUtils.loadImage(this, uploadDealModel.getContraPhoto2Url(), R.mipmap.ic_house_add_pic, endPageImageView);
    }

    private void initListeners() {
        // Request codes 101 and 102 tell onActivityResult which contract page the chosen image
        // belongs to.
        binding.setHomePagePicListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                selectImages(1, 101);
            }
        });
        binding.setEndPagePicListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                selectImages(1, 102);
            }
        });
        binding.setListener(this);
        // The delete control starts hidden and nothing in this class shows it.
        binding.setIsDeleteVisible(false);
        binding.setDeleteListener(this);
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    @Override
    public void onClick(View view) {
        // Each request code passed below must match a case in onActivityResult, or the chosen
        // value is dropped. The first argument to PopActivity chooses which option list it shows.
        switch (view.getId()) {
            //公寓楼栋
            case R.id.apartment_building_unit:
                showUnitPopWindow(view);
                break;
            //性质
            case R.id.tv_property:
                goToPopPageForResult(6, 20004);
                break;
            case R.id.ll_confirm:
                //提交
                if (checkInput()) {
                    // Submission goes through the photo upload first, because the deal data must
                    // carry the uploaded URLs instead of local file paths.
                    uploadImagesThenSubmit();
                }
                break;
            case R.id.tv_deal_time:
                goToPopPageForResult(9, 20008);
                break;
            case R.id.tv_direction:
                goToPopPageForResult(8, 20006);
                break;
            case R.id.tv_house_type:
                //户型,室,厅
                goToPopPageForResult(7, 20005);
                break;
            case R.id.tv_cell_name:
                // The current city id goes to the search as text, so 0 is sent when the city is
                // unknown; the result comes back as a Houses extra under 20001.
                SearchActivity.launchActivity(this, 1, getCityIdInt() + "", 20001);
                break;
            case R.id.tv_apartment_property:
                //公寓属性
                PopActivity.goToPageForResult(this, 22, 20021);
                break;
            case R.id.tv_cottage_form:
                //别墅形态
                goToPopPageForResult(21, 20020);
                break;
            case R.id.tv_apartment_form:
                //公寓形态
                goToPopPageForResult(20, 20019);
        }
    }

    /**
     * 跳转发单属性选择
     */
    private void goToPopPageForResult(int type, int req) {
        PopActivity.goToPageForResult(this, type, req);
    }

    /**
     * 楼栋PopUpWindow
     */
    private void showUnitPopWindow(View view) {
        // The callback writes both the unit id and its display text, so what is shown stays in
        // step with what is submitted.
        UnitCheckPopupWindow popupWindow = new UnitCheckPopupWindow(this, unit -> {
            // The value is the unit id that gets submitted. The label is the text that is shown.
            uploadDealModel.setBuildingUnit(unit.value);
            uploadDealModel.setBuildingUnitDesc(unit.label);
        });
        // The negative offset lifts the popup 20dp in pixels so it overlaps the bottom of the
        // anchor view; at a density of 2 that is about -40px.
        int yOff = -DisplayUtils.dip2px(view.getContext(), 20.0F);
        popupWindow.showAsDropDown(view, 0, yOff);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks leave the model unchanged.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 101:
                ArrayList<String> selectFirstResult = data.getStringArrayListExtra("select_result");
                // selectImages asks for a single image, so only element 0 of the result list is
                // used.
                uploadDealModel.setContraPhoto1Url(selectFirstResult.get(0));
                ImageUtils.loadImage(this, uploadDealModel.getContraPhoto1Url(), R.mipmap.ic_house_add_pic, homePageImageView);
                break;
            case 102:
                ArrayList<String> selectLastResult = data.getStringArrayListExtra("select_result");
                uploadDealModel.setContraPhoto2Url(selectLastResult.get(0));
                ImageUtils.loadImage(this, uploadDealModel.getContraPhoto2Url(), R.mipmap.ic_house_add_pic, endPageImageView);
                break;
            case 20001:
                Houses houses = (Houses) data.getSerializableExtra("extra_data");
                uploadDealModel.setCellName(houses.housename);
                uploadDealModel.setCellId(houses.houseid);
                break;
            case 20004:
                KeyToValuePair keyToValuePair = (KeyToValuePair) data.getSerializableExtra("extra_data");
                // An attribute key of 0 is stored as 2. checkInput sends only type 1 to the villa
                // checks, so 0 and 2 both take the ordinary branch.
                if (keyToValuePair.key == 0) keyToValuePair.key = 2;
                uploadDealModel.setAttribute(keyToValuePair.value);
                uploadDealModel.setAttributeType(keyToValuePair.key);
                break;
            case 20021:
                //公寓属性
                KeyToValuePair apartmentProperty = (KeyToValuePair) data.getSerializableExtra("extra_data");
                if (apartmentProperty != null) {
                    uploadDealModel.setBuildingProperty(apartmentProperty.key);
                    uploadDealModel.setBuildingPorpertyDes(apartmentProperty.value);
                }
                break;
            case 20005:
                // All three room-count extras are read as returned and written straight into the
                // model.
                KeyToValuePair keyToValuePairShi = (KeyToValuePair) data.getSerializableExtra("extra_data_shi");
                KeyToValuePair keyToValuePairTing = (KeyToValuePair) data.getSerializableExtra("extra_data_ting");
                KeyToValuePair keyToValuePairWei = (KeyToValuePair) data.getSerializableExtra("extra_data_wei");
                uploadDealModel.setTing(keyToValuePairTing.key);
                uploadDealModel.setShi(keyToValuePairShi.key);
                uploadDealModel.setWei(keyToValuePairWei.key);
                break;
            case 20006:
                KeyToValuePair keyToValuePairDirection = (KeyToValuePair) data.getSerializableExtra("extra_data");
                uploadDealModel.setDirectionType(keyToValuePairDirection.key);
                uploadDealModel.setDirection(keyToValuePairDirection.value);
                break;
            case 20008:
                String timeString = data.getStringExtra("extra_data");
                uploadDealModel.setDealTimeString(timeString);
                // The picked date is kept both as the display string, which checkInput tests, and
                // as a timestamp derived by TimeUtils.
                uploadDealModel.setDealTimeLong(TimeUtils.date2TimeStamp(timeString));
                break;
            case 20020:
                //别墅形态
                KeyToValuePair cottage = (KeyToValuePair) data.getSerializableExtra("extra_data");
                if (cottage != null) {
                    uploadDealModel.setCottageBuildingPorpertyDes(cottage.value);
                    // Written directly to the field; checkInput treats 0 here as no villa form
                    // chosen.
                    uploadDealModel.cottageBuildingProperty = cottage.key;
                }
                break;
            case 20019:
                //公寓形态
                KeyToValuePair apartment = (KeyToValuePair) data.getSerializableExtra("extra_data");
                if (apartment != null) {
                    uploadDealModel.setBuildingArchitectureForm(apartment.key);
                    uploadDealModel.setArchitectureFormDes(apartment.value);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 上传图片到阿里云服务器
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    private void uploadImagesThenSubmit() {
        // Each failure path below calls hideLoading, and the success path leaves the indicator up
        // until submitDeal finishes.
        showDefaultLoading();
        //获取上传token.
        PopularizeController.uploadToAliCloud(AliCloudModel.class)
                .delay(1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AliCloudModel>() {
                    @Override
                    public void onFailure(String errorString, int code) {
                        ToastUtils.showShortToast(errorString);
                        hideLoading();
                    }

                    @Override
                    public void onData(AliCloudModel data) {
                        // Converts the token response into the type BatchUploader takes by writing
                        // it to JSON with Gson and parsing it again.
                        ALiCloudModel aLiCloudModel = ALiCloudModel.parseData(new Gson().toJson(data));
                        List<String> images = new ArrayList<>();
                        // The order matters: submitDeal reads index 0 as the first page and index
                        // 1 as the last page, so the collected list must keep this order.
                        images.add(uploadDealModel.getContraPhoto1Url());
                        images.add(uploadDealModel.getContraPhoto2Url());
                        // Photos are compressed before upload, and the compressed paths are the
                        // ones handed to BatchUploader.
                        List<String> compressedImages = CompressUtil.compressImages(images, "img_100");
                        BatchUploader uploader = new BatchUploader(getApplicationContext(), aLiCloudModel, compressedImages);
                        // toList waits for every upload and emits one list, so submitDeal runs
                        // once and only if every upload succeeds; any single error goes to the
                        // error handler.
                        uploadDisposable = uploader.uploadAll().toList()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe((Consumer<List<String>>) strings -> {
                                    //上传成功后提交成交数据
                                    submitDeal(strings);
                                }, throwable -> {
                                    ToastUtils.showShortToast("上传失败，请重试");
                                    hideLoading();
                                });
                    }
                });

    }

    /**
     * 上传数据
     */
    private void submitDeal(List<String> photoUrls) {
        // Shows the loading indicator again, since it is already up when this is called from the
        // upload step.
        showDefaultLoading();
        // Replaces the local photo paths with the uploaded URLs before toMap serializes the model.
        uploadDealModel.setContraPhoto1Url(photoUrls.get(0));
        uploadDealModel.setContraPhoto2Url(photoUrls.get(1));
        // Recomputed here so the city id reflects the user field as it stands at submit time.
        uploadDealModel.setCityId(getCityIdInt());
        PopularizeController.uploadDealData(uploadDealModel.toMap(), DrSuccessModel.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<DrSuccessModel>() {
                    @Override
                    public void onFailure(String errorString, int code) {
                        ToastUtils.showShortToast(errorString);
                        hideLoading();
                    }

                    @Override
                    public void onData(DrSuccessModel data) {
                        hideLoading();
                        // Notifies EventBus subscribers that the data behind these type ids
                        // changed, before this screen closes.
                        EventBus.getDefault().post(new UpdateTypeIdsMsg(5, 6));
                        ToastUtils.showLongToast("上传成交成功!");
                        // RESULT_OK lets a caller that started this for a result refresh; the
                        // launchActivity helpers use startActivity, so they get no result.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    private void selectImages(int maxCount, int RequestCode) {
        // single() together with count(1) limits the pick to one image, with the camera offered as
        // a source; the chosen path comes back under the given request code.
        MultiImageSelector.create()
                .showCamera(true)
                .count(maxCount)
                .single()
                .start(this, RequestCode);
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which shows a toast and returns
     * false. Attribute type 1 takes the villa checks and any other type takes the apartment
     * checks, after which the shared fields and both photos are required.
     */
    private boolean checkInput() {
        // Only null is rejected; the cell name is set by the launch extras or by the 20001 search
        // result.
        if (uploadDealModel.getCellName() == null) {
            ToastUtils.showShortToast("请输入小区!");
            return false;
        }
        if (uploadDealModel.getAttributeType() == 1) {
            if (uploadDealModel.cottageBuildingProperty == 0) {
                ToastUtils.showShortToast("请选择别墅建筑形态!");
                return false;
            }
            if (StringUtils.isEmpty(uploadDealModel.getFloorsAboveGround())) {
                ToastUtils.showShortToast("请输入别墅地上层数!");
                return false;
            }
            int floorsAboveGround = Integer.parseInt(uploadDealModel.getFloorsAboveGround());
            // Floors above and below ground must each be from 0 to 99, so 0 passes and 100 fails.
            if (floorsAboveGround < 0 || floorsAboveGround > 99) {
                ToastUtils.showShortToast("别墅地上层数输入有误");
                return false;
            }
            if (StringUtils.isEmpty(uploadDealModel.getFloorsBelowGround())) {
                ToastUtils.showShortToast("请输入别墅地下室层数!");
                return false;
            }
            int floorsBelowGround = Integer.parseInt(uploadDealModel.getFloorsBelowGround());
            if (floorsBelowGround < 0 || floorsBelowGround > 99) {
                ToastUtils.showShortToast("别墅地下层数输入有误");
                return false;
            }
        } else {
            // 普通属性
            if (uploadDealModel.getAttribute() == null) {
                ToastUtils.showShortToast("请输入属性!");
                return false;
            }
            if (uploadDealModel.getBuildingProperty() == 0) {
                ToastUtils.showLongToast("请选择公寓属性");
                return false;
            }
            if (uploadDealModel.getBuildingArchitectureForm() == 0) {
                ToastUtils.showShortToast("请选择公寓形态!");
                return false;
            }
            if (TextUtils.isEmpty(uploadDealModel.getRoomNo())) {
                ToastUtils.showShortToast("请输入房间号!");
                return false;
            }
            if (TextUtils.isEmpty(uploadDealModel.getFloor())) {
                ToastUtils.showShortToast("请输入楼层!");
                return false;
            }
            // Floor and total floors are parsed again at each comparison; the floor may equal the
            // total but not exceed it, so 12 of 10 is rejected.
            if (Integer.parseInt(uploadDealModel.getFloor()) < 0) {
                ToastUtils.showShortToast("输入楼层数有误!");
                return false;
            }
            if (TextUtils.isEmpty(uploadDealModel.getTotalFloors())) {
                ToastUtils.showShortToast("请输入总楼层!");
                return false;
            }
            if (Integer.parseInt(uploadDealModel.getTotalFloors()) < 0) {
                ToastUtils.showShortToast("输入楼总层数有误!");
                return false;
            }
            if (Integer.parseInt(uploadDealModel.getFloor()) > Integer.parseInt(uploadDealModel.getTotalFloors())) {
                ToastUtils.showShortToast("输入楼层数不得高于总楼层数!");
                return false;
            }
            // Both counts at 0 means no layout was picked; 1 room with 0 halls passes.
            if (uploadDealModel.getTing() == 0 && uploadDealModel.getShi() == 0) {
                ToastUtils.showShortToast("请选择户型");
                return false;
            }
            if (TextUtils.isEmpty(uploadDealModel.getDirection())) {
                ToastUtils.showShortToast("请选择朝向");
                return false;
            }
            // This limit comes after the other floor checks, so a total of 120 with floor 5
            // reaches this line and is rejected here.
            if (StringUtils.isNotEmpty(uploadDealModel.getTotalFloors()) && Integer.parseInt(uploadDealModel.getTotalFloors()) > 99) {
                ToastUtils.showShortToast("楼层总高度不得高于99");
                return false;
            }
        }
        // Checks from here to the end apply to both villa and apartment deals.
        if (TextUtils.isEmpty(uploadDealModel.getBuildingNo())) {
            ToastUtils.showShortToast("请输入楼栋号!");
            return false;
        }
        if (TextUtils.isEmpty(uploadDealModel.getArea())) {
            ToastUtils.showShortToast("请输入面积!");
            return false;
        }
        if (TextUtils.isEmpty(uploadDealModel.getDealTimeString())) {
            ToastUtils.showShortToast("请选择成交时间!");
            return false;
        }
        if (TextUtils.isEmpty(uploadDealModel.getMyPrice())) {
            ToastUtils.showShortToast("请输入成交价!");
            return false;
        }
        // Both contract photos must be present, since uploadImagesThenSubmit uploads exactly these
        // two paths.
        if (StringUtils.isEmpty(uploadDealModel.getContraPhoto1Url())) {
            ToastUtils.showShortToast("请上传合同首页!");
            return false;
        }
        if (StringUtils.isEmpty(uploadDealModel.getContraPhoto2Url())) {
            ToastUtils.showShortToast("请上传合同末页!");
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Null when no upload has started, for example when submit was never pressed or the token
        // request failed.
        if (uploadDisposable != null) {
            uploadDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Starts with no prefilled community, so the user must pick one through the cell-name search
     * before checkInput passes.
     */
    public static void launchActivity(Context context) {
        Intent intent = new Intent(context, UploadDealActivity.class);
        context.startActivity(intent);
    }

    /**
     * These extras pre-fill the community id, name and area that initDealModel reads.
     */
    public static void launchActivity(Context context, int houseId, String houseName, String houseArea) {
        Intent intent = new Intent(context, UploadDealActivity.class);
        intent.putExtra("extra_house_id", houseId);
        intent.putExtra("extra_house_name", houseName);
        intent.putExtra("extra_house_area", houseArea);
        context.startActivity(intent);
    }
}
