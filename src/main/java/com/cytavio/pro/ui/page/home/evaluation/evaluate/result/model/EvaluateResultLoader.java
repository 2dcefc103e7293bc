/*
 * Loads one house evaluation in two chained network requests. setCallback starts the chain, and
 * nothing loads until it is called. The first request fills the identity and summary fields
 * through bindEvaluateResult; the second is built from houseId, cityId, room and building set
 * there, and fills referenceInfo and trendInfo. Each finished step reports setPosition(0) or
 * setPosition(1) and calls recordEvent. getThreshold returns 2, one event per step. onFlush then
 * reports onData(true), and recordError routes second-step failures to onError.
 */
package com.cytavio.pro.ui.page.home.evaluation.evaluate.result.model;

import com.cytavio.pro.manager.UserInfoManager;
import com.cytavio.pro.net.controller.EvaluateController;
import com.cytavio.pro.ui.base.ThresholdCounter;
import com.cytavio.pro.ui.page.home.evaluation.evaluate.result.EvaluateResultBase;
import com.cytavio.pro.util.ObjectUtil;
import com.dalretec.doctor.ui.data.observer.BaseObserver;
import com.dalretec.doctor.utils.ArrayUtils;
import com.cytavio.pro.util.LogUtils;

/**
 * 房屋-估价
 */
public class EvaluateResultLoader extends ThresholdCounter {
    /**
     * The identity fields below are public and start at defaults. bindEvaluateResult sets them
     * only when the house and estate sections are both present.
     */
    public int cityId;
    public Integer houseId;
    public int plateId;
    public String building;
    public int room;
    public String houseName;
    public boolean subscribed;
    public boolean invited;
    public int estateId;
    public boolean inviteEvaluate;
    private EvaluateResultBase<Boolean> callback;

    /**
     * 基本信息
     */
    public HouseDescriptionModelDB houseDescription;

    /**
     * 超级估价
     */
    public RabbitEvaluateModelDB superEvaluate;
    /**
     * 预估成交时长
     */
    public RabbitEvaluateModelDB bargainPeriod;

    /**
     * 统计信息
     */
    public EvaluateStatisticInfoModelDB statisticInfo;

    /**
     * 经纪人参考
     */
    public EvaluateAgentModelDB agentInfo;
    /**
     * 总价参考
     */
    public EvaluateReferenceModelDB referenceInfo;
    /**
     * 趋势
     */
    public EvaluateTrendModelDB trendInfo;

    public EvaluateResultLoader(int estateId) {
        this.estateId = estateId;
    }


    /**
     * Setting the callback also fires the first request, so the callback is in place before any
     * response can arrive.
     */
    public void setCallback(EvaluateResultBase<Boolean> callback) {
        this.callback = callback;
        requestHouseDescription(estateId);
    }

    private void requestHouseDescription(int estateId) {
        // The user id string is parsed before subscribing. A non-numeric id throws here, out of
        // setCallback itself.
        final int userId = Integer.parseInt(UserInfoManager.getInstance().getUser().getUserId());
        EvaluateController.getHouseDescriptionData(estateId, userId, EvaluateResultModel.class).subscribe(new BaseObserver<EvaluateResultModel>() {
            @Override
            public void onFailure(String s, int code) {
                LogUtils.i("request fail");
                if (callback != null) {
                    // A 404 reaches the caller as -1, and other codes pass through: 404 gives -1,
                    // 500 gives 500. The callback is then cleared, so later setPosition, onFlush
                    // or onError calls reach no one. The second request is never made.
                    callback.onFailure(s, code == 404 ? -1 : code);
                    callback = null;
                }
            }

            @Override
            public void onData(final EvaluateResultModel data) {
                LogUtils.i("request Success");
                bindEvaluateResult(data);
                if (callback != null) {
                    // Marks the first step as done before the event is counted and the second step
                    // starts.
                    callback.setPosition(0);
                }
                recordEvent();
                // Must run after bindEvaluateResult, because it reads the houseId, cityId, room
                // and building stored there.
                fetchBargainInfo();
            }
        });
    }

    private void fetchBargainInfo() {
        int buildingNumber = 0;
        try {
            // A null or non-numeric building string leaves buildingNumber at 0: "12" gives 12,
            // "A3" gives 0.
            buildingNumber = Integer.valueOf(building);
        } catch (NumberFormatException ignored) {
        }
        // houseId is unboxed into an int here, so the request is skipped when bindEvaluateResult
        // did not set it.
        if (houseId == null) {
            // Binding null still reports position 1 and records the second event, so loading
            // completes with no reference or trend data.
            bindBargainInfo(null);
            return;
        }
        requestBargainInfo(houseId, cityId, room, buildingNumber);
    }

    private void bindEvaluateResult(EvaluateResultModel data) {
        // 基本信息
        EvaluateResultModel.HouseBaseInfo houseBasicInfo = data.houseBasicInfo;
        EvaluateResultModel.EstateInfo estateInfo = data.estateInfo;
        // Both sections are required. If either is missing, houseId stays null and the bargain
        // request is skipped.
        if (houseBasicInfo != null && estateInfo != null) {

            plateId = houseBasicInfo.plateId;
            // Only a status of 1 counts as true; any other value gives false. The same rule
            // applies to subscribeStatus and inviteEvaluate.
            invited = houseBasicInfo.invoteStatus == 1;
            subscribed = houseBasicInfo.subscribeStatus == 1;

            houseId = houseBasicInfo.houseId;

            // 房源名
            houseName = ObjectUtil.handleStrings(houseBasicInfo.houseName);
            // 楼栋号
            building = estateInfo.building;
            // 房号
            room = estateInfo.room;
            // 是否可以邀请估价
            inviteEvaluate = estateInfo.inviteEvaluate == 1;
            cityId = houseBasicInfo.cityId;
            // 统计信息
            statisticInfo = EvaluateStatisticInfoModelDB.modelTransForm(estateInfo.samePlateEstateCount, houseBasicInfo.samePlateHouseRank, houseBasicInfo.plateName);

            // 基本信息
            houseDescription = HouseDescriptionModelDB.modelTransform(data, estateId);

        }

        // 超级估价
        if (data.superEvaluate != null) {
            // Each section is transformed only when present. Otherwise the field keeps its earlier
            // value, which is null on the first load.
            superEvaluate = RabbitEvaluateModelDB.rabbitEvaluateTransform(data);
        }

        // 预估成交时长
        if (data.bargainPeriod != null) {
            bargainPeriod = RabbitEvaluateModelDB.dealCycleTransform(data);
        }

        // 经纪人参考
        if (data.storeManagerEvaluateList != null && !ArrayUtils.isEmptyList(data.storeManagerEvaluateList)) {
            // Passes invited, which is true only if the house section was bound above with
            // invoteStatus 1.
            agentInfo = EvaluateAgentModelDB.modelTransForm(data, estateId, invited);
        }

    }


    private void requestBargainInfo(int houseId, int cityId, int room, int building) {
        EvaluateController.getHouseBargainInfoData(houseId, cityId, room, building, EvaluateBargainInfoModel.class).subscribe(new BaseObserver<EvaluateBargainInfoModel>() {
            @Override
            public void onFailure(final String s, int code) {
                LogUtils.i("request fail");
                // The failure goes through recordError, not the callback, and neither
                // setPosition(1) nor recordEvent runs.
                recordError(s, code);
            }

            @Override
            public void onData(final EvaluateBargainInfoModel d) {
                bindBargainInfo(d);
            }
        });
    }

    private void bindBargainInfo(EvaluateBargainInfoModel data) {
        if (data != null) {
            if (data.bargainConsult != null) {
                // Consult and trend are transformed independently, so a missing part leaves only
                // its own field unchanged.
                referenceInfo = EvaluateReferenceModelDB.modelTransform(data.bargainConsult);
            }
            if (data.bargainTrend != null) {
                trendInfo = EvaluateTrendModelDB.modelTransForm(data.bargainTrend);
            }
        }
        if (callback != null) {
            callback.setPosition(1);
        }
        recordEvent();
    }

    @Override
    protected void onFlush() {
        if (callback != null) {
            // The result carries no data; callers read the public fields once this fires.
            callback.onData(true);
        }
    }

    @Override
    protected void onError(String msg, int errorCode) {
        if (callback != null) {
            callback.onFailure(msg, errorCode);
        }
    }

    @Override
    protected int getThreshold() {
        // Matches the two recordEvent calls made when both steps finish.
        return 2;
    }
}
