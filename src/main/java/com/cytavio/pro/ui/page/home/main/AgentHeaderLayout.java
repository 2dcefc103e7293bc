/*
 * Custom header view that inflates a data-bound layout into itself and routes clicks on its parts
 * by view id. setData supplies the model and attaches headerClickListener, so no click is handled
 * before setData has run. The switcher builds a popup from the current user's main houses and
 * reports the chosen entry to the listener given to setOnPlateSwitchListener. setRightData
 * supplies the right-hand model whose url the tv_right click opens.
 */
package com.cytavio.pro.ui.page.home.main;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.cytavio.pro.R;
import com.cytavio.pro.databinding.LayoutFragmentAgentTopDbBinding;
import com.cytavio.pro.manager.UserInfoManager;
import com.cytavio.pro.net.entity.User;
import com.cytavio.pro.ui.activity.usercenter.MainCellModifyActivity;
import com.cytavio.pro.ui.click.SingleClickListener;
import com.cytavio.pro.ui.page.home.MainActivity;
import com.cytavio.pro.ui.page.home.main.bean.HeaderRightModel;
import com.cytavio.pro.ui.page.home.main.manager.MainAgentFragmentHeaderModelDB;
import com.cytavio.pro.ui.page.score.ScoreActivity;
import com.cytavio.pro.ui.page.web.DRWebActivity;
import com.cytavio.pro.util.StringUtils;
import com.growingio.android.sdk.agent.VdsAgent;

import java.util.ArrayList;
import java.util.List;

public class AgentHeaderLayout extends LinearLayout {
    private LayoutFragmentAgentTopDbBinding binding;
    private OnPlateSwitchListener onPlateSwitchListener;

    public AgentHeaderLayout(Context context) {
        this(context, null);
    }

    public AgentHeaderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AgentHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // attachToParent is true, so the inflated layout becomes a child of this LinearLayout and
        // binding is non-null once the constructor returns.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_fragment_agent_top_db, this, true);
    }

    /**
     * Clicks are dispatched by view id, and ids not listed here do nothing.
     */
    private SingleClickListener headerClickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.ll_main_cell:
                    MainCellModifyActivity.launchActivity(getContext());
                    break;
                case R.id.iv_switcher:
                    switchCell(v);
                    break;
                case R.id.iv_photo:
                    MainActivity.launchActivity(getContext(),3);
                    break;
                case R.id.ll_score:
                    ScoreActivity.launchActivity(getContext());
                    break;
                case R.id.tv_right:
                    // Nothing opens until setRightData has supplied a model, and an empty url is
                    // ignored.
                    if (binding == null || binding.getRightModel() == null){
                        return;
                    }
                    String url = binding.getRightModel().getUrl();
                    if (StringUtils.isNotEmpty(url)){
                        DRWebActivity.launchActivity(getContext(), url);
                    }
                    break;
            }
        }
    };

    private void switchCell(final View view) {
        // The switcher stays selected while the popup is open; dismissing the popup clears it, and
        // each item's callback clears it and then reports the chosen item.
        view.setSelected(true);
        List<PopupWindowUtil.PopupItem> models = getPopupModels();
        // item is final inside each iteration, so each callback reports its own entry and not the
        // last one in the list.
        for (final PopupWindowUtil.PopupItem item : models) {
            item.setOnClickCallback(new PopupWindowUtil.ItemClickCallback() {
                @Override
                public void onItemClick() {
                    view.setSelected(false);
                    if (onPlateSwitchListener != null){
                        onPlateSwitchListener.onPlateSwitch(item);
                    }
                }
            });
        }
        PopupWindow popupWindow = PopupWindowUtil.initPopupWindow(view.getContext(), models);
        popupWindow.setOnDismissListener(() -> view.setSelected(false));
        // The popup is anchored under the switcher's parent rather than the switcher, so it drops
        // below the whole row that contains the switcher.
        ViewGroup anchorView = (ViewGroup)view.getParent();
        popupWindow.showAsDropDown(anchorView);
        // VdsAgent is also given the same showAsDropDown call when its isRightClass check matches
        // PopupWindow's signature.
        if (VdsAgent.isRightClass("android/widget/PopupWindow", "showAsDropDown", "(Landroid/view/View;)V",
                "android/widget/PopupWindow")) {
            VdsAgent.showAsDropDown(popupWindow, anchorView);
        }
    }

    /**
     * Creates one popup entry per main house of the current user, in the same order, each carrying
     * houseName and houseId. If the user has no houses, the popup is empty.
     */
    private List<PopupWindowUtil.PopupItem> getPopupModels() {
        List<PopupWindowUtil.PopupItem> modelList = new ArrayList<>();
        List<User.MainHouseModel> houseModels = UserInfoManager.getInstance().getUser().getMainHouse();
        for (int i = 0; i < houseModels.size(); i++) {
            User.MainHouseModel model = houseModels.get(i);
            PopupWindowUtil.PopupItem popupItem = new PopupWindowUtil.PopupItem(model.houseName, model.houseId);
            modelList.add(popupItem);
        }
        return modelList;
    }

    public void setData(MainAgentFragmentHeaderModelDB data) {
        binding.setModel(data);
        binding.setListener(headerClickListener);
    }

    public void setRightData(HeaderRightModel data) {
        // A null model is ignored, so the earlier right-hand model stays in place.
        if (data == null || binding == null){
            return;
        }
        binding.setRightModel(data);
    }

    /**
     * A null listener is allowed. A pick then only clears the switcher's selection and is not
     * reported.
     */
    public void setOnPlateSwitchListener(OnPlateSwitchListener listener){
        this.onPlateSwitchListener = listener;
    }
}
