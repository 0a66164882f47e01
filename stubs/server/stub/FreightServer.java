package stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Stand-in for the app's backend, which can't be had: a small HTTP server on 127.0.0.1 that answers
 * the form POSTs the app sends with {statusCode, msg, object} (0 success, 1 refused with a Chinese
 * msg). It keeps members, verify codes, goods and call records in memory, starts from data.json
 * (the area tree, members, ads, published goods), and computes every answer from what it holds.
 * A verify code, which a real backend would text to the phone, is printed on the console.
 */
public class FreightServer {
    static final String[] CAR_TYPES = {"厢式货车", "敞车", "冷藏车", "保温车", "其他", "高栏车", "平板车", "活鲜水车", "集装箱", "不限"};
    static final String[] SEND_GOODS_TYPES = {"零担", "整车", "不限"};
    static final String[] DATE_TYPES = {"上午", "中午", "下午", "晚上", "不限"};
    static final String[] GOODS_TYPES = {"普通货物", "农产品", "生鲜冷链", "建材", "其他"};
    static final String[] WEIGHT_TYPES = {"吨", "千克"};
    static final String[] PRICE_UNITS = {"元/吨", "元/方", "元/件"};
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final HttpServer server;
    private final Map<String, JSONObject> areas = new HashMap<>();
    private final List<JSONObject> areaList = new ArrayList<>();
    private final List<JSONObject> members = new ArrayList<>();
    private final List<JSONObject> goods = new ArrayList<>();
    private final List<JSONObject> ads = new ArrayList<>();
    private final List<JSONObject> calls = new ArrayList<>();
    private final Map<String, String> verifyCodes = new HashMap<>();
    /** Mobiles that proved a verify code and may now set a password. */
    private final Set<String> passwordWindow = new HashSet<>();
    /** Certification submissions by member id: {nstStatus} (0 pending). */
    private final Map<String, JSONObject> certifications = new HashMap<>();
    private final Random random = new Random();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8082;
        FreightServer server = start(port, Paths.get(args.length > 1 ? args[1] : "stubs/server/data.json"));
        System.out.println("freight server on http://127.0.0.1:" + server.port());
    }

    public static FreightServer start(int port, Path dataFile) throws IOException {
        return new FreightServer(port, JSON.parseObject(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)));
    }

    private FreightServer(int port, JSONObject data) throws IOException {
        for (Object o : data.getJSONArray("areas")) {
            JSONObject area = (JSONObject) o;
            areas.put(area.getString("areaID"), area);
            areaList.add(area);
        }
        for (Object o : data.getJSONArray("members")) {
            members.add((JSONObject) o);
        }
        for (Object o : data.getJSONArray("ads")) {
            ads.add((JSONObject) o);
        }
        LocalDate today = LocalDate.now();
        for (Object o : data.getJSONArray("goods")) {
            JSONObject g = (JSONObject) o;
            g.put("id", goods.size() + 1);
            g.put("sendDate", today.plusDays(g.getIntValue("sendInDays")).format(DAY));
            g.put("endDate", today.plusDays(g.getIntValue("endInDays")).format(DAY));
            g.put("createTime", today.atTime(8, 0).minusDays(g.getIntValue("createdDaysAgo")).plusMinutes(goods.size()).format(TIME));
            g.put("isDeleted", "0");
            goods.add(g);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The verify code last issued to a mobile, as the text message would carry it. */
    public synchronized String verifyCode(String mobile) {
        return verifyCodes.get(mobile);
    }

    /** A member as the server holds it. */
    public synchronized JSONObject member(String mobile) {
        return members.stream().filter(m -> mobile.equals(m.getString("mobile"))).findFirst().orElse(null);
    }

    /** The calls recorded by callstatiStics/addCallstatiStics. */
    public synchronized List<JSONObject> calls() {
        return new ArrayList<>(calls);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/", "");
        Map<String, String> p = form(exchange.getRequestURI().getRawQuery());
        p.putAll(form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        JSONObject reply;
        try {
            synchronized (this) {
                reply = ok(route(path, p));
            }
        } catch (Refused e) {
            reply = new JSONObject();
            reply.put("statusCode", 1);
            reply.put("msg", e.getMessage());
            reply.put("object", null);
        }
        byte[] body = JSON.toJSONString(reply, com.alibaba.fastjson.serializer.SerializerFeature.WriteMapNullValue)
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object route(String path, Map<String, String> p) {
        switch (path) {
            case "member/getVerifyCode": return getVerifyCode(p);
            case "member/register": return register(p);
            case "member/forgetPwd": return forgetPwd(p);
            case "member/setPwd": return setPwd(p);
            case "member/login": return login(p);
            case "member/updateAppMember": return updateMember(p);
            case "member/getContacts": return contacts(p);
            case "v2/certifi/getCertifiByUserId": return certifications.get(p.getOrDefault("userId", ""));
            case "v2/certifi/addNSTCertifi": return certify(p);
            case "pushNstMessage/getNewCount": return 0;
            case "area/getAllProvince": return children("0");
            case "area/getChild": return "0".equals(p.get("father")) ? new JSONArray() : children(p.getOrDefault("father", ""));
            case "pushAdInfo/adList": return adList();
            case "memberAddress/listMemberAddressByConditionPage": return searchGoods(p);
            case "memberAddress/listMemberAddressByUserId": return goodsOf(p);
            case "callstatiStics/addCallstatiStics": return addCall(p);
            case "carLineManager/getCarlineApiByCondition": return new JSONArray();
            case "carLineManager/getCarlineApiByConditionPage": return page(new ArrayList<>(), p);
            default: throw new Refused("不支持的请求: " + path);
        }
    }

    // ------------------------------------------------------------------ accounts

    private Object getVerifyCode(Map<String, String> p) {
        String mobile = p.getOrDefault("mobile", "");
        if (!mobile.matches("1\\d{10}")) {
            throw new Refused("手机号码格式不正确");
        }
        boolean registered = member(mobile) != null;
        if ("0".equals(p.get("type")) && registered) {
            throw new Refused("该手机号已注册");
        }
        if (!"0".equals(p.get("type")) && !registered) {
            throw new Refused("该手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        verifyCodes.put(mobile, code);
        System.out.println("verify code for " + mobile + ": " + code);
        return null;
    }

    private void checkCode(Map<String, String> p) {
        String code = verifyCodes.get(p.getOrDefault("account", ""));
        if (code == null || !code.equals(p.get("verifyCode"))) {
            throw new Refused("验证码错误");
        }
        verifyCodes.remove(p.get("account"));
    }

    private Object register(Map<String, String> p) {
        if (member(p.getOrDefault("account", "")) != null) {
            throw new Refused("该手机号已注册");
        }
        checkCode(p);
        JSONObject m = new JSONObject();
        m.put("memberId", members.stream().mapToInt(x -> x.getIntValue("memberId")).max().orElse(0) + 1);
        m.put("mobile", p.get("account"));
        m.put("userType", 0);
        m.put("level", "2");
        m.put("sex", 0);
        for (String key : new String[]{"realName", "companyName", "companyContact", "ccityIds"}) {
            m.put(key, "");
        }
        members.add(m);
        passwordWindow.add(p.get("account"));
        return null;
    }

    private Object forgetPwd(Map<String, String> p) {
        if (member(p.getOrDefault("account", "")) == null) {
            throw new Refused("该手机号未注册");
        }
        checkCode(p);
        passwordWindow.add(p.get("account"));
        return null;
    }

    private Object setPwd(Map<String, String> p) {
        String account = p.getOrDefault("account", "");
        if (!passwordWindow.remove(account) || member(account) == null) {
            throw new Refused("请先验证手机号码");
        }
        if (p.getOrDefault("password", "").isEmpty()) {
            throw new Refused("密码不能为空");
        }
        member(account).put("passwordHash", p.get("password"));
        member(account).put("level", p.getOrDefault("level", "2"));
        return null;
    }

    private Object login(Map<String, String> p) {
        JSONObject m = member(p.getOrDefault("account", ""));
        if (m == null || m.getString("passwordHash") == null || !m.getString("passwordHash").equalsIgnoreCase(p.get("password"))) {
            throw new Refused("账号或密码错误");
        }
        JSONObject user = new JSONObject();
        user.put("memberId", m.getString("memberId"));
        for (String key : new String[]{"userType", "level", "realName", "companyName", "companyContact", "sex", "mobile"}) {
            user.put(key, m.get(key));
        }
        user.put("ccityString", areaName(m.getString("ccityIds")));
        return user;
    }

    private Object updateMember(Map<String, String> p) {
        JSONObject m = memberById(p.get("memberId"));
        if (p.containsKey("ccityIds")) {
            int userType = parseInt(p.get("userType"), 0);
            if (userType == 1 && blank(p.get("realName"))) {
                throw new Refused("请填写真实姓名");
            }
            if (userType == 2 && (blank(p.get("companyName")) || blank(p.get("companyContact")))) {
                throw new Refused("请填写公司名称和联系人");
            }
            if (userType == 2 && !areas.containsKey(p.get("ccityIds"))) {
                throw new Refused("请上传常用城市");
            }
            if (userType != 1 && userType != 2) {
                throw new Refused("用户类型不正确");
            }
            m.put("userType", userType);
            m.put("ccityIds", areas.containsKey(p.get("ccityIds")) ? p.get("ccityIds") : "");
        }
        for (String key : new String[]{"realName", "companyName", "companyContact"}) {
            if (p.containsKey(key)) {
                m.put(key, p.get(key));
            }
        }
        if (p.containsKey("sex")) {
            m.put("sex", parseInt(p.get("sex"), 0));
        }
        return null;
    }

    private Object contacts(Map<String, String> p) {
        JSONObject m = memberById(p.get("memberId"));
        JSONObject person = new JSONObject();
        for (String key : new String[]{"memberId", "mobile", "userType", "realName", "companyName", "companyContact", "ccityIds", "sex"}) {
            person.put(key, m.get(key));
        }
        person.put("account", m.get("mobile"));
        person.put("level", parseInt(m.getString("level"), 0));
        person.put("cityName", areaName(m.getString("ccityIds")));
        person.put("andupurl", "");
        person.put("integral", 0);
        person.put("certificationType", 0);
        person.put("isAuth", "0");
        person.put("nstRjReason", "");
        return person;
    }

    private Object certify(Map<String, String> p) {
        memberById(p.get("memberId"));
        if (blank(p.get("linkMan")) || blank(p.get("idCard")) || ("2".equals(p.get("type")) && blank(p.get("orgCode")))) {
            throw new Refused("请填写完整的认证信息");
        }
        JSONObject status = new JSONObject(new HashMap<>(p));
        status.put("nstStatus", 0);
        certifications.put(p.get("memberId"), status);
        return null;
    }

    private JSONObject memberById(String memberId) {
        return members.stream().filter(m -> m.getString("memberId").equals(memberId)).findFirst()
                .orElseThrow(() -> new Refused("用户不存在"));
    }

    // ------------------------------------------------------------------ areas

    private JSONArray children(String father) {
        JSONArray list = new JSONArray();
        areaList.stream().filter(a -> father.equals(a.getString("father")))
                .sorted(Comparator.comparing(a -> a.getString("areaID"))).forEach(a -> {
                    JSONObject node = new JSONObject();
                    node.put("id", parseInt(a.getString("areaID"), 0));
                    node.put("area", a.getString("area"));
                    node.put("areaID", a.getString("areaID"));
                    node.put("father", father);
                    node.put("isParent", areaList.stream().anyMatch(c -> a.getString("areaID").equals(c.getString("father"))));
                    node.put("isEndSpecial", false);
                    list.add(node);
                });
        return list;
    }

    private String areaName(String areaId) {
        JSONObject area = areaId == null ? null : areas.get(areaId);
        return area == null ? "" : area.getString("area");
    }

    /** The city of an area: itself, or the city above a district. */
    private JSONObject cityOf(String areaId) {
        JSONObject area = areas.get(areaId);
        while (area != null && !area.containsKey("lat")) {
            area = areas.get(area.getString("father"));
        }
        return area;
    }

    private JSONObject cityNamed(String name) {
        return areaList.stream().filter(a -> a.containsKey("lat") && a.getString("area").equals(name)).findFirst().orElse(null);
    }

    /** Kilometres between two cities, 0 for the same one, -1 when either is unknown. */
    static double distance(JSONObject from, JSONObject to) {
        if (from == null || to == null) {
            return -1;
        }
        if (from == to) {
            return 0;
        }
        double lat1 = Math.toRadians(from.getDoubleValue("lat")), lat2 = Math.toRadians(to.getDoubleValue("lat"));
        double dLng = Math.toRadians(to.getDoubleValue("lng") - from.getDoubleValue("lng"));
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return Math.round(2 * 6371 * Math.asin(Math.sqrt(h)));
    }

    // ------------------------------------------------------------------ goods, ads, calls

    private JSONArray adList() {
        JSONArray list = new JSONArray();
        ads.stream().sorted(Comparator.comparingInt(a -> a.getIntValue("sort"))).forEach(list::add);
        return list;
    }

    private Object addCall(Map<String, String> p) {
        JSONObject call = new JSONObject();
        for (String key : new String[]{"sysCode", "source", "memberId", "b_memberId"}) {
            call.put(key, p.get(key));
        }
        call.put("time", LocalDateTime.now().format(TIME));
        calls.add(call);
        return null;
    }

    private JSONArray goodsOf(Map<String, String> p) {
        JSONArray list = new JSONArray();
        String me = p.getOrDefault("userId", "");
        goods.stream().filter(g -> "0".equals(g.getString("isDeleted"))
                        && (me.equals(g.getString("userId")) || ("2".equals(p.get("userType")) && me.equals(g.getString("createUserId")))))
                .sorted(Comparator.comparing((JSONObject g) -> g.getString("createTime")).reversed())
                .forEach(g -> list.add(goodsView(g, null)));
        return list;
    }

    /**
     * The goods search: "" is no filter; an area id of "0" on either side matches any; car type 9
     * (any) matches every car; totalWeight keeps goods up to that weight; distance keeps goods
     * within that many km of the location city (mCity). Without place ids, mCity keeps the goods
     * leaving from that city. Live goods only, same city first, then nearer, then newer.
     */
    private JSONObject searchGoods(Map<String, String> p) {
        List<JSONObject> found = new ArrayList<>();
        JSONObject here = cityNamed(p.getOrDefault("mCity", ""));
        if (!blank(p.get("id"))) {
            goods.stream().filter(g -> g.getString("id").equals(p.get("id"))).forEach(g -> found.add(goodsView(g, here)));
            return page(found, p);
        }
        String today = LocalDate.now().format(DAY);
        boolean placeChosen = false;
        for (String key : new String[]{"s_provinceIdS", "s_cityIdS", "s_areaIdS", "e_provinceIdS", "e_cityIdS", "e_areaIdS"}) {
            placeChosen |= !blank(p.get(key));
        }
        for (JSONObject g : goods) {
            if (!"0".equals(g.getString("isDeleted")) || g.getString("endDate").compareTo(today) < 0) {
                continue;
            }
            boolean places = areaMatches(p.get("s_provinceIdS"), g.getString("s_provinceId"))
                    && areaMatches(p.get("s_cityIdS"), g.getString("s_cityId"))
                    && areaMatches(p.get("s_areaIdS"), g.getString("s_areaId"))
                    && areaMatches(p.get("e_provinceIdS"), g.getString("f_provinceId"))
                    && areaMatches(p.get("e_cityIdS"), g.getString("f_cityId"))
                    && areaMatches(p.get("e_areaIdS"), g.getString("f_areaId"));
            String carType = p.get("carType");
            boolean car = blank(carType) || "9".equals(carType) || carType.equals(g.getString("carType")) || g.getIntValue("carType") == 9;
            boolean goodsType = blank(p.get("goodsType")) || p.get("goodsType").equals(g.getString("goodsType"));
            boolean weight = blank(p.get("totalWeight")) || g.getDoubleValue("totalWeight") <= parseDouble(p.get("totalWeight"));
            JSONObject view = goodsView(g, here);
            double km = view.getDoubleValue("distance");
            boolean near = blank(p.get("distance")) || (km >= 0 && km <= parseDouble(p.get("distance")));
            boolean city = placeChosen || here == null || here == cityOf(g.getString("s_cityId"));
            if (places && car && goodsType && weight && near && city) {
                found.add(view);
            }
        }
        found.sort(Comparator.comparingDouble((JSONObject g) -> g.getDoubleValue("distance") < 0 ? Double.MAX_VALUE : g.getDoubleValue("distance"))
                .thenComparing(Comparator.comparing((JSONObject g) -> g.getString("createTime")).reversed()));
        return page(found, p);
    }

    private static boolean areaMatches(String wanted, String actual) {
        return blank(wanted) || "0".equals(wanted) || wanted.equals(actual) || "0".equals(actual);
    }

    /** A goods record as the app reads it: names for ids and codes, the publisher, distance. */
    private JSONObject goodsView(JSONObject g, JSONObject here) {
        JSONObject v = new JSONObject(new HashMap<>(g));
        for (String side : new String[]{"s_", "f_"}) {
            for (String level : new String[]{"provinceId", "cityId", "areaId"}) {
                v.put(side + level + "String", areaName(g.getString(side + level)));
            }
        }
        JSONObject publisher = memberById(g.getString("userId"));
        JSONObject company = members.stream().filter(m -> m.getString("memberId").equals(g.getString("createUserId"))).findFirst().orElse(publisher);
        v.put("userType", publisher.get("userType"));
        v.put("userMobile", publisher.get("mobile"));
        v.put("contact", publisher.getIntValue("userType") == 2 ? publisher.get("companyContact") : publisher.get("realName"));
        v.put("companyName", company.get("companyName"));
        v.put("carTypeString", CAR_TYPES[g.getIntValue("carType")]);
        v.put("sendGoodsTypeString", SEND_GOODS_TYPES[g.getIntValue("sendGoodsType")]);
        v.put("sendDateTypeString", DATE_TYPES[g.getIntValue("sendDateType")]);
        v.put("endDateTypeString", DATE_TYPES[g.getIntValue("endDateType")]);
        v.put("goodsTypeString", GOODS_TYPES[g.getIntValue("goodsType")]);
        v.put("hundredweightString", WEIGHT_TYPES[g.getIntValue("hundredweight")]);
        v.put("priceUnitTypeString", PRICE_UNITS[g.getIntValue("priceUnitType")]);
        v.put("createTimeString", g.getString("createTime"));
        v.put("timebefore", timeBefore(LocalDateTime.parse(g.getString("createTime"), TIME)));
        v.put("isCertify", 0);
        v.put("distance", distance(cityOf(g.getString("s_cityId")), here));
        return v;
    }

    private static String timeBefore(LocalDateTime time) {
        long minutes = Math.max(0, java.time.Duration.between(time, LocalDateTime.now()).toMinutes());
        if (minutes < 60) {
            return minutes + "分钟前";
        }
        return minutes < 24 * 60 ? minutes / 60 + "小时前" : minutes / (24 * 60) + "天前";
    }

    private static JSONObject page(List<JSONObject> all, Map<String, String> p) {
        int size = Math.max(1, parseInt(p.get("pageSize"), 10));
        int num = Math.max(1, parseInt(p.get("pageNum"), 1));
        JSONObject page = new JSONObject();
        page.put("currentPage", num);
        page.put("pageSize", size);
        page.put("recordCount", all.size());
        page.put("pageCount", (all.size() + size - 1) / size);
        page.put("hasPrePage", num > 1);
        page.put("hasNextPage", num * size < all.size());
        page.put("recordList", new JSONArray(new ArrayList<>(all.subList(Math.min(all.size(), (num - 1) * size), Math.min(all.size(), num * size)))));
        return page;
    }

    // ------------------------------------------------------------------ plumbing

    private static JSONObject ok(Object object) {
        JSONObject reply = new JSONObject();
        reply.put("statusCode", 0);
        reply.put("msg", "");
        reply.put("object", object);
        return reply;
    }

    static boolean blank(String s) {
        return s == null || s.isEmpty() || "null".equals(s);
    }

    private static int parseInt(String s, int fallback) {
        try {
            return (int) Double.parseDouble(s);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static double parseDouble(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            throw new Refused("参数格式不正确");
        }
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> map = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return map;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            if (!key.isEmpty()) {
                map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    static class Refused extends RuntimeException {
        Refused(String msg) {
            super(msg);
        }
    }
}
