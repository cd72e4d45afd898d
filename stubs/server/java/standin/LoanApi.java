package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import standin.StandInServer.Fail;
import standin.StandInServer.Request;

import static standin.StandInServer.blank;
import static standin.StandInServer.list;
import static standin.StandInServer.m;
import static standin.StandInServer.mask;
import static standin.StandInServer.num;
import static standin.StandInServer.page;
import static standin.StandInServer.str;
import static standin.StandInServer.toInt;

/**
 * Stand-in for the loan-market backend (domain "base"): the endpoints of ApiService, AppCommonService,
 * AdService and ApiVersionCheck, computed from the catalogue and the state kept here.
 * Profile answers (saveEditsUserCfg) are the catalogue's profileOptions values; a product's rules
 * give the least value each answer needs (isZmCredit 1..4, isMobilereRealId 1..3, the others 0/1).
 */
final class LoanApi {
    private static final String MOBILE = "^1[3-9]\\d{9}$";
    private static final String ID_CARD = "^\\d{17}[\\dXx]$";
    private static final String[] PROFILE = {"userName", "userIdCard", "isZmCredit", "isLocalSecurity",
            "isPublicFund", "isMobilereRealId", "isCreditCard"};
    private static final long MINUTE = 60_000L, DAY = 24 * 60 * MINUTE;

    static final class User {
        String id, mobile, token, nickName = "", headUrls = "", cityCode = "";
        byte[] avatar;
        final Map<String, String> profile = new LinkedHashMap<>();
    }

    static final class Event {
        String type, id, userId, mobile, extra;
        int amount;
        long time;
    }

    static final class Msg {
        String id, userId, title, content, target;
        int jumpTypeId;
        long time;
        boolean read;
    }

    private final StandInServer s;
    final Map<String, User> byPhone = new HashMap<>(), byToken = new HashMap<>(), byId = new HashMap<>();
    private final Map<String, String[]> sms = new HashMap<>();
    final List<Event> events = new ArrayList<>();
    private final List<Msg> msgs = new ArrayList<>();
    private final Map<String, JsonObject> products = new LinkedHashMap<>();
    Integer juryMode;
    private int nextUser = 10001, nextMsg = 1;

    LoanApi(StandInServer s) {
        this.s = s;
        for (JsonObject p : list(s.cat, "products")) products.put(str(p, "productId"), p);
        for (JsonObject a : list(s.cat, "pastApplications")) {
            Event e = record("apply", str(a, "productId"), "", str(a, "mobile"), num(a, "amount", 0));
            e.time = s.startedAt - num(a, "minutesAgo", 0) * MINUTE;
        }
        // AppCommonService
        s.on("/login", this::login);
        s.on("/verification/sendSms", this::sendSms);
        s.on("/mode/jury", this::modeJury);
        s.on("/api/v2/common/customer/service", r -> s.cat.get("service"));
        s.on("/version/versionDetection", this::version);
        s.on("/user/info", r -> {
            User u = user(r, true);
            return m("nickName", u.nickName, "headUrls", u.headUrls);
        });
        s.on("/user/changeBasic", this::changeNickName);
        s.on("/user/changeHead", this::changeHead);
        s.on("/files/avatar/*", this::avatar);
        s.on("/user/systemMsg", this::systemMsg);
        s.on("/user/read", this::readMsg);
        s.on("/user/msgCount", r -> {
            User u = user(r, false);
            int n = 0;
            for (Msg msg : msgs) if (msg.userId.equals(u.id) && !msg.read) n++;
            return n;
        });
        // AdService
        for (String p : new String[]{"query_screen", "query_tabNew", "query_banner", "query_bubble", "query_bubbleNew"}) {
            s.on("/api/v1/common/" + p, r -> ads(r, r.param("positionId")));
        }
        s.on("/api/v2/common/indexQuery", r -> ads(r, r.param("positionId")));
        s.on("/api/v1/common/save/banner/click", r -> adEvent(r, "adClick"));
        s.on("/api/v1/common/save/banner/pv", r -> adEvent(r, "adPv"));
        // ApiService v1
        s.on("/api/v1/trade", r -> flipper());
        s.on("/api/v1/product/type", r -> productTypes());
        s.on("/api/v1/product/list", this::productList);
        s.on("/api/v1/product/pv", this::productPv);
        s.on("/api/v1/product/download", r -> productEvent(r, "download"));
        s.on("/api/v1/product/register", r -> productEvent(r, "register"));
        s.on("/api/v1/product/register/success", r -> productEvent(r, "apply"));
        s.on("/api/v1/product/jump/url", this::jumpUrl);
        s.on("/api/v1/product/people", r -> today("register", null));
        s.on("/api/v1/topic/*", r -> {
            JsonObject t = topic(r.args.get(0));
            return m("topicName", str(t, "topicName"), "topicImg", s.abs(str(t, "topicImg")), "topicIntroduct", str(t, "topicIntroduct"));
        });
        s.on("/api/v1/topic/*/product", r -> {
            List<JsonObject> ps = new ArrayList<>();
            for (JsonElement id : topic(r.args.get(0)).getAsJsonArray("productIds")) {
                JsonObject p = product(id.getAsString());
                if (p != null && online(p)) ps.add(p);
            }
            return v1Page(ps, r);
        });
        s.on("/api/v1/product/pv/list", r -> v1Page(viewed(user(r, false)), r));
        s.on("/api/v1/home/channel", r -> channels(false));
        s.on("/api/v1/joint/login/check/*", r -> {
            User u = user(r, false);
            String id = known(r.args.get(0));
            return m("productId", id, "isRegistered", has(u, "register", id) ? 1 : 0);
        });
        // ApiService v2
        s.on("/api/v2/card/indexQuery", r -> cards(r, false));
        s.on("/api/v2/card/test/indexQuery", r -> cards(r, true));
        s.on("/api/v2/banner/indexQuery", r -> bannerIndex());
        s.on("/api/v2/banner/test/indexQuery", r -> bannerIndex());
        s.on("/api/v2/product/recommend/list", this::recommendList);
        s.on("/api/v2/product/all/list", this::allList);
        s.on("/api/v2/product/apply/list", this::applyList);
        s.on("/api/v2/product/pv/list", r -> v2Page(viewed(user(r, false)), r, user(r, null), 20));
        s.on("/api/v2/product/info/*", r -> v2(product(known(r.args.get(0))), user(r, null)));
        s.on("/api/v2/product/similar/list", this::similarList);
        s.on("/api/v2/user/getArea", r -> cities());
        s.on("/api/v2/user/saveArea", this::saveArea);
        s.on("/api/v2/user/realName", this::realName);
        s.on("/api/v2/user/getUserCfg", this::userCfg);
        s.on("/api/v2/user/saveEditsUserCfg", this::saveUserCfg);
        s.on("/api/v2/user/preciseMatching", this::preciseMatching);
        s.on("/api/v2/product/check", this::checkProduct);
    }

    // ----- users, SMS and login

    /**
     * The token's user. need true/false: a missing or unknown token fails with -130 (true also checks
     * that a sent userId is the token's); need null: guests are allowed and get null.
     */
    private User user(Request r, Boolean need) {
        String token = r.header("token");
        User u = token == null ? null : byToken.get(token);
        if (u == null && need != null) throw new Fail(-130, "登录已失效，请重新登录");
        if (u != null && Boolean.TRUE.equals(need) && !blank(r.param("userId")) && !r.param("userId").equals(u.id)) {
            throw new Fail(1, "用户信息不一致");
        }
        return u;
    }

    String smsCodeFor(String phone) {
        String[] c = sms.get(phone);
        return c == null ? null : c[0];
    }

    private Object sendSms(Request r) {
        String phone = r.param("userMobile");
        if (blank(phone) || !phone.matches(MOBILE)) throw new Fail(1, "请输入正确的手机号");
        String[] old = sms.get(phone);
        long now = System.currentTimeMillis();
        if (old != null && now - Long.parseLong(old[1]) < MINUTE) throw new Fail(1, "验证码已发送，请60秒后再试");
        sms.put(phone, new String[]{s.randomDigits(6), String.valueOf(now), String.valueOf(r.param("sceneType")), "0"});
        return null;
    }

    private Object login(Request r) {
        String phone = r.param("userMobile"), code = r.param("verifyCode");
        if (blank(phone) || !phone.matches(MOBILE)) throw new Fail(1, "请输入正确的手机号");
        String[] c = sms.get(phone);
        if (c == null) throw new Fail(1, "请先获取验证码");
        if (System.currentTimeMillis() - Long.parseLong(c[1]) > 5 * MINUTE) {
            sms.remove(phone);
            throw new Fail(1, "验证码已过期，请重新获取");
        }
        if (!c[0].equals(code)) {
            int tries = Integer.parseInt(c[3]) + 1;
            c[3] = String.valueOf(tries);
            if (tries >= 5) sms.remove(phone);
            throw new Fail(1, "验证码错误");
        }
        sms.remove(phone);
        User u = byPhone.get(phone);
        if (u == null) {
            u = new User();
            u.id = String.valueOf(nextUser++);
            u.mobile = phone;
            byPhone.put(phone, u);
            byId.put(u.id, u);
            for (JsonObject w : list(s.cat, "welcomeMessages")) {
                message(u, str(w, "pushTitle"), str(w, "pushContent"), num(w, "msgJumpTypeId", 0), str(w, "targetLandId"))
                        .time -= num(w, "minutesAgo", 0) * MINUTE;
            }
        }
        if (u.token != null) byToken.remove(u.token);
        u.token = Long.toHexString(s.random.nextLong()) + Long.toHexString(s.random.nextLong());
        byToken.put(u.token, u);
        return m("token", u.token, "userId", u.id, "userMobile", u.mobile, "nickName", u.nickName, "headUrls", u.headUrls);
    }

    private Object modeJury(Request r) {
        if (juryMode != null) return juryMode;
        for (JsonObject rule : list(s.cat, "juryRules")) {
            boolean ok = true;
            for (String k : new String[]{"appId", "applicationMarket", "appVersion"}) {
                if (rule.has(k) && !str(rule, k).equals(r.header(k))) ok = false;
            }
            if (ok) return num(rule, "mode", 0);
        }
        return 0;
    }

    /** The newest release for the caller's appId and the asked platform ("-1": any), or null. */
    private Object version(Request r) {
        String platform = r.param("platform"), appId = r.header("appId");
        JsonObject best = null;
        for (JsonObject rel : list(s.cat, "releases")) {
            if (!blank(str(rel, "appId")) && !str(rel, "appId").equals(appId)) continue;
            if (!blank(platform) && !"-1".equals(platform) && !platform.equals(str(rel, "appOsPlatform"))) continue;
            if (best == null || num(rel, "appVersionCode", 0) >= num(best, "appVersionCode", 0)) best = rel;
        }
        if (best == null) return null;
        int code = num(best, "appVersionCode", 0);
        return m("appOsPlatform", str(best, "appOsPlatform"), "appVersionName", str(best, "appVersionName"),
                "appId", str(best, "appId"), "isForceUpgrade", num(best, "isForceUpgrade", 0), "appVersionCode", code,
                "upgradeContent", str(best, "upgradeContent"), "downUrl", s.baseUrl() + "/download/app-" + code + ".apk");
    }

    private Object changeNickName(Request r) {
        User u = user(r, true);
        String name = r.param("nickName");
        if (blank(name)) throw new Fail(1, "昵称不能为空");
        if (name.trim().length() > 30) throw new Fail(1, "昵称不能超过30个字");
        u.nickName = name.trim();
        return null;
    }

    private Object changeHead(Request r) {
        User u = user(r, true);
        byte[] img = r.files.get("headImg");
        if (img == null || img.length == 0) throw new Fail(1, "请选择头像图片");
        u.avatar = img;
        String name = r.param("headImg");
        String ext = name != null && name.lastIndexOf('.') > 0 ? name.substring(name.lastIndexOf('.')) : ".png";
        u.headUrls = s.baseUrl() + "/files/avatar/" + u.id + "-" + Integer.toHexString(java.util.Arrays.hashCode(img)) + ext;
        return u.headUrls;
    }

    /** Avatars as uploaded, at the URL changeHead gave. */
    private Object avatar(Request r) {
        String file = r.args.get(0);
        User u = byId.get(file.contains("-") ? file.substring(0, file.indexOf('-')) : "");
        if (u == null || u.avatar == null || !u.headUrls.endsWith("/" + file)) throw new Fail(1, "文件不存在");
        return StandInServer.reply("image/" + (file.endsWith(".png") ? "png" : "jpeg"), u.avatar);
    }

    private Msg message(User u, String title, String content, int jumpTypeId, String target) {
        Msg msg = new Msg();
        msg.id = String.valueOf(nextMsg++);
        msg.userId = u.id;
        msg.title = title;
        msg.content = content;
        msg.jumpTypeId = jumpTypeId;
        msg.target = s.abs(target);
        msg.time = System.currentTimeMillis();
        msgs.add(msg);
        return msg;
    }

    private Object systemMsg(Request r) {
        User u = user(r, true);
        List<Msg> mine = new ArrayList<>();
        for (Msg msg : msgs) if (msg.userId.equals(u.id)) mine.add(msg);
        mine.sort((a, b) -> Long.compare(b.time, a.time));
        List<Object> out = new ArrayList<>();
        for (Msg msg : mine) {
            out.add(m("pushLogId", msg.id, "pushTitle", msg.title, "pushContent", msg.content, "msgJumpTypeId", msg.jumpTypeId,
                    "targetLandId", msg.target, "isReaded", msg.read ? 1 : 0, "createTime", time(msg.time)));
        }
        return page(out, r, 20);
    }

    private Object readMsg(Request r) {
        User u = user(r, false);
        for (Msg msg : msgs) {
            if (msg.id.equals(r.param("pushLogId")) && msg.userId.equals(u.id)) {
                if (!msg.read) record("read", msg.id, u.id, u.mobile, 0);
                msg.read = true;
                return null;
            }
        }
        throw new Fail(1, "消息不存在");
    }

    // ----- ads

    /** The ads of each comma-separated position, each filed under its position's slot (AdData). */
    private Object ads(Request r, String positions) {
        if (blank(positions)) throw new Fail(1, "缺少广告位");
        JsonObject slots = s.cat.getAsJsonObject("positions");
        String platform = blank(r.param("runPlatform")) ? r.header("runPlatform") : r.param("runPlatform");
        Map<String, Object> data = new LinkedHashMap<>();
        for (String pos : positions.split(",")) {
            pos = pos.trim();
            if (!slots.has(pos)) throw new Fail(1, "广告位不存在: " + pos);
            String slot = slots.get(pos).getAsString();
            List<Object> items = new ArrayList<>();
            for (JsonObject ad : list(s.cat, "ads")) {
                if (!str(ad, "positionId").equals(pos)) continue;
                if (ad.has("platform") && platform != null && !str(ad, "platform").equals(platform)) continue;
                Map<String, Object> item = m("adId", str(ad, "adId"), "jumpTarget", s.abs(str(ad, "jumpTarget")), "positionId", pos,
                        "adTitle", str(ad, "adTitle"), "adTypeId", num(ad, "adTypeId", 0), "jumpTypeId", num(ad, "jumpTypeId", 0),
                        "materialUrl", s.abs(material(ad, r)));
                if (slot.equals("tab")) {
                    item.put("tabActiveImg", s.abs(str(ad, "tabActiveImg")));
                    item.put("tabUnActiveImg", s.abs(str(ad, "tabUnActiveImg")));
                    item.put("isOutlink", num(ad, "isOutlink", 0));
                    item.put("detailJumpType", num(ad, "detailJumpType", 0));
                }
                items.add(item);
            }
            data.put(slot, items);
        }
        return data;
    }

    /** The ad's material, or for splash ads the one closest to resolutionX x resolutionY. */
    private String material(JsonObject ad, Request r) {
        List<JsonObject> ms = list(ad, "materials");
        if (ms.isEmpty()) return str(ad, "materialUrl");
        int w = toInt(r.param("resolutionX"), 0), h = toInt(r.param("resolutionY"), 0);
        JsonObject best = ms.get(0);
        for (JsonObject mat : ms) {
            if (Math.abs(num(mat, "w", 0) - w) + Math.abs(num(mat, "h", 0) - h)
                    < Math.abs(num(best, "w", 0) - w) + Math.abs(num(best, "h", 0) - h)) best = mat;
        }
        return str(best, "url");
    }

    private Object adEvent(Request r, String type) {
        String adId = r.param("adId");
        for (JsonObject ad : list(s.cat, "ads")) {
            if (str(ad, "adId").equals(adId)) {
                User u = user(r, null);
                Event e = record(type, adId, u != null ? u.id : r.param("userId") == null ? "" : r.param("userId"), "", 0);
                e.extra = blank(r.param("deviceUniqueNo")) ? r.header("deviceUniqueNo") : r.param("deviceUniqueNo");
                return null;
            }
        }
        throw new Fail(1, "广告不存在");
    }

    // ----- catalogue

    JsonObject product(String id) {
        return id == null ? null : products.get(id);
    }

    private String known(String id) {
        if (product(id) == null) throw new Fail(1, "产品不存在");
        return id;
    }

    private JsonObject topic(String id) {
        for (JsonObject t : list(s.cat, "topics")) if (str(t, "topicId").equals(id)) return t;
        throw new Fail(1, "专题不存在");
    }

    private static boolean online(JsonObject p) {
        return num(p, "online", 1) == 1;
    }

    private List<JsonObject> onlineProducts() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : products.values()) if (online(p)) out.add(p);
        return out;
    }

    private static boolean inCity(JsonObject p, String city) {
        if (blank(city) || "0".equals(city) || !p.has("cities")) return true;
        for (JsonElement c : p.getAsJsonArray("cities")) if (c.getAsString().equals(city)) return true;
        return false;
    }

    /** Money range overlap with [min, max]; an absent bound is no limit. */
    private static boolean overlaps(JsonObject p, String min, String max) {
        return num(p, "moneyMax", 0) >= toInt(min, Integer.MIN_VALUE) && num(p, "moneyMin", 0) <= toInt(max, Integer.MAX_VALUE);
    }

    private static int days(String n, String unit) {
        return toInt(n, 0) * ("月".equals(unit) ? 30 : "年".equals(unit) ? 365 : 1);
    }

    private static double dailyRate(JsonObject p) {
        double rate = Double.parseDouble(str(p, "rate"));
        return "月".equals(str(p, "rateType")) ? rate / 30 : rate;
    }

    /** Orders as the app's sort keys say; an unknown or absent key keeps catalogue order. */
    private Comparator<JsonObject> order(String sort) {
        if (blank(sort)) return (a, b) -> 0;
        switch (sort) {
            case "conRatio":
                return Comparator.comparingInt((JsonObject p) -> num(p, "conRatio", 0)).reversed();
            case "money":
                return Comparator.comparingInt((JsonObject p) -> num(p, "moneyMax", 0)).reversed();
            case "time":
                return Comparator.comparingInt(p -> toInt(str(p, "periodMoneyDown"), 0) * ("1".equals(str(p, "periodMoneyType")) ? 1 : 60));
            case "rate":
                return Comparator.comparingDouble(LoanApi::dailyRate);
            case "periodMax":
                return Comparator.comparingInt((JsonObject p) -> days(str(p, "periodMax"), str(p, "periodMaxType"))).reversed();
            case "periodMin":
                return Comparator.comparingInt(p -> days(str(p, "periodMin"), str(p, "periodMinType")));
            case "new":
                return Comparator.comparing((JsonObject p) -> str(p, "created")).reversed();
            case "lend":
                return Comparator.comparingInt((JsonObject p) -> lendNumber(p)).reversed();
            default:
                return (a, b) -> 0;
        }
    }

    private List<JsonObject> sorted(List<JsonObject> ps, String sort) {
        List<JsonObject> out = new ArrayList<>(ps);
        out.sort(order(sort));
        return out;
    }

    private Object productTypes() {
        Set<String> used = new LinkedHashSet<>();
        for (JsonObject p : onlineProducts()) used.add(str(p, "typeId"));
        List<Object> out = new ArrayList<>();
        for (JsonObject t : list(s.cat, "types")) {
            if (used.contains(str(t, "typeId"))) out.add(m("typeName", str(t, "typeName"), "typeId", str(t, "typeId")));
        }
        return out;
    }

    private Object channels(boolean withId) {
        List<Object> out = new ArrayList<>();
        for (JsonObject c : list(s.cat, "channels")) {
            Map<String, Object> item = m("channelName", str(c, "channelName"), "channelIcon", s.abs(str(c, "channelIcon")),
                    "jumpTypeId", num(c, "jumpTypeId", 0), "jumpTarget", s.abs(str(c, "jumpTarget")));
            if (withId) item.put("channelId", num(c, "channelId", 0));
            out.add(item);
        }
        return out;
    }

    private Object cities() {
        List<JsonObject> cs = list(s.cat, "cities");
        cs.sort(Comparator.comparing((JsonObject c) -> str(c, "pinyin")));
        List<Object> out = new ArrayList<>();
        for (JsonObject c : cs) {
            out.add(m("cityCode", num(c, "cityCode", 0), "cityName", str(c, "cityName"), "pinyin", str(c, "pinyin"),
                    "section", str(c, "pinyin").substring(0, 1).toUpperCase(Locale.ROOT), "isHot", num(c, "isHot", 0)));
        }
        return out;
    }

    // ----- event log and the numbers computed from it

    Event record(String type, String id, String userId, String mobile, int amount) {
        Event e = new Event();
        e.type = type;
        e.id = id;
        e.userId = userId == null ? "" : userId;
        e.mobile = mobile;
        e.amount = amount;
        e.time = System.currentTimeMillis();
        events.add(e);
        return e;
    }

    private boolean has(User u, String type, String productId) {
        if (u == null) return false;
        for (Event e : events) if (e.type.equals(type) && e.id.equals(productId) && e.userId.equals(u.id)) return true;
        return false;
    }

    private static long startOfToday() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** Today's events of this type, for one product or (null) all. */
    private int today(String type, String productId) {
        long from = startOfToday();
        int n = 0;
        for (Event e : events) if (e.type.equals(type) && e.time >= from && (productId == null || e.id.equals(productId))) n++;
        return n;
    }

    private int lendNumber(JsonObject p) {
        int n = num(p, "lendNumber", 0);
        for (Event e : events) if (e.type.equals("apply") && e.id.equals(str(p, "productId"))) n++;
        return n;
    }

    /** Opening tips when the product is not open for applications now ("" when open). */
    private String closedTips(JsonObject p) {
        if (!online(p)) return "该产品已下线";
        long opens = s.startedAt + num(p, "opensInDays", 0) * DAY;
        if (System.currentTimeMillis() < opens) {
            return "将于" + new SimpleDateFormat("MM月dd日", Locale.CHINA).format(new Date(opens)) + "开放申请";
        }
        int quota = num(p, "quota", 0);
        if (quota > 0 && today("apply", str(p, "productId")) >= quota) return "今日名额已满，请明日再来";
        return "";
    }

    /** Products the user viewed, most recent first, each once. */
    private List<JsonObject> viewed(User u) {
        Set<String> ids = new LinkedHashSet<>();
        for (int i = events.size() - 1; i >= 0; i--) {
            Event e = events.get(i);
            if (e.type.equals("pv") && e.userId.equals(u.id)) ids.add(e.id);
        }
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids) out.add(product(id));
        return out;
    }

    private Object flipper() {
        List<Object> items = new ArrayList<>();
        long total = 0;
        for (int i = events.size() - 1; i >= 0; i--) {
            Event e = events.get(i);
            if (!e.type.equals("apply")) continue;
            total += e.amount;
            if (items.size() < 10) items.add(m("realTime", dynamic(e)));
        }
        return m("realTimes", items, "tradeAmountTotal", String.valueOf(total));
    }

    private String dynamic(Event e) {
        long min = (System.currentTimeMillis() - e.time) / MINUTE;
        String ago = min < 1 ? "刚刚" : min < 60 ? min + "分钟前" : min < 1440 ? min / 60 + "小时前" : min / 1440 + "天前";
        return mask(e.mobile) + " " + ago + "在" + str(product(e.id), "productName") + "成功借款" + e.amount + "元";
    }

    // ----- product shapes

    private Map<String, Object> v1(JsonObject p) {
        String id = str(p, "productId");
        StringBuilder icons = new StringBuilder();
        for (String tag : str(p, "tagNames").split(",")) {
            if (icons.length() > 0) icons.append(',');
            icons.append(s.baseUrl()).append("/img/tag_").append(Math.abs(tag.hashCode())).append(".png");
        }
        return m("productId", id, "productName", str(p, "productName"), "detailJumpType", num(p, "detailJumpType", 1),
                "moneyMin", str(p, "moneyMin"), "moneyMax", str(p, "moneyMax"), "isFilter", isFilter(p),
                "iconUrl", s.baseUrl() + "/img/product_" + id + ".png", "slogan", str(p, "slogan"),
                "rateText", rateText(p), "rateVal", str(p, "rate") + "%", "rateType", str(p, "rateType"),
                "moneyRange", str(p, "moneyMin") + "-" + str(p, "moneyMax"), "period", "贷款期限" + period(p),
                "introduction", str(p, "slogan") + "，" + str(p, "tagNames").replace(',', '、'),
                "applyTerm", applyTerm(p), "applyProcedure", "填写资料 > 审核 > 放款",
                "lendNumber", lendNumber(p), "tagIcons", icons.toString());
    }

    private Map<String, Object> v2(JsonObject p, User u) {
        String id = str(p, "productId");
        String tips = closedTips(p);
        boolean applied = has(u, "apply", id);
        List<Object> application = new ArrayList<>();
        for (JsonElement a : p.getAsJsonArray("application")) application.add(m("value", a.getAsString()));
        return m("type", 12, "productId", id, "productName", str(p, "productName"), "iconUrl", s.baseUrl() + "/img/product_" + id + ".png",
                "slogan", str(p, "slogan"), "moneyMin", str(p, "moneyMin"), "moneyMax", str(p, "moneyMax"),
                "rate", str(p, "rate"), "rateType", str(p, "rateType"), "rateText", rateText(p),
                "period", period(p), "periodMin", str(p, "periodMin"), "periodMinType", str(p, "periodMinType"),
                "periodMax", str(p, "periodMax"), "periodMaxType", str(p, "periodMaxType"),
                "periodMoneyDown", str(p, "periodMoneyDown"), "periodMoneyType", str(p, "periodMoneyType"),
                "tagNames", str(p, "tagNames"), "taxRate", "0", "isFilter", isFilter(p), "applyTerm", applyTerm(p),
                "detailJumpType", num(p, "detailJumpType", 1), "lendNumber", lendNumber(p), "productSort", 0,
                "application", application, "applyTips", tips, "applyFlag", applied ? 1 : 0,
                "showFlag", tips.isEmpty() && !applied ? 1 : 0);
    }

    /** The rate as product rows show it, e.g. 月利率1.5%. */
    private static String rateText(JsonObject p) {
        return str(p, "rateType") + "利率" + str(p, "rate") + "%";
    }

    private static String isFilter(JsonObject p) {
        return p.has("isFilter") ? str(p, "isFilter") : "0";
    }

    private static String period(JsonObject p) {
        String minT = str(p, "periodMinType"), maxT = str(p, "periodMaxType");
        return str(p, "periodMin") + (minT.equals(maxT) ? "" : minT) + "-" + str(p, "periodMax") + maxT;
    }

    private static String applyTerm(JsonObject p) {
        StringBuilder b = new StringBuilder("年满18周岁");
        for (JsonElement a : p.getAsJsonArray("application")) b.append("，").append(a.getAsString());
        return b.toString();
    }

    private Map<String, Object> v1Page(List<JsonObject> ps, Request r) {
        Map<String, Object> pg = page(ps, r, 10);
        List<Object> out = new ArrayList<>();
        for (Object p : (List<?>) pg.get("list")) out.add(v1((JsonObject) p));
        pg.put("list", out);
        return pg;
    }

    private Map<String, Object> v2Page(List<JsonObject> ps, Request r, User u, int defSize) {
        Map<String, Object> pg = page(ps, r, defSize);
        List<Object> out = new ArrayList<>();
        for (Object p : (List<?>) pg.get("list")) out.add(v2((JsonObject) p, u));
        pg.put("list", out);
        return pg;
    }

    // ----- product endpoints

    private Object productList(Request r) {
        List<JsonObject> ps = new ArrayList<>();
        if (!blank(r.param("productId"))) {
            if (product(r.param("productId")) != null) ps.add(product(r.param("productId")));
        } else {
            for (JsonObject p : onlineProducts()) {
                if ("1".equals(r.param("isRecommend")) && num(p, "isRecommend", 0) != 1) continue;
                if (!blank(r.param("typeId")) && !str(p, "typeId").equals(r.param("typeId"))) continue;
                if (overlaps(p, r.param("moneyMin"), r.param("moneyMax"))) ps.add(p);
            }
            ps = sorted(ps, r.param("sort"));
        }
        return v1Page(ps, r);
    }

    private Object productPv(Request r) {
        String id = known(r.param("productId"));
        User u = user(r, null);
        Event e = record("pv", id, u != null ? u.id : blank(r.param("userId")) ? "0" : r.param("userId"), u != null ? u.mobile : "", 0);
        e.extra = r.param("recommendId") + "/" + r.param("isToRegPage");
        return null;
    }

    /** download, register or apply (register success) by the token's user; download/apply answer a notification. */
    private Object productEvent(Request r, String type) {
        User u = user(r, false);
        JsonObject p = product(known(r.param("productId")));
        String id = str(p, "productId");
        if (!type.equals("apply") || !has(u, "apply", id)) {
            int amount = (num(p, "moneyMin", 0) + num(p, "moneyMax", 0)) / 200 * 100;
            record(type, id, u.id, u.mobile, amount);
            if (type.equals("apply")) {
                message(u, "申请成功：" + str(p, "productName"), "您已成功提交" + str(p, "productName") + "的借款申请", 102, id);
            }
        }
        return type.equals("register") ? null : notifyOf(p);
    }

    /** LocalNotifyBean: today's loans of the product and their rate against registrations; null when none today. */
    private Object notifyOf(JsonObject p) {
        String id = str(p, "productId");
        int loans = today("apply", id), regs = today("register", id);
        if (loans == 0) return null;
        int rate = regs > 0 ? Math.min(100, loans * 100 / regs) : num(p, "conRatio", 0);
        return m("content", str(p, "productName") + "今日已放款" + loans + "笔，通过率" + rate + "%，快来申请吧",
                "productId", id, "loanMoney_rate", String.valueOf(rate), "loanMoney_number", String.valueOf(loans));
    }

    private Object jumpUrl(Request r) {
        JsonObject p = product(known(r.param("productId")));
        if ("1".equals(r.param("checkFlag")) && !closedTips(p).isEmpty()) throw new Fail(1, closedTips(p));
        String base = s.baseUrl() + "/h5/reg/" + str(p, "productId");
        return m("downloadType", num(p, "downloadType", 1),
                "jscode", "javascript:(function(){var e=document.getElementById('mobile');if(e){e.value='%s';}})()",
                "regReqParam", base + "/req", "regResParam", base + "/res",
                "adJumpLink", s.baseUrl() + "/h5/product/" + str(p, "productId"));
    }

    private Object recommendList(Request r) {
        String city = blank(r.param("cityCode")) ? r.header("cityCode") : r.param("cityCode");
        List<JsonObject> ps = new ArrayList<>();
        for (JsonObject p : onlineProducts()) if (num(p, "isRecommend", 0) == 1 && inCity(p, city)) ps.add(p);
        return v2Page(ps, r, user(r, null), 10);
    }

    private Object allList(Request r) {
        List<JsonObject> ps = new ArrayList<>();
        for (JsonObject p : onlineProducts()) {
            if (!blank(r.param("typeId")) && !str(p, "typeId").equals(r.param("typeId"))) continue;
            if (overlaps(p, r.param("moneyMin"), r.param("moneyMax"))) ps.add(p);
        }
        return v2Page(sorted(ps, r.param("sort")), r, user(r, null), 10);
    }

    private Object applyList(Request r) {
        User u = user(r, true);
        List<Object> out = new ArrayList<>();
        for (int i = events.size() - 1; i >= 0; i--) {
            Event e = events.get(i);
            if (!e.type.equals("apply") || !e.userId.equals(u.id)) continue;
            JsonObject p = product(e.id);
            out.add(m("productId", e.id, "productName", str(p, "productName"), "iconUrl", s.baseUrl() + "/img/product_" + e.id + ".png",
                    "slogan", str(p, "slogan"), "moneyMin", str(p, "moneyMin"), "moneyMax", str(p, "moneyMax"),
                    "applyMoney", e.amount, "applyTime", time(e.time)));
        }
        return page(out, r, 10);
    }

    private Object similarList(Request r) {
        User u = blank(r.param("userId")) ? null : byId.get(r.param("userId"));
        List<JsonObject> ps = new ArrayList<>();
        for (JsonObject p : onlineProducts()) {
            String id = str(p, "productId");
            if (id.equals(r.param("productId")) || !overlaps(p, r.param("moneyMin"), r.param("moneyMax"))) continue;
            if (!inCity(p, r.param("cityCode")) || has(u, "apply", id)) continue;
            ps.add(p);
        }
        return v2Page(ps, r, user(r, null), 10);
    }

    private Object cards(Request r, boolean test) {
        User u = user(r, null);
        List<Object> out = new ArrayList<>();
        for (JsonObject c : list(s.cat, "cards")) {
            if (c.has("test") && c.get("test").getAsBoolean() && !test) continue;
            Map<String, Object> card = m("type", num(c, "type", 2), "cardType", num(c, "cardType", 0), "cardName", str(c, "cardName"),
                    "describe", str(c, "describe"), "buttonText", str(c, "buttonText"), "jumpTypeId", str(c, "jumpTypeId"),
                    "jumpTarget", s.abs(str(c, "jumpTarget")), "sort", out.size() + 1, "isOutlink", "0");
            List<Object> imgs = new ArrayList<>();
            for (JsonObject i : list(c, "imgInfo")) {
                imgs.add(m("jumpTarget", s.abs(str(i, "jumpTarget")), "describe", str(i, "describe"), "iconUrl", s.abs(str(i, "iconUrl")),
                        "simplePictureName", str(i, "simplePictureName"), "jumpTypeId", num(i, "jumpTypeId", 0), "isOutlink", num(i, "isOutlink", 0)));
            }
            card.put("imgInfo", imgs);
            List<JsonObject> members = new ArrayList<>();
            if (c.has("productIds")) {
                for (JsonElement id : c.getAsJsonArray("productIds")) {
                    JsonObject p = product(id.getAsString());
                    if (p != null && (online(p) || test)) members.add(p);
                }
            } else if (c.has("orderBy")) {
                members = sorted(onlineProducts(), str(c, "orderBy"));
                members = members.subList(0, Math.min(members.size(), num(c, "limit", 3)));
            }
            List<Object> rows = new ArrayList<>();
            for (JsonObject p : members) {
                Map<String, Object> row = v2(p, u);
                row.keySet().retainAll(java.util.Arrays.asList("detailJumpType", "productId", "periodMax", "productName", "tagNames",
                        "taxRate", "rateType", "rate", "periodMin", "isFilter", "iconUrl", "slogan", "applyTerm", "periodMaxType",
                        "periodMinType", "periodMoneyType", "periodMoneyDown", "lendNumber", "moneyMin", "moneyMax"));
                row.put("productSort", rows.size() + 1);
                rows.add(row);
            }
            card.put("productList", rows);
            out.add(card);
        }
        return out;
    }

    private Object bannerIndex() {
        List<Object> carousel = new ArrayList<>();
        for (JsonObject ad : list(s.cat, "ads")) {
            if (!str(ad, "positionId").equals("102") || (ad.has("platform") && !str(ad, "platform").equals("1"))) continue;
            carousel.add(m("jumpTarget", s.abs(str(ad, "jumpTarget")), "adId", num(ad, "adId", 0), "adTitle", str(ad, "adTitle"),
                    "adTypeId", num(ad, "adTypeId", 0), "jumpTypeId", num(ad, "jumpTypeId", 0), "materialUrl", s.abs(str(ad, "materialUrl")),
                    "isOutlink", num(ad, "isOutlink", 0), "positionId", 102, "detailJumpType", num(ad, "detailJumpType", 0)));
        }
        List<Object> recent = new ArrayList<>();
        int people = 0;
        for (int i = events.size() - 1; i >= 0; i--) {
            Event e = events.get(i);
            if (!e.type.equals("apply")) continue;
            people++;
            if (recent.size() < 10) {
                recent.add(m("productId", toInt(e.id, 0), "productName", str(product(e.id), "productName"), "recentDynamicContent", dynamic(e)));
            }
        }
        return m("tips", "已有" + people + "人通过平台成功借款", "pageBanner", channels(true), "recentDynamic", recent, "carouselBanner", carousel);
    }

    // ----- area, profile and matching

    private Object saveArea(Request r) {
        User u = user(r, true);
        for (JsonObject c : list(s.cat, "cities")) {
            if (str(c, "cityCode").equals(r.param("cityCode"))) {
                u.cityCode = r.param("cityCode");
                return null;
            }
        }
        throw new Fail(1, "请选择正确的城市");
    }

    private Object realName(Request r) {
        User u = user(r, true);
        if (blank(r.param("userName"))) throw new Fail(1, "请填写姓名");
        if (blank(r.param("userIdCard")) || !r.param("userIdCard").matches(ID_CARD)) throw new Fail(1, "身份证号格式不正确");
        u.profile.put("userName", r.param("userName").trim());
        u.profile.put("userIdCard", r.param("userIdCard").toUpperCase(Locale.ROOT));
        return null;
    }

    private Object userCfg(Request r) {
        User u = user(r, true);
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : PROFILE) out.put(k, u.profile.containsKey(k) ? u.profile.get(k) : "");
        out.put("options", s.cat.get("profileOptions"));
        return out;
    }

    private Object saveUserCfg(Request r) {
        User u = user(r, true);
        JsonObject options = s.cat.getAsJsonObject("profileOptions");
        for (String k : PROFILE) {
            String v = r.param(k);
            if (blank(v)) throw new Fail(1, "请完善资料后提交");
            if (options.has(k)) {
                boolean ok = false;
                for (JsonElement o : options.getAsJsonArray(k)) ok |= str(o.getAsJsonObject(), "value").equals(v);
                if (!ok) throw new Fail(1, "资料选项无效");
            }
        }
        if (!r.param("userIdCard").matches(ID_CARD)) throw new Fail(1, "身份证号格式不正确");
        for (String k : PROFILE) u.profile.put(k, r.param(k).trim());
        return null;
    }

    private boolean complete(User u) {
        for (String k : PROFILE) if (blank(u.profile.get(k))) return false;
        return true;
    }

    /** The user's answers meet every rule of the product and the product serves the city and range. */
    private boolean matches(User u, JsonObject p, String city, String min, String max) {
        if (!online(p) || !inCity(p, city) || !overlaps(p, min, max)) return false;
        JsonObject rules = p.getAsJsonObject("rules");
        if (rules != null) {
            for (Map.Entry<String, JsonElement> rule : rules.entrySet()) {
                if (toInt(u.profile.get(rule.getKey()), 0) < rule.getValue().getAsInt()) return false;
            }
        }
        return true;
    }

    private Object preciseMatching(Request r) {
        User u = user(r, true);
        if (!complete(u)) throw new Fail(10, "请先完善个人资料");
        String city = r.param("cityCode");
        if (blank(city) || "0".equals(city)) city = u.cityCode;
        if (blank(city) || "0".equals(city)) throw new Fail(-10, "请先选择所在城市");
        String pid = r.param("productId"), min = r.param("moneyMin"), max = r.param("moneyMax");
        if (!blank(pid) && matches(u, product(known(pid)), city, min, max)) throw new Fail(2, "您符合该产品的申请条件");
        List<JsonObject> ps = new ArrayList<>();
        for (JsonObject p : onlineProducts()) {
            if (!str(p, "productId").equals(pid) && matches(u, p, city, min, max)) ps.add(p);
        }
        return v2Page(ps, r, u, 10);
    }

    private Object checkProduct(Request r) {
        User u = user(r, null);
        JsonObject p = product(known(r.param("productId")));
        String tips = closedTips(p);
        return m("product", m("status", m("flag", online(p) ? "1" : "0"),
                "timelimit", m("flag", tips.isEmpty() || !online(p) ? "0" : "1", "tips", tips),
                "apply", m("flag", has(u, "apply", str(p, "productId")) ? "1" : "0"),
                "filter", m("flag", "1".equals(isFilter(p)) ? "1" : "0"),
                "changrun", m("flag", num(p, "changrun", 0) == 1 ? "1" : "0")));
    }

    static String time(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(t));
    }

}
