/*
 * Turns house-listing repository streams into caller callbacks. The list loaders flatten what the
 * repository emits, convert each house with the caller's transformer and return one collected
 * list. The other methods pass the repository value on unchanged, or mapped once. Every
 * subscription lands in the shared disposables container until dispose() clears it. The executors
 * and error delegate only go to the superclass.
 */
package com.dalretec.doctor.house_list.domain.impl;

import com.dalretec.doctor.house_list.data.HouseListingRepository;
import com.dalretec.doctor.house_list.data.net.query.HouseListQuery;
import com.dalretec.doctor.house_list.data.net.entities.DownHouseEntity;
import com.dalretec.doctor.house_list.data.net.entities.IdentityHouseShelfEntity;
import com.dalretec.doctor.house_list.domain.HouseListCase;
import com.dalretec.doctor.house_list.domain.house.HouseInfo2;
import com.dalretec.doctor.house_list.domain.house.HouseQuery;
import com.dalretec.doctor.house_list.ui.view_model.UserRightViewModel;
import com.dalretec.doctor.lib_ui_utils.delegate.IRVItemDelegate;
import com.dalretec.doctor.net.exception.ErrorDelegate;
import com.dalretec.doctor.net.exception.ErrorInfo;
import com.dalretec.doctor.net.executor.NetExecutor;
import com.dalretec.doctor.net.executor.UIExecutor;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

/**
 * Each operation makes exactly one repository call and passes what it returns to disposables, a
 * single field created with the object and cleared by dispose when the screen goes. errorAction
 * never reaches the repository result directly; it is always wrapped by the inherited
 * createErrorConsumer first.
 */
public class HouseListCaseImpl extends HouseListCase {

    /**
     * Shared by every method. Because dispose() only clears it, the container stays open, so calls
     * made afterward are still subscribed and tracked.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private final HouseListingRepository repository;

    /**
     * Injected through HouseListCaseImpl_Factory, which calls this package-private constructor
     * with net executor, UI executor, error delegate and repository in that order.
     */
    @Inject
    HouseListCaseImpl(NetExecutor netExecutor, UIExecutor uiExecutor, ErrorDelegate errorDelegate, HouseListingRepository repository) {
        super(netExecutor, uiExecutor, errorDelegate);
        this.repository = repository;
    }


    @Override
    public void loadHouseList(HouseListQuery query,
                              Function<HouseInfo2, IRVItemDelegate> transformer,
                              Consumer<List<IRVItemDelegate>> nextAction,
                              Consumer<ErrorInfo> errorAction) {
        // flatMapIterable emits each list's items one by one, map applies transformer to each, and
        // toList gathers them into one list. That list is delivered only once the repository
        // source completes. For example, emissions [a, b] then [c] reach nextAction as [t(a),
        // t(b), t(c)], and an empty source yields an empty list. An exception from transformer
        // goes to the error consumer instead of any list.
        disposables.add(
                repository.getHouseList(query)
                        .flatMapIterable(houseInfos -> houseInfos)
                        .map(transformer)
                        .toList()
                        .subscribe(nextAction, createErrorConsumer(errorAction))
        );
    }

    @Override
    public void loadOnShelfHouses(HouseListQuery query, Function<HouseInfo2, IRVItemDelegate>
            transformer, Consumer<List<IRVItemDelegate>> nextAction, Consumer<ErrorInfo> errorAction) {
        // Same flatten, transform and collect pipeline as loadHouseList, fed by
        // getHouseListByPage, so the caller gets one list only after that source finishes.
        disposables.add(
                repository.getHouseListByPage(query).flatMapIterable(
                        houseInfos -> houseInfos).map(transformer).toList().subscribe(nextAction, createErrorConsumer(errorAction))
        );
    }

    @Override
    public void loadShelfHouses(HouseListQuery query, Function<HouseInfo2, IRVItemDelegate>
            transformer, Consumer<List<IRVItemDelegate>> nextAction, Consumer<ErrorInfo> errorAction) {
        // Same pipeline again, sourced from getCertifiedHouseList.
        disposables.add(
                repository.getCertifiedHouseList(query).flatMapIterable(houseInfos -> houseInfos)
                        .map(transformer).toList().subscribe(nextAction, createErrorConsumer(errorAction))
        );
    }

    @Override
    public void loadUserRight(Function<HouseQuery, UserRightViewModel>transformer, Consumer<UserRightViewModel> nextAction, Consumer<ErrorInfo> errorAction) {
        // Each HouseQuery from getUserRights is converted by transformer and passed on directly,
        // without being collected into a list.
        disposables.add(
                repository.getUserRights().map(transformer).subscribe(nextAction, createErrorConsumer(errorAction))
        );
    }

    @Override
    public void queryIdentityHouse(long houseId, Consumer<IdentityHouseShelfEntity> nextAction, Consumer<ErrorInfo> errorAction) {
        disposables.add(
                repository.getHouseShelfStatus(houseId).subscribe(nextAction, createErrorConsumer(errorAction))
        );
    }


    @Override
    public void shelfHouse(long houseId, int downHouseReason, Consumer<DownHouseEntity> nextAction, Consumer<ErrorInfo> errorAction) {
        // Delegates to repository.takeOffShelf with the given reason code and forwards its
        // DownHouseEntity as is.
        disposables.add(
                repository.takeOffShelf(houseId, downHouseReason).subscribe(nextAction, createErrorConsumer(errorAction))
        );
    }


    @Override
    public void removeFromShelf(long houseId, Consumer<DownHouseEntity> nextAction, Consumer<ErrorInfo> errorAction) {
        // Delegates to repository.putOnShelf for houseId.
        disposables.add(
                repository.putOnShelf(houseId).subscribe(nextAction, createErrorConsumer(errorAction))
        );
    }


    @Override
    public void fetchCertReport(long houseId, Consumer<String> nextAction, Consumer<ErrorInfo> errorAction) {
        disposables.add(
                repository.applyCertification(houseId).subscribe(nextAction, createErrorConsumer(errorAction))
        );
    }


    @Override
    public void fetchDownHouse(long houseId, Consumer<DownHouseEntity> nextAction, Consumer<ErrorInfo> errorAction) {
        // The result of repository.getCertificateInfo reaches nextAction typed as DownHouseEntity.
        disposables.add(
                repository.getCertificateInfo(houseId).subscribe(nextAction, createErrorConsumer(errorAction))
        );
    }

    @Override
    public void cancelShelf(long houseId, Consumer<Object> nextAction, Consumer<ErrorInfo> errorAction) {
        // Calls repository.recommendMoment. Since nextAction takes Object, any emitted value is
        // accepted.
        disposables.add(
                repository.recommendMoment(houseId).subscribe(nextAction, createErrorConsumer(errorAction))
        );
    }


    @Override
    public void updateHouse(long houseId, String srcUrl, Consumer<Object> nextAction, Consumer<ErrorInfo> errorAction) {
        disposables.add(
                repository.addReference(houseId, srcUrl).subscribe(nextAction, createErrorConsumer(errorAction))
        );
    }

    @Override
    public void dispose() {
        // clear() disposes every tracked subscription so their callbacks stop. Unlike dispose() on
        // the container, it leaves the container accepting new subscriptions.
        disposables.clear();
    }
}
