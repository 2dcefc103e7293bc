/*
 * Collects the rest of a new user's registration data: store location, agency company, store, up
 * to three main communities and an optional business card photo. Then it registers the account.
 * Each picker row opens another screen under its own request code, and onActivityResult stores the
 * returned Serializable object in a field and shows its name in the row. The finish button
 * validates the form and, when a card image exists, fetches cloud storage config and uploads the
 * card. The uploaded URL, or an empty string, goes to submitRegistration, which posts everything
 * together with the name, mobile, head URL and invite code read from the launching Intent.
 */
package com.cytavio.pro.ui.activity.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.cytavio.pro.R;
import com.cytavio.pro.entity.ALiCloud;
import com.cytavio.pro.entity.Agents;
import com.cytavio.pro.entity.City;
import com.cytavio.pro.entity.Community;
import com.cytavio.pro.entity.DBProModel;
import com.cytavio.pro.entity.DistrictPlate;
import com.cytavio.pro.entity.Stores;
import com.cytavio.pro.http.ApiUrls;
import com.cytavio.pro.http.HttpCallback;
import com.cytavio.pro.http.RequestAPI;
import com.cytavio.pro.im.rong.manager.RongYunManager;
import com.cytavio.pro.preference.SharedPreferencesHelper;
import com.cytavio.pro.ui.activity.HomeActivity;
import com.cytavio.pro.ui.activity.PopActivity;
import com.cytavio.pro.ui.activity.SearchCommunityActivity;
import com.cytavio.pro.ui.base.BaseTakePhotoActivity;
import com.cytavio.pro.ui.page.user.RegisterActivity;
import com.cytavio.pro.upload.oss.AliCloudUploader;
import com.cytavio.pro.util.AndroidUtils;
import com.cytavio.pro.util.ToastUtils;

import docrabpro.okhttputils.OkHttpUtils;
import docrabpro.takephoto.compress.CompressConfig;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册完善信息界面
 */
public class FillPersonalDataActivity extends BaseTakePhotoActivity {

    /**
     * Picker rows, not typed input; initViews makes them non-focusable so a tap opens a chooser
     * instead of the keyboard.
     */
    private EditText cityEdit;
    private EditText companyEdit;
    private EditText storeEdit;
    private EditText community1Edit;
    private EditText community2Edit;
    private EditText community3Edit;

    /**
     * Selections are set only by onActivityResult; validateForm requires city, agent, store and at
     * least one community, and submitRegistration reads city, agent and store without null checks.
     */
    private City city = null;
    private Agents agent = null;
    private Stores store = null;
    private Community community1 = null;
    private Community community2 = null;
    private Community community3 = null;
    private ImageView ivBusCard;
    /**
     * Local path of the chosen card image, set by onTakeSuccess; if it is empty or the file is
     * gone at submit time, registration goes ahead with no card URL.
     */
    private String cardPath;

    /**
     * Values from the launching Intent; all four go unchanged into the register request, and
     * headUrl and name are also passed to the IM connect after success.
     */
    private String headUrl;
    private String name;
    private String mobile;
    private String inviteCode;

    /**
     * Copies the four registration values from the launching Intent; note that the head URL is
     * read from the key "hear_url".
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent == null) {
            FillPersonalDataActivity.this.finish();
        }
        headUrl = intent.getStringExtra("hear_url");
        name = intent.getStringExtra("name");
        mobile = intent.getStringExtra("mobile");
        inviteCode = intent.getStringExtra("invitecode");
    }

    /**
     * Title-bar back runs the base handling, then reopens RegisterActivity.
     */
    @Override
    public void onTitleBack() {
        super.onTitleBack();
        startActivity(new Intent(this, RegisterActivity.class));
    }

    /**
     * Hardware back reopens RegisterActivity, finishes this screen and returns true so the key
     * counts as handled.
     */
    @Override
    protected boolean onBackKey() {
        super.onBackKey();
        startActivity(new Intent(this, RegisterActivity.class));
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fillpersonaldata);

        readIntentExtras();

        setTitleText("注册");

        initViews();

        View btnFinish = findViewById(R.id.btnFinish);
        btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The && short-circuits, so an incomplete form is reported by toast without any
                // network check; the upload and register chain starts only when both pass.
                if (validateForm() && checkNetwork(true)) {
                    uploadCardThenRegister();
                }
            }
        });
    }



    /**
     * 校验信息是否完整且正确
     * 校验通过返回true，反之为false
     */
    private boolean validateForm() {
        // Only the first missing item is reported, in the order city, company, store, communities.
        // Example: city chosen but no company gives the "请选择中介公司" toast and false, even if the
        // store is also empty.
        boolean valid = false;

        if (city == null) {
            ToastUtils.showLongToast("请选择城市");
        } else if (agent == null) {
            ToastUtils.showLongToast("请选择中介公司");
        } else if (store == null) {
            ToastUtils.showLongToast("请选择门店");
        } else if (community1 == null
            && community2 == null
            && community3 == null) {
            // The three slots are optional one by one; any single filled slot satisfies this
            // check.
            ToastUtils.showLongToast("请至少选择一个主营小区");
        } else {
            valid = true;
        }

        return valid;
    }

    private void initViews() {
        // Tapping the card image opens PopActivity under request code 1001; its "status" result (1
        // or 2) picks the image source in onActivityResult.
        ivBusCard = (ImageView) findViewById(R.id.iv_uploadBusCard);
        ivBusCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopActivity.goToPageForResult(FillPersonalDataActivity.this, 1,
                        1001);

            }
        });

        // Every row inflates the same layout with a tv_profile label and an mEditText, so lookups
        // are scoped to the row's RelativeLayout to get the right child.
        RelativeLayout layout_city = (RelativeLayout) findViewById(R.id.layout_city);
        TextView profile_city = (TextView) layout_city.findViewById(R.id.tv_profile);
        profile_city.setText("门店所在位置");
        cityEdit = (EditText) layout_city.findViewById(R.id.mEditText);
        cityEdit.setHint("请选择门店所在位置");
        cityEdit.setFocusable(false);
        cityEdit.setFocusableInTouchMode(false);

        // Request code 10 comes back with city, district and plate; only the city object is kept
        // in a field.
        cityEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FillPersonalDataActivity.this, ChoiceDistrictActivity.class);
                startActivityForResult(intent, 10);
            }
        });

        RelativeLayout layout_company = (RelativeLayout) findViewById(R.id.layout_company);
        TextView profile_company = (TextView) layout_company.findViewById(R.id.tv_profile);
        profile_company.setText("所属公司");
        companyEdit = (EditText) layout_company.findViewById(R.id.mEditText);
        companyEdit.setHint("房产中介公司名称");
        companyEdit.setFocusable(false);
        companyEdit.setFocusableInTouchMode(false);
        companyEdit.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

        companyEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Company search uses request code 14 and fromType 2; the result fills agent.
                openAgentSearch(14, 2);
            }
        });

        RelativeLayout layout_store = (RelativeLayout) findViewById(R.id.layout_stores);
        TextView profile_store = (TextView) layout_store.findViewById(R.id.tv_profile);
        profile_store.setText("所属门店");
        storeEdit = (EditText) layout_store.findViewById(R.id.mEditText);
        storeEdit.setHint("请输入您的所属门店");
        storeEdit.setFocusable(false);
        storeEdit.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        storeEdit.setFocusableInTouchMode(false);

        storeEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Store search sends the current agent id, so a company must be chosen first.
                if (agent == null) {
                    ToastUtils.showLongToast("请先选择中介公司!");
                } else {
                    // Store search uses request code 16 and fromType 3; the result fills store.
                    openAgentSearch(16, 3);
                }
            }
        });

        RelativeLayout mainCommunity1 = (RelativeLayout) findViewById(R.id.layout_main_community_1);
        TextView profile_main1 = (TextView) mainCommunity1.findViewById(R.id.tv_profile);
        profile_main1.setText("主营小区1");
        community1Edit = (EditText) mainCommunity1.findViewById(R.id.mEditText);
        community1Edit.setHint("最多可设置3个");
        community1Edit.setFocusable(false);
        community1Edit.setFocusableInTouchMode(false);

        community1Edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request codes 11, 12 and 13 map to community1, community2 and community3 in
                // onActivityResult.
                openMainCommunityChoice(11, "主营小区1", 1);
            }
        });

        RelativeLayout mainCommunity2 = (RelativeLayout) findViewById(R.id.layout_main_community_2);
        TextView profile_main2 = (TextView) mainCommunity2.findViewById(R.id.tv_profile);
        profile_main2.setText("主营小区2");
        community2Edit = (EditText) mainCommunity2.findViewById(R.id.mEditText);
        community2Edit.setHint("最多可设置3个");
        community2Edit.setFocusableInTouchMode(false);
        community2Edit.setFocusable(false);

        community2Edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMainCommunityChoice(12, "主营小区2", 2);
            }
        });

        RelativeLayout mainCommunity3 = (RelativeLayout) findViewById(R.id.layout_main_community_3);
        TextView profile_main3 = (TextView) mainCommunity3.findViewById(R.id.tv_profile);
        profile_main3.setText("主营小区3");
        community3Edit = (EditText) mainCommunity3.findViewById(R.id.mEditText);
        community3Edit.setHint("最多可设置3个");
        community3Edit.setFocusable(false);
        community3Edit.setFocusableInTouchMode(false);

        community3Edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMainCommunityChoice(13, "主营小区3", 3);
            }
        });

    }

    /**
     * Shared by the company and store pickers. It needs a city and sends the city id plus the
     * current agent id, or "" when no company is chosen yet.
     */
    private void openAgentSearch(int requestCode, int fromType) {
        if (city == null) {
            ToastUtils.showLongToast("请先选择城市!");
        } else {
            SearchCommunityActivity.goToPageForAgent(this, fromType, city.city_id,
                agent != null ? agent.agentid : "", requestCode);
        }

    }

    /**
     * Sends the row label and city id, plus the slot's current community when one is set; an index
     * outside 1 to 3 adds no community extra.
     */
    private void openMainCommunityChoice(int requestCode, final String labelName, int index) {
        if (city == null) {
            ToastUtils.showLongToast("请先选择城市!");
        } else {
            //跳转到选择主营小区界面
            Intent intent = new Intent(FillPersonalDataActivity.this, ChoiceMainCommunityActivity.class);
            intent.putExtra("key_label_name", labelName);
            intent.putExtra("key_city_id", city.city_id);
            switch (index) {
                case 1:
                    if (community1 != null) {
                        intent.putExtra("key_community", community1);
                    }
                    break;
                case 2:
                    if (community2 != null) {
                        intent.putExtra("key_community", community2);
                    }
                    break;
                case 3:
                    if (community3 != null) {
                        intent.putExtra("key_community", community3);
                    }
                    break;
            }
            startActivityForResult(intent, requestCode);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results are ignored, so a cancelled chooser keeps the previous selection and
        // text.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 10:
                    city = (City) data.getSerializableExtra("city");
                    DistrictPlate district = (DistrictPlate) data.getSerializableExtra("district");
                    DistrictPlate plate = (DistrictPlate) data.getSerializableExtra("plate");
                    // Row text joins city name, district name and plate name with spaces; for
                    // example "A", "B" and "C" show as "A B C".
                    cityEdit.setText(city.city_name + " " + district.udc_name + " " + plate.udc_name);
                    break;
                case 14:
                    agent = (Agents) data.getSerializableExtra("extra_data");
                    companyEdit.setText(agent.agentname);
                    break;
                case 16:
                    store = (Stores) data.getSerializableExtra("extra_data");
                    storeEdit.setText(store.storename);
                    break;
                case 11:
                    community1 = (Community) data.getSerializableExtra("extra_data");
                    community1Edit.setText(community1.house_name);
                    break;
                case 12:
                    community2 = (Community) data.getSerializableExtra("extra_data");
                    community2Edit.setText(community2.house_name);
                    break;
                case 13:
                    community3 = (Community) data.getSerializableExtra("extra_data");
                    community3Edit.setText(community3.house_name);
                    break;
                case 1001:
                    // status defaults to -1 when the extra is missing, and then nothing happens.
                    int status = data.getIntExtra("status", -1);
                    if (status != -1) {
                        // A temp file URI is needed before either capture path; when it is null
                        // (no sdcard) the only effect is the toast from createTempImageUri.
                        Uri imageUri = createTempImageUri();
                        if (imageUri != null) {
                            if (status == 1) {
                                // Both branches use the same compression config, at most 50 * 1024
                                // = 51200 bytes and 800 pixels; status 1 calls b and status 2
                                // calls a with the temp URI.
                                getTakePhoto().a(
                                        new CompressConfig.Builder().setMaxSize(50 * 1024).setMaxPixel(800).create(), true)
                                        .b(imageUri);
                            } else if (status == 2) {
                                getTakePhoto().a(
                                        new CompressConfig.Builder().setMaxSize(50 * 1024).setMaxPixel(800).create(), true)
                                        .a(imageUri);
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Builds a URI for <external storage>/temp/<current millis>.jpg and creates the temp directory
     * if needed; for millis 123 the file is temp/123.jpg. It returns null after a toast when
     * AndroidUtils reports no sdcard.
     */
    private Uri createTempImageUri() {
        Uri imageUri = null;
        if (AndroidUtils.isSdcardExists()) {
            File file = new File(Environment.getExternalStorageDirectory(),
                "/temp/" + System.currentTimeMillis() + ".jpg");
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            imageUri = Uri.fromFile(file);
        } else {
            ToastUtils.showLongToast("当前sdcard不可用");
        }
        return imageUri;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests tagged with this activity; both the cloud config GET and the
        // register POST carry this tag.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    @Override
    public void onTakeCancel() {
        super.onTakeCancel();
        // Cancelling the image pick leaves cardPath and the preview unchanged.
        ToastUtils.showLongToast("取消");
    }

    @Override
    public void onTakeFail(String message) {
        super.onTakeFail(message);
        // A failed pick also leaves any earlier card image in place.
        ToastUtils.showLongToast("获取图片失败");
    }

    @Override
    public void onTakeSuccess(String imagePath) {
        super.onTakeSuccess(imagePath);
        // The path is kept for uploadCardThenRegister; a later pick replaces it.
        this.cardPath = imagePath;
        showCardImage(imagePath);
    }

    private void showCardImage(String imagePath) {
        // Shows the picked file in the card ImageView at 300 by 400, with R.mipmap.icon_register
        // passed through a.
        Glide.with(this)
                .load(imagePath)
                .override(300,400)
                .a(R.mipmap.icon_register)
                .into(ivBusCard);
    }

    /**
     * Shows the loading view, then reaches submitRegistration by one of three routes: no card,
     * uploaded card, or failed upload with network. Every failure route before submitRegistration
     * hides the loading view; on success, submitRegistration's callbacks hide it.
     */
    private void uploadCardThenRegister() {
        loadingView.startLoading();
        loadingView.setVisibility(View.VISIBLE);
        // No card chosen, or the file was removed after picking: register at once with an empty
        // image URL.
        if (TextUtils.isEmpty(cardPath)) {
            submitRegistration("");
            return;
        } else {
            File file = new File(cardPath);
            if (!file.exists()) {
                submitRegistration("");
                return;
            }
        }

        //上传名片
        OkHttpUtils.get(ApiUrls.ALI_CLOUD_CONFIG)
                .tag(FillPersonalDataActivity.this)
                .execute(
                        new HttpCallback() {
                            @Override
                            public void onError(boolean callbackSuccess, Call call, Response response,
                                    Exception e) {
                                super.onError(callbackSuccess, call, response, e);
                                loadingView.setVisibility(View.GONE);
                                // The failure message is shown only when the network check passes,
                                // so an offline error is left to checkNetwork(true).
                                if (checkNetwork(true)) {
                                    showRequestFailed();
                                }
                            }

                            @Override
                            public void onResponse(boolean callbackSuccess, DBProModel dbProModel,
                                    Request request, Response response) {
                                // Needs resultCode 0 and a non-empty body; any other response, or
                                // a body that ALiCloud.parseData cannot turn into an object, ends
                                // with the failure message.
                                if (dbProModel != null && dbProModel.resultCode == 0
                                        && !TextUtils.isEmpty(dbProModel.body)) {
                                    ALiCloud aliCloud = ALiCloud.parseData(dbProModel.body);
                                    if (aliCloud == null) {
                                        loadingView.setVisibility(View.GONE);
                                        showRequestFailed();
                                        return;
                                    }

                                    // Uploads the file at cardPath with the parsed config and the
                                    // "postal" argument; on success the returned URL goes straight
                                    // into submitRegistration.
                                    AliCloudUploader uploader =
                                            new AliCloudUploader(FillPersonalDataActivity.this
                                                    .getApplicationContext(),
                                                    aliCloud, cardPath, "postal",
                                                    new AliCloudUploader.UploadCallback() {
                                                        @Override
                                                        public void onSuccess(
                                                                PutObjectRequest putObjectRequest,
                                                                PutObjectResult putObjectResult,
                                                                String uploadedUrl) {
                                                            submitRegistration(uploadedUrl);
                                                        }

                                                        @Override
                                                        public void onFailure(
                                                                PutObjectRequest putObjectRequest,
                                                                ClientException clientException,
                                                                ServiceException serviceException) {
                                                            // With network up, an upload failure only warns the
                                                            // user and registers without a card; offline, it
                                                            // just hides loading so the user can retry the
                                                            // finish button.
                                                            if (checkNetwork(true)) {
                                                                ToastUtils.showLongToast("上传名片失败,请注册成功后,去我的里面修改个人信息,重新上传名片");
                                                                submitRegistration("");
                                                            } else {
                                                                loadingView.setVisibility(
                                                                        View.GONE);
                                                            }
                                                        }
                                                    });
                                    uploader.upload();
                                } else {
                                    loadingView.setVisibility(View.GONE);
                                    showRequestFailed();
                                }
                            }
                        });
    }

    /**
     * Sends the registration built from the form fields and the Intent extras. On success it
     * stores the access token, opens HomeActivity, finishes this screen and connects IM.
     */
    private void submitRegistration(String imageUrl) {
        // Each community slot gives an id and label pair, or two nulls when empty. Example: only
        // community2 chosen sends nulls for slots 1 and 3 and community2's house_id and label_id
        // for slot 2.
        String mainCommunity1Id = null;
        String mainCommunity1Label = null;
        if (community1 != null) {
            mainCommunity1Id = community1.house_id;
            mainCommunity1Label = community1.label_id;
        }
        String mainCommunity2Id = null;
        String mainCommunity2Label = null;
        if (community2 != null) {
            mainCommunity2Id = community2.house_id;
            mainCommunity2Label = community2.label_id;
        }
        String mainCommunity3Id = null;
        String mainCommunity3Label = null;
        if (community3 != null) {
            mainCommunity3Id = community3.house_id;
            mainCommunity3Label = community3.label_id;
        }
        // city, agent and store are read directly, so this must only run after validateForm has
        // returned true.
        String params =
                RequestAPI.register(name, mobile, headUrl, imageUrl, city.city_id,
                        agent.agentid, store.storeid, mainCommunity1Id, mainCommunity1Label,
                        mainCommunity2Id, mainCommunity2Label, mainCommunity3Id,
                        mainCommunity3Label, inviteCode);
        // Posts the parameter string from RequestAPI.register through a, tagged for cancellation
        // in onDestroy.
        OkHttpUtils.post(ApiUrls.REGISTER)
                .a(params)
                .tag(FillPersonalDataActivity.this)
                .execute(new HttpCallback() {
                    @Override
                    public void onError(boolean callbackSuccess, Call call, Response response, Exception e) {
                        super.onError(callbackSuccess, call, response, e);
                        loadingView.setVisibility(View.GONE);
                        // As with the config request, the failure message is shown only when the
                        // network check passes.
                        if (checkNetwork(true)) {
                            showRequestFailed();
                        }
                    }

                    @Override
                    public void onResponse(boolean callbackSuccess, DBProModel dbProModel, Request request,
                            Response response) {
                        // Loading is hidden first, for every response shape.
                        loadingView.setVisibility(View.GONE);
                        if (dbProModel != null) {
                            if (dbProModel.resultCode == 0) {
                                String body = dbProModel.body;
                                if (TextUtils.isEmpty(body)) {
                                    showRequestFailed();
                                } else {
                                    try {
                                        JSONObject object = new JSONObject(body);
                                        // optString returns "" when "TBSAccessToken" is absent,
                                        // and that empty value is still stored under
                                        // key_access_token.
                                        String accessToken = object.optString("TBSAccessToken");
                                        SharedPreferencesHelper.getInstance()
                                                .putString("key_access_token", accessToken);

                                        // The token is saved before HomeActivity starts; the IM
                                        // connect runs after this screen is finished.
                                        Intent intent = new Intent(FillPersonalDataActivity.this,
                                                HomeActivity.class);
                                        startActivity(intent);
                                        FillPersonalDataActivity.this.finish();

                                        RongYunManager.getInstance().connectIm(true, headUrl, name);
                                    } catch (JSONException e1) {
                                        // A body that is not a JSON object counts as a failed
                                        // request.
                                        showRequestFailed();
                                    }
                                }
                            } else {
                                // A nonzero resultCode shows the server's errMsg and keeps the
                                // user on the form.
                                ToastUtils.showLongToast(dbProModel.errMsg);
                            }
                        } else {
                            showRequestFailed();
                        }
                    }
                });
    }

}
