/*
 * Fetches the startup configuration on each initInfo call and spreads it over the shared
 * preferences file and an in-memory sign data field. The response is handled on the main thread.
 * The caller's optional observer is told first, then the paths and base URLs are written under
 * fixed keys. The getters here read those keys back, so they return the values from the last
 * successful fetch, or null before any has been saved. The sign data is kept only in memory and is
 * replaced by each response or by setSignData.
 */
package com.cytavio.pro.manager;

import com.cytavio.pro.net.controller.InitController;
import com.cytavio.pro.ui.page.bean.DRInitInfoModel;
import com.cytavio.pro.util.LogUtils;
import com.dalretec.doctor.ui.data.observer.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.locks.ReentrantLock;

public class InitInfoManager {
    /**
     * Guards only the lazy creation in getInstance.
     */
    private static final ReentrantLock lock = new ReentrantLock();
    private static InitInfoManager instance = null;
    private DRInitInfoModel.SignData signData;

    private InitInfoManager() {
    }

    public static InitInfoManager getInstance() {
        try {
            lock.lock();
            if (instance == null) {
                instance = new InitInfoManager();
            }
        } finally {
            lock.unlock();
        }

        return instance;
    }

    public void initInfo() {
        // Fetches without a callback; the response is still saved.
        initInfo(null);
    }

    public void initInfo(final BaseObserver<DRInitInfoModel> callback) {
        LogUtils.d("InitInfoManager doInitInfo callBack:" + callback);
        // The subscription is not kept, and each call starts its own request; if two are in flight
        // both write the same keys, and the later response wins.
        InitController.initInfo(DRInitInfoModel.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<DRInitInfoModel>() {

                    @Override
                    public void onFailure(String message, int code) {
                        // A failure changes nothing stored, so the earlier paths, URLs and sign
                        // data stay.
                        if (callback != null) {
                            callback.onFailure(message, code);
                        }
                    }

                    @Override
                    public void onData(DRInitInfoModel responseModel) {

                        // The callback sees the response before anything is saved, including a
                        // null response.
                        if (callback != null) {
                            callback.onData(responseModel);
                        }
                        // A null response stops here, leaving the stored values and signData as
                        // they were.
                        if (responseModel == null) {
                            return;
                        }
                        // Each field is written even when null, and SharedPreferences treats
                        // putString with a null value as removing the key, so a missing path
                        // clears the earlier one.
                        LogUtils.d("InitInfoManager doInitInfo success");
                        //排名path
                        SharedPreferencesManager.getInstance().putString("ket_compet_rank_path",
                                responseModel.competRankPath);
                        //背书信息
                        SharedPreferencesManager.getInstance().putString("key_init_endorse_path", responseModel
                                .endorsePath);
                        //邀请接口
                        SharedPreferencesManager.getInstance().putString("key_init_invite_path", responseModel
                                .invitePath);

                        // Without apiUrl the three base URL keys keep their earlier values; with
                        // it each is overwritten, and a null URL clears its key.
                        if (responseModel.apiUrl != null) {
                            SharedPreferencesManager.getInstance().putString("key_init_base_url",
                                    responseModel.apiUrl.baseUrl);
                            SharedPreferencesManager.getInstance().putString("key_init_base_customer_url",
                                    responseModel.apiUrl.baseCustomerUrl);
                            SharedPreferencesManager.getInstance().putString("key_init_base_share_url",
                                    responseModel.apiUrl.baseShareUrl);
                        }

                        //签到信息
                        signData = responseModel.currentSignData;
                    }
                });
    }

    public String getEndorsePath() {
        return SharedPreferencesManager.getInstance().getString("key_init_endorse_path");
    }

    public String getInvitePath() {
        return SharedPreferencesManager.getInstance().getString("key_init_invite_path");
    }

    public DRInitInfoModel.SignData getValidSignData() {
        // Returns the sign data only when it is present and isValidData() holds, otherwise null;
        // the field itself is not cleared.
        if (signData != null && signData.isValidData()) {
            return signData;
        }

        return null;
    }

    /**
     * Replaces the in-memory sign data until the next successful initInfo response overwrites it.
     */
    public void setSignData(DRInitInfoModel.SignData data) {
        this.signData = data;
    }

    public String getBaseUrl() {
        return SharedPreferencesManager.getInstance().getString("key_init_base_url");
    }

    public String getBaseCustomerUrl() {
        return SharedPreferencesManager.getInstance().getString("key_init_base_customer_url");
    }

    public String getBaseShareUrl() {
        return SharedPreferencesManager.getInstance().getString("key_init_base_share_url");
    }
}
