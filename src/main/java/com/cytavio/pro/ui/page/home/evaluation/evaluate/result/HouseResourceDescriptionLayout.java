/*
 * Frame layout that shows a house description card only after it is given data. init hides the
 * view and inflates the data-bound layout into it. setData then shows or hides the card, attaches
 * a fresh click listener and binds the model.
 */
package com.cytavio.pro.ui.page.home.evaluation.evaluate.result;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.cytavio.pro.R;
import com.cytavio.pro.databinding.LayoutEvaluateHouseDescriptionBinding;
import com.cytavio.pro.ui.page.home.evaluation.evaluate.result.model.HouseDescriptionModelDB;
import com.dalretec.doctor.ui.widget.DRFrameLayout;

public class HouseResourceDescriptionLayout extends DRFrameLayout {

    private LayoutEvaluateHouseDescriptionBinding binding;

    public HouseResourceDescriptionLayout(Context context) {
        super(context);
    }

    public HouseResourceDescriptionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HouseResourceDescriptionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        setVisibility(GONE);
        // Inflating with attachToRoot true adds the layout as this frame's child, so no separate
        // addView is needed.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_evaluate_house_description, this, true);
    }

    public void setData(HouseDescriptionModelDB descriptionModel) {
        // A null model hides the card and leaves the previous listener and binding untouched.
        if (descriptionModel == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        binding.rlHouseInfo.setOnClickListener(new HouseDescriptionClickListener(descriptionModel));
        binding.setModel(descriptionModel);
    }
}
