/*
 * The constructor seeds news view counts from the catalogue and registers each /GJJ/ path on the
 * shared StandInServer. Each handler either returns the response data or throws Fail with a code
 * and message, and ask reports even its expected outcomes, codes 1 and 2, by throwing. State lives
 * in two maps: tasks by task id, and reports by device id, a slash and type "1" (GJJ) or "2" (SB),
 * so a later finished task replaces that device's report. task() rejects with code 5 a task older
 * than ten minutes or already DONE, and failed() ends a task at its third wrong code, counting SMS
 * and picture codes together. getReport rebuilds monthly rows on every call, newest first and
 * dated the 15th; for example, a GJJ account with base 1000, 3 months and balance 5000 starts the
 * running balance at 2000, so the rows read 5000, 4000 and 3000, each split 500 company and 500
 * personal.
 */
package standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.StandInServer.Fail;
import standin.StandInServer.Request;

import static standin.StandInServer.blank;
import static standin.StandInServer.list;
import static standin.StandInServer.m;
import static standin.StandInServer.mask;
import static standin.StandInServer.num;
import static standin.StandInServer.str;

/**
 * Stand-in for the housing-fund (GJJ) and social-security (SB) backend of the miyou module (domain
 * "myxy"): cities, login elements, login tasks, reports, news and encyclopedia from the catalogue.
 * A task moves INIT -> (WAIT_SMS | WAIT_IMG) -> DONE; then the device's report is RUNNING for one
 * poll and DONE after it. Codes of /GJJ/login and /GJJ/retryVertifyCode, as VerifyGJJPresenter reads
 * them: 0 done, 1 SMS code sent, 2 picture code needed (both with data {task_stage, auth_code: base64
 * PNG or ""}), 3 wrong picture code (a new one waits), 4 wrong SMS code, 5 the task is over (wrong
 * account or password, expired, too many tries), 9 nothing to resend. /GJJ/createTask: 1 bad input,
 * 2 the city is under maintenance. /GJJ/getReport: 1 running, 3 none yet.
 */
final class GjjApi {
    private static final long TASK_LIFE = 10 * 60_000L;
    private static final String[] DIGITS = {"111101101101111", "010110010010111", "111001111100111", "111001111001111",
            "101101111001001", "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};

    static final class Task {
        String id, equipmentId, type, stage = "INIT", code;
        JsonObject channel, account;
        int fails;
        long created = System.currentTimeMillis();
    }

    static final class Report {
        String state = "RUNNING";
        int pending = 1;
        JsonObject channel, account;
    }

    private final StandInServer s;
    final Map<String, Task> tasks = new HashMap<>();
    final Map<String, Report> reports = new HashMap<>();
    private final Map<String, Integer> views = new HashMap<>();
    private int seq = 1;

    GjjApi(StandInServer s) {
        this.s = s;
        for (JsonObject n : list(s.cat, "news")) views.put(str(n, "advisoryId"), num(n, "pageview", 0));
        s.on("/GJJ/info", r -> news());
        s.on("/GJJ/click", this::click);
        s.on("/GJJ/getBaiKe", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject b : list(s.cat, "baike")) {
                out.add(m("baikeId", num(b, "baikeId", 0), "headline", str(b, "headline"), "content", str(b, "content")));
            }
            return out;
        });
        s.on("/GJJ/selectCity", this::selectCity);
        s.on("/GJJ/selectLoginElement", r -> s.cat.getAsJsonObject("gjjElementSets")
                .get(str(channel(r.param("channel_code"), r.param("channel_type")), "elements")));
        s.on("/GJJ/getUrl", this::officialUrl);
        s.on("/GJJ/createTask", this::createTask);
        s.on("/GJJ/login", this::login);
        s.on("/GJJ/retryVertifyCode", this::retry);
        s.on("/GJJ/getReport", this::report);
    }

    private Object news() {
        List<Object> out = new ArrayList<>();
        for (JsonObject n : list(s.cat, "news")) {
            String id = str(n, "advisoryId");
            out.add(m("advisoryId", id, "headline", str(n, "headline"), "tag", str(n, "tag"), "pageview", views.get(id),
                    "picture", s.abs(str(n, "picture")), "content", "<p>" + str(n, "content") + "</p>"));
        }
        return out;
    }

    private Object click(Request r) {
        String id = r.param("advisoryId");
        if (id == null || !views.containsKey(id)) throw new Fail(1, "资讯不存在");
        views.put(id, views.get(id) + 1);
        s.loan.record("newsClick", id, "", "", 0);
        return null;
    }

    private JsonObject channel(String code, String type) {
        for (JsonObject c : list(s.cat, "gjjChannels")) {
            if (str(c, "channel_code").equals(code) && (blank(type) || str(c, "channel_type").equals(type))) return c;
        }
        throw new Fail(1, "请选择正确的城市");
    }

    private Object selectCity(Request r) {
        String type = r.param("channel_type");
        if (!"GJJ".equals(type) && !"SHE_BAO".equals(type)) throw new Fail(1, "查询类型不正确");
        Map<String, Map<String, Object>> districts = new LinkedHashMap<>();
        int total = 0;
        for (JsonObject c : list(s.cat, "gjjChannels")) {
            if (!str(c, "channel_type").equals(type)) continue;
            Map<String, Object> d = districts.get(str(c, "district_code"));
            if (d == null) {
                districts.put(str(c, "district_code"), d = m("district_name", str(c, "district_name"),
                        "district_code", str(c, "district_code"), "channel_list", new ArrayList<>()));
            }
            @SuppressWarnings("unchecked") List<Object> channels = (List<Object>) d.get("channel_list");
            channels.add(m("channel_attr", str(c, "channel_attr"), "channel_src", str(c, "channel_src"), "update_time", str(c, "update_time"),
                    "channel_type", type, "channel_code", str(c, "channel_code"), "channel_status", num(c, "channel_status", 1)));
            total++;
        }
        return m("total", total, "list", new ArrayList<>(districts.values()));
    }

    private Object officialUrl(Request r) {
        String type = "2".equals(r.param("type")) ? "SHE_BAO" : "GJJ";
        for (JsonObject c : list(s.cat, "gjjChannels")) {
            if (str(c, "channel_attr").equals(r.param("channel_attr")) && str(c, "channel_type").equals(type)) {
                return m("url", s.baseUrl() + "/h5/official/" + str(c, "channel_code"));
            }
        }
        throw new Fail(1, "暂无该城市的官网地址");
    }

    private Object createTask(Request r) {
        if (blank(r.param("equipmentId"))) throw new Fail(1, "设备信息缺失");
        JsonObject c = channel(r.param("channel_code"), r.param("channel_type"));
        if (num(c, "channel_status", 1) != 1) throw new Fail(2, "该地区正在维护中，暂时无法认证");
        String idCard = r.param("identity_code");
        if (blank(r.param("real_name")) || idCard == null || !idCard.matches("^\\d{17}[\\dXx]$")) throw new Fail(1, "姓名或身份证号不正确");
        Task t = new Task();
        t.id = "T" + Long.toHexString(s.random.nextLong() & Long.MAX_VALUE);
        t.equipmentId = r.param("equipmentId");
        t.channel = c;
        t.type = "SHE_BAO".equals(str(c, "channel_type")) ? "2" : "1";
        for (JsonObject a : list(s.cat, "gjjAccounts")) {
            if (str(a, "channel_code").equals(str(c, "channel_code")) && str(a, "identity_code").equalsIgnoreCase(idCard)) t.account = a;
        }
        tasks.put(t.id, t);
        String no = String.valueOf(seq++);
        return m("GJJId", t.type.equals("1") ? "G" + no : "", "sheBaoId", t.type.equals("2") ? "S" + no : "",
                "data", m("task_id", t.id, "data", m("user_mobile", t.account == null ? "" : mask(str(t.account, "mobile")))));
    }

    private Task task(String id) {
        Task t = id == null ? null : tasks.get(id);
        if (t != null && System.currentTimeMillis() - t.created > TASK_LIFE) {
            tasks.remove(id);
            t = null;
        }
        if (t == null || t.stage.equals("DONE")) throw new Fail(5, "认证任务已失效，请重新登录");
        return t;
    }

    private Object login(Request r) {
        Task t = task(r.param("taskId"));
        if (!t.stage.equals(r.param("taskStage"))) throw new Fail(5, "认证状态已变化，请重新登录");
        switch (t.stage) {
            case "INIT":
                JsonObject a = t.account;
                String user = r.param("userName");
                boolean byId = "idcard".equals(r.param("loginType"));
                if (a == null || user == null || !user.equalsIgnoreCase(str(a, byId ? "identity_code" : "account"))
                        || !str(a, "userPass").equals(r.param("userPass"))) {
                    tasks.remove(t.id);
                    throw new Fail(5, "账号或密码错误，请重新登录");
                }
                String verify = str(t.channel, "verify");
                if (verify.equals("sms") || verify.equals("img")) return ask(t, verify.equals("sms") ? "WAIT_SMS" : "WAIT_IMG");
                return done(t);
            case "WAIT_SMS":
                if (t.code.equals(r.param("smsCode"))) return done(t);
                failed(t);
                throw new Fail(4, "短信验证码错误，请重新获取");
            default:
                if (t.code.equalsIgnoreCase(String.valueOf(r.param("authCode")))) return done(t);
                failed(t);
                t.code = s.randomDigits(4);
                throw new Fail(3, "图片验证码错误，请点击图片刷新");
        }
    }

    private void failed(Task t) {
        if (++t.fails >= 3) {
            tasks.remove(t.id);
            throw new Fail(5, "验证码错误次数过多，请重新登录");
        }
    }

    private Object retry(Request r) {
        Task t = task(r.param("taskId"));
        if (t.stage.equals("INIT")) throw new Fail(9, "当前无需验证码");
        return ask(t, t.stage);
    }

    /** Sends a new SMS code (WAIT_SMS, code 1) or draws a new captcha (WAIT_IMG, code 2) and waits for it. */
    private Object ask(Task t, String stage) {
        t.stage = stage;
        boolean sms = stage.equals("WAIT_SMS");
        t.code = s.randomDigits(sms ? 6 : 4);
        throw new Fail(sms ? 1 : 2, sms ? "验证码已发送至" + mask(str(t.account, "mobile")) : "请输入图片验证码",
                m("task_stage", stage, "auth_code", sms ? "" : Base64.getEncoder().encodeToString(captcha(t.code))));
    }

    private Object done(Task t) {
        t.stage = "DONE";
        t.code = null;
        Report rep = new Report();
        rep.channel = t.channel;
        rep.account = t.account;
        reports.put(t.equipmentId + "/" + t.type, rep);
        return m("task_stage", "DONE", "auth_code", "");
    }

    private Object report(Request r) {
        String type = "2".equals(r.param("type")) ? "2" : "1";
        String device = blank(r.param("equipmentId")) ? r.param("userId") : r.param("equipmentId");
        Report rep = reports.get(device + "/" + type);
        if (rep == null) throw new Fail(3, "暂无报告，请先完成查询");
        if (rep.pending > 0) {
            rep.pending--;
            throw new Fail(1, "报告生成中，请稍后查看");
        }
        rep.state = "DONE";
        JsonObject a = rep.account;
        int base = num(a, "base", 0), months = num(a, "months", 1);
        // GJJ: the account's balance after the last deposit; SB: the personal part adds up from 0.
        int step = type.equals("1") ? base : base / 2, balance = type.equals("1") ? num(a, "balance", 0) - base * months : 0;
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, -months);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = 0; i < months; i++) {
            cal.add(Calendar.MONTH, 1);
            balance += step;
            String day = String.format(Locale.ROOT, "%d-%02d-15", cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1);
            rows.add(0, m("desc", type.equals("1") ? "缴存" : "养老保险", "income", String.valueOf(base), "corp_income", String.valueOf(base - base / 2),
                    "cust_income", String.valueOf(base / 2), "balance", String.valueOf(balance), "deal_time", day,
                    "corp_name", str(a, "corp_name"), "outcome", "0"));
        }
        if (type.equals("2")) {
            List<Object> monthRows = new ArrayList<>();
            for (Map<String, Object> row : rows) {
                monthRows.add(m("month", ((String) row.get("deal_time")).substring(0, 7), "base", String.valueOf(base),
                        "corp_pay", row.get("corp_income"), "cust_pay", row.get("cust_income")));
            }
            return m("name", str(a, "real_name"), "company", str(a, "corp_name"), "status", "正常参保", "base", String.valueOf(base),
                    "balance", String.valueOf(balance), "months", months, "list", monthRows);
        }
        Map<String, Map<String, Object>> years = new LinkedHashMap<>();
        for (Map<String, Object> row : rows) {
            String year = ((String) row.get("deal_time")).substring(0, 4) + "年";
            if (!years.containsKey(year)) years.put(year, m("time", year, "list", new ArrayList<>()));
            @SuppressWarnings("unchecked") List<Object> yearRows = (List<Object>) years.get(year).get("list");
            yearRows.add(row);
        }
        return new ArrayList<>(years.values());
    }

    /** The code in a 3x5 pixel font, scaled up, dark on light. */
    private static byte[] captcha(String code) {
        int scale = 6, w = (code.length() * 4 + 1) * scale, h = 7 * scale;
        int[] px = new int[w * h];
        java.util.Arrays.fill(px, 0xEEF2F7);
        for (int i = 0; i < code.length(); i++) {
            String glyph = DIGITS[code.charAt(i) - '0'];
            for (int bit = 0; bit < 15; bit++) {
                if (glyph.charAt(bit) != '1') continue;
                int x0 = (1 + i * 4 + bit % 3) * scale, y0 = (1 + bit / 3) * scale;
                for (int y = y0; y < y0 + scale; y++) for (int x = x0; x < x0 + scale; x++) px[y * w + x] = 0x1F3A93;
            }
        }
        return StandInServer.png(w, h, px);
    }
}
