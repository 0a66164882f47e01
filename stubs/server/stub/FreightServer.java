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
import java.util.Arrays;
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
    /** A line's place slots: up to three departures and five destinations, "1" marking an unused one. */
    static final String[] START_SLOTS = {"", "2", "3"};
    static final String[] END_SLOTS = {"", "2", "3", "4", "5"};
    static final String[] LEVELS = {"provinceId", "cityId", "areaId"};
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final HttpServer server;
    private final Map<String, JSONObject> areas = new HashMap<>();
    private final List<JSONObject> areaList = new ArrayList<>();
    private final List<JSONObject> members = new ArrayList<>();
    private final List<JSONObject> goods = new ArrayList<>();
    private final List<JSONObject> cars = new ArrayList<>();
    private final List<JSONObject> lines = new ArrayList<>();
    private final List<JSONObject> ads = new ArrayList<>();
    private final List<JSONObject> calls = new ArrayList<>();
    private final List<JSONObject> points = new ArrayList<>();
    /** Message groups: a member's matches for one of its goods (type 1, lines) or lines (type 2, goods). */
    private final List<JSONObject> groups = new ArrayList<>();
    private final Map<String, String> verifyCodes = new HashMap<>();
    /** Mobiles that proved a verify code and may now set a password. */
    private final Set<String> passwordWindow = new HashSet<>();
    /** Certification submissions by member id: {type, nstStatus} (0 pending, 1 approved, 2 refused with a reason). */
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
        for (Object o : data.getJSONArray("certifications")) {
            certifications.put(((JSONObject) o).getString("memberId"), (JSONObject) o);
        }
        for (Object o : data.getJSONArray("points")) {
            JSONObject entry = (JSONObject) o;
            entry.put("id", points.size() + 1);
            entry.put("createTime", today.atTime(10, 0).minusDays(entry.getIntValue("daysAgo")).format(TIME));
            points.add(entry);
        }
        for (Object o : data.getJSONArray("cars")) {
            JSONObject car = (JSONObject) o;
            car.put("id", cars.size() + 1);
            cars.add(car);
        }
        for (Object o : data.getJSONArray("lines")) {
            JSONObject seed = (JSONObject) o;
            JSONObject line = new JSONObject();
            for (String key : new String[]{"memberId", "carId", "sentDateType", "onLineHours", "sendGoodsType", "price", "unitType", "mCity", "remark"}) {
                line.put(key, seed.getString(key));
            }
            putSlots(line, "s_", START_SLOTS, seed.getJSONArray("from"));
            putSlots(line, "e_", END_SLOTS, seed.getJSONArray("to"));
            line.put("sentDate", today.plusDays(seed.getIntValue("sentInDays")).format(DAY));
            line.put("endDate", "");
            line.put("endDateType", "-1");
            line.put("id", lines.size() + 1);
            line.put("createTime", today.atTime(9, 0).minusDays(seed.getIntValue("createdDaysAgo")).plusMinutes(lines.size()).format(TIME));
            line.put("isDeleted", "0");
            lines.add(line);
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
                Object result = route(path, p);
                reply = ok(result instanceof Said ? null : result);
                if (result instanceof Said) {
                    reply.put("msg", ((Said) result).msg);
                }
            }
        } catch (RuntimeException e) {
            if (!(e instanceof Refused)) {
                e.printStackTrace();
                exchange.sendResponseHeaders(500, -1);
                exchange.close();
                return;
            }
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
            case "v2/certifi/getCertifiByUserId": return certificationStatus(p.getOrDefault("userId", ""));
            case "v2/certifi/addNSTCertifi": return certify(p);
            case "pushNstMessage/getNewCount": return groups.stream().filter(g -> g.getString("memberId").equals(p.get("messageId")) && !g.getBooleanValue("read")).count();
            case "integral/flow": return pointsOf(p.get("memberId"));
            case "member/getPushMessage": return groupsOf(p);
            case "pushNstMessage/updateRead": return markRead(p);
            case "member/getPushMessageInfo": return groupItems(p.get("messageId"), 2);
            case "member/getPushMessageInfoCarLine": return groupItems(p.get("messageId"), 1);
            case "memberAddress/getAgainCarLines": return pushAgain(groupById(p.get("id")));
            case "pushNstMessage/getCarToMemberAddress": return pushAgain(groups.stream().filter(g -> g.getIntValue("messageType") == 2
                    && g.getString("clId").equals(p.get("clId"))).findFirst().orElseThrow(() -> new Refused("消息不存在")));
            case "area/getAllProvince": return children("0");
            case "area/getChild": return "0".equals(p.get("father")) ? new JSONArray() : children(p.getOrDefault("father", ""));
            case "pushAdInfo/adList": return adList();
            case "memberAddress/listMemberAddressByConditionPage": return searchGoods(p);
            case "memberAddress/listMemberAddressByUserId": return goodsOf(p);
            case "memberAddress/addMemberAddress": return saveGoods(new JSONObject(), p);
            case "memberAddress/updateMemberAddress": return saveGoods(ownGoods(p), p);
            case "memberAddress/delMemberAddress": return expireGoods(p);
            case "memberAddress/listCompanybyMcity": return companies(p);
            case "callstatiStics/addCallstatiStics": return addCall(p);
            case "carManager/listCarByUserId": return carsOf(p.get("userId"), true);
            case "carManager/listCarNumber": return carsOf(p.get("userId"), false);
            case "carManager/addCarMessage": return saveCar(new JSONObject(), p);
            case "carManager/updateCars": return saveCar(carById(p.get("id")), p);
            case "carManager/delCars": return deleteCar(p);
            case "carLineManager/getCarlineApiByCondition": return linesOf(p);
            case "carLineManager/getCarlineApiByConditionPage": return searchLines(p);
            case "carLineManager/addCarline": return saveLine(new JSONObject(), p);
            case "carLineManager/updateCarLine": return saveLine(lineById(p.get("id")), p);
            case "carLineManager/delCarline": return deleteLine(p);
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
        person.put("andupurl", m.getOrDefault("andupurl", ""));
        person.put("integral", points.stream().filter(e -> e.getString("memberId").equals(m.getString("memberId"))).mapToInt(e -> e.getIntValue("integral")).sum());
        JSONObject certification = certifications.get(m.getString("memberId"));
        int status = certification == null ? -1 : certification.getIntValue("nstStatus");
        person.put("certificationType", status == 1 ? certification.getIntValue("type") : 0);
        person.put("isAuth", status == 1 ? "1" : "0");
        person.put("nstRjReason", status == 2 ? certification.getString("reason") : "");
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

    /** {nstStatus} of the member's certification, null when none was submitted. */
    private JSONObject certificationStatus(String memberId) {
        JSONObject certification = certifications.get(memberId);
        if (certification == null) {
            return null;
        }
        JSONObject status = new JSONObject();
        status.put("nstStatus", certification.getIntValue("nstStatus"));
        return status;
    }

    private int isCertify(String memberId) {
        JSONObject certification = certifications.get(memberId);
        return certification != null && certification.getIntValue("nstStatus") == 1 ? 1 : 0;
    }

    /** The member's points movements, newest first. */
    private JSONArray pointsOf(String memberId) {
        JSONArray list = new JSONArray();
        points.stream().filter(e -> e.getString("memberId").equals(memberId))
                .sorted(NEWEST).forEach(list::add);
        return list;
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

    /** Whether the member may change the goods: its publisher, or the company it was published under. */
    private static boolean mayChange(JSONObject g, Map<String, String> p) {
        String me = p.getOrDefault("userId", "");
        return me.equals(g.getString("userId")) || ("2".equals(p.get("userType")) && me.equals(g.getString("createUserId")));
    }

    private JSONObject goodsById(String id) {
        return goods.stream().filter(g -> g.getString("id").equals(id)).findFirst().orElseThrow(() -> new Refused("货源不存在"));
    }

    private JSONObject ownGoods(Map<String, String> p) {
        JSONObject g = goodsById(p.get("id"));
        if (!mayChange(g, p)) {
            throw new Refused("只能操作自己发布的货源");
        }
        return g;
    }

    private static final String[] GOODS_INTS = {"s_provinceId", "s_cityId", "s_areaId", "f_provinceId", "f_cityId", "f_areaId", "goodsType",
            "totalWeight", "hundredweight", "totalSize", "carType", "sendGoodsType", "priceUnitType", "sendDateType", "endDateType"};
    private static final String[] GOODS_TEXTS = {"s_detail", "f_detail", "goodsName", "sendDate", "endDate", "mCity"};

    /** Publishes (a new record) or changes goods; a departure of "1" is the location city (mCity) the form shows. */
    private Object saveGoods(JSONObject g, Map<String, String> p) {
        JSONObject publisher = memberById(g.isEmpty() ? p.get("userId") : g.getString("userId"));
        String company = blank(p.get("createUserId")) ? publisher.getString("memberId") : p.get("createUserId");
        if (!company.equals(publisher.getString("memberId")) && memberById(company).getIntValue("userType") != 2) {
            throw new Refused("请选择公司");
        }
        if (blank(p.get("goodsName")) || parseInt(p.get("f_provinceId"), 1) == 1 || parseInt(p.get("totalWeight"), 0) <= 0) {
            throw new Refused("发货地、收货地、货物名称、总重量为必填项");
        }
        for (String key : GOODS_INTS) {
            g.put(key, parseInt(p.get(key), 0));
        }
        for (String key : GOODS_TEXTS) {
            g.put(key, blank(p.get(key)) ? "" : p.get(key));
        }
        g.put("carLength", blank(p.get("carLength")) ? 0 : parseDouble(p.get("carLength")));
        g.put("price", blank(p.get("price")) ? 0 : parseDouble(p.get("price")));
        g.put("createUserId", company);
        if (g.getIntValue("s_provinceId") == 1) {
            String[] ids = locationCity(g.getString("mCity"));
            for (int level = 0; level < 3; level++) {
                g.put("s_" + LEVELS[level], parseInt(ids[level], 0));
            }
        }
        if (!g.containsKey("id")) {
            g.put("userId", publisher.getIntValue("memberId"));
            g.put("remark", p.getOrDefault("remark", ""));
            g.put("id", goods.stream().mapToInt(x -> x.getIntValue("id")).max().orElse(0) + 1);
            g.put("createTime", LocalDateTime.now().format(TIME));
            g.put("isDeleted", "0");
            goods.add(g);
        }
        match(g, null);
        return null;
    }

    private Object expireGoods(Map<String, String> p) {
        ownGoods(p).put("isDeleted", "1");
        return null;
    }

    /** Type-2 members whose usual city is the location city. */
    private JSONArray companies(Map<String, String> p) {
        JSONArray list = new JSONArray();
        for (JSONObject m : members) {
            if (m.getIntValue("userType") == 2 && areaName(m.getString("ccityIds")).equals(p.get("mCity"))) {
                JSONObject c = new JSONObject();
                c.put("memberId", m.getIntValue("memberId"));
                c.put("companyName", m.getString("companyName"));
                c.put("companyContact", m.getString("companyContact"));
                c.put("companyMobile", m.getString("mobile"));
                list.add(c);
            }
        }
        return list;
    }

    /** Goods are live until expired (delMemberAddress) or past their arrival date. */
    private static boolean liveGoods(JSONObject g) {
        return "0".equals(g.getString("isDeleted")) && (blank(g.getString("endDate")) || g.getString("endDate").compareTo(LocalDate.now().format(DAY)) >= 0);
    }

    /** What the member published, or a company had published under it; expired goods too. */
    private JSONArray goodsOf(Map<String, String> p) {
        JSONArray list = new JSONArray();
        goods.stream().filter(g -> mayChange(g, p))
                .sorted(NEWEST)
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
        boolean placeChosen = placeChosen(p);
        for (JSONObject g : goods) {
            if (!liveGoods(g)) {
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
        found.sort(NEAREST_NEWEST);
        return page(found, p);
    }

    private static final Comparator<JSONObject> NEWEST = Comparator.comparing((JSONObject x) -> x.getString("createTime")).reversed();

    /** Whether a search names a departure or a destination; without one, mCity narrows it. */
    private static boolean placeChosen(Map<String, String> p) {
        return Arrays.stream(new String[]{"s_provinceIdS", "s_cityIdS", "s_areaIdS", "e_provinceIdS", "e_cityIdS", "e_areaIdS"})
                .anyMatch(key -> !blank(p.get(key)));
    }

    /** Same city first, then nearer (unknown distances last), then newer. */
    private static final Comparator<JSONObject> NEAREST_NEWEST = Comparator
            .comparingDouble((JSONObject g) -> g.getDoubleValue("distance") < 0 ? Double.MAX_VALUE : g.getDoubleValue("distance"))
            .thenComparing(NEWEST);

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
        v.put("contact", contactOf(publisher));
        v.put("companyName", company.get("companyName"));
        v.put("carTypeString", label(CAR_TYPES, g.getIntValue("carType")));
        v.put("sendGoodsTypeString", label(SEND_GOODS_TYPES, g.getIntValue("sendGoodsType")));
        v.put("sendDateTypeString", label(DATE_TYPES, g.getIntValue("sendDateType")));
        v.put("endDateTypeString", label(DATE_TYPES, g.getIntValue("endDateType")));
        v.put("goodsTypeString", label(GOODS_TYPES, g.getIntValue("goodsType")));
        v.put("hundredweightString", label(WEIGHT_TYPES, g.getIntValue("hundredweight")));
        v.put("priceUnitTypeString", priceLabel(g.getDoubleValue("price"), g.getIntValue("sendGoodsType"), g.getIntValue("priceUnitType")));
        v.put("createTimeString", g.getString("createTime"));
        v.put("timebefore", timeBefore(LocalDateTime.parse(g.getString("createTime"), TIME)));
        v.put("isCertify", isCertify(g.getString("userId")));
        v.put("distance", distance(cityOf(g.getString("s_cityId")), here));
        return v;
    }

    /** The label of a code, "" for a code the table lacks (the form sends -1 for no choice). */
    private static String label(String[] table, int code) {
        return code >= 0 && code < table.length ? table[code] : "";
    }

    /** What a price is labelled with: 0 is 面议, 零担 (0) takes its unit, 整车 is per car. */
    private static String priceLabel(double price, int sendGoodsType, int unit) {
        return price == 0 ? "面议" : sendGoodsType == 0 ? label(PRICE_UNITS, unit) : "元/车";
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

    // ------------------------------------------------------------------ cars

    private JSONObject carById(String id) {
        return cars.stream().filter(c -> c.getString("id").equals(id)).findFirst().orElseThrow(() -> new Refused("车辆不存在"));
    }

    /** A member's cars: whole (the car list) or as plate numbers (the line form). */
    private JSONArray carsOf(String userId, boolean whole) {
        JSONArray list = new JSONArray();
        for (JSONObject car : cars) {
            if (car.getString("userId").equals(userId)) {
                JSONObject v = new JSONObject();
                for (String key : whole ? new String[]{"id", "userId", "carNumber", "maxLoad", "carLength", "phone"} : new String[]{"id", "userId", "carNumber"}) {
                    v.put(key, car.get(key));
                }
                v.put("carType", car.getString("carType"));
                v.put("carTypeString", CAR_TYPES[car.getIntValue("carType")]);
                if (whole) {
                    v.put("contact", contactOf(memberById(userId)));
                }
                list.add(v);
            }
        }
        return list;
    }

    private static String contactOf(JSONObject member) {
        return member.getIntValue("userType") == 2 ? member.getString("companyContact") : member.getString("realName");
    }

    private Object saveCar(JSONObject car, Map<String, String> p) {
        memberById(p.get("userId"));
        if (car.containsKey("userId") && !car.getString("userId").equals(p.get("userId"))) {
            throw new Refused("只能修改自己的车辆");
        }
        if (blank(p.get("carNumber")) || blank(p.get("phone"))) {
            throw new Refused("请填写车牌号和联系电话");
        }
        double maxLoad = parseDouble(p.get("maxLoad"));
        if (maxLoad <= 0 || maxLoad > 60) {
            throw new Refused(maxLoad <= 0 ? "载重必须大于0吨" : "载重不能大于60吨");
        }
        car.put("userId", parseInt(p.get("userId"), 0));
        car.put("carNumber", p.get("carNumber"));
        car.put("carType", Math.min(Math.max(parseInt(p.get("carType"), 4), 0), CAR_TYPES.length - 2));
        car.put("maxLoad", maxLoad);
        car.put("carLength", parseDouble(p.get("carLength")));
        car.put("phone", p.get("phone"));
        if (!car.containsKey("id")) {
            car.put("id", cars.stream().mapToInt(c -> c.getIntValue("id")).max().orElse(0) + 1);
            cars.add(car);
        }
        return null;
    }

    /** A car that live lines still carry is refused: the lines' edit form could not show it. */
    private Object deleteCar(Map<String, String> p) {
        JSONObject car = carById(p.get("id"));
        if (lines.stream().anyMatch(l -> "0".equals(l.getString("isDeleted")) && car.getString("id").equals(l.getString("carId")))) {
            throw new Refused("该车辆还有发布中的线路，请先删除线路");
        }
        cars.remove(car);
        return null;
    }

    // ------------------------------------------------------------------ lines

    private JSONObject lineById(String id) {
        return lines.stream().filter(l -> l.getString("id").equals(id)).findFirst().orElseThrow(() -> new Refused("线路不存在"));
    }

    /** Province, city and district ids of an area: "420111" gives 420000, 420100, 420111; "0" is all China. */
    private String[] slotIds(String areaId) {
        List<String> chain = new ArrayList<>();
        for (JSONObject a = areas.get(areaId); a != null; a = areas.get(a.getString("father"))) {
            chain.add(0, a.getString("areaID"));
        }
        while (chain.size() < 3) {
            chain.add("0");
        }
        return chain.toArray(new String[0]);
    }

    /** The location city's ids: the goods and line forms show it as the departure until another is picked. */
    private String[] locationCity(String mCity) {
        JSONObject city = cityNamed(mCity == null ? "" : mCity);
        if (city == null) {
            throw new Refused("请选择发货地");
        }
        return slotIds(city.getString("areaID"));
    }

    private void putSlots(JSONObject line, String side, String[] slots, JSONArray places) {
        for (int i = 0; i < slots.length; i++) {
            String[] ids = i < places.size() ? slotIds(places.getString(i)) : new String[]{"1", "1", "1"};
            for (int level = 0; level < 3; level++) {
                line.put(side + LEVELS[level] + slots[i], ids[level]);
            }
        }
    }

    private static boolean slotUsed(JSONObject line, String side, String slot) {
        String province = line.getString(side + "provinceId" + slot);
        return !blank(province) && !"1".equals(province);
    }

    /** Whether any used slot of the side lies in the searched place ("" or "0" is any). */
    private static boolean slotsMatch(JSONObject line, String side, String[] slots, Map<String, String> p, String paramSide) {
        if (blank(p.get(paramSide + "provinceIdS")) && blank(p.get(paramSide + "cityIdS")) && blank(p.get(paramSide + "areaIdS"))) {
            return true;
        }
        for (String slot : slots) {
            boolean match = slotUsed(line, side, slot);
            for (String level : LEVELS) {
                match = match && areaMatches(p.get(paramSide + level + "S"), line.getString(side + level + slot));
            }
            if (match) {
                return true;
            }
        }
        return false;
    }

    private Object saveLine(JSONObject line, Map<String, String> p) {
        boolean added = !line.containsKey("id");
        String owner = added ? p.get("memberId") : p.get("updateUserId");
        memberById(owner);
        if (!added && !line.getString("memberId").equals(owner)) {
            throw new Refused("只能修改自己的线路");
        }
        JSONObject car = carById(p.get("carId"));
        if (!car.getString("userId").equals(owner)) {
            throw new Refused("请选择自己的车辆");
        }
        JSONObject saved = new JSONObject();
        for (String side : new String[]{"s_", "e_"}) {
            for (String slot : side.equals("s_") ? START_SLOTS : END_SLOTS) {
                for (String level : LEVELS) {
                    String id = p.get(side + level + slot);
                    saved.put(side + level + slot, blank(id) ? "1" : id);
                }
            }
        }
        if (!slotUsed(saved, "s_", "")) {
            String[] ids = locationCity(p.get("mCity"));
            for (int level = 0; level < 3; level++) {
                saved.put("s_" + LEVELS[level], ids[level]);
            }
        }
        if (!slotUsed(saved, "e_", "") || blank(p.get("sentDate"))) {
            throw new Refused("发货地、收货地、发车时间为必填项");
        }
        int onLineHours = parseInt(p.get("onLineHours"), 0);
        if (onLineHours > 30) {
            throw new Refused("在途时间不能超过30天");
        }
        for (String key : new String[]{"carId", "sentDate", "sentDateType", "endDate", "endDateType", "sendGoodsType", "unitType", "mCity"}) {
            saved.put(key, p.getOrDefault(key, ""));
        }
        saved.put("onLineHours", onLineHours);
        saved.put("price", parseDouble(blank(p.get("price")) ? "0" : p.get("price")));
        line.putAll(saved);
        if (added) {
            line.put("memberId", owner);
            line.put("remark", p.getOrDefault("remark", ""));
            line.put("id", lines.stream().mapToInt(l -> l.getIntValue("id")).max().orElse(0) + 1);
            line.put("createTime", LocalDateTime.now().format(TIME));
            line.put("isDeleted", "0");
            lines.add(line);
        }
        match(null, line);
        return null;
    }

    private Object deleteLine(Map<String, String> p) {
        lineById(p.get("id")).put("isDeleted", "1");
        return null;
    }

    private boolean live(JSONObject line) {
        return "0".equals(line.getString("isDeleted")) && line.getString("sentDate").compareTo(LocalDate.now().format(DAY)) >= 0;
    }

    /** A member's lines published in the location city (mCity), newest first, expired ones too. */
    private JSONArray linesOf(Map<String, String> p) {
        JSONArray list = new JSONArray();
        lines.stream().filter(l -> "0".equals(l.getString("isDeleted")) && l.getString("memberId").equals(p.get("userId"))
                        && (blank(p.get("mCity")) || p.get("mCity").equals(l.getString("mCity"))))
                .sorted(NEWEST)
                .forEach(l -> list.add(lineView(l, null)));
        return list;
    }

    /**
     * The line search: a departure matches when any of the line's departures lies in it, and so
     * does a destination; car type 9 or "" is any car, maxLoad keeps cars that carry at least that
     * much, distance keeps lines leaving within that many km of mCity. Without place ids, mCity keeps
     * the lines leaving from that city. Live lines only, nearest first, then newer.
     */
    private JSONObject searchLines(Map<String, String> p) {
        List<JSONObject> found = new ArrayList<>();
        JSONObject here = cityNamed(p.getOrDefault("mCity", ""));
        if (!blank(p.get("id"))) {
            lines.stream().filter(l -> l.getString("id").equals(p.get("id"))).forEach(l -> found.add(lineView(l, here)));
            return page(found, p);
        }
        boolean placeChosen = placeChosen(p);
        for (JSONObject l : lines) {
            if (!live(l)) {
                continue;
            }
            JSONObject car = carById(l.getString("carId"));
            String carType = p.get("carType");
            boolean carFits = (blank(carType) || "9".equals(carType) || carType.equals(car.getString("carType")))
                    && (blank(p.get("maxLoad")) || car.getDoubleValue("maxLoad") >= parseDouble(p.get("maxLoad")));
            JSONObject view = lineView(l, here);
            double km = view.getDoubleValue("distance");
            boolean near = blank(p.get("distance")) || (km >= 0 && km <= parseDouble(p.get("distance")));
            boolean city = placeChosen || here == null || Arrays.stream(START_SLOTS)
                    .anyMatch(slot -> slotUsed(l, "s_", slot) && here == cityOf(l.getString("s_cityId" + slot)));
            if (carFits && near && city && slotsMatch(l, "s_", START_SLOTS, p, "s_") && slotsMatch(l, "e_", END_SLOTS, p, "e_")) {
                found.add(view);
            }
        }
        found.sort(NEAREST_NEWEST);
        return page(found, p);
    }

    /** A line as the app reads it: each slot's ids under both names and its place names, the car, the carrier. */
    private JSONObject lineView(JSONObject l, JSONObject here) {
        JSONObject v = new JSONObject(new HashMap<>(l));
        for (String side : new String[]{"s_", "e_"}) {
            for (String slot : side.equals("s_") ? START_SLOTS : END_SLOTS) {
                boolean used = slotUsed(l, side, slot);
                for (String level : LEVELS) {
                    String id = l.getString(side + level + slot);
                    v.put(side + level + "S" + slot, id);
                    String name = used && level.equals("provinceId") && "0".equals(id) ? "全国" : used ? areaName(id) : "";
                    v.put(side + level + "String" + slot, name);
                }
            }
        }
        JSONObject car = carById(l.getString("carId"));
        JSONObject carrier = memberById(l.getString("memberId"));
        for (String key : new String[]{"carNumber", "carLength", "phone"}) {
            v.put(key, car.get(key));
        }
        v.put("carType", car.getString("carType"));
        v.put("carTypeString", CAR_TYPES[car.getIntValue("carType")]);
        v.put("maxLoad", (int) car.getDoubleValue("maxLoad"));
        v.put("userId", carrier.get("memberId"));
        v.put("b_memberId", carrier.get("memberId"));
        v.put("contact", contactOf(carrier));
        v.put("companyName", carrier.get("companyName"));
        v.put("sentDateTypeString", label(DATE_TYPES, l.getIntValue("sentDateType")));
        int endDateType = parseInt(l.getString("endDateType"), -1);
        v.put("endDateType", endDateType < 0 ? "" : String.valueOf(endDateType));
        v.put("endDateTypeString", label(DATE_TYPES, endDateType));
        int sendGoodsType = Math.min(Math.max(parseInt(l.getString("sendGoodsType"), 2), 0), 2);
        v.put("sendGoodsType", String.valueOf(sendGoodsType));
        v.put("sendGoodsTypeString", SEND_GOODS_TYPES[sendGoodsType]);
        v.put("unitTypeString", priceLabel(l.getDoubleValue("price"), sendGoodsType, l.getIntValue("unitType")));
        v.put("createTimeString", l.getString("createTime"));
        v.put("timeBefore", timeBefore(LocalDateTime.parse(l.getString("createTime"), TIME)));
        v.put("isCertify", isCertify(l.getString("memberId")));
        v.put("distance", distance(cityOf(l.getString("s_cityId")), here));
        return v;
    }

    // ------------------------------------------------------------------ matches and messages

    /**
     * Whether goods and a line meet: both live, of two members, the goods leaving from one of the
     * line's departures for one of its destinations ("0" on either side is the whole area), on a
     * car of the type the goods ask for (9 is any).
     */
    private boolean meet(JSONObject g, JSONObject l) {
        if (!liveGoods(g) || !live(l) || g.getString("userId").equals(l.getString("memberId"))) {
            return false;
        }
        Map<String, String> place = new HashMap<>();
        for (String level : LEVELS) {
            place.put("s_" + level + "S", g.getString("s_" + level));
            place.put("e_" + level + "S", g.getString("f_" + level));
        }
        int carType = g.getIntValue("carType");
        return (carType == 9 || carType == carById(l.getString("carId")).getIntValue("carType"))
                && slotsMatch(l, "s_", START_SLOTS, place, "s_") && slotsMatch(l, "e_", END_SLOTS, place, "e_");
    }

    /** The member's group about its goods (type 1) or line (type 2), made on the first match. */
    private JSONObject group(String memberId, int type, JSONObject source) {
        String sourceKey = type == 1 ? "mbId" : "clId";
        for (JSONObject grp : groups) {
            if (grp.getString("memberId").equals(memberId) && grp.getIntValue("messageType") == type && grp.getString(sourceKey).equals(source.getString("id"))) {
                return grp;
            }
        }
        JSONObject grp = new JSONObject();
        grp.put("messageId", String.valueOf(groups.size() + 1));
        grp.put("memberId", memberId);
        grp.put("messageType", type);
        grp.put("mbId", type == 1 ? source.getIntValue("id") : 0);
        grp.put("clId", type == 2 ? source.getIntValue("id") : 0);
        String city = source.getString("s_cityId");
        grp.put("cityId", parseInt("0".equals(city) ? source.getString("s_provinceId") : city, 0));
        grp.put("items", new JSONArray());
        groups.add(grp);
        return grp;
    }

    /** Adds an item the group lacks, which makes it unread news. */
    private static void push(JSONObject grp, String itemId) {
        JSONArray items = grp.getJSONArray("items");
        if (!items.contains(itemId)) {
            items.add(itemId);
            grp.put("read", false);
            grp.put("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        }
    }

    /** Pushes each meeting of the goods (or, without goods, of the line) to both members; answers how many met. */
    private int match(JSONObject onlyGoods, JSONObject onlyLine) {
        int met = 0;
        for (JSONObject g : onlyGoods != null ? List.of(onlyGoods) : goods) {
            for (JSONObject l : onlyLine != null ? List.of(onlyLine) : lines) {
                if (meet(g, l)) {
                    push(group(g.getString("userId"), 1, g), l.getString("id"));
                    push(group(l.getString("memberId"), 2, l), g.getString("id"));
                    met++;
                }
            }
        }
        return met;
    }

    private JSONObject groupById(String messageId) {
        return groups.stream().filter(g -> g.getString("messageId").equals(messageId)).findFirst().orElseThrow(() -> new Refused("消息不存在"));
    }

    private Object markRead(Map<String, String> p) {
        groupById(p.get("messageId")).put("read", true);
        return null;
    }

    /** The member's groups, the latest news first. */
    private JSONObject groupsOf(Map<String, String> p) {
        List<JSONObject> found = new ArrayList<>();
        groups.stream().filter(g -> g.getString("memberId").equals(p.get("memberId")))
                .sorted(NEWEST).forEach(g -> {
                    JSONObject v = new JSONObject(new HashMap<>(g));
                    v.remove("items");
                    v.put("messageCount", g.getJSONArray("items").size());
                    found.add(v);
                });
        return page(found, p);
    }

    /**
     * A group's matched items as they are now, their distance from the group's own goods or line;
     * an item whose source is gone or expired is marked deleted.
     */
    private JSONArray groupItems(String messageId, int type) {
        JSONArray list = new JSONArray();
        JSONObject grp = groups.stream().filter(g -> g.getString("messageId").equals(messageId) && g.getIntValue("messageType") == type).findFirst().orElse(null);
        if (grp == null) {
            return list;
        }
        for (Object id : grp.getJSONArray("items")) {
            JSONObject v;
            if (type == 1) {
                JSONObject own = goodsById(grp.getString("mbId"));
                JSONObject l = lineById((String) id);
                v = lineView(l, cityOf(own.getString("s_cityId")));
                v.put("cl_Id", l.getIntValue("id"));
                v.put("isDeleted", live(l) ? "0" : "1");
            } else {
                JSONObject g = goodsById((String) id);
                v = goodsView(g, cityOf(lineById(grp.getString("clId")).getString("s_cityId")));
                v.put("mb_Id", g.getIntValue("id"));
                v.put("mobile", v.get("userMobile"));
                v.put("isDeleted", liveGoods(g) ? "0" : "1");
            }
            list.add(v);
        }
        return list;
    }

    /** Runs the matching of the group's goods or line again, and says how many meetings it pushed. */
    private Object pushAgain(JSONObject grp) {
        boolean goodsGroup = grp.getIntValue("messageType") == 1;
        JSONObject g = goodsGroup ? goodsById(grp.getString("mbId")) : null;
        int met = match(g, goodsGroup ? null : lineById(grp.getString("clId")));
        return new Said(met == 0 ? "暂无匹配的信息" : "已为您重新推送" + met + "条信息");
    }

    /** A success that the app shows as its message. */
    static class Said {
        final String msg;

        Said(String msg) {
            this.msg = msg;
        }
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
