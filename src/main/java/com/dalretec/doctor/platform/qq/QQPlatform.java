/*
 * Wraps the Tencent SDK in a process-wide singleton so the app can log in with QQ and share images
 * or web pages to it. Login runs in two stages. First, tencent.login reports an authorization JSON
 * to a listener that is created once. That listener stores the openid and token on the Tencent
 * object and requests the user profile. The profile listener then builds a LoginResult. Outcomes
 * go out through the notify methods inherited from BasePlatform, which use the listener and
 * callback set by setListener and setCallback. The hosting activity must forward its activity
 * results to onLoginResult or onShareResult so the SDK can reach these listeners.
 */
package com.dalretec.doctor.platform.qq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalretec.doctor.platform.BasePlatform;
import com.dalretec.doctor.platform.LoginListener;
import com.dalretec.doctor.platform.LoginResult;
import com.dalretec.doctor.platform.PlatformCallback;
import com.dalretec.doctor.platform.PlatformException;
import com.dalretec.doctor.platform.PlatformType;
import com.dalretec.doctor.platform.ResourceIds;
import com.dalretec.doctor.utils.DRFileUtils;
import com.cytavio.pro.util.LogUtils;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;

public class QQPlatform extends BasePlatform {
    /**
     * Static, so every caller of getInstance locks the same object while the instance is checked
     * and created.
     */
    private static final ReentrantLock lock = new ReentrantLock();
    /**
     * Created on the first getInstance call and never replaced afterwards.
     */
    private static QQPlatform instance = null;
    /**
     * Null until init runs. While it is null, login and shareWebpage throw NullPointerException
     * and isClientInstalled returns false.
     */
    private Tencent tencent;
    /**
     * Built once by ensureLoginListener and reused by every later login and by onLoginResult.
     */
    private IUiListener qqLoginListener;
    /**
     * Listener of the most recent share, kept so that onShareResult hands the returned result to
     * the listener that also deletes that share's temporary file.
     */
    private IUiListener lastShareListener;
    /**
     * Local image that shareWebpage sends when it is given no network image URL.
     */
    private String imagePath;


    /**
     * Private, so instances can only come from getInstance.
     */
    private QQPlatform() {
        super();
    }

    /**
     * Returns the singleton instance of this object.
     */
    public static QQPlatform getInstance() {
        // Holding the lock across the null check and the creation means two threads calling at
        // once cannot each build an instance.
        try {
            lock.lock();
            if (null == instance) {
                instance = new QQPlatform();
            }
        } finally {
            lock.unlock();
        }
        return instance;
    }

    /**
     * @param appId App Id
     */
    public void init(String appId, Context context) {
        // Creates the SDK handle used by login and both share methods. A second call replaces the
        // handle.
        tencent = Tencent.createInstance(appId, context);
    }

    /**
     * @param path 保存图片路径
     */
    public void setImagePath(String path) {
        // Read only by shareWebpage, and only when its imgUrl is empty.
        this.imagePath = path;
    }

    @Override
    public boolean isClientInstalled(Context context) {
        // Needs both init and the installed client, so this is false before init even when QQ is
        // present.
        return tencent != null && isQQInstalled(context);
    }

    /**
     * Walks the full installed-package list and returns false when that list is null or no entry
     * matches.
     */
    public boolean isQQInstalled(Context context) {
        boolean installed = false;
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        if (packages != null) {
            for (int index = 0; index < packages.size(); index++) {
                PackageInfo info = packages.get(index);
                // The comparison ignores case, and the loop stops at the first match.
                if (info.packageName.equalsIgnoreCase("com.tencent.mobileqq")) {
                    installed = true;
                    break;
                }
            }
        }
        return installed;
    }

    /**
     * @param activity 上下文对象{@link Activity}
     */
    public void login(Activity activity) {
        if (tencent == null) {
            throw new NullPointerException("tencentInstance is null,call Platform.init in Applicatio");
        }
        // Only the context passed on the first call is kept, because the listener that captures it
        // is created only once. That context is later used to build UserInfo.
        ensureLoginListener(activity.getApplicationContext());
        // The result reaches qqLoginListener, which is also the listener onLoginResult passes to
        // the SDK.
        tencent.login(activity, "all", qqLoginListener);
    }

    /**
     * @param activity   上下文对象{@link Activity}
     * @param imageBytes 要分享的图片
     * @param path       要保存的图片文件完整路径
     */
    public void shareImage(final Activity activity, byte[] imageBytes, final String path) {
        // The share sends a local file path, so the bytes are written to a file on the thread pool
        // first. sendToQQ then runs on the main thread in onPostExecute.
        new AsyncTask<byte[], Void, String>() {

            @Override
            protected String doInBackground(byte[]... params) {
                return saveImageToFile(params);
            }

            @Override
            protected void onPostExecute(String filePath) {
                sendToQQ(filePath);
            }

            protected String saveImageToFile(byte[]... byteArrays) {
                // The name carries the current time in milliseconds, so shares started in
                // different milliseconds get different files.
                String fileName = "rabbit_sahre_" + System.currentTimeMillis();
                String filePath = DRFileUtils.getFileAbsolutePath(path, fileName);
                // Only the first byte array passed to executeOnExecutor is written, which is the
                // imageBytes argument.
                DRFileUtils.saveImageByBytes(byteArrays[0], filePath);
                return filePath;
            }

            protected void sendToQQ(String filePath) {
                Bundle params = new Bundle();
                params.putString("imageLocalUrl", filePath);
                params.putString("appName", activity.getResources().getString(ResourceIds.StringIds.app_name));
                params.putInt("req_type", 5);
                // Stored before sending so that onShareResult reaches this listener, which deletes
                // filePath when the share finishes.
                lastShareListener = createShareListener(filePath);
                tencent.shareToQQ(activity, params, lastShareListener);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, imageBytes);
    }

    /**
     * @param activity 上下文对象{@link Activity}
     * @param title    标题
     * @param desc     描述
     * @param url      网页分享URL
     * @param imgUrl   网络图片的路径，可以为空
     */
    public void shareWebpage(Activity activity, String title, String desc, String url, String imgUrl) {
        if (tencent == null) {
            throw new NullPointerException("tencentInstance is null,call Platform.init in Applicatio");
        }
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", desc);
        params.putString("targetUrl", url);
        // With a non-empty imgUrl the network image is sent. Otherwise the image set by
        // setImagePath is used.
        if (!TextUtils.isEmpty(imgUrl)) {
            params.putString("imageUrl", imgUrl);
        } else {
            params.putString("imageLocalUrl", getImagePath());
        }
        // This listener has no file, so finishing this share deletes nothing.
        lastShareListener = getShareListener();
        tencent.shareToQQ(activity, params, lastShareListener);
    }

    private String getImagePath() {
        return imagePath;
    }

    /**
     * Share listener for shares that created no temporary file.
     */
    private IUiListener getShareListener() {
        return createShareListener(null);
    }

    /**
     * Each callback deletes filePath before reporting, so the temporary image from shareImage is
     * removed whether the share succeeds, fails or is cancelled.
     */
    private IUiListener createShareListener(final String filePath) {
        return new IUiListener() {
            @Override
            public void onComplete(Object result) {
                DRFileUtils.deleteFile(filePath);
                notifyShareSuccess();
            }

            @Override
            public void onError(UiError uiError) {
                DRFileUtils.deleteFile(filePath);
                notifyShareError(new PlatformException(uiError.errorCode, uiError.errorMessage));
            }

            @Override
            public void onCancel() {
                DRFileUtils.deleteFile(filePath);
                notifyShareCancel();
            }
        };
    }

    /**
     * Does nothing when the listener already exists, so later calls keep the first listener and
     * the context it captured.
     */
    private void ensureLoginListener(final Context context) {
        if (qqLoginListener == null) {
            qqLoginListener = new IUiListener() {
                @Override
                public void onComplete(Object response) {
                    LogUtils.d("qq login success");
                    if (response == null) {
                        // A null authorization response is reported as code -201.
                        notifyLoginError(new PlatformException(-201, "获取登录授权数据失败"));
                        return;
                    }
                    try {
                        // A response that is not a JSONObject, or one missing ret, openid,
                        // access_token or expires_in, throws and ends in the catch as code -202.
                        JSONObject json = (JSONObject) response;
                        int isAuth = json.getInt("ret");
                        LogUtils.d("json=" + json);
                        // Only ret 0 goes on to the profile step. Any other ret value becomes the
                        // error code, with msg as the text (empty when msg is absent).
                        if (isAuth == 0) {
                            String userId = json.getString("openid");
                            String accessToken = json.getString("access_token");
                            String expires = json.getString("expires_in");

                            // Must happen before fetchUserInfo, because fetchUserInfo builds
                            // UserInfo from tencent.getQQToken().
                            tencent.setOpenId(userId);
                            tencent.setAccessToken(accessToken, expires);

                            fetchUserInfo(context, userId, accessToken);
                        } else {
                            notifyLoginError(new PlatformException(isAuth, json.optString("msg")));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        notifyLoginError(new PlatformException(-202, "解析登录授权数据失败"));
                    }
                }

                @Override
                public void onError(UiError uiError) {
                    LogUtils.d("qq login error");
                    notifyLoginError(new PlatformException(uiError.errorCode, uiError.errorMessage, uiError.errorDetail));
                }

                @Override
                public void onCancel() {
                    LogUtils.d("qq login cancel");
                    notifyLoginCancel();
                }
            };
        }
    }

    private void fetchUserInfo(Context context, final String userId, final String accessToken) {
        // Second login stage: the profile request uses the token just stored on tencent.
        UserInfo userInfo = new UserInfo(context, tencent.getQQToken());
        userInfo.getUserInfo(createUserInfoListener(userId, accessToken));
    }

    /**
     * The user id and token from the authorization step are captured here, because the profile
     * response is read only for the avatar and nickname.
     */
    private IUiListener createUserInfoListener(final String userId, final String accessToken) {
        return new IUiListener() {
            @Override
            public void onComplete(Object response) {
                LogUtils.d("qq getUserInfo success");
                if (response == null) {
                    // A null profile response is reported as code -203. A cast or parse failure
                    // below becomes -204.
                    notifyLoginError(new PlatformException(-203, "获取授权用户数据失败"));
                    return;
                }
                try {
                    JSONObject json = (JSONObject) response;
                    // optInt yields 0 when ret is missing, so a profile without ret counts as
                    // success.
                    int ret = json.optInt("ret");
                    if (ret != 0) {
                        notifyLoginError(new PlatformException(ret, json.optString("msg")));
                        return;
                    }
                    LogUtils.d("json=" + json);
                    // optString yields an empty string for a missing field, so a missing avatar or
                    // nickname leaves the field empty without failing the login.
                    String headimgurl = json.optString("figureurl_qq_2");
                    String nickname = json.optString("nickname");
                    // When no login listener is set, a successful profile reports nothing.
                    if (loginListener != null) {
                        LoginResult result = new LoginResult();
                        result.platformType = PlatformType.QQ;
                        result.openId = userId;
                        result.accessToken = accessToken;
                        result.avatarUrl = headimgurl;
                        result.nickname = nickname;
                        notifyLoginSuccess(result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    notifyLoginError(new PlatformException(-204, "解析授权用户数据失败"));
                }
            }

            @Override
            public void onError(UiError uiError) {
                LogUtils.d("qq getUserInfo error");
                notifyLoginError(new PlatformException(uiError.errorCode, uiError.errorMessage, uiError.errorDetail));
            }

            @Override
            public void onCancel() {
                LogUtils.d("qq getUserInfo cancel");
                // Cancelling the profile request reports the whole login as cancelled.
                notifyLoginCancel();
            }
        };
    }

    public void onLoginResult(int requestCode, int resultCode, Intent data) {
        // Hands the activity result to the SDK together with the shared login listener.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqLoginListener);
    }

    public void onShareResult(int requestCode, int resultCode, Intent data) {
        // Before any share has run, a fresh listener without a file is used, so the result still
        // reaches the share callback.
        Tencent.onActivityResultData(requestCode, resultCode, data,
                lastShareListener != null ? lastShareListener : getShareListener());
    }

    public void setListener(LoginListener listener) {
        // Sets the inherited field that the login notify methods report to.
        this.loginListener = listener;
    }

    public void setCallback(PlatformCallback callback) {
        // Sets the inherited field that the share notify methods report to.
        shareListener = callback;
    }
}
