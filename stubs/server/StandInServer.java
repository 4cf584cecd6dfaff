// Stand-in for the app's own server (https://staging.api.mobile.example, a placeholder that can't be had here):
// a small working replacement, kept in memory, that serves the endpoints the app's Retrofit services call
// (src/main/java/com/soldeto/core/data/source/remote) in the shapes their request and response classes use.
// A custom plan is made from the answers, plainly: the content's workouts that fit the chosen equipment and level, in
// turn on the chosen days of each week, rest days between, for PLAN_WEEKS weeks; a signed-in user's last one is kept.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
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
import java.util.ArrayList;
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
    /** A custom plan's length, and the ids its plan and workouts take (above the content's ids). */
    public static final int PLAN_WEEKS = 4;
    private static final long PLAN_IDS = 100000;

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
        JsonObject customPlan;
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
                return user == null ? null : user.customPlan;
            case "POST profile/customplan":
            case "POST profile/customplanv2": {
                // asked for before or after sign-in; a signed-in user's profile keeps the answers and the plan
                if (user != null) answers(user, body, query.get("trial"));
                JsonObject reply = new JsonObject();
                reply.add("custom_plan", customPlan(body, endpoint.endsWith("v2")));
                if (user != null && !reply.get("custom_plan").isJsonNull()) user.customPlan = reply;
                return reply;
            }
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

    /**
     * The plan made from the answers (CustomPlanBodyV2, or CustomPlanBody), in CustomPlanResponse's shape: the
     * content's workouts whose hardness tag (1-3) is at most the level (1-5; the first version's 1-3) and whose
     * equipment is none or chosen, in turn on the chosen days (1 = Monday ... 7; the first version asks for none:
     * 1, 3 and 5), rest days (0) between. The workouts are copies under ids of their own, with the exercises they use.
     * None when nothing fits or no day is chosen.
     */
    private JsonElement customPlan(JsonObject body, boolean v2) throws IOException {
        JsonObject content = read(new File(assets, CONTENT_FILE)).getAsJsonObject();
        int level = body.get(v2 ? "fitness_level" : "fitnessLevel").getAsInt();
        List<String> chosen = new ArrayList<>();
        body.getAsJsonArray("equipment").forEach(e -> chosen.add(letters(e.getAsString())));
        List<String> days = new ArrayList<>(Arrays.asList("1", "3", "5"));
        if (body.has("week_calendar")) {
            days.clear();
            body.getAsJsonArray("week_calendar").forEach(e -> days.add(e.getAsString()));
        }
        Map<Long, String> tags = new HashMap<>();
        content.getAsJsonArray("tags").forEach(t -> tags.put(t.getAsJsonObject().get("id").getAsLong(), letters(text(t.getAsJsonObject(), "name"))));
        List<JsonObject> fit = new ArrayList<>();
        for (JsonElement e : content.getAsJsonArray("workouts")) {
            JsonObject w = e.getAsJsonObject();
            boolean fits = true;
            for (JsonElement t : w.getAsJsonArray("tags")) fits &= t.getAsLong() > 3 || t.getAsLong() <= level;
            for (JsonElement t : w.getAsJsonArray("equipment")) {
                String need = tags.get(t.getAsLong());
                fits &= need.equals("noequipment") || chosen.stream().anyMatch(c -> !c.isEmpty() && need.startsWith(c));
            }
            if (fits) fit.add(w);
        }
        JsonArray planDays = new JsonArray();
        Map<JsonObject, JsonObject> copies = new LinkedHashMap<>();
        int made = 0;
        for (int day = 0; day < PLAN_WEEKS * 7 && !fit.isEmpty(); day++) {
            if (!days.contains(String.valueOf(day % 7 + 1))) {
                planDays.add(0);
                continue;
            }
            JsonObject copy = copies.computeIfAbsent(fit.get(made++ % fit.size()), w -> {
                JsonObject c = w.deepCopy();
                c.addProperty("id", PLAN_IDS + nextId++);
                return c;
            });
            planDays.add(copy.get("id"));
        }
        if (made == 0) return JsonNull.INSTANCE;
        List<Long> used = new ArrayList<>();
        JsonArray workouts = new JsonArray();
        StringBuilder names = new StringBuilder();
        for (JsonObject w : copies.values()) {
            workouts.add(w);
            names.append(names.length() == 0 ? "" : ", ").append(text(w, "name"));
            List<JsonElement> steps = new ArrayList<>();
            w.getAsJsonArray("warm_up").forEach(steps::add);
            w.getAsJsonArray("rounds").forEach(r -> r.getAsJsonArray().forEach(steps::add));
            w.getAsJsonArray("stretching").forEach(steps::add);
            steps.forEach(s -> used.add(s.getAsJsonObject().get("exercise").getAsLong()));
        }
        JsonArray exercises = new JsonArray();
        content.getAsJsonArray("exercises").forEach(x -> {
            if (used.contains(x.getAsJsonObject().get("id").getAsLong())) exercises.add(x);
        });
        JsonObject journey = new JsonObject();
        journey.addProperty("title", "Weeks 1-" + PLAN_WEEKS);
        journey.addProperty("description", names.toString());
        JsonObject plan = new JsonObject();
        plan.addProperty("id", PLAN_IDS + nextId++);
        plan.addProperty("kind", "custom");
        plan.addProperty("raw_name", "custom");
        plan.addProperty("thumbnail", "");
        plan.addProperty("version", 1);
        plan.addProperty("color", "121212");
        plan.addProperty("name", "Your custom plan");
        plan.addProperty("description", made / PLAN_WEEKS + " workouts a week for " + PLAN_WEEKS + " weeks.");
        plan.add("tags", gson.toJsonTree(List.of(Math.min(level, 3))));
        plan.add("workouts", planDays);
        JsonArray journeys = new JsonArray();
        journeys.add(journey);
        plan.add("journey", journeys);
        JsonObject customPlan = new JsonObject();
        customPlan.add("exercises", exercises);
        customPlan.add("workouts", workouts);
        customPlan.add("plan", plan);
        return customPlan;
    }

    private static String letters(String s) {
        return s.toLowerCase(Locale.ROOT).replaceAll("[^a-z]", "");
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
