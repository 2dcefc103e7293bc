/*
 * Header view for the store-manager page. It inflates its own data-bound layout, receives the
 * header model and owning fragment through setData, and routes taps on its sub-views through one
 * click listener. The plate switcher opens a popup of the current user's plates from
 * UserInfoManager. Choosing a plate clears the switcher's selected state and calls the
 * OnPlateSwitchListener the fragment registered. Taps only do anything after setData, because that
 * is where the listener and fragment reference are set.
 */
package com.cytavio.pro.ui.page.home.main.manager;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.cytavio.pro.R;
import com.cytavio.pro.databinding.LayoutFragmentMainTopDbBinding;
import com.cytavio.pro.manager.ShareManager;
import com.cytavio.pro.manager.UserInfoManager;
import com.cytavio.pro.net.entity.User;
import com.cytavio.pro.ui.activity.search.PlateItemModel;
import com.cytavio.pro.ui.activity.usercenter.MainCellActivity;
import com.cytavio.pro.ui.activity.usercenter.MainPlateActivity;
import com.cytavio.pro.ui.click.SingleClickListener;
import com.cytavio.pro.ui.page.home.MainActivity;
import com.cytavio.pro.ui.page.home.main.OnPlateSwitchListener;
import com.cytavio.pro.ui.page.home.main.PopupWindowUtil;
import com.cytavio.pro.ui.page.home.main.bean.HeaderRightModel;
import com.cytavio.pro.ui.page.score.ScoreActivity;
import com.cytavio.pro.ui.page.web.DRWebActivity;
import com.cytavio.pro.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ManagerHeaderLayout extends LinearLayout {

  private LayoutFragmentMainTopDbBinding binding;
  private OnPlateSwitchListener onPlateSwitchListener;
  /**
   * Used to launch activities from the fragment's activity and to read its user for sharing.
   */
  private MainManagerFragment mainManagerFragment;

  public ManagerHeaderLayout(Context context) {
    this(context, null);
  }

  public ManagerHeaderLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ManagerHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  private void initView() {
    // Attached to this view, so the inflated layout becomes its child.
    binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_fragment_main_top_db, this, true);
  }

  /**
   * The switcher stays selected while the popup is open and is cleared when the popup is
   * dismissed or an item is chosen.
   */
  private void switchPlate(final View view) {
    view.setSelected(true);
    // Rebuilt on every open from the stored user, so plates changed elsewhere show up next time.
    List<PopupWindowUtil.PopupItem> data = getPopupModels();

    for (final PopupWindowUtil.PopupItem item : data) {
      // Each callback captures its own item, so the listener receives the tapped plate's title and
      // id.
      item.setOnClickCallback(() -> {
        view.setSelected(false);
        if (null != onPlateSwitchListener) {
          onPlateSwitchListener.onPlateSwitch(item);
        }
      });
    }

    ViewGroup parent = (ViewGroup) view.getParent();
    // The popup drops down under the switcher's parent rather than the switcher itself.
    PopupWindow popupWindow = PopupWindowUtil.initPopupWindow(view.getContext(), data);
    popupWindow.setOnDismissListener(() -> view.setSelected(false));
    popupWindow.showAsDropDown(parent);
  }

  private List<PopupWindowUtil.PopupItem> getPopupModels() {
    List<PopupWindowUtil.PopupItem> itemList = new ArrayList<>();

    User user = UserInfoManager.getInstance().getUser();
    List<PlateItemModel> mainPlate = user.getMainPlate();
    // One popup item per plate, in the user's list order; an empty list yields an empty popup.
    for (int i = 0; i < mainPlate.size(); i++) {
      PopupWindowUtil.PopupItem item = new PopupWindowUtil.PopupItem(mainPlate.get(i).plateName, mainPlate.get(i).plateId);
      itemList.add(item);
    }
    return itemList;
  }

  public void setData(MainManagerFragmentHeaderModelDB model, MainManagerFragment managerFragment) {
    this.mainManagerFragment = managerFragment;
    binding.setModel(model);
    // The same click listener is rebound on each call, while the model is replaced after every
    // agent fetch.
    binding.setListener(headerClickListener);
  }

  public void setRightData(HeaderRightModel headerRightModel) {
    // A null rights model is ignored, leaving the previous one bound.
    if (headerRightModel != null && binding != null) {
      binding.setRightModel(headerRightModel);
    }
  }

  private SingleClickListener headerClickListener = new SingleClickListener() {
    @Override public void onSingleClick(View view) {
      switch (view.getId()) {
        case R.id.iv_photo:
          MainActivity.launchActivity(mainManagerFragment.getActivity(), 3);
          break;
        case R.id.iv_switcher://点击切换板块
          switchPlate(view);
          break;
        case R.id.ll_main_plate:
          MainPlateActivity.launchActivity(getContext());
          break;
        case R.id.ll_main_cell:
          MainCellActivity.launchActivity(getContext());
          break;
        case R.id.ll_house_manage:
          User user = UserInfoManager.getInstance().getUser();
          // Opens the question page only when the user has a question entry with a non-empty
          // h5Url; otherwise the tap does nothing.
          if (user.question != null) {
            if (StringUtils.isNotEmpty(user.question.h5Url)) {
              DRWebActivity.launchActivity(getContext(), user.question.h5Url);
            }
          }
          break;
        case R.id.tv_share:

          ShareManager.getInstance().share(mainManagerFragment.user, mainManagerFragment.getContext());
          break;
        case R.id.tv_right:
          // Reads the URL from the rights model last bound through setRightData.
          if (binding != null && binding.getRightModel() != null) {
            String h5Url = binding.getRightModel().getUrl();
            if (StringUtils.isNotEmpty(h5Url)) {
              DRWebActivity.launchActivity(getContext(), h5Url);
            }
          }
          break;
        case R.id.ll_score:
          ScoreActivity.launchActivity(getContext());
          break;

        default:
          break;
      }
    }
  };

  public void setOnPlateSwitchListener(OnPlateSwitchListener onPlateSwitchListener) {
    this.onPlateSwitchListener = onPlateSwitchListener;
  }
}
