/*
 * Screen for entering a property listing and publishing it. onCreate binds a HouseForm to the
 * data-binding layout, wires the click handlers and registers with EventBus. Picker screens
 * started for result write their choices back into the form in onActivityResult, each keyed by a
 * request code from 20001 to 20011. Price-input events are debounced and, once the needed fields
 * are filled, trigger a valuation request. Confirming validates the form, fetches cloud upload
 * credentials, compresses and uploads the listing photos and then any local floor-plan image, and
 * finally posts the form data and closes. The form's picture list is shared with the grid adapter,
 * so every edit to it is followed by notifyDataSetChanged.
 */
package com.cytavio.pro.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.cytavio.pro.R;
import com.cytavio.pro.adapter.PicAdapter;
import com.cytavio.pro.app.CytaVioProApp;
import com.cytavio.pro.data.callback.DataCallback2;
import com.cytavio.pro.databinding.ActivityPublishHouseDbBinding;
import com.cytavio.pro.entity.ALiCloud;
import com.cytavio.pro.entity.HouseData;
import com.cytavio.pro.entity.HousePic;
import com.cytavio.pro.entity.HouseProperty;
import com.cytavio.pro.entity.Houses;
import com.cytavio.pro.entity.HousingPic;
import com.cytavio.pro.entity.User;
import com.cytavio.pro.manager.UserInfoManager;
import com.cytavio.pro.net.controller.EstateController;
import com.cytavio.pro.ui.activity.usercenter.FillCompanyInfoActivity;
import com.cytavio.pro.ui.activity.usercenter.UserInfoActivity;
import com.cytavio.pro.ui.base.BaseActivity;
import com.cytavio.pro.ui.page.bean.DrSuccessModel;
import com.cytavio.pro.ui.page.house.AliCloudModel;
import com.cytavio.pro.ui.page.house.EvaluatePriceModel;
import com.cytavio.pro.ui.page.house.HouseForm;
import com.cytavio.pro.ui.page.house.HouseTypePicListModel;
import com.cytavio.pro.ui.page.house.ImageUploader;
import com.cytavio.pro.ui.page.house.PicItemModel;
import com.cytavio.pro.ui.page.house.PriceInputEvent;
import com.cytavio.pro.ui.view.SpaceItemDecoration;
import com.cytavio.pro.util.AndroidUtils;
import com.cytavio.pro.util.ToastUtils;
import com.cytavio.pro.utils.FileUtils;
import com.cytavio.pro.utils.ImageUtils;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import docrabpro.multi_image_selector.MultiImageSelectorActivity;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Also acts as the click listener for the bound layout, which hands it to the binding in
 * bindListeners; onClick routes the field ids to pickers or to publishing.
 */
public class PublishHouseActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Main-thread handler and the single pending runnable that evaluatePrice uses to debounce
     * valuation requests.
     */
    private Handler evaluateHandler = new Handler();
    private Runnable evaluateRunnable;

    private RecyclerView picRecyclerView;
    /**
     * Local copy of the toggle state; each iv_switcher click flips it and writes it into the form
     * as 1 or 0.
     */
    private boolean switchOn = false;

    private HouseForm houseForm;


    private PicAdapter picAdapter;

    private User user;

    //选中的图片是第几个
    private int selectedPicIndex = -1;
    //户型图
    private String typeImageUrl = "";
    private ActivityPublishHouseDbBinding binding;
    /**
     * Posts the compression runnable after a picker result; onDestroy removes any callback still
     * pending on it.
     */
    private Handler pickHandler = new Handler();
    /**
     * The "add picture" tile at the end of the grid; withoutDefaultPic finds it by reference, and
     * addSelectedPics uses contains and indexOf on it.
     */
    private HousingPic defaultAddPic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_publish_house_db);
        houseForm = new HouseForm();
        // Runs before initViews, so the community id seeded from the user's city is already in the
        // form when it is bound to the layout.
        loadUserInfo();
        initViews();
        //绑定监听事件
        bindListeners();

        // Pairs with unregister in onDestroy; this registration is what lets evaluatePrice receive
        // PriceInputEvents.
        EventBus.getDefault().register(this);
    }

    private void loadUserInfo() {
        // A user without store info is sent to fill in company details and this screen is
        // finished; finish() only schedules the close, so the code below still runs in that case.
        User tmpUser = CytaVioProApp.getInstance().getUser();
        if (tmpUser != null && !tmpUser.hasStoreInfo()) {//没有填写公司账号
            FillCompanyInfoActivity.goToPage(this);
            finish();
        }
        // The city id is parsed as an integer; a non-numeric id throws NumberFormatException, and
        // a null one leaves the community id unset.
        user = UserInfoManager.getInstance().getUser();
        if (user.getCityId() != null) {
            houseForm.setCommunityId(Integer.parseInt(user.getCityId()));
        }
    }

    /**
     * Called by DismissAndExitListener; the dialog is dismissed before the activity finishes.
     */
    void dismissAndExit(Dialog dialog, View view) {
        dialog.dismiss();
        finish();
    }

    /**
     * Called by DismissAndOpenUserInfoListener; this screen stays on the back stack beneath the
     * user-info screen.
     */
    void dismissAndOpenUserInfo(Dialog dialog, View view) {
        dialog.dismiss();
        UserInfoActivity.launchActivity(this);
    }

    private void initViews() {
        binding.setHouseForm(houseForm);

        // The picture grid sits inside an included layout, so its RecyclerView is looked up
        // through that container rather than through the binding.
        View addPicLayout = binding.getRoot().findViewById(R.id.layout_add_house_pic);
        picRecyclerView = (RecyclerView) addPicLayout.findViewById(R.id.rv_add);

        initPicGrid();
    }

    /**
     * 初始化九宫格
     */
    private void initPicGrid() {
        // The add tile has type 1 and stores the drawable resource id as a string path; type 1 is
        // what onPicItemClick checks to open the multi-select picker.
        defaultAddPic = new HousingPic(1, "" + R.mipmap.ic_house_add_pic);
        houseForm.getPics().add(defaultAddPic);

        picRecyclerView.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        picRecyclerView.setLayoutManager(gridLayoutManager);
        // The adapter gets the form's own list object, so later edits to houseForm.getPics()
        // appear after notifyDataSetChanged.
        picAdapter = new PicAdapter(this, (ArrayList)houseForm.getPics());
        picAdapter.setOnItemClickListener((v, position) -> {
            onPicItemClick(v, position);
        });

        picRecyclerView.setAdapter(picAdapter);
        picRecyclerView.addItemDecoration(new SpaceItemDecoration(AndroidUtils.dip2px(this, 5)));


    }

    /**
     * Tapping the add tile opens a picker for the free slots out of five: with two photos plus the
     * tile the list holds 3 entries, so the limit is 5 - 3 + 1 = 3. Tapping a photo saves its
     * index and opens a single-pick picker whose result replaces that photo's path.
     */
    void onPicItemClick(View v, int position) {
        if (((HousingPic)houseForm.getPics().get(position)).type == 1) {
            startImageSelector(5 - houseForm.getPics().size() + 1, 20002);
        } else {
            selectedPicIndex = position;
            startImageSelector(1, 20003);
        }
    }

    /**
     * Each listener records the click with the analytics agent before delegating; the generic
     * setOnClickListener sends the remaining ids to this activity's onClick.
     */
    private void bindListeners() {
        binding.setHouseTypeClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onHouseTypeClick(v);
            }
        });

        binding.setAddPicClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onAddPicClick(v);
            }
        });

        binding.setOnClickListener(this);
    }

    /**
     * A floor-plan list needs both a chosen community and a house type; a houseTypeId of -1 counts
     * as not chosen.
     */
    void onHouseTypeClick(View v) {
        if (TextUtils.isEmpty(houseForm.getCommunityName())) {
            ToastUtils.showShortToast("请先选择小区");
        } else if (houseForm.getHouseTypeId() == -1) {
            ToastUtils.showShortToast("请先选择户型");
        } else {
            requestHouseTypePics();
        }
    }


    /**
     * The separate add-picture button always asks for up to five picks, whatever the grid already
     * holds.
     */
    void onAddPicClick(View v) {
        startImageSelector(5, 20002);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {

            case R.id.iv_switcher:
                // Flips the field, the view's selected look and the form value together so the
                // three stay in step.
                switchOn = !switchOn;
                v.setSelected(switchOn);
                houseForm.setSwitchState(switchOn ? 1 : 0);
                break;
            case R.id.tv_cell_name:
                // The community search returns under request code 20001, handled in
                // onActivityResult.
                SearchCommunityActivity.goToPage(this, 1, user.getCityId(), 20001);
                break;
            case R.id.tv_property:
                // The numeric argument picks which list PopActivity shows; each request code here
                // has a matching case in onActivityResult.
                PopActivity.goToPageForResult(this, 6, 20004);
                break;
            case R.id.tv_house_type:
                PopActivity.goToPageForResult(this, 7, 20005);
                break;
            case R.id.tv_direction:
                PopActivity.goToPageForResult(this, 8, 20006);
                break;
            case R.id.tv_years:
                PopActivity.goToPageForResult(this, 10, 20007);
                break;
            //确认并发布
            case R.id.ll_confirm:
                // Publishing starts only when validateForm passes; the upload chain then owns the
                // loading dialog.
                if (validateForm()) {
                    uploadImagesToAliCloud();
                }
                break;
        }
    }

    /**
     * 请求户型图
     */
    private void requestHouseTypePics() {
        // Community and city ids are sent as strings; the callbacks run on the main thread.
        EstateController.requestHouseTypePic(houseForm.getCommunityId() + "", user.getCityId() + "", houseForm.getHouseTypeId(), HouseTypePicListModel.class)
                         .b(Schedulers.io())
                         .a(AndroidSchedulers.mainThread())
                         .a(new DataCallback2<HouseTypePicListModel>() {
                             @Override
                             public void onError(String status, int code) {
                                 ToastUtils.showShortToast("暂无数据");
                             }

                             @Override
                             public void onSuccess(HouseTypePicListModel data) {
                                 // Each item is turned into a HousePic; names that do not start
                                 // with "http" are prefixed with a fixed image-host path that
                                 // includes the user's city_id, and full URLs are kept.
                                 List<PicItemModel> picItemModels = data.findList();
                                 List<HousePic> drHouseTypePicList = new ArrayList<>();
                                 for (PicItemModel model : picItemModels) {
                                     drHouseTypePicList.add(model.toHousePic());
                                 }
                                 for (HousePic pic : drHouseTypePicList) {
                                     String imageUrl = pic.url;
                                     if (imageUrl.startsWith("http")) {
                                         pic.url = imageUrl;
                                     } else {
                                         pic.url = "http://img.estate.example/roomtypes/" + user.city_id + "/" + imageUrl;
                                     }

                                 }

                                 // The current typeImageUrl is passed along with the list; the
                                 // choice comes back under request code 20011.
                                 PopActivity.goToPageForChoiceHouseStyle(PublishHouseActivity.this, (ArrayList<HousePic>)drHouseTypePicList, typeImageUrl, 20011);
                             }
                         });
    }

    /**
     * The picker returns the chosen file paths in the "select_result" extra, read in
     * onActivityResult.
     */
    private void startImageSelector(int maxCount, int requestCode) {
        Intent intent = new Intent(PublishHouseActivity.this,
                MultiImageSelectorActivity.class);
        // 是否显示调用相机拍照
        intent.putExtra("show_camera", true);
        // 最大图片选择数量
        intent.putExtra("max_select_count", maxCount);
        // 设置选择模式
        intent.putExtra("select_count_mode", 1);

        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers fall through, leaving the form unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //选择小区
                case 20001:
                    // houseid arrives as a string and is parsed; a non-numeric value throws
                    // NumberFormatException.
                    Houses houses = (Houses)data.getSerializableExtra("extra_data");
                    houseForm.setCommunityName(houses.housename);
                    houseForm.setCommunityId(Integer.parseInt(houses.houseid));
                    break;

                //添加图片之后的返回
                case 20002:
                    ArrayList<String> addedPaths = data.getStringArrayListExtra("select_result");
                    // New paths are inserted before the add tile; the compression lambda posted
                    // below is also kept in postedRunnable, so code 20003 and onDestroy refer to
                    // the same runnable.
                    addSelectedPics(addedPaths);

                    //执行压缩
                    pickHandler.postDelayed(postedRunnable = () -> {
                        compressPicsInBackground();
                    }, 0);
                    break;
                case 20003:
                    //替换图片
                    ArrayList<String> replacementPaths = data.getStringArrayListExtra("select_result");
                    replacePicPath(replacementPaths);

                    // Reposts the compression runnable stored by an earlier 20002 result.
                    pickHandler.postDelayed(postedRunnable, 0);
                    break;
                //物业类型
                case 20004:
                    HouseProperty housePropertyTypes = (HouseProperty)data.getSerializableExtra("extra_data");
                    // A property type of 0 is stored as 2.
                    if (housePropertyTypes.type == 0) {
                        housePropertyTypes.type = 2;
                    }

                    houseForm.setPropertyName(housePropertyTypes.name);
                    houseForm.setPropertyType(housePropertyTypes.type);
                    break;
                //室，厅
                case 20005:
                    // Room and hall choices come back as two separate extras; only their keys are
                    // stored, as counts.
                    HouseData roomData = (HouseData)data.getSerializableExtra("extra_data_shi");
                    HouseData hallData = (HouseData)data.getSerializableExtra("extra_data_ting");

                    houseForm.setHallCount(hallData.key);

                    houseForm.setRoomCount(roomData.key);

                    break;
                case 20006:
                    HouseData houseDirectionTypes = (HouseData)data.getSerializableExtra("extra_data");
                    // Both key and text are stored; validateForm checks the text.
                    houseForm.setDirectionKey(houseDirectionTypes.key);
                    houseForm.setDirection(houseDirectionTypes.data);

                    break;
                case 20007:
                    HouseData houseYearsTypes = (HouseData)data.getSerializableExtra("extra_data");
                    // Unlike the other picker cases, a missing extra here is tolerated and leaves
                    // the form unchanged.
                    if (houseYearsTypes != null) {
                        houseForm.setHoldYears(houseYearsTypes.data);
                        houseForm.setHoldYearsKey(houseYearsTypes.key);
                    }
                    break;
                case 20011:
                    if (data != null) {
                        HousePic typePic = (HousePic)data.getSerializableExtra("extra_data");
                        if (typePic != null) {
                            // A remote url takes priority over localUrl; a value without the
                            // "http" prefix later triggers the extra compress-and-upload step in
                            // uploadImagesToAliCloud.
                            if (typePic.url != null) {
                                typeImageUrl = typePic.url;
                            } else {
                                typeImageUrl = typePic.localUrl;
                            }
                            houseForm.setTypePicUrl(typeImageUrl);
                            houseForm.setTypePicId(typePic.pic_id);
                            View typePicLayout = binding.getRoot().findViewById(R.id.layout_add_house_type_pic);
                            // Shows the chosen plan in the floor-plan tile, with the add-picture
                            // drawable as the placeholder.
                            ImageUtils.loadImage(this, typeImageUrl, R.mipmap.ic_house_add_pic, (ImageView)typePicLayout.findViewById(R.id.iv_add_pic));
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Shared by the 20002 and 20003 results and by onDestroy, which removes it from pickHandler.
     */
    private Runnable postedRunnable;

    /**
     * The list without the add tile is built on the calling thread; compression with the
     * "image_1000_bg" tag then runs on a new thread, which writes its result into compressedPics.
     */
    void compressPicsInBackground() {
        final List<HousingPic> pics = withoutDefaultPic(houseForm.getPics());
        new Thread(() -> {
            compressedPics = compressPicList(pics, "image_1000_bg");
        }).start();
    }

    //压缩图片
    private List<HousingPic> compressedPics;

    /**
     * Same compression with the "image_1000" tag, run on the calling thread.
     */
    void compressPics() {
        compressedPics = compressPicList(withoutDefaultPic(houseForm.getPics()), "image_1000");
    }

    /**
     * 在后方添加新的图片
     * @param selectedPicPathList 图片path集合
     */
    private void addSelectedPics(ArrayList<String> selectedPicPathList) {
        // Example: four photos plus the add tile make five entries and the tile stays; adding one
        // more makes six, so the tile is removed and the grid is full.
        ArrayList<HousingPic> newItemList = new ArrayList<HousingPic>();
        List<HousingPic> originalList = houseForm.getPics();
        if (selectedPicPathList != null && selectedPicPathList.size() > 0) {
            for (String path : selectedPicPathList) {
                newItemList.add(new HousingPic(2, path));
            }
            // Inserting at the tile's index keeps it last; if it has already been removed the new
            // items are appended.
            if (originalList.contains(defaultAddPic)) {
                originalList.addAll(originalList.indexOf(defaultAddPic), newItemList);
            } else {
                originalList.addAll(newItemList);
            }
            if (originalList.size() > 5) {
                originalList.remove(defaultAddPic);
            }

            // Every new item has type 2, so hasPics becomes true whenever at least one path was
            // chosen; an empty or null result skips the whole block.
            if (newItemList.size() == 1 && newItemList.get(0).type == 1) {
                houseForm.setHasPics(false);
            } else {
                houseForm.setHasPics(true);
            }

            picAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 替换图片
     */
    private void replacePicPath(ArrayList<String> selectedPicPathList) {
        // Only the first returned path is used; selectedPicIndex is the position saved by
        // onPicItemClick.
        if (selectedPicPathList != null && selectedPicPathList.size() > 0) {
            String path = selectedPicPathList.get(0);
            //直接替换掉当前的图片
            if (houseForm.getPics().get(selectedPicIndex) != null) {
                houseForm.getPics().get(selectedPicIndex).path = path;
                picAdapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void evaluatePrice(PriceInputEvent event) {
        // Debounce on the main thread: any pending evaluation is cancelled and the latest event is
        // rescheduled one second later, so a burst of typing yields one request.
        evaluateHandler.removeCallbacks(evaluateRunnable);
        evaluateRunnable = ()-> {
            onPriceInputChanged(event);
        };
        evaluateHandler.postDelayed(evaluateRunnable, 1000);
    }

    void onPriceInputChanged(PriceInputEvent event) {
        // Property type 1 needs only community, area and property name; other types also need
        // floor, total floor and room count.
        if (event.shouldEvaluate()) {
            if (houseForm.getPropertyType() == 1) {
                evaluatePriceIfComplete(houseForm.getCommunityName(), houseForm.getArea(), houseForm.getPropertyName());
            } else {
                evaluatePriceIfComplete(houseForm.getCommunityName(), houseForm.getFloor(), houseForm.getTotalFloor(), houseForm.getArea(), houseForm.getRoomCount() + "", houseForm.getPropertyName());
            }
        }

    }

    /**
     * Returns without a request as soon as any argument is null or empty.
     */
    private void evaluatePriceIfComplete(String... params) {
        for (String param : params) {
            if (TextUtils.isEmpty(param)) {
                return;
            }
        }
        requestEvaluatePrice();

    }

    /**
     * 请求估价
     */
    private void requestEvaluatePrice() {
        // City id is parsed from the user each time; room count is sent as a string.
        EstateController.requestEvaluatePrice(houseForm.getCommunityId(),
                Integer.parseInt(user.getCityId()),
                houseForm.getFloor(),
                houseForm.getTotalFloor(),
                houseForm.getArea(),
                houseForm.getPropertyType(),
                houseForm.getRoomCount() + "",
                EvaluatePriceModel.class)
                        .b(Schedulers.io())
                        .a(AndroidSchedulers.mainThread())
                        .a(new DataCallback2<EvaluatePriceModel>() {
                            // Errors are ignored, so the previous estimate stays in the form.
                            @Override
                            public void onError(String status, int code) {
                            }

                            @Override
                            public void onSuccess(EvaluatePriceModel data) {
                                // The price is divided by 10000 with integer division before
                                // display, e.g. 2345678 becomes "234".
                                int evaluationPrice = data.getEvaluationPrice();
                                houseForm.setEvaluatePrice(evaluationPrice / 10000 + "");
                            }
                        });
    }

    //核实发布信息
    private boolean validateForm() {
        // Checks stop at the first missing field, showing its toast and returning false. Community
        // and property names are tested only against null, so empty strings pass those two, and
        // property type 1 skips the floor, room and direction checks.
        if (houseForm.getCommunityName() == null) {
            ToastUtils.showShortToast("请输入小区!");
        } else if (houseForm.getPropertyName() == null) {
            ToastUtils.showShortToast("请输入属性!");
        } else {
            if (houseForm.getPropertyType() != 1) {
                if (TextUtils.isEmpty(houseForm.getFloor())) {
                    ToastUtils.showShortToast("请输入楼层!");
                    return false;
                }

                if (TextUtils.isEmpty(houseForm.getTotalFloor())) {
                    ToastUtils.showShortToast("请输入总楼层!");
                    return false;
                }

                // This passes when the room count is nonzero or a house type has been chosen.
                if (houseForm.getRoomCount() != 0 || houseForm.getHouseTypeId() != -1) {
                } else {
                    ToastUtils.showShortToast("请选择户型");
                    return false;
                }
                if (TextUtils.isEmpty(houseForm.getDirection())) {
                    ToastUtils.showShortToast("请选择朝向");
                    return false;
                }
            }

            // Area, holding years, the fetched valuation and the user's own quote are required for
            // every property type.
            if (TextUtils.isEmpty(houseForm.getArea())) {
                ToastUtils.showShortToast("请输入面积!");
            } else if (TextUtils.isEmpty(houseForm.getHoldYears())) {
                ToastUtils.showShortToast("请选择持有年限!");
            } else if (TextUtils.isEmpty(houseForm.getEvaluatePrice())) {
                ToastUtils.showShortToast("请获取安居宝估价的价格");
            } else if (TextUtils.isEmpty(houseForm.getQuotedPrice())) {
                ToastUtils.showShortToast("请输入自己的报价!");
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 上传到阿里云资料
     */
    private void uploadImagesToAliCloud() {
        // The loading dialog stays up through the whole chain; the error callbacks and
        // publishHouse's callbacks dismiss it.
        showLoadingDialog();
        EstateController.uploadToAliCloud(AliCloudModel.class)
                         .b(Schedulers.io())
                         .a(AndroidSchedulers.mainThread())
                         .a(new DataCallback2<AliCloudModel>() {
                             @Override
                             public void onError(String status, int code) {
                                 dismissLoadingDialog();
                                 ToastUtils.showShortToast(status);
                             }

                             @Override
                             public void onSuccess(AliCloudModel data) {
                                 // The response is serialised back to JSON and parsed into
                                 // ALiCloud credentials, which both uploaders share.
                                 final ALiCloud aliCloud = ALiCloud.parseData(new Gson().toJson(data));

                                 // Photos minus the add tile are compressed here with the
                                 // "image_1000" tag; paths that already contain that tag are
                                 // passed through as they are.
                                 List<HousingPic> otherPics = compressPicList(withoutDefaultPic(houseForm.getPics()), "image_1000");

                                 ImageUploader imageUploader = new ImageUploader(PublishHouseActivity.this, aliCloud, otherPics, new ImageUploader.UploadCallback() {
                                     @Override
                                     public void onResult(int errorCode, List<String> pathList) {
                                         // Code 100 continues the chain and code 101 shows a
                                         // failure toast and closes the dialog; other codes do
                                         // nothing.
                                         if (errorCode == 100) {
                                             // A local floor plan (no "http" prefix) is compressed
                                             // with the "image_2000" tag and uploaded before
                                             // publishing; a remote or missing one publishes at
                                             // once with null.
                                             if (houseForm.getTypePicUrl() != null && !houseForm.getTypePicUrl().startsWith("http")) {/*本地户型图*/
                                                 HousingPic typePic = new HousingPic(0, houseForm.getTypePicUrl());
                                                 List<HousingPic> typePicList = compressPicList(Arrays.asList(typePic), "image_2000");

                                                 ImageUploader typePicUploader = new ImageUploader(PublishHouseActivity.this, aliCloud, typePicList, new ImageUploader.UploadCallback() {
                                                     @Override
                                                     public void onResult(int typePicErrorCode, List<String> typePath) {
                                                         if (typePicErrorCode == 100) {
                                                             // The first uploaded path becomes the floor-plan URL
                                                             // that publishHouse writes into the form.
                                                             publishHouse((ArrayList)pathList, typePath.get(0));
                                                         } else if (typePicErrorCode == 101) {
                                                             ToastUtils.showShortToast("房型图上传失败");
                                                             dismissLoadingDialog();
                                                         }
                                                     }
                                                 });
                                                 typePicUploader.start();
                                             } else {/*不是本地户型图*/
                                                 publishHouse((ArrayList)pathList, null/* online pic */);
                                             }

                                         } else if (errorCode == 101) {
                                             ToastUtils.showShortToast("房源图上传失败");

                                             //关闭加载框
                                             dismissLoadingDialog();
                                         }
                                     }
                                 });
                                 imageUploader.start();
                             }
                         });
    }

    /**
     * Each picture keeps its type and is compressed into the cache directory as tag + index +
     * ".jpg", e.g. tag "image_1000" at index 2 gives "image_10002.jpg". Any exception returns the
     * input list unchanged, dropping results compressed so far.
     */
    private List<HousingPic> compressPicList(List<HousingPic> imageList, String tag) {
        List<HousingPic> compressedPicList = new ArrayList<>();
        try {
            String imageCacheDirPath = FileUtils.createImageCacheDirPath();
            for (int i = 0; i < imageList.size(); i++) {
                HousingPic image = imageList.get(i);
                // A path already containing the tag is treated as already compressed and reused.
                if (!image.path.contains(tag)) {
                    String compressedPicPath = ImageUtils.compressImage(image.path, imageCacheDirPath + tag + i + ".jpg", 30);
                    compressedPicList.add(new HousingPic(image.type, compressedPicPath));
                } else {
                    compressedPicList.add(image);
                }
            }
            return compressedPicList;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            // 压缩失败时使用原图
        }
        return imageList;
    }
    /**
     * Compares by reference, so only the exact defaultAddPic object is left out; returns a new
     * list and does not change the input.
     */
    private List<HousingPic> withoutDefaultPic(List<HousingPic> picList) {
        List<HousingPic> tmpList = new ArrayList<>();
        for (HousingPic pic : picList) {
            if (pic != defaultAddPic) {
                tmpList.add(pic);
            }
        }
        return tmpList;
    }

    /**
     * Picture URLs replace the form's list only when given, and a non-null floor-plan URL replaces
     * the local one so the uploaded address is sent.
     */
    private void publishHouse(ArrayList<String> pathList/*图片集合*/, String localTypePicUrl) {
        if (pathList != null) {
            houseForm.setPicUrls(pathList.toArray(new String[]{}));
        } if (localTypePicUrl != null) {
            houseForm.setTypePicUrl(localTypePicUrl);
        }
        // City id is written right before sending, because the payload map is built from the form
        // at this point.
        houseForm.setCityId(Integer.parseInt(user.getCityId()));
        EstateController.uploadPublishHouseData(houseForm.getPublishData().toMap(), DrSuccessModel.class)
                         .b(Schedulers.io())
                         .a(AndroidSchedulers.mainThread())
                         .a(new DataCallback2<DrSuccessModel>() {
                             @Override
                             public void onError(String status, int code) {
                                 dismissLoadingDialog();
                                 ToastUtils.showShortToast(status);
                             }

                             @Override
                             public void onSuccess(DrSuccessModel data) {
                                 // On success the dialog closes, two EventBus events notify other
                                 // screens, RESULT_OK goes to the caller, and the screen finishes.
                                 dismissLoadingDialog();
                                 ToastUtils.showLongToast("发布成功!");
                                 EventBus.getDefault().post(new com.cytavio.pro.event.RefreshEvent(3));
                                 setResult(RESULT_OK);

                                 EventBus.getDefault().post(new com.cytavio.pro.event.RequestCodeEvent(100));

                                 finish();

                             }
                         });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any compression still waiting on pickHandler and unregisters from EventBus,
        // matching the register call in onCreate.
        pickHandler.removeCallbacks(postedRunnable);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


}
