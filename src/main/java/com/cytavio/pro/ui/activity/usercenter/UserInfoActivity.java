/*
 * Shows the current user's profile and lets the user edit it: gender, region, company, store, main
 * houses, phone, avatar and business card. Each edit opens a child screen whose result arrives in
 * onActivityResult and is written into the shared user object. Image picks go through the
 * TakePhoto helper, and pickTarget decides whether the returned path becomes the avatar or the
 * card. On Finish, uploadHeaderThenSubmit, uploadPostalThenSubmit and submitUserInfo run in that
 * fixed order, each step starting the next only after its own upload succeeds or is skipped.
 */
package com.cytavio.pro.ui.activity.usercenter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.cytavio.pro.R;
import com.cytavio.pro.application.DRApplication;
import com.cytavio.pro.manager.SharedPreferencesManager;
import com.cytavio.pro.manager.UserInfoManager;
import com.cytavio.pro.net.controller.UserController;
import com.cytavio.pro.net.entity.ALiCloudModel;
import com.cytavio.pro.net.entity.Agents;
import com.cytavio.pro.net.entity.City;
import com.cytavio.pro.net.entity.DistrictPlate;
import com.cytavio.pro.net.entity.Stores;
import com.cytavio.pro.net.entity.User;
import com.cytavio.pro.thirdparty.alicloud.AliCloudModel;
import com.cytavio.pro.thirdparty.alicloud.BatchUploader;
import com.cytavio.pro.thirdparty.eventbus.UpdateTypeIdsMsg;
import com.cytavio.pro.thirdparty.rongcloud.manager.RongYunManager;
import com.cytavio.pro.ui.activity.PopActivity;
import com.cytavio.pro.ui.activity.SearchActivity;
import com.cytavio.pro.ui.base.BaseTakePhotoActivity;
import com.cytavio.pro.ui.click.SingleClickListener;
import com.cytavio.pro.ui.view.KeyToValuePair;
import com.cytavio.pro.util.AndroidUtils;
import com.cytavio.pro.util.CompressUtil;
import com.cytavio.pro.util.GlideCircleTransform;
import com.cytavio.pro.util.ToastUtils;
import com.google.gson.Gson;
import com.dalretec.doctor.ui.data.observer.BaseObserver;
import com.tbruyelle.rxpermissions2.RxPermissions;

import docrabpro.takephoto.app.TakePhoto;
import docrabpro.takephoto.compress.CompressConfig;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the click listener for every profile row and receives the TakePhoto pick callbacks from
 * BaseTakePhotoActivity.
 */
public class UserInfoActivity extends BaseTakePhotoActivity implements View.OnClickListener {
    private ImageView headerImage;
    TextView sexView;//性别
    TextView regionView;//负责小区
    TextView companyView;//所属公司
    TextView storeView;//所属门店
    TextView nameView;//姓名
    TextView mainCellView;//主控楼盘
    private ImageView cardImage;
    /**
     * Taken from DRApplication in onCreate; result handlers write edits into it, and
     * submitUserInfo sends it to the server.
     */
    private User user;
    /**
     * Local path of a newly picked avatar. When non-empty it wins over user.headerURL in showUser
     * and makes Finish upload it.
     */
    private String headerPath;
    /**
     * Local path of a newly picked business card; it works like headerPath but against
     * user.postalURL.
     */
    private String postalPath;
    private boolean agentRequired;
    private int cityId;
    //选择图片的目标:1为头像,2为名片
    private int pickTarget;
    /**
     * Holds the most recently started upload chain so onDestroy can dispose it and its callbacks
     * stop touching the views.
     */
    private Disposable uploadDisposable;
    EditText phoneEdit;
    /**
     * Starts the screen without extras; the user data comes from DRApplication, not from the
     * intent.
     */
    public static void launchActivity(Context context) {
        context.startActivity(new Intent(context, UserInfoActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        setCenterTitle(R.string.user_info);
        getTitleBar().getCenterTitleTextView().setTextColor(getResources().getColor(R.color.white));
        setTitleBarBackground(R.color.color_fd5056);

        mainCellView = (TextView) findViewById(R.id.tv_main_cell);
        storeView = (TextView) findViewById(R.id.tv_store);
        companyView = (TextView) findViewById(R.id.user_info_company);
        regionView = (TextView) findViewById(R.id.user_info_region);
        phoneEdit = (EditText) findViewById(R.id.user_info_phone);
        sexView = (TextView) findViewById(R.id.user_info_sex);
        cardImage = (ImageView) findViewById(R.id.user_info_card);
        headerImage = (ImageView) findViewById(R.id.photo);
        findViewById(R.id.user_info_sex_layout).setOnClickListener(this);
        findViewById(R.id.user_info_image_layout).setOnClickListener(this);
        findViewById(R.id.user_info_company_layout).setOnClickListener(this);
        findViewById(R.id.user_info_store_layout).setOnClickListener(this);
        findViewById(R.id.user_info_region_layout).setOnClickListener(this);
        findViewById(R.id.user_info_area_arrow).setOnClickListener(this);
        findViewById(R.id.user_info_area_layout).setOnClickListener(this);
        findViewById(R.id.user_info_card_layout).setOnClickListener(this);
        nameView = (TextView) findViewById(R.id.user_info_name);
        findViewById(R.id.btnFinish).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // An id of -1 blocks submission and asks the user to pick the company or store
                // again before any upload starts.
                if (user.getAgentId() == -1) {
                    ToastUtils.showLongToast("请重新选择经纪公司!");
                    return;
                } else if (user.getStoreId() == -1) {
                    ToastUtils.showLongToast("请重新选择门店!");
                    return;
                }
                uploadHeaderThenSubmit();
            }
        });
        // This check runs after all views and listeners are wired, so an early finish leaves no
        // half-bound listener.
        if (getIntent() == null) {
            finish();
            return;
        }
        // This is placeholder text; showUser replaces it when the user already has a gender.
        sexView.setText("请选择性别");
        user = DRApplication.getInstance().getCurrentUser();

        showUser(user);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from a child screen, so the edits written
        // into user by onActivityResult show up.
        refresh();
    }

    /**
     * showUser overwrites the phone field with user.mobile, which is copied from the field only on
     * submit. Saving and restoring the field keeps an unsent typed number across a resume.
     */
    private void refresh() {
        String typedPhone = phoneEdit.getText().toString();
        showUser(user);
        phoneEdit.setText(typedPhone);
    }

    private void showUser(User user) {
        if (user == null) {
            return;
        }
        cityId = user.city_id;
        mainCellView.setText(countMainHouses() + "个");
        storeView.setText(user.store);
        companyView.setText(user.agent_name);
        nameView.setText(user.nickname);
        // Joins the three parts with single spaces; for example, city "A", district "B" and plate
        // "C" show as "A B C".
        regionView.setText(user.city + " " + user.district + " " + user.plate);
        // Gender 0 means unset. 1 shows male, and any other value shows female, which matches the
        // key 2 used by the picker.
        if (user.gender == 0) {
            sexView.setText("请选择性别");
            findViewById(R.id.user_info_sex_layout).setOnClickListener(this);
        } else {
            sexView.setText(user.gender == 1 ? "男" : "女");
        }
        phoneEdit.setText(user.mobile);
        // A picked local file wins over the stored URL, so a new image still shows after the
        // refresh in onResume.
        String header = TextUtils.isEmpty(headerPath) ? user.headerURL : headerPath;
        String postal = TextUtils.isEmpty(postalPath) ? user.postalURL : postalPath;
        Glide.with(this).load(header).placeholder(R.mipmap.default_photo).transform(new BitmapTransformation[]{new GlideCircleTransform(this)}).into(headerImage);
        Glide.with(this).load(postal).placeholder(R.mipmap.upload_buscard).into(cardImage);
    }

    /**
     * Agents have three fixed house name slots, and each non-empty one counts; for example, names
     * "X", "" and null give 1. Other users use the size of the main house list. A null user gives
     * 0.
     */
    private int countMainHouses() {
        if (user == null) {
            return 0;
        }
        if (user.isAgent()) {
            int count = 0;
            if (!TextUtils.isEmpty(user.house_name1)) {
                count++;
            }
            if (!TextUtils.isEmpty(user.house_name2)) {
                count++;
            }
            if (!TextUtils.isEmpty(user.house_name3)) {
                count++;
            }
            return count;
        } else {
            return user.getMainHouse().size();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops a running compress or upload so its success or error callback cannot run after the
        // activity is gone.
        if (uploadDisposable != null) {
            uploadDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen returns without RESULT_OK, so the user object stays unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // 1001 and 1008 are the photo source choosers, 1002 is gender, 1004 is the district,
            // 1005 is company, 1006 is store and 1007 is main houses.
            case 1001:
                handleHeaderPhotoResult(data);
                break;
            case 1002: {
                // The picker returns a pair whose key becomes the stored gender code and whose
                // value is the label shown.
                KeyToValuePair pair = (KeyToValuePair) data.getSerializableExtra("extra_data");
                user.gender = pair.key.intValue();
                sexView.setText(pair.value);
                break;
            }
            case 1004:
                City city = (City) data.getSerializableExtra("city");
                user.city = city.city_name;
                // The city id arrives as a string and is parsed here; a non-numeric id throws
                // NumberFormatException.
                user.city_id = Integer.parseInt(city.city_id);
                user.district = ((DistrictPlate) data.getSerializableExtra("district")).udc_name;
                user.plate = ((DistrictPlate) data.getSerializableExtra("plate")).udc_name;
                regionView.setText(user.city + " " + user.district + " " + user.plate);
                break;
            case 1005:
                Agents agent = (Agents) data.getSerializableExtra("extra_data");
                // Only the company fields change here, so the previously chosen store stays until
                // the store row is used again.
                user.setAgentId(agent.agentid);
                user.agent_name = agent.agentname;
                user.agent_shortname = agent.agentname;
                companyView.setText(user.agent_name);
                break;
            case 1006:
                Stores store = (Stores) data.getSerializableExtra("extra_data");
                user.store = store.storename;
                user.setStoreId(store.storeid);
                storeView.setText(store.storename);
                break;
            case 1007:
                // Agents get the three edited slots back in the result. Other users get nothing
                // back, so their main houses are fetched again from the server.
                if (user.isAgent()) {
                    User u = (User) data.getSerializableExtra("extra_data");
                    if (u != null) {
                        user.house_id1 = u.house_id1;
                        user.house_id2 = u.house_id2;
                        user.house_id3 = u.house_id3;
                        user.house_name1 = u.house_name1;
                        user.house_name2 = u.house_name2;
                        user.house_name3 = u.house_name3;
                        user.labeltype1 = u.labeltype1;
                        user.labeltype2 = u.labeltype2;
                        user.labeltype3 = u.labeltype3;
                        mainCellView.setText(countMainHouses() + "个");
                    }
                } else {
                    // On success the new list is copied into user and the fresh user is stored in
                    // UserInfoManager; a failure leaves the count as it was.
                    UserController.getAgentShopkeeperInfo(User.class)
                            .subscribe(new BaseObserver<User>() {
                                @Override
                                public void onData(User nUser) {
                                    user.setMainHouse(nUser.getMainHouse());
                                    UserInfoManager.getInstance().setUser(nUser);
                                    mainCellView.setText(nUser.getMainHouse().size() + "个");
                                }

                                @Override
                                public void onFailure(String msg, int code) {

                                }
                            });
                }
                break;
            case 1008:
                handleCardPhotoResult(data);
                break;
            default:
                break;
        }

    }

    private void handleCardPhotoResult(Intent data) {
        // A status of 1 means the camera and 2 means the gallery; a missing extra gives -1 and
        // nothing happens.
        int status = data.getIntExtra("status", -1);
        if (status == -1) {
            return;
        }
        // The temp file is created for both choices, but for the card only the camera branch
        // writes to it.
        Uri uri = createTempImageUri();
        if (uri == null) {
            return;
        }
        if (status == 1) {
            requestCameraAndPick(uri, false);
        } else if (status == 2) {
            // Card images from the gallery are not cropped, unlike the avatar.
            getTakePhoto().onEnableCompress(new CompressConfig.Builder().setMaxSize(1024 * 50).setMaxPixel(800).create(), true).pickFromGallery();
        }
    }

    private void handleHeaderPhotoResult(Intent data) {
        int status = data.getIntExtra("status", -1);
        if (status == -1) {
            return;
        }
        Uri uri = createTempImageUri();
        if (uri == null) {
            return;
        }
        if (status == 1) {
            requestCameraAndPick(uri, true);
        } else if (status == 2) {
            // Avatar images from the gallery are cropped into the temp uri.
            getTakePhoto().onEnableCompress(new CompressConfig.Builder().setMaxSize(1024 * 50).setMaxPixel(800).create(), true).pickFromGalleryWithCrop(uri);
        }
    }


    /**
     * Asks for the CAMERA permission through RxPermissions before capturing. The avatar is
     * captured with a crop step and the card without one; a denial only shows a toast.
     */
    private void requestCameraAndPick(final Uri uri, final boolean isHeader) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA).subscribe(granted -> {
            if (granted) {
                // Compression uses max size 1024 * 50 = 51200 and max pixel 800, the same values
                // as the gallery paths.
                TakePhoto takePhoto = getTakePhoto().onEnableCompress(new CompressConfig.Builder()
                        .setMaxSize(1024 * 50).setMaxPixel(800).create(), true);
                if (isHeader) {
                    takePhoto.pickFromCaptureWithCrop(uri);
                } else {
                    takePhoto.pickFromCapture(uri);
                }
            } else {
                Toast.makeText(this, "相机权限被拒绝~", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a file uri under external storage in a temp folder and creates the folder if needed.
     * It returns null after a toast when no sdcard is available, and both callers then stop.
     */
    private Uri createTempImageUri() {
        Uri uri = null;
        if (AndroidUtils.isSdcardExists()) {
            // The current time in milliseconds names the file, for example temp/123456.jpg, so
            // each pick gets a new file.
            File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
            if (!file.getParentFile().exists())
                file.getParentFile().mkdirs();
            uri = Uri.fromFile(file);
        } else {
            ToastUtils.showLongToast("当前sdcard不可用");
            return null;
        }
        return uri;
    }

    @Override
    public void onPickCancelled() {
        super.onPickCancelled();
    }

    @Override
    public void onPickFailed(String message) {
        super.onPickFailed(message);
        ToastUtils.showLongToast("获取图片失败");
    }

    @Override
    public void onPickSuccess(String path) {
        super.onPickSuccess(path);
        // pickTarget is set in onClick before the chooser opens. Any other value, such as the
        // initial 0, keeps no path.
        switch (pickTarget) {
            case 1:
                headerPath = path;
                Glide.with(this).load(headerPath).placeholder(R.mipmap.default_photo).transform(new BitmapTransformation[]{new GlideCircleTransform(this)}).into(headerImage);
                break;
            case 2:
                postalPath = path;
                Glide.with(this).load(postalPath).placeholder(R.mipmap.upload_buscard).into(cardImage);
                break;
        }
    }

    /**
     * First step of the submit chain. The typed phone is copied into user before the check, and an
     * empty number stops the chain before the loading view appears.
     */
    private void uploadHeaderThenSubmit() {
        user.mobile = phoneEdit.getText().toString();
        if (TextUtils.isEmpty(user.mobile)) {
            ToastUtils.showLongToast("手机号码不能为空");
            return;
        }
        loadingView.setVisibility(View.VISIBLE);
        loadingView.startLoading();
        // With no new avatar, the chain goes straight to the card step and user.headerURL stays as
        // it is.
        if (!TextUtils.isEmpty(headerPath)) {
            // If the picked file no longer exists, the avatar upload is skipped and the old URL is
            // kept.
            if (!new File(headerPath).exists()) {
                uploadPostalThenSubmit();
                return;
            }
            // First fetches upload settings from the server, then compresses the file and uploads
            // it, and only after the returned URL is stored moves on to the card.
            UserController.uploadPicture().subscribe(new BaseObserver<AliCloudModel>() {
                @Override
                public void onFailure(String msg, int code) {
                    loadingView.setVisibility(View.GONE);
                    ToastUtils.showShortToast(msg);
                }
                @Override
                public void onData(AliCloudModel aliCloudModel) {
                    // Gson turns the response into JSON and parses it into the net entity model
                    // that BatchUploader takes; a null result shows a server error.
                    ALiCloudModel ossConfig = ALiCloudModel.parseData(new Gson().toJson(aliCloudModel));
                    if (ossConfig != null) {
                        // just(path).toList() wraps the single path in a list because
                        // compressImages and BatchUploader both take lists.
                        uploadDisposable = Observable.just(headerPath)
                                .toList()
                                .map(paths -> CompressUtil.compressImages(paths, "header"))
                                .toObservable()
                                .flatMap((Function) ((Function<List, Observable>) paths -> new BatchUploader(getApplicationContext(), ossConfig, paths).uploadAll()))
                                .subscribe((Consumer<String>) headerURL -> {
                                    user.headerURL = headerURL;
                                    uploadPostalThenSubmit();
                                }, throwable -> {
                                    loadingView.setVisibility(View.GONE);
                                    ToastUtils.showLongToast("上传头像失败");
                                });
                    } else {
                        showServerError();
                    }
                }
            });
        } else {
            uploadPostalThenSubmit();
        }

    }

    /**
     * Second step of the chain. It is reached after the avatar step, with or without an upload,
     * and ends by calling submitUserInfo.
     */
    private void uploadPostalThenSubmit() {

        // On a failed network check the loading view shown by the first step is hidden before
        // returning.
        if (!checkNetwork(true)) {
            loadingView.setVisibility(View.GONE);
            return;
        }
        if (!TextUtils.isEmpty(postalPath)) {
            if (!new File(postalPath).exists()) {
                // A missing card file skips the upload and keeps the current user.postalURL.
                submitUserInfo();
                return;
            }
            UserController.uploadPostal().subscribe(new BaseObserver<AliCloudModel>() {
                @Override
                public void onFailure(String msg, int code) {
                    loadingView.setVisibility(View.GONE);
                    ToastUtils.showShortToast(msg);
                }

                @Override
                public void onData(AliCloudModel aliCloudModel) {
                    ALiCloudModel ossConfig = ALiCloudModel.parseData(new Gson().toJson(aliCloudModel));
                    if (ossConfig != null) {
                        // Same compress-then-upload pipeline as the avatar; the emitted URL is
                        // stored as the card URL before the final submit.
                        uploadDisposable = Observable.just(postalPath)
                                .toList()
                                .map(paths -> CompressUtil.compressImages(paths, "header"))
                                .toObservable()
                                .flatMap((Function) ((Function<List, ObservableSource>) paths -> new BatchUploader(getApplicationContext(), ossConfig, paths).uploadAll()))
                                .subscribe((Consumer<String>) postalURL -> {
                                    user.postalURL = postalURL;
                                    submitUserInfo();
                                }, throwable -> {
                                    loadingView.setVisibility(View.GONE);
                                    ToastUtils.showLongToast("上传名片失败");
                                });
                    } else {
                        showServerError();
                    }
                }
            });
        } else {
            submitUserInfo();
        }
    }

    /**
     * Last step: sends the whole edited user object. On success it posts UpdateTypeIdsMsg(1), sets
     * RESULT_OK, broadcasts action_update_userinfo and finishes.
     */
    private void submitUserInfo() {
        UserController.modifyUser(user, Object.class)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        loadingView.setVisibility(View.GONE);
                        ToastUtils.showShortToast(msg);
                    }

                    @Override
                    public void onData(Object o) {
                        loadingView.setVisibility(View.GONE);
                        EventBus.getDefault().post(new UpdateTypeIdsMsg(1));
                        ToastUtils.showLongToast("修改成功!");
                        setResult(RESULT_OK);
                        Intent intentFinish = new Intent();
                        intentFinish.setAction("action_update_userinfo");
                        sendBroadcast(intentFinish);
                        finish();
                        // finish() does not stop this method, so the chat profile is still
                        // refreshed with the new nickname and avatar URL under the stored user_id.
                        String userId = SharedPreferencesManager.getInstance().getString("user_id");
                        RongYunManager.getInstance().refreshUserInfo(user.nickname, user.headerURL, userId);
                    }
                });
    }


    @Override
    public void onClick(View v) {
        // Clicks that debounceClick rejects are dropped, so a fast double tap does not open two
        // child screens.
        if (debounceClick()) {
            switch (v.getId()) {
                case R.id.user_info_sex_layout:
                    // Preselects the current gender; an unset gender of 0 falls to the else branch
                    // and preselects (2, female).
                    PopActivity.goToPageForSelectLabel(this, 4,
                            user.gender == 1 ?
                                    new KeyToValuePair(1, "男") : new KeyToValuePair(2, "女")
                            , 1002);
                    break;
                case R.id.user_info_image_layout:
                    // Must be set before the chooser opens, because onPickSuccess reads it to
                    // decide where the picked path goes.
                    pickTarget = 1;
                    PopActivity.goToPageForResult(this, 1, 1001);
                    break;
                case R.id.user_info_company_layout:
                    // The company, store and region rows only react for agents; for other users a
                    // tap does nothing.
                    if (user.isAgent()) {
                        SearchActivity.launchActivity(this, 2, String.valueOf(user.city_id), 1005);
                    }
                    break;
                case R.id.user_info_store_layout:
                    if (user.isAgent()) {
                        // When agentRequired is set and no company is chosen, the store search
                        // does not open, because it is filtered by the agent id.
                        if (agentRequired && user.getAgentId() == -1) {
                            ToastUtils.showLongToast("请重新选择经纪公司!");
                            break;
                        }
                        SearchActivity.goToPageForAgent(this, 3, String.valueOf(user.city_id), user.getAgentId(), 1006);
                    }
                    break;
                case R.id.user_info_region_layout:
                    if (user.isAgent()) {
                        Intent intent = new Intent(this, ChoiceDistrictActivity.class);
                        startActivityForResult(intent, 1004);
                    }
                    break;
                case R.id.user_info_card_layout:
                    pickTarget = 2;
                    PopActivity.goToPageForResult(this, 1, 1008);
                    break;
                case R.id.user_info_area_arrow:
                case R.id.user_info_area_layout:
                    // Agents edit their three slots in MainCellModifyActivity, which gets the user
                    // object; other users use MainCellActivity. Both report back under 1007.
                    if (user.isAgent()) {
                        Intent intent = new Intent(UserInfoActivity.this, MainCellModifyActivity.class);
                        intent.putExtra("user", user);
                        startActivityForResult(intent, 1007);
                    } else {
                        MainCellActivity.launchActivity(this, 1007);
                    }
                    break;
            }
        }
    }
}
