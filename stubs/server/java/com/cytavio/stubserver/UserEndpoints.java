package com.cytavio.stubserver;

import static com.cytavio.stubserver.StandInServer.m;
import static com.cytavio.stubserver.StandInServer.page;

import com.cytavio.stubserver.StandInServer.ApiError;
import com.cytavio.stubserver.StandInServer.Raw;
import com.cytavio.stubserver.StandInServer.Req;
import com.cytavio.stubserver.StubData.Agency;
import com.cytavio.stubserver.StubData.Call;
import com.cytavio.stubserver.StubData.Chat;
import com.cytavio.stubserver.StubData.City;
import com.cytavio.stubserver.StubData.Community;
import com.cytavio.stubserver.StubData.Customer;
import com.cytavio.stubserver.StubData.District;
import com.cytavio.stubserver.StubData.Notice;
import com.cytavio.stubserver.StubData.Order;
import com.cytavio.stubserver.StubData.Plate;
import com.cytavio.stubserver.StubData.ShortNumber;
import com.cytavio.stubserver.StubData.Store;
import com.cytavio.stubserver.StubData.Task;
import com.cytavio.stubserver.StubData.Trade;
import com.cytavio.stubserver.StubData.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Accounts, profile, points, tasks, payment, notices, IM, potential customers, calls and the
 * start-up, city and search endpoints.
 */
final class UserEndpoints {

    private UserEndpoints() {
    }

    static void register(StandInServer s) {
        accounts(s);
        profile(s);
        points(s);
        notices(s);
        contacts(s);
        places(s);
    }

    // ---------------------------------------------------------------- sign-up, login, logout

    private static void accounts(StandInServer s) {
        s.on("POST", "sms/mobileVerify", r -> {
            String mobile = mobile(r.str("mobile"));
            String code = String.format("%06d", r.data.random.nextInt(1000000));
            r.data.smsCodes.put(mobile, code);
            return m("success", "true");
        });
        s.on("POST", "user/login", r -> {
            String mobile = mobile(r.str("userAccount"));
            checkCode(r, mobile, r.str("verifyCode"));
            User u = r.data.userByMobile(mobile);
            if (u == null) {
                throw new ApiError(1003, "该手机号尚未注册，请先注册");
            }
            r.data.smsCodes.remove(mobile);
            return m("TBSAccessToken", r.data.newSession(u), "roleId", u.role);
        });
        s.on("POST", "user/register/new", r -> {
            String name = r.str("name").trim();
            if (name.isEmpty()) {
                throw new ApiError(1001, "请输入姓名");
            }
            String mobile = mobile(r.str("mobile"));
            checkCode(r, mobile, r.str("code"));
            if (r.data.userByMobile(mobile) != null) {
                throw new ApiError(1006, "该手机号已注册，请直接登录");
            }
            if (!r.data.cities.containsKey(r.i("city_id"))) {
                throw new ApiError(1001, "请选择城市");
            }
            User inviter = null;
            if (r.has("shareCode")) {
                for (User x : r.data.users.values()) {
                    if (x.inviteCode.equalsIgnoreCase(r.str("shareCode").trim())) {
                        inviter = x;
                    }
                }
                if (inviter == null) {
                    throw new ApiError(1007, "邀请码无效");
                }
            }
            User u = newUser(r.data, mobile, name, r.i("city_id"));
            if (inviter != null) {
                r.data.addPoints(inviter, 200, 0, "邀请奖励");
            }
            r.data.smsCodes.remove(mobile);
            return m("TBSAccessToken", r.data.newSession(u), "roleId", u.role);
        });
        // Older sign-up with the whole profile in a JSON body, for a phone that received a code.
        s.onLegacy("POST", "user/register", r -> {
            String mobile = mobile(r.str("mobile"));
            if (!r.data.smsCodes.containsKey(mobile)) {
                throw new ApiError(1002, "请先验证手机号");
            }
            User u = r.data.userByMobile(mobile);
            if (u == null) {
                u = newUser(r.data, mobile, r.str("name"), r.i("city_id", 1));
            }
            applyProfile(r, u);
            r.data.smsCodes.remove(mobile);
            return m("TBSAccessToken", r.data.newSession(u), "roleId", u.role);
        });
        s.on("POST", "user/logout", r -> {
            r.user();
            r.data.sessions.remove(r.token);
            return "退出成功";
        });
        // Push binding names the user in its body; it may come before a session exists.
        s.on("*", "user/bindUserInfo", r -> {
            User u = r.userOrNull() != null ? r.userOrNull() : r.data.users.get(r.i("userId"));
            if (u == null) {
                throw new ApiError(1010, "用户不存在");
            }
            u.pushCid = r.str("cid");
            return m("success", "true");
        });
    }

    private static String mobile(String mobile) {
        String m = mobile == null ? "" : mobile.trim();
        if (!m.matches("1\\d{10}")) {
            throw new ApiError(1001, m.isEmpty() ? "请输入手机号" : "请输入正确的手机号");
        }
        return m;
    }

    private static void checkCode(Req r, String mobile, String code) {
        String expected = r.data.smsCodes.get(mobile);
        if (code == null || code.trim().isEmpty()) {
            throw new ApiError(1002, "请输入验证码");
        }
        if (expected == null || !expected.equals(code.trim())) {
            throw new ApiError(1002, "验证码错误");
        }
    }

    private static User newUser(StubData d, String mobile, String name, int cityId) {
        User u = new User();
        u.id = d.nextId();
        u.mobile = mobile;
        u.name = name;
        u.role = 1;
        u.cityId = cityId;
        u.workYear = "0";
        u.inviteCode = "YQ" + u.id;
        u.headerURL = d.objectUrl("/" + StandInServer.BUCKET + "/avatar/default.png");
        d.users.put(u.id, u);
        return u;
    }

    // ---------------------------------------------------------------- profile

    private static void profile(StandInServer s) {
        s.on("GET", "user/getAgentShopkeeperInfo", r -> r.data.userJson(r.user()));
        s.on("*", "user/getSuperiorInfo", r -> r.data.userJson(r.user()));
        s.on("GET", "user/getAgentStoreInfos", r -> {
            User u = r.user();
            List<Object> out = new ArrayList<>();
            for (User x : r.data.staffOf(u.storeId)) {
                out.add(m("userId", x.id, "nickname", x.name, "mobile", x.mobile, "roleId", x.role,
                        "headerURL", x.headerURL, "estateNum", r.data.listingsOf(x.id).size()));
            }
            return m("storeId", u.storeId, "storeName", r.data.name(r.data.stores.get(u.storeId)), "list", out);
        });
        s.on("POST", "user/ModifyUser", r -> {
            User u = r.user();
            applyProfile(r, u);
            if (!u.headerURL.isEmpty() && !u.postalURL.isEmpty()) {
                r.data.completeTask(u, 4);
            }
            return m("success", "true");
        });
        s.on("POST", "user/store/set", r -> {
            User u = r.user();
            Store st = r.data.stores.get(r.i("storeId"));
            if (st == null) {
                throw new ApiError(1008, "请选择门店");
            }
            if (r.i("agentId") != 0 && r.i("agentId") != st.agencyId) {
                throw new ApiError(1008, "门店不属于所选公司");
            }
            u.agencyId = st.agencyId;
            u.storeId = st.id;
            return m("success", "true");
        });
        s.onLegacy("POST", "user/getPreHouseList", r -> {
            User u = r.user();
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                Community c = r.data.communities.get(u.house[i]);
                if (c != null) {
                    out.add(m("houseId", c.id, "houseName", c.name, "labelType", u.label[i]));
                }
            }
            return out;
        });
        s.onLegacy("POST", "user/register/set", r -> {
            User u = r.user();
            int[] house = new int[3];
            int[] label = new int[3];
            for (int i = 0; i < 3; i++) {
                house[i] = r.i("house_id" + (i + 1));
                label[i] = r.i("label" + (i + 1));
                if (house[i] != 0) {
                    r.data.community(house[i]);
                }
            }
            u.house = house;
            u.label = label;
            return m("success", "true");
        });
        s.on("GET", "user/uploadPicture", r -> r.data.ossConfig("user/" + r.user().id + "/"));
        s.onLegacy("GET", "user/uploadPostal", r -> r.data.ossConfig("user/" + r.user().id + "/"));
        s.on("GET", "user/SharePostal", r -> m("url", r.data.h5("postal", "userId", r.user().id)));
        s.on("POST", "user/save/advise", r -> {
            User u = r.user();
            if (!r.json.containsKey("advise") || !r.json.get("advise").isJsonObject()
                    || r.json.get("advise").getAsJsonObject().size() == 0) {
                throw new ApiError(1001, "请填写反馈内容");
            }
            r.data.advices.add(m("userId", u.id, "type", r.i("type"), "advise", r.json.get("advise").toString(),
                    "contact", r.str("contact"), "time", StubData.clock()));
            return "提交成功";
        });
        s.on("POST", "store/plate/set", r -> {
            Store st = managedStore(r, r.i("storeId"));
            List<Integer> ids = r.ints("mainPlateIds");
            if (ids.isEmpty() || ids.size() > 2) {
                throw new ApiError(1012, "主营板块请选择1到2个");
            }
            for (int id : ids) {
                if (!r.data.plates.containsKey(id)) {
                    throw new ApiError(1012, "板块不存在: " + id);
                }
            }
            st.mainPlates = ids;
            return "设置成功";
        });
        s.on("POST", "store/house/set", r -> {
            Store st = managedStore(r, 0);
            List<Integer> ids = r.ints("mainHouseIds");
            if (ids.isEmpty() || ids.size() > 5) {
                throw new ApiError(1012, "主营小区请选择1到5个");
            }
            for (int id : ids) {
                r.data.community(id);
            }
            st.mainHouses = ids;
            return "设置成功";
        });
    }

    private static Store managedStore(Req r, int storeId) {
        User u = r.user();
        if (u.role != 2) {
            throw new ApiError(1013, "仅店长可以设置");
        }
        Store st = r.data.stores.get(storeId == 0 ? u.storeId : storeId);
        if (st == null || st.id != u.storeId) {
            throw new ApiError(1013, "门店不存在");
        }
        return st;
    }

    /** Applies the profile keys that ModifyUser and the older sign-up send. */
    private static void applyProfile(Req r, User u) {
        if (r.has("name")) {
            u.name = r.str("name").trim();
        }
        if (r.has("gender")) {
            u.gender = r.i("gender");
        }
        if (r.has("headURL")) {
            u.headerURL = r.str("headURL");
        }
        if (r.has("postalURL")) {
            u.postalURL = r.str("postalURL");
        }
        if (r.has("city_id") && r.data.cities.containsKey(r.i("city_id"))) {
            u.cityId = r.i("city_id");
        }
        int storeId = r.i("store_id");
        int agencyId = r.i("agent_id");
        if (storeId != 0) {
            Store st = r.data.stores.get(storeId);
            if (st == null) {
                throw new ApiError(1008, "门店不存在");
            }
            if (agencyId != 0 && agencyId != st.agencyId) {
                throw new ApiError(1008, "门店不属于所选公司");
            }
            u.storeId = st.id;
            u.agencyId = st.agencyId;
        } else if (agencyId != 0 && r.data.agencies.containsKey(agencyId)) {
            if (agencyId != u.agencyId) {
                u.storeId = 0;
            }
            u.agencyId = agencyId;
        }
        if (r.has("plate_id") && r.data.plates.containsKey(r.i("plate_id"))) {
            u.plateId = r.i("plate_id");
        }
        for (int i = 0; i < 3; i++) {
            if (r.has("house_id" + (i + 1))) {
                int h = r.i("house_id" + (i + 1));
                if (h != 0) {
                    r.data.community(h);
                }
                u.house[i] = h;
                u.label[i] = h == 0 ? 0 : r.i("label" + (i + 1));
            }
        }
    }

    // ---------------------------------------------------------------- points, tasks, payment

    private static void points(StandInServer s) {
        s.onLegacy("GET", "account/getcurrentbalance", r -> {
            User u = r.user();
            int earned = 0;
            for (Trade t : r.data.trades) {
                if (t.userId == u.id && t.tradeType == 0) {
                    earned += t.coins;
                }
            }
            return m("balance", u.balance, "bonuspoint", earned, "payment", u.payment);
        });
        s.onLegacy("GET", "account/gettradelist", r -> {
            User u = r.user();
            String type = r.str("type");
            if (!r.hasApiVersion && type.equals("1")) {
                type = "0,1";
            }
            List<Object> rows = trades(r.data, u, type);
            if (!r.hasApiVersion) {
                return rows;
            }
            return page(rows, r.i("pageNum", 1), r.i("pageSize", 20));
        });
        s.on("POST", "balance/history", r -> {
            String type = r.i("type") == 1 ? "2" : r.i("type") == 2 ? "0,1" : "";
            return page(trades(r.data, r.user(), type), r.i("pageNo", 1), r.i("pageSize", 20));
        });
        s.on("GET", "score/currentScore", r -> m("score", r.user().balance, "balance", r.user().balance));

        s.on("GET", "task/getDailyTasks", r -> {
            User u = r.user();
            return m("dailyTasks", tasks(r.data, u, "daily"), "extraTasks", tasks(r.data, u, "extra"),
                    "growthTasks", new ArrayList<>());
        });
        s.on("GET", "task/getGrowthTasks", r -> m("growthTasks", tasks(r.data, r.user(), "growth"),
                "dailyTasks", new ArrayList<>(), "extraTasks", new ArrayList<>()));
        s.on("POST", "task/completeTask", r -> {
            r.data.completeTask(r.user(), r.i("taskType"));
            return m("success", "true");
        });
        s.on("POST", "task/receivePoint", r -> {
            User u = r.user();
            Task t = null;
            for (Task x : r.data.tasks) {
                if (x.id == r.i("taskId")) {
                    t = x;
                }
            }
            if (t == null) {
                throw new ApiError(1020, "任务不存在");
            }
            int status = r.data.taskStatus(u, t);
            if (status == 0) {
                throw new ApiError(1021, "任务尚未完成");
            }
            if (status == 2) {
                throw new ApiError(1022, "积分已领取");
            }
            r.data.progress(u, t)[1] = 1;
            r.data.addPoints(u, t.point, 0, "任务奖励");
            return m("success", "true");
        });
        s.on("GET", "task/getSignInfo", r -> signInfo(r.data, r.user(), r.str("month")));

        s.on("POST", "pay/getIntegralOrderInfo", r -> {
            User u = r.user();
            int amount = r.i("amount");
            if (amount <= 0) {
                throw new ApiError(1009, "请输入积分数量");
            }
            return newOrder(r.data, u, 1, amount, r.i("platformType"), 0, r.str("subject"));
        });
        s.on("POST", "pay/getOrderStatus", r -> orderStatus(r));
        s.on("GET", "setMeal/getOrderStatus", r -> orderStatus(r));
    }

    private static List<Object> trades(StubData d, User u, String types) {
        Set<String> wanted = new HashSet<>(Arrays.asList(types.split(",")));
        List<Object> rows = new ArrayList<>();
        for (int i = d.trades.size() - 1; i >= 0; i--) {
            Trade t = d.trades.get(i);
            if (t.userId == u.id && (types.isEmpty() || wanted.contains(String.valueOf(t.tradeType)))) {
                rows.add(m("coin_number", String.valueOf(t.coins), "memo", t.alias, "type_alias", t.alias, "trade_type", t.tradeType,
                        "update_time", t.time / 1000, "balance", t.balance));
            }
        }
        return rows;
    }

    private static List<Object> tasks(StubData d, User u, String kind) {
        List<Object> out = new ArrayList<>();
        for (Task t : d.tasks) {
            if (t.kind.equals(kind)) {
                out.add(m("taskId", t.id, "taskType", t.taskType, "taskTitle", t.title, "taskDesc", t.desc,
                        "totalPoint", t.point, "status", d.taskStatus(u, t), "completedCount", d.progress(u, t)[0],
                        "totalCount", t.total));
            }
        }
        return out;
    }

    /** Signs the user in for today once; returns the points given (0 when already signed). */
    static int signIn(StubData d, User u) {
        long now = StubData.clock();
        if (!u.signDays.add(StubData.day(now))) {
            return 0;
        }
        int streak = streak(u, now);
        int points = StubData.SIGN_POINTS + d.signLevels.getOrDefault(streak, 0);
        d.addPoints(u, points, 0, "签到");
        return points;
    }

    private static int streak(User u, long now) {
        int n = 0;
        while (u.signDays.contains(StubData.day(now - n * StubData.DAY))) {
            n++;
        }
        return n;
    }

    private static Map<String, Object> signInfo(StubData d, User u, String month) throws Exception {
        Calendar c = Calendar.getInstance();
        if (!month.isEmpty()) {
            c.setTime(month.matches("\\d+") && month.length() > 8 ? new java.util.Date(Long.parseLong(month))
                    : new SimpleDateFormat("yyyy-MM", Locale.US).parse(month));
        }
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        long first = c.getTimeInMillis();
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<Object> monthData = new ArrayList<>();
        for (int i = 0; i < days; i++) {
            long t = first + i * StubData.DAY + 12 * 3600 * 1000L;
            monthData.add(m("status", u.signDays.contains(StubData.day(t)) ? 1 : 0, "date", t));
        }
        long now = StubData.clock();
        int keep = streak(u, now);
        if (keep == 0) {
            keep = streak(u, now - StubData.DAY);
        }
        int next = 0;
        List<Object> levels = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : d.signLevels.entrySet()) {
            levels.add(m("point", e.getValue(), "levelDays", e.getKey()));
            if (next == 0 && e.getKey() > keep) {
                next = e.getKey() - keep;
            }
        }
        return m("month", first, "currentSignData", m("keepDays", keep, "toRewardDays", String.valueOf(next)),
                "bonusPointLevelData", levels, "signMonthData", monthData);
    }

    /** Creates an unpaid order: kind 1 buys points, kind 2 buys a landlord's phone number. */
    static Map<String, Object> newOrder(StubData d, User u, int kind, int amount, int platformType, int ref, String subject) {
        Order o = new Order();
        o.orderNo = "SO" + StubData.clock() + d.nextId();
        o.userId = u.id;
        o.kind = kind;
        o.amount = amount;
        o.platformType = platformType;
        o.ref = ref;
        o.status = 1;
        o.time = StubData.clock();
        d.orders.put(o.orderNo, o);
        String nonce = Long.toHexString(d.random.nextLong());
        String info;
        if (platformType == 2) {
            info = "{\"payReq\":{\"appId\":\"stub-app\",\"partnerId\":\"stub-partner\",\"prepayId\":\"" + o.orderNo
                    + "\",\"nonceStr\":\"" + nonce + "\",\"timeStamp\":\"" + o.time / 1000
                    + "\",\"packageValue\":\"Sign=WXPay\",\"sign\":\"" + StandInServer.md5((o.orderNo + nonce).getBytes()) + "\"}}";
        } else {
            info = "app_id=stub-app&out_trade_no=" + o.orderNo + "&subject=" + subject + "&total_amount=" + amount
                    + "&sign=" + StandInServer.md5((o.orderNo + nonce).getBytes());
        }
        return m("orderNo", o.orderNo, "orderInfo", info);
    }

    private static Object orderStatus(Req r) {
        User u = r.user();
        Order o = r.data.orders.get(r.str("orderNo"));
        if (o == null || o.userId != u.id) {
            throw new ApiError(1023, "订单不存在");
        }
        return m("status", o.status, "orderNo", o.orderNo);
    }

    // ---------------------------------------------------------------- notices

    private static void notices(StandInServer s) {
        s.on("GET", "message-notify/list", r -> noticePage(r, false));
        s.on("GET", "package-notify/list", r -> noticePage(r, true));
        s.on("POST", "message-notify/put", r -> markRead(r, false));
        s.on("POST", "package-notify/put", r -> markRead(r, true));
        s.on("GET", "message-notify/non-reading", r -> {
            User u = r.user();
            int pkg = 0;
            int estate = 0;
            for (Notice n : r.data.notices) {
                if (n.userId == u.id && !n.read) {
                    if (n.pkg) {
                        pkg++;
                    } else {
                        estate++;
                    }
                }
            }
            return m("packageUnreadNum", pkg, "estateUnreadNum", estate);
        });
    }

    private static Object noticePage(Req r, boolean pkg) {
        User u = r.user();
        List<Object> rows = new ArrayList<>();
        for (int i = r.data.notices.size() - 1; i >= 0; i--) {
            Notice n = r.data.notices.get(i);
            if (n.userId == u.id && n.pkg == pkg) {
                rows.add(noticeJson(r.data, n));
            }
        }
        Map<String, Object> p = page(rows, r.i("pageIndex", 1), r.i("pageSize", 20));
        return m("number", p.get("currentPage"), "size", p.get("pageSize"), "totalPages", p.get("totalPages"),
                "totalElements", rows.size(), "content", p.get("list"));
    }

    private static Map<String, Object> noticeJson(StubData d, Notice n) {
        return m("id", n.id, "content", n.content, "type", n.type, "estateId", n.estateId, "title", n.title,
                "estateDetailUrl", n.estateId == 0 ? d.h5("notice", "id", n.id) : d.h5("estate-detail", "estate_id", n.estateId),
                "formatTime", StubData.minute(n.time), "readFlag", n.read ? 0 : 1);
    }

    private static Object markRead(Req r, boolean pkg) {
        User u = r.user();
        for (Notice n : r.data.notices) {
            if (n.id == r.i("id") && n.userId == u.id && n.pkg == pkg) {
                n.read = true;
                return noticeJson(r.data, n);
            }
        }
        throw new ApiError(1024, "消息不存在");
    }

    // ---------------------------------------------------------------- IM, customers, calls

    private static void contacts(StandInServer s) {
        s.on("GET", "im/getRongToken", r -> m("RongToken", "stub-rong-" + r.user().id));
        s.on("GET", "im/getTargetInfo", r -> {
            r.user();
            String id = r.str("IMTargetId");
            for (User x : r.data.users.values()) {
                if (String.valueOf(x.id).equals(id)) {
                    return m("nickname", x.name, "avatarurl", x.headerURL, "realname", x.name,
                            "agentname", r.data.name(r.data.agencies.get(x.agencyId)),
                            "storename", r.data.name(r.data.stores.get(x.storeId)));
                }
            }
            Customer c = customer(r.data, id);
            if (c == null) {
                throw new ApiError(1010, "用户不存在");
            }
            return m("nickname", c.name, "avatarurl", avatar(r.data), "realname", c.name, "agentname", "", "storename", "");
        });
        s.onLegacy("POST", "im/autoImRAccountRule", r -> {
            User u = r.user();
            int target = r.i("recUserId");
            if (!r.data.customers.containsKey(target) && !r.data.users.containsKey(target)) {
                throw new ApiError(1010, "用户不存在");
            }
            int cost = 0;
            if (!u.chatPaid.contains(target)) {
                r.data.charge(u, StubData.CHAT_COST, "联系客户", 401);
                u.chatPaid.add(target);
                cost = StubData.CHAT_COST;
            }
            return m("success", "true", "deducted", cost, "balance", u.balance, "targetType", r.i("targetType"),
                    "memo", r.str("memo"));
        });
        s.on("POST", "im/addChat", r -> {
            Chat c = new Chat();
            c.userId = r.user().id;
            c.targetId = r.str("toUserID");
            c.content = r.str("content");
            c.houseId = r.i("houseId");
            c.houseName = r.str("houseName");
            c.time = StubData.clock();
            r.data.chats.add(c);
            return m("success", "true");
        });
        s.on("GET", "im/getChatInfo", r -> {
            User u = r.user();
            int houseId = 0;
            String houseName = "";
            for (Chat c : r.data.chats) {
                if (c.userId == u.id && c.targetId.equals(r.str("targetId")) && c.houseId != 0) {
                    houseId = c.houseId;
                    houseName = c.houseName;
                }
            }
            return new com.google.gson.Gson().toJson(m("houseId", houseId, "houseName", houseName));
        });

        s.on("GET", "customer/getOwners", r -> potential(r, "owner"));
        s.on("GET", "customer/getBuyers", r -> potential(r, "buyer"));
        s.on("GET", "customer/getCustomers", r -> {
            User u = r.user();
            List<Object> out = new ArrayList<>();
            for (int i = u.customersAdded.size() - 1; i >= 0; i--) {
                Customer c = r.data.customers.get(u.customersAdded.get(i));
                Community h = r.data.communities.get(c.houseId);
                long at = u.customersAddedAt.get(c.userId);
                out.add(m("generate_time", StubData.minute(at), "houseName", r.data.name(h), "url", avatar(r.data),
                        "message", "来自" + r.data.name(h), "user_id", c.userId, "name", c.name, "gen_time", at,
                        "customId", c.customId));
            }
            return out;
        });
        s.on("GET", "customer/addCustomer", r -> {
            User u = r.user();
            Customer c = r.data.customers.get(r.i("userId"));
            if (c == null) {
                c = customer(r.data, r.str("customerId"));
            }
            if (c == null) {
                throw new ApiError(1010, "客户不存在");
            }
            if (!u.customersAdded.contains(c.userId)) {
                u.customersAdded.add(c.userId);
            }
            u.customersAddedAt.put(c.userId, StubData.clock());
            return "添加成功";
        });
        s.on("GET", "customer/getOwnerOrBuyerOrCustomerNumber", r -> {
            User u = r.user();
            int owners = 0;
            int buyers = 0;
            for (Customer c : visibleCustomers(r.data, u, r.i("houseId"))) {
                if (c.role.equals("owner")) {
                    owners++;
                } else {
                    buyers++;
                }
            }
            return m("potential_owner_number", owners, "potential_buyer_number", buyers,
                    "potential_customer_number", u.customersAdded.size());
        });

        s.on("GET", "tpsn/list", r -> callPage(r, true));
        s.on("GET", "tpsn/list-all", r -> callPage(r, false));
        s.on("GET", "tpsn/list/total", r -> {
            User u = r.user();
            int all = 0;
            int missed = 0;
            for (Call c : r.data.calls.values()) {
                if (c.userId == u.id) {
                    all++;
                    missed += c.missed ? 1 : 0;
                }
            }
            return m("total", all, "missed", missed);
        });
        s.on("POST", "tpsn/allocate", r -> {
            User u = r.user();
            Call call = r.data.calls.get(r.i("id"));
            if (call == null || call.userId != u.id) {
                throw new ApiError(1025, "来电记录不存在");
            }
            Set<String> used = new HashSet<>();
            for (ShortNumber n : r.data.shortNumbers.values()) {
                if (n.userId == u.id && n.callId == call.id) {
                    return m("token", n.token, "shortNumber", n.number);
                }
                used.add(n.number);
            }
            for (int i = 100; i < 200; i++) {
                String number = "17000000" + i;
                if (!used.contains(number)) {
                    ShortNumber n = new ShortNumber();
                    n.token = "tp" + Long.toHexString(r.data.random.nextLong() & Long.MAX_VALUE);
                    n.number = number;
                    n.userId = u.id;
                    n.callId = call.id;
                    r.data.shortNumbers.put(n.token, n);
                    return m("token", n.token, "shortNumber", n.number);
                }
            }
            throw new ApiError(1026, "暂无可用的小号，请稍后再试");
        });
        s.on("GET", "tpsn/release", r -> {
            ShortNumber n = r.data.shortNumbers.get(r.str("token"));
            if (n == null || n.userId != r.user().id) {
                throw new ApiError(1027, "小号不存在或已释放");
            }
            r.data.shortNumbers.remove(n.token);
            return new Raw("released " + n.number, "text/plain; charset=UTF-8");
        });
    }

    private static String avatar(StubData d) {
        return d.objectUrl("/" + StandInServer.BUCKET + "/avatar/default.png");
    }

    private static Customer customer(StubData d, String id) {
        for (Customer c : d.customers.values()) {
            if (c.customId.equals(id) || String.valueOf(c.userId).equals(id)) {
                return c;
            }
        }
        return null;
    }

    /** Customers around the user's communities (or one of them), newest first. */
    static List<Customer> visibleCustomers(StubData d, User u, int houseId) {
        List<Integer> houses = d.workCommunities(u);
        List<Customer> out = new ArrayList<>();
        for (Customer c : d.customers.values()) {
            Community h = d.communities.get(c.houseId);
            boolean near = houseId > 0 ? c.houseId == houseId
                    : houses.isEmpty() ? h != null && d.cityOf(h) == u.cityId : houses.contains(c.houseId);
            if (near) {
                out.add(c);
            }
        }
        out.sort((a, b) -> Long.compare(b.time, a.time));
        return out;
    }

    private static Object potential(Req r, String role) {
        User u = r.user();
        List<Object> today = new ArrayList<>();
        List<Object> all = new ArrayList<>();
        for (Customer c : visibleCustomers(r.data, u, 0)) {
            if (c.role.equals(role)) {
                Map<String, Object> j = m("avatarId", 0, "customId", c.customId, "houseId", c.houseId, "nickName", c.name,
                        "pubDate", c.time, "pUrl", avatar(r.data), "houseName", r.data.name(r.data.communities.get(c.houseId)),
                        "userId", c.userId, "isDeducted", u.chatPaid.contains(c.userId) ? 1 : 0);
                all.add(j);
                if (StubData.today(c.time)) {
                    today.add(j);
                }
            }
        }
        int p = r.i("page", 1);
        Map<String, Object> slice = page(all, p, r.i("pageSize", 20));
        return m("incre", p <= 1 ? today : new ArrayList<>(), "all", slice.get("list"), "totalCount", all.size());
    }

    private static Object callPage(Req r, boolean missedOnly) {
        User u = r.user();
        List<Object> rows = new ArrayList<>();
        List<Call> list = new ArrayList<>(r.data.calls.values());
        list.sort((a, b) -> Long.compare(b.time, a.time));
        for (Call c : list) {
            if (c.userId == u.id && (!missedOnly || c.missed)) {
                rows.add(m("id", c.id, "cityId", u.cityId, "dialTime", StubData.minute(c.time),
                        "mobile", c.mobile.substring(0, 3) + "****" + c.mobile.substring(7), "description", c.description,
                        "missed", c.missed ? 1 : 0));
            }
        }
        return page(rows, r.i("pageNum", 1), 20);
    }

    // ---------------------------------------------------------------- start-up, cities, search

    private static void places(StandInServer s) {
        s.on("GET", "init/initInfo", r -> {
            User u = r.userOrNull();
            Map<String, Object> sign = null;
            if (u != null) {
                int points = signIn(r.data, u);
                sign = m("point", points, "content", points > 0 ? "签到成功，获得" + points + "积分" : "今日已签到");
            }
            return m("currentSignData", sign, "endorsePath", r.data.h5("endorse"), "competRankPath", r.data.h5("compet-rank"),
                    "invitePath", r.data.h5("invite"));
        });
        s.on("POST", "version/checkNewerVersion", r -> {
            String latest = r.data.latestVersion;
            String current = r.currentVersion == null ? "" : r.currentVersion;
            boolean newer = latest != null && compareVersions(latest, current) > 0;
            return m("version", newer ? latest : current, "url", newer ? r.data.latestVersionUrl : "",
                    "title", newer ? "发现新版本 " + latest : "", "description", newer ? "修复了一些问题" : "",
                    "isForceUpdate", newer && r.data.forceUpdate ? 1 : 0, "isShowUpdate", newer ? 1 : 0);
        });
        s.on("GET", "ad/getSupriorAdInfo", r -> {
            String title = r.data.ads.get(r.i("cityId"));
            if (title == null) {
                return m("imageUrl", "", "isShowed", 1, "url", "");
            }
            User u = r.userOrNull();
            String today = StubData.day(StubData.clock());
            int shown = u != null && today.equals(u.adShownDay) ? 1 : 0;
            if (u != null) {
                u.adShownDay = today;
            }
            return m("imageUrl", r.data.objectUrl("/" + StandInServer.BUCKET + "/ad/" + r.i("cityId") + ".png"),
                    "isShowed", shown, "url", r.data.h5("ad", "cityId", r.i("cityId")), "title", title);
        });
        s.on("*", "statistic/actionCount", r -> {
            r.data.received.add(m("statistic", r.params.toString()));
            return m("success", "true");
        });

        s.on("GET", "city/list", r -> {
            List<Object> out = new ArrayList<>();
            for (City c : r.data.cities.values()) {
                out.add(m("cityId", c.id, "cityName", c.name));
            }
            return out;
        });
        s.on("GET", "user/getCityList", r -> {
            List<Object> out = new ArrayList<>();
            for (City c : r.data.cities.values()) {
                out.add(m("city_id", String.valueOf(c.id), "city_name", c.name, "udc_allpy", c.allpy, "udc_firstpy", c.firstpy));
            }
            return out;
        });
        s.on("POST", "house/getDistrictName", r -> {
            List<Object> out = new ArrayList<>();
            for (District d : r.data.districts.values()) {
                if (d.cityId == r.i("city_id")) {
                    out.add(m("udc_code", String.valueOf(d.id), "udc_name", d.name, "udc_allpy", d.allpy, "udc_firstpy", d.firstpy));
                }
            }
            return out;
        });
        s.on("POST", "house/getPlateName", r -> {
            List<Object> out = new ArrayList<>();
            for (Plate p : r.data.plates.values()) {
                if (p.districtId == r.i("district_id")) {
                    out.add(m("udc_code", String.valueOf(p.id), "udc_name", p.name, "udc_allpy", p.allpy, "udc_firstpy", p.firstpy));
                }
            }
            return out;
        });
        s.onLegacy("GET", "user/getHousesNameFuzzyMatch", r -> houses(r.data, r.str("term"), r.i("city_id")));
        s.on("GET", "house/getHouseNameFuzzyMatch", r -> m("list", houses(r.data, r.str("term"), r.i("cityId"))));
        s.onLegacy("GET", "user/getAgentsByName", r -> {
            List<Object> out = new ArrayList<>();
            for (Agency a : r.data.agencies.values()) {
                if ((r.i("cityid") == 0 || a.cityId == r.i("cityid")) && matches(r.str("nameprefix"), a.name, a.shortName)) {
                    out.add(m("agentid", a.id, "agentname", a.name));
                }
            }
            return out;
        });
        s.onLegacy("GET", "user/getStoresByName", r -> {
            List<Object> out = new ArrayList<>();
            for (Store st : r.data.stores.values()) {
                Agency a = r.data.agencies.get(st.agencyId);
                boolean inCity = r.i("city_id") == 0 || (a != null && a.cityId == r.i("city_id"));
                if (inCity && (r.i("agent_id") == 0 || st.agencyId == r.i("agent_id")) && matches(r.str("nameprefix"), st.name)) {
                    out.add(m("store_id", st.id, "store_name", st.name));
                }
            }
            return out;
        });
        s.on("GET", "search/plate", r -> {
            List<Object> out = new ArrayList<>();
            for (Plate p : r.data.plates.values()) {
                District d = r.data.districts.get(p.districtId);
                if (d != null && (r.i("cityId") == 0 || d.cityId == r.i("cityId"))
                        && matches(r.str("searchInfo"), p.name, p.allpy, p.firstpy)) {
                    out.add(m("plateId", p.id, "plateName", p.name, "result", d.name + "-" + p.name));
                }
            }
            return out;
        });
    }

    private static List<Object> houses(StubData d, String term, int cityId) {
        List<Object> out = new ArrayList<>();
        for (Community c : d.communities.values()) {
            if ((cityId == 0 || d.cityOf(c) == cityId) && matches(term, c.name, c.allpy)) {
                out.add(m("houseid", c.id, "housename", c.name, "labelType", c.labelType));
            }
        }
        return out;
    }

    /** A name matches a term it contains, or a pinyin spelling that starts with the term. */
    private static boolean matches(String term, String... names) {
        String t = term.trim().toLowerCase(Locale.ROOT);
        if (t.isEmpty()) {
            return true;
        }
        for (int i = 0; i < names.length; i++) {
            String n = names[i] == null ? "" : names[i].toLowerCase(Locale.ROOT);
            if (i == 0 ? n.contains(t) : n.startsWith(t)) {
                return true;
            }
        }
        return false;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parseOr0(x[i]) : 0;
            int q = i < y.length ? parseOr0(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parseOr0(String s) {
        String digits = s.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
