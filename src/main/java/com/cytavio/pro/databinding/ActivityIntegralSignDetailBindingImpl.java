/*
 * Fills the sign-in detail screen from an IntegralSignDetailModel. The current sign data drives
 * the day count, extra tip and progress ring, and the first three entries of the bonus level list
 * drive three day and point rows whose visibility follows the list size. Each source has its own
 * dirty bit and observable slot: model 0, level 2 slot 1, current data 2, level 1 slot 3, level 0
 * slot 4. A whole-object change on one source therefore recomputes only the views that depend on
 * it. setSignData or an observer callback sets bits under the lock and requests a rebind;
 * executeBindings then snapshots the bits, reads the model null-safely, re-registers observers on
 * the objects just read, and writes only the views whose masks meet the snapshot.
 */
package com.cytavio.pro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.cytavio.pro.BR;
import com.cytavio.pro.ui.page.task.integral.IntegralSignDetailModel;

import java.util.List;

public class ActivityIntegralSignDetailBindingImpl extends ActivityIntegralSignDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Ids map five plain views to slots 14 to 18, while slots 0
        // to 13 hold the root and the views that receive bound values.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cytavio.pro.R.id.scroll_view, 14);
        sViewsWithIds.put(com.cytavio.pro.R.id.img_circle_one, 15);
        sViewsWithIds.put(com.cytavio.pro.R.id.img_circle_two, 16);
        sViewsWithIds.put(com.cytavio.pro.R.id.img_circle_three, 17);
        sViewsWithIds.put(com.cytavio.pro.R.id.calendar_view, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;

    public ActivityIntegralSignDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 19 entries, indexes 0 to 18, matching the highest slot used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralSignDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves five observable slots, numbered 0 to 4, matching the updateRegistration calls
        // and the switch in onFieldChange.
        super(bindingComponent, root, 5
            , (com.squareup.timessquare.CalendarPickerView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (com.cytavio.pro.ui.widget.DonutProgress) bindings[2]
            , (com.cytavio.pro.ui.widget.WrapScrollView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        // Each bound view's tag is cleared once it is resolved, and setRootTag then stores this
        // binding on the root.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.progressDate.setTag(null);
        this.txtExtraTip.setTag(null);
        this.txtSignDay.setTag(null);
        this.txtTipSignDayOne.setTag(null);
        this.txtTipSignDayThree.setTag(null);
        this.txtTipSignDayTwo.setTag(null);
        this.txtTipSignIntegralOne.setTag(null);
        this.txtTipSignIntegralThree.setTag(null);
        this.txtTipSignIntegralTwo.setTag(null);
        setRootTag(root);
        // Bit 0x20 is part of every mask tested in executeBindings, so the first pass computes
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value, so after the constructor only bit 0x20 is
                // pending.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 18 is accepted; any other id returns false, so the caller can tell the variable
        // was not taken.
        if (18 == variableId) {
            setSignData((IntegralSignDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignData(@Nullable IntegralSignDetailModel SignData) {
        // Slot 0 is moved to the new model before the field changes, so later whole-object changes
        // on it come back through onChangeSignData.
        updateRegistration(0, SignData);
        this.mSignData = SignData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules the
        // pass that applies bit 0x1.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observable slot number; an unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeSignData((IntegralSignDetailModel) object, fieldId);
            case 1 :
                return onChangeSignDataBonusPointLevelData2((IntegralSignDetailModel.PointLevel) object, fieldId);
            case 2 :
                return onChangeSignDataCurrentSignData((IntegralSignDetailModel.SignData) object, fieldId);
            case 3 :
                return onChangeSignDataBonusPointLevelData1((IntegralSignDetailModel.PointLevel) object, fieldId);
            case 4 :
                return onChangeSignDataBonusPointLevelData0((IntegralSignDetailModel.PointLevel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignData(IntegralSignDetailModel SignData, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty. Notifications for a single
        // property return false and leave the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The level and current-data handlers follow the same whole-object-only rule, each marking its
     * own bit.
     */
    private boolean onChangeSignDataBonusPointLevelData2(IntegralSignDetailModel.PointLevel BonusPointLevelData2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignDataCurrentSignData(IntegralSignDetailModel.SignData CurrentSignData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignDataBonusPointLevelData1(IntegralSignDetailModel.PointLevel BonusPointLevelData1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignDataBonusPointLevelData0(IntegralSignDetailModel.PointLevel BonusPointLevelData0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a change that arrives during this pass sets fresh
            // bits and leads to another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String signDataBonusPointLevelData0LevelDaysJavaLangObject = null;
        java.lang.String signDataBonusPointLevelData2PointJavaLangObject = null;
        java.lang.String signDataBonusPointLevelData1LevelDaysJavaLangObject = null;
        boolean signDataCurrentSignDataToRewardDaysIsEmptyJavaLangObject = false;
        // The field is read once, so the whole pass works from a single model reference.
        com.cytavio.pro.ui.page.task.integral.IntegralSignDetailModel signData = mSignData;
        java.lang.String signDataCurrentSignDataExtraTipJavaLangString = null;
        float signDataCurrentSignDataShowProgress = 0f;
        java.lang.String signDataBonusPointLevelData0PointJavaLangObject = null;
        java.lang.String signDataCurrentSignDataToRewardDays = null;
        java.lang.String signDataBonusPointLevelData2LevelDaysJavaLangObject = null;
        java.lang.String signDataCurrentSignDataKeepDaysJavaLangString = null;
        int signDataCurrentSignDataKeepDays = 0;
        java.lang.String signDataBonusPointLevelData1PointJavaLangObject = null;
        com.cytavio.pro.ui.page.task.integral.IntegralSignDetailModel.PointLevel signDataBonusPointLevelData2 = null;
        com.cytavio.pro.ui.page.task.integral.IntegralSignDetailModel.PointLevel signDataBonusPointLevelData1 = null;
        int signDataBonusPointLevelDataSize = 0;
        List<com.cytavio.pro.ui.page.task.integral.IntegralSignDetailModel.PointLevel> signDataBonusPointLevelData = null;
        com.cytavio.pro.ui.page.task.integral.IntegralSignDetailModel.PointLevel signDataBonusPointLevelData0 = null;
        com.cytavio.pro.ui.page.task.integral.IntegralSignDetailModel.SignData signDataCurrentSignData = null;
        int signDataBonusPointLevelData0LevelDays = 0;
        int signDataBonusPointLevelData0Point = 0;
        int signDataBonusPointLevelData1LevelDays = 0;
        int signDataBonusPointLevelData1Point = 0;
        int signDataBonusPointLevelData2LevelDays = 0;
        int signDataBonusPointLevelData2Point = 0;

        // 0x3f covers all six source bits; with none of them set, nothing is read and no view is
        // written.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x25 is the model, current-data and invalidate-all bits, the only changes that can
            // alter the current sign values.
            if ((dirtyFlags & 0x25L) != 0) {

                if (signData != null) {
                    // read signData.currentSignData
                    signDataCurrentSignData = signData.getCurrentSignData();
                }
                // Re-registering slot 2 with the object just read moves the observer to the
                // current data now held by the model.
                updateRegistration(2, signDataCurrentSignData);

                // Missing current data leaves keepDays 0, toRewardDays null and progress 0. That
                // gives a day text of "0" and an empty tip; with keepDays 7 the text would be "7".
                if (signDataCurrentSignData != null) {
                    // read signData.currentSignData.keepDays
                    signDataCurrentSignDataKeepDays = signDataCurrentSignData.keepDays;
                    // read signData.currentSignData.toRewardDays
                    signDataCurrentSignDataToRewardDays = signDataCurrentSignData.toRewardDays;
                    // read signData.currentSignData.showProgress
                    signDataCurrentSignDataShowProgress = signDataCurrentSignData.showProgress;
                }

                // read ("") + (signData.currentSignData.keepDays)
                signDataCurrentSignDataKeepDaysJavaLangString = "" + signDataCurrentSignDataKeepDays;
                // read TextUtils.isEmpty(signData.currentSignData.toRewardDays)
                signDataCurrentSignDataToRewardDaysIsEmptyJavaLangObject = TextUtils.isEmpty(signDataCurrentSignDataToRewardDays);

                if ((dirtyFlags & 0x25L) != 0) {
                    if (signDataCurrentSignDataToRewardDaysIsEmptyJavaLangObject) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x21L) != 0) {

                if ((dirtyFlags & 0x21L) != 0) {
                    if (signData == null) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // 0x3b covers the model, the three level bits and invalidate-all, each of which needs
            // the bonus list.
            if ((dirtyFlags & 0x3bL) != 0) {

                if (signData != null) {
                    // read signData.bonusPointLevelData
                    signDataBonusPointLevelData = signData.getBonusPointLevelData();
                }

                // Third entry (index 2): recomputed for model, level-2 or full invalidation
                // changes.
                if ((dirtyFlags & 0x23L) != 0) {

                    if (signDataBonusPointLevelData != null) {
                        // read signData.bonusPointLevelData.get(2)
                        signDataBonusPointLevelData2 = getFromList(signDataBonusPointLevelData, 2);
                    }
                    // Re-registering slot 1 moves the observer to the entry just read, so later
                    // changes to the previous entry are not followed.
                    updateRegistration(1, signDataBonusPointLevelData2);

                    // An absent entry leaves point and levelDays at 0, giving "0" and "0" plus the
                    // suffix; point 30 with levelDays 7 would give "30" and "7" plus the suffix.
                    if (signDataBonusPointLevelData2 != null) {
                            // read signData.bonusPointLevelData.get(2).point
                            signDataBonusPointLevelData2Point = signDataBonusPointLevelData2.point;
                            // read signData.bonusPointLevelData.get(2).levelDays
                            signDataBonusPointLevelData2LevelDays = signDataBonusPointLevelData2.levelDays;
                    }

                    // read ("") + (signData.bonusPointLevelData.get(2).point)
                    signDataBonusPointLevelData2PointJavaLangObject = "" + signDataBonusPointLevelData2Point;
                    // read (signData.bonusPointLevelData.get(2).levelDays) + ("天")
                    signDataBonusPointLevelData2LevelDaysJavaLangObject = signDataBonusPointLevelData2LevelDays + "天";
                }
                // The size is only needed for row visibility, which depends on the model and
                // invalidate-all bits (0x21); a null list counts as size 0.
                if ((dirtyFlags & 0x21L) != 0) {

                    if (signDataBonusPointLevelData != null) {
                        // read signData.bonusPointLevelData.size()
                        signDataBonusPointLevelDataSize = signDataBonusPointLevelData.size();
                    }

                    if ((dirtyFlags & 0x21L) != 0) {
                        if (signDataBonusPointLevelDataSize >= 1) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if ((dirtyFlags & 0x21L) != 0) {
                        if (signDataBonusPointLevelDataSize >= 2) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if ((dirtyFlags & 0x21L) != 0) {
                        if (signDataBonusPointLevelDataSize >= 3) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
                // Second entry (index 1) follows the same pattern under mask 0x29, on observable
                // slot 3.
                if ((dirtyFlags & 0x29L) != 0) {

                    if (signDataBonusPointLevelData != null) {
                        // read signData.bonusPointLevelData.get(1)
                        signDataBonusPointLevelData1 = getFromList(signDataBonusPointLevelData, 1);
                    }
                    updateRegistration(3, signDataBonusPointLevelData1);

                    if (signDataBonusPointLevelData1 != null) {
                            // read signData.bonusPointLevelData.get(1).levelDays
                            signDataBonusPointLevelData1LevelDays = signDataBonusPointLevelData1.levelDays;
                            // read signData.bonusPointLevelData.get(1).point
                            signDataBonusPointLevelData1Point = signDataBonusPointLevelData1.point;
                    }

                    // read (signData.bonusPointLevelData.get(1).levelDays) + ("天")
                    signDataBonusPointLevelData1LevelDaysJavaLangObject = signDataBonusPointLevelData1LevelDays + "天";
                    // read ("") + (signData.bonusPointLevelData.get(1).point)
                    signDataBonusPointLevelData1PointJavaLangObject = "" + signDataBonusPointLevelData1Point;
                }
                // First entry (index 0) follows the same pattern under mask 0x31, on observable
                // slot 4.
                if ((dirtyFlags & 0x31L) != 0) {

                    if (signDataBonusPointLevelData != null) {
                        // read signData.bonusPointLevelData.get(0)
                        signDataBonusPointLevelData0 = getFromList(signDataBonusPointLevelData, 0);
                    }
                    updateRegistration(4, signDataBonusPointLevelData0);

                    if (signDataBonusPointLevelData0 != null) {
                            // read signData.bonusPointLevelData.get(0).point
                            signDataBonusPointLevelData0Point = signDataBonusPointLevelData0.point;
                            // read signData.bonusPointLevelData.get(0).levelDays
                            signDataBonusPointLevelData0LevelDays = signDataBonusPointLevelData0.levelDays;
                    }

                    // read ("") + (signData.bonusPointLevelData.get(0).point)
                    signDataBonusPointLevelData0PointJavaLangObject = "" + signDataBonusPointLevelData0Point;
                    // read (signData.bonusPointLevelData.get(0).levelDays) + ("天")
                    signDataBonusPointLevelData0LevelDaysJavaLangObject = signDataBonusPointLevelData0LevelDays + "天";
                }
            }
        }
        // A null or empty toRewardDays becomes an empty string, so the tip view shows no text.
        if ((dirtyFlags & 0x25L) != 0) {

            if(signDataCurrentSignDataToRewardDaysIsEmptyJavaLangObject) {
                    signDataCurrentSignDataExtraTipJavaLangString = "";
                }
                else {
                    signDataCurrentSignDataExtraTipJavaLangString = signDataCurrentSignDataToRewardDays;
                }
        }
        // Example: with a list of two levels, the rows in slots 5 and 8 become visible and slot 11
        // stays invisible. A null model hides slot 1 and leaves the size at 0, so all three rows
        // are invisible. INVISIBLE keeps each row's space in the layout.
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView1.setVisibility(((signData == null) ? (android.view.View.INVISIBLE) : android.view.View.VISIBLE));
            this.mboundView11.setVisibility(((signDataBonusPointLevelDataSize > 2) ? (android.view.View.VISIBLE) : android.view.View.INVISIBLE));
            this.mboundView5.setVisibility(((signDataBonusPointLevelDataSize > 0) ? (android.view.View.VISIBLE) : android.view.View.INVISIBLE));
            this.mboundView8.setVisibility(((signDataBonusPointLevelDataSize > 1) ? (android.view.View.VISIBLE) : android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The animated progress call runs on every pass that touches the current data, even
            // when the value is the same as before.
            this.progressDate.setProgressWithAnimation(signDataCurrentSignDataShowProgress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtExtraTip, signDataCurrentSignDataExtraTipJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtSignDay, signDataCurrentSignDataKeepDaysJavaLangString);
        }
        // Each row's texts are written only when its own level bit, the model bit or the
        // invalidate-all bit is set.
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTipSignDayOne, signDataBonusPointLevelData0LevelDaysJavaLangObject);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTipSignIntegralOne, signDataBonusPointLevelData0PointJavaLangObject);
        }
        // Row three shows the third list entry (index 2).
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTipSignDayThree, signDataBonusPointLevelData2LevelDaysJavaLangObject);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTipSignIntegralThree, signDataBonusPointLevelData2PointJavaLangObject);
        }
        // Row two shows the second list entry (index 1).
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTipSignDayTwo, signDataBonusPointLevelData1LevelDaysJavaLangObject);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTipSignIntegralTwo, signDataBonusPointLevelData1PointJavaLangObject);
        }
    }
    // dirty flag: 0x1 signData, 0x2 bonus level 2, 0x4 currentSignData,
    // 0x8 bonus level 1, 0x10 bonus level 0, 0x20 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
