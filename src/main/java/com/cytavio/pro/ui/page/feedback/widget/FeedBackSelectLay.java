/*
 * Inflates the four category tabs and keeps at most one selected, tracking it by view id. The form
 * model drives the selection through setFeedBackData, and taps drive it through check from the
 * activity. getIdBySelectType and getSelectTypeById are inverse mappings between the model's 1–4
 * codes and the tab ids.
 */
package com.cytavio.pro.ui.page.feedback.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.cytavio.pro.R;
import com.cytavio.pro.databinding.FeedbackSelectLayBinding;
import com.cytavio.pro.ui.page.feedback.bean.FeedBackModel;
import com.cytavio.pro.ui.page.feedback.presenter.ClickPresenter;

public class FeedBackSelectLay extends FrameLayout {
    private FeedbackSelectLayBinding layBinding;

    /**
     * -1 means no tab is selected, and it is the value check accepts for clearing the selection.
     */
    private int lastSelectId = -1;
    private FeedBackModel feedBackData;

    public FeedBackSelectLay(Context context) {
        this(context, null);
    }

    public FeedBackSelectLay(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedBackSelectLay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        // Attaching to this FrameLayout makes the inflated tabs its children.
        layBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.feedback_select_lay, this, true);
    }

    /**
     * Re-checking the current id returns immediately. Otherwise the old tab is deselected and the
     * new one selected; for example, going from company to store deselects company and leaves
     * store as lastSelectId. check(-1) only clears the old tab. An unknown id selects nothing but
     * is still recorded.
     */
    public void check(int checkId) {
        if (checkId == lastSelectId) return;

        if (lastSelectId != -1) {
            setCheckedStateForView(lastSelectId, false);
        }
        if (checkId != -1) {
            setCheckedStateForView(checkId, true);
        }
        setCheckedId(checkId);
    }

    private void setCheckedId(int checkId) {
        lastSelectId = checkId;
    }

    /**
     * A null model leaves the current selection unchanged; a type with no tab maps to -1 and
     * clears the selection.
     */
    public void setFeedBackData(FeedBackModel feedBackData) {
        this.feedBackData = feedBackData;
        if (feedBackData != null) {
            check(getIdBySelectType(feedBackData.getSelectType()));
        }
    }

    public void setClickPresenter(ClickPresenter clickPresenter) {
        // The presenter is handed to the inflated layout's binding, which is where tab clicks
        // reach it.
        layBinding.setClickPresenter(clickPresenter);
    }

    private void setCheckedStateForView(int selectId, boolean checked) {
        View checkedView = getViewById(selectId);
        if (checkedView != null) {
            checkedView.setSelected(checked);
        }
    }

    private View getViewById(int selectId) {
        // The null guard covers calls made before init has inflated the layout.
        if (layBinding == null) return null;
        View view = null;
        switch (selectId) {
            case R.id.txt_company:
                view = layBinding.txtCompany;
                break;
            case R.id.txt_village:
                view = layBinding.txtVillage;
                break;
            case R.id.txt_store:
                view = layBinding.txtStore;
                break;
            case R.id.txt_suggest:
                view = layBinding.txtSuggest;
                break;
        }
        return view;
    }

    private int getIdBySelectType(final int type) {
        int id = -1;
        switch (type) {
            case FeedBackModel.SELECT_TYPE_COMPANY:
                id = R.id.txt_company;
                break;
            case FeedBackModel.SELECT_TYPE_VILLAGE:
                id = R.id.txt_village;
                break;
            case FeedBackModel.SELECT_TYPE_STORE:
                id = R.id.txt_store;
                break;
            case FeedBackModel.SELECT_TYPE_SUGGEST:
                id = R.id.txt_suggest;
                break;
        }
        return id;
    }

    public int getSelectTypeById(int selectId) {
        // Ids other than the four tabs return 0, which is not a valid category code.
        int type = 0;
        switch (selectId) {
            case R.id.txt_company:
                type = FeedBackModel.SELECT_TYPE_COMPANY;
                break;
            case R.id.txt_village:
                type = FeedBackModel.SELECT_TYPE_VILLAGE;
                break;
            case R.id.txt_store:
                type = FeedBackModel.SELECT_TYPE_STORE;
                break;
            case R.id.txt_suggest:
                type = FeedBackModel.SELECT_TYPE_SUGGEST;
                break;
        }
        return type;
    }
}
