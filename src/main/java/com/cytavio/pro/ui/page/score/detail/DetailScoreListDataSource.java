/*
 * Paged loader for score transactions filtered by one trade type. It has no local cache, and its
 * list hooks are left empty, so every page comes from AccountController. The base loader decides
 * the page number and size.
 */
package com.cytavio.pro.ui.page.score.detail;

import com.cytavio.pro.net.controller.AccountController;
import com.dalretec.doctor.ui.data.base.PagedLoader;

import io.reactivex.Observer;

import java.util.List;

public class DetailScoreListDataSource extends PagedLoader<DetailScoreListModel, DetailScoreItemModel>
{
    /**
     * Sent as the request's type parameter. The fragment replaces the whole loader to change the
     * filter rather than editing this field.
     */
    public int tradeType;

    public DetailScoreListDataSource( int tradeType )
    {
        this.tradeType = tradeType;
    }

    @Override
    protected boolean loadFromDb( Observer<DetailScoreListModel> caller )
    {
        // Returning false means nothing is served from a local store, so data always comes from
        // the network.
        return false;
    }

    @Override
    protected void onListChanged( List<DetailScoreItemModel> result, int action )
    {

    }

    @Override
    public void reset()
    {

    }

    @Override
    protected void onItemsAppended( List<DetailScoreItemModel> items, int previousSize )
    {

    }

    @Override
    protected void requestData( Observer<DetailScoreListModel> caller, boolean refresh )
    {
        //参数：page，size，type
        AccountController.getTradeList( resolvePage( refresh ), getPageSize(), tradeType )
                .subscribe( caller );
    }

}
