/*
 * Shows a read-only list of estate click records fetched through PopularizeController. initViews
 * turns off every pull and auto-load gesture, so in this class only loadData and onReload start
 * the request. Each successful non-empty response replaces the held list and installs a fresh
 * adapter. Nothing is saved to or restored from a Bundle.
 */
package com.cytavio.pro.ui.fragment.polupar;

import android.os.Bundle;

import com.cytavio.pro.R;
import com.cytavio.pro.adapter.base.AbstractListAdapter;
import com.cytavio.pro.adapter.holder.ItemRenderer;
import com.cytavio.pro.adapter.item.EstateClickItem;
import com.cytavio.pro.net.controller.PopularizeController;
import com.cytavio.pro.net.entity.EstateClick;
import com.cytavio.pro.ui.base.SimpleBaseFragment;
import com.cytavio.pro.ui.pullrefresh.XListView;
import com.cytavio.pro.ui.view.LoadingView;
import com.cytavio.pro.util.ObjectUtil;
import com.cytavio.pro.util.ToastUtils;
import com.dalretec.doctor.ui.data.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class HousingClickFragment extends SimpleBaseFragment implements LoadingView.ReloadListener {

    private XListView listView;
    private AbstractListAdapter<EstateClick> adapter;
    private ArrayList<EstateClick> estates = new ArrayList<>();

    public static HousingClickFragment newInstance() {
        return new HousingClickFragment();
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_popular_effect;
    }

    @Override
    public void initViews() {
        listView = (XListView) findView(R.id.mListview);
        listView.setAutoLoadEnable(false);
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(false);
    }

    @Override
    public void loadData() {
        loadEstateClicks();
     }

    private void loadEstateClicks() {
        // Failures only toast the server message; the list keeps whatever it showed before.
        PopularizeController.getestateclicklist().subscribe(new BaseObserver<List<EstateClick>>() {
            @Override
            public void onFailure(String e, int errorCode) {
                ToastUtils.showShortToast(e);
            }

            @Override
            public void onData(List<EstateClick> clicks) {
                // When ObjectUtil.notEmpty rejects the data, the previous items and adapter stay
                // in place and a no-data toast appears.
                if (ObjectUtil.notEmpty(clicks)) {
                    estates.clear();
                    estates.addAll(clicks);

                    // A new adapter is built on each load over the same estates list. Every row
                    // gets a new EstateClickItem regardless of the object passed in.
                    adapter = new AbstractListAdapter<EstateClick>(estates) {
                        @Override
                        public ItemRenderer createViewHolder(Object o) {
                            return new EstateClickItem();
                        }

                    };
                    listView.setAdapter(adapter);
                } else {
                    ToastUtils.showLongToast("暂无数据");
                }
            }
        });
    }


    @Override
    public boolean restoreData(Bundle savedInstanceState) {
        return false;
    }

    @Override
    public Bundle saveDataToBundle(Bundle outState) {
        return null;
    }

    @Override
    public void clearViews() {

    }

    @Override
    public void onReload(int requestId) {
        loadEstateClicks();
    }

}
