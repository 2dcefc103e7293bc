/*
 * Activity listing on-shelf houses below a header that shows two counts, reusing the cert layout
 * binding. Loads are chained: loadHeader fetches user rights, updates the header on success, and
 * then always calls loadData. loadData fetches page 1 through loadHouses with the fixed arguments
 * 4 and 1, and loadMore appends later pages with the same arguments. The first load,
 * HouseServiceModule events and the presenter's finish callback all enter through loadHeader.
 * Error-item taps and the pull gesture reload only the list.
 */
package com.dalretec.doctor.house_list.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.elrivia.house_list.res.LayoutIds;
import com.github.elrivia.house_list.res.ViewIds;
import com.github.elrivia.house_list.databinding.HlActivityCertBinding;
import com.dalretec.doctor.di.ModuleLookup;
import com.dalretec.doctor.house_list.di.HouseListingComponent;
import com.dalretec.doctor.house_list.presenter.HouseActionPresenter;
import com.dalretec.doctor.house_list.ui.controller.MainController;
import com.dalretec.doctor.house_list.ui.view_model.EmptyViewModel;
import com.dalretec.doctor.house_list.ui.view_model.OnShelfHeaderViewModel;
import com.dalretec.doctor.house_service.HouseServiceModule;
import com.dalretec.doctor.lib_ui_utils.adapter.HeaderFooterAdapter;
import com.dalretec.doctor.lib_ui_utils.base.RxBindingBaseActivity;
import com.dalretec.doctor.lib_ui_utils.base.error.ErrorItem;
import com.dalretec.doctor.lib_ui_utils.base.error.NetErrorItem;
import com.dalretec.doctor.lib_ui_utils.base.error.RequestErrorItem;
import com.dalretec.doctor.lib_ui_utils.delegate.IRVItemDelegate;
import com.dalretec.doctor.lib_ui_utils.fix_container.PtrDefaultHandler;
import com.dalretec.doctor.lib_ui_utils.fix_container.api.ContainerToken;
import com.dalretec.doctor.lib_ui_utils.fix_container.impl.RecyclerFooterAdapter;
import com.dalretec.doctor.lib_ui_utils.fix_container.impl.RecyclerHeaderView;
import com.dalretec.doctor.net.executor.NetExecutor;
import com.dalretec.doctor.net.executor.UIExecutor;
import com.dalretec.doctor.ui.click.DebouncedClickListener;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OnShelfHouseActivity extends RxBindingBaseActivity {

    @Inject
    HouseActionPresenter presenter ;

    @Inject
    UIExecutor uiThread;

    @Inject
    NetExecutor netExecutor;


    /**
     * Same binding type as the cert screen, since both inflate hl_activity_cert.
     */
    HlActivityCertBinding binding;

    MainController controller;

    HeaderFooterAdapter<IRVItemDelegate,IRVItemDelegate,IRVItemDelegate> adapter;

    ErrorItem errorView;

    ErrorItem noNetworkView;
    /**
     * Created once in initPtr and kept as the adapter header, so count updates reach the same
     * item.
     */
    OnShelfHeaderViewModel headerViewModel;

    int agentRole;
    int page;

    /**
     * Unlike the list-only screens, completion here restarts the whole header-then-list chain.
     */
    HouseActionPresenter.FinishCallback loadListener = new HouseActionPresenter.FinishCallback() {
        @Override
        public void onComplete() {
            loadHeader();
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectComponent();
        // Injection precedes registration, so event handling finds presenter set.
        EventBus.getDefault().register(this);
        setContentView(LayoutIds.hl_activity_cert);
    }

    @Override
    public void onContentLoaded(int layoutId) {
        binding = (HlActivityCertBinding) getBinding(layoutId);
        controller = new MainController();
        controller.setTitle("已上架房源");
        binding.setData(controller);
        binding.setListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                int id = v.getId();
                // Back closes the screen; tv_public navigates through ARouter to the path
                // pulishHouse; other ids do nothing.
                if(id == ViewIds.iv_back) {
                    finish();

                } else if(id == ViewIds.tv_public) {
                    ARouter.getInstance()
                            .build("pulishHouse")
                            .navigation(getActivityContext());
                }
            }

        });
    }

    @Override
    public void onIntentReceived(Intent intent) {
       // Read from getIntent(), not the argument; agentRole stays 0 without an AGENT_ROLE extra.
       Bundle bundle=getIntent().getExtras();
        if(bundle !=null&& bundle.containsKey("AGENT_ROLE")){
            agentRole=bundle.getInt("AGENT_ROLE");
        }
    }

    @Override
    public void initViews() {
        errorView = new RequestErrorItem((view, position) -> loadData(false));
        noNetworkView = new NetErrorItem((view, position) -> loadData(false));
        adapter = new HeaderFooterAdapter<IRVItemDelegate,IRVItemDelegate,IRVItemDelegate>(this.getActivityContext(),null);
        initPtr();
        binding.hlIdRecyclerView.setItemAnimator(null);
        binding.hlIdRecyclerView.setAdapter(adapter);
        // Starts with the header. Its callback starts the first list load.
        loadHeader();

    }

    private void injectComponent() {
        if (getApplication() instanceof ModuleLookup) {
            HouseListingComponent.HouseListingModule module = new HouseListingComponent.HouseListingModule();
            HouseListingComponent component = (HouseListingComponent) ((ModuleLookup) getApplication()).resolve("houseservice", module);
            component.inject(this);

        }
    }

    /**
     * Sets up the pull header, which reloads only the list, and a load-more footer. It also
     * creates the header view model from a new OnShelfHeaderModel, which the header shows until
     * loadHeader succeeds.
     */
    private void initPtr() {

        RecyclerHeaderView headerView = new RecyclerHeaderView(this.getActivityContext());
        binding.idPtrFrame.setHeaderView(headerView);
        binding.idPtrFrame.addPTRUIHandler(headerView);
        binding.idPtrFrame.setPTRHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(ContainerToken token) {
                loadData(true);
            }
        });
        RecyclerFooterAdapter footerAdapter = new RecyclerFooterAdapter();
        binding.idPtrFrame.setLoadMoreUIHandler(footerAdapter);
        binding.idPtrFrame.setLoadMoreHandler(loadMoreToken -> loadMore());
        binding.idPtrFrame.setShowLoadingForFirstPage(true);
        adapter.addFooter(footerAdapter);
        headerViewModel = new OnShelfHeaderViewModel(new OnShelfHeaderViewModel.OnShelfHeaderModel());
        adapter.addHeader(headerViewModel);

    }

    /**
     * The full-screen indicator is shown here and hidden when the rights request ends, whatever
     * the outcome. loadData(false) then shows it again for the list request.
     */
    private void loadHeader() {
        showDefaultLoading();
        presenter.loadUserRight(model->{
            hideLoading();
            // This runs only on success. On error the header keeps its previous numbers and the
            // list is still loaded.
            headerViewModel.updateNumbers(model.getOptNumInfo(),model.getIdentityNumInfo());
            loadData(false);

        },error->{
            hideLoading();
            loadData(false);
        });

    }


    /**
     * The list request always asks for page 1 with the arguments 4 and 1; ptr only decides whether
     * the full-screen indicator is used. Success replaces the items and appends EmptyViewModel
     * when the list is empty. Failure appends the matching error item.
     */
    private void loadData(boolean ptr) {

        if(!ptr) {
            showDefaultLoading();
        }
        page = 1;
        presenter.loadHouses(page, 4,1,list -> {
                    if(!ptr) {
                        hideLoading();
                    }
                    adapter.setItems(list);
                    binding.idPtrFrame.refreshComplete();
                    if(list.size() < 1) {
                        adapter.addItem(new EmptyViewModel());
                    }
                }, error -> {
                    if(!ptr) {
                        hideLoading();
                    }
                    // -100: no network connection
                    adapter.addItem(error.getCode() == -100 ?noNetworkView : errorView);
                    binding.idPtrFrame.refreshComplete();
                },
                loadListener
        );

    }

    /**
     * Pages are taken to hold 10 items: only a page of exactly 10 keeps paging on, so 7 items on
     * page 2 ends it. A null list makes the first loadMoreFinish argument true. On failure page is
     * rolled back, so the same page is requested next time.
     */
    private void loadMore() {
        presenter.loadHouses(++page, 4,1,list -> {
            adapter.addItems(list);
            binding.idPtrFrame.loadMoreFinish(list == null, list != null && list.size() == 10);
        }, error -> {
            binding.idPtrFrame.loadMoreError(-1, null);
            page--;
        }, loadListener);
    }

    /**
     * Events reload the header first, and the list follows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHouse(HouseServiceModule serviceModule) {
        loadHeader();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering first stops events from restarting the header chain once the presenter's
        // onDestroy has run.
        EventBus.getDefault().unregister(this);
        presenter.onDestroy();
    }

    @Override
    public void onBackPressed() {
        this.finish();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        // Passing 0 for both animations suppresses the transition for activities started for a
        // result from this screen.
        overridePendingTransition(0, 0);
    }
}
