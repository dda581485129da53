// Stand-in for the app's API server: answers the app's form POSTs on loopback with JSON shaped like
// its entities and serves the static files (pages, images, update package) those answers name.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public class ApiServer {

    /** Settings, channel list and static files, relative to the working directory. */
    private static final Path DATA = Paths.get("stubs/server/data");
    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final Random random = new Random();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> usersByMobile = new HashMap<>();
    private final Map<String, Map<String, Object>> usersById = new HashMap<>();

    private ApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        api("system/start", this::start);
        api("system/channel", this::channel);
        api("system/versioninfo", this::versionInfo);
        api("user/sendsms", this::sendSms);
        api("user/login", this::login);
        api("flash/login", this::flashLogin);
        api("user/index", this::userIndex);
        server.createContext("/static/", this::serveFile);
        server.start();
    }

    /** Starts the server on the given loopback port, or on a free one when port is 0. */
    public static ApiServer start(int port) {
        try {
            return new ApiServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The last SMS code made for the mobile, or null when none was sent. */
    public String codeFor(String mobile) {
        return codes.get(mobile);
    }

    private Object start(Map<String, String> form) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : read("config.json").getAsJsonObject().getAsJsonObject("start").entrySet()) {
            data.put(e.getKey(), baseUrl() + e.getValue().getAsString());
        }
        return reply(0, "ok", data);
    }

    private Object channel(Map<String, String> form) {
        JsonArray list = read("channels.json").getAsJsonArray();
        for (JsonElement e : list) {
            JsonObject item = e.getAsJsonObject();
            item.addProperty("img", baseUrl() + item.get("img").getAsString());
            item.addProperty("connectUrl", baseUrl() + item.get("connectUrl").getAsString());
        }
        return reply(0, "ok", list);
    }

    private Object versionInfo(Map<String, String> form) {
        JsonObject version = read("config.json").getAsJsonObject().getAsJsonObject("version");
        Map<String, Object> data = new LinkedHashMap<>();
        if (version.get("latestVersionCode").getAsInt() > Integer.parseInt(form.get("versioncode"))) {
            data.put("updateType", version.get("updateType").getAsInt());
            data.put("updateDesc", version.get("updateDesc").getAsString());
            data.put("updateUrl", baseUrl() + version.get("updateUrl").getAsString());
        } else {
            data.put("updateType", 0);
        }
        return reply(0, "ok", data);
    }

    private Object sendSms(Map<String, String> form) {
        String mobile = form.get("mobile");
        if (!isMobile(mobile)) {
            return reply(1, "手机号格式不正确", null);
        }
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.put(mobile, code);
        System.out.println("[api server] SMS code for " + mobile + ": " + code);
        return reply(0, "验证码已发送", null);
    }

    private Object login(Map<String, String> form) {
        String mobile = form.get("mobile");
        String captcha = form.get("captcha");
        if (mobile == null || captcha == null || !captcha.equals(codes.get(mobile))) {
            return reply(1, "验证码错误", null);
        }
        return reply(0, "登录成功", userFor(mobile));
    }

    /** The one-key token is "onekey:" + base64url(phone number). */
    private Object flashLogin(Map<String, String> form) {
        String token = form.get("token");
        String mobile = null;
        if (token != null && token.startsWith("onekey:")) {
            try {
                mobile = new String(Base64.getUrlDecoder().decode(token.substring(7)), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                mobile = null;
            }
        }
        if (!isMobile(mobile)) {
            return reply(1, "token无效", null);
        }
        return reply(0, "登录成功", userFor(mobile));
    }

    private synchronized Object userIndex(Map<String, String> form) {
        Map<String, Object> user = usersById.get(form.get("uid"));
        if (user == null) {
            return reply(1, "用户不存在", null);
        }
        return reply(0, "ok", user);
    }

    /** Finds the user of the mobile, creating one with the next id on first login. */
    private synchronized Map<String, Object> userFor(String mobile) {
        Map<String, Object> user = usersByMobile.get(mobile);
        if (user == null) {
            user = new LinkedHashMap<>();
            int userId = usersById.size() + 1;
            user.put("userId", userId);
            user.put("userName", "用户" + mobile.substring(7));
            user.put("mobile", mobile);
            user.put("avatar", baseUrl() + "static/avatar.png");
            user.put("regdate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            usersByMobile.put(mobile, user);
            usersById.put(String.valueOf(userId), user);
        }
        return user;
    }

    private static boolean isMobile(String mobile) {
        return mobile != null && mobile.matches("\\d{11}");
    }

    private static Map<String, Object> reply(int code, String msg, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("msg", msg);
        body.put("data", data);
        return body;
    }

    private static JsonElement read(String name) {
        try (Reader reader = Files.newBufferedReader(DATA.resolve(name), StandardCharsets.UTF_8)) {
            // Gson reads leniently here, so the data files may begin with a comment.
            return GSON.fromJson(reader, JsonElement.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void api(String path, Function<Map<String, String>, Object> answer) {
        server.createContext("/" + path, exchange -> {
            Map<String, String> form = new HashMap<>();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            send(exchange, 200, GSON.toJson(answer.apply(form)).getBytes(StandardCharsets.UTF_8));
        });
    }

    private void serveFile(HttpExchange exchange) throws IOException {
        Path file = DATA.resolve(exchange.getRequestURI().getPath().substring(1));
        if (!Files.isRegularFile(file)) {
            send(exchange, 404, new byte[0]);
            return;
        }
        String type = URLConnection.guessContentTypeFromName(file.toString());
        exchange.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
        send(exchange, 200, Files.readAllBytes(file));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
