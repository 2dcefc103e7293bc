/*
 * Extends the base adapter with header rows before the data rows and footer rows after them, all
 * backed by item delegates. Adapter positions run headers first, then data, then footers. Each
 * callback maps a position to the right list, subtracting the header count for data rows and
 * footerStart() for footers. View types for headers and footers come straight from their
 * delegates, and holder creation finds them again by matching getLayoutId(-1) before falling back
 * to the base lookup. Clicks use the Extra listeners, split the same way as in the base class.
 */
package com.dalretec.doctor.lib_ui_utils.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalretec.doctor.lib_ui_utils.delegate.IRVItemDelegate;

import java.util.LinkedList;
import java.util.List;

public class HeaderFooterAdapter<Param extends IRVItemDelegate, Header extends IRVItemDelegate, Footer extends
        IRVItemDelegate>
        extends BaseRecyclerAdapter<Param> {

    private List<Header> headers = new LinkedList<Header>();
    private List<Footer> footers = new LinkedList<Footer>();

    public HeaderFooterAdapter(Context context, List<Param> items) {
        super(context, items);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //支持头部和尾部
        int realPos = position;
        IRVItemDelegate delegate;
        if (isHeaderPosition(realPos)) {
            delegate = headers.get(realPos);
        } else if (isFooterPosition(realPos)) {
            // Example: with 2 headers and 3 data rows, footerStart() is 5, so position 6 binds
            // footer index 1.
            delegate = footers.get(realPos - footerStart());
        } else {
            // getItem is overridden below to subtract the header count, so it takes an adapter
            // position.
            delegate = getItem(realPos);
        }
        if (delegate == null) {
            return;
        }

        delegate.onBindViewHolder(getContext(), holder, realPos);
        if (delegate.isEnabled()) {
            if (clickListener == null) {
                holder.itemView.setOnClickListener(new ExtraPositionClickListener(delegate, realPos));
            } else {
                holder.itemView.setOnClickListener(new ExtraAdapterClickListener(this, delegate));
            }
        } else {
            holder.itemView.setOnClickListener(null);
        }
    }

    static final void performItemClick(IRVItemDelegate item, int position, View v) {
        item.onItemClick(v, position);
    }

    final void performClick(IRVItemDelegate item, View view) {
        clickListener.onClick(view, item);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        int pos = holder.getAdapterPosition();
        // Skips the callback entirely when the adapter has no rows at all.
        if (pos != RecyclerView.NO_POSITION && getItemCount() != 0) {
            if (isHeaderPosition(pos)) {
                headers.get(pos).onViewRecycled(holder);
            } else if (isFooterPosition(pos)) {
                footers.get(pos - footerStart()).onViewRecycled(holder);
            } else {
                getItems().get(toDataPosition(pos)).onViewRecycled(holder);
            }
        }
    }

    // Attach and detach map the adapter position as onViewRecycled does; the base class would read
    // it as a data index.
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        IRVItemDelegate delegate = delegateAt(holder.getAdapterPosition());
        if (delegate != null) {
            delegate.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        IRVItemDelegate delegate = delegateAt(holder.getAdapterPosition());
        if (delegate != null) {
            delegate.onViewDetachedFromWindow(holder);
        }
    }

    /**
     * Returns null for a holder with no position or one at or past the row count, so attach and
     * detach ignore stale holders.
     */
    private IRVItemDelegate delegateAt(int pos) {
        if (pos == RecyclerView.NO_POSITION || pos >= getItemCount()) {
            return null;
        }
        if (isHeaderPosition(pos)) {
            return headers.get(pos);
        } else if (isFooterPosition(pos)) {
            return footers.get(pos - footerStart());
        }
        return getItems().get(toDataPosition(pos));
    }

    @Override
    public void appendItems(List<Param> newItems, boolean notify) {
        // The new rows are notified at adapter positions, after the headers.
        int start = headers.size() + super.getItemCount();
        // Passes false so the base class does not notify at a data index. With 1 header and 4 data
        // rows, adding 2 notifies a range starting at 5 with a count of 2.
        super.appendItems(newItems, false);
        if (notify && !newItems.isEmpty()) {
            notifyItemRangeInserted(start, newItems.size());
        }
    }

    @Override
    public int getItemCount() {
        // Counts every row shown: headers, then data rows, then footers.
        return headers.size() + super.getItemCount() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return headers.get(position).getLayoutId(position);
        } else if (isFooterPosition(position)) {
            return footers.get(position - footerStart()).getLayoutId(position);
        } else {
            return super.getItemViewType(toDataPosition(position));
        }
    }

    @Override
    protected IRVItemDelegate getDelegateForViewType(int viewType) {
        if (headers.size() != 0) {
            for (Header header : headers) {
                // A header or footer is found only if getLayoutId(-1) returns the same id it
                // returned for its position in getItemViewType.
                if (viewType == header.getLayoutId(-1)) {
                    return header;
                }
            }
        }

        if (footers.size() != 0) {
            for (Footer footer : footers) {
                if (viewType == footer.getLayoutId(-1)) {
                    return footer;
                }
            }
        }
        // Types that match no header or footer are looked up through the base class's
        // first-position record.
        return super.getDelegateForViewType(viewType);
    }

    @Override
    public Param getItem(int position) {
        // Callers now pass an adapter position, so with 2 headers, getItem(2) returns data item 0.
        return super.getItem(toDataPosition(position));
    }

    /**
     * Example: with 2 headers, adapter position 3 gives data index 1.
     */
    private int toDataPosition(int unity) {
        return unity == 0 ? 0 : unity - headers.size();
    }

    // first adapter position after the headers and the data items
    private int footerStart() {
        return headers.size() + super.getItemCount();
    }

    private boolean isHeaderPosition(int unity) {
        return unity < headers.size();
    }

    private boolean isFooterPosition(int unity) {
        // With no footers no position counts as a footer, so positions after the data fall through
        // to the data branch.
        return footers.size() != 0 && unity >= footerStart();
    }

    public void addHeader(Header newHeader) {
        headers.add(newHeader);
        // The new header takes the last header index, which moves every data and footer row down
        // by one.
        notifyItemInserted(headers.size() - 1);
    }

    private void notifyHeadersChanged() {
        for (int i = 0; i < headers.size(); i++) {
            notifyItemChanged(i);
        }
    }

    public void addFooter(Footer newFooter) {
        footers.add(newFooter);
        // getItemCount already includes the new footer, so the notified position is the last row.
        notifyItemInserted(getItemCount() - 1);
    }

}
