/*
 * Builds the form for publishing a house listing, or for editing one when an estate id arrives in
 * the intent, and submits it. All form state lives in one PublishHouseModelDB bound to the layout,
 * and picker screens started for a result write their choices back into it in onActivityResult.
 * Submitting runs as a chain: validateInput, a price evaluation, fetching upload credentials,
 * compressing and uploading the room-type and house photos, and then the create or modify call.
 * The submitting flag spans that chain, and its failure callbacks clear it. FlagHolder events from
 * EventBus trigger background price evaluations that upload nothing.
 */
package com.cytavio.pro.ui.page.publish;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cytavio.pro.R;
import com.cytavio.pro.adapter.HousingPicAdapter;
import com.cytavio.pro.application.DRApplication;
import com.cytavio.pro.databinding.ActivityPublishHouseDbBinding;
import com.cytavio.pro.net.controller.EstateController;
import com.cytavio.pro.net.entity.ALiCloudModel;
import com.cytavio.pro.net.entity.HousePic;
import com.cytavio.pro.net.entity.Houses;
import com.cytavio.pro.net.entity.HousingPic;
import com.cytavio.pro.net.entity.User;
import com.cytavio.pro.thirdparty.alicloud.AliCloudModel;
import com.cytavio.pro.thirdparty.alicloud.BatchUploader;
import com.cytavio.pro.thirdparty.eventbus.PublishHouseMsg;
import com.cytavio.pro.thirdparty.eventbus.UpdateTypeIdsMsg;
import com.cytavio.pro.ui.activity.PopActivity;
import com.cytavio.pro.ui.activity.SearchActivity;
import com.cytavio.pro.ui.activity.usercenter.FillCompanyInfoActivity;
import com.cytavio.pro.ui.base.BaseActivity;
import com.cytavio.pro.ui.page.bean.DrSuccessModel;
import com.cytavio.pro.ui.page.bean.EvaluateRequestModel;
import com.cytavio.pro.ui.page.house.EvaluatePriceModel;
import com.cytavio.pro.ui.page.house.HouseTypePicListModel;
import com.cytavio.pro.ui.page.house.PicItemModel;
import com.cytavio.pro.ui.view.KeyToValuePair;
import com.cytavio.pro.util.CompressUtil;
import com.cytavio.pro.util.ImageUtils;
import com.cytavio.pro.util.StringUtils;
import com.cytavio.pro.util.ToastUtils;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dalretec.doctor.house_service.HouseServiceModule;
import com.dalretec.doctor.image.selector.MultiImageSelector;
import com.dalretec.doctor.ui.data.observer.BaseObserver;
import com.dalretec.doctor.utils.DisplayUtils;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublishHouseActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Single source of form state. In edit mode loadEditData replaces it, so it must not be cached
     * elsewhere before bindModel runs.
     */
    private PublishHouseModelDB houseModel;
    /**
     * Runs evaluateTask on the main thread so that a new FlagHolder event can cancel a pending
     * evaluation before it starts.
     */
    private Handler handler = new Handler();
    private Runnable evaluateTask;
    private ActivityPublishHouseDbBinding binding;
    private HousingPicAdapter picAdapter;
    /**
     * Type-1 tile that opens the image selector. It is always kept at the end of the photo list
     * and is matched by reference in filterPics, so it must be the same object for the activity's
     * lifetime.
     */
    private HousingPic addPicPlaceholder;
    private User user;
    /**
     * Blocks a second submit while the evaluate, upload and publish chain is in flight. It is set
     * only by requestEvaluate(true).
     */
    private boolean submitting;
    private Disposable uploadDisposable;
    private boolean switchOn = false;
    /**
     * Grid position of the photo the user tapped to replace. replacePic reads it when the
     * single-image selector returns.
     */
    private int clickedPicPosition = -1;
    /**
     * Remote URL or local path of the chosen room-type picture. It is also handed to the room-type
     * chooser as the current choice.
     */
    private String roomTypePicUrl = "";
    private RecyclerView picRecyclerView;
    private ImageView roomTypePicView;
    /**
     * -1 means create mode. Any other value is the estate being edited, as checked by isEditMode.
     */
    private int estateId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Without a user, or when the user has no store info, the page sends them to fill in
        // company details and closes. The early return skips initData and the EventBus
        // registration.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_publish_house_db);
        user = DRApplication.getInstance().getCurrentUser();
        if (user == null || !user.hasStoreInfo()) {
            FillCompanyInfoActivity.goToPage(this);
            finish();
            return;
        }
        initData();
        CrashReport.setUserSceneTag(this, 46863);
        EventBus.getDefault().register(this);
    }

    private void initData() {
        // The intent carries no extra when launchActivity was called without an id or with 0, so
        // the default -1 selects create mode.
        estateId = getIntent().getIntExtra("EXTRA_ESTATEID", -1);
        houseModel = new PublishHouseModelDB();
        // Integer.parseInt throws NumberFormatException if the user's city id is not numeric.
        houseModel.setCityId(Integer.parseInt(user.getCityId()));
        // Type 1 marks the add tile and type 2 marks a real photo. The tap handler and the
        // counting logic below rely on that distinction.
        addPicPlaceholder = new HousingPic(1, "2131492892");
        // In edit mode, binding and listeners wait until the server data has replaced houseModel.
        // This keeps clicks from acting on the empty model.
        if (isEditMode()) {
            loadEditData();
        } else {
            houseModel.getHousePics().add(addPicPlaceholder);
            bindModel();
            bindListeners();
        }

    }

    private void loadEditData() {
        showDefaultLoading();
        // On failure only a toast is shown, and no listeners are bound, so the form stays inert.
        EstateController.getPublishInfo(houseModel.getCityId(), estateId, PublishReceiveModel.class)
                .subscribe(new BaseObserver<PublishReceiveModel>() {
                    @Override
                    public void onFailure(String msg, int status) {
                        hideLoading();
                        ToastUtils.showShortToast(msg);
                    }

                    @Override
                    public void onData(PublishReceiveModel model) {
                        hideLoading();
                        // The placeholder is appended after transformToDB so that the add tile
                        // follows the loaded photos.
                        houseModel = model.transformToDB();
                        houseModel.getHousePics().add(addPicPlaceholder);
                        bindModel();
                        bindListeners();
                    }
                });
    }

    private boolean isEditMode() {
        return estateId != -1;
    }

    private void bindModel() {
        binding.setModel(houseModel);
        // The room-type delete icon is shown only when a room-type picture URL already exists, for
        // example one loaded in edit mode.
        binding.setIsHuXingDeleteVisible(StringUtils.isNotEmpty(houseModel.getEstateRoomTypePicUrl()));
        binding.setIsEdit(isEditMode());
        // pubType 1 means the switch is on. The onClick toggle writes 1 or 0 back.
        switchOn = houseModel.pubType == 1;
        binding.ivSwitcher.setSelected(switchOn);
        // The room-type image and the photo grid live inside included layouts, so they are found
        // by id under each include instead of through the binding.
        roomTypePicView = (ImageView) binding.getRoot().findViewById(R.id.layout_add_house_type_pic).findViewById(R.id.iv_add_pic);
        ImageUtils.loadImage(this, houseModel.estateRoomTypePicUrl, R.mipmap.ic_house_add_pic, roomTypePicView);
        picRecyclerView = (RecyclerView) binding.getRoot().findViewById(R.id.layout_add_house_pic).findViewById(R.id.rv_add);
        initPicList();
    }

    private void initPicList() {
        picRecyclerView.setHasFixedSize(true);
        // Three-column grid. The adapter is built from the model's photo list, and every change to
        // that list below is followed by notifyDataSetChanged.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        picRecyclerView.setLayoutManager(gridLayoutManager);
        picAdapter = new HousingPicAdapter(this, (ArrayList<HousingPic>) houseModel.getHousePics());
        picAdapter.setOnItemClickListener((itemView, position) -> {
            if (itemView.getId() == R.id.iv_delete) {
                removePic(position);
            } else {
                // Tapping the add tile opens a multi-select for the free slots. Tapping a real
                // photo opens a single-select that replaces it.
                HousingPic pic = houseModel.getHousePics().get(position);
                if (pic.type == 1) {
                    // The list size includes the add tile, hence the +1. With 3 photos plus the
                    // tile, size is 4, so 8 - 4 + 1 = 5 more can be picked.
                    int canChooseCount = 8 - houseModel.getHousePics().size() + 1;
                    if (canChooseCount <= 0) {
                        ToastUtils.showShortToast("最多只能上传8张图片");
                    } else {
                        openImageSelector(canChooseCount, 20002);
                    }
                } else {
                    // Remembered so onActivityResult for request 20003 knows which photo to
                    // overwrite.
                    clickedPicPosition = position;

                    openImageSelector(1, 20003);
                }
            }
        });
        picRecyclerView.setAdapter(picAdapter);
    }

    private void removePic(int position) {
        List<HousingPic> housePics = houseModel.getHousePics();
        // After removal the add tile is re-added if it was missing. That happens when the grid was
        // full: for example, 8 photos with no tile become 7 photos plus the tile.
        housePics.remove(position);
        if (!housePics.contains(addPicPlaceholder)) {
            housePics.add(addPicPlaceholder);
        }
        // A list holding only the add tile means no real photo is left, so hasHousePic becomes
        // false.
        if (housePics.size() == 1 && housePics.get(0).type == 1) {
            houseModel.setHasHousePic(false);
        } else {
            houseModel.setHasHousePic(true);
        }
        picAdapter.notifyDataSetChanged();
    }

    private void clearRoomTypePic() {
        houseModel.setEstateRoomTypePicUrl("");
        // Id 0 and an empty URL together mean no room-type picture. validateInput then rejects
        // apartment listings, and publishWithCloud skips the room-type upload.
        houseModel.setEstateRoomTypePicId(0);
        roomTypePicUrl = "";
        binding.setIsHuXingDeleteVisible(false);
        ImageUtils.loadImage(this, "", R.mipmap.ic_house_add_pic, roomTypePicView);
    }

    private void bindListeners() {
        binding.setHouseTypeListener(new PublishHouseFirstClickListener(this));
        binding.setHousePicListener(new PublishHouseSecondClickListener(this));
        binding.setListener(this);
        binding.setHuXingDeleteListener(this);
    }

    final void onHouseTypeClick(View v) {
        // Room-type pictures are looked up by estate and room count, so both must be chosen first.
        // -1 for shi means no room count has been picked.
        if (TextUtils.isEmpty(houseModel.getCellName())) {
            ToastUtils.showShortToast("请先选择小区");
        } else if (houseModel.getShi() == -1) {
            ToastUtils.showShortToast("请先选择户型");
        } else {
            requestHouseTypePics();
        }
    }

    final void onAddHousePicClick(View v) {
        // This offers only the slots left under the 8-photo limit.
        int canChooseCount = 8 - filterPics(houseModel.getHousePics()).size();
        if (canChooseCount <= 0) {
            ToastUtils.showShortToast("最多只能上传8张图片");
        } else {
            openImageSelector(canChooseCount, 20002);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Rapid repeat taps that debounceClick rejects are ignored.
        if (!debounceClick()) return;
        switch (v.getId()) {
            case R.id.tv_cell_name:
                // Each request code below is matched in onActivityResult, which copies the picked
                // value into houseModel.
                SearchActivity.launchActivity(PublishHouseActivity.this, 1, user.getCityId(), 20001);
                break;
            case R.id.tv_property:
                openPopForResult(6, 20004);
                break;
            case R.id.tv_house_type:
                openPopForResult(7, 20005);
                break;
            case R.id.tv_direction:
                openPopForResult(8, 20006);
                break;
            case R.id.tv_years:
                openPopForResult(10, 20007);
                break;
            case R.id.tv_apartment_form:
                openPopForResult(20, 20019);
                break;
            case R.id.tv_cottage_form:
                openPopForResult(21, 20020);
                break;
            case R.id.tv_apartment_property:
                openPopForResult(22, 20021);
                break;
            case R.id.tv_scene:
                openPopForResult(16, 20016);
                break;
            case R.id.tv_has_key:
                openPopForResult(15, 20015);
                break;
            case R.id.iv_delete:
                clearRoomTypePic();
                break;
            case R.id.iv_switcher:
                // Toggles between publish type 1 (switch on) and 0 (switch off).
                switchOn = !switchOn;
                v.setSelected(switchOn);
                houseModel.setPubType(switchOn ? 1 : 0);
                break;
            case R.id.ll_confirm:
                // Loading is shown before validation and hidden again only when validation fails.
                // On success it stays up through requestEvaluate, the upload and publish, and is
                // hidden by whichever step ends the chain.
                showDefaultLoading();
                if (validateInput()) {
                    requestEvaluate(true);
                } else {
                    hideLoading();
                }
                break;
            case R.id.apartment_building_unit:
            case R.id.cottage_building_unit:
                showUnitPopup(v);
                break;
        }
    }

    private void showUnitPopup(View unit) {
        // The picked unit's value and label are written straight into the model.
        UnitCheckPopupWindow popup = new UnitCheckPopupWindow(this, (it) -> {
            houseModel.buildingUnit = it.value;
            houseModel.setBuildingUnitDesc(it.label);
        });
        // 35dp wide, shown 20dp above the normal drop-down position so that it overlaps the
        // anchor.
        popup.setWidth(DisplayUtils.dip2px(unit.getContext(), 35));
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(false);
        popup.setFocusable(true);
        int offsetY = -DisplayUtils.dip2px(unit.getContext(), 20);
        popup.showAsDropDown(unit, 0, offsetY);
        // The same show call is reported to the VdsAgent only when isRightClass matches this
        // popup's class and signature.
        if (VdsAgent.isRightClass("com/cytavio/pro/ui/page/publish/UnitCheckPopWindow", "showAsDropDown",
                "(Landroid/view/View;II)V", "android/widget/PopupWindow")) {
            VdsAgent.showAsDropDown(popup, unit, 0, offsetY);
        }
    }

    private void openPopForResult(int type, int requestCode) {
        PopActivity.goToPageForResult(PublishHouseActivity.this, type, requestCode);
    }

    /**
     * 请求户型图
     */
    private void requestHouseTypePics() {
        // On success each item is turned into a HousePic. Relative URLs are prefixed with an image
        // host path plus the user's city id, and those already starting with "http" are kept as
        // they are.
        EstateController.requestHouseTypePic(houseModel.getCellId() + "", user.getCityId(), houseModel.getShi(), HouseTypePicListModel.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<HouseTypePicListModel>() {
                    @Override
                    public void onFailure(String msg, int status) {
                        ToastUtils.showShortToast("暂无数据");
                    }

                    @Override
                    public void onData(HouseTypePicListModel model) {
                        List<PicItemModel> picItemModels = model.findList();
                        List<HousePic> housePics = new ArrayList<>();
                        for (PicItemModel picItemModel : picItemModels) {
                            housePics.add(picItemModel.toHousePic());
                        }
                        for (HousePic housePic : housePics) {
                            String oldUrl = housePic.url;
                            if (oldUrl.startsWith("http")) {
                                housePic.url = oldUrl;
                            } else {
                                housePic.url = "http://img.rooms.example/roomtypes/" + user.city_id + "/" + oldUrl;
                            }
                        }
                        // The current roomTypePicUrl is passed along. The choice comes back on
                        // request 20011 and is applied by applyRoomTypePic.
                        PopActivity.goToPageForChoiceHouseStyle(PublishHouseActivity.this, (ArrayList<HousePic>) housePics, roomTypePicUrl, 20011);
                    }
                });
    }

    private void openImageSelector(int maxNum, int requestCode) {
        // The camera is offered, and up to maxNum images can be picked. The result list arrives
        // under "select_result".
        MultiImageSelector.create().showCamera(true).count(maxNum).multi().start(this, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers change nothing.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 20001:
                Houses house = (Houses) data.getSerializableExtra("extra_data");
                houseModel.setCellName(house.housename);
                houseModel.setCellId(house.houseid);
                break;
            case 20004:
                KeyToValuePair pair = (KeyToValuePair) data.getSerializableExtra("extra_data");
                // A key of 0 from the property picker is stored as 2, so attributeType is never 0
                // after a pick. validateInput treats any value other than 1 as an apartment.
                if (pair.key == 0) {
                    pair.key = 2;
                }
                houseModel.setAttribute(pair.value);
                houseModel.setAttributeType(pair.key);
                break;
            case 20006:
                pair = (KeyToValuePair) data.getSerializableExtra("extra_data");
                houseModel.setDirectionType(pair.key);
                houseModel.setDirection(pair.value);
                break;
            case 20007:
                pair = (KeyToValuePair) data.getSerializableExtra("extra_data");
                if (pair != null) {
                    houseModel.setYears(pair.value);
                    houseModel.setYearType(pair.key);
                }
                break;
            case 20005:
                // The room-type picker returns room, hall and bathroom counts as three separate
                // pairs. The counts are stored as keys and read later by onHouseTypeClick and
                // validateInput.
                KeyToValuePair pairShi = (KeyToValuePair) data.getSerializableExtra("extra_data_shi");
                KeyToValuePair pairTing = (KeyToValuePair) data.getSerializableExtra("extra_data_ting");
                KeyToValuePair pairWei = (KeyToValuePair) data.getSerializableExtra("extra_data_wei");
                houseModel.setTing(pairTing.key);
                houseModel.setShi(pairShi.key);
                houseModel.setWei(pairWei.key);
                break;
            case 20019:
                pair = (KeyToValuePair) data.getSerializableExtra("extra_data");
                if (pair != null) {
                    houseModel.setBuildingArchitectureForm(pair.key);
                    houseModel.setArchitectureFormDes(pair.value);
                }
                break;
            case 20020:
                pair = (KeyToValuePair) data.getSerializableExtra("extra_data");
                if (pair != null) {
                    houseModel.setVilladomBuildingPorpertyDes(pair.value);
                    houseModel.setVilladomBuildingPorperty(pair.key);
                }
                break;
            case 20021:
                pair = (KeyToValuePair) data.getSerializableExtra("extra_data");
                if (pair != null) {
                    houseModel.setBuildingProperty(pair.key);
                    houseModel.setBuildingPorpertyDes(pair.value);
                }
                break;
            case 20016:
                pair = (KeyToValuePair) data.getSerializableExtra("extra_data");
                houseModel.setSceneType(pair.key);
                houseModel.setScene(pair.value);
                break;
            case 20015:
                pair = (KeyToValuePair) data.getSerializableExtra("extra_data");
                houseModel.setHasKeyType(pair.key);
                houseModel.setHasKey(pair.value);
                break;
            case 20017:
                pair = (KeyToValuePair) data.getSerializableExtra("extra_data");
                houseModel.setFloorStatusType(pair.key);
                houseModel.setFloorStatus(pair.value);
                break;
            case 20011:
                // The room-type chooser may return OK without data, and that case is ignored.
                if (data == null) {
                    return;
                }
                HousePic housePic = (HousePic) data.getSerializableExtra("extra_data");
                applyRoomTypePic(housePic);
                break;
            case 20002:
                ArrayList<String> addResult = data.getStringArrayListExtra("select_result");
                addPics(addResult);
                break;
            case 20003:
                ArrayList<String> replaceResult = data.getStringArrayListExtra("select_result");
                replacePic(replaceResult);
                break;
        }
    }


    private void applyRoomTypePic(HousePic housePic) {
        if (housePic == null) return;
        // A remote URL takes precedence. localUrl is used only when url is null, which lets a
        // locally chosen file still be shown and later uploaded.
        if (housePic.url != null) {
            roomTypePicUrl = housePic.url;
        } else {
            roomTypePicUrl = housePic.localUrl;
        }
        binding.setIsHuXingDeleteVisible(true);
        houseModel.setEstateRoomTypePicUrl(roomTypePicUrl);
        houseModel.setEstateRoomTypePicId(housePic.pic_id);
        ImageUtils.loadImage(this, roomTypePicUrl, R.mipmap.ic_house_add_pic, roomTypePicView);
    }


    private void addPics(ArrayList<String> paths) {
        // New picks are type 2 and are inserted just before the add tile so it stays last. With 6
        // photos plus the tile and 2 picks, the list becomes 8 photos plus the tile.
        ArrayList<HousingPic> addList = new ArrayList<>();
        List<HousingPic> housePics = houseModel.getHousePics();

        if (paths == null || paths.size() <= 0) {
            return;
        }

        for (String path : paths) {
            addList.add(new HousingPic(2, path));
        }
        if (housePics.contains(addPicPlaceholder)) {
            int index = housePics.indexOf(addPicPlaceholder);
            housePics.addAll(index, addList);
        } else {
            housePics.addAll(addList);
        }

        // More than 8 entries means the photos fill every slot. In the example above the size is
        // 9, so the tile is dropped and the grid shows exactly 8 photos.
        if (housePics.size() > 8) {
            housePics.remove(addPicPlaceholder);
        }
        if (addList.size() == 1 && addList.get(0).type == 1) {
            houseModel.setHasHousePic(false);
        } else {
            houseModel.setHasHousePic(true);
        }
        picAdapter.notifyDataSetChanged();
    }

    private void replacePic(ArrayList<String> paths) {
        if (paths == null || paths.size() <= 0) {
            return;
        }
        // Only the first selected path is used, since the replace selector was opened with a count
        // of 1.
        String path = paths.get(0);
        HousingPic pic = houseModel.getHousePics().get(clickedPicPosition);
        if (pic != null) {
            // The existing entry is mutated in place so its grid position is kept. Setting type 2
            // also turns it into a real photo.
            houseModel.getHousePics().get(clickedPicPosition).type = 2;
            houseModel.getHousePics().get(clickedPicPosition).path = path;
            picAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void evaluatePrice(FlagHolder holder) {
        // Each event cancels any task still pending and posts a new one with zero delay. Events
        // that arrive in the same main-thread turn therefore collapse into a single evaluation.
        handler.removeCallbacks(evaluateTask);
        evaluateTask = () -> {
            // The holder's flag is read when the task runs, not when the event arrives.
            if (!holder.getFlag())
                return;
            // Attribute type 1 (villa in validateInput) needs only estate, area and attribute.
            // Other types also need floor, total floors and hall count before asking for a price.
            if (houseModel.getAttributeType() == 1) {
                if (allNotEmpty(houseModel.getCellName(), houseModel.getArea(), houseModel.getAttribute())) {
                    // Passing false only refreshes the displayed price; nothing is uploaded.
                    requestEvaluate(false);
                }
            } else {
                if (allNotEmpty(houseModel.getCellName(), houseModel.floor, houseModel.totalFloors, houseModel.getArea(), houseModel.getTing() + "", houseModel.getAttribute())) {
                    requestEvaluate(false);
                }
            }
        };
        handler.postDelayed(evaluateTask, 0);
    }

    /**
     * Returns false as soon as any argument is null or empty. An empty argument list returns true.
     */
    private boolean allNotEmpty(String... args) {
        for (String str : args) {
            if (TextUtils.isEmpty(str))
                return false;
        }
        return true;
    }

    private void requestEvaluate(boolean shouldUpload) {
        // Only a submit claims the submitting flag. A second submit while one is running returns
        // at once, while background evaluations still run.
        if (shouldUpload) {
            if (submitting) return;
            submitting = true;
        }
        EstateController.requestEvaluatePrice(new EvaluateRequestModel(houseModel), EvaluatePriceModel.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<EvaluatePriceModel>() {
                    @Override
                    public void onFailure(String msg, int status) {
                        ToastUtils.showShortToast("网络异常, 估价失败");
                        // A failed evaluation clears the price. Only a submit ends here, so the
                        // flag and loading are reset only in that case.
                        houseModel.setEvaluatedPrice("");
                        if (shouldUpload) {
                            hideLoading();
                            submitting = false;
                        }
                    }

                    @Override
                    public void onData(EvaluatePriceModel model) {
                        String lastPrice = houseModel.getEvaluatedPrice();
                        String price;
                        int priceInt = model.getEvaluationPrice();
                        // A price of 0 means no estimate for this estate. Other values are shown
                        // in units of ten thousand using integer division, so 1,234,567 becomes
                        // "123万".
                        if (priceInt == 0) {
                            price = "该小区暂无估价";
                        } else {
                            price = priceInt / 10000 + "万";
                        }
                        houseModel.setEvaluatedPrice(price);
                        if (shouldUpload) {
                            // On submit the user is told the price only when it differs from the
                            // one already shown, and the upload then continues.
                            if (!lastPrice.equals(price)) {
                                ToastUtils.showShortToast(priceInt == 0 ? "该小区暂无估价" : ("估价助手评估该房售价为: " + priceInt / 10000 + "万"));
                            }
                            uploadToAliCloud();
                        } else if (!submitting) {
                            hideLoading();
                        }
                    }
                });
    }

    /**
     * Checks run in a fixed order. The first failure shows its toast and stops, so the user fixes
     * one field at a time.
     */
    private boolean validateInput() {
        //公共部分
        if (!checkNotEmpty(houseModel.getCellName(), "请输入小区!")) return false;
        if (!checkNotEmpty(houseModel.getAttribute(), "请输入属性!")) return false;
        if (!checkDesc()) return false;
        if (!checkPrice()) return false;
        // Any attribute type other than 1 follows the apartment rules. Type 1 follows the villa
        // rules.
        if (houseModel.getAttributeType() != 1) {
//公寓
            if (!checkNotEmpty(houseModel.building, "请输入楼栋号")) return false;
            if (!checkNotEmpty(houseModel.buildingPorpertyDes, "请输入公寓属性")) return false;
            if (!checkNotEmpty(houseModel.architectureFormDes, "请选择公寓形态")) return false;
            if (!checkNumberRange(houseModel.floor, "楼层")) return false;
            if (!checkNumberRange(houseModel.totalFloors, "总楼层")) return false;
            if (!checkFloors()) return false;
            if (!checkNotEmpty(houseModel.getDirection(), "请选择朝向")) return false;
            if (!checkNotEmpty(houseModel.getScene(), "请输入景观!")) return false;
            if (!checkNotEmpty(houseModel.getHasKey(), "请输入是否有钥匙!")) return false;
            if (!checkNotEmpty(houseModel.estateRoomTypePicUrl, "请选择房型图")) return false;
            // A room layout of all zeros counts as no layout chosen.
            if (houseModel.getTing() == 0 && houseModel.getShi() == 0 && houseModel.getWei() == 0) {
                ToastUtils.showShortToast("请选择户型");
                return false;
            }
            // For example, floor 12 with total floors 10 is rejected. Both strings already passed
            // checkNumberRange, so they parse.
            if (Integer.parseInt(houseModel.floor) > Integer.parseInt(houseModel.totalFloors)) {
                ToastUtils.showShortToast("楼层不能大于总楼层");
                return false;
            }
        } else {
//别墅
            if (!checkNotEmpty(houseModel.cottageBuilding, "请输入楼栋号")) return false;
            if (!checkNotZero(houseModel.villadomBuildingPorperty, "请选择别墅建筑形态")) return false;
            if (!checkNumberRange(houseModel.floorsBelowGround, "别墅地下层数")) return false;
            if (!checkNumberRange(houseModel.floorsAboveGround, "别墅地上层数")) return false;
        }

        if (!checkNotEmpty(houseModel.getArea(), "请输入面积!")) return false;
        if (!checkNotEmpty(houseModel.getYears(), "请选择持有年限!")) return false;

        if (!checkNotEmpty(houseModel.getMyPrice(), "请输入自己的报价!")) return false;
        if (!checkPics()) return false;

        return true;
    }

    private boolean checkFloors() {
        String floor = houseModel.floor;
        String totalFloors = houseModel.totalFloors;
        // Both values must be present and non-zero. checkNumberRange has already ruled out empty,
        // negative and over-99 input.
        if (StringUtils.isNotEmpty(floor) && Integer.parseInt(floor) != 0
                && StringUtils.isNotEmpty(totalFloors) && Integer.valueOf(totalFloors) != 0) {
            return true;
        }
        ToastUtils.showShortToast("楼层不能为空");
        return false;
    }

    private boolean checkPrice() {
        String myPrice = houseModel.getMyPrice();
        // Double.parseDouble throws NumberFormatException on non-numeric text.
        if (StringUtils.isNotEmpty(myPrice) && Double.parseDouble(myPrice) != 0) {
            return true;
        }
        ToastUtils.showShortToast("报价不能为空");
        return false;
    }

    private boolean checkNotEmpty(String str, String message) {
        if (StringUtils.isEmpty(str)) {
            ToastUtils.showShortToast(message);
            return false;
        }
        return true;
    }

    /**
     * Accepts whole numbers from 0 to 99 inclusive. Integer.parseInt throws NumberFormatException
     * on non-numeric text.
     */
    private boolean checkNumberRange(String str, String type) {
        if (StringUtils.isEmpty(str)) {
            ToastUtils.showShortToast(type + "不得为空");
            return false;
        } else {
            int value = Integer.parseInt(str);
            if (value < 0) {
                ToastUtils.showShortToast(type + "不得小于零");
                return false;
            } else if (value > 99) {
                ToastUtils.showShortToast(type + "不得大于99");
                return false;
            }
        }
        return true;
    }

    private boolean checkNotZero(int value, String message) {
        if (value == 0) {
            ToastUtils.showShortToast(message);
            return false;
        }
        return true;
    }

    private boolean checkDesc() {
        if (StringUtils.isEmpty(houseModel.desc)) {
            ToastUtils.showShortToast("房源自评不能为空");
            return false;
        } else if (houseModel.desc.length() < 20) {
            ToastUtils.showShortToast("房源自评字数至少20字");
            return false;
        }
        return true;
    }


    private boolean checkPics() {
        // The add tile is excluded, so at least two real photos are needed.
        List<HousingPic> filteredPics = filterPics(houseModel.getHousePics());
        if (filteredPics.size() < 2) {
            ToastUtils.showShortToast("房源照片至少2张");
            return false;
        }
        return true;
    }

    private void uploadToAliCloud() {
        // Fetches upload credentials first. On success the model is converted into ALiCloudModel
        // by a Gson round trip before the images are uploaded.
        EstateController.uploadToAliCloud(AliCloudModel.class)
                .subscribe(new BaseObserver<AliCloudModel>() {
                    @Override
                    public void onFailure(String msg, int status) {
                        ToastUtils.showShortToast(msg);
                        hideLoading();
                        submitting = false;
                    }

                    @Override
                    public void onData(AliCloudModel model) {
                        ALiCloudModel cloudModel = ALiCloudModel.parseData(new Gson().toJson(model));
                        publishWithCloud(cloudModel);
                    }
                });
    }

    public void publishWithCloud(ALiCloudModel model) {
        // The room-type picture is uploaded only when a URL or path is set. Otherwise the house
        // photos go up alone and publish receives null for the room type.
        boolean hasXinType = StringUtils.isNotEmpty(houseModel.getEstateRoomTypePicUrl());
        // Real photo paths keep grid order. They are compressed under the "imgFYuan" tag and then
        // uploaded as one batch.
        Observable fyuanObservable = Observable.fromIterable(filterPics(houseModel.getHousePics()))
                .map(pic -> pic.path)
                .toList()
                .map(list ->
                        CompressUtil.compressImages(list, "imgFYuan"))
                .toObservable()
                .flatMap(list ->
                        new BatchUploader(getApplicationContext(), model, list).uploadAll());

        if (hasXinType) {
            Observable fxingObservable = Observable.just(houseModel.getEstateRoomTypePicUrl())
                    .toList()
                    .map(list -> CompressUtil.compressImages(list, "imgFXing"))
                    .toObservable()
                    .flatMap(list -> new BatchUploader(getApplicationContext(), model, list).uploadAll());
            // the room type picture comes first, followed by the house pictures
            uploadDisposable = Observable.concat(fxingObservable, fyuanObservable)
                    .toList()
                    .subscribe((Consumer<List>) list -> {
                        // The first emitted item comes from the room-type upload. It is split off,
                        // and the remaining items are the house photo URLs in order.
                        String remoteType = (String) list.get(0);
                        list.remove(0);
                        publish(list, remoteType, true);
                    }, e -> {
                        // Any compress or upload error ends the submit: the flag is reset, loading
                        // is hidden and a toast is shown.
                        submitting = false;
                        hideLoading();
                        ToastUtils.showShortToast("图片上传失败");
                    });
        } else {
            // Stored so onDestroy can dispose the upload if the page closes before it finishes.
            uploadDisposable = fyuanObservable.toList()
                    .subscribe((Consumer<List>) list -> publish(list, null, true), e -> {
                        submitting = false;
                        hideLoading();
                        ToastUtils.showShortToast("图片上传失败");
                    });
        }
    }

    /**
     * Compares by reference against the add tile and keeps the order of everything else.
     */
    private List<HousingPic> filterPics(List<HousingPic> original) {
        List<HousingPic> filtered = new ArrayList<>();
        for (HousingPic pic : original) {
            if (pic != addPicPlaceholder) {
                filtered.add(pic);
            }
        }
        return filtered;
    }

    private void publish(List<String> uploadedFyuanUrls, String uploadedFxingUrl, boolean deltaChange) {
        if (uploadedFyuanUrls != null) {
            // The uploaded photo URLs replace the model's picture list, and an uploaded room-type
            // URL replaces the local path. Only then is the model converted for sending.
            houseModel.setEstatePicUrl(uploadedFyuanUrls.toArray(new String[0]));
        }
        if (uploadedFxingUrl != null) {
            houseModel.setEstateRoomTypePicUrl(uploadedFxingUrl);
        }

        // Every caller here passes true, so both picture-changed markers are always sent as 1.
        if (deltaChange) {
            houseModel.estatePicChange = 1;
            houseModel.estateRoomChange = 1;
        }
        // The city id is taken again from the current user before sending, which overrides any
        // value loaded in edit mode.
        houseModel.setCityId(Integer.parseInt(user.getCityId()));
        // Edit mode calls modify with the same payload; create mode calls upload. Both success
        // paths post the same three EventBus messages and return RESULT_OK.
        if (isEditMode()) {
            EstateController.modifyPublishInfo(houseModel.toPublishHouseUploadModel().toMap(), DrSuccessModel.class).subscribe(new BaseObserver<DrSuccessModel>() {
                @Override
                public void onFailure(String msg, int status) {
                    hideLoading();
                    ToastUtils.showShortToast(msg);
                    submitting = false;
                }

                @Override
                public void onData(DrSuccessModel model) {
                    submitting = false;
                    hideLoading();
                    ToastUtils.showLongToast("发布成功!");
                    EventBus.getDefault().post(new HouseServiceModule());
                    EventBus.getDefault().post(new UpdateTypeIdsMsg(3));
                    EventBus.getDefault().post(new PublishHouseMsg(100));
                    setResult(RESULT_OK);
                    finish();
                }
            });
        } else {
            EstateController.uploadPublishHouseData(houseModel.toPublishHouseUploadModel().toMap(), DrSuccessModel.class).subscribe(new BaseObserver<DrSuccessModel>() {
                @Override
                public void onFailure(String msg, int status) {
                    hideLoading();
                    submitting = false;
                    ToastUtils.showShortToast(msg);
                }

                @Override
                public void onData(DrSuccessModel model) {
                    hideLoading();
                    submitting = false;
                    ToastUtils.showLongToast("发布成功!");
                    EventBus.getDefault().post(new HouseServiceModule());
                    EventBus.getDefault().post(new UpdateTypeIdsMsg(3));
                    EventBus.getDefault().post(new PublishHouseMsg(100));
                    setResult(RESULT_OK);
                    finish();
                }
            });
        }
    }

    @Override
    protected long getLoadingDelay() {
        return 0;
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the image upload chain, so its callbacks do not run against a destroyed
        // activity.
        if (uploadDisposable != null) {
            uploadDisposable.dispose();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public static void launchActivity(Context context) {
        context.startActivity(new Intent(context, PublishHouseActivity.class));
    }

    public static void launchActivity(Context context, int estateId) {
        Intent intent = new Intent(context, PublishHouseActivity.class);
        // An id of 0 is not put in the intent, so the page opens in create mode with estateId -1.
        if (0 != estateId) {
            intent.putExtra("EXTRA_ESTATEID", estateId);
        }
        context.startActivity(intent);
    }
}
