package com.cytavio.pro.ui.page.protocols

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavio.pro.R

/**
 * description: 协议适配器
 */
class ProtocolAdapter(list: List<ProtocolEntity>) : BaseQuickAdapter<ProtocolEntity?, BaseViewHolder>(R.layout.item_protocol, list)
        /**
         * @param holder A fully initialized helper.
         * @param item   The item that needs to be displayed.
         */
{
    /**
     * Items are nullable in the adapter type. A null item leaves the recycled row's earlier icon
     * and texts in place.
     */
    override fun convert(holder: BaseViewHolder, item: ProtocolEntity?) {
        item?.let {
            // icon must be a drawable resource id, such as the mipmap ids built in
            // ProtocolActivity.
            holder.getView<ImageView>(R.id.iv_icon).setImageResource(it.icon)
            holder.setText(R.id.tv_title, it.title)
                    .setText(R.id.tv_content, it.content)
        }
    }
}
