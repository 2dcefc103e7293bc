/*
 * Binds one score transaction row through data binding. The adapter creates it with the inflated
 * row binding. Each bind converts the raw model into display strings before handing them to the
 * layout.
 */
package com.cytavio.pro.ui.page.score.detail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cytavio.pro.databinding.ItemDetailScoreListBinding;
import com.dalretec.doctor.ui.widget.recycler.holder.BaseViewHolder;

public class DetailScoreItemViewHolder extends BaseViewHolder<DetailScoreItemModel>
{
    ItemDetailScoreListBinding binding;

    public DetailScoreItemViewHolder( Context context, ViewGroup viewParent,
                                      View itemView )
    {
        super( context, viewParent, itemView );
    }


    @Override
    public void initView( View itemView )
    {
    }

    /**
     * The adapter uses this constructor. The binding field is only set here, after delegating, so
     * a holder made with the three-argument constructor has no binding and would fail in bindData.
     */
    public DetailScoreItemViewHolder( ViewGroup viewParent, ItemDetailScoreListBinding binding )
    {
        this( viewParent.getContext(), viewParent, binding.getRoot() );
        this.binding = binding;
    }

    @Override
    public void bindData( DetailScoreItemModel detailScoreItemModel, int index )
    {
        // The conversion runs on every bind, so recycled rows always get strings built from the
        // current model.
        binding.setModel( DetailScoreItemModelDB.fromModel( detailScoreItemModel ) );
        // Forces the binding to apply now rather than on the next frame, so a recycled row does
        // not briefly show the previous item's values.
        binding.executePendingBindings();
    }
}
