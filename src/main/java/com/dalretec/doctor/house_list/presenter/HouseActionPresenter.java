/*
 * Turns clicks on house-list rows into house actions. The load methods wrap each fetched house in
 * a HouseViewModel whose listener feeds handleAction, which debounces the click and dispatches on
 * a numeric flag. Most actions first show a confirm or notice popup, then call HouseListCase and
 * report results through showToast. Shelving up first loads the user's rights into a
 * UserRightViewModel, then chooses a plain, identity-based or blocked path from its counters. Any
 * action that changes a house ends in notifyFinished, which fires the FinishCallback stored by the
 * most recent load call.
 */
package com.dalretec.doctor.house_list.presenter;

import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.view.View;

import com.github.elrivia.house_list.R;
import com.dalretec.doctor.appcompatservice.AppCompatNavigator;
import com.dalretec.doctor.house_list.data.net.entities.IdentityHouseShelfEntity;
import com.dalretec.doctor.house_list.data.net.query.HouseListQuery;
import com.dalretec.doctor.house_list.domain.HouseListCase;
import com.dalretec.doctor.house_list.domain.enums.StrTransformConstants;
import com.dalretec.doctor.house_list.domain.house.HouseInfo2;
import com.dalretec.doctor.house_list.domain.house.HouseQuery;
import com.dalretec.doctor.house_list.ui.popup.ConfirmPopWindow;
import com.dalretec.doctor.house_list.ui.popup.FlagMorePopWindow;
import com.dalretec.doctor.house_list.ui.popup.NoticePopWindow;
import com.dalretec.doctor.house_list.ui.popup.ShelfPopWindow;
import com.dalretec.doctor.house_list.ui.view_model.HouseViewModel;
import com.dalretec.doctor.house_list.ui.view_model.UserRightViewModel;
import com.dalretec.doctor.lib_ui_utils.base.RxBindingBaseActivity;
import com.dalretec.doctor.lib_ui_utils.delegate.IRVItemDelegate;
import com.dalretec.doctor.net.exception.ErrorInfo;
import com.dalretec.doctor.router_service.RouterManager;
import com.dalretec.doctor.utils.DisplayUtils;
import com.cytavio.pro.util.LogUtils;
import com.dalretec.doctor.utils.StringUtils;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * One instance holds a single reused flag-more popup and the most recently fetched rights, so
 * actions from different rows share them.
 */
public class HouseActionPresenter {

    /**
     * Static, so the 500 ms debounce in handleAction is shared by every presenter instance in the
     * process, not just this one.
     */
    private static long lastClickTime;
    private final HouseListCase houseUseCase;
    private final StrTransformConstants stringConstants;
    /**
     * Looked up once from RouterManager and may be null, which is why several navigation paths
     * check it before use.
     */
    private AppCompatNavigator appCompat;
    /**
     * Holds the rights from the latest successful rights lookup made by a shelf action;
     * showUpgradePackagePopup reads its detail URL from here.
     */
    private UserRightViewModel rightViewModel;
    /**
     * Built on first use and then reused for every row, with only its house swapped.
     */
    private FlagMorePopWindow flagMorePopup;
    /**
     * Replaced by each load call, so only the most recent caller is told when an action finishes.
     */
    private FinishCallback finishCallback;

    @Inject
    HouseActionPresenter(StrTransformConstants stringConstants,
                         HouseListCase houseUseCase) {
        this.houseUseCase = houseUseCase;
        this.stringConstants = stringConstants;
        appCompat = RouterManager.getInstance().getService("APP_COMPAT", AppCompatNavigator.class);
    }

    /**
     * Builds a query from offset, count and syncTime, and maps every house to a HouseViewModel
     * whose action listener runs handleAction with the row's view, position and flag.
     */
    public void loadHouses(int offset, int count, int syncTime,
                           Consumer<List<IRVItemDelegate>> onSuccess,
                           Consumer<ErrorInfo> onError,
                           FinishCallback callback) {
        this.finishCallback = callback;
        houseUseCase.loadHouseList(new HouseListQuery(offset, count, syncTime),
                houseInfo -> new HouseViewModel(houseInfo, stringConstants, (view, position, flag, clickedHouse) -> {
                    handleAction(view, position, flag, clickedHouse);
                }), onSuccess, onError);
    }

    public void reloadHouses(int offset, int count, int syncTime,
                             Consumer<List<IRVItemDelegate>> onSuccess,
                             Consumer<ErrorInfo> onError,
                             FinishCallback callback) {
        this.finishCallback = callback;
        // Same wiring as loadHouses, but the houses are fetched through loadShelfHouses.
        houseUseCase.loadShelfHouses(new HouseListQuery(offset, count, syncTime),
                houseInfo -> new HouseViewModel(houseInfo, stringConstants, (view, position, flag, clickedHouse) -> {
                    handleAction(view, position, flag, clickedHouse);
                }), onSuccess, onError);
    }

    public void loadSpecialHouses(int offset, int count, int syncTime,
                                  Consumer<List<IRVItemDelegate>> onSuccess,
                                  Consumer<ErrorInfo> onError,
                                  FinishCallback callback) {
        this.finishCallback = callback;
        houseUseCase.loadOnShelfHouses(new HouseListQuery(offset, count, syncTime),
                houseInfo -> {
                    // Every house from this source has its verify state forced to 2 before it is
                    // wrapped, so the view model sees that value whatever the server sent.
                    houseInfo.setVerifyState(2);
                    return new HouseViewModel(houseInfo, stringConstants, (view, position, flag, clickedHouse) -> {
                        handleAction(view, position, flag, clickedHouse);
                    });
                }, onSuccess, onError);
    }

    /**
     * Flags are matched as single values, so a flag that is not listed, or one with several bits
     * set such as 3, does nothing.
     */
    private void handleAction(View view, int position, int flag, HouseInfo2 houseInfo) {
        // ignore repeated clicks within 500 ms
        if (System.currentTimeMillis() - lastClickTime > 500) {
            lastClickTime = System.currentTimeMillis();
        } else {
            return;
        }

        // Checked after the debounce, so a click with a null view or house still uses up the 500
        // ms window.
        if (view == null || houseInfo == null) {
            return;
        }

        switch (flag) {
            case 1:
                onShelfUpClick(view, houseInfo);
                break;
            case 2:
                takeHouseDown(view, houseInfo);
                break;
            case 128:
                applyCertification(view, houseInfo);
                break;
            case 256:
                loadRightsThenShelf(view, houseInfo);
                break;
            case 512:
                showFlagMorePopup(view, position, houseInfo);
                break;
            case 16:
                if (appCompat == null) {
                    return;
                }
                // A house flag of 1 opens the page for a result; every other value opens it
                // plainly.
                if (houseInfo.getHouseFlag() == 1) {
                    appCompat.openPageForResult(view.getContext(), houseInfo.getId());
                } else {
                    appCompat.openPage(view.getContext(), houseInfo.getId());
                }
                break;
            case 32:
                appCompat.openPageWithParams(view.getContext(), houseInfo.getCityCode(), houseInfo.getShortTitle(),
                        String.valueOf(houseInfo.getArea()));
                break;
            case 64:
                // An empty subtitle means there is no report URL, so a message is shown instead of
                // opening a page.
                if (StringUtils.isNotEmpty(houseInfo.getSubtitle())) {
                    if (appCompat != null) {
                        appCompat.openUrl(view.getContext(), houseInfo.getSubtitle(), false);
                    }
                } else {
                    showToast("暂无认证报告");
                }
                break;
            case 1024:
                appCompat.openUrl(view.getContext(), houseInfo.getNote(), true);
                break;
            case 2048:
                // The notice appears only for special listings that carry a non-empty tag; other
                // houses ignore this flag.
                if (houseInfo.isSpecialListing() && StringUtils.isNotEmpty(houseInfo.getTag())) {
                    NoticePopWindow noticePopup = new NoticePopWindow(view.getContext(),
                            houseInfo.getTag());
                    noticePopup.showAsDropDown(view);
                }
                break;
            case 8:
                sendHouseGroup(view, houseInfo);
                break;
            case 4:
                refreshHouseSet(view, position, houseInfo);
                break;
        }
    }

    private void onShelfUpClick(View view, HouseInfo2 houseInfo) {
        showShelfUpConfirm(view, houseInfo);
    }

    private void showShelfUpConfirm(View view, HouseInfo2 houseInfo) {
        // Shelving up goes ahead only after the user confirms, and the confirm action starts the
        // rights lookup.
        String content = "确认上架该房源嘛";
        ConfirmPopWindow confirmPopup = new ConfirmPopWindow(view.getContext(),
                content, () -> shelfUpHouse(view, houseInfo));
        confirmPopup.showAsDropDown(view);
    }

    private void shelfUpHouse(View view, HouseInfo2 houseInfo) {
        showLoading(view);
        loadUserRight(viewModel -> {
            if (viewModel != null) {
                // Cached so that showUpgradePackagePopup can later read its detail URL.
                rightViewModel = viewModel;
                hideLoading(view);
                dispatchShelfUp(view, viewModel, houseInfo);
            }
        }, error -> {
            LogUtils.i("请求失败啦");
            hideLoading(view);
            showToast(error.getMessage());
        });
    }

    private void dispatchShelfUp(View view, UserRightViewModel viewModel, HouseInfo2 houseInfo) {
        // An extra code of 1 sends the house through the identity check; any other value goes
        // straight to the plain shelf call.
        if (houseInfo.getExtraCode() == 1) {
            checkIdentityShelf(view, viewModel, houseInfo);
        } else {
            shelfOptHouse(view, viewModel, houseInfo);
        }

    }

    private void checkIdentityShelf(View view, UserRightViewModel model, HouseInfo2 houseInfo) {
        // The action is blocked up front only when both kinds of quota are used up; if either
        // remains, the server is asked whether the house is already identity-shelved.
        if (!model.isOptUsable() && !model.isIdentityUsable()) {
            showShelfBlocked(view, model);
            return;
        }
        houseUseCase.queryIdentityHouse(houseInfo.getId(), new Consumer<IdentityHouseShelfEntity>() {
            @Override
            public void accept(IdentityHouseShelfEntity identityShelfDiff) {
                // A true result means the identity route is taken for this house, so with no plain
                // quota left nothing remains and the user is sent to the package popups.
                if (identityShelfDiff.isResult() && !model.isOptUsable()) {
                    showShelfBlocked(view, model);
                } else {
                    if (identityShelfDiff.isResult()) {
                        // Marks the identity route unusable on the shared model, so choosing it in
                        // the shelf popup ends in showShelfBlocked.
                        model.setIdentityUsable(false);
                    }
                    showShelfPopup(view, model, houseInfo, identityShelfDiff.isResult());
                }
            }
        }, new Consumer<ErrorInfo>() {
            @Override
            public void accept(ErrorInfo errorInfo) {
                // A failed check is treated as not identity-shelved, so the popup opens without
                // the extra notice.
                showShelfPopup(view, model, houseInfo, false);
            }
        });
    }

    private void shelfOptHouse(View view, UserRightViewModel model, HouseInfo2 houseInfo) {
        // Without plain quota the server is not called at all.
        if (!model.isOptUsable()) {
            showShelfBlocked(view, model);
            return;
        }
        showLoading(view);
        houseUseCase.removeFromShelf(houseInfo.getId(), shelfResult -> {
            hideLoading(view);
            if (shelfResult != null) {
                // Codes 1 and 5 report and refresh the list, 2 and 4 offer buying or upgrading
                // with the server's message, and 3 only reports. Any other code, or a null result,
                // shows nothing once the loading indicator is hidden.
                switch (shelfResult.code) {
                    case 1:
                        showToast(shelfResult.message);
                        notifyFinished();
                        break;
                    case 2:
                        showBuyPackagePopup(view, model, shelfResult.message);
                        break;
                    case 3:
                        showToast(shelfResult.message);
                        break;
                    case 4:
                        showUpgradePackagePopup(view, model, shelfResult.message);
                        break;
                    case 5:
                        showToast(shelfResult.message);
                        notifyFinished();
                        break;
                }
            }
        }, error -> {
            hideLoading(view);
            showToast(error.getMessage());
        });

    }

    private void showShelfPopup(View view, UserRightViewModel model,
                                HouseInfo2 houseInfo,
                                boolean canIdentifyShelf) {
        // The extra line is shown only when the identity check returned true.
        String extra = canIdentifyShelf ? "该房源已被其他经济人认证上架" : "";
        ShelfPopWindow shelfPopup = new ShelfPopWindow(view.getContext(), extra,
                model, shelfUpState -> {
            // The popup's boolean picks the route: true spends plain quota through shelfOptHouse,
            // false takes the identity route.
            if (shelfUpState) {
                shelfOptHouse(view, model, houseInfo);
            } else {
                shelfHouseWithIdentity(view, model, houseInfo);
            }
        });
        shelfPopup.showAsDropDown(view);
    }

    private void showFlagMorePopup(View view, int position, HouseInfo2 houseInfo) {
        // The listener is bound to the position of this first row; later rows reuse the popup and
        // only replace its house.
        if (flagMorePopup == null) {
            flagMorePopup = new FlagMorePopWindow(view.getContext(), houseInfo,
                    new ActionClickListener(this, position));
        } else {
            flagMorePopup.setHouse(houseInfo);
        }
        // The horizontal offset is 53 dp converted to pixels for the current screen density.
        flagMorePopup.showAtLocation(view, -1, DisplayUtils.dip2px(view.getContext(), 53.0F), 0);
    }

    /**
     * The chosen entry's view must carry its flag as an Integer tag, or unboxing fails. The house
     * comes from the popup rather than from a row, and the popup is dismissed only after the
     * action has been dispatched.
     */
    final void onFlagMoreSelected(int position, View view) {
        HouseInfo2 houseInfo = flagMorePopup.getHouse();
        handleAction(view, position, (int) view.getTag(), houseInfo);
        flagMorePopup.dismiss();
    }

    private void applyCertification(View view, HouseInfo2 houseInfo) {
        showLoading(view);
        // Success and every error both refresh the list; only error codes 10 and 11 get a specific
        // message.
        houseUseCase.fetchCertReport(houseInfo.getId(), url -> {
            hideLoading(view);
            showToast("申请认证中...");
            notifyFinished();
        }, new Consumer<ErrorInfo>() {
            @Override
            public void accept(ErrorInfo errorInfo) {
                hideLoading(view);
                if (errorInfo.getCode() == 10) {
                    showToast("该房源已成交, 申请失败");
                } else if (errorInfo.getCode() == 11) {
                    showToast("该房源已认证, 申请失败");
                }
                notifyFinished();
            }
        });
    }

    private void refreshHouseSet(View view, int position, HouseInfo2 houseInfo) {

        // The cost text is fixed in the popup, and the house is refreshed only after the user
        // confirms.
        ConfirmPopWindow confirmPopup = new ConfirmPopWindow(view.getContext(),
                "刷新房源", "刷新该套房源将花费您100积分", new ConfirmPopWindow.ConfirmListener() {
            @Override
            public void onConfirm() {
                houseUseCase.updateHouse(houseInfo.getId(), houseInfo.getShortTitle(),
                        o -> {
                            if (appCompat != null) {
                                // On success the current page is closed through the navigator
                                // before the message and the list refresh.
                                appCompat.closePage();
                            }
                            showToast("刷新成功");
                            notifyFinished();
                        }, error -> {
                            showToast(error.getMessage());
                        });
            }
        });
        confirmPopup.showAsDropDown(view);
    }

    private void sendHouseGroup(View view, HouseInfo2 houseInfo) {

        if (view == null || houseInfo == null) return;
        String text = "将房源群发给潜在意向客户将花费100积分, 确认群发后, 潜在意向客户会在用户端 [发现-推荐] 频道查看到此套房源";
        // The highlight runs from the first "1" up to, but not including, the first "积", which
        // covers the 100 cost figure in the hl_color_FD5056 colour.
        SpannableString spannableString = StringUtils.getColorSpan(text,
                ContextCompat.getColor(view.getContext(), R.color.hl_color_FD5056), text.indexOf("1"), text.indexOf("积"));

        ConfirmPopWindow confirmPopup = new ConfirmPopWindow(view.getContext(),
                spannableString, () -> {
            // The response is read as a Map whose "success" entry must be the String "true" to
            // show the success message; any non-null response refreshes the list either way.
            houseUseCase.cancelShelf(houseInfo.getId(),
                    o -> {
                        if (o != null) {
                            if ("true".equals((String) ((Map) o).get("success"))) {
                                showToast("群发成功, 24h后可再次群发");
                            }
                            notifyFinished();
                        }
                    }, error -> showToast(error.getMessage()));
        });
        confirmPopup.showAsDropDown(view);
    }

    private void takeHouseDown(View view, HouseInfo2 houseInfo) {
        if (view == null || houseInfo == null) return;
        ConfirmPopWindow confirmPopup = new ConfirmPopWindow(view.getContext(),
                                                             "确认下架该房源嘛？",
                                                             () -> {
                                                                 // A house flag of 3 sends 1 to shelfHouse; any other
                                                                 // flag sends 2.
                                                                 houseUseCase.shelfHouse(houseInfo.getId(),
                                                                                         houseInfo.getHouseFlag() == 3
                                                                                         ? 1 : 2,
                                                                                         result -> {
                                                                                             // Code 2 puts the server's remindDay into the
                                                                                             // message and leaves the list unrefreshed; codes
                                                                                             // other than 1 and 2 show nothing.
                                                                                             switch (result.code) {
                                                                                                 case 1:
                                                                                                     showToast("房源下架成功~");
                                                                                                     notifyFinished();
                                                                                                     break;
                                                                                                 case 2:
                                                                                                     showToast("下架失败，下架操作过于频繁，建议" + result.remindDay + "日后再试");
                                                                                                     break;
                                                                                             }
                                                                                         },
                                                                                         error -> {
                                                                                             showToast(error.getMessage());
                                                                                         });
                                                             });
        confirmPopup.showAsDropDown(view);
    }

    /**
     * Unlike flag 1, this path skips the confirm popup and the extra-code check, and goes straight
     * to the identity route once the rights arrive.
     */
    private void loadRightsThenShelf(View view, HouseInfo2 houseInfo) {

        if (view == null || houseInfo == null) return;
        showLoading(view);
        loadUserRight(viewModel -> {
            hideLoading(view);
            rightViewModel = viewModel;
            shelfHouseWithIdentity(view, viewModel, houseInfo);
        }, error -> {
            hideLoading(view);
            showToast(error.getMessage());
        });
    }

    private void shelfHouseWithIdentity(View view, UserRightViewModel viewModel, HouseInfo2 houseInfo) {
        if (view == null || viewModel == null || houseInfo == null) return;
        // Identity quota is checked locally first, so a used-up quota never reaches the server.
        if (!viewModel.isIdentityUsable()) {
            showShelfBlocked(view, viewModel);
            return;
        }
        showLoading(view);
        houseUseCase.fetchDownHouse(houseInfo.getId(),
                downHouse -> {
                    hideLoading(view);
                    // A non-empty server message takes precedence over the code: it is shown, the
                    // list is refreshed, and the code is ignored.
                    if (StringUtils.isNotEmpty(downHouse.message)) {
                        showToast(downHouse.message);
                        notifyFinished();
                        return;
                    }
                    switch (downHouse.code) {
                        case 1:
                            showToast("上架成功");
                            notifyFinished();
                            break;
                        case 2:
                            showToast("该房源已成交");
                            notifyFinished();
                            break;
                    }
                },
                error -> {
                    showToast(error.getMessage());
                    hideLoading(view);
                });
    }

    private void showShelfBlocked(View view, UserRightViewModel viewModel) {
        // The order matters: with no package the user is offered a purchase, a package that can be
        // upgraded offers an upgrade, and only a package that cannot be upgraded gets the plain
        // no-room notice.
        if (!viewModel.isHasPackage()) {
            showBuyPackagePopup(view, viewModel, null);
        } else if (viewModel.isCanUpgrade()) {
            showUpgradePackagePopup(view, viewModel, null);
        } else {
            showNoRoomPopup(view);
        }
    }

    private void showNoRoomPopup(View view) {
        String content = "上架失败，房源展示位已用完";
        NoticePopWindow noticePopup = new NoticePopWindow(view.getContext(), content);
        noticePopup.showAsDropDown(view);
    }

    private void showBuyPackagePopup(View view, UserRightViewModel viewModel, String content) {
        // A null or empty server message falls back to the built-in text.
        String message = StringUtils.isEmpty(content) ? "上架失败，当前未享有套餐权益，是否购买套餐？" : content;
        ConfirmPopWindow confirmPopup = new ConfirmPopWindow(view.getContext(), message, () -> {
            // The confirm action opens the rights detail URL from the model passed in.
            appCompat.openUrl(view.getContext(), viewModel.getRightDetailUrl(), false);
        });
        confirmPopup.showAsDropDown(view);
    }

    private void showUpgradePackagePopup(View view, UserRightViewModel viewModel, String content) {
        // A null or empty server message falls back to the built-in text.
        String message = StringUtils.isEmpty(content) ? "上架失败，当前套餐权益已用完，是否升级套餐？" : content;
        ConfirmPopWindow confirmPopup = new ConfirmPopWindow(view.getContext(), message, () -> {
            appCompat.openUrl(view.getContext(), rightViewModel.getRightDetailUrl(), false);
        });
        confirmPopup.showAsDropDown(view);
    }

    private void showLoading(View view) {
        if (view == null) {
            return;
        }
        // The view's context must be an RxBindingBaseActivity; any other context type makes this
        // cast throw.
        RxBindingBaseActivity activity = (RxBindingBaseActivity) view.getContext();
        if (activity != null) {
            activity.showDefaultLoading();
        }
    }

    private void hideLoading(View view) {
        if (view == null) {
            return;
        }
        // Same cast as in showLoading, so the same context requirement applies.
        RxBindingBaseActivity activity = (RxBindingBaseActivity) view.getContext();
        if (activity != null) {
            activity.hideLoading();
        }
    }

    /**
     * Messages go to the navigator's logEvent; nothing happens when the navigator is missing or
     * the message is empty.
     */
    private void showToast(String message) {
        if (appCompat != null && StringUtils.isNotEmpty(message)) {
            appCompat.logEvent(message);
        }
    }

    /**
     * Drops the requests still running, so none answers a destroyed screen.
     */
    public void onDestroy() {
        houseUseCase.dispose();
    }

    /**
     * Does nothing until a load method has stored a callback.
     */
    private void notifyFinished() {
        if (finishCallback != null) {
            finishCallback.onComplete();
        }
    }

    /**
     * The use case fetches a HouseQuery, converts it with toUserRightViewModel and delivers the
     * model to onSuccess, or an ErrorInfo to onError.
     */
    public void loadUserRight(Consumer<UserRightViewModel> onSuccess,
                              Consumer<ErrorInfo> onError) {

        houseUseCase.loadUserRight(query -> {
            return toUserRightViewModel(query);
        }, onSuccess, onError);
    }

    /**
     * Reads rights from HouseQuery fields. Identity quota is usable while sortType exceeds
     * totalCount, plain quota while pageSize exceeds pageNo, and each count is shown as
     * used/limit. For example, totalCount 3 and sortType 5 give usable and "3/5", while pageNo 10
     * and pageSize 10 give unusable and "10/10". A null query returns a model on which no setter
     * was called.
     */
    private UserRightViewModel toUserRightViewModel(HouseQuery query) {
        UserRightViewModel viewModel = new UserRightViewModel();
        if (query != null) {
            viewModel.setRightTag(query.getSourceTag());
            viewModel.setRightDesc(query.getCity());
            viewModel.setIdentityUsable(query.getSortType() > query.getTotalCount());
            viewModel.setOptUsable(query.getPageSize() > query.getPageNo());
            viewModel.setIdentityNumInfo(query.getTotalCount() + "/" + query.getSortType());
            viewModel.setOptNumInfo(query.getPageNo() + "/" + query.getPageSize());
            viewModel.setRightDetailUrl(query.getKeyword());
            viewModel.setCanUpgrade(query.isShowOnly());
            viewModel.setHasPackage(query.isSelected());
        }
        return viewModel;
    }

    /**
     * Fired after any action that changed a house, so the list owner can reload.
     */
    public interface FinishCallback {
        void onComplete();
    }
}
