/*
 * Recycler adapter for score transactions. It inflates the row layout through data binding and
 * gives each row a DetailScoreItemViewHolder. Binding then passes the model at that position to
 * the holder, which converts it for display.
 */
package com.cytavio.pro.ui.page.score.detail;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cytavio.pro.R;
import com.cytavio.pro.databinding.ItemDetailScoreListBinding;
import com.dalretec.doctor.ui.base.adapter.BaseRecyclerAdapter;

import java.util.List;

public class DetailScoreListAdapter extends BaseRecyclerAdapter<DetailScoreItemModel>
{
    public DetailScoreListAdapter( Context context, List<DetailScoreItemModel> items )
    {
        super( context, items );
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType )
    {
        // Inflated against the parent for layout params but not attached, because RecyclerView
        // attaches item views itself.
        ItemDetailScoreListBinding binding = DataBindingUtil.inflate( LayoutInflater.from(
                parent.getContext() ), R.layout.item_detail_score_list, parent, false );
        RecyclerView.ViewHolder holder = new DetailScoreItemViewHolder( parent, binding );
        return holder;
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position )
    {
        // Only holders of this type are bound; any other holder type is left untouched.
        if ( holder instanceof DetailScoreItemViewHolder )
        {
            DetailScoreItemViewHolder vh = ( DetailScoreItemViewHolder ) holder;
            // mList is the item list held by the base adapter.
            vh.bindData( mList.get( position ), position );
        }
    }
}
