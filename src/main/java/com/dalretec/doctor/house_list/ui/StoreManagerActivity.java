/*
 * Shows one page at a time of houses filtered by a type picked from a drop-down, with
 * pull-to-refresh and load-more, all fetched through the injected presenter. onCreate injects the
 * presenter and executors before setting the layout. onContentLoaded binds the toolbar and the
 * switch, and initViews builds the adapter, wires the pull container and starts the first load.
 * loadHouses resets page to 1 and replaces the list, while loadMore advances page and appends, so
 * both share the page and houseType fields. The presenter's finish callback, the retry items and
 * any HouseServiceModule event on the EventBus all lead back to a first-page reload.
 */
package com.dalretec.doctor.house_list.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import com.github.elrivia.house_list.R;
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

public class StoreManagerActivity extends RxBindingBaseActivity {
    HlActivityMainBinding binding;
    MainController controller;
    HeaderFooterAdapter<IRVItemDelegate, IRVItemDelegate, IRVItemDelegate> adapter;
    @Inject
    HouseActionPresenter presenter;
    @Inject
    UIExecutor uiThread;
    @Inject
    NetExecutor netExecutor;
    ErrorItem errorView;
    ErrorItem emptyView;
    /**
     * Set from the AGENT_ROLE extra in onIntentReceived; stays 0 when the extra is absent.
     */
    int agentRole;
    /**
     * Page last requested: loadHouses sets it to 1, and loadMore increments it before the request
     * and steps it back on failure.
     */
    int page;
    /**
     * Type filter sent with every request; starts at 0 and is replaced by the choice made in the
     * switch popup.
     */
    int houseType;

    /**
     * Given to every presenter call; when the presenter reports completion, the first page is
     * reloaded with the loading overlay shown.
     */
    HouseActionPresenter.FinishCallback reloadListener = new HouseActionPresenter.FinishCallback() {
        @Override
        public void onComplete() {
            loadHouses(false);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This performs injection. It only fills presenter, uiThread and
        // netExecutor when the application is a ModuleLookup, and it runs before setContentView so
        // they are set before the content callbacks use them.
        injectComponent();
        setContentView(R.layout.hl_activity_main);
    }

    @Override
    public void onContentLoaded(int contentLayout) {
        // Registered here and unregistered in onDestroy, so refreshHouse receives events from this
        // point until onDestroy.
        EventBus.getDefault().register(this);
        binding = getBinding(contentLayout);
        controller = new MainController();
        controller.setTitle("房源管理");
        // While tv_public stays hidden, the tv_public branch of the click listener below cannot be
        // reached from this screen.
        binding.tvPublic.setVisibility(View.GONE);
        binding.setData(controller);
        binding.tvSwitch.setText("全部房源");
        binding.hlSwitch.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The popup opens on the current houseType; its callback stores the chosen type,
                // shows its label and reloads page 1 for that type.
                SwitchHousePopWindow switchHousePopWindow = new SwitchHousePopWindow(StoreManagerActivity.this, houseType, true, (type, typeMessage) -> {
                    houseType = type;
                    binding.tvSwitch.setText(typeMessage);
                    loadHouses(false);
                });
                switchHousePopWindow.showAsDropDown(v);
                // The analytics agent is told about the drop-down only when VdsAgent.isRightClass
                // matches the given class and method signature.
                if (VdsAgent.isRightClass("com/dalretec/doctor/house_list/ui/view/SwitchHousePopWindow", "showAsDropDown",
                        "(Landroid/view/View;)V", "android/widget/PopupWindow")) {
                    VdsAgent.showAsDropDown((PopupWindow) switchHousePopWindow, v);
                }
                // The arrow turns 180 degrees while the popup is open and turns back to 0 when the
                // popup is dismissed.
                binding.ivArrow.animate().rotation(180);
                switchHousePopWindow.setOnDismissListener(() -> binding.ivArrow.animate().rotation(0));
            }
        });
        binding.setListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                int id = v.getId();
                if (id == R.id.iv_back) {
                    finish();
                } else if (id == R.id.tv_public) {
                    AppCompatNavigator navigator = RouterManager.getInstance().getService("APP_COMPAT", AppCompatNavigator.class);
                    navigator.openPage(v.getContext(), 0);
                }
            }
        });
    }

    @Override
    public void onIntentReceived(Intent intent) {
        // Reads the activity's own extras; without extras or without the AGENT_ROLE key, agentRole
        // keeps its current value.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) return;
        if (bundle.containsKey("AGENT_ROLE")) {
            agentRole = bundle.getInt("AGENT_ROLE");
        }
    }

    @Override
    public void initViews() {
        // Both retry items reload page 1 with the overlay; loadHouses shows emptyView for error
        // code -100 and errorView for any other code.
        errorView = new RequestErrorItem(((view, position) -> loadHouses(false)));
        emptyView = new NetErrorItem(((view, position) -> loadHouses(false)));
        // The adapter must exist before initPtr, which adds the load-more footer to it.
        adapter = new HeaderFooterAdapter<>(getActivityContext(), null);
        initPtr();
        // Without an item animator, items replaced or appended by setItems and addItems appear
        // without change animations.
        binding.hlIdRecyclerView.setItemAnimator(null);
        binding.hlIdRecyclerView.setAdapter(adapter);
        loadHouses(false);
    }

    private void injectComponent() {
        if (getApplication() instanceof ModuleLookup) {
            HouseListingComponent component = (HouseListingComponent) ((ModuleLookup) getApplication())
                    .resolve("houseservice", new HouseListingComponent.HouseListingModule());
            component.inject(this);
        }
    }

    private void initPtr() {
        // The header is both the container's header view and a UI handler, so it follows the pull
        // states it draws.
        RecyclerHeaderView headerView = new RecyclerHeaderView(getActivityContext());
        binding.idPtrFrame.setHeaderView(headerView);
        binding.idPtrFrame.addPTRUIHandler(headerView);

        binding.idPtrFrame.setPTRHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(ContainerToken token) {
                // true skips the full-screen loading overlay, since the pulled header already
                // shows progress.
                loadHouses(true);
            }
        });

        // The same footer drives the load-more UI in the container and is added as the adapter's
        // last row.
        RecyclerFooterAdapter footer = new RecyclerFooterAdapter();
        binding.idPtrFrame.setLoadMoreUIHandler(footer);
        binding.idPtrFrame.setLoadMoreHandler((token) -> loadMore());
        binding.idPtrFrame.setShowLoadingForFirstPage(true);
        adapter.addFooter(footer);
    }

    private void loadHouses(boolean isPtrRefresh) {
        // A non-pull load shows the overlay here and hides it in whichever callback runs.
        if (!isPtrRefresh) {
            showDefaultLoading();
        }
        page = 1;
        // A full reload asks for page 1 with the current houseType.
        presenter.loadSpecialHouses(page, houseType, 2, result -> {
            if (!isPtrRefresh) {
                hideLoading();
            }
            // Success replaces all items and ends the pull header. It adds a single EmptyViewModel
            // row when the page has no houses.
            adapter.setItems(result);
            binding.idPtrFrame.refreshComplete();
            if (result.size() < 1) {
                adapter.addItem(new EmptyViewModel());
            }
        }, e -> {
            if (!isPtrRefresh) {
                hideLoading();
            }
            // Failure adds one error row to the adapter: emptyView for code -100, errorView
            // otherwise.
            adapter.addItem(e.getCode() == -100 ? emptyView : errorView);
            binding.idPtrFrame.refreshComplete();
        }, reloadListener);
    }

    private void loadMore() {
        // page is incremented before the call, so from page 2 the request is for page 3.
        presenter.loadSpecialHouses(++page, houseType, 2, result -> {
            adapter.addItems(result);
            // The second flag is true only for a full page of exactly 10 houses: 10 results allow
            // another load-more, 7 do not. A null result is reported through the first flag.
            binding.idPtrFrame.loadMoreFinish(result == null, result != null && result.size() == 10);
        }, e -> {
            binding.idPtrFrame.loadMoreError(-1, null);
            // Stepping back makes the next load-more ask for the same page again; a failed page 3
            // leaves page at 2.
            page -= 1;
        }, reloadListener);
    }

    /**
     * Runs on the main thread for any posted HouseServiceModule event and reloads page 1 with the
     * overlay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHouse(HouseServiceModule event) {
        loadHouses(false);
    }

    /**
     * Unregisters from the EventBus and releases the presenter after the base class has torn down.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        presenter.onDestroy();
    }
}
