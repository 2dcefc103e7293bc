package com.cytavio.stubserver;

import static com.cytavio.stubserver.StandInServer.m;
import static com.cytavio.stubserver.StandInServer.page;
import static com.cytavio.stubserver.StubData.count;

import com.cytavio.stubserver.StandInServer.ApiError;
import com.cytavio.stubserver.StandInServer.Req;
import com.cytavio.stubserver.StubData.Community;
import com.cytavio.stubserver.StubData.Customer;
import com.cytavio.stubserver.StubData.Deal;
import com.cytavio.stubserver.StubData.EvalRequest;
import com.cytavio.stubserver.StubData.Level;
import com.cytavio.stubserver.StubData.Listing;
import com.cytavio.stubserver.StubData.Order;
import com.cytavio.stubserver.StubData.Plate;
import com.cytavio.stubserver.StubData.Store;
import com.cytavio.stubserver.StubData.User;
import com.cytavio.stubserver.StubData.Valuation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Listings (publishing, the house_list module's shelf actions, lists), valuations, deals,
 * promotion figures, store reports and the home cards.
 */
final class EstateEndpoints {

    private static final String[] DIRECTIONS = {"", "东", "南", "西", "北", "东南", "西南", "", "", "南北通", "东北", "西北"};

    private EstateEndpoints() {
    }

    static void register(StandInServer s) {
        publishing(s);
        shelf(s);
        lists(s);
        valuations(s);
        promotion(s);
    }

    // ---------------------------------------------------------------- publish and edit

    private static void publishing(StandInServer s) {
        s.on("POST", "estate", r -> {
            User u = r.user();
            Listing l = new Listing();
            l.id = r.data.nextId();
            l.userId = u.id;
            applyListing(r, l);
            l.pubTime = StubData.clock();
            r.data.listings.put(l.id, l);
            r.data.completeTask(u, 5);
            return m("success", "true", "estateId", l.id);
        });
        s.on("GET", "estate", r -> {
            Listing l = r.data.ownListing(r.user(), r.i("estateId"));
            Community c = r.data.communities.get(l.houseId);
            return m("estateId", l.id, "houseId", l.houseId, "houseName", r.data.name(c),
                    "cityId", c == null ? 0 : r.data.cityOf(c), "houseType", l.houseType, "pubType", l.pubType,
                    "rooms", l.rooms, "livingRooms", l.livingRooms, "bathroomCount", l.bathRooms, "buildType", l.buildType,
                    "area", l.area, "floor", l.floor, "totalFloor", l.totalFloor, "years", l.years,
                    "quotedPrice", l.quotedPrice, "evaluationPrice", l.evaluationPrice, "desc", l.desc,
                    "featureDes", l.featureDes, "building", l.building, "buildingUnit", l.buildingUnit,
                    "buildingProperty", l.buildingProperty, "buildingArchitectureForm", l.buildingArchitectureForm,
                    "floorsAboveGround", l.floorsAboveGround, "floorsBelowGround", l.floorsBelowGround,
                    "key", l.key, "scene", l.scene, "floorStatus", l.floorStatus, "layoutPicUrl", l.layoutPicUrl,
                    "estateRoomTypePicId", l.estateRoomTypePicId, "estatePicUrl", l.pics);
        });
        s.on("POST", "estate/modify", r -> {
            Listing l = r.data.ownListing(r.user(), r.i("estateId"));
            if (l.flag == 2) {
                throw new ApiError(1030, "已成交的房源不能修改");
            }
            applyListing(r, l);
            return m("success", "true");
        });
        s.on("GET", "estate/(\\d+)/del", r -> {
            Listing l = r.data.ownListing(r.user(), r.g(1));
            r.data.listings.remove(l.id);
            return m("success", "true");
        });
        s.on("GET", "estate/1/upcontrapho", r -> r.data.ossConfig("estate/" + r.user().id + "/"));
        s.on("GET", "estate/roompics", r -> {
            r.user();
            Community c = r.data.community(r.i("houseId"));
            List<Object> out = new ArrayList<>();
            for (int rooms = 1; rooms <= 4; rooms++) {
                if (r.i("rooms") == 0 || r.i("rooms") == rooms) {
                    out.add(m("picId", c.id * 10 + rooms, "pic_id", c.id * 10 + rooms, "rooms", rooms,
                            "name", rooms + "室户型", "url", r.data.objectUrl(r.data.roomPicKey(c.id, rooms))));
                }
            }
            return m("list", out);
        });
        s.on("POST", "estate/estimate/evalprice", r -> {
            r.user();
            return m("evaluationPrice", r.data.estimate(r.i("houseId"), r.i("area"), r.i("houseType"), r.i("floor"),
                    r.i("totalFloor")));
        });
        // Share content: type 13 is a valuation result (estateId is its record id), any other type a listing.
        s.on("GET", "config/share", r -> {
            r.user();
            if (r.i("type") == 13) {
                Valuation v = r.data.valuations.get(r.i("estateId"));
                if (v == null) {
                    throw new ApiError(1043, "估价记录不存在");
                }
                String name = r.data.community(v.houseId).name;
                return m("title", name + " 估价结果", "content", name + " " + v.area + "㎡ 估价 " + v.price / 10000 + " 万",
                        "icon", "", "link", r.data.h5("evaluate-result", "record_id", v.id));
            }
            Listing l = listing(r, r.i("estateId"));
            return m("title", r.data.listingTitle(l), "content", r.data.listingTitle(l), "icon", "",
                    "link", r.data.h5("estate-share", "estate_id", l.id));
        });
        s.on("GET", "estate/ShareUrl", r -> {
            Listing l = listing(r, r.i("estateId"));
            String url = r.data.h5("estate-share", "estate_id", l.id);
            return m("url", url, "shareUrl", url, "title", r.data.listingTitle(l));
        });
        // Older "publish for the broker": takes another agent's listing, or an owner's house from
        // the potential list, as a listing of the caller.
        s.onLegacy("POST", "estate/(\\d+)/BrokerRelease", r -> {
            User u = r.user();
            Listing from = r.data.listings.get(r.g(1));
            Customer owner = r.data.customers.get(r.g(1) - 70000);
            Listing l = new Listing();
            l.id = r.data.nextId();
            l.userId = u.id;
            if (from != null) {
                l.houseId = from.houseId; l.houseType = from.houseType; l.rooms = from.rooms; l.livingRooms = from.livingRooms;
                l.bathRooms = from.bathRooms; l.area = from.area; l.floor = from.floor; l.totalFloor = from.totalFloor;
                l.buildType = from.buildType; l.years = from.years; l.quotedPrice = from.quotedPrice;
                l.building = from.building; l.pics.addAll(from.pics);
            } else if (owner != null && owner.role.equals("owner")) {
                l.houseId = owner.houseId; l.houseType = 2; l.rooms = owner.rooms; l.livingRooms = 1; l.bathRooms = 1;
                l.area = owner.area; l.quotedPrice = owner.priceWan * 10000;
            } else {
                throw new ApiError(1004, "房源不存在");
            }
            l.evaluationPrice = r.data.estimate(l.houseId, l.area, l.houseType, l.floor, l.totalFloor);
            l.pubTime = StubData.clock();
            r.data.listings.put(l.id, l);
            return m("success", "true", "estateId", l.id);
        });
    }

    /** Copies the publish form's keys onto a listing, checking the ones a listing needs. */
    private static void applyListing(Req r, Listing l) {
        Community c = r.data.community(r.has("houseId") ? r.i("houseId") : l.houseId);
        l.houseId = c.id;
        l.houseType = r.i("houseType", l.houseType == 0 ? 2 : l.houseType);
        l.area = r.i("area", l.area);
        l.quotedPrice = r.i("quotedPrice", l.quotedPrice);
        if (l.area <= 0) {
            throw new ApiError(1031, "请输入建筑面积");
        }
        if (l.quotedPrice <= 0) {
            throw new ApiError(1031, "请输入报价");
        }
        l.rooms = r.i("rooms", l.rooms);
        l.livingRooms = r.i("livingRooms", l.livingRooms);
        l.bathRooms = r.i("bathroomCount", l.bathRooms);
        l.floor = r.i("floor", l.floor);
        l.totalFloor = r.i("totalFloor", l.totalFloor);
        if (l.houseType != 1 && l.totalFloor > 0 && l.floor > l.totalFloor) {
            throw new ApiError(1031, "所在楼层不能大于总楼层");
        }
        l.buildType = r.i("buildType", l.buildType);
        l.years = r.i("years", l.years);
        l.pubType = r.i("pubType", l.pubType);
        l.scene = r.i("scene", l.scene);
        l.key = r.i("key", l.key);
        l.floorStatus = r.i("floorStatus", l.floorStatus);
        l.buildingUnit = r.i("buildingUnit", l.buildingUnit);
        l.buildingProperty = r.i("buildingProperty", l.buildingProperty);
        l.buildingArchitectureForm = r.i("buildingArchitectureForm", l.buildingArchitectureForm);
        l.floorsAboveGround = r.i("floorsAboveGround", l.floorsAboveGround);
        l.floorsBelowGround = r.i("floorsBelowGround", l.floorsBelowGround);
        l.estateRoomTypePicId = r.i("estateRoomTypePicId", l.estateRoomTypePicId);
        if (r.params.containsKey("desc")) {
            l.desc = r.str("desc");
        }
        if (r.params.containsKey("featureDes")) {
            l.featureDes = r.str("featureDes");
        }
        if (r.params.containsKey("building")) {
            l.building = r.str("building");
        }
        if (r.params.containsKey("layoutPicUrl")) {
            l.layoutPicUrl = r.str("layoutPicUrl");
        }
        if (r.json.containsKey("estatePicUrl")) {
            l.pics = r.strings("estatePicUrl");
        }
        l.evaluationPrice = r.data.estimate(l.houseId, l.area, l.houseType, l.floor, l.totalFloor);
    }

    private static Listing listing(Req r, int id) {
        Listing l = r.data.listings.get(id);
        if (l == null) {
            throw new ApiError(1004, "房源不存在");
        }
        return l;
    }

    // ---------------------------------------------------------------- shelf, refresh, mass-send, certification

    private static void shelf(StandInServer s) {
        s.on("GET", "setMeal/rights-interests", r -> {
            User u = r.user();
            Level lv = r.data.levelOf(u);
            return m("account", m("level", String.valueOf(lv.id), "levelDesc", lv.id == 0 ? "暂无套餐" : lv.desc,
                    "rightsUrl", r.data.h5("rights", "userId", u.id), "hasSetMeal", lv.id != 0, "upgrade", lv.upgradable),
                    "certEstate", m("totalNum", lv.certTotal, "useNum", r.data.shelfCount(u, 1)),
                    "prefEstate", m("totalNum", lv.prefTotal, "useNum", r.data.shelfCount(u, 3)));
        });
        s.on("POST", "estate/up", r -> shelfUp(r.data, r.user(), r.i("estateId")));
        s.on("POST", "estate/down", r -> shelfDown(r.data, r.user(), r.i("estateId")));
        s.on("GET", "estate/(\\d+)/frame", r -> r.i("status") == 0 ? shelfDown(r.data, r.user(), r.g(1))
                : shelfUp(r.data, r.user(), r.g(1)));
        s.on("POST", "estate/certificateShow", r -> {
            User u = r.user();
            Listing l = r.data.ownListing(u, r.i("estateId"));
            if (l.flag == 2) {
                return m("code", 2, "remindDay", 0, "message", "");
            }
            if (l.certifiedStatus != 4) {
                return m("code", 3, "remindDay", 0, "message", "该房源尚未认证，请先申请认证");
            }
            if (l.flag == 1) {
                return m("code", 3, "remindDay", 0, "message", "该房源已认证上架");
            }
            if (r.data.shelfCount(u, 1) >= r.data.levelOf(u).certTotal) {
                return m("code", 4, "remindDay", 0, "message", "上架失败，认证展示位已用完");
            }
            l.flag = 1;
            l.shelfTime = StubData.clock();
            r.data.notice(u.id, false, 1, l.id, r.data.listingTitle(l), "您的房源已认证上架");
            return m("code", 1, "remindDay", 0, "message", "");
        });
        s.on("GET", "estate/isCertUpByOthers", r -> {
            Listing l = r.data.ownListing(r.user(), r.i("estateId"));
            boolean taken = false;
            for (Listing x : r.data.listings.values()) {
                if (x.userId != l.userId && x.flag == 1 && x.houseId == l.houseId && x.building.equals(l.building)
                        && x.floor == l.floor && x.area == l.area) {
                    taken = true;
                }
            }
            return m("result", taken);
        });
        s.on("GET", "certification/estate/applyCertification", r -> {
            User u = r.user();
            Listing l = r.data.ownListing(u, r.i("estateId"));
            if (l.flag == 2) {
                throw new ApiError(10, "该房源已成交, 申请失败");
            }
            if (l.certifiedStatus == 4) {
                throw new ApiError(11, "该房源已认证, 申请失败");
            }
            if (l.certifiedStatus == 3) {
                throw new ApiError(1032, "该房源正在认证中");
            }
            l.certifiedStatus = 3;
            r.data.notice(u.id, false, 2, l.id, r.data.listingTitle(l), "认证申请已提交");
            return "申请成功";
        });
        s.on("GET", "estate/(\\d+)/ref", r -> {
            User u = r.user();
            Listing l = r.data.ownListing(u, r.g(1));
            if (l.flag == 2) {
                throw new ApiError(1030, "已成交的房源不能刷新");
            }
            r.data.charge(u, StubData.REFRESH_COST, "刷新房源", 1401);
            l.pubTime = StubData.clock();
            r.data.completeTask(u, 3);
            return m("success", "true", "balance", u.balance);
        });
        s.on("POST", "moment/recommend-mess", r -> {
            User u = r.user();
            Listing l = r.data.ownListing(u, r.i("estateId"));
            if (StubData.clock() - l.sendTime < StubData.DAY) {
                throw new ApiError(1033, "该房源24小时内已群发过，请稍后再试");
            }
            r.data.charge(u, StubData.MASS_SEND_COST, "群发房源", 1401);
            l.sendTime = StubData.clock();
            l.sendStatus = true;
            return m("success", "true", "receivers", r.data.potentialCount(l.houseId));
        });
    }

    /** Puts a listing on a preferred slot; codes as the house_list presenter reads them. */
    private static Map<String, Object> shelfUp(StubData d, User u, int estateId) {
        Listing l = d.ownListing(u, estateId);
        Level lv = d.levelOf(u);
        if (l.flag == 2) {
            return m("code", 3, "remindDay", 0, "message", "该房源已成交，不能上架");
        }
        if (StubData.onShelf(l)) {
            return m("code", 3, "remindDay", 0, "message", "该房源已上架");
        }
        if (lv.id == 0) {
            return m("code", 2, "remindDay", 0, "message", "上架失败，当前未享有套餐权益，是否购买套餐？");
        }
        if (d.shelfCount(u, 3) >= lv.prefTotal) {
            return lv.upgradable ? m("code", 4, "remindDay", 0, "message", "上架失败，当前套餐权益已用完，是否升级套餐？")
                    : m("code", 3, "remindDay", 0, "message", "上架失败，房源展示位已用完");
        }
        l.flag = 3;
        l.shelfTime = StubData.clock();
        d.notice(u.id, false, 1, l.id, d.listingTitle(l), "您的房源已优选上架");
        return m("code", 1, "remindDay", 0, "message", "上架成功");
    }

    /** Takes a listing off its slot; more than five take-downs in a day answer code 2. */
    private static Map<String, Object> shelfDown(StubData d, User u, int estateId) {
        Listing l = d.ownListing(u, estateId);
        if (!StubData.onShelf(l)) {
            throw new ApiError(1034, "该房源未上架");
        }
        long now = StubData.clock();
        u.downTimes.removeIf(t -> now - t > StubData.DAY);
        if (u.downTimes.size() >= 5) {
            return m("code", 2, "remindDay", 1, "message", "下架操作过于频繁");
        }
        u.downTimes.add(now);
        l.flag = 0;
        l.shelfTime = 0;
        d.notice(u.id, false, 2, l.id, d.listingTitle(l), "您的房源已下架");
        return m("code", 1, "remindDay", 0, "message", "下架成功");
    }

    // ---------------------------------------------------------------- lists

    private static void lists(StandInServer s) {
        // menuType (the type popup's tags): 0 all, 1 certified, 2 sold, 3 preferred shelf, 4 on shelf.
        // pageType: 0 the caller's listings, 1 the caller's listings on shelf, 2 the store's listings.
        s.on("GET", "estate/estate/list", r -> {
            User u = r.user();
            int menu = r.i("pageType") == 1 ? 4 : r.i("menuType");
            List<Object> rows = new ArrayList<>();
            for (Listing l : scope(r.data, u, r.i("pageType") == 2)) {
                if (menu == 0 || (menu == 1 && l.certifiedStatus == 4) || (menu == 2 && l.flag == 2)
                        || (menu == 3 && l.flag == 3) || (menu == 4 && StubData.onShelf(l))) {
                    rows.add(r.data.houseListJson(l, u.role));
                }
            }
            return contentPage(rows, r.i("currentPage", 1), 10);
        });
        s.on("GET", "estate/cert/list", r -> {
            User u = r.user();
            List<Object> rows = new ArrayList<>();
            for (Listing l : r.data.listingsOf(u.id)) {
                if (l.certifiedStatus > 0) {
                    rows.add(r.data.houseListJson(l, u.role));
                }
            }
            return contentPage(rows, 1, Math.max(rows.size(), 1));
        });
        s.on("GET", "estate/pub/list", r -> {
            List<Object> rows = new ArrayList<>();
            for (Listing l : r.data.listingsOf(r.user().id)) {
                Map<String, Object> row = r.data.rowJson(l, true);
                row.put("status", 5); // audit state: the stand-in publishes every saved listing
                rows.add(row);
            }
            return page(rows, r.i("currentPage", 1), 10);
        });
        s.on("GET", "estate/pub/number", r -> {
            int houseId = r.i("houseId");
            return m("number", count(r.data.listingsOf(r.user().id), l -> houseId == 0 || l.houseId == houseId));
        });
        s.on("GET", "estate/im/list", r -> {
            List<Object> rows = new ArrayList<>();
            for (Listing l : r.data.listingsOf(r.user().id)) {
                if (StubData.onShelf(l)) {
                    rows.add(r.data.rowJson(l, false));
                }
            }
            return page(rows, r.i("pageIndex", 1), 10);
        });
        s.on("GET", "estate/house/listingsList", r -> {
            User u = r.user();
            List<Integer> houses = r.i("houseId") > 0 ? java.util.Collections.singletonList(r.i("houseId"))
                    : r.data.workCommunities(u);
            List<Object> groups = new ArrayList<>();
            for (int id : houses) {
                Community c = r.data.community(id);
                List<Object> rows = new ArrayList<>();
                for (Listing l : r.data.listings.values()) {
                    if (l.houseId == id && StubData.onShelf(l)) {
                        Map<String, Object> row = r.data.rowJson(l, false);
                        row.put("quotedPrice", l.quotedPrice); // same-community rows read yuan
                        rows.add(row);
                    }
                }
                groups.add(m("house", m("sinPrice", c.unitPrice, "houseName", c.name,
                        "districtName", r.data.name(r.data.districtOf(c)), "plateName", r.data.name(r.data.plateOf(c))),
                        "estateList", rows));
            }
            return m("list", groups);
        });
        // Store listings on shelf: type 0 those not yet recommended (the list a recommendation takes a row from),
        // 1 the recommended ones, 2 the preferred-shelf ones.
        s.on("GET", "estate/(\\d+)/(\\d+)/(\\d+)/list", r -> {
            r.user();
            List<Object> rows = new ArrayList<>();
            for (Listing l : r.data.listings.values()) {
                User owner = r.data.users.get(l.userId);
                if (owner != null && owner.storeId == r.g(2) && StubData.onShelf(l)
                        && (r.g(3) == 0 && !l.recommended || r.g(3) == 1 && l.recommended || r.g(3) == 2 && l.flag == 3)) {
                    rows.add(r.data.rowJson(l, true));
                }
            }
            return page(rows, r.i("currentPage", 1), 10);
        });
        s.on("GET", "estate/recommend/([^/]+)/([^/]+)/check", r -> {
            int n = recommendedInStore(r.data, r.user().storeId);
            return m("checkStatus", n < 5 ? 1 : 0, "description", n < 5 ? "还可推荐" + (5 - n) + "套" : "推荐房源最多5套");
        });
        s.on("POST", "estate/recommend/save/(\\d+)", r -> {
            if (r.str("content").trim().isEmpty()) {
                throw new ApiError(1001, "请输入内容");
            }
            r.data.received.add(m("userId", r.user().id, "type", r.g(1), "content", r.str("content")));
            return "保存成功";
        });
        s.on("POST", "estate/recommend/(\\d+)/(\\d+)", r -> setRecommended(r, r.g(2), r.g(1) == 1));
        s.on("GET", "estate/unselected-listings/(\\d+)", r -> setRecommended(r, r.g(1), false));
        s.on("GET", "estate/plate/rank", r -> {
            User u = r.user();
            int city = r.i("cityId", u.cityId);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Plate p : r.data.plates.values()) {
                if (r.data.districts.get(p.districtId).cityId == city) {
                    int houseId = r.i("houseId");
                    int n = count(r.data.listings.values(), l -> StubData.onShelf(l) && (houseId == 0 || l.houseId == houseId)
                            && r.data.communities.get(l.houseId).plateId == p.id);
                    rows.add(m("plateId", p.id, "plateName", p.name, "num", n));
                }
            }
            rows.sort((a, b) -> (Integer) b.get("num") - (Integer) a.get("num"));
            for (int i = 0; i < rows.size(); i++) {
                rows.get(i).put("rank", i + 1);
            }
            return rows;
        });
        s.onLegacy("GET", "estate/list", r -> cursor(r, sameArea(r)));
        s.onLegacy("GET", "estate/potential/list", r -> cursor(r, ownerHouses(r)));
    }

    /** The caller's listings, or for the store view all listings of the caller's store. */
    private static List<Listing> scope(StubData d, User u, boolean store) {
        if (!store || u.storeId == 0) {
            return d.listingsOf(u.id);
        }
        List<Listing> out = new ArrayList<>();
        for (User x : d.staffOf(u.storeId)) {
            out.addAll(d.listingsOf(x.id));
        }
        out.sort((a, b) -> Long.compare(b.pubTime, a.pubTime));
        return out;
    }

    /** A page in the house_list module's form (content, number, size, totalPages, totalElements). */
    private static Map<String, Object> contentPage(List<Object> rows, int pageNo, int size) {
        Map<String, Object> p = page(rows, pageNo, size);
        int pages = (Integer) p.get("totalPages");
        return m("content", p.get("list"), "number", p.get("currentPage"), "size", size, "totalPages", pages,
                "totalElements", rows.size(), "first", pageNo <= 1, "last", pageNo >= pages);
    }

    private static int recommendedInStore(StubData d, int storeId) {
        return count(d.listings.values(), l -> l.recommended && storeId != 0 && d.users.get(l.userId).storeId == storeId);
    }

    private static Object setRecommended(Req r, int estateId, boolean on) {
        User u = r.user();
        Listing l = listing(r, estateId);
        User owner = r.data.users.get(l.userId);
        if (owner == null || owner.storeId != u.storeId || u.storeId == 0) {
            throw new ApiError(1035, "只能推荐本门店的房源");
        }
        if (on && !l.recommended && recommendedInStore(r.data, u.storeId) >= 5) {
            throw new ApiError(1036, "推荐房源最多5套");
        }
        if (on && !StubData.onShelf(l)) {
            throw new ApiError(1034, "该房源未上架");
        }
        l.recommended = on;
        return on ? "设置成功" : "取消成功";
    }

    /** Listings on shelf by other agents in the caller's plate (the older same-plate list). */
    private static List<Object> sameArea(Req r) {
        User u = r.user();
        List<Object> out = new ArrayList<>();
        for (Listing l : r.data.listings.values()) {
            Community c = r.data.communities.get(l.houseId);
            User owner = r.data.users.get(l.userId);
            if (l.userId != u.id && c != null && c.plateId == u.plateId && StubData.onShelf(l) && owner != null) {
                Map<String, Object> j = legacyRow(r.data, c, l.id, l.houseType, l.area, l.quotedPrice / 10000, l.years, l.pubTime);
                j.put("building", l.building);
                j.put("rooms", String.valueOf(l.rooms));
                j.put("livingRooms", String.valueOf(l.livingRooms));
                j.put("floor", l.floor);
                j.put("totalFloor", l.totalFloor);
                j.put("buildType", l.buildType);
                j.put("pubUserName", owner.name);
                j.put("userId", owner.id);
                j.put("customId", String.valueOf(owner.id));
                j.put("nickname", owner.name);
                j.put("isDeducted", u.chatPaid.contains(owner.id) ? 1 : 0);
                out.add(j);
            }
        }
        return out;
    }

    /** Owners' houses around the caller's communities (the older potential list). */
    private static List<Object> ownerHouses(Req r) {
        User u = r.user();
        List<Object> out = new ArrayList<>();
        for (Customer c : UserEndpoints.visibleCustomers(r.data, u, 0)) {
            Community h = r.data.communities.get(c.houseId);
            if (c.role.equals("owner") && h != null) {
                Map<String, Object> j = legacyRow(r.data, h, 70000 + c.userId, 2, c.area, c.priceWan, 0, c.time);
                j.put("rooms", String.valueOf(c.rooms));
                j.put("pubUserName", c.name);
                j.put("userId", c.userId);
                j.put("customId", c.customId);
                j.put("nickname", c.name);
                j.put("isDeducted", u.chatPaid.contains(c.userId) ? 1 : 0);
                out.add(j);
            }
        }
        return out;
    }

    private static Map<String, Object> legacyRow(StubData d, Community c, int estateId, int houseType, int area,
            int priceWan, int years, long time) {
        Plate p = d.plateOf(c);
        return m("estateId", estateId, "houseId", c.id, "houseName", c.name, "districtName", d.name(d.districtOf(c)),
                "districtId", p == null ? 0 : p.districtId, "plateName", d.name(p), "plateId", c.plateId,
                "pubTime", StubData.day(time), "area", area, "quotedPrice", priceWan, "years", years, "houseType", houseType);
    }

    /** The older cursor page: {totalCount, start, next, list}, next 0 at the end. */
    private static Map<String, Object> cursor(Req r, List<Object> all) {
        int start = Math.max(0, r.i("start"));
        int count = r.i("count", 20) <= 0 ? 20 : r.i("count", 20);
        int to = Math.min(all.size(), start + count);
        List<Object> slice = start >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(start, to));
        return m("totalCount", all.size(), "start", start, "next", to < all.size() ? to : 0, "list", slice);
    }

    // ---------------------------------------------------------------- valuations

    private static void valuations(StandInServer s) {
        // type 1: requests the caller has not priced yet; 2: priced ones; other: all.
        s.on("GET", "evaluate/getEvaluateList", r -> {
            User u = r.user();
            List<Object> rows = new ArrayList<>();
            for (EvalRequest e : requestsFor(r.data, u)) {
                boolean priced = e.prices.containsKey(u.id);
                if (r.i("type") == 1 && priced || r.i("type") == 2 && !priced) {
                    continue;
                }
                Community c = r.data.communities.get(e.houseId);
                Plate p = r.data.plateOf(c);
                boolean bought = r.data.mobileBought(u, e.id);
                rows.add(m("evaluateId", e.id, "estateId", e.estateId, "houseId", e.houseId, "houseName", c.name,
                        "districtId", p.districtId, "districtName", r.data.name(r.data.districtOf(c)), "plateId", p.id,
                        "plateName", p.name, "building", e.building, "floorDesc", e.floor + "/" + e.totalFloor + "层",
                        "area", e.area, "roomStructure", e.rooms + "室" + e.livingRooms + "厅", "years", e.years,
                        "direction", e.direction, "agentEvaluatePrice", priced ? e.prices.get(u.id) : 0,
                        "evaluatePrice", r.data.estimate(e.houseId, e.area, 2, e.floor, e.totalFloor) / 10000,
                        "rongCloudId", String.valueOf(e.customerUserId),
                        "updateTime", priced ? e.pricedAt.get(u.id) : e.time,
                        "phoneNumber", bought ? e.mobile : e.mobile.substring(0, 3) + "****" + e.mobile.substring(7)));
            }
            return page(rows, r.i("page", 1), r.i("pageSize", 20));
        });
        s.on("POST", "evaluate", r -> {
            User u = r.user();
            EvalRequest e = null;
            for (EvalRequest x : requestsFor(r.data, u)) {
                if (x.estateId == r.i("estateId")) {
                    e = x;
                }
            }
            if (e == null) {
                throw new ApiError(1040, "评估请求不存在");
            }
            if (r.i("evaluationVal") <= 0) {
                throw new ApiError(1041, "请输入评估价");
            }
            e.prices.put(u.id, r.i("evaluationVal"));
            e.pricedAt.put(u.id, StubData.clock());
            return "评估成功";
        });
        s.on("GET", "evaluate/getNotEvaluateCount", r -> {
            User u = r.user();
            return m("count", count(requestsFor(r.data, u), e -> !e.prices.containsKey(u.id)));
        });
        s.on("POST", "evaluate/contactLandlord", r -> {
            User u = r.user();
            EvalRequest e = request(r.data, r.i("evaluateId"));
            boolean bought = r.data.mobileBought(u, e.id);
            return m("mobile", bought ? e.mobile : "", "needBuy", !bought, "msg", bought ? "" : "购买后可查看房东电话");
        });
        s.on("POST", "evaluate/buy-MobileNo", r -> {
            User u = r.user();
            EvalRequest e = request(r.data, r.i("evaluateId"));
            if (r.data.mobileBought(u, e.id)) {
                throw new ApiError(1042, "已购买该房东电话");
            }
            return UserEndpoints.newOrder(r.data, u, 2, StubData.MOBILE_PRICE, r.i("platformType"), e.id, "购买房东电话");
        });
        s.on("GET", "evaluate/buy-MobileNo-History", r -> {
            User u = r.user();
            List<Object> rows = new ArrayList<>();
            List<Order> orders = new ArrayList<>(r.data.orders.values());
            for (int i = orders.size() - 1; i >= 0; i--) {
                Order o = orders.get(i);
                EvalRequest e = r.data.evalRequests.get(o.ref);
                if (o.userId == u.id && o.kind == 2 && e != null) {
                    Community c = r.data.communities.get(e.houseId);
                    rows.add(m("houseName", c.name, "areaName", r.data.name(r.data.districtOf(c)) + " " + r.data.name(r.data.plateOf(c)),
                            "acreage", e.area, "structure", e.rooms + "室" + e.livingRooms + "厅", "buyTime", o.time,
                            "mobileNo", o.status == 2 ? e.mobile : "", "orderStatus", o.status, "orderNo", o.orderNo));
                }
            }
            return page(rows, r.i("pageNo", 1), r.i("pageSize", 20));
        });
        s.on("POST", "evaluate/publish-evaluate", r -> {
            User u = r.user();
            Community c = r.data.community(r.i("houseId"));
            Valuation v = new Valuation();
            v.id = r.data.nextId();
            v.userId = u.id;
            v.houseId = c.id;
            v.houseType = r.i("houseType", 2);
            v.area = r.i("area");
            if (v.area <= 0) {
                throw new ApiError(1031, "请输入建筑面积");
            }
            v.floor = r.i("floor");
            v.totalFloor = r.i("totalFloor");
            v.rooms = r.i("rooms");
            v.livingRooms = r.i("livingRooms");
            v.bathRoom = r.i("bathRoom");
            v.buildType = r.i("buildType");
            v.years = r.i("years");
            v.building = r.str("building");
            v.room = r.str("room");
            v.desc = r.str("desc");
            v.featureDes = r.str("featureDes");
            v.price = r.data.estimate(c.id, v.area, v.houseType, v.floor, v.totalFloor);
            v.time = StubData.clock();
            r.data.valuations.put(v.id, v);
            return m("estateId", v.id, "evaluationPrice", v.price);
        });
        s.on("GET", "evaluate/publish-evaluate-list", r -> {
            User u = r.user();
            int owner = r.i("userId", u.id);
            List<Object> rows = new ArrayList<>();
            List<Valuation> all = new ArrayList<>(r.data.valuations.values());
            for (int i = all.size() - 1; i >= 0; i--) {
                Valuation v = all.get(i);
                if (v.userId == owner) {
                    Community c = r.data.communities.get(v.houseId);
                    Plate p = r.data.plateOf(c);
                    rows.add(m("status", 1, "isFirst", i == all.size() - 1 ? 1 : 0, "houseId", v.houseId, "estateId", v.id,
                            "blockId", p.id, "blockName", p.name, "houseName", c.name, "cityId", r.data.cityOf(c),
                            "districtId", p.districtId, "districtName", r.data.name(r.data.districtOf(c)),
                            "houseType", v.houseType, "area", v.area, "years", v.years, "floor", v.floor,
                            "totalFloor", v.totalFloor, "rooms", v.rooms, "livingRooms", v.livingRooms, "bathRoom", v.bathRoom,
                            "building", v.building, "room", v.room, "buildType", direction(v.buildType),
                            "estateCount", sameCommunityOnShelf(r.data, v.houseId), "desc", v.desc,
                            "potentialCustomerNum", r.data.potentialCount(v.houseId), "evaluationHighPrice", v.price,
                            "createdTime", StubData.minute(v.time), "updateTime", StubData.minute(v.time),
                            "tags", v.featureDes.isEmpty() ? new String[0] : v.featureDes.split("[,;，]")));
                }
            }
            int count = r.i("count", 20) <= 0 ? 20 : r.i("count", 20);
            return page(rows, r.i("start") / count + 1, count);
        });
        s.on("GET", "evaluate/result", r -> {
            User u = r.user();
            Valuation v = r.data.valuations.get(r.i("recordId"));
            if (v == null) {
                throw new ApiError(1043, "估价记录不存在");
            }
            return result(r.data, u, v);
        });
        s.on("GET", "evaluate/bargain-info", r -> {
            r.user();
            Community c = r.data.community(r.i("houseId"));
            List<Deal> inHouse = dealsIn(r.data, c.id);
            List<Deal> building = new ArrayList<>();
            List<Deal> sameType = new ArrayList<>();
            for (Deal d : inHouse) {
                if (!r.str("building").isEmpty() && !r.str("building").equals("0") && d.building.equals(r.str("building"))) {
                    building.add(d);
                }
                if (d.rooms == r.i("rooms")) {
                    sameType.add(d);
                }
            }
            return m("bargainConsult", m("sameBuilding", consult(building.isEmpty() ? inHouse : building),
                    "sameHouseType", consult(sameType.isEmpty() ? inHouse : sameType)), "bargainTrend", trend(r.data, c));
        });
    }

    /** Valuation requests from owners in the caller's communities (or city). */
    private static List<EvalRequest> requestsFor(StubData d, User u) {
        List<Integer> houses = d.workCommunities(u);
        List<EvalRequest> out = new ArrayList<>();
        for (EvalRequest e : d.evalRequests.values()) {
            Community c = d.communities.get(e.houseId);
            if (houses.isEmpty() ? c != null && d.cityOf(c) == u.cityId : houses.contains(e.houseId)) {
                out.add(e);
            }
        }
        out.sort((a, b) -> Long.compare(b.time, a.time));
        return out;
    }

    private static EvalRequest request(StubData d, int id) {
        EvalRequest e = d.evalRequests.get(id);
        if (e == null) {
            for (EvalRequest x : d.evalRequests.values()) {
                if (x.estateId == id) {
                    e = x;
                }
            }
        }
        if (e == null) {
            throw new ApiError(1040, "评估请求不存在");
        }
        return e;
    }

    private static String direction(int code) {
        return code >= 0 && code < DIRECTIONS.length ? DIRECTIONS[code] : "";
    }

    private static int sameCommunityOnShelf(StubData d, int houseId) {
        return count(d.listings.values(), l -> l.houseId == houseId && StubData.onShelf(l));
    }

    private static List<Deal> dealsIn(StubData d, int houseId) {
        List<Deal> out = new ArrayList<>();
        for (Deal x : d.deals) {
            if (x.houseId == houseId) {
                out.add(x);
            }
        }
        return out;
    }

    private static Map<String, Object> result(StubData d, User u, Valuation v) {
        Community c = d.communities.get(v.houseId);
        Plate p = d.plateOf(c);
        int unit = v.area == 0 ? 0 : v.price / v.area;
        List<Deal> deals = dealsIn(d, c.id);
        int recent = 0;
        long threeMonths = StubData.clock() - 92 * StubData.DAY;
        for (Deal x : deals) {
            recent += x.date >= threeMonths ? 1 : 0;
        }
        int samePlate = 0;
        for (Listing l : d.listings.values()) {
            Community lc = d.communities.get(l.houseId);
            samePlate += lc != null && lc.plateId == c.plateId && StubData.onShelf(l) ? 1 : 0;
        }
        List<Integer> series = monthlyPrices(d, c);
        double change = series.get(0) == 0 ? 0 : (series.get(5) - series.get(0)) * 100.0 / series.get(0);
        List<Object> managers = new ArrayList<>();
        Store st = d.stores.get(u.storeId);
        managers.add(m("evaluateType", 1, "agentId", u.agencyId, "agentName", d.name(d.agencies.get(u.agencyId)),
                "storeManagerId", u.id, "storeManagerName", u.name, "evaluationPrice", v.price / 10000,
                "lastEvaluationDate", StubData.day(v.time), "type", u.role, "headerPicUrl", u.headerURL, "mobile", u.mobile,
                "storeId", u.storeId, "storeName", d.name(st), "storeDetailUrl", d.h5("store", "storeId", u.storeId),
                "label", "主营" + c.name));
        return m("estateInfo", m("room", v.rooms, "livingRoom", v.livingRooms, "bathRoom", v.bathRoom, "area", v.area,
                        "direction", direction(v.buildType), "floor", v.floor, "totalFloor", v.totalFloor, "inviteEvaluate", 0,
                        "building", v.building, "samePlateEstateCount", samePlate),
                "houseBasicInfo", m("houseId", c.id, "houseName", c.name, "districtName", d.name(d.districtOf(c)),
                        "plateName", p.name, "cityId", d.cityOf(c), "districtId", p.districtId, "plateId", p.id,
                        "samePlateHouseRank", 1, "subscribeStatus", 0, "invoteStatus", 0, "houseType", v.houseType),
                "superEvaluate", m("quotationPrice", unit, "quotationTotalPrice", v.price / 10000, "unitPrice", c.unitPrice,
                        "unitPriceDesc", "小区均价" + c.unitPrice + "元/㎡", "trendDirection", change,
                        "trend", change >= 0 ? "上涨" : "下跌"),
                "storeManagerEvaluateList", managers,
                "bargainPeriod", m("bargainCycle", 45, "bargainCycleText", "约45天", "quotationCount", sameCommunityOnShelf(d, c.id),
                        "avgBargainCycle", 60, "threeMonthSalesCount", recent, "avgBargainCycleText", "约60天"));
    }

    private static Map<String, Object> consult(List<Deal> deals) {
        Deal hi = null;
        Deal lo = null;
        int from = Integer.MAX_VALUE;
        int to = 0;
        for (Deal x : deals) {
            hi = hi == null || x.sinPrice > hi.sinPrice ? x : hi;
            lo = lo == null || x.sinPrice < lo.sinPrice ? x : lo;
            from = Math.min(from, x.sinPrice);
            to = Math.max(to, x.sinPrice);
        }
        return m("highestPrice", dealJson(hi), "lowestPrice", dealJson(lo),
                "salesRate", m("pricePeriod", m("from", deals.isEmpty() ? 0 : from, "to", to),
                        "rate", deals.isEmpty() ? 0 : 100, "salesCount", deals.size()));
    }

    private static Map<String, Object> dealJson(Deal x) {
        if (x == null) {
            return null;
        }
        return m("area", x.area, "bargainDate", StubData.day(x.date), "building", x.building, "floor", x.floor,
                "roomType", x.rooms + "室" + x.livingRooms + "厅", "sinPrice", x.sinPrice);
    }

    /** Average deal price per square metre for the last six months, oldest first (the unit price where none). */
    private static List<Integer> monthlyPrices(StubData d, Community c) {
        List<Integer> out = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, -5);
        for (int i = 0; i < 6; i++) {
            int sum = 0;
            int n = 0;
            for (Deal x : dealsIn(d, c.id)) {
                Calendar dc = Calendar.getInstance();
                dc.setTimeInMillis(x.date);
                if (dc.get(Calendar.YEAR) == cal.get(Calendar.YEAR) && dc.get(Calendar.MONTH) == cal.get(Calendar.MONTH)) {
                    sum += x.sinPrice;
                    n++;
                }
            }
            out.add(n == 0 ? (out.isEmpty() ? c.unitPrice : out.get(out.size() - 1)) : sum / n);
            cal.add(Calendar.MONTH, 1);
        }
        return out;
    }

    private static Map<String, Object> trend(StubData d, Community c) {
        List<Integer> prices = monthlyPrices(d, c);
        List<String> months = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, -5);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM");
        for (int i = 0; i < 6; i++) {
            months.add(f.format(new Date(cal.getTimeInMillis())));
            cal.add(Calendar.MONTH, 1);
        }
        return m("calcdate", months, "datas", prices, "increaseTrend", m("currentMontAvgPrice", prices.get(5),
                "sixMonthIncreaseRate", rate(prices.get(0), prices.get(5)), "threeMonthIncreaseRate", rate(prices.get(3), prices.get(5))));
    }

    private static double rate(int from, int to) {
        return from == 0 ? 0 : Math.round((to - from) * 10000.0 / from) / 100.0;
    }

    // ---------------------------------------------------------------- deals, promotion, reports, home cards

    private static void promotion(StandInServer s) {
        s.on("GET", "popularize/upcontrapho", r -> r.data.ossConfig("deal/" + r.user().id + "/"));
        s.on("POST", "popularize/updeal", r -> {
            User u = r.user();
            Community c = r.data.community(r.i("houseId"));
            if (r.i("dealPrice") <= 0 || r.i("area") <= 0) {
                throw new ApiError(1050, "请填写成交价和面积");
            }
            if (!r.has("contraPhoto1Url")) {
                throw new ApiError(1050, "请上传合同照片");
            }
            Deal d = new Deal();
            d.id = r.data.nextId();
            d.userId = u.id;
            d.houseId = c.id;
            d.area = r.i("area");
            d.floor = r.i("floor");
            d.rooms = r.i("totalRooms", r.i("rooms"));
            d.livingRooms = r.i("livingRooms");
            d.sinPrice = r.i("dealPrice") / d.area;
            d.building = r.str("buildingNo");
            d.room = r.str("roomNo");
            d.date = r.l("dealDate") > 0 ? r.l("dealDate") : StubData.clock();
            int estateId = r.i("estateId", r.i("dealId"));
            Listing l = r.data.listings.get(estateId);
            if (l != null && l.userId == u.id) {
                l.flag = 2;
                d.estateId = l.id;
            }
            r.data.deals.add(d);
            r.data.completeTask(u, 6);
            return m("success", "true", "dealId", d.id);
        });
        s.on("GET", "popularize/getdealnum", r -> {
            User u = r.user();
            int deals = count(r.data.deals, d -> d.userId == u.id);
            return m("dealNum", deals, "pubEstateRank", r.data.rankInStore(u), "uploadDealRank", deals,
                    "consumeRank", spent(r.data, u), "pubEstateRankClick", r.data.h5("rank/publish"),
                    "uploadDealRankClick", r.data.h5("rank/deal"), "consumeRankUrlClick", r.data.h5("rank/consume"));
        });
        s.on("GET", "popularize/getreadnum", r -> {
            int n = 0;
            for (Listing l : r.data.listingsOf(r.user().id)) {
                n += r.i("houseId") == 0 || l.houseId == r.i("houseId") ? l.views : 0;
            }
            return m("readNum", n, "browseNum", n);
        });
        s.on("GET", "popularize/getestateclicklist", r -> {
            List<Listing> own = r.data.listingsOf(r.user().id);
            own.sort((a, b) -> b.views - a.views);
            List<Object> out = new ArrayList<>();
            for (Listing l : own) {
                Community c = r.data.communities.get(l.houseId);
                Plate p = r.data.plateOf(c);
                out.add(m("houseId", l.id, "houseName", c.name, "districtId", p.districtId,
                        "districtName", r.data.name(r.data.districtOf(c)), "plateId", p.id, "plateName", p.name,
                        "pubTime", StubData.day(l.pubTime), "buildNo", l.building, "roomNo", l.floor + "层",
                        "totalPrice", l.quotedPrice, "clickNum", l.views));
            }
            return out;
        });
        // showType 1: the caller's communities with their listings on shelf; 2: with recommended ones.
        s.onLegacy("GET", "popularize/gethouseinfolist", r -> {
            User u = r.user();
            List<Object> out = new ArrayList<>();
            for (int id : r.data.workCommunities(u)) {
                Community c = r.data.community(id);
                int n = 0;
                for (Listing l : r.data.listings.values()) {
                    n += l.houseId == id && StubData.onShelf(l) && (r.i("showType") != 2 || l.recommended) ? 1 : 0;
                }
                out.add(m("houseId", c.id, "houseName", c.name, "plateName", r.data.name(r.data.plateOf(c)),
                        "districtName", r.data.name(r.data.districtOf(c)), "plateId", c.plateId, "num", n));
            }
            return out;
        });
        s.on("GET", "report/(\\d+)/tabList", r -> {
            User u = r.user();
            int storeId = r.i("storeId") != 0 ? r.i("storeId") : u.storeId;
            List<Listing> listings = new ArrayList<>();
            for (User x : r.data.staffOf(storeId)) {
                listings.addAll(r.data.listingsOf(x.id));
            }
            int onShelf = 0;
            int views = 0;
            for (Listing l : listings) {
                onShelf += StubData.onShelf(l) ? 1 : 0;
                views += l.views;
            }
            String time = StubData.day(StubData.clock());
            List<Object> tabs = new ArrayList<>();
            Object[][] defs = {{1, "房源发布", listings.size()}, {2, "已上架", onShelf}, {3, "房源浏览", views},
                    {4, "员工人数", r.data.staffOf(storeId).size()}};
            for (Object[] t : defs) {
                tabs.add(m("tabId", t[0], "tab", t[1], "tabVal", String.valueOf(t[2]), "reportType", r.i("reportType"),
                        "h5Url", r.data.h5("report/" + r.g(1), "tabId", t[0], "storeId", storeId, "plateId", r.i("plateId")),
                        "cityId", r.i("cityId", u.cityId), "storeMrgType", u.role, "storeId", storeId, "reportTime", time));
            }
            return tabs;
        });
        s.on("GET", "init/module/show", r -> module(r));
    }

    private static int spent(StubData d, User u) {
        int n = 0;
        for (StubData.Trade t : d.trades) {
            n += t.userId == u.id && t.coins < 0 ? -t.coins : 0;
        }
        return n;
    }

    /** The home screen's cards, counted for the caller (agent) or the store (manager). */
    private static Object module(Req r) {
        User u = r.user();
        List<Listing> mine = scope(r.data, u, u.role == 2);
        int pub = mine.size();
        int cert = 0;
        int ground = 0;
        int views = 0;
        for (Listing l : mine) {
            cert += l.certifiedStatus == 4 ? 1 : 0;
            ground += StubData.onShelf(l) ? 1 : 0;
            views += l.views;
        }
        List<Integer> houses = r.data.workCommunities(u);
        int same = 0;
        int latest = 0;
        for (Listing l : r.data.listings.values()) {
            if (houses.contains(l.houseId) && StubData.onShelf(l)) {
                same++;
                latest += StubData.clock() - l.pubTime < 7 * StubData.DAY ? 1 : 0;
            }
        }
        int owners = 0;
        int buyers = 0;
        for (Customer c : UserEndpoints.visibleCustomers(r.data, u, 0)) {
            owners += c.role.equals("owner") ? 1 : 0;
            buyers += c.role.equals("buyer") ? 1 : 0;
        }
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        String week = new SimpleDateFormat("MM.dd").format(cal.getTime()) + "-"
                + new SimpleDateFormat("MM.dd").format(new Date(cal.getTimeInMillis() + 6 * StubData.DAY));
        int rank = r.data.rankInStore(u);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("estateMrg", m("estatePub", m("showNum", pub), "estateCert", m("showNum", cert),
                "estateGround", m("showNum", ground), "estateSameHouse", m("showNum", same)));
        body.put("customerMrg", m("landlordNum", owners, "buyerNum", buyers));
        body.put("competRank", m("weekTime", week,
                "estatePub", m("h5Url", r.data.h5("rank/publish"), "showNum", pub, "rankNum", rank),
                "acqCustomer", m("h5Url", r.data.h5("rank/customer"), "showNum", u.customersAdded.size(), "rankNum", rank),
                "yesBrowse", m("h5Url", r.data.h5("rank/browse"), "showNum", views, "rankNum", rank)));
        body.put("estateSuperBrain", m("lastestForSale", m("showNum", same, "num", latest),
                "estateBrowsedRanking", m("showNum", views), "houseBrowsedRanking", m("showNum", same)));
        body.put("rankNum", rank);
        return body;
    }
}
