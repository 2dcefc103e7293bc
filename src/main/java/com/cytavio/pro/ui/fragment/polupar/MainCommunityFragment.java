/*
 * Shows a list of house entries fetched through PopularizeController.gethouseinfolist(1), with the
 * inherited loadingView covering the page until the request ends. initViews disables the list's
 * pull gestures and registers this fragment for the loading view's network-error reload, which
 * reruns the same request. loadData fetches only while nothing is cached, so returning to a filled
 * page just hides the loading view.
 */
package com.cytavio.pro.ui.fragment.polupar;

import android.os.Bundle;
import android.view.View;

import com.cytavio.pro.R;
import com.cytavio.pro.adapter.base.AbstractListAdapter;
import com.cytavio.pro.adapter.holder.ItemRenderer;
import com.cytavio.pro.adapter.item.MainCommunityItem;
import com.cytavio.pro.net.controller.PopularizeController;
import com.cytavio.pro.net.entity.HouseInfo;
import com.cytavio.pro.ui.base.SimpleBaseFragment;
import com.cytavio.pro.ui.pullrefresh.XListView;
import com.cytavio.pro.ui.view.LoadingView;
import com.cytavio.pro.util.ObjectUtil;
import com.cytavio.pro.util.ToastUtils;
import com.dalretec.doctor.ui.data.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class MainCommunityFragment extends SimpleBaseFragment implements LoadingView.ReloadListener{

    private XListView listView;
    private AbstractListAdapter<HouseInfo> adapter;
    private ArrayList<HouseInfo> houses = new ArrayList<>();

    public static MainCommunityFragment newInstance() {
        return new MainCommunityFragment();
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

        // Made visible before any data arrives; both outcomes of the request hide it again.
        loadingView.setVisibility(View.VISIBLE);
        loadingView.setNetworkErrorReload(this);
    }

    @Override
    public void loadData() {
        // houses is filled only by a successful non-empty response, so after a failed or empty
        // load the next loadData tries again.
        if(houses.size()>0){
            loadingView.setVisibility(View.GONE);
            return;
        }
        loadMainCommunityHouses();
     }

    private void loadMainCommunityHouses() {
        PopularizeController.gethouseinfolist(1).subscribe(new BaseObserver<List<HouseInfo>>() {
            @Override
            public void onFailure(String e, int errorCode) {
                ToastUtils.showShortToast(e);
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onData(List<HouseInfo> houseInfos) {
                // Hidden before the emptiness check, so an empty response does not leave the
                // loading view up.
                loadingView.setVisibility(View.GONE);
                if (ObjectUtil.notEmpty(houseInfos)) {
                    houses.clear();
                    houses.addAll(houseInfos);
                    // A fresh adapter over the reused houses list; each row item gets label type
                    // 1.
                    adapter = new AbstractListAdapter<HouseInfo>(houses) {
                        @Override
                        public ItemRenderer createViewHolder(Object o) {
                            MainCommunityItem item = new MainCommunityItem();
                            item.setLabelType(1);
                            return item;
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
        // Refetches even when houses already holds data, and replaces that data on success.
        loadMainCommunityHouses();
    }

}
