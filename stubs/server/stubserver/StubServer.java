/*
 * Stand-in for the app's course server, which can't be had here. It answers the app's endpoints
 * from the users, courses, lessons and schools in stubs/server/data.json: POSTed JSON in,
 * {"flag":0,"msg":"...","data":...} out. It pages courses by page and pageSize, filters by
 * schoolId when one is sent, checks each user call's token and the old password, and keeps
 * updates in memory only. Tests start it in-process; `main` starts it on its own.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class StubServer {
    private final JsonObject data;
    private final HttpServer server;

    /** Starts on the given port of localhost; 0 takes a free one. */
    public StubServer(int port) throws IOException {
        data = JsonParser.parseString(Files.readString(Paths.get("stubs/server/data.json"))).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Server stand-in listening at " + server.address());
    }

    /** The address to give the app's Setting. */
    public String address() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** A user of the data file by account, with the userId and token a login would give. */
    public synchronized JsonObject user(String account) {
        for (JsonElement user : data.getAsJsonArray("users")) {
            if (account.equals(profile(user).get("account").getAsString())) {
                return user.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("no user " + account);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject request = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject reply;
        synchronized (this) {
            reply = answer(exchange.getRequestURI().getPath().substring(1), request);
        }
        byte[] body = (reply == null ? "no such path" : reply.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(reply == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject answer(String path, JsonObject request) {
        if (path.equals("school/querySchoolList")) {
            return reply(0, "ok", data.get("schools"));
        }
        if (!path.startsWith("user/")) {
            return null;
        }
        JsonObject user = null;
        for (JsonElement candidate : data.getAsJsonArray("users")) {
            JsonObject u = candidate.getAsJsonObject();
            if (u.get("userId").equals(request.get("userId")) && u.get("token").equals(request.get("token"))) {
                user = u;
            }
        }
        if (user == null) {
            return reply(1, "登录已失效，请重新登录", null);
        }
        JsonObject profile = profile(user);
        switch (path) {
            case "user/queryMyCourse": {
                List<JsonElement> courses = ofSchool(user.getAsJsonArray("courses"), request);
                int size = request.get("pageSize").getAsInt();
                int from = Math.min(courses.size(), (request.get("page").getAsInt() - 1) * size);
                return reply(0, "ok", list(courses.subList(from, Math.min(courses.size(), from + size))));
            }
            case "user/queryMyTimeTable": {
                List<JsonElement> lessons = ofSchool(user.getAsJsonArray("lessons"), request);
                lessons.sort(Comparator.comparing(l -> l.getAsJsonObject().get("startTime").getAsString()));
                return reply(0, "ok", list(lessons));
            }
            case "user/queryUserInfo":
                return reply(0, "ok", profile);
            case "user/updateUserInfo":
                for (String key : new ArrayList<>(profile.keySet())) {
                    if (!key.equals("id") && !key.equals("account") && request.has(key)) {
                        profile.add(key, request.get(key));
                    }
                }
                return reply(0, "ok", profile);
            case "user/updatePassword":
                if (!user.get("password").equals(request.get("oldPassword"))) {
                    return reply(2, "原密码错误", null);
                }
                user.add("password", request.get("newPassword"));
                return reply(0, "ok", null);
            default:
                return null;
        }
    }

    private static JsonObject profile(JsonElement user) {
        return user.getAsJsonObject().getAsJsonObject("profile");
    }

    /** The entries of the request's school, or all of them when it names none. */
    private static List<JsonElement> ofSchool(JsonArray entries, JsonObject request) {
        JsonElement schoolId = request.get("schoolId");
        List<JsonElement> result = new ArrayList<>();
        for (JsonElement entry : entries) {
            if (schoolId == null || schoolId.isJsonNull() || entry.getAsJsonObject().get("schoolId").equals(schoolId)) {
                result.add(entry);
            }
        }
        return result;
    }

    private static JsonArray list(List<JsonElement> elements) {
        JsonArray array = new JsonArray();
        elements.forEach(array::add);
        return array;
    }

    private static JsonObject reply(int flag, String msg, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("flag", flag);
        reply.addProperty("msg", msg);
        reply.add("data", data);
        return reply;
    }
}
