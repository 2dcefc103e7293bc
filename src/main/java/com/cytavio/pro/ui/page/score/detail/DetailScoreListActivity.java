/*
 * Hosts the score-history list fragment and a title-bar filter menu. Tapping the title opens a
 * drop-down popup, which is created on the first tap and reused afterwards. Its three options
 * (all, income, expense) only update the title, the check mark and filterType. The data is
 * re-queried only when the right-hand title text is tapped, which passes filterType to the
 * fragment's switchTradeType. The right text is hidden by default, shown while the popup is open
 * and hidden again on dismiss.
 */
package com.cytavio.pro.ui.page.score.detail;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.cytavio.pro.R;
import com.cytavio.pro.databinding.ActivityDetailScoreListBinding;
import com.cytavio.pro.databinding.LayoutSelectItemsBinding;
import com.cytavio.pro.ui.base.BaseActivity;
import com.cytavio.pro.ui.view.SingleSelectLinearLayout;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * 积分明细
 *
 */

public class DetailScoreListActivity extends BaseActivity implements View.OnClickListener
{
    /**
     * Activity layout binding; it drives the title text, the right-text visibility and the click
     * listener.
     */
    private ActivityDetailScoreListBinding binding;
    /**
     * Null until the title is first tapped; after that the same popup is shown again.
     */
    private PopupWindow popWindow;
    /**
     * Set only when the popup is created. The filter buttons live inside the popup, so their
     * clicks in onClick arrive after this is assigned.
     */
    private SingleSelectLinearLayout singleSelectLayout;
    /**
     * Values used in onClick: 0 for all, 1 for expense, 2 for income. The data source passes this
     * number on as the request's type.
     */
    private int filterType = 0;  //默认是显示全部
    /**
     * Kept so filterByType can reach the fragment and switch its data source.
     */
    private Fragment fragment;

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        // The binding must exist before initTitleBinding writes the title and listener into it.
        binding = DataBindingUtil.setContentView( this, R.layout.activity_detail_score_list );
        initTitleBinding();
        initFragment();
    }

    /**
     * 初始化View
     */
    private void initTitleBinding()
    {
        binding.setRightTextInvisible( true );
        binding.setTitle( "全部明细" );
        binding.setListener( this );
    }

    /**
     * 初始化fragment
     */
    private void initFragment()
    {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();  //开启一个事务
        // After recreation the fragment manager restores the tagged fragment, so it is reused
        // instead of adding a second copy. The transaction is committed only when a new fragment
        // is added.
        fragment = fragmentManager.findFragmentByTag( "DETAIL_SCORE_TAG" );
        if ( fragment == null )
        {
            // The new fragment starts with the current filterType, which is 0 here because
            // onCreate runs before any filter click.
            fragment = DetailScoreListFragment.newInstance( filterType );
            fragmentTransaction.replace( R.id.fl_content, fragment, "DETAIL_SCORE_TAG" );
            fragmentTransaction.commit();  //往activity中添加碎片
        }
    }

    @Override
    @Instrumented
    public void onClick( View view )
    {
        VdsAgent.onClick( this, view );
        if ( debounceClick() )
        {
            switch ( view.getId() )
            {
                // The three filter cases change only the title, the stored type and the check
                // mark. No data loads until tv_right is tapped.
                case R.id.iv_all:
                    binding.setTitle( "全部明细" );
                    filterType = 0;
                    singleSelectLayout.checkedId( view.getId() );
                    break;
                case R.id.iv_income:
                    binding.setTitle( "收入明细" );
                    filterType = 2;
                    singleSelectLayout.checkedId( view.getId() );
                    break;
                case R.id.iv_pay:
                    binding.setTitle( "支出明细" );
                    filterType = 1;
                    singleSelectLayout.checkedId( view.getId() );
                    break;
                // The popup is anchored below the title bar's root view.
                case R.id.tv_middle:
                    popWindow( binding.flTitle.getRoot() );

                    break;
                case R.id.tv_right:
                    //根据选中的类型进行过滤
                    filterByType( filterType );
                    break;
            }
        }
    }

    /**
     * 过滤
     */
    private void filterByType( int type )
    {
        ( ( DetailScoreListFragment ) fragment ).switchTradeType( type );
    }

    /**
     * Creates the popup on the first call, which also shows it. Later calls only show the existing
     * one.
     */
    public void popWindow( View v )
    {
        if ( popWindow == null )
        {
            createPopWindow( v );
        }
        else
        {
            showPopWindow( v );
        }
    }

    /**
     * 创建popWindow
     */
    private void createPopWindow( View v )
    {
        // This local binding shadows the activity's binding field. Its listener is this activity,
        // so the popup's option clicks go through onClick.
        LayoutSelectItemsBinding binding = DataBindingUtil.inflate( LayoutInflater.from( v.getContext() ),
                R.layout.layout_select_items, null, false );
        binding.setListener( this );
        singleSelectLayout = binding.singleSelectLayout;
        // The initial check on "all" matches the default filterType of 0.
        singleSelectLayout.checkedId( binding.ivAll.getId() );
        popWindow = new PopupWindow( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT );
        popWindow.setContentView( binding.getRoot() );
        // The background drawable is set together with outside-touchable so that taps outside the
        // popup dismiss it.
        popWindow.setBackgroundDrawable( new BitmapDrawable() );
        popWindow.setOutsideTouchable( true );  //点击空白区域可以取消
        popWindow.setOnDismissListener( new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                // True hides the right text again once the popup closes.
                updateRightTextVisibility( true );
            }
        } );
        showPopWindow( v );
    }

    /**
     * 显示PopWindow
     */
    private void showPopWindow( View v )
    {

        popWindow.showAsDropDown( v );
        // The second show call goes through the analytics agent only when its class check passes.
        if ( VdsAgent.isRightClass( "android/widget/PopupWindow", "showAsDropDown", "(Landroid/view/View;)V",
                "android/widget/PopupWindow" ) )
        {
            VdsAgent.showAsDropDown( popWindow, v );
        }
        // False makes the right text visible while the popup is open, so the filter can be
        // applied.
        updateRightTextVisibility( false );
    }

    /**
     * 更新右边文字内容的显示情况
     *
     * @param isInvisible ：true不显示，false显示
     */
    private void updateRightTextVisibility( boolean isInvisible )
    {
        // The flag has inverted sense: true hides the text and false shows it.
        binding.setRightTextInvisible( isInvisible );
    }

    @Override
    public void clickBack( View v )
    {
        finish();
    }

    /**
     * Launches the screen with no extras; it always starts with the "all" filter.
     */
    public static void launchActivity( Context context )
    {
        Intent intent = new Intent( context, DetailScoreListActivity.class );
        context.startActivity( intent );
    }
}
