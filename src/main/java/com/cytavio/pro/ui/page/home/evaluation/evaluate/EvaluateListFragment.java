/*
 * Shows the paged list of house evaluations on top of BaseListRecyclerFragment, which loads data
 * through EvaluateListLoader and displays it through EvaluateListAdapter. The fragment fills the
 * title, bottom and empty containers the base class hands it: an optional title bar, a bottom
 * button shown only while loading or when the list has items, and an empty view. Both the button
 * and the empty view open EvaluatePriceActivity for the current user's city. It registers with
 * EventBus in onCreate, unregisters in onDestroy, and reloads when evaluation events arrive on the
 * main thread.
 */
package com.cytavio.pro.ui.page.home.evaluation.evaluate;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.cytavio.pro.manager.UserInfoManager;
import com.cytavio.pro.ui.page.home.evaluation.evaluate.agent.AgentInfo;
import com.cytavio.pro.ui.page.home.evaluation.evaluate.agent.AgentStatus;
import com.dalretec.doctor.ui.base.recycler.BaseListRecyclerFragment;
import com.dalretec.doctor.ui.click.DebouncedClickListener;
import com.dalretec.doctor.ui.widget.recycler.DRHeaderAndFooterRecyclerView;
import com.dalretec.doctor.ui.widget.recycler.DRLoadMoreRecyclerView;
import com.dalretec.doctor.utils.DisplayUtils;
import com.dalretec.doctor.utils.MethodCompat;
import com.dalretec.doctor.widget.ShapeTextView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * “房源估价”列表
 */

public class EvaluateListFragment extends BaseListRecyclerFragment<EvaluateListLoader, EvaluateListAdapter> {
    /**
     * Set only through newInstance(boolean), which also stores it in the arguments Bundle so a
     * fragment the system re-creates keeps it.
     */
    public boolean showTitle = true;

    public static EvaluateListFragment newInstance(boolean showTitle) {
        EvaluateListFragment evaluateListFragment = new EvaluateListFragment();
        evaluateListFragment.showTitle = showTitle;
        Bundle args = new Bundle();
        args.putBoolean("showTitle", showTitle);
        evaluateListFragment.setArguments(args);
        return evaluateListFragment;
    }

    /**
     * Creates the fragment with no arguments, so showTitle keeps its default of true.
     */
    public static EvaluateListFragment newInstance() {
        EvaluateListFragment evaluateListFragment = new EvaluateListFragment();
        return evaluateListFragment;
    }

    private int pageSize = 8;
    private int itemCount = -1;
    private boolean needRefresh = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Falls back to the current field value when the key is missing.
            showTitle = getArguments().getBoolean("showTitle", showTitle);
        }
        // Must stay paired with the unregister in onDestroy; EventBus throws if the same object
        // registers twice.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        rootView.setBackgroundResource(R.color.color_f0f0f0);
    }

    @Override
    protected void onTitleContainerReady(RelativeLayout titleContainer) {
        // Inflated with a null parent, so its size comes from the layout params passed to addView
        // below, with the height from the title_bar_height dimension.
        View titleView = inflater.inflate(R.layout.title_back_red_bg_lay, null);
        TextView titleTV = (TextView) titleView.findViewById(R.id.txt_title);
        titleTV.setText("房源估价");
        // The back arrow is always hidden; the bar shows only the title.
        titleView.findViewById(R.id.iv_back).setVisibility(View.GONE);

        titleContainer.addView(titleView, new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        resources.getDimensionPixelOffset(R.dimen.title_bar_height)
                )
        );

        // Hidden rather than removed, so the container still holds the view when showTitle is
        // false.
        titleView.setVisibility(this.showTitle ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void setupRecyclerView(DRHeaderAndFooterRecyclerView recyclerView) {
        super.setupRecyclerView(recyclerView);

        // Only the load-more variant of the recycler can hide its footer when the content does not
        // scroll.
        if (recyclerView instanceof DRLoadMoreRecyclerView) {
            ((DRLoadMoreRecyclerView) recyclerView).setHideLoadMoreIfNoScroll(true);
        }
    }

    @Override
    protected void onBottomContainerReady(RelativeLayout bottomContainer) {
        super.onBottomContainerReady(bottomContainer);
        ShapeTextView stv = new ShapeTextView(getContext());
        stv.setSolidColor(MethodCompat.getColor(getContext(), R.color.color_fd5056));
        stv.setTextColor(MethodCompat.getColor(getContext(), R.color.white));
        stv.setTextSize(16);
        stv.setPadding(0, DisplayUtils.dip2px(getContext(), 12), 0, DisplayUtils.dip2px(getContext(), 12));
        stv.setGravity(Gravity.CENTER);
        stv.setText("我要评估房价");
        stv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Integer.parseInt throws NumberFormatException if the stored city id is not a
                // number.
                EvaluatePriceActivity.launchActivity(getContext(),Integer.parseInt(UserInfoManager.getInstance().getUser().getCityId()));
            }
        });

        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rlp.setMargins(DisplayUtils.dip2px(getContext(), 20), DisplayUtils.dip2px(getContext(), 15),
                DisplayUtils.dip2px(getContext(), 20), DisplayUtils.dip2px(getContext(), 15));

        bottomContainer.addView(stv, rlp);


        // Starts hidden; onDataStateChanged shows it once a request begins or data is present.
        bottomContainer.setVisibility(View.GONE);
    }

    @Override
    protected void onEmptyContainerReady(RelativeLayout emptyContainer) {
        super.onEmptyContainerReady(emptyContainer);
        View emptyView = inflater.inflate(R.layout.layout_empty_evaluate, null);
        emptyView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Same launch as the bottom button, so an empty list still offers a way to start
                // an evaluation.
                EvaluatePriceActivity.launchActivity(getContext(), Integer.parseInt(UserInfoManager.getInstance().getUser().getCityId()));
            }
        });
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rlp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        emptyContainer.addView(emptyView, rlp);
    }

    @Override
    protected EvaluateListLoader createDataAccessor() {
        return new EvaluateListLoader();
    }

    @Override
    protected EvaluateListAdapter createAdapter() {
        EvaluateListAdapter adapter = new EvaluateListAdapter(getActivity(), new ArrayList<EvaluateItemModel>());
        return adapter;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    protected void setEmptyVisible(boolean visible) {
        super.setEmptyVisible(visible);
    }

    @Override
    protected void onDataStateChanged(boolean requesting) {
        super.onDataStateChanged(requesting);
        // Visibility follows the request state. The button is visible while a request runs, even
        // on an empty list, and hidden only when idle with no items, where the empty view offers
        // the same action.
        itemCount = adapter.getItemCount();
        if (requesting || !isAdapterEmpty()) {
            // 有数据时显示底部 我要估价
            bottomContainer.setVisibility(View.VISIBLE);
        } else {
            bottomContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            return;
        }
        // needRefresh is cleared before requesting so a deferred reload runs once per reveal, and
        // nothing is requested while the fragment is hidden.
        if (needRefresh) {
            needRefresh = false;
            requestData();
        }
    }

    /**
     * Any AgentStatus event reloads the list unconditionally, and the row count is recorded before
     * the request starts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvaluatePublishedMsg(AgentStatus agentStatus) {
        itemCount = adapter.getItemCount();
        requestData();
    }

    /**
     * An AgentInfo event reloads only when the list is already empty; a non-empty list stays as
     * shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvaluateDeleteMsg(AgentInfo agentInfo) {
        itemCount = adapter.getItemCount();
        if (isAdapterEmpty()) {
            requestData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the subscriber methods from running on a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
