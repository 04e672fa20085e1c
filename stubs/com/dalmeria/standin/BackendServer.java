// Stand-in for the app's backend (api.host.example:8185) and its upload/file host (files.* on port 80): in-memory HTTP on 127.0.0.1.
package com.dalmeria.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

public class BackendServer {
    public static class Row extends LinkedHashMap<String, Object> {
    }

    private interface H {
        Object on(Map<String, String> p, Row u) throws Exception;
    }

    private interface X {
        void handle(HttpExchange x) throws Exception;
    }

    private static final Charset UTF8 = StandardCharsets.UTF_8;
    private final Gson gson = new Gson();
    private final Map<String, H> routes = new HashMap<>();
    private final List<String> open = new ArrayList<>();
    private final Map<String, List<Row>> db = new HashMap<>();
    private final Map<String, Object[]> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Long> upTokens = new HashMap<>();
    private final Map<String, Object[]> files = new HashMap<>();
    private final SecureRandom rnd = new SecureRandom();
    private Map<String, Object[]> parts;
    private HttpServer api, fileHost;
    private int seq;
    public long tokenTtlMs = 30L * 24 * 3600 * 1000;

    public static BackendServer start(int apiPort, int filePort) throws IOException {
        BackendServer b = new BackendServer();
        b.api = b.listen(apiPort, b::api);
        b.fileHost = b.listen(filePort, b::file);
        return b;
    }

    public void stop() {
        api.stop(0);
        fileHost.stop(0);
    }

    public static void main(String[] args) throws Exception {
        start(8185, 80);
        Thread.currentThread().join();
    }

    // seeding: add(table, key, value, ...) e.g. banner{pic}, commonQuestion{title}, newHand, sysMessage{content,time}, device{code,deviceSn,modelCode,devicePassword,dynamicKey,onlineStatus,ip,...}, land{userId,name,plantName}, plant{title,pic}, price{term,price}, grow{userPlantId,isMature,descr}, appVersion{versionnumber,url,title,description,compeltype}, firmware
    public synchronized Row add(String table, Object... kv) {
        return add(table, r(kv));
    }

    public synchronized Row addUser(String mobile, String password, String nickName) {
        return add("user", "mobile", mobile, "password", password, "nickName", nickName, "logo", "", "sex", "", "isLimit", false);
    }

    // seeding a file served back on the file hosts under /key
    public synchronized void addFile(String key, byte[] data, String type) {
        files.put(key, new Object[]{data, type});
    }

    public synchronized List<Row> rows(String table) {
        return db.computeIfAbsent(table, k -> new ArrayList<>());
    }

    // stores a file on the file host (e.g. an app package an appVersion row names) and returns its address there
    public synchronized String putFile(String key, byte[] data, String type) {
        files.put(key, new Object[]{data, type});
        return "http://files.host.example/" + key;
    }

    // the validation code last sent to a mobile (what its SMS shows)
    public synchronized String code(String mobile) {
        return codes.get(mobile);
    }

    private BackendServer() {
        // accounts
        pub("user/vadidatecode", (p, u) -> {
            String m = s(p, "mobile");
            if (!m.matches("\\d{11}") || !md5(m + "_check").equalsIgnoreCase(s(p, "key"))) return err("500", "验证码获取失败");
            codes.put(m, String.format("%06d", rnd.nextInt(1000000)));
            return ok("data", codes.get(m));
        });
        pub("user/register", (p, u) -> {
            String m = s(p, "mobile");
            if (s(p, "validatecode").isEmpty() || !s(p, "validatecode").equals(codes.get(m))) return err("1100", "验证码错误");
            if (find("user", "mobile", m) != null) return err("1100", "该手机号已注册");
            if (s(p, "password").isEmpty()) return err("1100", "密码不能为空");
            codes.remove(m);
            addUser(m, s(p, "password"), m);
            return ok();
        });
        pub("user/login", (p, u) -> {
            Row a = find("user", "mobile", s(p, "mobile"));
            if (a == null || !a.get("password").equals(s(p, "password"))) return err("1100", "手机号或密码错误");
            String t = UUID.randomUUID().toString();
            tokens.put(t, new Object[]{a.get("id"), now()});
            return ok("data", r("token", t, "id", a.get("id"), "mobile", a.get("mobile"), "nickName", a.get("nickName"),
                    "logo", a.get("logo"), "sex", a.get("sex"), "isLimit", a.get("isLimit")));
        });
        on("user/logout", (p, u) -> {
            tokens.remove(p.get("token"));
            return ok();
        });
        on("user/update", (p, u) -> {
            if (s(p, "nikename").trim().isEmpty()) return err("1100", "昵称不能为空");
            if (!s(p, "sex").matches("男|女|")) return err("1100", "性别只能是男或女");
            u.put("nickName", s(p, "nikename").trim());
            u.put("logo", s(p, "logo"));
            u.put("sex", s(p, "sex"));
            return ok();
        });
        pub("user/updatePassword", this::password);
        pub("user/findPassword", this::password);
        // community: posts are published recipes and show-life entries
        pub("bannerPic/list", (p, u) -> ok("data", rows("banner").isEmpty() ? null : rows("banner")));
        on("community/search", (p, u) -> page(filter(feed(u), b -> String.join("\n", str(b.get("recipeName")), str(b.get("desc")), str(b.get("nickName"))).contains(s(p, "text"))), p));
        on("community/forward", (p, u) -> rel("forward", p, u, true));
        on("community/deleteForward", (p, u) -> rel("forward", p, u, false));
        on("community/addConllect", (p, u) -> rel("collect", p, u, true));
        on("community/deleteConllect", (p, u) -> rel("collect", p, u, false));
        on("user/conllectList", (p, u) -> page(rev(beans("collect", u)), p));
        on("user/publishList", (p, u) -> page(filter(feed(u), b -> eq(b.get("userId"), u.get("id")) && (s(p, "type").isEmpty() || eq(b.get("type"), s(p, "type")))), p));
        on("user/centerList", (p, u) -> {
            List<Row> l = filter(feed(u), b -> eq(b.get("userId"), u.get("id")));
            l.addAll(beans("forward", u));
            l.sort((a, b) -> Long.compare((Long) b.get("updateTime"), (Long) a.get("updateTime")));
            return page(l, p);
        });
        on("user/deletePublish", (p, u) -> {
            Row o = obj(s(p, "type"), s(p, "objectid"));
            if (o == null || !eq(o.get("userId"), u.get("id"))) return err("1100", "内容不存在");
            if ("recipe".equals(s(p, "type"))) o.put("isShare", "no");
            else rows("showLife").remove(o);
            return ok();
        });
        on("showLife/add", (p, u) -> s(p, "desc").trim().isEmpty() ? err("1100", "内容不能为空")
                : ok("data", str(add("showLife", "userId", u.get("id"), "pics", s(p, "pics"), "desc", s(p, "desc"), "updateTime", now()).get("id"))));
        on("showLife/info", (p, u) -> {
            Row o = find("showLife", "id", s(p, "id"));
            if (o == null) return err("0001", "内容不存在");
            List<Row> pics = new ArrayList<>();
            for (String x : str(o.get("pics")).split(",")) if (!x.isEmpty()) pics.add(r("pic", x));
            return ok("data", r("pics", pics, "desc", o.get("desc")));
        });
        on("commentList", (p, u) -> {
            List<Row> top = new ArrayList<>();
            Map<String, Row> root = new HashMap<>();
            for (Row c : all("comment", "type", s(p, "type"), "objectId", s(p, "objectid"))) {
                Row a = find("user", "id", c.get("userId")), v = r("id", c.get("id"), "content", c.get("content"), "nickName", a.get("nickName"),
                        "logo", a.get("logo"), "createTime", c.get("createTime"), "replyList", new ArrayList<Row>());
                Row t = root.get(str(c.get("refId")));
                root.put(str(c.get("id")), t == null ? v : t);
                if (t == null) top.add(v);
                else ((List<Row>) t.get("replyList")).add(v);
            }
            return ok("data", rev(top));
        });
        on("addComment", (p, u) -> {
            String c = s(p, "content"), type = s(p, "type");
            Row o = obj(type, s(p, "objectid"));
            if (c.trim().isEmpty()) return err("1100", "评论内容不能为空");
            if (c.codePoints().anyMatch(Character::isSupplementaryCodePoint)) return err("9999", "不能包含特殊符号");
            if (o == null) return err("1100", "内容不存在");
            add("comment", "userId", u.get("id"), "type", type, "objectId", s(p, "objectid"), "content", c, "refId", p.get("refid"), "createTime", now());
            if (o.get("userId") != null && !eq(o.get("userId"), u.get("id")))
                add("message", "userId", o.get("userId"), "nikeName", u.get("nickName"), "content", c, "time", now(), "type", type,
                        "name", o.containsKey("recipeName") ? o.get("recipeName") : o.get("desc"), "read", false);
            return ok();
        });
        on("deleteComment", (p, u) -> remove(find("comment", "id", s(p, "id"), "userId", u.get("id")), "comment", "评论不存在"));
        on("user/addConcern", (p, u) -> {
            String id = s(p, "concernedid");
            if (find("user", "id", id) == null || eq(id, u.get("id"))) return err("1100", "不能关注该用户");
            if (find("concern", "userId", u.get("id"), "concernedId", id) != null) return err("1100", "已关注");
            add("concern", "userId", u.get("id"), "concernedId", Integer.valueOf(id));
            return ok();
        });
        on("user/deleteConcern", (p, u) -> remove(find("concern", "userId", u.get("id"), "concernedId", s(p, "concernedid")), "concern", "未关注"));
        on("user/concernList", (p, u) -> page(map(rev(all("concern", "userId", u.get("id"))), c -> {
            Row a = find("user", "id", c.get("concernedId"));
            return r("id", c.get("id"), "user_id", u.get("id"), "concernedId", c.get("concernedId"), "concernedName", a.get("nickName"), "logo", a.get("logo"));
        }), p));
        pub("newHand/list", (p, u) -> page(filter(rev(rows("newHand")), o -> str(o.get("content")).contains(s(p, "text"))), p));
        // questions and messages
        pub("commonQuestion/list", (p, u) -> ok("resultlist", rows("commonQuestion").isEmpty() ? null : rows("commonQuestion")));
        on("question/add", (p, u) -> s(p, "question").trim().isEmpty() ? err("1100", "问题不能为空")
                : ok("data", str(add("question", "userId", u.get("id"), "question", s(p, "question"), "reply", "", "createTime", now()).get("id"))));
        on("question/list", (p, u) -> page(rev(all("question", "userId", u.get("id"))), p));
        on("sysmessage/list", (p, u) -> page(rev(rows("sysMessage")), p));
        on("usermessage/list", (p, u) -> {
            List<Row> l = rev(all("message", "userId", u.get("id")));
            l.forEach(m -> m.put("read", true));
            return page(l, p);
        });
        on("message/noReadMassageCount", (p, u) -> ok("data", all("message", "userId", u.get("id"), "read", false).size()));
        // recipes
        on("recipe/add", (p, u) -> s(p, "recipename").trim().isEmpty() ? err("1100", "菜谱名称不能为空")
                : ok("data", add("recipe", "userId", u.get("id"), "recipeName", s(p, "recipename"), "execCmd", s(p, "execcmd"), "deviceCode", s(p, "modelcode"),
                "pic", "", "desc", "", "tips", "", "ingredients", new JsonArray(), "steps", new JsonArray(), "ingredientsVoice", "", "ingredientsPic", "",
                "isShare", "no", "isExec", s(p, "isexec"), "createTime", now(), "updateTime", now())));
        on("recipe/update", (p, u) -> {
            Row o = find("recipe", "id", s(p, "id"));
            if (o == null) return err("1100", "菜谱不存在");
            if (!eq(o.get("userId"), u.get("id"))) {
                Row c = new Row();
                c.putAll(o);
                c.remove("id");
                c.remove("objectId");
                c.putAll(r("userId", u.get("id"), "collectRefId", str(o.get("id")), "isShare", "no", "createTime", now()));
                o = add("recipe", c);
            }
            String[] f = {"pic", "pic", "desc", "desc", "execcmd", "execCmd", "recipename", "recipeName", "ingredientsvoice", "ingredientsVoice",
                    "ingredientspic", "ingredientsPic", "isshare", "isShare", "tips", "tips", "isexec", "isExec"};
            for (int i = 0; i < f.length; i += 2) if (p.get(f[i]) != null && !"null".equals(p.get(f[i]))) o.put(f[i + 1], p.get(f[i]));
            for (String k : new String[]{"ingredients", "steps"}) if (p.get(k) != null) o.put(k, json(p.get(k)));
            o.put("updateTime", now());
            return ok();
        });
        on("recipe/info", (p, u) -> {
            Row o = find("recipe", "id", s(p, "id"));
            return o == null || !"yes".equals(o.get("isShare")) && !eq(o.get("userId"), u.get("id")) ? err("0001", "菜谱不存在") : ok("data", o);
        });
        on("recipe/list", (p, u) -> page(recipes(u, o -> eq(o.get("deviceCode"), s(p, "modelcode")) && (eq(o.get("userId"), u.get("id"))
                || "yes".equals(o.get("isShare")) && find("collect", "userId", u.get("id"), "type", "recipe", "objectId", o.get("id")) != null)), p));
        on("recipe/all", (p, u) -> page(recipes(u, o -> eq(o.get("deviceCode"), s(p, "modelcode")) && "yes".equals(o.get("isShare"))), p));
        on("recipe/noPublishList", (p, u) -> page(recipes(u, o -> eq(o.get("deviceCode"), s(p, "modelcode")) && eq(o.get("userId"), u.get("id")) && !"yes".equals(o.get("isShare"))), p));
        on("recipe/listByUser", (p, u) -> page(recipes(u, o -> eq(o.get("userId"), s(p, "userid")) && "yes".equals(o.get("isShare"))), p));
        on("recipe/delete", (p, u) -> remove(find("recipe", "id", s(p, "recipeid"), "userId", u.get("id")), "recipe", "菜谱不存在"));
        // uploads
        on("qiniu/upToken", (p, u) -> {
            long deadline = now() / 1000 + 3600;
            String t = "standin:" + UUID.randomUUID().toString().replace("-", "") + ":"
                    + Base64.getUrlEncoder().encodeToString(("{\"scope\":\"duallife\",\"deadline\":" + deadline + "}").getBytes(UTF8));
            upTokens.put(t, deadline);
            return ok("data", t);
        });
        pub("file/upload", (p, u) -> {
            Object[] f = parts == null ? null : parts.get("filename");
            if (f == null) return err("1100", "没有文件");
            String key = UUID.randomUUID().toString();
            files.put(key, f);
            return ok("fileurl", "http://files.host.example/" + key);
        });
        // after-sales
        on("saleManage/list", (p, u) -> page(rev(all("sale", "userId", u.get("id"))), p));
        on("saleManage/add", (p, u) -> {
            if (s(p, "contact").isEmpty() || s(p, "phone").isEmpty() || s(p, "address").isEmpty()) return err("1100", "请填写联系人、电话和地址");
            Row o = add("sale", "userId", u.get("id"), "createTime", now(), "contact", s(p, "contact"), "address", s(p, "address"), "modelCode", s(p, "modelcode"),
                    "phone", s(p, "phone"), "remark", s(p, "remark"), "status", 1, "mediaList", json(s(p, "mediaList")));
            o.put("code", String.format("SH%06d", (Integer) o.get("id")));
            return ok("data", o.get("code"));
        });
        // devices, held by one user and shared with others
        on("device/list", (p, u) -> ok("resultlist", map(filter(rows("device"), d -> eq(d.get("holderId"), u.get("id")) || ids(d, "shared").contains(u.get("id"))), d -> {
            Row v = new Row();
            v.putAll(d);
            v.keySet().removeAll(Arrays.asList("holderId", "shared", "verified"));
            v.put("isHolder", eq(d.get("holderId"), u.get("id")) ? 1 : 0);
            return v;
        })));
        on("2.0/userDevice/add", (p, u) -> {
            Row d = device(s(p, "code"));
            Object h = d == null ? null : d.get("holderId"), me = u.get("id");
            if (d == null) return err("0022", "设备不存在");
            if (h != null && !eq(h, me) && !ids(d, "shared").contains(me)) return err("0022", "设备已被其他用户绑定");
            if (h == null && !str(d.get("devicePassword")).isEmpty() && !ids(d, "verified").contains(me)) return err("0021", "请输入设备密码");
            if (h == null) d.put("holderId", me);
            return ok();
        });
        on("device/checkPassword", (p, u) -> {
            Row d = device(s(p, "devicecode"));
            if (d == null || !str(d.get("devicePassword")).equals(s(p, "password"))) return err("1100", "设备密码错误");
            ids(d, "verified").add(u.get("id"));
            return ok();
        });
        on("device/update", (p, u) -> {
            Row d = find("device", "id", s(p, "id"));
            if (d == null || !eq(d.get("holderId"), u.get("id")) && !ids(d, "shared").contains(u.get("id"))) return err("1100", "设备不存在");
            if (s(p, "devicename").trim().isEmpty()) return err("1100", "设备名称不能为空");
            d.put("deviceName", s(p, "devicename").trim());
            return ok();
        });
        on("device/delete", (p, u) -> {
            Row d = find("device", "id", s(p, "id"));
            if (d == null) return err("1100", "设备不存在");
            if (eq(d.get("holderId"), u.get("id"))) {
                d.remove("holderId");
                ids(d, "shared").clear();
                ids(d, "verified").clear();
            } else ids(d, "shared").remove(u.get("id"));
            return ok();
        });
        on("device/updatePassword", (p, u) -> {
            Row d = held(s(p, "devicecode"), u);
            if (d == null) return err("1100", "无权限");
            if (!str(d.get("devicePassword")).equals(s(p, "oldpassword"))) return err("1100", "原密码错误");
            d.put("devicePassword", s(p, "newpassword"));
            return ok();
        });
        on("userDevice/share", (p, u) -> {
            Row d = held(s(p, "code"), u), a = find("user", "mobile", s(p, "mobile"));
            if (d == null) return err("0001", "无权限");
            if (a == null || a == u) return err("0001", "该账号不存在或是本人");
            if (ids(d, "shared").contains(a.get("id"))) return err("0001", "已分享给该账号");
            ids(d, "shared").add(a.get("id"));
            return ok();
        });
        on("userDevice/shareList", (p, u) -> {
            Row d = held(s(p, "code"), u);
            return d == null ? err("0001", "无权限") : ok("data", map(ids(d, "shared"), id -> find("user", "id", id).get("mobile")));
        });
        on("userDevice/delShare", (p, u) -> {
            Row d = held(s(p, "code"), u), a = find("user", "mobile", s(p, "mobile"));
            if (d == null || a == null || !ids(d, "shared").remove(a.get("id"))) return err("0001", "未分享给该账号");
            return ok();
        });
        on("userDevice/transfer", (p, u) -> {
            Row d = held(s(p, "code"), u), a = find("user", "mobile", s(p, "toAccount"));
            if (d == null) return err("0001", "无权限");
            if (a == null || a == u) return err("0001", "该账号不存在或是本人");
            ids(d, "shared").remove(a.get("id"));
            d.put("holderId", a.get("id"));
            return ok();
        });
        // farm
        on("farm/userFieldsList", (p, u) -> all("land", "userId", u.get("id")).isEmpty() ? err("0001", "您还没有土地") : ok("data", all("land", "userId", u.get("id"))));
        on("farm/getAddFarmCount", (p, u) -> ok("data", "" + rows("land").stream().map(l -> str(l.get("userId"))).distinct().count()));
        on("farm/priceList", (p, u) -> rows("price").isEmpty() ? err("0001", "暂无价格") : ok("data", rows("price")));
        on("farm/initPayOrder", (p, u) -> r("code", "0002", "msg", "订单未支付", "data", str(add("order", "userId", u.get("id"), "area", s(p, "area"), "term", s(p, "term"),
                "amount", s(p, "amount"), "paytype", s(p, "paytype"), "status", "unpaid", "createTime", now()).get("id"))));
        on("farm/updateFieldName", (p, u) -> {
            Row l = find("land", "id", s(p, "fieldsid"), "userId", u.get("id"));
            if (l == null || s(p, "name").trim().isEmpty()) return err("1100", "土地不存在或名称为空");
            l.put("name", s(p, "name").trim());
            return ok();
        });
        pub("farm/getPlantList", (p, u) -> ok("resultlist", rows("plant")));
        on("farm/addUserPlant", (p, u) -> {
            Row l = find("land", "id", s(p, "fieldsid"), "userId", u.get("id")), pl = find("plant", "id", s(p, "plantid"));
            if (l == null || pl == null) return err("1100", "土地或作物不存在");
            if (!str(l.get("plantName")).isEmpty()) return err("1100", "土地上的作物尚未处理");
            Row up = add("userPlant", "userId", u.get("id"), "fieldsId", l.get("id"), "plantId", pl.get("id"), "createTime", now());
            add("grow", "userPlantId", up.get("id"), "isMature", "no", "isComplete", "no", "descr", "已种下" + pl.get("title"), "pic", pl.get("pic"), "createTime", now());
            l.put("plantName", pl.get("title"));
            return ok();
        });
        on("farm/plantGrowList", (p, u) -> page(map(rev(all("userPlant", "fieldsId", s(p, "fieldsid"), "userId", u.get("id"))),
                up -> r("isDealed", up.get("deal") == null ? "no" : "yes", "grows", rev(all("grow", "userPlantId", up.get("id"))), "deal", up.get("deal"))), p));
        on("farm/dealPlantResult", (p, u) -> {
            Row up = find("userPlant", "id", s(p, "userplantid"), "userId", u.get("id"));
            String type = s(p, "dealtype");
            if (up == null || up.get("deal") != null) return err("1100", "没有待处理的作物");
            if (find("grow", "userPlantId", up.get("id"), "isMature", "yes") == null) return err("1100", "作物尚未成熟");
            if (!type.matches("get|send|receive") || type.equals("receive") && find("address", "id", s(p, "addressid"), "userId", u.get("id")) == null)
                return err("1100", "请选择处理方式和收货地址");
            up.put("deal", r("result_type", type, "create_time", now(), "addressId", s(p, "addressid")));
            all("grow", "userPlantId", up.get("id")).forEach(g -> g.put("isComplete", "yes"));
            find("land", "id", up.get("fieldsId")).put("plantName", "");
            return ok();
        });
        on("farm/userAddressList", (p, u) -> ok("data", all("address", "userId", u.get("id"))));
        on("farm/addUserAddress", (p, u) -> {
            if (s(p, "address").trim().isEmpty() || s(p, "name").trim().isEmpty() || !s(p, "phone").matches("\\d{11}")) return err("1100", "请填写地址、姓名和11位手机号");
            add("address", "userId", u.get("id"), "name", s(p, "name"), "phone", s(p, "phone"), "address", s(p, "address"));
            return ok();
        });
        // app and firmware versions (GET)
        pub("app/update", (p, u) -> {
            Row best = null;
            for (Row a : rows("appVersion")) if (ver(a.get("versionnumber")) > (best == null ? ver(s(p, "version")) : ver(best.get("versionnumber")))) best = a;
            return r("content", r("status", r("ret", best == null ? 0 : 1), "info", best));
        });
        pub("firmware/update", (p, u) -> {
            Row best = null;
            for (Row f : all("firmware", "modelCode", s(p, "modelCode")))
                if (ver(f.get("version")) > (best == null ? ver(s(p, "version")) : ver(best.get("version")))) best = f;
            return best == null ? err("0001", "已是最新版本") : ok("data", best);
        });
    }

    // transport
    private HttpServer listen(int port, X h) throws IOException {
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.createContext("/", x -> {
            synchronized (this) {
                try {
                    h.handle(x);
                } catch (Exception e) {
                    send(x, 500, gson.toJson(r("code", "500", "msg", String.valueOf(e), "error", String.valueOf(e))).getBytes(UTF8));
                }
            }
        });
        s.start();
        return s;
    }

    private void send(HttpExchange x, int status, byte[] body) throws IOException {
        if (x.getResponseHeaders().getFirst("Content-Type") == null) x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        x.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        x.getResponseBody().write(body);
        x.close();
    }

    private void api(HttpExchange x) throws Exception {
        String path = x.getRequestURI().getPath().substring(1), q = x.getRequestURI().getRawQuery();
        String ct = x.getRequestHeaders().getFirst("Content-Type");
        byte[] body = x.getRequestBody().readAllBytes();
        Map<String, String> p = new HashMap<>();
        if (q != null) for (String kv : q.split("&")) {
            String[] a = kv.split("=", 2);
            p.put(URLDecoder.decode(a[0], UTF8), a.length > 1 ? URLDecoder.decode(a[1], UTF8) : "");
        }
        parts = ct != null && ct.startsWith("multipart/") ? multipart(body, ct) : null;
        if (parts == null && body.length > 0) p.putAll(gson.<Map<String, String>>fromJson(new String(body, UTF8), new TypeToken<Map<String, String>>() {
        }.getType()));
        H h = routes.get(path);
        Row u = user(p.get("token"));
        Object out = h == null ? err("404", "接口不存在") : u == null && !open.contains(path) ? err("1003", "登录已过期，请重新登录") : h.on(p, u);
        send(x, h == null ? 404 : 200, gson.toJson(out).getBytes(UTF8));
    }

    private void file(HttpExchange x) throws Exception {
        if (!"POST".equals(x.getRequestMethod())) {
            Object[] f = files.get(x.getRequestURI().getPath().substring(1));
            x.getResponseHeaders().set("Content-Type", f == null ? "text/plain" : (String) f[1]);
            send(x, f == null ? 404 : 200, f == null ? "not found".getBytes(UTF8) : (byte[]) f[0]);
            return;
        }
        Map<String, Object[]> m = multipart(x.getRequestBody().readAllBytes(), x.getRequestHeaders().getFirst("Content-Type"));
        Long deadline = upTokens.get(text(m, "token"));
        if (deadline == null || deadline < now() / 1000 || m.get("file") == null) {
            send(x, 401, gson.toJson(r("error", "invalid upload token or no file")).getBytes(UTF8));
            return;
        }
        byte[] d = (byte[]) m.get("file")[0];
        CRC32 crc = new CRC32();
        crc.update(d);
        if (m.containsKey("crc32") && !text(m, "crc32").equals("" + crc.getValue())) {
            send(x, 406, gson.toJson(r("error", "crc32 not match")).getBytes(UTF8));
            return;
        }
        String hash = etag(d), key = m.containsKey("key") ? text(m, "key") : hash;
        // The stored entry is overwritten whenever the key already exists. The real upload service
        // treats a bucket-only scope, like the one in these tokens, as insert-only: it rejects a
        // different file under an existing key with a "file exists" error.
        files.put(key, m.get("file"));
        x.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString());
        send(x, 200, gson.toJson(r("key", key, "hash", hash)).getBytes(UTF8));
    }

    private static Map<String, Object[]> multipart(byte[] body, String ct) {
        Map<String, Object[]> m = new HashMap<>();
        String s = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : s.split(Pattern.quote("--" + ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")))) {
            int h = part.indexOf("\r\n\r\n");
            Matcher n = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(part), t = Pattern.compile("(?i)content-type: *([^\\s;]+)").matcher(part);
            if (h < 0 || !n.find() || n.start() > h) continue;
            m.put(n.group(1), new Object[]{part.substring(h + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1),
                    t.find() && t.start() < h ? t.group(1) : "application/octet-stream"});
        }
        return m;
    }

    private static String text(Map<String, Object[]> m, String k) {
        return m.get(k) == null ? null : new String((byte[]) m.get(k)[0], UTF8);
    }

    private static String etag(byte[] d) throws Exception {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int o = 0; o == 0 || o < d.length; o += 4 << 20) b.write(sha1(Arrays.copyOfRange(d, o, Math.min(d.length, o + (4 << 20)))));
        byte[] h = b.size() == 20 ? b.toByteArray() : sha1(b.toByteArray()), e = new byte[21];
        e[0] = (byte) (b.size() == 20 ? 0x16 : 0x96);
        System.arraycopy(h, 0, e, 1, 20);
        return Base64.getUrlEncoder().encodeToString(e);
    }

    private static byte[] sha1(byte[] d) throws Exception {
        return MessageDigest.getInstance("SHA-1").digest(d);
    }

    private static String md5(String s) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes(UTF8))));
    }

    // handlers' helpers
    private void on(String path, H h) {
        routes.put(path, h);
    }

    private void pub(String path, H h) {
        routes.put(path, h);
        open.add(path);
    }

    private Row user(String token) {
        Object[] t = tokens.get(token);
        if (t != null && now() - (Long) t[1] > tokenTtlMs) tokens.remove(token);
        return tokens.containsKey(token) ? find("user", "id", t[0]) : null;
    }

    private Object password(Map<String, String> p, Row u) {
        Row a = find("user", "mobile", s(p, "mobile"));
        String code = s(p, "validatecode");
        if (p.containsKey("validatecode") && a == null) return err("1100", "该手机号未注册");
        if (p.containsKey("validatecode") && (code.isEmpty() || !code.equals(codes.get(a.get("mobile"))))) return err("1100", "验证码错误");
        if (!p.containsKey("validatecode") && u == null) return err("1003", "登录已过期，请重新登录");
        if (!p.containsKey("validatecode") && a != u) return err("1100", "只能修改本账号的密码");
        if (s(p, "newpassword").isEmpty()) return err("1100", "新密码不能为空");
        if (p.containsKey("validatecode")) {
            codes.remove(a.get("mobile"));
            tokens.values().removeIf(t -> eq(t[0], a.get("id")));
        }
        a.put("password", s(p, "newpassword"));
        return ok();
    }

    private Row obj(String type, Object id) {
        return "recipe".equals(type) ? find("recipe", "id", id, "isShare", "yes") : "show_life".equals(type) ? find("showLife", "id", id)
                : "new_hand".equals(type) ? find("newHand", "id", id) : null;
    }

    private Row bean(String type, Row o, Row u) {
        Object id = o.get("id"), owner = o.get("userId"), me = u.get("id");
        Row a = find("user", "id", owner);
        return r("objectId", id, "type", type, "userId", str(owner), "nickName", (a == null ? o : a).get("nickName"), "logo", (a == null ? o : a).get("logo"),
                "pic", o.containsKey("pics") ? str(o.get("pics")).split(",")[0] : o.get("pic"), "recipeName", o.get("recipeName"),
                "desc", o.containsKey("content") ? o.get("content") : o.get("desc"), "deviceCode", o.get("deviceCode"),
                "updateTime", ((Number) o.getOrDefault("updateTime", o.getOrDefault("createTime", 0L))).longValue(),
                "isConcerned", eq(owner, me) ? -1 : find("concern", "userId", me, "concernedId", owner) != null ? 1 : 0,
                "forwardCount", all("forward", "type", type, "objectId", id).size(), "conllectCount", all("collect", "type", type, "objectId", id).size(),
                "commentCount", all("comment", "type", type, "objectId", id).size(),
                "isForward", find("forward", "userId", me, "type", type, "objectId", id) != null ? 1 : 0,
                "isConllect", find("collect", "userId", me, "type", type, "objectId", id) != null ? 1 : 0);
    }

    private List<Row> feed(Row u) {
        List<Row> l = map(all("recipe", "isShare", "yes"), o -> bean("recipe", o, u));
        l.addAll(map(rows("showLife"), o -> bean("show_life", o, u)));
        l.sort((a, b) -> Long.compare((Long) b.get("updateTime"), (Long) a.get("updateTime")));
        return l;
    }

    private List<Row> beans(String rel, Row u) {
        List<Row> l = new ArrayList<>();
        for (Row f : all(rel, "userId", u.get("id"))) {
            Row o = obj(str(f.get("type")), f.get("objectId"));
            if (o != null) l.add(bean(str(f.get("type")), o, u));
        }
        return l;
    }

    private Row rel(String table, Map<String, String> p, Row u, boolean add) {
        String type = s(p, "type"), id = s(p, "objectid");
        Row f = find(table, "userId", u.get("id"), "type", type, "objectId", id);
        if (!add) return remove(f, table, "记录不存在");
        if (obj(type, id) == null) return err("1100", "内容不存在");
        if (f != null) return err("1100", table.equals("forward") ? "已转发" : "已收藏");
        add(table, "userId", u.get("id"), "type", type, "objectId", Integer.valueOf(id), "time", now());
        return ok();
    }

    private List<Row> recipes(Row u, Predicate<Row> keep) {
        return map(filter(rev(rows("recipe")), keep), o -> {
            Row a = find("user", "id", o.get("userId"));
            return r("id", o.get("id"), "isOwn", eq(o.get("userId"), u.get("id")) ? "yes" : "no", "logo", a.get("logo"), "nickName", a.get("nickName"),
                    "pic", o.get("pic"), "recipeName", o.get("recipeName"), "deviceCode", o.get("deviceCode"));
        });
    }

    private Row device(String code) {
        for (Row d : rows("device")) if (code.equalsIgnoreCase(str(d.get("code"))) || code.equalsIgnoreCase(str(d.get("deviceSn")))) return d;
        return null;
    }

    private Row held(String code, Row u) {
        Row d = device(code);
        return d != null && eq(d.get("holderId"), u.get("id")) ? d : null;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> ids(Row d, String k) {
        return (List<Object>) d.computeIfAbsent(k, x -> new ArrayList<>());
    }

    private Row page(List<Row> l, Map<String, String> p) {
        int no = Math.max(1, num(p.get("pageno"), 1)), size = Math.max(1, num(p.get("pagesize"), 10)), n = l.size();
        Row out = n == 0 ? err("0001", "暂无记录") : ok();
        return r("code", out.get("code"), "msg", out.get("msg"), "pageno", no, "totalpage", (n + size - 1) / size,
                "resultlist", new ArrayList<>(l.subList((int) Math.min(n, (no - 1L) * size), (int) Math.min(n, (long) no * size))));
    }

    // tables
    private Row add(String table, Row o) {
        o.putIfAbsent("id", ++seq);
        o.putIfAbsent("objectId", o.get("id"));
        rows(table).add(o);
        return o;
    }

    private Row remove(Row o, String table, String missing) {
        if (o == null) return err("1100", missing);
        rows(table).remove(o);
        return ok();
    }

    private List<Row> all(String table, Object... kv) {
        return filter(rows(table), o -> {
            for (int i = 0; i < kv.length; i += 2) if (!eq(o.get((String) kv[i]), kv[i + 1])) return false;
            return true;
        });
    }

    private Row find(String table, Object... kv) {
        List<Row> l = all(table, kv);
        return l.isEmpty() ? null : l.get(0);
    }

    private static <T> List<T> filter(List<T> l, Predicate<T> keep) {
        List<T> out = new ArrayList<>();
        for (T o : l) if (keep.test(o)) out.add(o);
        return out;
    }

    private static <T, R> List<R> map(List<T> l, Function<T, R> f) {
        List<R> out = new ArrayList<>();
        for (T o : l) out.add(f.apply(o));
        return out;
    }

    private static <T> List<T> rev(List<T> l) {
        List<T> out = new ArrayList<>(l);
        Collections.reverse(out);
        return out;
    }

    // values
    private static Row r(Object... kv) {
        Row m = new Row();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Row ok(Object... kv) {
        Row m = r(kv);
        m.put("code", "0000");
        m.put("msg", "成功");
        return m;
    }

    private static Row err(String code, String msg) {
        return r("code", code, "msg", msg);
    }

    private static String s(Map<String, String> p, String k) {
        String v = p.get(k);
        return v == null || v.equals("null") ? "" : v;
    }

    private static String str(Object o) {
        return o == null ? "" : o.toString();
    }

    private static boolean eq(Object a, Object b) {
        return String.valueOf(a).equals(String.valueOf(b));
    }

    private static int num(String s, int d) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return d;
        }
    }

    private static double ver(Object o) {
        try {
            return Double.parseDouble(str(o));
        } catch (Exception e) {
            return -1;
        }
    }

    private static JsonElement json(String s) {
        try {
            JsonElement e = JsonParser.parseString(s);
            return e.isJsonArray() ? e : new JsonArray();
        } catch (Exception e) {
            return new JsonArray();
        }
    }

    private static long now() {
        return System.currentTimeMillis();
    }
}
