/*
 * Shows the store-manager home page: a header built from the agent's user record and a body of
 * function cards loaded for the selected plate. Each resume fetches the agent info. Its success
 * handler then saves the user, rebuilds the header model, posts routing events, fetches the rights
 * model and finally loads the body. The body load reads `user` and `headerModelDB`, so it depends
 * on that fetch having finished first. EventBus update codes re-run parts of this chain, and the
 * header's plate popup calls back into onPlateSwitch to reload the body.
 */
package com.cytavio.pro.ui.page.home.main.manager;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cytavio.pro.R;
import com.cytavio.pro.databinding.FragmentMainManagerBinding;
import com.cytavio.pro.manager.HomeDialogManager;
import com.cytavio.pro.manager.UserInfoManager;
import com.cytavio.pro.manager.bind.BindUserInfoSingleton;
import com.cytavio.pro.net.controller.InitController;
import com.cytavio.pro.net.controller.RightController;
import com.cytavio.pro.net.controller.UserController;
import com.cytavio.pro.net.entity.User;
import com.cytavio.pro.thirdparty.eventbus.RouterMsg;
import com.cytavio.pro.thirdparty.eventbus.UpdateTypeIdsMsg;
import com.cytavio.pro.thirdparty.eventbus.UpdateTypeMsg;
import com.cytavio.pro.ui.activity.UploadDealActivity;
import com.cytavio.pro.ui.click.SingleClickListener;
import com.cytavio.pro.ui.page.home.main.MainItem;
import com.cytavio.pro.ui.page.home.main.OnPlateSwitchListener;
import com.cytavio.pro.ui.page.home.main.PopupWindowUtil;
import com.cytavio.pro.ui.page.home.main.bean.HeaderRightModel;
import com.cytavio.pro.ui.page.home.main.bean.UserRightModel;
import com.cytavio.pro.ui.page.housemanger.HouseManagerActivity;
import com.cytavio.pro.ui.page.message.PotentialBuyerActivity;
import com.cytavio.pro.ui.page.message.PotentialLandlordActivity;
import com.cytavio.pro.ui.page.store.EmployeeManageActivity;
import com.cytavio.pro.ui.page.store.SuperBrainActivity;
import com.cytavio.pro.ui.page.web.DRWebActivity;
import com.cytavio.pro.ui.view.Pair2;
import com.cytavio.pro.util.StringUtils;
import com.cytavio.pro.util.ToastUtils;
import com.github.mzule.activityrouter.router.Routers;
import com.dalretec.doctor.ui.BaseFragment;
import com.dalretec.doctor.ui.data.observer.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainManagerFragment extends BaseFragment implements OnPlateSwitchListener {

  /**
   * Set in createContentView; bindHeader and bindBody dereference it without a null check, so
   * their callbacks assume the view has been created.
   */
  private FragmentMainManagerBinding binding;
  /**
   * Null until the first successful agent fetch; each fetch replaces it with a new instance, and
   * the old one is passed in so the selected plate carries over.
   */
  private MainManagerFragmentHeaderModelDB headerModelDB;
  /**
   * Last rights result; the super-brain dialog reads its URL, so until loadRightInfo succeeds that
   * dialog's confirm button only dismisses.
   */
  private HeaderRightModel headerRightModel;

  /**
   * Public because ManagerHeaderLayout passes it to the share call; assigned by saveUser with
   * roleId already forced to 2.
   */
  public User user;


  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registered here and unregistered in onDestroy, so UpdateTypeIdsMsg events reach the fragment
    // for its whole lifetime, not only while it is resumed.
    EventBus.getDefault().register(this);
  }

  @Override public void onResume() {
    super.onResume();
    // Passing true makes the chain end with a body reload, so every return to the page refreshes
    // the header, rights and body.
    loadAgentInfo(true);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Override public void onDetach() {
    super.onDetach();
  }

  @Override
  public View createContentView(LayoutInflater inflater, ViewGroup container) {
    // Not attached to the container here; the root is returned for the caller to place.
    binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
        R.layout.fragment_main_manager, container, false);
    // Plate choices made in the header popup arrive back in onPlateSwitch.
    binding.managerHeader.setOnPlateSwitchListener(this);
    return binding.getRoot();
  }

  /**
   * truncate only decides whether the body is reloaded at the end. Update codes 9 and 1 pass
   * false, so they refresh the user, header and rights but keep the current cards.
   */
  private void loadAgentInfo(boolean truncate) {
    UserController.getAgentShopkeeperInfo(User.class).subscribe(new BaseObserver<User>() {
      @Override
      public void onFailure(String errMsg, int status) {
        // On failure only a toast is shown; user, header and body keep their previous values.
        ToastUtils.showShortToast(errMsg);
      }

      @Override
      public void onData(User data) {
        // Must run first: loadMainBody reads cityId, storeId and roleId from the user field, and
        // the roleId of 2 is set inside saveUser.
        saveUser(data);

        bindHeader(data);

        loadAllData();

        loadRightInfo();

        // The plate id comes from the header model just rebuilt. That is the earlier choice if it
        // is still among the user's plates, otherwise the first plate, or 0 when there are none.
        loadMainBody(headerModelDB.getMainPlateId(), truncate);
      }
    });
  }

  private void loadRightInfo() {
    // The response is mapped through transfomModel into a HeaderRightModel; a null result is
    // skipped, so the earlier rights stay bound.
    RightController.getUserRight(UserRightModel.class).map(
        (o)->{return o.transfomModel();}).subscribe(new BaseObserver<HeaderRightModel>() {
      @Override
      public void onFailure(String errMsg, int status) {
        ToastUtils.showShortToast(errMsg);
      }

      @Override
      public void onData(HeaderRightModel data) {
        if (data != null) {
          bindRightInfo(data);
        }
      }
    });
  }

  private void saveUser(User data) {
    // Forced to 2 before storing, and that same value is later sent as the role in the body
    // request.
    data.roleId = 2;
    user = data;
    UserInfoManager.getInstance().setUser(data);
  }

  private void bindHeader(User data) {
    // Passes the previous model so fromUser can keep the selected plate; the header is then bound
    // to the new instance.
    headerModelDB = MainManagerFragmentHeaderModelDB.fromUser(data, headerModelDB);
    binding.managerHeader.setData(headerModelDB, this);
  }

  private void bindRightInfo(HeaderRightModel headerRightModel) {
    this.headerRightModel = headerRightModel;
    // Unlike bindHeader this is guarded, so the rights value is still kept in the field when no
    // view binding exists.
    if (binding != null && binding.managerHeader != null) {
      binding.managerHeader.setRightData(headerRightModel);
    }
  }

  /**
   * 加载底部
   */
  private void loadMainBody(int plateId, boolean truncate) {
    // With truncate false no request is made at all and the current cards stay as they are.
    if (truncate) {
      // Results are observed on the main thread because bindBody replaces views.
      InitController.getMainFragmentContent(user.getCityId(), user.getStoreId(), plateId,
          user.roleId, 0, MainFragmentBodyModel.class)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new BaseObserver<MainFragmentBodyModel>() {
            @Override
            public void onFailure(String errMsg, int status) {
              ToastUtils.showShortToast(errMsg);
            }

            @Override
            public void onData(MainFragmentBodyModel data) {
              bindBody(data);
            }
          });
    }
  }

  private void bindBody(MainFragmentBodyModel data) {
    // Replaces every card; the body layout removes its old children before binding the new list.
    binding.managerBody.setData(buildBodyItems(data));
  }

  /**
   * Builds five cards in a fixed order: house, customer, super brain, deal and store. Each card
   * uses the matching summary conversion and one click listener that switches on the tapped
   * sub-view id; ids not listed do nothing.
   */
  private List<MainItem> buildBodyItems(MainFragmentBodyModel summary) {
    List<MainItem> mainItems = new ArrayList<>();
    //房源管理
    mainItems.add(new MainItem(summary.toHouseManager(), new SingleClickListener() {
      @Override public void onSingleClick(View view) {
        switch (view.getId()) {
          case R.id.layout_left:
            // Passes role 2, matching the roleId forced in saveUser.
            ARouter.getInstance().build("/houselist/main")
                .withInt("AGENT_ROLE", 2)
                .navigation(getContext());
            break;
          case R.id.layout_middle:
            ARouter.getInstance().build("/houselist/onshelf").navigation(getContext());
            break;
        }
      }
    }));
    //客户管理
    mainItems.add(new MainItem(summary.toCustomerManager(), new SingleClickListener() {
      @Override public void onSingleClick(View view) {
        switch (view.getId()) {
          case R.id.layout_left:
            PotentialLandlordActivity.launch(getContext());
            break;
          case R.id.layout_middle:
            PotentialBuyerActivity.launch(getContext());
            break;
        }
      }
    }));
    //超级大脑
    mainItems.add(new MainItem(summary.toSuperBrain(), new SingleClickListener() {
      @Override public void onSingleClick(View view) {
        //未付费且 identityTag 不为 1 时显示提示弹窗
        if (user.payment <= 0 && user.identityTag != 1) {
          // For example, payment 0 with identityTag 2 shows this dialog whichever sub-view was
          // tapped. Its confirm button opens the rights URL when one is loaded, and both buttons
          // dismiss it.
          final Dialog dialog = new Dialog(getContext(), R.style.MyDialogStyleMiddle);
          dialog.setContentView(R.layout.layout_dialog_super_brain);
          ((TextView) dialog.findViewById(R.id.tv_ok)).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
              if (null != headerRightModel && null != headerRightModel.getUrl()) {
                DRWebActivity.launchActivity(getContext(), headerRightModel.getUrl());
              }
              dialog.dismiss();
            }
          });

          ((TextView) dialog.findViewById(R.id.tv_cancel)).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
              dialog.dismiss();
            }
          });
          dialog.show();
        } else {
          // Maps the tapped sub-view to a position: middle gives 1, right 2, second_left 3, and
          // any other id, such as layout_left, stays 0.
          int pos = 0;
          switch (view.getId()) {
            case R.id.layout_middle:
              pos = 1;
              break;
            case R.id.layout_right:
              pos = 2;
              break;
            case R.id.layout_second_left:
              pos = 3;
              break;
          }
        // Position 3 opens the house manager instead. Positions 0 to 2 open SuperBrainActivity
        // with the selected plate id and name plus "板块", with an empty name first passed through
        // handleEmptyString.
        if (pos == 3) {
             HouseManagerActivity.launchActivity(getActivity(), 0);
           } else {
              SuperBrainActivity.launchActivity(getActivity(), pos, headerModelDB.getMainPlateId(),
                 StringUtils.handleEmptyString(headerModelDB.getMainPlateName()) + "板块");
           }
         }
       }
    }));
    //成交管理
    mainItems.add(new MainItem(summary.toDealManager(true), new SingleClickListener() {
      @Override public void onSingleClick(View view) {
        switch (view.getId()) {
          case R.id.layout_left:
            UploadDealActivity.launchActivity(getActivity());
            break;
          case R.id.layout_middle:
          case R.id.layout_right:
            ToastUtils.showLongToast("敬请期待");
            break;
        }
      }
    }));
    //门店管理
    mainItems.add(new MainItem(summary.toStoreManager(true), new SingleClickListener() {
      @Override public void onSingleClick(View view) {
        switch (view.getId()) {
          case R.id.layout_left:
            // Passes the header's current plate id, so the employee screen follows the plate
            // chosen in the popup.
            EmployeeManageActivity.launchActivity(getActivity(), headerModelDB.getMainPlateId());
            break;
          case R.id.layout_middle:
            ARouter.getInstance().build("/houselist/storeManager").navigation(getContext());
            break;
          case R.id.layout_right:
            ToastUtils.showLongToast("敬请期待");
            break;
        }
      }
    }));
    return mainItems;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(UpdateTypeIdsMsg updateTypeIdsMsg) {
    Bundle bundle = updateTypeIdsMsg.toBundle();
    // The update codes travel as an integer list under "key_update_type"; a missing or empty list
    // ends handling.
    ArrayList<Integer> types = bundle.getIntegerArrayList("key_update_type");

    if (types == null || types.size() == 0) {
      return;
    }

    // Codes are handled in list order, and duplicates repeat their requests. For example, [9, 8]
    // starts an agent fetch and also a body load; the body load uses the plate from the current
    // header model, not the result of that fetch.
    for (int i = 0; i < types.size(); ++i) {
      switch (types.get(i)) {

        case 9:
          loadAgentInfo(false);
          break;
        case 10:
          loadRightInfo();
          break;

        case 8:
          // Needs headerModelDB from an agent fetch that has already completed.
          if (headerModelDB != null) loadMainBody(headerModelDB.getMainPlateId(), true);
          break;

        case 1:
          loadAgentInfo(false);
          break;

        default:
          break;
      }
    }
  }

  /**
   * Runs after every successful agent fetch, resumes included, so the tab event, the user binding
   * attempt and a new home dialog manager all repeat each time.
   */
  private void loadAllData() {

    postTabSwitchEvent();

    handleIntentTab();

    initUserInfoBinding();

    new HomeDialogManager(getContext()).show(getFragmentManager());
  }

  private void postTabSwitchEvent() {
    UpdateTypeMsg updateTypeMsg = new UpdateTypeMsg(1);
    EventBus.getDefault().post(updateTypeMsg);
  }

  private void handleIntentTab() {
    if (getActivity() == null) {
      return;
    }
    Intent intent = getActivity().getIntent();
    // Only acts when the activity was opened through a router URL; tabIndex and childIndex default
    // to -1 when absent.
    if (StringUtils.isNotEmpty(intent.getStringExtra(Routers.KEY_RAW_URL))) {
      int tabIndex = intent.getIntExtra("tabIndex", -1);
      int childIndex = intent.getIntExtra("childIndex", -1);
      // Swaps in an empty intent so these extras are handled once; later fetches find no raw URL
      // and skip this block.
      getActivity().setIntent(new Intent());
      if (tabIndex != -1) {
        // childIndex may still be -1 here when only the tab was given.
        RouterMsg routerMsg = new RouterMsg(new Pair2<>(tabIndex, childIndex));
        EventBus.getDefault().post(routerMsg);
      }
    }
  }

  private void initUserInfoBinding() {
    BindUserInfoSingleton.getInstance().tryBind();
  }


  @Override
  public void onPlateSwitch(PopupWindowUtil.PopupItem item) {
    // Updates the header model, which notifies its bound views, then reloads the body for the new
    // plate. The popup is reachable only after setData has bound a model, so headerModelDB is set
    // by then.
    headerModelDB.setMainPlateNameAndId(item.title, item.cellId);
    loadMainBody(headerModelDB.getMainPlateId(), true);
  }

  private SingleClickListener singleClickListener = new SingleClickListener() {
    @Override public void onSingleClick(View view) {
      ToastUtils.showLongToast("敬请期待");
    }
  };

}
