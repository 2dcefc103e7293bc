package com.cytavio.stubserver;

import static com.cytavio.stubserver.StandInServer.m;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Predicate;

/**
 * The stand-in server's in-memory state, loaded from the seed file, with the lookups and the
 * JSON shapes that several endpoints share.
 */
final class StubData {

    static final long DAY = 24L * 3600 * 1000;
    static final int REFRESH_COST = 100;
    static final int MASS_SEND_COST = 100;
    static final int CHAT_COST = 300;
    static final int SIGN_POINTS = 5;
    static final int MOBILE_PRICE = 5;
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    static final class City { int id; String name, allpy, firstpy; }
    static final class District { int id, cityId; String name, allpy, firstpy; }
    static final class Plate { int id, districtId; String name, allpy, firstpy; }
    static final class Community { int id, plateId, unitPrice, labelType; String name, allpy; }
    static final class Agency { int id, cityId; String name, shortName; }
    static final class Store { int id, agencyId; String name; List<Integer> mainPlates, mainHouses; }
    static final class Level { int id, prefTotal, certTotal; String desc; boolean upgradable; }

    static final class User {
        int id, role, gender, cityId, agencyId, storeId, plateId, balance, payment, level;
        String mobile, name, workYear, inviteCode, headerURL = "", postalURL = "", pushCid;
        int[] house = new int[3];
        int[] label = new int[3];
        Set<String> signDays = new TreeSet<>();
        Map<Integer, int[]> tasks = new HashMap<>();      // taskId -> {completed, claimed, dayStamp}
        Set<Integer> chatPaid = new HashSet<>();           // recUserIds this user paid to chat with
        List<Integer> customersAdded = new ArrayList<>();  // customer userIds, newest last
        Map<Integer, Long> customersAddedAt = new HashMap<>();
        String adShownDay = "";
        List<Long> downTimes = new ArrayList<>();
    }

    static final class Customer { int userId, houseId, area, rooms, priceWan; String customId, name, role, mobile; long time; }

    static final class Listing {
        int id, userId, houseId, houseType, rooms, livingRooms, bathRooms, area, floor, totalFloor, buildType, years;
        int quotedPrice, evaluationPrice, pubType, flag, certifiedStatus, views, scene, key, floorStatus;
        int buildingUnit, buildingProperty, buildingArchitectureForm, floorsAboveGround, floorsBelowGround;
        int estateRoomTypePicId;
        String building = "", desc = "", featureDes = "", layoutPicUrl = "";
        List<String> pics = new ArrayList<>();
        long pubTime, sendTime, shelfTime;
        boolean recommended, sendStatus;
    }

    static final class Notice { int id, userId, type, estateId; boolean pkg, read; String title, content; long time; }
    static final class Task { int id, taskType, point, total; String kind, title, desc; }
    static final class EvalRequest {
        int id, estateId, houseId, area, rooms, livingRooms, floor, totalFloor, years, direction, customerUserId;
        String building, mobile;
        long time;
        Map<Integer, Integer> prices = new HashMap<>();   // userId -> price in wan
        Map<Integer, Long> pricedAt = new HashMap<>();
    }
    static final class Valuation {
        int id, userId, houseId, houseType, floor, totalFloor, area, rooms, livingRooms, bathRoom, buildType, years, price;
        String building = "", room = "", desc = "", featureDes = "";
        long time;
    }
    static final class Deal { int id, userId, houseId, floor, area, rooms, livingRooms, sinPrice, estateId; String building = "", room = ""; long date; }
    static final class Trade { int userId, tradeType, coins, balance; String alias; long time; }
    static final class Order { String orderNo; int userId, kind, amount, platformType, ref, status; long time; }
    static final class Call { int id, userId; String mobile, description; boolean missed; long time; }
    static final class ShortNumber { String token, number; int userId, callId; }
    static final class Chat { int userId, houseId; String targetId, houseName, content; long time; }

    final String baseUrl;
    final long now = clock();
    final SecureRandom random = new SecureRandom();
    final Map<Integer, City> cities = new LinkedHashMap<>();
    final Map<Integer, District> districts = new LinkedHashMap<>();
    final Map<Integer, Plate> plates = new LinkedHashMap<>();
    final Map<Integer, Community> communities = new LinkedHashMap<>();
    final Map<Integer, Agency> agencies = new LinkedHashMap<>();
    final Map<Integer, Store> stores = new LinkedHashMap<>();
    final Map<Integer, Level> levels = new LinkedHashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Customer> customers = new LinkedHashMap<>();
    final Map<Integer, Listing> listings = new LinkedHashMap<>();
    final List<Notice> notices = new ArrayList<>();
    final List<Task> tasks = new ArrayList<>();
    final Map<Integer, Integer> signLevels = new LinkedHashMap<>();
    final Map<Integer, EvalRequest> evalRequests = new LinkedHashMap<>();
    final Map<Integer, Valuation> valuations = new LinkedHashMap<>();
    final List<Deal> deals = new ArrayList<>();
    final List<Trade> trades = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<Integer, Call> calls = new LinkedHashMap<>();
    final Map<String, ShortNumber> shortNumbers = new LinkedHashMap<>();
    final List<Chat> chats = new ArrayList<>();
    final List<Map<String, Object>> advices = new ArrayList<>();
    final List<Map<String, Object>> received = new ArrayList<>();   // comments and statistics the app sent
    final Map<Integer, String> ads = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Integer> sessions = new HashMap<>();
    final Map<String, byte[]> objects = new HashMap<>();
    final Map<String, String> objectTypes = new HashMap<>();
    String latestVersion;
    String latestVersionUrl;
    boolean forceUpdate;
    private int nextId = 100000;

    StubData(String baseUrl) {
        this.baseUrl = baseUrl;
        load();
    }

    int nextId() {
        return ++nextId;
    }

    // ---------------------------------------------------------------- seed

    private void load() {
        InputStream in = StubData.class.getResourceAsStream("/stub-seed.txt");
        if (in == null) {
            throw new IllegalStateException("/stub-seed.txt is not on the class path");
        }
        try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = r.readLine()) != null) {
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("#")) {
                    record(line.split("\\|", -1));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("bad seed file", e);
        }
        // Trade lines are history ending at the seeded balance.
        for (User u : users.values()) {
            int balance = u.balance;
            for (int i = trades.size() - 1; i >= 0; i--) {
                Trade t = trades.get(i);
                if (t.userId == u.id) {
                    t.balance = balance;
                    balance -= t.coins;
                }
            }
        }
        for (Community c : communities.values()) {
            for (int rooms = 1; rooms <= 4; rooms++) {
                putObject(roomPicKey(c.id, rooms), PNG, "image/png");
            }
        }
        for (Integer city : ads.keySet()) {
            putObject("/" + StandInServer.BUCKET + "/ad/" + city + ".png", PNG, "image/png");
        }
        putObject("/" + StandInServer.BUCKET + "/avatar/default.png", PNG, "image/png");
    }

    private void record(String[] f) {
        switch (f[0]) {
            case "city": {
                City c = new City();
                c.id = n(f[1]); c.name = f[2]; c.allpy = f[3]; c.firstpy = f[4];
                cities.put(c.id, c);
                break;
            }
            case "district": {
                District d = new District();
                d.id = n(f[1]); d.cityId = n(f[2]); d.name = f[3]; d.allpy = f[4]; d.firstpy = f[5];
                districts.put(d.id, d);
                break;
            }
            case "plate": {
                Plate p = new Plate();
                p.id = n(f[1]); p.districtId = n(f[2]); p.name = f[3]; p.allpy = f[4]; p.firstpy = f[5];
                plates.put(p.id, p);
                break;
            }
            case "community": {
                Community c = new Community();
                c.id = n(f[1]); c.plateId = n(f[2]); c.name = f[3]; c.allpy = f[4]; c.unitPrice = n(f[5]); c.labelType = n(f[6]);
                communities.put(c.id, c);
                break;
            }
            case "agency": {
                Agency a = new Agency();
                a.id = n(f[1]); a.cityId = n(f[2]); a.name = f[3]; a.shortName = f[4];
                agencies.put(a.id, a);
                break;
            }
            case "store": {
                Store s = new Store();
                s.id = n(f[1]); s.agencyId = n(f[2]); s.name = f[3]; s.mainPlates = ids(f[4]); s.mainHouses = ids(f[5]);
                stores.put(s.id, s);
                break;
            }
            case "level": {
                Level l = new Level();
                l.id = n(f[1]); l.desc = f[2]; l.prefTotal = n(f[3]); l.certTotal = n(f[4]); l.upgradable = n(f[5]) == 1;
                levels.put(l.id, l);
                break;
            }
            case "user": {
                User u = new User();
                u.id = n(f[1]); u.mobile = f[2]; u.role = n(f[3]); u.name = f[4]; u.gender = n(f[5]); u.cityId = n(f[6]);
                u.storeId = n(f[7]); u.plateId = n(f[8]);
                Store s = stores.get(u.storeId);
                u.agencyId = s == null ? 0 : s.agencyId;
                String[] slots = f[9].isEmpty() ? new String[0] : f[9].split(",");
                for (int i = 0; i < slots.length && i < 3; i++) {
                    String[] hl = slots[i].split(":");
                    u.house[i] = n(hl[0]);
                    u.label[i] = n(hl[1]);
                }
                u.balance = n(f[10]);
                u.level = n(f[11]); u.workYear = f[12];
                u.inviteCode = "YQ" + u.id;
                u.headerURL = objectUrl("/" + StandInServer.BUCKET + "/avatar/default.png");
                users.put(u.id, u);
                break;
            }
            case "customer": {
                Customer c = new Customer();
                c.userId = n(f[1]); c.customId = f[2]; c.name = f[3]; c.role = f[4]; c.houseId = n(f[5]); c.mobile = f[6];
                c.time = now - n(f[7]) * DAY; c.area = n(f[8]); c.rooms = n(f[9]); c.priceWan = n(f[10]);
                customers.put(c.userId, c);
                break;
            }
            case "listing": {
                Listing l = new Listing();
                l.id = n(f[1]); l.userId = n(f[2]); l.houseId = n(f[3]); l.houseType = n(f[4]); l.rooms = n(f[5]);
                l.livingRooms = n(f[6]); l.bathRooms = 1; l.area = n(f[7]); l.floor = n(f[8]); l.totalFloor = n(f[9]);
                l.buildType = n(f[10]); l.years = n(f[11]); l.quotedPrice = n(f[12]) * 10000; l.pubType = n(f[13]);
                l.flag = n(f[14]); l.certifiedStatus = n(f[15]); l.views = n(f[16]); l.pubTime = now - n(f[17]) * DAY;
                l.building = f[18];
                l.shelfTime = l.flag == 1 || l.flag == 3 ? l.pubTime : 0;
                l.evaluationPrice = estimate(l.houseId, l.area, l.houseType, l.floor, l.totalFloor);
                String pic = "/" + StandInServer.BUCKET + "/estate/seed/" + l.id + ".png";
                putObject(pic, PNG, "image/png");
                l.pics.add(objectUrl(pic));
                listings.put(l.id, l);
                break;
            }
            case "notice": {
                Notice x = new Notice();
                x.id = n(f[1]); x.userId = n(f[2]); x.pkg = f[3].equals("package"); x.type = n(f[4]); x.estateId = n(f[5]);
                x.title = f[6]; x.content = f[7]; x.read = n(f[8]) == 1; x.time = now - n(f[9]) * DAY;
                notices.add(x);
                break;
            }
            case "task": {
                Task t = new Task();
                t.id = n(f[1]); t.kind = f[2]; t.taskType = n(f[3]); t.title = f[4]; t.desc = f[5]; t.point = n(f[6]); t.total = n(f[7]);
                tasks.add(t);
                break;
            }
            case "signlevel":
                signLevels.put(n(f[1]), n(f[2]));
                break;
            case "evalreq": {
                EvalRequest e = new EvalRequest();
                e.id = n(f[1]); e.estateId = n(f[2]); e.houseId = n(f[3]); e.area = n(f[4]); e.rooms = n(f[5]);
                e.livingRooms = n(f[6]); e.floor = n(f[7]); e.totalFloor = n(f[8]); e.building = f[9]; e.years = n(f[10]);
                e.direction = n(f[11]); e.customerUserId = n(f[12]); e.mobile = f[13]; e.time = now - n(f[14]) * DAY;
                evalRequests.put(e.id, e);
                break;
            }
            case "deal": {
                Deal d = new Deal();
                d.id = nextId(); d.houseId = n(f[1]); d.building = f[2]; d.floor = n(f[3]); d.area = n(f[4]);
                d.rooms = n(f[5]); d.livingRooms = n(f[6]); d.sinPrice = n(f[7]);
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(now);
                c.add(Calendar.MONTH, -n(f[8]));
                d.date = c.getTimeInMillis();
                deals.add(d);
                break;
            }
            case "call": {
                Call c = new Call();
                c.id = n(f[1]); c.userId = n(f[2]); c.mobile = f[3]; c.description = f[4]; c.missed = n(f[5]) == 1;
                c.time = now - n(f[6]) * 3600L * 1000;
                calls.put(c.id, c);
                break;
            }
            case "ad":
                ads.put(n(f[1]), f[2]);
                break;
            case "trade": {
                Trade t = new Trade();
                t.userId = n(f[1]); t.tradeType = n(f[2]); t.coins = n(f[3]); t.alias = f[4]; t.time = now - n(f[5]) * DAY;
                trades.add(t);
                break;
            }
            default:
                throw new IllegalArgumentException("unknown seed kind " + f[0]);
        }
    }

    private static int n(String s) {
        return s == null || s.trim().isEmpty() ? 0 : Integer.parseInt(s.trim());
    }

    private static List<Integer> ids(String s) {
        List<Integer> out = new ArrayList<>();
        for (String x : s.split(",")) {
            if (!x.trim().isEmpty()) {
                out.add(n(x));
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- lookups

    User userByMobile(String mobile) {
        for (User u : users.values()) {
            if (u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    String newSession(User u) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        String token = sb.toString();
        sessions.put(token, u.id);
        return token;
    }

    Community community(int id) {
        Community c = communities.get(id);
        if (c == null) {
            throw StandInServer.fail("小区不存在: " + id);
        }
        return c;
    }

    Plate plateOf(Community c) {
        return plates.get(c.plateId);
    }

    District districtOf(Community c) {
        Plate p = plateOf(c);
        return p == null ? null : districts.get(p.districtId);
    }

    int cityOf(Community c) {
        District d = districtOf(c);
        return d == null ? 0 : d.cityId;
    }

    String name(Object o) {
        if (o instanceof City) return ((City) o).name;
        if (o instanceof District) return ((District) o).name;
        if (o instanceof Plate) return ((Plate) o).name;
        if (o instanceof Community) return ((Community) o).name;
        if (o instanceof Agency) return ((Agency) o).name;
        if (o instanceof Store) return ((Store) o).name;
        return "";
    }

    Level levelOf(User u) {
        Level l = levels.get(u.level);
        return l == null ? levels.get(0) : l;
    }

    List<User> staffOf(int storeId) {
        List<User> out = new ArrayList<>();
        for (User u : users.values()) {
            if (storeId != 0 && u.storeId == storeId) {
                out.add(u);
            }
        }
        return out;
    }

    List<Listing> listingsOf(int userId) {
        List<Listing> out = new ArrayList<>();
        for (Listing l : listings.values()) {
            if (l.userId == userId) {
                out.add(l);
            }
        }
        out.sort((a, b) -> Long.compare(b.pubTime, a.pubTime));
        return out;
    }

    Listing ownListing(User u, int estateId) {
        Listing l = listings.get(estateId);
        if (l == null) {
            throw new StandInServer.ApiError(1004, "房源不存在");
        }
        if (l.userId != u.id) {
            throw new StandInServer.ApiError(1005, "不能操作他人的房源");
        }
        return l;
    }

    static boolean onShelf(Listing l) {
        return l.flag == 1 || l.flag == 3;
    }

    int shelfCount(User u, int flag) {
        return count(listings.values(), l -> l.userId == u.id && l.flag == flag);
    }

    static <T> int count(Collection<T> items, Predicate<T> test) {
        int n = 0;
        for (T t : items) {
            n += test.test(t) ? 1 : 0;
        }
        return n;
    }

    String listingTitle(Listing l) {
        Community c = communities.get(l.houseId);
        return (c == null ? "" : c.name) + " " + l.rooms + "室" + l.livingRooms + "厅";
    }

    /** Estimated total price in yuan: the community's unit price times the area, with small adjustments. */
    int estimate(int houseId, int area, int houseType, int floor, int totalFloor) {
        Community c = communities.get(houseId);
        if (c == null || area <= 0) {
            return 0;
        }
        double factor = houseType == 1 ? 1.3 : 1.0;
        if (houseType != 1 && totalFloor > 0 && (floor <= 1 || floor >= totalFloor)) {
            factor *= 0.97;
        }
        return (int) (Math.round(c.unitPrice * (double) area * factor / 100.0) * 100);
    }

    // ---------------------------------------------------------------- points and notices

    void addPoints(User u, int coins, int tradeType, String alias) {
        u.balance += coins;
        Trade t = new Trade();
        t.userId = u.id;
        t.tradeType = tradeType;
        t.coins = coins;
        t.balance = u.balance;
        t.alias = alias;
        t.time = clock();
        trades.add(t);
    }

    /**
     * Takes points from the balance. Not enough points answer errorCode: the chat unlock uses 401,
     * which its caller reads as "balance too low" (the lib's observers show a login text for 401,
     * so the other charges use 1401 to keep their message).
     */
    void charge(User u, int coins, String alias, int errorCode) {
        if (u.balance < coins) {
            throw new StandInServer.ApiError(errorCode, "积分不足，需要" + coins + "积分，当前余额" + u.balance);
        }
        addPoints(u, -coins, 2, alias);
    }

    void notice(int userId, boolean pkg, int type, int estateId, String title, String content) {
        Notice x = new Notice();
        x.id = nextId();
        x.userId = userId;
        x.pkg = pkg;
        x.type = type;
        x.estateId = estateId;
        x.title = title;
        x.content = content;
        x.time = clock();
        notices.add(x);
    }

    /** Counts one completion of every task of this type for the user (daily tasks reset each day). */
    void completeTask(User u, int taskType) {
        for (Task t : tasks) {
            if (t.taskType == taskType) {
                int[] p = progress(u, t);
                if (p[0] < t.total) {
                    p[0]++;
                }
            }
        }
    }

    int[] progress(User u, Task t) {
        int stamp = t.kind.equals("daily") ? dayNumber(clock()) : 0;
        int[] p = u.tasks.get(t.id);
        if (p == null || p[2] != stamp) {
            p = new int[] {0, 0, stamp};
            u.tasks.put(t.id, p);
        }
        return p;
    }

    /** Task status: 0 under way, 1 points to collect, 2 collected. */
    int taskStatus(User u, Task t) {
        int[] p = progress(u, t);
        return p[1] == 1 ? 2 : p[0] >= t.total ? 1 : 0;
    }

    void payOrder(Order o) {
        if (o.status == 2) {
            return;
        }
        o.status = 2;
        User u = users.get(o.userId);
        if (u != null && o.kind == 1) {
            addPoints(u, o.amount, 1, "购买积分");
        }
        if (u != null) {
            u.payment += o.kind == 1 ? o.amount : MOBILE_PRICE;
        }
    }

    /** True when the user has a paid order for this valuation request's phone number. */
    boolean mobileBought(User u, int evaluateId) {
        for (Order o : orders.values()) {
            if (o.userId == u.id && o.kind == 2 && o.ref == evaluateId && o.status == 2) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- objects and urls

    void putObject(String path, byte[] bytes, String type) {
        objects.put(path, bytes);
        objectTypes.put(path, type);
    }

    String objectUrl(String path) {
        return baseUrl + path.substring(1);
    }

    String roomPicKey(int houseId, int rooms) {
        return "/" + StandInServer.BUCKET + "/roomtypes/" + houseId + "/" + rooms + ".png";
    }

    String h5(String page, Object... kv) {
        StringBuilder sb = new StringBuilder(baseUrl + "h5/" + page);
        for (int i = 0; i + 1 < kv.length; i += 2) {
            sb.append(i == 0 ? '?' : '&').append(kv[i]).append('=').append(kv[i + 1]);
        }
        return sb.toString();
    }

    /** The OSS upload settings in the form the app's ALiCloudModel.parseData reads. */
    Map<String, Object> ossConfig(String folder) {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        iso.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return m("callBackUrl", baseUrl + "oss/callback",
                "ossUrl", "endpoint=http://127.0.0.1:" + baseUrl.replaceAll(".*:(\\d+)/$", "$1")
                        + "&bucketName=" + StandInServer.BUCKET + "&fileLoad=" + folder,
                "stsvoucher", m("access_key_id", "STS.stub" + Integer.toHexString(random.nextInt()),
                        "access_key_secret", Long.toHexString(random.nextLong()),
                        "security_token", Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong()),
                        "expiration", iso.format(new Date(clock() + 3600 * 1000L))));
    }

    // ---------------------------------------------------------------- time

    /**
     * Wall-clock time. Read through java.time so that a host that rewrites System.currentTimeMillis
     * in the classes it loads (Robolectric does) does not freeze the server's clock.
     */
    static long clock() {
        return java.time.Instant.now().toEpochMilli();
    }

    static int dayNumber(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return c.get(Calendar.YEAR) * 1000 + c.get(Calendar.DAY_OF_YEAR);
    }

    static String day(long time) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    static String minute(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
    }

    static boolean today(long time) {
        return dayNumber(time) == dayNumber(clock());
    }

    // ---------------------------------------------------------------- shared shapes

    /** The profile the app reads into its User model. */
    Map<String, Object> userJson(User u) {
        City city = cities.get(u.cityId);
        Plate plate = plates.get(u.plateId);
        District district = plate == null ? null : districts.get(plate.districtId);
        Agency agency = agencies.get(u.agencyId);
        Store store = stores.get(u.storeId);
        Map<String, Object> j = m("userId", u.id, "roleId", u.role, "userType", u.role,
                "if_shopkeeper", u.role == 2 ? 1 : 0, "statusid", 1, "nickname", u.name, "mobile", u.mobile,
                "gender", u.gender, "city", name(city), "city_id", u.cityId,
                "district", name(district), "district_id", district == null ? 0 : district.id,
                "plate", name(plate), "plate_id", plate == null ? 0 : plate.id,
                "agent_name", name(agency), "agent_shortname", agency == null ? "" : agency.shortName,
                "agent_id", String.valueOf(u.agencyId), "store", name(store), "store_id", String.valueOf(u.storeId));
        for (int i = 0; i < 3; i++) {
            Community c = communities.get(u.house[i]);
            j.put("house_id" + (i + 1), c == null ? 0 : c.id);
            j.put("house_name" + (i + 1), c == null ? "" : c.name);
            j.put("label_type" + (i + 1), c == null ? 0 : u.label[i]);
        }
        List<Listing> own = listingsOf(u.id);
        int listed = count(own, StubData::onShelf);
        int dealsDone = count(deals, d -> d.userId == u.id);
        Calendar cal = Calendar.getInstance();
        j.put("headerURL", u.headerURL);
        j.put("postalURL", u.postalURL);
        j.put("balance", u.balance);
        j.put("payment", u.payment);
        j.put("identityTag", u.role == 2 ? 2 : Integer.parseInt(u.workYear) >= 5 ? 1 : 2); // 1 资深 (5+ years) opens Super Brain
        j.put("workYear", u.workYear);
        j.put("inviteCode", u.inviteCode);
        j.put("total_estate_num", own.size());
        j.put("total_deal_num", dealsDone);
        j.put("store_num", staffOf(u.storeId).size());
        j.put("shareData", m("month", cal.get(Calendar.MONTH) + 1, "listedNum", listed,
                "rank", String.valueOf(rankInStore(u)), "shareUrl", h5("share/agent", "userId", u.id)));
        j.put("question", m("num", 0, "h5Url", h5("question", "userId", u.id)));
        j.put("estateMrg", m("num", own.size()));
        List<Object> mainPlate = new ArrayList<>();
        List<Object> mainHouse = new ArrayList<>();
        if (store != null) {
            for (int id : store.mainPlates) {
                Plate p = plates.get(id);
                if (p != null) {
                    mainPlate.add(m("plateId", p.id, "plateName", p.name));
                }
            }
            for (int id : store.mainHouses) {
                Community c = communities.get(id);
                if (c != null) {
                    mainHouse.add(m("houseId", c.id, "houseName", c.name));
                }
            }
        }
        j.put("mainPlate", mainPlate);
        if (u.role == 2) {
            j.put("mainHouse", mainHouse);
        }
        return j;
    }

    /** 1-based rank of the user among the store's staff by listings on shelf. */
    int rankInStore(User u) {
        int mine = 0;
        Map<Integer, Integer> counts = new HashMap<>();
        for (Listing l : listings.values()) {
            if (onShelf(l)) {
                counts.merge(l.userId, 1, Integer::sum);
            }
        }
        mine = counts.getOrDefault(u.id, 0);
        int rank = 1;
        for (User other : staffOf(u.storeId)) {
            if (other.id != u.id && counts.getOrDefault(other.id, 0) > mine) {
                rank++;
            }
        }
        return rank;
    }

    /** A listing in the house_list module's form (HouseListEntity). */
    Map<String, Object> houseListJson(Listing l, int viewerRole) {
        Community c = communities.get(l.houseId);
        User owner = users.get(l.userId);
        Map<String, Object> j = m("estateId", l.id, "houseId", l.houseId, "houseName", listingTitle(l),
                "buildType", l.buildType, "years", l.years, "area", l.area, "floor", l.floor, "totalFloors", l.totalFloor,
                "quotedPrice", l.quotedPrice / 10000, "unitPrice", l.area == 0 ? 0 : l.quotedPrice / l.area,
                "potentialCustomerNum", potentialCount(l.houseId), "flag", l.flag,
                "estatePicUrl", l.pics.isEmpty() ? "" : l.pics.get(0), "livingRooms", l.rooms + "室" + l.livingRooms + "厅",
                "pubName", owner == null ? "" : owner.name,
                "districtName", c == null ? "" : name(districtOf(c)), "plateName", c == null ? "" : name(plateOf(c)),
                "certifiedStatus", l.certifiedStatus, "isValid", l.certifiedStatus == 4 ? 1 : 0, "pubType", l.pubType,
                "restDays", onShelf(l) ? Math.max(0, 30 - (int) ((clock() - l.shelfTime) / DAY)) : 0,
                "pubTime", day(l.pubTime), "scene", l.scene, "status", l.flag == 2 ? 6 : onShelf(l) ? 8 : 3,
                "house_browse_count", l.views, "estateDetailUrl", h5("estate-detail", "estate_id", l.id),
                "user_role", viewerRole, "sendStatus", l.sendStatus ? 1 : 0,
                "certReportUrl", l.certifiedStatus == 4 ? h5("cert-report", "estate_id", l.id) : "",
                "certTips", l.certifiedStatus == 3 ? "认证中" : l.certifiedStatus == 4 ? "已认证" : "",
                "certType", l.certifiedStatus == 4 ? 1 : 0);
        return j;
    }

    /**
     * A listing in the form of the app's list rows. The published and recommended rows read
     * livingRooms as text ("3室2厅"); the shared and same-community rows read it as a number.
     */
    Map<String, Object> rowJson(Listing l, boolean roomsAsText) {
        Community c = communities.get(l.houseId);
        User owner = users.get(l.userId);
        return m("estateId", l.id, "houseId", l.houseId, "houseName", c == null ? "" : c.name, "userId", l.userId,
                "cityId", c == null ? 0 : cityOf(c), "districtName", c == null ? "" : name(districtOf(c)),
                "plateName", c == null ? "" : name(plateOf(c)), "estatePicUrl", l.pics.isEmpty() ? "" : l.pics.get(0),
                "estateUrl", l.pics.isEmpty() ? "" : l.pics.get(0),
                "pubTime", day(l.pubTime), "pubName", owner == null ? "" : owner.name,
                "agentName", owner == null ? "" : name(agencies.get(owner.agencyId)),
                "superiorName", owner == null ? "" : owner.name,
                "livingRooms", roomsAsText ? l.rooms + "室" + l.livingRooms + "厅" : (Object) l.livingRooms,
                "rooms", l.rooms, "bathRooms", l.bathRooms,
                "floor", l.floor, "totalFloors", l.totalFloor, "area", l.area, "quotedPrice", l.quotedPrice / 10000,
                "sinPrice", l.area == 0 ? 0 : l.quotedPrice / l.area, "unitPrice", l.area == 0 ? 0 : l.quotedPrice / l.area,
                "years", l.years, "buildType", l.buildType, "scene", l.scene, "browseCount", l.views,
                "status", l.flag, "pubType", l.pubType, "houseType", l.houseType, "sendStatus", l.sendStatus ? 1 : 0,
                "potentialCustomerNum", potentialCount(l.houseId), "reservaNum", 0, "comments", l.desc,
                "orgPubNum", 1, "estateResult", onShelf(l) ? "在售" : l.flag == 2 ? "已成交" : "未上架",
                "estateDetailUrl", h5("estate-detail", "estate_id", l.id));
    }

    /** Customers (owners and buyers) interested in this community. */
    int potentialCount(int houseId) {
        return count(customers.values(), c -> c.houseId == houseId);
    }

    /** The communities a user works on: the agent's three slots, else the store's main ones. */
    List<Integer> workCommunities(User u) {
        List<Integer> out = new ArrayList<>();
        for (int h : u.house) {
            if (h != 0 && !out.contains(h)) {
                out.add(h);
            }
        }
        Store s = stores.get(u.storeId);
        if (out.isEmpty() && s != null) {
            out.addAll(s.mainHouses);
        }
        return out;
    }
}
