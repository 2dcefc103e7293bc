/*
 * Bottom sheet that shares either a link card (title, text, link, icon) or raw image bytes to
 * WeChat friends, WeChat moments or QQ. Callers open it through goToPage or goToPageForSharePic,
 * which wrap the data in a serializable ShareModel intent extra. onClick picks the platform and
 * the image or link variant, records a statistic and hands PlatformManager a ShareCallback. The
 * callback shows a toast and finishes with a result intent holding the status (0 success, 1
 * cancel, 2 failure) and the platform (1, 2 or 3). Only the latest callback stays attached, and it
 * is detached on destroy.
 */
package com.cytavio.pro.ui.page.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.cytavio.pro.R;
import com.cytavio.pro.application.DRApplication;
import com.cytavio.pro.config.AppConfig;
import com.cytavio.pro.util.ToastUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dalretec.doctor.platform.PlatformCallback;
import com.dalretec.doctor.platform.PlatformException;
import com.dalretec.doctor.platform.PlatformManager;
import com.dalretec.doctor.ui.BaseActivity;
import com.dalretec.doctor.ui.manager.ActivityManager;

/**
 * 分享Activity
 */
public class ShareActivity extends BaseActivity implements View.OnClickListener {
    private String title;
    private String icon;
    private String content;
    private String link;

    /**
     * When this is non-null every platform button shares the image, and the link fields are
     * ignored.
     */
    private byte[] imageData;
    /**
     * Platform label of the last tap; it is saved and restored so it survives recreation.
     */
    private String sharingType;
    /**
     * Only the most recent callback is kept so it can be detached later.
     */
    private ShareCallback callback;
    private ShareModel shareModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reads only the intent, so it can run before super.onCreate. Without the extra,
        // shareModel is null and the first getter throws.
        loadShareData();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        placeWindowAtBottom();
        bindClickListeners();

        // The share data is reloaded from the intent, but the chosen platform label comes back
        // only from the saved state.
        if (savedInstanceState != null) {
            sharingType = savedInstanceState.getString("sharingType");
        }
    }

    private void placeWindowAtBottom() {
        // The window sits at the bottom and spans the full screen width, so it looks like a sheet.
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = DRApplication.getScreenWidth();
        getWindow().setAttributes(lp);
    }

    private void loadShareData() {
        shareModel = (ShareModel) getIntent().getSerializableExtra(KEY_SHARE_DATA);

        title = shareModel.getTitle();
        content = shareModel.getContent();
        icon = shareModel.getIcon();
        link = shareModel.getLink();

        imageData = shareModel.getImageData();
    }

    private void bindClickListeners() {
        findViewById(R.id.share_wx_friends).setOnClickListener(this);
        findViewById(R.id.share_wx_moments).setOnClickListener(this);
        findViewById(R.id.share_QQ).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both save overloads write the same key, so the label is kept whichever one the system
        // calls.
        outState.putString("sharingType", sharingType);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        outState.putString("sharingType", sharingType);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (!shouldHandleBack()) return;

        switch (v.getId()) {
            case R.id.share_wx_friends:
                sharingType = "wechat";
                // Platform code 1 is WeChat friends; the image bytes take priority over the link
                // card.
                if (imageData != null) {
                    PlatformManager.sharePicWithWXFriends(imageData, createCallback(1));
                } else {
                    PlatformManager.shareWithWXFriends(title, content, link, icon, createCallback(1));
                }
                recordShareStatistic(sharingType);
                break;
            case R.id.share_wx_moments:
                sharingType = "moments";
                if (imageData != null) {
                    // Platform code 2 is WeChat moments.
                    PlatformManager.sharePicWithWXMoments(imageData, createCallback(2));
                } else {
                    PlatformManager.shareWithWXMoments(title, content, link, icon, createCallback(2));
                }
                recordShareStatistic(sharingType);
                break;
            case R.id.share_QQ:
                sharingType = "QQ";
                if (imageData != null) {
                    // Unlike the WeChat image calls, the QQ image share also takes this activity
                    // and a file path under the app's images directory.
                    String logoFilePath = AppConfig.imagesDir + "/share";
                    PlatformManager.sharePicWithQQ(this, imageData, logoFilePath, createCallback(3));
                } else {
                    PlatformManager.shareWithQQ(this, title, content, link, icon, createCallback(3));
                }
                recordShareStatistic(sharingType);
                break;
            case R.id.btn_cancel:
                // Finishing without setResult gives a caller that asked for a result
                // RESULT_CANCELED with no data.
                finish();
                break;

        }
    }

    private void recordShareStatistic(String shareType) {
        // Passes the platform label to the model's statistic hook after the share call has
        // started.
        shareModel.clickShareStatistic(shareType);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private PlatformCallback createCallback(int sharePlatform) {
        // Detaching the previous callback means a late result from an earlier tap only shows its
        // toast and cannot finish this activity. For example, tap WeChat and then QQ: only the QQ
        // callback can close the page.
        if (callback != null) {
            callback.detach();
        }
        callback = new ShareCallback(this, sharePlatform);
        return callback;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After destroy, any callback that arrives still shows its toast but no longer touches
        // this activity.
        if (callback != null) {
            callback.detach();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results returning to this activity are forwarded to PlatformManager so the platform SDK
        // can complete its share.
        PlatformManager.onActivityResultShare(requestCode, resultCode, data);
    }

    /**
     * Each outcome shows a toast. If the callback is still attached, it finishes the activity with
     * the status and then detaches, so at most one outcome closes the page.
     */
    private static class ShareCallback implements PlatformCallback {
        private ShareActivity activity;
        private int shareType; //1微信好友 2微信朋友圈  3手机QQ

        public void detach() {
            this.activity = null;
        }

        public ShareCallback(ShareActivity activity, int sharePlatform) {
            this.activity = activity;
            this.shareType = sharePlatform;
        }

        @Override
        public void onSuccess() {
            ToastUtils.showShortToast("分享成功");
            if (activity != null) {
                // Status 0 means success.
                activity.finishWithResult(0, shareType);
                detach();
            }

        }


        @Override
        public void onFailure(PlatformException e) {
            ToastUtils.showShortToast("分享失败");
            if (activity != null) {
                // Status 2 means failure.
                activity.finishWithResult(2, shareType);
                detach();
            }
        }

        @Override
        public void onCancel() {
            ToastUtils.showShortToast("分享取消");
            if (activity != null) {
                // Status 1 means cancel.
                activity.finishWithResult(1, shareType);
                detach();
            }
        }
    }

    private static final String KEY_SHARE_DATA = "extra_share_data";

    /**
     * Builds a link-card share, leaving the image data unset so onClick takes the link branch.
     */
    public static void goToPage(Context context, String title, String content, String iconUrl, String link, int requestCode) {
        ShareModel shareModel = new ShareModel();
        shareModel.setTitle(title);
        shareModel.setContent(content);
        shareModel.setIcon(iconUrl);
        shareModel.setLink(link);

        goToPage(context, shareModel, requestCode);
    }

    /**
     * Builds an image-only share; the title and link stay unset because the image branch ignores
     * them.
     */
    public static void goToPageForSharePic(Context context, byte[] imageData, int requestCode) {
        ShareModel shareModel = new ShareModel();
        shareModel.setImageData(imageData);

        goToPage(context, shareModel, requestCode);
    }

    public static void goToPage(Context context, ShareModel shareModel, int requestCode) {
        Intent intent = new Intent(context, ShareActivity.class);
        // ShareModel travels as a Serializable extra and is read back with getSerializableExtra in
        // loadShareData.
        intent.putExtra(KEY_SHARE_DATA, shareModel);

        openActivity(context, intent, requestCode);
    }


    public static void openActivity(Context context, Intent intent, int requestCode) {
        // Does nothing when a ShareActivity is already on top, so two sheets never stack.
        Activity baseActivity = ActivityManager.getInstance().getTopActivity();
        if (baseActivity instanceof ShareActivity) {
            return;
        }
        // Only an Activity context can open the page; any other context starts nothing.
        if (context instanceof Activity) {
            // A requestCode of 0 or less starts the page plainly, so the caller gets no share
            // result.
            if (requestCode > 0) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                context.startActivity(intent);
            }
            ((Activity) context).overridePendingTransition(R.anim.push_bottom_in, android.R.anim.fade_out);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Every exit, including finishWithResult, uses the slide-down animation that pairs with
        // the slide-up used on open.
        overridePendingTransition(android.R.anim.fade_in, R.anim.push_bottom_out);
    }

    private void finishWithResult(int shareStatus, int sharePlatform) {
        Intent intent = new Intent();
        intent.putExtra("result", shareStatus);
        intent.putExtra("sharePlatform", sharePlatform);
        // The code is always RESULT_OK. The real outcome is carried in the "result" extra, with
        // the platform in "sharePlatform".
        setResult(RESULT_OK, intent);
        finish();
    }
}
