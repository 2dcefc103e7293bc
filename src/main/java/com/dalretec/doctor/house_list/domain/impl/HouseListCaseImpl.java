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

import io.reactivex.b.f;
import io.reactivex.b.g;
import io.reactivex.disposables.b;

import java.util.List;

import javax.inject.Inject;

/**
 * Each operation makes exactly one repository call and passes what it returns to disposables, a
 * single field created with the object and kept for its lifetime. errorAction never reaches the
 * repository result directly; it is always wrapped by the inherited createErrorConsumer first.
 */
public class HouseListCaseImpl extends HouseListCase {

    private b disposables = new b();

    private final HouseListingRepository repository;

    @Inject
    HouseListCaseImpl(NetExecutor netExecutor, UIExecutor uiExecutor, ErrorDelegate errorDelegate, HouseListingRepository repository) {
        super(netExecutor, uiExecutor, errorDelegate);
        this.repository = repository;
    }


    @Override
    public void loadHouseList(HouseListQuery query,
                              g<HouseInfo2, IRVItemDelegate> transformer,
                              f<List<IRVItemDelegate>> nextAction,
                              f<ErrorInfo> errorAction) {
        disposables.a(
                repository.getHouseList(query)
                        .b(houseInfos -> houseInfos)
                        .c(transformer)
                        .f()
                        .a(nextAction, createErrorConsumer(errorAction))
        );
    }

    @Override
    public void loadOnShelfHouses(HouseListQuery query, g<HouseInfo2, IRVItemDelegate>
            transformer, f<List<IRVItemDelegate>> nextAction, f<ErrorInfo> errorAction) {
        disposables.a(
                repository.getHouseListByPage(query).b(
                        houseInfos -> houseInfos).c(transformer).f().a(nextAction, createErrorConsumer(errorAction))
        );
    }

    @Override
    public void loadShelfHouses(HouseListQuery query, g<HouseInfo2, IRVItemDelegate>
            transformer, f<List<IRVItemDelegate>> nextAction, f<ErrorInfo> errorAction) {
        disposables.a(
                repository.getCertifiedHouseList(query).b(houseInfos -> houseInfos)
                        .c(transformer).f().a(nextAction, createErrorConsumer(errorAction))
        );
    }

    @Override
    public void loadUserRight(g<HouseQuery, UserRightViewModel>transformer, f<UserRightViewModel> nextAction, f<ErrorInfo> errorAction) {
        disposables.a(
                repository.getUserRights().c(transformer).a(nextAction,createErrorConsumer(errorAction))
        );
    }

    @Override
    public void queryIdentityHouse(long houseId, f<IdentityHouseShelfEntity> nextAction, f<ErrorInfo> errorAction) {
        disposables.a(
                repository.getHouseShelfStatus(houseId).a(nextAction, createErrorConsumer(errorAction))
        );
    }


    @Override
    public void shelfHouse(long houseId, int downHouseReason, f<DownHouseEntity> nextAction, f<ErrorInfo> errorAction) {
        disposables.a(
                repository.takeOffShelf(houseId, downHouseReason).a(nextAction, createErrorConsumer(errorAction))
        );
    }


    @Override
    public void removeFromShelf(long houseId, f<DownHouseEntity> nextAction, f<ErrorInfo> errorAction) {
        disposables.a(
                repository.putOnShelf(houseId).a(nextAction, createErrorConsumer(errorAction))
        );
    }


    @Override
    public void fetchCertReport(long houseId, f<String> nextAction, f<ErrorInfo> errorAction) {
        disposables.a(
                repository.applyCertification(houseId).a(nextAction, createErrorConsumer(errorAction))
        );
    }


    @Override
    public void fetchDownHouse(long houseId, f<DownHouseEntity> nextAction, f<ErrorInfo> errorAction) {
        disposables.a(
                repository.getCertificateInfo(houseId).a(nextAction, createErrorConsumer(errorAction))
        );
    }

    @Override
    public void cancelShelf(long houseId, f<Object> nextAction, f<ErrorInfo> errorAction) {
        disposables.a(
                repository.recommendMoment(houseId).a(nextAction, createErrorConsumer(errorAction))
        );
    }


    @Override
    public void updateHouse(long houseId, String srcUrl, f<Object> nextAction, f<ErrorInfo> errorAction) {
        disposables.a(
                repository.addReference(houseId, srcUrl).a(nextAction, createErrorConsumer(errorAction))
        );
    }
}
