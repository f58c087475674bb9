// Stand-in for the app's backend: login, SMS codes, account and profile, app version, uploads, requirements, centre articles.
package stub.backend;

import com.google.gson.JsonObject;

import java.util.Map;

import static stub.backend.Store.obj;

class AccountApi {

    static final String PWD_RULE = "^(?![0-9]+$)(?![a-z]+$)(?![A-Z]+$)(?!([^(0-9a-zA-Z)])+$).{6,16}$";

    static void register(Map<String, Server.Handler> routes) {
        routes.put("login/appsendsms", (r, s) -> {
            String phone = mobile(r.p("phone"));
            // This stub prints the code instead of sending a text message. The line is "SMS to ",
            // then the 11-digit phone, then ": ", then the code; TestHost.backend reads the phone
            // at characters 7 to 17 and the code from character 20 on.
            System.out.println("SMS to " + phone + ": " + s.sendSms(phone));
            return null;
        });
        routes.put("login/appreg", (r, s) -> {
            String phone = mobile(r.p("phone"));
            if (s.userByPhone(phone) != null) throw new Server.ApiError("用户已存在");
            String pwd = password(r.p("pwd"));
            code(s, phone, r.p("verifyCode"));
            Store.User u = s.addUser(phone, pwd);
            return obj("userId", u.id, "userTel", u.phone, "onlyId", u.onlyId);
        });
        routes.put("login/applogin", (r, s) -> {
            Store.User u = s.userByPhone(mobile(r.p("phone")));
            if (u == null) throw new Server.ApiError("用户不存在");
            if (!s.checkPassword(u, r.p("pwd"))) throw new Server.ApiError("密码错误");
            return obj("token", obj("token", s.newToken(u), "userId", u.id), "userTel", u.tel,
                    "nickName", u.nickName, "onlyId", u.onlyId, "userName", u.userName, "userSex", u.userSex);
        });
        routes.put("login/checkVCode", (r, s) -> {
            String phone = mobile(r.p("phone"));
            code(s, phone, r.p("verifyCode"));
            return obj("phone", phone);
        });
        routes.put("user/editPwdByPhoneAndVerifycode", (r, s) -> {
            String phone = mobile(r.p("phone"));
            Store.User u = s.userByPhone(phone);
            if (u == null) throw new Server.ApiError("用户不存在");
            String pwd = password(r.p("pwd"));
            code(s, phone, r.p("verifyCode"));
            s.setPassword(u, pwd);
            s.tokens.values().removeIf(id -> id == u.id);
            return obj("userId", u.id, "userTel", u.phone);
        });
        routes.put("user/editPwdById", (r, s) -> {
            Store.User u = r.user();
            if (!s.checkPassword(u, r.p("lastPwd"))) throw new Server.ApiError("原密码错误");
            s.setPassword(u, password(r.p("pwd")));
            return obj("userName", u.userName, "userSex", u.userSex);
        });
        routes.put("user/changePhoneById", (r, s) -> {
            Store.User u = r.user();
            String phone = mobile(r.p("newPhone"));
            Store.User other = s.userByPhone(phone);
            if (other != null && other != u) throw new Server.ApiError("该手机号已被注册");
            code(s, phone, r.p("verifyCode"));
            if (u.tel.equals(u.phone)) u.tel = phone;
            u.phone = phone;
            return obj("userId", u.id, "userTel", u.phone);
        });
        routes.put("user/editUserById", (r, s) -> {
            Store.User u = r.user();
            String sex = r.p("sex");
            if (!sex.isEmpty() && !sex.equals("0") && !sex.equals("1")) throw new Server.ApiError("性别不正确");
            if (!r.p("phone").isEmpty()) u.tel = mobile(r.p("phone"));
            if (r.params.containsKey("name")) u.userName = r.p("name");
            if (!sex.isEmpty()) u.userSex = sex;
            if (r.params.containsKey("nickName")) u.nickName = r.p("nickName");
            return obj("userName", u.userName, "userSex", u.userSex, "nickName", u.nickName, "userTel", u.tel);
        });
        routes.put("version/appUpgrade", (r, s) -> {
            double asked;
            try {
                asked = Double.parseDouble(r.p("version"));
            } catch (NumberFormatException e) {
                throw new Server.ApiError("版本号不正确");
            }
            if (Double.parseDouble(Store.s(s.appVersion, "version")) <= asked) return null;
            return obj("url", Store.s(s.appVersion, "url"), "cdsec", Store.s(s.appVersion, "cdsec"));
        });
        routes.put("upload/uploadImages", (r, s) -> {
            Store.User u = r.optUser();
            if (u == null) u = s.users.get(r.pi("uId", -1));
            if (u == null) throw new Server.ApiError("用户不存在");
            if (r.files.isEmpty()) throw new Server.ApiError("请选择图片");
            String folder = r.p("folder").replaceAll("[^A-Za-z0-9_]", "");
            StringBuilder urls = new StringBuilder();
            for (Server.Part part : r.files) {
                String name = part.filename == null ? "" : part.filename;
                String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).replaceAll("[^A-Za-z0-9]", "") : "jpg";
                String path = "/upload/" + (folder.isEmpty() ? "img" : folder) + "/" + s.nextId() + "." + ext;
                Store.Upload up = new Store.Upload();
                up.type = part.type;
                up.data = part.data;
                s.uploads.put(path, up);
                urls.append(urls.length() > 0 ? "," : "").append(s.base).append(path);
            }
            return obj("imgUrls", urls.toString());
        });
        routes.put("deal/addDeal", (r, s) -> {
            Store.User u = r.user();
            if (r.p("messageLxname").isEmpty()) throw new Server.ApiError("请输入联系人");
            mobile(r.p("messagePhone"));
            JsonObject deal = obj("id", s.nextId(), "userId", u.id, "createTime", Store.time(System.currentTimeMillis()));
            for (String key : new String[]{"messageLxname", "userSex", "messagePhone", "expectedPrice", "priceUnit",
                    "messageMj", "messageHx", "messageFrom", "messageName", "messageInfo"}) {
                deal.addProperty(key, r.p(key));
            }
            s.deals.add(deal);
            return deal;
        });
        routes.put("article/getAllAriticles", (r, s) -> {
            return Store.array(s.columns);
        });
    }

    static String mobile(String phone) {
        if (!phone.matches("^1\\d{10}$")) throw new Server.ApiError("手机号格式不正确");
        return phone;
    }

    static String password(String pwd) {
        if (!pwd.matches(PWD_RULE)) throw new Server.ApiError("请输入6至16位密码，同时包含数字和字母");
        return pwd;
    }

    static void code(Store s, String phone, String code) {
        if (!s.useSms(phone, code)) throw new Server.ApiError("验证码错误");
    }
}
