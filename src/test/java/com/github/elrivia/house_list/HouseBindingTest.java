/*
 * Renders two data-bound layouts under Robolectric and checks what they show: the main screen's
 * title as it follows a MainController, and one house row built by HouseViewModel, with its texts,
 * button visibility and click callback. Before each test, setUp themes a context, installs
 * HouseListBindingComponent as the default binding component and initialises DRImageLoader.
 * tearDown clears that static default again after each test. Each test changes its data and then
 * calls executePendingBindings, so views are read only after the bindings have been applied.
 */
package com.github.elrivia.house_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalretec.doctor.house_list.di.HouseListBindingComponent;
import com.dalretec.doctor.house_list.domain.enums.StrTransformConstants;
import com.dalretec.doctor.house_list.domain.house.HouseInfo2;
import com.dalretec.doctor.house_list.ui.controller.MainController;
import com.dalretec.doctor.house_list.ui.view_model.HouseViewModel;
import com.dalretec.doctor.image.DRImageLoader;
import com.github.elrivia.house_list.databinding.HlActivityMainBinding;
import com.github.elrivia.house_list.databinding.HlRecyclerItemHouseDefaultBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The listing layouts bound through DataBindingUtil, the mappers and the binding component.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseBindingTest {

    private Context context;

    @Before
    public void setUp() {
        // Inflating through an AppTheme wrapper rather than the bare application means the layouts
        // resolve their theme attributes from that style.
        context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.cytavio.pro.R.style.AppTheme);
        // The default component is static, so every binding inflated or looked up afterwards
        // without an explicit component uses this one.
        DataBindingUtil.setDefaultComponent(new HouseListBindingComponent());
        DRImageLoader.init(RuntimeEnvironment.getApplication(), null);
    }

    @After
    public void tearDown() {
        // Reset so the static default does not carry over to other tests run in the same JVM.
        DataBindingUtil.setDefaultComponent(null);
    }

    @Test
    public void screenTitleFollowsController() {
        HlActivityMainBinding binding = HlActivityMainBinding.inflate(LayoutInflater.from(context));
        MainController controller = new MainController();
        controller.setTitle("我的房源");
        binding.setData(controller);
        // Applies the pending title now; without it the TextView could still hold its inflated
        // text when read.
        binding.executePendingBindings();
        // The title is found by position, as the second child of the back icon's parent, so
        // reordering that layout breaks this lookup.
        TextView title = (TextView) ((ViewGroup) binding.ivBack.getParent()).getChildAt(1);
        assertEquals("我的房源", title.getText().toString());

        // setData is not called again, so the second check passes only if MainController notifies
        // the binding of title changes, which executePendingBindings then flushes.
        controller.setTitle("房源管理");
        binding.executePendingBindings();
        assertEquals("房源管理", title.getText().toString());
    }

    @Test
    public void houseRowShowsHouseAndItsButtons() {
        // On the shelf (status 8), certified (4), flag 1: take down, refresh and mass-send are
        // offered in the row, deal and edit under "more".
        HouseInfo2 house = new HouseInfo2(11, 22, 0, 8, 4, 1, 0, 1);
        house.setTitle("江景两房");
        house.setPriceWan(350);
        house.setUnitPrice(52000);
        final int[] clicked = new int[1];
        final HouseInfo2[] clickedHouse = new HouseInfo2[1];
        // The listener writes the tag and house of the click into one-element arrays, because a
        // lambda may only capture effectively final locals.
        HouseViewModel row = new HouseViewModel(house, StrTransformConstants.getInstance(),
                (view, position, tag, houseInfo) -> {
                    clicked[0] = tag;
                    clickedHouse[0] = houseInfo;
                });

        FrameLayout parent = new FrameLayout(context);
        // Creates and binds the row as a RecyclerView adapter would, at position 0, using the
        // layout id the view model reports for 0.
        RecyclerView.ViewHolder holder = row.onCreateViewHolder(context, parent, row.getLayoutId(0));
        row.onBindViewHolder(context, holder, 0);
        // getBinding returns the binding attached to the row's root during data-binding inflation;
        // for a view inflated without it, the result is null and the assertions below would throw.
        HlRecyclerItemHouseDefaultBinding binding = DataBindingUtil.getBinding(holder.itemView);

        assertEquals("江景两房", binding.hlTvHouseName.getText().toString());
        // The 350 passed to setPriceWan is shown with the 万 suffix; the unit price is set but not
        // checked.
        assertEquals("350万", binding.hlTvHouseTotalPrice.getText().toString());
        assertEquals("已认证", binding.hlTvHouseCertifiedStatus.getText().toString());
        assertEquals(View.VISIBLE, binding.hlIncludeBtnList.hlTvDropDown.getVisibility());
        assertEquals(View.VISIBLE, binding.hlIncludeBtnList.hlTvMass.getVisibility());
        assertEquals(View.GONE, binding.hlIncludeBtnList.hlTvShelf.getVisibility());
        assertEquals(View.GONE, binding.hlIncludeBtnList.hlTvDeal.getVisibility());
        assertEquals(View.VISIBLE, binding.hlIncludeBtnList.hlTvMore.getVisibility());

        // performClick runs the click binding synchronously, so the listener has already run on
        // the next line; take-down reports tag 2 and the very same HouseInfo2 instance.
        binding.hlIncludeBtnList.hlTvDropDown.performClick();
        assertEquals(2, clicked[0]);
        assertSame(house, clickedHouse[0]);
    }
}
