/*
 * Activity listing the user's houses with a type filter, pull-to-refresh and paged load-more, all
 * fetched through HouseActionPresenter.loadHouses. onCreate injects and sets the layout.
 * onContentLoaded stores the binding, registers with EventBus and wires the filter popup and
 * button clicks. initViews builds the adapter and refresh container and starts the first load.
 * loadData and loadMore share page and houseType: loadData restarts at page 1 with the current
 * filter, and loadMore appends the next page.
 */
package com.dalretec.doctor.house_list.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import com.github.elrivia.house_list.res.LayoutIds;
import com.github.elrivia.house_list.res.ViewIds;
import com.github.elrivia.house_list.databinding.HlActivityMainBinding;
import com.growingio.android.sdk.agent.VdsAgent;
import com.dalretec.doctor.appcompatservice.AppCompatNavigator;
import com.dalretec.doctor.di.ModuleLookup;
import com.dalretec.doctor.house_list.di.HouseListingComponent;
import com.dalretec.doctor.house_list.presenter.HouseActionPresenter;
import com.dalretec.doctor.house_list.ui.controller.MainController;
import com.dalretec.doctor.house_list.ui.popup.SwitchHousePopWindow;
import com.dalretec.doctor.house_list.ui.view_model.EmptyViewModel;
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
import com.dalretec.doctor.router_service.RouterManager;
import com.dalretec.doctor.ui.click.DebouncedClickListener;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends RxBindingBaseActivity {

    @Inject
    HouseActionPresenter presenter;

    @Inject
    UIExecutor uiThread;

    @Inject
    NetExecutor netExecutor;

    HlActivityMainBinding binding;

    MainController controller;

    HeaderFooterAdapter<IRVItemDelegate, IRVItemDelegate, IRVItemDelegate> adapter;

    ErrorItem errorView;

    ErrorItem noNetworkView;

    /**
     * Read from the launch extras under AGENT_ROLE; it stays 0 when that extra is absent.
     */
    int agentRole;
    /**
     * Last page requested. loadData resets it to 1, and loadMore pre-increments it and rolls it
     * back on failure.
     */
    int page;

    /**
     * Filter passed to every loadHouses call; it starts at 0 and changes only through the switch
     * popup.
     */
    int houseType;

    /**
     * Handed to every loadHouses call; when the presenter calls onComplete, the list restarts from
     * page 1.
     */
    HouseActionPresenter.FinishCallback loadListener = () -> loadData(false);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This method performs the injection. It runs before the layout is set.
        injectComponent();
        setContentView(LayoutIds.hl_activity_main);
    }

    @Override
    public void onContentLoaded(int layoutId) {
        binding = (HlActivityMainBinding) getBinding(layoutId);
        // Registering here rather than in onCreate means events are delivered only once the
        // binding exists.
        EventBus.getDefault().register(this);
        controller = new MainController();
        controller.setTitle("我的房源");
        binding.setData(controller);

        binding.tvSwitch.setText("全部房源");

        binding.hlSwitch.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {

                // The popup is given the current houseType. Its callback stores the chosen type
                // and label, then reloads from page 1.
                SwitchHousePopWindow window = new SwitchHousePopWindow(MainActivity.this, houseType, false, (houseType, text) -> {
                    // The lambda parameter shadows the field, so the qualified name is needed to
                    // store the selection.
                    MainActivity.this.houseType = houseType;
                    binding.tvSwitch.setText(text);
                    loadData(false);
                });
                window.showAsDropDown(v);
                // The already-shown window is also passed to VdsAgent.showAsDropDown, but only
                // when VdsAgent.isRightClass accepts these class, method and signature strings.
                if (VdsAgent.isRightClass("com/dalretec/doctor/house_list/ui/view/SwitchHousePopWindow", "showAsDropDown",
                        "(Landroid/view/View;)V", "android/widget/PopupWindow")) {
                    VdsAgent.showAsDropDown((PopupWindow) window, v);
                }
                // The arrow turns to 180 degrees while the popup is open and back to 0 when it is
                // dismissed.
                binding.ivArrow.animate().rotation(180f);

                window.setOnDismissListener(() -> binding.ivArrow.animate().rotation(0));


            }

        });

        binding.setListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Dispatches by view id. Back closes the screen, and tv_public opens page 0 of the
                // navigator registered under APP_COMPAT; other ids are ignored.
                int id = v.getId();
                if (id == ViewIds.iv_back) {
                    finish();

                } else if (id == ViewIds.tv_public) {
                    RouterManager.getInstance().getService("APP_COMPAT", AppCompatNavigator.class).openPage(v.getContext(), 0);
                }
            }

        });
    }

    @Override
    public void onIntentReceived(Intent intent) {
        // The extras come from getIntent(), not from the intent argument.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("AGENT_ROLE")) {
            agentRole = bundle.getInt("AGENT_ROLE");
        }
    }

    @Override
    public void initViews() {
        errorView = new RequestErrorItem((view, position) -> loadData(false));
        noNetworkView = new NetErrorItem((view, position) -> loadData(false));
        adapter = new HeaderFooterAdapter<IRVItemDelegate, IRVItemDelegate, IRVItemDelegate>(this.getActivityContext(), null);
        initPtr();
        binding.hlIdRecyclerView.setItemAnimator(null);
        binding.hlIdRecyclerView.setAdapter(adapter);

        loadData(false);

    }


    private void injectComponent() {
        if (getApplication() instanceof ModuleLookup) {
            HouseListingComponent.HouseListingModule module = new HouseListingComponent.HouseListingModule();
            HouseListingComponent component = (HouseListingComponent) ((ModuleLookup) getApplication()).resolve("houseservice", module);
            component.inject(this);

        }
    }

    /**
     * Besides the pull header, this sets a footer adapter as the load-more UI and routes the
     * load-more handler to loadMore. The footer is also added to the list adapter so it renders
     * after the items.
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
    }

    /**
     * ptr is true only for the pull gesture; then the pull header shows progress instead of the
     * full-screen indicator. Success replaces all items and appends EmptyViewModel when the list
     * is empty. Failure appends the matching error item to what remains.
     */
    private void loadData(boolean ptr) {

        if (!ptr) {
            showDefaultLoading();
        }
        page = 1;
        presenter.loadHouses(page, houseType, 0, list -> {
                    if (!ptr) {
                        hideLoading();
                    }
                    adapter.setItems(list);
                    binding.idPtrFrame.refreshComplete();
                    if (list.size() < 1) {
                        adapter.addItem(new EmptyViewModel());
                    }
                }, error -> {
                    if (!ptr) {
                        hideLoading();
                    }
                    // -100: no network connection
                    adapter.addItem(error.getCode() == -100 ? noNetworkView : errorView);
                    binding.idPtrFrame.refreshComplete();
                },
                loadListener);

    }

    /**
     * Example: after pages 1 and 2 have loaded, page becomes 3. If that request fails, page
     * returns to 2, so the next attempt asks for 3 again. On success, loadMoreFinish gets true as
     * its first argument only for a null list. Its second argument is true only when at least one
     * item arrived, so an empty page stops paging.
     */
    private void loadMore() {
        presenter.loadHouses(++page, houseType, 0, list -> {
                    adapter.addItems(list);
                    binding.idPtrFrame.loadMoreFinish(list == null, (list != null && list.size() > 0) ? true : false);
                },
                error -> {
                    binding.idPtrFrame.loadMoreError(-1, null);
                    page--;
                },
                loadListener
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHouse(HouseServiceModule serviceModule) {
        loadData(false);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering first stops events from starting loads once the presenter's onDestroy has
        // run.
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
        overridePendingTransition(0, 0);
    }
}
