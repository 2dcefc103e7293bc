/*
 * Binds a list of item delegates to a RecyclerView, and each delegate creates, binds and handles
 * its own row view. getItemViewType records, for each layout id, the first position that returned
 * it, and onCreateViewHolder uses that record to pick the delegate that builds the holder. A view
 * type therefore has to be requested before a holder of that type is created. Clicks on enabled
 * rows go to the adapter's OnItemClickListener when one is set, and otherwise to the item's own
 * onItemClick with its position. Replacing the items first tells DelegateCallback items, then
 * clears the type record and any view pool.
 */
package com.dalretec.doctor.lib_ui_utils.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.dalretec.doctor.lib_ui_utils.delegate.DelegateCallback;
import com.dalretec.doctor.lib_ui_utils.delegate.IRVItemDelegate;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class BaseRecyclerAdapter<Param extends IRVItemDelegate> extends RecyclerView.Adapter<RecyclerView
        .ViewHolder> {

    public interface OnItemClickListener {
        void onClick(View view, IRVItemDelegate item);
    }

    protected OnItemClickListener clickListener;

    /**
     * The context is held weakly, so getContext and the delegate calls can receive null once it
     * has been collected.
     */
    private final WeakReference<Context> contextRef;

    private List<Param> items;

    /**
     * Maps a layout id to the first position that reported it; cleared together with the items in
     * clearItems.
     */
    private SparseIntArray viewTypeIndexes = new SparseIntArray();//for onCreateViewHolder

    public BaseRecyclerAdapter(Context context, List<Param> items) {
        contextRef = new WeakReference<Context>(context);
        setItems(items);
    }


    public List<Param> getItems() {
        return items;
    }

    public Context getContext() {
        return contextRef.get();
    }

    private RecyclerView.RecycledViewPool recycledViewPool;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.e("Kiwi/RV", "-----------onCreateViewHolder:----------- [" + viewType + "]");
        final IRVItemDelegate delegate = getDelegateForViewType(viewType);
        //noinspection ConstantConditions
        return delegate.onCreateViewHolder(contextRef.get(), parent, viewType);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Reads the holder's current adapter position instead of the position argument; a negative
        // value or one at or past the list size ends the bind without touching the view.
        int realPos = holder.getAdapterPosition();
        Log.i("Kiwi/RV", "-----------OnBindView:-----------[" + position +
                "] [" + realPos + "]");
        if ((realPos < 0) || (realPos >= items.size())) {
            return;
        }
        IRVItemDelegate delegate = items.get(realPos);
        if (delegate == null) {
            return;
        }


        delegate.onBindViewHolder(contextRef.get(), holder, realPos);
        // Enabled rows get a new listener on every bind, and disabled rows have theirs removed, so
        // a recycled view that was bound to an enabled row stops responding to clicks.
        if (delegate.isEnabled()) {
            if (clickListener == null) {
                holder.itemView.setOnClickListener(new PositionClickListener(delegate, realPos));
            } else {
                holder.itemView.setOnClickListener(new AdapterClickListener(this, delegate));
            }
        } else {
            holder.itemView.setOnClickListener(null);
        }

    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        int pos = holder.getAdapterPosition();
        if (pos != RecyclerView.NO_POSITION) {
            items.get(pos).onViewRecycled(holder);
        }
    }

    /**
     * Reached through AdapterClickListener, which onBindViewHolder installs only when
     * clickListener was non-null at bind time.
     */
    final void dispatchClick(IRVItemDelegate item, View view) {
        clickListener.onClick(view, item);
    }

    static final void dispatchItemClick(IRVItemDelegate item, int position, View v) {
        item.onItemClick(v, position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: items with layout ids 10, 10 and 20, asked at positions 0, 1 and 2, record 10
        // to 0 and 20 to 2; later requests keep the first entry. An empty or null list returns -1.
        final int noneValue = -1;
        if (items == null || items.size() == 0) {
            return noneValue;
        }
        int typeId = items.get(position).getLayoutId(position);
        int foundIndex = viewTypeIndexes.indexOfKey(typeId);
        if (foundIndex < 0) {
            viewTypeIndexes.put(typeId, position);
        }
        return typeId;
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        int pos = holder.getAdapterPosition();
        if (pos != RecyclerView.NO_POSITION && pos < items.size()) {
            items.get(pos).onViewDetachedFromWindow(holder);
        }
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        int pos = holder.getAdapterPosition();
        if (pos != RecyclerView.NO_POSITION && pos < items.size()) {
            items.get(pos).onViewAttachedToWindow(holder);
        }
        super.onViewAttachedToWindow(holder);
    }

    public Param getItem(int realPosition) {
        if (items == null || items.size() == 0) {
            return null;
        }
        return items.get(realPosition);
    }

    /**
     * The existing list is cleared and reused; a null or empty collection leaves it empty, and
     * notify requests a full refresh.
     */
    public final void replaceItems(Collection<Param> newItems, boolean notify) {
        if (items == null) {
            items = new LinkedList<Param>();
        } else {
            clearItems();
        }
        if (newItems != null && newItems.size() != 0) {
            items.addAll(newItems);
        }
        if (notify) {
            notifyDataSetChanged();
        }
    }

    public final void setItems(List<Param> newItems) {
        replaceItems(newItems, true);
    }

    public final void addItem(Param item) {
        if (items == null) {
            items = new LinkedList<Param>();
        } else {
            clearItems();
        }
        if (item != null) {
            items.add(item);
        }
        notifyDataSetChanged();
    }

    /**
     * DelegateCallback items are told before the list is emptied; an empty or null list returns at
     * once without clearing the type record or the pool.
     */
    private void clearItems() {
        if (items == null || items.size() == 0) {
            return;
        }
        for (Param item : items) {
            if (item instanceof DelegateCallback) {
                ((DelegateCallback) item).onDelegateEvent();
            }
        }
        items.clear();
        viewTypeIndexes.clear();
        if (recycledViewPool != null) {
            recycledViewPool.clear();
        }
    }

    protected IRVItemDelegate getDelegateForViewType(int viewType) {
        final int indexValue = 0;
        final int foundIndex = viewTypeIndexes.get(viewType);
        if (foundIndex == -1) {
            return null;
        }
        return items.get(foundIndex + indexValue);
    }

    public void addItems(List<Param> newItems) {
        appendItems(newItems, true);
    }

    /**
     * The inserted range starts at the old size, so with 4 items, adding 2 notifies positions 4
     * and 5. An empty list adds nothing and sends no notification, and a null list throws from
     * addAll.
     */
    public void appendItems(List<Param> newItems, boolean notify) {
        if (items == null) {
            return;
        }
        int size = items.size();
        items.addAll(newItems);
        if (notify && !newItems.isEmpty()) {
            notifyItemRangeInserted(size, newItems.size());
        }
    }


}
