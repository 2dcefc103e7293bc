/*
 * Turns inflated views into their typed binding objects, and translates between layout ids, root
 * view tags and binding variable names. The static table layoutIds maps each R.layout id to a
 * dense internal id from 1 to 70. getDataBinder looks up that internal id and, by the block of 50
 * it falls in, sends the view to one of two factory methods. Each factory method checks the root
 * view's tag against the string its layout expects before it constructs the binding. getLayoutId
 * goes the other way, from a tag string through LayoutTags, and convertBrIdToString reads
 * VariableNames. All three tables are filled in static initializers when their class loads and are
 * only read after that.
 */
package com.cytavio.pro;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.cytavio.pro.databinding.ActivityBuyCouponsListBindingImpl;
import com.cytavio.pro.databinding.ActivityBuyScoreBindingImpl;
import com.cytavio.pro.databinding.ActivityDetailScoreListBindingImpl;
import com.cytavio.pro.databinding.ActivityEditeHouseBindingImpl;
import com.cytavio.pro.databinding.ActivityEmployeeManageBindingImpl;
import com.cytavio.pro.databinding.ActivityEvaluateListBindingImpl;
import com.cytavio.pro.databinding.ActivityEvaluatePriceBindingImpl;
import com.cytavio.pro.databinding.ActivityEvaluateResultBindingImpl;
import com.cytavio.pro.databinding.ActivityFeatureListBindingImpl;
import com.cytavio.pro.databinding.ActivityFeedbackBindingImpl;
import com.cytavio.pro.databinding.ActivityHistoryEvaluationListBindingImpl;
import com.cytavio.pro.databinding.ActivityHouseManagerBindingImpl;
import com.cytavio.pro.databinding.ActivityHouseMessageNoticeBindingImpl;
import com.cytavio.pro.databinding.ActivityIncomingTelListBindingImpl;
import com.cytavio.pro.databinding.ActivityIntegralSignDetailBindingImpl;
import com.cytavio.pro.databinding.ActivityMainCellBindingImpl;
import com.cytavio.pro.databinding.ActivityMainPlateBindingImpl;
import com.cytavio.pro.databinding.ActivityPayResultBindingImpl;
import com.cytavio.pro.databinding.ActivityPotentialBindingImpl;
import com.cytavio.pro.databinding.ActivityPublishHouseDbBindingImpl;
import com.cytavio.pro.databinding.ActivityRecommendListBindingImpl;
import com.cytavio.pro.databinding.ActivityRedPackageBindingImpl;
import com.cytavio.pro.databinding.ActivityScoreBindingImpl;
import com.cytavio.pro.databinding.ActivitySplashBindingImpl;
import com.cytavio.pro.databinding.ActivitySuperBrainBindingImpl;
import com.cytavio.pro.databinding.ActivityUploadDealDbBindingImpl;
import com.cytavio.pro.databinding.BtnConfirmOvalDbBindingImpl;
import com.cytavio.pro.databinding.FeedbackCompanyLayBindingImpl;
import com.cytavio.pro.databinding.FeedbackSelectLayBindingImpl;
import com.cytavio.pro.databinding.FeedbackStoreLayBindingImpl;
import com.cytavio.pro.databinding.FeedbackSuggestLayBindingImpl;
import com.cytavio.pro.databinding.FeedbackVillageLayBindingImpl;
import com.cytavio.pro.databinding.FragmentMainBindingImpl;
import com.cytavio.pro.databinding.FragmentMainManagerBindingImpl;
import com.cytavio.pro.databinding.FragmentMainManagerNewBindingImpl;
import com.cytavio.pro.databinding.ItemBuyCouponsListBindingImpl;
import com.cytavio.pro.databinding.ItemDetailScoreListBindingImpl;
import com.cytavio.pro.databinding.ItemEvaluateListBindingImpl;
import com.cytavio.pro.databinding.ItemEvaluationListBindingImpl;
import com.cytavio.pro.databinding.ItemFeatureListBindingImpl;
import com.cytavio.pro.databinding.ItemFragmentMainDbBindingImpl;
import com.cytavio.pro.databinding.ItemIncomingTelListBindingImpl;
import com.cytavio.pro.databinding.ItemPublishedHouseBindingImpl;
import com.cytavio.pro.databinding.ItemRecommendHouseBindingImpl;
import com.cytavio.pro.databinding.LayoutAddCommentBindingImpl;
import com.cytavio.pro.databinding.LayoutAddPhotoBindingImpl;
import com.cytavio.pro.databinding.LayoutBuyCouponsDialogBindingImpl;
import com.cytavio.pro.databinding.LayoutBuyCouponsFailDialogBindingImpl;
import com.cytavio.pro.databinding.LayoutBuyCouponsProcessDialogBindingImpl;
import com.cytavio.pro.databinding.LayoutBuyCouponsSuccessDialogBindingImpl;
import com.cytavio.pro.databinding.LayoutDialogCompleteInfoBindingImpl;
import com.cytavio.pro.databinding.LayoutEvaluateHouseDescriptionBindingImpl;
import com.cytavio.pro.databinding.LayoutEvaluateTrendBindingImpl;
import com.cytavio.pro.databinding.LayoutEvaluationDialogBindingImpl;
import com.cytavio.pro.databinding.LayoutFragmentAgentTopDbBindingImpl;
import com.cytavio.pro.databinding.LayoutFragmentMainTopDbBindingImpl;
import com.cytavio.pro.databinding.LayoutHouseMessageItemBindingImpl;
import com.cytavio.pro.databinding.LayoutRabbitEvaluateBindingImpl;
import com.cytavio.pro.databinding.LayoutReferenceEvaluateTablayoutBindingImpl;
import com.cytavio.pro.databinding.LayoutRefrenceItemBindingImpl;
import com.cytavio.pro.databinding.LayoutSelectItemsBindingImpl;
import com.cytavio.pro.databinding.LayoutSendGroupDialogBindingImpl;
import com.cytavio.pro.databinding.LayoutStatisticInfoBindingImpl;
import com.cytavio.pro.databinding.LayoutTitleDbBindingImpl;
import com.cytavio.pro.databinding.LayoutTitleDbDownArrowBindingImpl;
import com.cytavio.pro.databinding.LayoutTitleShareDbBindingImpl;
import com.cytavio.pro.databinding.LayoutWaitingOpeningBindingImpl;
import com.cytavio.pro.databinding.TitleBackRedBgLayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The framework reaches the layouts of this module through these overrides, and reaches the
 * layouts of other modules through the mappers that collectDependencies returns.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keyed by R.layout resource id, with the internal id as the value. SparseIntArray.get returns 0
   * for a key that is absent, so 0 means the layout is not handled here, and every stored internal
   * id must be positive. The constructor argument only sets the starting size, and the array grows
   * as more entries are put.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(68);

  static {
    // Each internal id must be unique and must match a case label in one of the factory methods.
    // The id also picks the group: activity_buy_coupons_list is stored as 1, (1 - 1) / 50 = 0
    // sends it to createFirstGroupBinding, and there it hits case 1.
    layoutIds.put(R.layout.activity_buy_coupons_list, 1);
    layoutIds.put(R.layout.activity_buy_score, 2);
    layoutIds.put(R.layout.activity_detail_score_list, 3);
    layoutIds.put(R.layout.activity_edite_house, 4);
    layoutIds.put(R.layout.activity_employee_manage, 5);
    layoutIds.put(R.layout.activity_evaluate_list, 6);
    layoutIds.put(R.layout.activity_evaluate_price, 7);
    layoutIds.put(R.layout.activity_evaluate_result, 8);
    layoutIds.put(R.layout.activity_feature_list, 9);
    layoutIds.put(R.layout.activity_feedback, 10);
    layoutIds.put(R.layout.activity_history_evaluation_list, 11);
    layoutIds.put(R.layout.activity_house_manager, 12);
    layoutIds.put(R.layout.activity_house_message_notice, 13);
    layoutIds.put(R.layout.activity_incoming_tel_list, 14);
    layoutIds.put(R.layout.activity_integral_sign_detail, 15);
    layoutIds.put(R.layout.activity_main_cell, 16);
    layoutIds.put(R.layout.activity_main_plate, 17);
    layoutIds.put(R.layout.activity_pay_result, 18);
    layoutIds.put(R.layout.activity_potential, 19);
    layoutIds.put(R.layout.activity_publish_house_db, 20);
    layoutIds.put(R.layout.activity_recommend_list, 21);
    layoutIds.put(R.layout.activity_red_package, 22);
    layoutIds.put(R.layout.activity_score, 23);
    layoutIds.put(R.layout.activity_splash, 24);
    layoutIds.put(R.layout.activity_super_brain, 25);
    layoutIds.put(R.layout.activity_upload_deal_db, 26);
    // The values run on without gaps across every kind of layout (activities, buttons, feedback
    // panes, fragments, items, dialogs). Only the numeric range decides which factory method
    // handles an entry, not the kind of layout.
    layoutIds.put(R.layout.btn_confirm_oval_db, 27);
    layoutIds.put(R.layout.feedback_company_lay, 28);
    layoutIds.put(R.layout.feedback_select_lay, 29);
    layoutIds.put(R.layout.feedback_store_lay, 30);
    layoutIds.put(R.layout.feedback_suggest_lay, 31);
    layoutIds.put(R.layout.feedback_village_lay, 32);
    // fragment_main gets 33, so (33 - 1) / 50 = 0 and it is handled by case 33 of the first group.
    layoutIds.put(R.layout.fragment_main, 33);
    layoutIds.put(R.layout.fragment_main_manager, 34);
    layoutIds.put(R.layout.fragment_main_manager_new, 35);
    layoutIds.put(R.layout.item_buy_coupons_list, 36);
    layoutIds.put(R.layout.item_detail_score_list, 37);
    layoutIds.put(R.layout.item_evaluate_list, 38);
    layoutIds.put(R.layout.item_evaluation_list, 39);
    layoutIds.put(R.layout.item_feature_list, 40);
    layoutIds.put(R.layout.item_fragment_main_db, 41);
    layoutIds.put(R.layout.item_incoming_tel_list, 42);
    layoutIds.put(R.layout.item_published_house, 43);
    layoutIds.put(R.layout.item_recommend_house, 44);
    layoutIds.put(R.layout.layout_add_comment, 45);
    layoutIds.put(R.layout.layout_add_photo, 46);
    layoutIds.put(R.layout.layout_buy_coupons_dialog, 47);
    layoutIds.put(R.layout.layout_buy_coupons_fail_dialog, 48);
    layoutIds.put(R.layout.layout_buy_coupons_process_dialog, 49);
    // Entry 50 is the last id that (id - 1) / 50 maps to 0. Giving an entry 51 or higher here
    // would move it to the second group's switch.
    layoutIds.put(R.layout.layout_buy_coupons_success_dialog, 50);
    // First entry of the second group: (51 - 1) / 50 = 1, so createSecondGroupBinding handles
    // layout_dialog_complete_info.
    layoutIds.put(R.layout.layout_dialog_complete_info, 51);
    layoutIds.put(R.layout.layout_evaluate_house_description, 52);
    layoutIds.put(R.layout.layout_evaluate_trend, 53);
    layoutIds.put(R.layout.layout_evaluation_dialog, 54);
    layoutIds.put(R.layout.layout_fragment_agent_top_db, 55);
    layoutIds.put(R.layout.layout_fragment_main_top_db, 56);
    layoutIds.put(R.layout.layout_house_message_item, 57);
    layoutIds.put(R.layout.layout_rabbit_evaluate, 58);
    layoutIds.put(R.layout.layout_reference_evaluate_tablayout, 59);
    layoutIds.put(R.layout.layout_refrence_item, 60);
    layoutIds.put(R.layout.layout_select_items, 61);
    layoutIds.put(R.layout.layout_send_group_dialog, 62);
    layoutIds.put(R.layout.layout_statistic_info, 63);
    layoutIds.put(R.layout.layout_title_db, 64);
    layoutIds.put(R.layout.layout_title_db_down_arrow, 65);
    layoutIds.put(R.layout.layout_title_share_db, 66);
    layoutIds.put(R.layout.layout_waiting_opening, 67);
    // title_back_red_bg_lay takes 68, the last of the continuous run that has matching imports at
    // the top of the file.
    layoutIds.put(R.layout.title_back_red_bg_lay, 68);
    // To add a layout, three places need the same change: an entry here with the next free id, a
    // case with that id and its tag string in the factory method for its block of 50, and the tag
    // in LayoutTags. If the case is left out, getDataBinder returns null for that layout.
    layoutIds.put(R.layout.dialog_disagree_protocol, 69);
    // activity_competition_rank takes 70. (70 - 1) / 50 = 1, so the second group's case 70 handles
    // it.
    layoutIds.put(R.layout.activity_competition_rank, 70);
  }

  /**
   * Covers internal ids 1 to 50. A case builds its binding only when the view's tag equals the
   * exact string for that layout. It throws IllegalArgumentException when the tag differs, and it
   * returns null when no case matches. equals is called on the string literal, so a null tag would
   * simply fail to match, although getDataBinder has already rejected null tags before it calls
   * this.
   */
  private final ViewDataBinding createFirstGroupBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
        // Example: activity_buy_coupons_list resolves to 1. A root view tagged
        // "layout/activity_buy_coupons_list_0" yields an ActivityBuyCouponsListBindingImpl, and
        // any other tag value throws.
        case  1:
          // The match is exact and case-sensitive, trailing "_0" included. A tag that only starts
          // with the expected text fails.
          if ("layout/activity_buy_coupons_list_0".equals(tag)) {
            return new ActivityBuyCouponsListBindingImpl(component, view);
          }
          // This is reached when a view is passed with the layout id of activity_buy_coupons_list
          // but a tag from another layout, for example a view inflated from a different file. The
          // message names the expected layout and echoes the tag that arrived, which helps trace
          // the mismatch.
          throw new IllegalArgumentException("The tag for activity_buy_coupons_list is invalid. Received: " + tag);
        case  2:
          if ("layout/activity_buy_score_0".equals(tag)) {
            return new ActivityBuyScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_score is invalid. Received: " + tag);
        case  3:
          if ("layout/activity_detail_score_list_0".equals(tag)) {
            return new ActivityDetailScoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_score_list is invalid. Received: " + tag);
        case  4:
          if ("layout/activity_edite_house_0".equals(tag)) {
            return new ActivityEditeHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edite_house is invalid. Received: " + tag);
        case  5:
          if ("layout/activity_employee_manage_0".equals(tag)) {
            return new ActivityEmployeeManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_employee_manage is invalid. Received: " + tag);
        case  6:
          if ("layout/activity_evaluate_list_0".equals(tag)) {
            return new ActivityEvaluateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evaluate_list is invalid. Received: " + tag);
        case  7:
          if ("layout/activity_evaluate_price_0".equals(tag)) {
            return new ActivityEvaluatePriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evaluate_price is invalid. Received: " + tag);
        case  8:
          if ("layout/activity_evaluate_result_0".equals(tag)) {
            return new ActivityEvaluateResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evaluate_result is invalid. Received: " + tag);
        case  9:
          if ("layout/activity_feature_list_0".equals(tag)) {
            return new ActivityFeatureListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feature_list is invalid. Received: " + tag);
        case  10:
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        case  11:
          if ("layout/activity_history_evaluation_list_0".equals(tag)) {
            return new ActivityHistoryEvaluationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_evaluation_list is invalid. Received: " + tag);
        case  12:
          if ("layout/activity_house_manager_0".equals(tag)) {
            return new ActivityHouseManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_house_manager is invalid. Received: " + tag);
        // Every case repeats the same check, construct or throw steps. Only the tag literal, the
        // binding class and the layout name in the message change from one case to the next.
        case  13:
          if ("layout/activity_house_message_notice_0".equals(tag)) {
            return new ActivityHouseMessageNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_house_message_notice is invalid. Received: " + tag);
        case  14:
          if ("layout/activity_incoming_tel_list_0".equals(tag)) {
            return new ActivityIncomingTelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_incoming_tel_list is invalid. Received: " + tag);
        case  15:
          if ("layout/activity_integral_sign_detail_0".equals(tag)) {
            return new ActivityIntegralSignDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_sign_detail is invalid. Received: " + tag);
        case  16:
          if ("layout/activity_main_cell_0".equals(tag)) {
            return new ActivityMainCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_cell is invalid. Received: " + tag);
        case  17:
          if ("layout/activity_main_plate_0".equals(tag)) {
            return new ActivityMainPlateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_plate is invalid. Received: " + tag);
        case  18:
          if ("layout/activity_pay_result_0".equals(tag)) {
            return new ActivityPayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
        case  19:
          if ("layout/activity_potential_0".equals(tag)) {
            return new ActivityPotentialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_potential is invalid. Received: " + tag);
        case  20:
          if ("layout/activity_publish_house_db_0".equals(tag)) {
            return new ActivityPublishHouseDbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_house_db is invalid. Received: " + tag);
        case  21:
          if ("layout/activity_recommend_list_0".equals(tag)) {
            return new ActivityRecommendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommend_list is invalid. Received: " + tag);
        case  22:
          if ("layout/activity_red_package_0".equals(tag)) {
            return new ActivityRedPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_red_package is invalid. Received: " + tag);
        case  23:
          if ("layout/activity_score_0".equals(tag)) {
            return new ActivityScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_score is invalid. Received: " + tag);
        case  24:
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        case  25:
          if ("layout/activity_super_brain_0".equals(tag)) {
            return new ActivitySuperBrainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_super_brain is invalid. Received: " + tag);
        case  26:
          if ("layout/activity_upload_deal_db_0".equals(tag)) {
            return new ActivityUploadDealDbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_deal_db is invalid. Received: " + tag);
        // Case 27 shows that small shared widgets such as a button layout get their own binding
        // class through the same path as full screens.
        case  27:
          if ("layout/btn_confirm_oval_db_0".equals(tag)) {
            return new BtnConfirmOvalDbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for btn_confirm_oval_db is invalid. Received: " + tag);
        case  28:
          if ("layout/feedback_company_lay_0".equals(tag)) {
            return new FeedbackCompanyLayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_company_lay is invalid. Received: " + tag);
        case  29:
          if ("layout/feedback_select_lay_0".equals(tag)) {
            return new FeedbackSelectLayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_select_lay is invalid. Received: " + tag);
        case  30:
          if ("layout/feedback_store_lay_0".equals(tag)) {
            return new FeedbackStoreLayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_store_lay is invalid. Received: " + tag);
        case  31:
          if ("layout/feedback_suggest_lay_0".equals(tag)) {
            return new FeedbackSuggestLayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_suggest_lay is invalid. Received: " + tag);
        case  32:
          if ("layout/feedback_village_lay_0".equals(tag)) {
            return new FeedbackVillageLayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_village_lay is invalid. Received: " + tag);
        case  33:
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        case  34:
          if ("layout/fragment_main_manager_0".equals(tag)) {
            return new FragmentMainManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_manager is invalid. Received: " + tag);
        case  35:
          if ("layout/fragment_main_manager_new_0".equals(tag)) {
            return new FragmentMainManagerNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_manager_new is invalid. Received: " + tag);
        // Cases 36 to 44 cover the item layouts. Each row view passed in must carry its own item
        // tag, or the call throws instead of returning a binding.
        case  36:
          if ("layout/item_buy_coupons_list_0".equals(tag)) {
            return new ItemBuyCouponsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buy_coupons_list is invalid. Received: " + tag);
        case  37:
          if ("layout/item_detail_score_list_0".equals(tag)) {
            return new ItemDetailScoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_score_list is invalid. Received: " + tag);
        case  38:
          if ("layout/item_evaluate_list_0".equals(tag)) {
            return new ItemEvaluateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_evaluate_list is invalid. Received: " + tag);
        case  39:
          if ("layout/item_evaluation_list_0".equals(tag)) {
            return new ItemEvaluationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_evaluation_list is invalid. Received: " + tag);
        case  40:
          if ("layout/item_feature_list_0".equals(tag)) {
            return new ItemFeatureListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feature_list is invalid. Received: " + tag);
        case  41:
          if ("layout/item_fragment_main_db_0".equals(tag)) {
            return new ItemFragmentMainDbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_main_db is invalid. Received: " + tag);
        case  42:
          if ("layout/item_incoming_tel_list_0".equals(tag)) {
            return new ItemIncomingTelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_incoming_tel_list is invalid. Received: " + tag);
        case  43:
          if ("layout/item_published_house_0".equals(tag)) {
            return new ItemPublishedHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_published_house is invalid. Received: " + tag);
        case  44:
          if ("layout/item_recommend_house_0".equals(tag)) {
            return new ItemRecommendHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_house is invalid. Received: " + tag);
        case  45:
          if ("layout/layout_add_comment_0".equals(tag)) {
            return new LayoutAddCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_comment is invalid. Received: " + tag);
        case  46:
          if ("layout/layout_add_photo_0".equals(tag)) {
            return new LayoutAddPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_photo is invalid. Received: " + tag);
        case  47:
          if ("layout/layout_buy_coupons_dialog_0".equals(tag)) {
            return new LayoutBuyCouponsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_buy_coupons_dialog is invalid. Received: " + tag);
        case  48:
          if ("layout/layout_buy_coupons_fail_dialog_0".equals(tag)) {
            return new LayoutBuyCouponsFailDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_buy_coupons_fail_dialog is invalid. Received: " + tag);
        case  49:
          if ("layout/layout_buy_coupons_process_dialog_0".equals(tag)) {
            return new LayoutBuyCouponsProcessDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_buy_coupons_process_dialog is invalid. Received: " + tag);
        // Case 50 is the highest label in this switch, and it is the last id that getDataBinder
        // routes here.
        case  50:
          if ("layout/layout_buy_coupons_success_dialog_0".equals(tag)) {
            return new LayoutBuyCouponsSuccessDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_buy_coupons_success_dialog is invalid. Received: " + tag);
    }
    // Every id from 1 to 50 has a case, so calls that come through getDataBinder with group index
    // 0 never get here. A direct call with an id outside 1 to 50 receives null.
    return null;
  }

  /**
   * Covers internal ids 51 to 70 and follows the same rules as createFirstGroupBinding: an exact
   * tag match constructs the binding, a different tag throws IllegalArgumentException, and an id
   * that is not listed falls through to null.
   */
  private final ViewDataBinding createSecondGroupBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
        // Example: layout_dialog_complete_info is stored as 51. getDataBinder computes (51 - 1) /
        // 50 = 1, calls this method, and this case builds LayoutDialogCompleteInfoBindingImpl when
        // the tag is "layout/layout_dialog_complete_info_0".
        case  51:
          if ("layout/layout_dialog_complete_info_0".equals(tag)) {
            return new LayoutDialogCompleteInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_complete_info is invalid. Received: " + tag);
        case  52:
          if ("layout/layout_evaluate_house_description_0".equals(tag)) {
            return new LayoutEvaluateHouseDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_evaluate_house_description is invalid. Received: " + tag);
        case  53:
          if ("layout/layout_evaluate_trend_0".equals(tag)) {
            return new LayoutEvaluateTrendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_evaluate_trend is invalid. Received: " + tag);
        case  54:
          if ("layout/layout_evaluation_dialog_0".equals(tag)) {
            return new LayoutEvaluationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_evaluation_dialog is invalid. Received: " + tag);
        case  55:
          if ("layout/layout_fragment_agent_top_db_0".equals(tag)) {
            return new LayoutFragmentAgentTopDbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_agent_top_db is invalid. Received: " + tag);
        // The tag strings here must stay identical to the keys in LayoutTags. getLayoutId turns a
        // tag into a layout id, and that id leads back through layoutIds to this same case.
        case  56:
          if ("layout/layout_fragment_main_top_db_0".equals(tag)) {
            return new LayoutFragmentMainTopDbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_main_top_db is invalid. Received: " + tag);
        case  57:
          if ("layout/layout_house_message_item_0".equals(tag)) {
            return new LayoutHouseMessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_house_message_item is invalid. Received: " + tag);
        case  58:
          if ("layout/layout_rabbit_evaluate_0".equals(tag)) {
            return new LayoutRabbitEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rabbit_evaluate is invalid. Received: " + tag);
        case  59:
          if ("layout/layout_reference_evaluate_tablayout_0".equals(tag)) {
            return new LayoutReferenceEvaluateTablayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_reference_evaluate_tablayout is invalid. Received: " + tag);
        // The layout name here is spelled "refrence", unlike "reference" in case 59. Both the tag
        // literal and the entries in the tables use these spellings as they stand, so renaming one
        // without the others would break the match.
        case  60:
          if ("layout/layout_refrence_item_0".equals(tag)) {
            return new LayoutRefrenceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_refrence_item is invalid. Received: " + tag);
        case  61:
          if ("layout/layout_select_items_0".equals(tag)) {
            return new LayoutSelectItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_items is invalid. Received: " + tag);
        case  62:
          if ("layout/layout_send_group_dialog_0".equals(tag)) {
            return new LayoutSendGroupDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_send_group_dialog is invalid. Received: " + tag);
        case  63:
          if ("layout/layout_statistic_info_0".equals(tag)) {
            return new LayoutStatisticInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_statistic_info is invalid. Received: " + tag);
        case  64:
          if ("layout/layout_title_db_0".equals(tag)) {
            return new LayoutTitleDbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_db is invalid. Received: " + tag);
        case  65:
          if ("layout/layout_title_db_down_arrow_0".equals(tag)) {
            return new LayoutTitleDbDownArrowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_db_down_arrow is invalid. Received: " + tag);
        case  66:
          if ("layout/layout_title_share_db_0".equals(tag)) {
            return new LayoutTitleShareDbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_share_db is invalid. Received: " + tag);
        case  67:
          if ("layout/layout_waiting_opening_0".equals(tag)) {
            return new LayoutWaitingOpeningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_waiting_opening is invalid. Received: " + tag);
        // Case 68 is the last one whose binding class comes from the import list. The two cases
        // after it name their classes by full package.
        case  68:
          if ("layout/title_back_red_bg_lay_0".equals(tag)) {
            return new TitleBackRedBgLayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_back_red_bg_lay is invalid. Received: " + tag);
        // The binding class is written with its package name in full because it is not in the
        // import list. The construction itself works like the other cases.
        case  69:
          if ("layout/dialog_disagree_protocol_0".equals(tag)) {
            return new com.cytavio.pro.databinding.DialogDisagreeProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_disagree_protocol is invalid. Received: " + tag);
        // The constructed class is named by its full package as well. Its tag check and error
        // message work like every other case.
        case  70:
          if ("layout/activity_competition_rank_0".equals(tag)) {
            return new com.cytavio.pro.databinding.ActivityCompetitionRankBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_competition_rank is invalid. Received: " + tag);
    }
    // Through getDataBinder only ids 51 to 70 arrive here, and all of them have cases, so this
    // null is returned only to direct callers that pass another id.
    return null;
  }

  /**
   * Resolves a single root view. The layout id is first converted to an internal id. A layout that
   * is not in the table returns null without touching the view. A known layout with no tag throws,
   * and otherwise the matching factory method builds the binding or throws on a tag mismatch.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R.layout id that belongs to another module, or any id not in the table, comes back as 0
    // here.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only positive internal ids go on. The value 0 is treated as "not handled by this mapper".
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the factory method compares against this same
      // value.
      final Object tag = view.getTag();
      if(tag == null) {
        // A view of a known layout with no tag fails here with an unchecked exception, not a null
        // result, so the caller cannot mistake it for a layout this mapper does not handle.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per factory method
      int index = (localizedLayoutId - 1) / 50;
      // With internal ids up to 70, the index is only ever 0 or 1: id 50 gives 49 / 50 = 0 and id
      // 70 gives 69 / 50 = 1. An id of 101 or more would give 2, match no case and end at the null
      // below.
      switch(index) {
        case 0: {
          // Ids 1 to 50 go to the first factory method, which switches on the same internal id,
          // not on the R.layout id.
          return createFirstGroupBinding(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Ids 51 to 100 go to the second factory method, whose cases currently stop at 70.
          return createSecondGroupBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for any layout id that has no positive entry in layoutIds.
    return null;
  }

  /**
   * Overload for a layout given as several root views. A null or empty array returns null at once.
   * For a known layout, only the first view's tag is checked, and a missing tag throws just as in
   * the single-view overload. No group here constructs a binding from several views, so every call
   * that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // The lookup and the positive check work as in the single-view overload: 0 means the layout is
    // not in the table.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only element 0 is read. The array is known to be non-empty at this point because of the
      // length check above.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a root view tag string to its R.layout id. Example:
   * "layout/activity_splash_0" returns R.layout.activity_splash. A null tag, or any string not
   * listed in LayoutTags, returns 0, the same value layoutIds uses for "absent".
   */
  @Override
  public int getLayoutId(String tag) {
    // Checking null first keeps a null tag from ever being used as a map key.
    if (tag == null) {
      return 0;
    }
    // The map holds Integer objects, and get returns null for a key that is absent.
    Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
    // The null check has to come before unboxing. Converting a null Integer straight to int would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the variable name for a numeric binding variable id in VariableNames. The ids stored
   * run from 0 to 95, and SparseArray.get returns null for any id outside that set, so callers
   * must be ready for a null name.
   */
  @Override
  public String convertBrIdToString(int id) {
    return VariableNames.idToName.get(id);
  }

  /**
   * Builds a new list with five new mapper instances on each call, in a fixed order. The first
   * comes from the data binding library's base adapters, and the next four belong to other
   * modules, so their layouts and variables can be resolved as well. The list capacity of 5
   * matches the number of add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> cachedMappers = new ArrayList<>(5);
    cachedMappers.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    cachedMappers.add(new com.github.elrivia.house_list.DataBinderMapperImpl());
    cachedMappers.add(new com.dalretec.doctor.house_service.DataBinderMapperImpl());
    cachedMappers.add(new com.dalretec.doctor.image.DataBinderMapperImpl());
    cachedMappers.add(new com.dalretec.doctor.lib_ui_utils.DataBinderMapperImpl());
    return cachedMappers;
  }

  /**
   * Numeric binding variable id to variable name, used only by convertBrIdToString. The keys are
   * continuous from 0 to 95, each with one name.
   */
  private static class VariableNames {
    /**
     * The constructor argument only sets the starting size. The table holds 96 entries once the
     * static block has run.
     */
    static final SparseArray<String> idToName = new SparseArray<>(97);
    static {
      // Id 0 is the data binding library's catch-all id, which stands for every property at once.
      // The named variables start at 1.
      idToName.put(0, "_all");
      // The names are stored exactly as written, including unusual spellings and mixed case, and
      // convertBrIdToString returns them unchanged.
      idToName.put(1, "data");
      idToName.put(2, "optUsedInfo");
      idToName.put(3, "listener");
      idToName.put(4, "showshelf");
      idToName.put(5, "optShelfSelected");
      idToName.put(6, "title");
      idToName.put(7, "content");
      idToName.put(8, "idtNum");
      idToName.put(9, "housetype");
      idToName.put(10, "optimizeSelected");
      idToName.put(11, "identityUsedInfo");
      idToName.put(12, "optNum");
      idToName.put(13, "model");
      idToName.put(14, "certNum");
      idToName.put(15, "isLoadingShown");
      idToName.put(16, "message");
      idToName.put(17, "empty");
      idToName.put(18, "signData");
      idToName.put(19, "headerModel");
      idToName.put(20, "clickPresenter");
      idToName.put(21, "buildingUnitDesc");
      idToName.put(22, "years");
      idToName.put(23, "building");
      idToName.put(24, "estateRoomTypePicUrl");
      idToName.put(25, "scene");
      idToName.put(26, "score");
      idToName.put(27, "homePagePicListener");
      idToName.put(28, "isHintVisible");
      idToName.put(29, "feedBackData");
      idToName.put(30, "headerListener");
      idToName.put(31, "selectType");
      idToName.put(32, "buildingPorpertyDes");
      idToName.put(33, "hasTitle");
      idToName.put(34, "evaluated");
      idToName.put(35, "area");
      idToName.put(36, "deleteListener");
      idToName.put(37, "isAddVisible");
      idToName.put(38, "visible");
      idToName.put(39, "hasTel");
      idToName.put(40, "rightModel");
      idToName.put(41, "isVisible");
      idToName.put(42, "optimizaNum");
      idToName.put(43, "list");
      idToName.put(44, "cellId");
      idToName.put(45, "descCount");
      idToName.put(46, "isArrowVisible");
      idToName.put(47, "estatePicUrl");
      idToName.put(48, "villadomBuildingPorpertyDes");
      idToName.put(49, "identityNum");
      // Short names such as this one are kept as they stand. A lookup of 50 returns exactly "shi".
      idToName.put(50, "shi");
      idToName.put(51, "hint");
      idToName.put(52, "houseTypeListener");
      idToName.put(53, "pubType");
      idToName.put(54, "showShare");
      idToName.put(55, "floorStatus");
      idToName.put(56, "desc");
      idToName.put(57, "shiting");
      idToName.put(58, "estateRoomTypePicId");
      idToName.put(59, "cellName");
      idToName.put(60, "housePicListener");
      idToName.put(61, "hasHousePic");
      idToName.put(62, "totalFloors");
      idToName.put(63, "cottageBuilding");
      idToName.put(64, "evaluatedPrice");
      idToName.put(65, "priceInfo");
      idToName.put(66, "isPaySuccess");
      idToName.put(67, "floorsAboveGround");
      idToName.put(68, "attributeType");
      idToName.put(69, "subscriptionStatus");
      idToName.put(70, "ting");
      idToName.put(71, "wei");
      idToName.put(72, "attribute");
      idToName.put(73, "floor");
      idToName.put(74, "rightTextInvisible");
      idToName.put(75, "direction");
      idToName.put(76, "endPagePicListener");
      idToName.put(77, "isDeleteVisible");
      idToName.put(78, "hasKey");
      idToName.put(79, "middle");
      idToName.put(80, "myPrice");
      idToName.put(81, "isHuXingDeleteVisible");
      idToName.put(82, "isResultVisible");
      idToName.put(83, "buildingArchitectureForm");
      idToName.put(84, "levelName");
      idToName.put(85, "right");
      idToName.put(86, "leftIconInvisible");
      idToName.put(87, "architectureFormDes");
      idToName.put(88, "isRecyclerVisible");
      idToName.put(89, "housePics");
      idToName.put(90, "floorsBelowGround");
      idToName.put(91, "isEdit");
      idToName.put(92, "comment");
      idToName.put(93, "huXingDeleteListener");
      idToName.put(94, "startVisible");
      // 95 is the highest key. A lookup with 96 or more, or with a negative id, returns null.
      idToName.put(95, "cottageBuildingPorpertyDes");
    }
  }

  /**
   * Root view tag string to R.layout id, the reverse direction of the checks in the factory
   * methods. Each key must equal, character for character, the literal its layout's case compares
   * against. It holds one entry for each of the 70 layouts in layoutIds.
   */
  private static class LayoutTags {
    /**
     * The HashMap grows past its starting capacity as needed, so the 70 entries fit whatever
     * number is passed here.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(68);
    static {
      // Example chain: this tag gives R.layout.activity_buy_coupons_list, layoutIds turns that
      // into 1, and case 1 of createFirstGroupBinding accepts this same string.
      tagToLayoutId.put("layout/activity_buy_coupons_list_0", R.layout.activity_buy_coupons_list);
      tagToLayoutId.put("layout/activity_buy_score_0", R.layout.activity_buy_score);
      tagToLayoutId.put("layout/activity_detail_score_list_0", R.layout.activity_detail_score_list);
      tagToLayoutId.put("layout/activity_edite_house_0", R.layout.activity_edite_house);
      tagToLayoutId.put("layout/activity_employee_manage_0", R.layout.activity_employee_manage);
      tagToLayoutId.put("layout/activity_evaluate_list_0", R.layout.activity_evaluate_list);
      tagToLayoutId.put("layout/activity_evaluate_price_0", R.layout.activity_evaluate_price);
      tagToLayoutId.put("layout/activity_evaluate_result_0", R.layout.activity_evaluate_result);
      tagToLayoutId.put("layout/activity_feature_list_0", R.layout.activity_feature_list);
      tagToLayoutId.put("layout/activity_feedback_0", R.layout.activity_feedback);
      tagToLayoutId.put("layout/activity_history_evaluation_list_0", R.layout.activity_history_evaluation_list);
      tagToLayoutId.put("layout/activity_house_manager_0", R.layout.activity_house_manager);
      tagToLayoutId.put("layout/activity_house_message_notice_0", R.layout.activity_house_message_notice);
      tagToLayoutId.put("layout/activity_incoming_tel_list_0", R.layout.activity_incoming_tel_list);
      tagToLayoutId.put("layout/activity_integral_sign_detail_0", R.layout.activity_integral_sign_detail);
      tagToLayoutId.put("layout/activity_main_cell_0", R.layout.activity_main_cell);
      tagToLayoutId.put("layout/activity_main_plate_0", R.layout.activity_main_plate);
      tagToLayoutId.put("layout/activity_pay_result_0", R.layout.activity_pay_result);
      tagToLayoutId.put("layout/activity_potential_0", R.layout.activity_potential);
      tagToLayoutId.put("layout/activity_publish_house_db_0", R.layout.activity_publish_house_db);
      tagToLayoutId.put("layout/activity_recommend_list_0", R.layout.activity_recommend_list);
      tagToLayoutId.put("layout/activity_red_package_0", R.layout.activity_red_package);
      tagToLayoutId.put("layout/activity_score_0", R.layout.activity_score);
      tagToLayoutId.put("layout/activity_splash_0", R.layout.activity_splash);
      tagToLayoutId.put("layout/activity_super_brain_0", R.layout.activity_super_brain);
      tagToLayoutId.put("layout/activity_upload_deal_db_0", R.layout.activity_upload_deal_db);
      tagToLayoutId.put("layout/btn_confirm_oval_db_0", R.layout.btn_confirm_oval_db);
      tagToLayoutId.put("layout/feedback_company_lay_0", R.layout.feedback_company_lay);
      tagToLayoutId.put("layout/feedback_select_lay_0", R.layout.feedback_select_lay);
      tagToLayoutId.put("layout/feedback_store_lay_0", R.layout.feedback_store_lay);
      tagToLayoutId.put("layout/feedback_suggest_lay_0", R.layout.feedback_suggest_lay);
      tagToLayoutId.put("layout/feedback_village_lay_0", R.layout.feedback_village_lay);
      tagToLayoutId.put("layout/fragment_main_0", R.layout.fragment_main);
      tagToLayoutId.put("layout/fragment_main_manager_0", R.layout.fragment_main_manager);
      tagToLayoutId.put("layout/fragment_main_manager_new_0", R.layout.fragment_main_manager_new);
      tagToLayoutId.put("layout/item_buy_coupons_list_0", R.layout.item_buy_coupons_list);
      tagToLayoutId.put("layout/item_detail_score_list_0", R.layout.item_detail_score_list);
      tagToLayoutId.put("layout/item_evaluate_list_0", R.layout.item_evaluate_list);
      tagToLayoutId.put("layout/item_evaluation_list_0", R.layout.item_evaluation_list);
      tagToLayoutId.put("layout/item_feature_list_0", R.layout.item_feature_list);
      tagToLayoutId.put("layout/item_fragment_main_db_0", R.layout.item_fragment_main_db);
      tagToLayoutId.put("layout/item_incoming_tel_list_0", R.layout.item_incoming_tel_list);
      tagToLayoutId.put("layout/item_published_house_0", R.layout.item_published_house);
      tagToLayoutId.put("layout/item_recommend_house_0", R.layout.item_recommend_house);
      tagToLayoutId.put("layout/layout_add_comment_0", R.layout.layout_add_comment);
      tagToLayoutId.put("layout/layout_add_photo_0", R.layout.layout_add_photo);
      tagToLayoutId.put("layout/layout_buy_coupons_dialog_0", R.layout.layout_buy_coupons_dialog);
      tagToLayoutId.put("layout/layout_buy_coupons_fail_dialog_0", R.layout.layout_buy_coupons_fail_dialog);
      tagToLayoutId.put("layout/layout_buy_coupons_process_dialog_0", R.layout.layout_buy_coupons_process_dialog);
      tagToLayoutId.put("layout/layout_buy_coupons_success_dialog_0", R.layout.layout_buy_coupons_success_dialog);
      // This is the first tag whose layout lands in the second group, through internal id 51. Its
      // position in this map has no effect on routing, because only the values in layoutIds decide
      // the group.
      tagToLayoutId.put("layout/layout_dialog_complete_info_0", R.layout.layout_dialog_complete_info);
      tagToLayoutId.put("layout/layout_evaluate_house_description_0", R.layout.layout_evaluate_house_description);
      tagToLayoutId.put("layout/layout_evaluate_trend_0", R.layout.layout_evaluate_trend);
      tagToLayoutId.put("layout/layout_evaluation_dialog_0", R.layout.layout_evaluation_dialog);
      tagToLayoutId.put("layout/layout_fragment_agent_top_db_0", R.layout.layout_fragment_agent_top_db);
      tagToLayoutId.put("layout/layout_fragment_main_top_db_0", R.layout.layout_fragment_main_top_db);
      tagToLayoutId.put("layout/layout_house_message_item_0", R.layout.layout_house_message_item);
      tagToLayoutId.put("layout/layout_rabbit_evaluate_0", R.layout.layout_rabbit_evaluate);
      tagToLayoutId.put("layout/layout_reference_evaluate_tablayout_0", R.layout.layout_reference_evaluate_tablayout);
      // This key keeps the "refrence" spelling, matching case 60 and the entry in layoutIds. If
      // one of the three places changes, the others must change with it.
      tagToLayoutId.put("layout/layout_refrence_item_0", R.layout.layout_refrence_item);
      tagToLayoutId.put("layout/layout_select_items_0", R.layout.layout_select_items);
      tagToLayoutId.put("layout/layout_send_group_dialog_0", R.layout.layout_send_group_dialog);
      tagToLayoutId.put("layout/layout_statistic_info_0", R.layout.layout_statistic_info);
      tagToLayoutId.put("layout/layout_title_db_0", R.layout.layout_title_db);
      tagToLayoutId.put("layout/layout_title_db_down_arrow_0", R.layout.layout_title_db_down_arrow);
      tagToLayoutId.put("layout/layout_title_share_db_0", R.layout.layout_title_share_db);
      tagToLayoutId.put("layout/layout_waiting_opening_0", R.layout.layout_waiting_opening);
      tagToLayoutId.put("layout/title_back_red_bg_lay_0", R.layout.title_back_red_bg_lay);
      // The last two entries mirror internal ids 69 and 70. A layout added later needs its tag
      // here as well as its entry in layoutIds, or getLayoutId returns 0 for it.
      tagToLayoutId.put("layout/dialog_disagree_protocol_0", R.layout.dialog_disagree_protocol);
      // For this tag, getLayoutId returns R.layout.activity_competition_rank, which leads to case
      // 70 of createSecondGroupBinding.
      tagToLayoutId.put("layout/activity_competition_rank_0", R.layout.activity_competition_rank);
    }
  }
}
