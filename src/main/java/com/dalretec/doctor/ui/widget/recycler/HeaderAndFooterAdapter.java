/*
 * Combines five sections into one RecyclerView list, in this order: header views, data models, the
 * items of a wrapped adapter, footer models, then footer views. getItemCount sums the section
 * sizes, and getItemViewType finds a position's section by testing ranges. For header and footer
 * views it also stores which view to use in pendingViewIndex, which onCreateViewHolder reads, so a
 * position's type must be asked right before its holder is created. View types below -3 are built
 * by a HolderFactory filled through registerItemHolder, -1 to -3 are reserved, and non-negative
 * types go to the wrapped adapter, which also gets lifecycle callbacks.
 */
package com.dalretec.doctor.ui.widget.recycler;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.dalretec.doctor.ui.data.entity.DRModel;
import com.dalretec.doctor.ui.widget.recycler.holder.BaseViewHolder;
import com.dalretec.doctor.ui.widget.recycler.holder.HolderFactory;

import java.util.List;

public class HeaderAndFooterAdapter extends RecyclerView.Adapter {

    /**
     * Reserved types are negative so they stay apart from non-negative wrapped adapter types; a
     * model type has to be below -3 to be built by the holder factory.
     */
    private static final int RESERVED_TYPE_HEADER = -1;
    private static final int RESERVED_TYPE_FOOTER = -2;
    // filler type for a position that belongs to no section
    private static final int RESERVED_TYPE_EMPTY = -3;

    // index of the header or footer view noted by getItemViewType for onCreateViewHolder
    private int pendingViewIndex;

    private DRHeaderAndFooterRecyclerView recyclerView;
    private List<View> headerViews;
    private List<View> footerViews;
    private List<DRModel> dataList;
    private List<DRModel> footerDataList;

    private RecyclerView.Adapter wrappedAdapter;
    private HolderFactory holderFactory;

    public HeaderAndFooterAdapter(DRHeaderAndFooterRecyclerView recyclerView, RecyclerView.Adapter adapter, List<View> headerViews,
            List<View> footerViews, List<DRModel> dataList, List<DRModel> footerDataList) {
        // The lists are kept as given rather than copied, so later edits by the caller move
        // positions; any list may be null and then counts as empty.
        this.recyclerView = recyclerView;
        this.wrappedAdapter = adapter;
        this.headerViews = headerViews;
        this.footerViews = footerViews;
        this.dataList = dataList;
        this.footerDataList = footerDataList;
        holderFactory = new HolderFactory(recyclerView.getContext());
    }

    /**
     * The type should match the adapterItemType the models carry and be below -3, since
     * onCreateViewHolder only asks the factory for such types; the class needs a (Context,
     * ViewGroup) constructor, and registering a type again replaces the earlier class.
     */
    public void registerItemHolder(int itemType, Class<? extends BaseViewHolder> viewHolderClass) {
        holderFactory.registerHolder(toHolderType(itemType), viewHolderClass);
    }

    public int getHeaderAndDataCount() {
        return getHeaderViewCount() + getDataCount();
    }

    /**
     * get the number of header view
     */
    public int getHeaderViewCount() {
        return headerViews != null ? headerViews.size() : 0;
    }

    /**
     * get the number of data
     */
    public int getDataCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public int getFooterCount() {
        return getFooterViewCount() + getFooterDataCount();
    }

    /**
     * get the number of footer view
     */
    public int getFooterViewCount() {
        return footerViews != null ? footerViews.size() : 0;
    }

    /**
     * get the number of footer data
     */
    public int getFooterDataCount() {
        return footerDataList != null ? footerDataList.size() : 0;
    }

    /**
     * get the number of items in wrapped adapter
     */
    public int getWrappedItemCount() {
        return wrappedAdapter != null ? wrappedAdapter.getItemCount() : 0;
    }

    /**
     * get the total item count
     */
    @Override
    public int getItemCount() {
        // Example: 2 header views, 3 data models, 4 wrapped items, 2 footer models and 1 footer
        // view give 12; positions 0–1 are headers, 2–4 data, 5–8 wrapped, 9–10 footer models and
        // 11 the footer view.
        return getHeaderAndDataCount() + getWrappedItemCount() + getFooterCount();
    }

    /**
     * Sections are tested in layout order, and the order matters. The footer view test matches
     * only the last footer view positions, after the footer models.
     */
    @Override
    public int getItemViewType(int position) {
        int type;

        // header view
        if (isHeaderPosition(position)) {
            type = RESERVED_TYPE_HEADER;
            this.pendingViewIndex = position;
            return type;
        }

        // data model
        DRModel dataModel = getDataModel(position);
        if (dataModel != null) {
            return dataModel.adapterItemType;
        }

        int headerAndDataCount = getHeaderAndDataCount();
        int wrappedItemCount = 0;
        if (getWrappedItemCount() > 0 && position >= headerAndDataCount) {
            // Counts from the first wrapped item; in the example, position 7 is wrapped item 7 − 5
            // = 2.
            int adjPosition = position - headerAndDataCount;
            wrappedItemCount = wrappedAdapter.getItemCount();
            if (adjPosition < wrappedItemCount) {
                return wrappedAdapter.getItemViewType(adjPosition);
            }
        }

        DRModel footerModel = getFooterModel(position);
        if (footerModel != null) {
            return footerModel.adapterItemType;
        }

        // In the example, position 11 gives index 11 − 5 − 4 − 2 = 0.
        if (isFooterViewPosition(position)) {
            type = RESERVED_TYPE_FOOTER;
            // Index into footerViews, counted from the end of the footer models.
            this.pendingViewIndex = position - headerAndDataCount - wrappedItemCount - getFooterDataCount();
            return type;
        }

        type = RESERVED_TYPE_EMPTY;
        return type;
    }

    @SuppressWarnings("unchecked")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types below the reserved range are built by the factory from the class registered for
        // that type; an unregistered type makes the factory throw.
        if (viewType < RESERVED_TYPE_EMPTY) {
            BaseViewHolder baseViewHolder = holderFactory.createHolder(toHolderType(viewType), parent);
            // Full span makes the item stretch across every column of a staggered grid instead of
            // taking one cell.
            if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setFullSpan(true);
                baseViewHolder.itemView.setLayoutParams(layoutParams);
            }
            return baseViewHolder;
        } else {
            WrappedHolder wrappedHolder = null;
            View v;
            int adjPosition;

            switch (viewType) {
                case RESERVED_TYPE_FOOTER: {
                    int footerViewCount = footerViews.size();

                    // An index past the end falls back to the last footer view; with 2 footer
                    // views an index of 5 becomes 1.
                    if (pendingViewIndex >= footerViewCount) {
                        pendingViewIndex = footerViewCount - 1;
                    }

                    v = footerViews.get(pendingViewIndex);
                    // A view can have only one parent, and adding one that still has a parent
                    // throws IllegalStateException, so it is first removed from whatever container
                    // holds it.
                    ViewParent footerParent = v.getParent();
                    if (footerParent != null) {
                        ((ViewGroup) footerParent).removeView(v);
                    }
                    if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                        FrameLayout frameLayout = new FrameLayout(v.getContext());
                        frameLayout.addView(v);
                        wrappedHolder = new WrappedHolder(frameLayout);
                        StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setFullSpan(true);
                        wrappedHolder.itemView.setLayoutParams(layoutParams);
                    } else {
                        wrappedHolder = new WrappedHolder(v);
                    }

                    // All footer views share one view type, so with two or more a recycled holder
                    // could be reused at another footer position while still showing its own view;
                    // keeping it out of the pool avoids that.
                    if (footerViews.size() >= 2) {
                        wrappedHolder.setIsRecyclable(false);
                    }
                    return wrappedHolder;
                }
                case RESERVED_TYPE_HEADER: {
                    adjPosition = pendingViewIndex;
                    v = headerViews.get(adjPosition);
                    ViewParent headerParent = v.getParent();
                    if (headerParent != null) {
                        ((ViewGroup) headerParent).removeView(v);
                    }

                    if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                        FrameLayout frameLayout = new FrameLayout(v.getContext());
                        frameLayout.addView(v);
                        wrappedHolder = new WrappedHolder(frameLayout);
                        StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setFullSpan(true);
                        wrappedHolder.itemView.setLayoutParams(layoutParams);
                    } else {
                        wrappedHolder = new WrappedHolder(v);
                    }
                    if (headerViews.size() >= 2) {
                        wrappedHolder.setIsRecyclable(false);
                    }
                    return wrappedHolder;
                }
                case RESERVED_TYPE_EMPTY: {
                    // A blank view fills a position outside every section; in a staggered grid it
                    // spans all columns and matches the parent's height.
                    v = new View(recyclerView.getContext());
                    v.setVisibility(View.VISIBLE);
                    if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                        FrameLayout frameLayout = new FrameLayout(v.getContext());
                        frameLayout.addView(v);
                        wrappedHolder = new WrappedHolder(frameLayout);
                        StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        layoutParams.setFullSpan(true);
                        wrappedHolder.itemView.setLayoutParams(layoutParams);
                    } else {
                        wrappedHolder = new WrappedHolder(v);
                    }
                    return wrappedHolder;
                }
                default:
                    // Only non-negative types reach this branch, and they belong to the wrapped
                    // adapter.
                    return wrappedAdapter.onCreateViewHolder(parent, viewType);

            }
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // getAdapterPosition can be RecyclerView.NO_POSITION (-1); while there are header views,
        // -1 tests as a header position and the call is not forwarded.
        int position = holder.getAdapterPosition();
        if (wrappedAdapter != null) {
            if (!isHeaderPosition(position) && !isFooterViewPosition(position)) {
                wrappedAdapter.onViewAttachedToWindow(holder);
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        int position = holder.getAdapterPosition();
        if (wrappedAdapter != null) {
            if (!isHeaderPosition(position) && !isFooterViewPosition(position)) {
                wrappedAdapter.onViewDetachedFromWindow(holder);
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (wrappedAdapter == null) {
            return;
        }
        wrappedAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (wrappedAdapter == null) {
            return;
        }
        wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        int position = holder.getAdapterPosition();
        if (wrappedAdapter != null) {
            if (!isHeaderPosition(position) && !isFooterViewPosition(position)) {
                wrappedAdapter.onViewRecycled(holder);
            }
        }
    }

    @SuppressWarnings({"unchecked"})
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again from the position rather than taken from the holder; for
        // header and footer positions this also rewrites pendingViewIndex.
        int viewType = getItemViewType(position);
        if (viewType < HeaderAndFooterAdapter.RESERVED_TYPE_EMPTY) {
            // Only BaseViewHolder instances get model data; the model comes from getModel and is
            // null if the position is neither a data nor a footer model.
            if (holder instanceof BaseViewHolder) {
                BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
                DRModel model = getModel(position);
                baseViewHolder.bindData(model, position);
            }
            return;
        }
        // Header views, footer views and filler have nothing to bind, so only non-negative types,
        // which are wrapped items, reach the wrapped adapter, at a position counted from its first
        // item.
        int adjPosition = position - getHeaderAndDataCount();
        if (viewType >= 0) {
            if (wrappedAdapter != null && adjPosition < wrappedAdapter.getItemCount()) {
                wrappedAdapter.onBindViewHolder(holder, adjPosition);
            }
        }
    }

    /**
     * Looks in the data models first, then the footer models, and returns null for headers,
     * wrapped items, footer views or out-of-range positions.
     */
    public DRModel getModel(int position) {
        DRModel dataModel = getDataModel(position);
        if (dataModel != null) {
            return dataModel;
        }

        DRModel footerModel = getFooterModel(position);
        if (footerModel != null) {
            return footerModel;
        }
        return null;
    }

    private boolean isHeaderPosition(int position) {
        int headerCount = getHeaderViewCount();
        // True for positions 0 to getHeaderViewCount() − 1; any negative position also passes
        // while headers exist.
        return headerCount > 0 && position < headerCount;
    }

    private boolean isDataPosition(int position) {
        int dataCount = getDataCount();
        int headCount = getHeaderViewCount();
        return dataCount > 0 && position >= headCount && position < headCount + dataCount;
    }

    private boolean isFooterViewPosition(int position) {
        int footerViewCount = getFooterViewCount();
        int count = getItemCount();
        // Footer views take the last getFooterViewCount() positions; the second test keeps out
        // positions at or past the end.
        return footerViewCount > 0 && position >= count - footerViewCount && count - position > 0;
    }

    private boolean isFooterDataPosition(int position) {
        int footerDataCount = getFooterDataCount();
        int itemCount = getItemCount();
        int footerViewCount = getFooterViewCount();
        // Footer models sit just before the footer views, from itemCount − getFooterCount() up to
        // itemCount − footerViewCount − 1, e.g. positions 9–10 in the example.
        return footerDataCount > 0 && position >= itemCount - getFooterCount()
                && position < itemCount - footerViewCount;
    }

    private DRModel getDataModel(int position) {
        if (!isDataPosition(position)) {
            return null;
        }
        return dataList.get(position - getHeaderViewCount());
    }

    private DRModel getFooterModel(int position) {
        if (!isFooterDataPosition(position)) {
            return null;
        }
        // Skips headers, data models and wrapped items; in the example position 10 gives 10 − 5 −
        // 4 = 1.
        return footerDataList.get(position - getHeaderAndDataCount() - getWrappedItemCount());
    }

    /**
     * Boxes the int as an Integer key; registration and lookup both go through here, so equal
     * types match as equal map keys.
     */
    private Object toHolderType(int viewType) {
        return viewType;
    }

    /**
     * Holder for header views, footer views and filler, which keep their view and need no binding.
     */
    class WrappedHolder extends RecyclerView.ViewHolder {
        public WrappedHolder(View itemView) {
            super(itemView);
        }
    }

}
