/*
 * Activity that shows a pull-to-refresh list of houses fetched through
 * HouseActionPresenter.reloadHouses, always for page 1 with 0 for both other arguments. onCreate
 * injects dependencies, registers with EventBus and sets the layout. onContentLoaded must store
 * the binding before initViews runs, because initViews uses it. Every reload path goes through
 * loadData, which replaces the adapter contents: error-item taps, the pull gesture,
 * HouseServiceModule events and the presenter's finish callback.
 */
package com.dalretec.doctor.house_list.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.github.elrivia.house_list.res.LayoutIds;
import com.github.elrivia.house_list.databinding.HlActivityCertBinding;
import com.dalretec.doctor.di.ModuleLookup;
import com.dalretec.doctor.house_list.di.HouseListingComponent;
import com.dalretec.doctor.house_list.presenter.HouseActionPresenter;
import com.dalretec.doctor.house_list.ui.controller.MainController;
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
import com.dalretec.doctor.lib_ui_utils.fix_container.impl.RecyclerHeaderView;
import com.dalretec.doctor.net.executor.NetExecutor;
import com.dalretec.doctor.net.executor.UIExecutor;
import com.dalretec.doctor.ui.click.DebouncedClickListener;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CertHouseListActivity extends RxBindingBaseActivity{

    @Inject
    HouseActionPresenter presenter ;

    @Inject
    UIExecutor uiThread;

    @Inject
    NetExecutor netExecutor;


    HlActivityCertBinding binding;

    MainController controller;

    HeaderFooterAdapter<IRVItemDelegate,IRVItemDelegate,IRVItemDelegate> adapter;

    ErrorItem errorView;

    ErrorItem noNetworkView;

    /**
     * Set to 1 before each request; this screen has no load-more path, so it never advances.
     */
    int page;

    /**
     * Passed with every reloadHouses call; whenever the presenter calls onComplete, the list
     * reloads with the full-screen loading indicator.
     */
    HouseActionPresenter.FinishCallback loadListener = new HouseActionPresenter.FinishCallback() {
        @Override
        public void onComplete() {
            loadData(false);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before EventBus registration so that refreshHouse never runs with
        // presenter unset.
        injectComponent();
        EventBus.getDefault().register(this);
        setContentView(LayoutIds.hl_activity_cert);
    }

    private void injectComponent() {
        // Injection happens only when the application implements ModuleLookup; otherwise presenter
        // stays null and the first loadData call throws NullPointerException.
        if (getApplication() instanceof ModuleLookup) {
            HouseListingComponent.HouseListingModule module = new HouseListingComponent.HouseListingModule();
            // The component is resolved under the key houseservice with a fresh module and then
            // cast; the cast fails if the lookup returns any other type.
            HouseListingComponent component = (HouseListingComponent) ((ModuleLookup) getApplication()).resolve("houseservice", module);
            component.inject(this);

        }
    }

    @Override
    public void onContentLoaded(int layoutId) {
        binding = (HlActivityCertBinding) getBinding(layoutId);
        controller = new MainController();
        controller.setTitle("房源认证");
        binding.setData(controller);
        // There is no view-id check here, so any click delivered to this listener closes the
        // screen.
        binding.setListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onIntentReceived(Intent intent) {

    }

    @Override
    public void initViews() {
        // Tapping either error item retries with a full reload that shows the loading indicator.
        errorView = new RequestErrorItem((view, position) -> loadData(false));
        noNetworkView = new NetErrorItem((view, position) -> loadData(false));
        adapter = new HeaderFooterAdapter<IRVItemDelegate, IRVItemDelegate, IRVItemDelegate>(this.getActivityContext(),null);
        initPtr();
        // With no item animator, replacing the whole list on each reload shows no change
        // animations.
        binding.hlIdRecyclerView.setItemAnimator(null);
        binding.hlIdRecyclerView.setAdapter(adapter);
        loadData(false);

    }


    /**
     * The header view is both the drawn pull header and the handler for pull state. A pull calls
     * loadData(true), which leaves the progress display to that header. This screen sets no
     * load-more handler.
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
        binding.idPtrFrame.setShowLoadingForFirstPage(true);
    }

    /**
     * ptr is true only for the pull gesture. On success the fetched list replaces all items, and
     * an EmptyViewModel is appended when the list is empty. On error the matching error item is
     * appended after whatever items remain. Both paths call refreshComplete to end any pull
     * animation.
     */
    private void loadData(boolean ptr) {

        if(!ptr) {
            showDefaultLoading();
        }
        page = 1;
        presenter.reloadHouses(page, 0, 0, list -> {
                    if(!ptr) {
                        hideLoading();
                    }
                    adapter.setItems(list);
                    binding.idPtrFrame.refreshComplete();
                    // size() is called without a null check, so the presenter must deliver a
                    // non-null list.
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
     * Any HouseServiceModule event posted on EventBus triggers a full reload on the main thread;
     * the event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHouse(HouseServiceModule serviceModule) {
        loadData(false);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering before presenter.onDestroy means no later event can start a load through a
        // presenter that has already been shut down.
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
        // Passing 0 for both animations suppresses the transition for any activity started for a
        // result from this screen.
        overridePendingTransition(0, 0);
    }
}
