/*
 * Works out which actions a house list item offers, as a bit set with one bit per action constant
 * at the bottom of the class. computeFlags runs lazily on the first query, fills flags, and splits
 * them into allowed bits and denied bits. The can... methods test the allowed set and the
 * ...Disabled methods test the denied set. The result is cached and never reset, so setDisabled
 * only takes effect when it is called before the first query.
 */
package com.dalretec.doctor.house_list.domain.house;

import java.util.Locale;

/**
 * 列表各项目采用位运算记录，通过 " | "将选项进行增加，通过 " & " 验证某些选项是否存在
 * 几种结果：
 * flags = -1 : 页面初始化 false
 * flags = 0 : 无任何选项 false
 */
public class HouseButtons {


    private boolean disabled;
    private int allowedBits;
    private int deniedBits;
    /**
     * -1 marks "not yet computed". After computeFlags runs it holds 0 or a combination of action
     * bits and never returns to -1.
     */
    private int flags = -1; // 未计算过
    private boolean pending = false;
    private int houseId;
    private int houseType;
    private int authState;
    private int sourceType;
    private int rankValue;
    private int lookValue;

    /**
     * HouseInfo2 passes houseKind, authStatus, listingStatus, authValid and extraCode in that
     * order.
     */
    HouseButtons(int id, int type, int auth, int source, int rank, int look) {
        this.houseId = id;
        this.houseType = type;
        this.authState = auth;
        this.sourceType = source;
        this.rankValue = rank;
        this.lookValue = look;
    }

    /**
     * Must run before any getter, can... call or describe. Once flags is computed, this value is
     * no longer read.
     */
    public void setDisabled(boolean hide) {
        disabled = hide;
    }

    private boolean hasFlag(int flag, int mask) {
        if (this.flags == -1) {
            flags = computeFlags();
        }
        // Java evaluates the arguments first, so allowed() or denied() has already triggered
        // computeFlags. The result is true when every bit of flag is set in mask.
        return mask != -1 && ((mask & flag) == flag);
    }

    private int allowed() {
        getFlags();
        return allowedBits;
    }

    private int denied() {
        getFlags();
        return deniedBits;
    }

    public int getFlags() {
        if (this.flags == -1) {
            flags = computeFlags();
        }
        return flags;
    }

    // 将一些 房源的操作方式 装换为 bits
    private int computeFlags() {
        // Every early return leaves allowedBits and deniedBits at 0, except authState 6, which
        // allows SELL alone.
        flags = 0;
        if (disabled) {
            return flags;
        }

        if (authState == 2) { // 未认证申请
            return flags;
        }

        if (authState == 7) { // 房源删除
            if (sourceType == 4 || houseType == 2) {
                allowedBits = flags;
            }
            return flags;
        }


        if (authState == 6) {
            flags |= HouseButtons.SELL;
            allowedBits = flags;
            return flags;
        }


        // houseType 1 gets SELL|PROMOTION (48) only when authState is 5, and nothing otherwise.
        // Every other type gets SHARE, SELL and PROMOTION, plus EDIT|DELETE when authState is 8 or
        // VIEW in all other cases.
        if (this.houseType == 1) {
            if (this.authState == 5) {
                flags |= HouseButtons.SELL | HouseButtons.PROMOTION;
            }
        } else {
            flags |= HouseButtons.SHARE;  // 分享
            if (authState == 8) {
                flags |= HouseButtons.EDIT | HouseButtons.DELETE; // 编辑+删除
            } else {
                flags |= HouseButtons.VIEW; // 查看
            }
            flags |= HouseButtons.SELL; // 成交
            flags |= HouseButtons.PROMOTION; // 推广
        }

        // When exactly four actions are set, all of them are allowed. Otherwise the three lowest
        // set bits stay allowed and the rest become denied. Example: authState 8 gives 62, which
        // splits into allowed 14 (EDIT|DELETE|SHARE) and denied 48 (SELL|PROMOTION). The value 48
        // alone clears to 0, so all of it stays allowed.
        if (popCount(flags) == 4) {
            deniedBits = 0;
            allowedBits = flags;
        } else {
            deniedBits = clearLowBits(flags);
            allowedBits = flags ^ deniedBits;
        }

        return flags;
    }

    public boolean canView() {
        return hasFlag(VIEW, allowed());
    }

    public boolean canEdit() {
        return hasFlag(EDIT, allowed());
    }

    public boolean canDelete() {
        return hasFlag(DELETE, allowed());
    }

    public boolean canShare() {
        return hasFlag(SHARE, allowed());
    }

    public boolean canSell() {
        return hasFlag(SELL, allowed());
    }

    public boolean canPromote() {
        return hasFlag(PROMOTION, allowed());
    }

    public boolean canRefresh() {
        return hasFlag(REFRESH, allowed());
    }


    //===================operated==============================//
    public boolean canViewDisabled() {
        // The Disabled variants test the denied set rather than the allowed one.
        return hasFlag(VIEW, denied());
    }

    public boolean canEditDisabled() {
        return hasFlag(EDIT, denied());
    }

    public boolean canDeleteDisabled() {
        return hasFlag(DELETE, denied());
    }

    public boolean canShareDisabled() {
        return hasFlag(SHARE, denied());
    }

    public boolean canSellDisabled() {
        return hasFlag(SELL, denied());
    }

    public boolean canPromoteDisabled() {
        return hasFlag(PROMOTION, denied());
    }

    public boolean hasDisabledFlags() {
        return (denied() != 0);
    }

    private int popCount(int n) {
        // For the flag values computeFlags builds, this returns the number of set bits: 57 gives
        // 4, 62 gives 5 and 48 gives 2.
        int n0 = n - ((n >> 1) & 0x36DB ) - ((n >> 2) & 0x1249);
        int n1 = (n0 + (n0 >> 3)) & 0x71C7;
        return n1 % 63;
    }

    public int getDisabledFlagCount() {
        // Example: a denied set of 48 gives 2.
        return popCount(denied());
    }

    // ===================operated=============================//
    public String describe() {
        if (flags == -1) {
            flags = computeFlags();
        }
        // Prints flags in decimal, then flags, allowedBits and deniedBits in binary, for example
        // btn[62][111110][1110][110000].
        return String.format(Locale.getDefault(), "btn[%d][%s][%s][%s]",
                flags, Integer.toBinaryString(flags),
                Integer.toBinaryString(allowedBits),
                Integer.toBinaryString(deniedBits));
    }

    // 清除最低的至多三个置位，返回剩余的位
    private int clearLowBits(int x) {
        // Each pass clears the lowest set bit with x & (x - 1), and the loop breaks after three
        // passes. Example: 62 becomes 60, 56, then 48, which is returned. With three or fewer set
        // bits, or a non-positive x, r ends at 0.
        int count = 0;
        int r = 0;
        while (x > 0) {
            if (++count > 3) {
                break;
            }
            final int y = x - 1;
            r = (x & y);
            x = r;
        }
        return r;
    }


    private static final int VIEW = 1;
    private static final int EDIT = VIEW << 1; // 2
    private static final int DELETE = VIEW << 2; // 4
    private static final int SHARE = VIEW << 3; // 8
    private static final int SELL = VIEW << 4; // 16
    private static final int PROMOTION = VIEW << 5; // 32
    private static final int REFRESH = VIEW << 6; // 64


}
