/*
 * List fragment showing paged score transactions for one trade type. The base fragment uses
 * createDataAccessor and createAdapter to build its loader and adapter. switchTradeType swaps in a
 * new loader for another type and requests the data again, while the adapter stays in place. When
 * nothing is returned, an empty-state text is added to the container.
 */
package com.cytavio.pro.ui.page.score.detail;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavio.pro.ui.view.ViewUtil;
import com.dalretec.doctor.ui.base.adapter.BaseRecyclerAdapter;
import com.dalretec.doctor.ui.base.recycler.BaseListRecyclerFragment;
import com.dalretec.doctor.ui.data.base.PagedLoader;

import java.util.ArrayList;

public class DetailScoreListFragment extends BaseListRecyclerFragment
{
    /**
     * Passed to each data source it creates: 0 for all, 1 for expense, 2 for income, as the
     * activity sets them.
     */
    private int tradeType = 0;  //默认显示全部


    @Override
    protected PagedLoader createDataAccessor()
    {
        return newDataSource();
    }

    @Override
    protected void onEmptyContainerReady( RelativeLayout container )
    {
        super.onEmptyContainerReady( container );
        // The default empty-state text view, with a message that no records exist, is added after
        // the base setup.
        TextView emptyView = (TextView) ViewUtil.generateDefaultEmptyTextView( getActivity(), "暂无消费记录哦" );
        container.addView( emptyView );
    }

    @Override
    protected BaseRecyclerAdapter createAdapter()
    {
        return newAdapter();
    }

    public static DetailScoreListFragment newInstance( int tradeType )
    {

        DetailScoreListFragment myFragment = new DetailScoreListFragment();
        // The type is stored straight on the field before the fragment is attached.
        myFragment.tradeType = tradeType;

        return myFragment;
    }

    protected DetailScoreListAdapter newAdapter()
    {
        // The adapter starts with an empty list that the base fragment fills from the loader.
        return new DetailScoreListAdapter( getActivity(), new ArrayList<DetailScoreItemModel>() );
    }

    protected DetailScoreListDataSource newDataSource()
    {
        return new DetailScoreListDataSource( tradeType );
    }

    public void switchTradeType( int newType )
    {
        tradeType = newType;
        // A new loader starts with its own paging state, so the old filter's pages are not carried
        // over. requestData then reloads through the base fragment.
        dataAccessor = new DetailScoreListDataSource( tradeType );
        requestData();
    }
}
