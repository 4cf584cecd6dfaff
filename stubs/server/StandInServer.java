// Stand-in for the app's own server (https://staging.api.mobile.example, a placeholder that can't be had here):
// a small working replacement, kept in memory, that serves the endpoints the app's Retrofit services call
// (src/main/java/com/soldeto/core/data/source/remote) in the shapes their request and response classes use.
// Building a custom plan from the answers is the real server's own product logic and is not done here: the answers
// go into the profile and the reply holds no plan, so the app falls back to its bundled plan.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class StandInServer {

    /** The content data set and the onboarding init data: the same files the app bundles in its assets. */
    public static final String CONTENT_FILE = "content.json";
    public static final String ONBOARDING_FILE = "onboarding-init-content-v1.json";

    private static class User {
        final String id;
        final String token = UUID.randomUUID().toString();
        final JsonObject profile = new JsonObject();
        final JsonArray trials = new JsonArray();
        final JsonArray purchases = new JsonArray();
        final Map<Long, JsonObject> workouts = new LinkedHashMap<>();
        final Map<Long, JsonObject> logs = new LinkedHashMap<>();
        final Map<Long, JsonObject> weights = new LinkedHashMap<>();
        JsonObject plan;
        String policyDate;

        User(String id) {
            this.id = id;
        }
    }

    private static class Status extends RuntimeException {
        final int code;

        Status(int code) {
            super("status " + code);
            this.code = code;
        }
    }

    private final Gson gson = new Gson();
    private final HttpServer http;
    private final File assets;
    private final JsonArray foods;
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, User> byToken = new HashMap<>();
    private long nextId = 1;

    /** Listens on the loopback address; port 0 takes a free one. root is the project folder. */
    public StandInServer(int port, File root) throws IOException {
        assets = new File(root, "src/main/assets");
        foods = read(new File(root, "stubs/server/foods.json")).getAsJsonArray();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 0, new File("."));
        System.out.println("Stand-in server at " + server.url());
    }

    /** The base URL the app's setting takes. */
    public String url() {
        InetSocketAddress address = http.getAddress();
        return "http://" + address.getHostString() + ":" + address.getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        JsonElement reply;
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            JsonElement body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
            String token = exchange.getRequestHeaders().getFirst("Authorization");
            User user = token == null ? null : byToken.get(token.replaceFirst("^Bearer ", ""));
            reply = route(exchange.getRequestMethod() + " " + path, query, body.isJsonObject() ? body.getAsJsonObject() : null, user);
            if (reply == null) code = 204;
        } catch (Status s) {
            code = s.code;
            reply = null;
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            reply = null;
        }
        byte[] bytes = reply == null ? new byte[0] : gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, code == 204 || bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Returns the reply, or null for 204 No Content. */
    private JsonElement route(String request, Map<String, String> query, JsonObject body, User user) throws IOException {
        String last = request.substring(request.lastIndexOf('/') + 1);
        String endpoint = request.replaceAll("/\\d+$", "/{id}");
        switch (endpoint) {
            case "POST auth":
                return auth(body);
            case "GET content": {
                JsonObject content = read(new File(assets, CONTENT_FILE)).getAsJsonObject();
                long known = Long.parseLong(query.getOrDefault("version", "0"));
                return content.get("version").getAsLong() > known ? content : null;
            }
            case "GET onboarding/init":
                return read(new File(assets, ONBOARDING_FILE));
            case "GET foods": {
                String words = query.getOrDefault("query", "").trim().toLowerCase(Locale.ROOT);
                JsonArray found = new JsonArray();
                for (JsonElement food : foods) {
                    JsonObject f = food.getAsJsonObject();
                    String text = (f.get("name").getAsString() + " " + text(f, "brand")).toLowerCase(Locale.ROOT);
                    if (!words.isEmpty() && Arrays.stream(words.split("\\s+")).allMatch(text::contains)) found.add(f);
                }
                return found;
            }
            case "GET foods/barcode/{id}":
                for (JsonElement food : foods) {
                    if (last.equals(text(food.getAsJsonObject(), "barcode"))) return food;
                }
                return null;
            case "GET profile/customplan":
            case "GET profile/customplanv2":
                return null;
            case "POST profile/customplan":
            case "POST profile/customplanv2":
                // asked for before or after sign-in; a signed-in user's profile keeps the answers
                if (user != null) answers(user, body, query.get("trial"));
                return new JsonObject();
        }
        if (user == null) throw new Status(401);
        switch (endpoint) {
            case "POST foods":
                return createFood(body);
            case "DELETE profile":
                users.values().remove(user);
                byToken.remove(user.token);
                return new JsonObject();
            case "GET profile/plan":
                return user.plan;
            case "POST profile/plan":
                user.plan = body;
                return new JsonObject();
            case "POST profile/policy":
                user.policyDate = body.get("policy_update").getAsString();
                return new JsonObject();
            case "POST profile/purchase":
                user.purchases.add(body);
                return gson.toJsonTree(true);
            case "GET profile/workouts":
                return unknown(user.workouts, query.get("ids"));
            case "POST profile/workouts":
                return add(user.workouts, body);
            case "DELETE profile/workouts/{id}":
                user.workouts.remove(Long.parseLong(last));
                return new JsonObject();
            case "GET profile/logs": {
                JsonObject logs = new JsonObject();
                logs.add("data", unknown(user.logs, query.get("ids")));
                return logs;
            }
            case "POST profile/logs":
                return add(user.logs, body);
            case "GET profile/weights":
                return unknown(user.weights, query.get("ids"));
            case "POST profile/weights":
                return add(user.weights, body);
            case "DELETE profile/weights/{id}":
                user.weights.remove(Long.parseLong(last));
                return new JsonObject();
        }
        throw new Status(404);
    }

    /** One user per provider and social id, with one token; name, image and email follow the latest sign-in. */
    private JsonObject auth(JsonObject body) {
        String key = body.get("type").getAsString() + ":" + body.get("social_id").getAsString();
        User user = users.get(key);
        if (user == null) {
            user = new User(String.valueOf(nextId++));
            users.put(key, user);
            byToken.put(user.token, user);
            for (String field : new String[]{"name", "surname", "image", "email", "sex"}) user.profile.addProperty(field, "");
        }
        for (String field : new String[]{"name", "surname", "image", "email"}) {
            if (!text(body, field).isEmpty()) user.profile.addProperty(field, text(body, field));
        }
        JsonObject reply = user.profile.deepCopy();
        reply.addProperty("id", user.id);
        reply.addProperty("token", user.token);
        reply.add("plan", user.plan);
        reply.addProperty("policy_update", user.policyDate);
        reply.add("trials", user.trials);
        return reply;
    }

    /** The custom-plan answers (CustomPlanBody or CustomPlanBodyV2) go into the profile under its own names. */
    private void answers(User user, JsonObject body, String trial) {
        JsonObject p = user.profile;
        for (String field : new String[]{"sex", "equipment", "goals", "height", "weight", "age", "week_calendar", "week_calendar_combat"}) {
            if (body.has(field)) p.add(field, body.get(field));
        }
        if (body.has("goal")) p.addProperty("goal", body.get("goal").getAsString());
        if (body.has("fitnessLevel")) p.addProperty("fitnessLevel", body.get("fitnessLevel").getAsString());
        if (body.has("fitness_level")) p.addProperty("fitnessLevel", body.get("fitness_level").getAsString());
        if (body.has("birthday")) p.addProperty("birthday", body.get("birthday").getAsString().substring(0, 10));
        for (String field : new String[]{"grappling", "striking"}) {
            if (body.has(field)) p.addProperty(field, body.get(field).getAsBoolean() ? "yes" : "no");
        }
        if (trial != null) {
            JsonObject t = new JsonObject();
            t.addProperty("child", 0);
            t.addProperty("type", trial.toUpperCase(Locale.ROOT) + "_TRAINING_PLAN");
            t.addProperty("state", "ACTIVE");
            if (!user.trials.contains(t)) user.trials.add(t);
        }
    }

    /** A food made from what the user typed for a barcode: values per 100 g (solid) or 100 ml (liquid). */
    private JsonObject createFood(JsonObject body) {
        String unit = body.get("solid").getAsBoolean() ? "g" : "ml";
        JsonObject food = new JsonObject();
        food.addProperty("id", "created-" + nextId++);
        food.addProperty("barcode", text(body, "barcode"));
        food.addProperty("name", text(body, "name"));
        for (String field : new String[]{"calories", "protein", "carbs", "fats"}) food.add(field, body.get(field));
        food.addProperty("trusted", false);
        food.addProperty("serving", 100);
        food.addProperty("unit", unit);
        JsonObject serving = new JsonObject();
        serving.addProperty("amount", 100);
        serving.addProperty("ratio", 1);
        serving.addProperty("unit", unit);
        JsonArray servings = new JsonArray();
        servings.add(serving);
        food.add("units", servings);
        food.add("servings", servings);
        foods.add(food);
        return food;
    }

    /** Stores an item under a new id and answers that id. */
    private JsonObject add(Map<Long, JsonObject> items, JsonObject item) {
        long id = nextId++;
        item.addProperty("id", id);
        items.put(id, item);
        JsonObject reply = new JsonObject();
        reply.addProperty("id", id);
        return reply;
    }

    /** The items whose ids are not in the comma-separated list the app already holds. */
    private JsonArray unknown(Map<Long, JsonObject> items, String ids) {
        List<String> known = Arrays.asList((ids == null ? "" : ids).split(","));
        JsonArray reply = new JsonArray();
        items.forEach((id, item) -> {
            if (!known.contains(String.valueOf(id))) reply.add(item);
        });
        return reply;
    }

    private static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonElement read(File file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }
}
