/*
 * Stand-in for the maker's news and sports-data servers, which can't be had here. A small HTTP
 * server on localhost that answers the calls the app and the libraries make, from the data in
 * stubs/server/data.json, and remembers per device what the calls set (selected news sources,
 * items no longer new). start() points the app's base-URL settings at it.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    static final int PAGE_SIZE = 25;

    private final JsonObject data;
    private final HttpServer server;
    // per device: team id -> selected source ids, and team id -> newest item id marked not new
    private final Map<String, Map<Integer, Set<Integer>>> deviceSources = new HashMap<>();
    private final Map<String, Map<Integer, Integer>> deviceNotNew = new HashMap<>();

    public StubServer(String dataPath, int port) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataPath)), StandardCharsets.UTF_8)).getAsJsonObject();
        // Binds only to the loopback address, so only clients on this machine can connect, unlike
        // the real news and sports-data servers that the app reaches over the network; a port of 0
        // lets the system pick any free port.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        registerRoutes();
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /**
     * Starts one server for this JVM (once, even from several class loaders) and sets the base-URL
     * settings to it. Reads the data file named by -Dstubserver.data, else stubs/server/data.json.
     */
    public static synchronized void start() throws IOException {
        androidCallbacks();
        if (System.getProperty("stubserver.port") != null) return;
        StubServer stub = new StubServer(System.getProperty("stubserver.data", "stubs/server/data.json"),
                Integer.getInteger("stubserver.listen", 0));
        String base = "http://127.0.0.1:" + stub.getPort() + "/";
        System.setProperty("stubserver.port", String.valueOf(stub.getPort()));
        System.setProperty("sportsnews.newsBaseUrl", base + "news/");
        System.setProperty("sportsdata.baseUrl", base + "data/");
    }

    /**
     * Under Robolectric the JVM doesn't call itself Dalvik, so Retrofit would run its callbacks on
     * OkHttp's threads instead of Android's main thread. Retrofit picks its platform once per class
     * loader: let it pick Android's (main-looper callbacks), then put the name back.
     */
    private static void androidCallbacks() {
        String vm = System.getProperty("java.vm.name");
        try {
            System.setProperty("java.vm.name", "Dalvik");
            Class.forName("retrofit2.Platform", true, StubServer.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("stubserver.listen", args.length > 0 ? args[0] : "8080");
        start();
        System.out.println("stub server on " + System.getProperty("sportsnews.newsBaseUrl") + " and " + System.getProperty("sportsdata.baseUrl"));
    }

    private interface Route {
        Object answer(Matcher path, Map<String, String> params);
    }

    private final List<Object[]> routes = new ArrayList<>();

    private void route(String method, String regex, Route route) {
        routes.add(new Object[]{method, Pattern.compile(regex), route});
    }

    private void registerRoutes() {
        // news server
        route("GET", "news/teams/(\\d+)", (p, q) -> filter(array("teams"), "League", p.group(1)));
        route("GET", "news/newsItems/(\\d+)/(\\d+)", (p, q) -> newsItems(q.get("deviceID"), Integer.parseInt(p.group(2)),
                intParam(q, "beforeItemID"), intParam(q, "afterItemID")));
        route("POST", "news/setAllItemsNotNew", (p, q) -> {
            notNew(q.get("deviceID")).merge(Integer.parseInt(q.get("teamID")), Integer.parseInt(q.get("itemID")), Math::max);
            return ok();
        });
        route("GET", "news/newsSources/(\\d+)/(\\d+)", (p, q) -> newsSources(q.get("deviceID"), Integer.parseInt(p.group(2))));
        route("POST", "news/setNewsSources", (p, q) -> {
            Set<Integer> ids = new HashSet<>();
            for (String id : q.getOrDefault("sourceIDList", "").split(",")) if (!id.isEmpty()) ids.add(Integer.parseInt(id));
            sources(q.get("deviceID")).put(Integer.parseInt(q.get("teamID")), ids);
            return ok();
        });
        route("POST", "news/setDefaultNewsSources", (p, q) -> {
            int teamId = Integer.parseInt(q.get("teamID"));
            if (filter(array("teams"), "TeamID", q.get("teamID")).size() == 0) return null;
            sources(q.get("deviceID")).put(teamId, defaultSources(teamId));
            return ok();
        });
        route("POST", "news/startupValues", (p, q) -> array("startupValues"));

        // sports-data server
        route("GET", "data/games/(\\d+)", (p, q) -> games(Integer.parseInt(p.group(1)), intParam(q, "dayOffset")));
        route("GET", "data/game/(\\d+)", (p, q) -> {
            JsonArray games = filter(array("games"), "GameID", p.group(1));
            return games.size() == 0 ? null : withStartTime(games.get(0).getAsJsonObject());
        });
        route("GET", "data/teamRoster/(\\d+)/(\\d+)", (p, q) -> data.getAsJsonObject("players").get(p.group(2)));
        route("GET", "data/videoItemsForTeam/(\\d+)/(\\d+)", (p, q) -> videos(p.group(2)));
        route("GET", "data/footballGameStatLeaders/(\\d+)", (p, q) -> data.getAsJsonObject("footballGameStatLeaders").get(p.group(1)));

        // library
        route("GET", "data/conferences/(\\d+)", (p, q) -> conferences(p.group(1)));
        route("POST", "data/completeProductPurchaseAndroid/([^/]+)/([^/]+)", (p, q) -> {
            checkPurchase(q.get("purchaseData"), q.get("signature"));
            return ok();
        });
    }

    // ---- library ----

    /** The league's conferences, from its teams, by ConferenceID; null (404) for a league with no teams. */
    private JsonArray conferences(String leagueId) {
        Map<Integer, String> names = new TreeMap<>();
        for (JsonElement e : filter(array("teams"), "League", leagueId))
            names.put(e.getAsJsonObject().get("ConferenceID").getAsInt(), e.getAsJsonObject().get("ConferenceName").getAsString());
        if (names.isEmpty()) return null;
        JsonArray result = new JsonArray();
        names.forEach((id, name) -> {
            JsonObject conference = new JsonObject();
            conference.addProperty("ConferenceID", id);
            conference.addProperty("ConferenceName", name);
            result.add(conference);
        });
        return result;
    }

    /**
     * Accepts a store purchase signed with the billing stand-in's signature and of one of the
     * products on sale ("purchases" in the data); anything else is refused (400).
     */
    private void checkPurchase(String purchaseData, String signature) {
        JsonObject purchases = data.getAsJsonObject("purchases");
        String product = JsonParser.parseString(String.valueOf(purchaseData)).getAsJsonObject().get("productId").getAsString();
        if (!purchases.get("signature").getAsString().equals(signature) || !purchases.getAsJsonArray("products").contains(new JsonPrimitive(product)))
            throw new IllegalArgumentException("purchase refused");
    }

    // ---- news ----

    private Map<Integer, Set<Integer>> sources(String deviceId) {
        return deviceSources.computeIfAbsent(String.valueOf(deviceId), k -> new HashMap<>());
    }

    private Map<Integer, Integer> notNew(String deviceId) {
        return deviceNotNew.computeIfAbsent(String.valueOf(deviceId), k -> new HashMap<>());
    }

    private Set<Integer> defaultSources(int teamId) {
        Set<Integer> ids = new HashSet<>();
        for (JsonElement s : filter(array("newsSources"), "TeamID", String.valueOf(teamId)))
            if (s.getAsJsonObject().get("Default").getAsBoolean()) ids.add(s.getAsJsonObject().get("SourceID").getAsInt());
        return ids;
    }

    private Set<Integer> selectedSources(String deviceId, int teamId) {
        Set<Integer> ids = sources(deviceId).get(teamId);
        return ids != null ? ids : defaultSources(teamId);
    }

    private JsonArray newsSources(String deviceId, int teamId) {
        Set<Integer> selected = selectedSources(deviceId, teamId);
        JsonArray result = new JsonArray();
        for (JsonElement e : filter(array("newsSources"), "TeamID", String.valueOf(teamId))) {
            JsonObject source = e.getAsJsonObject().deepCopy();
            source.addProperty("Selected", selected.contains(source.get("SourceID").getAsInt()));
            result.add(source);
        }
        return result;
    }

    /**
     * Newest first. Before an id: the next older page; after an id: the newer items, at most a page;
     * neither: the newest page. Only items of the device's selected sources.
     */
    private JsonArray newsItems(String deviceId, int teamId, Integer beforeId, Integer afterId) {
        Set<Integer> selected = selectedSources(deviceId, teamId);
        Map<Integer, String> sourceNames = new HashMap<>();
        for (JsonElement s : filter(array("newsSources"), "TeamID", String.valueOf(teamId)))
            sourceNames.put(s.getAsJsonObject().get("SourceID").getAsInt(), s.getAsJsonObject().get("SourceName").getAsString());
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : filter(array("newsItems"), "TeamID", String.valueOf(teamId))) {
            JsonObject item = e.getAsJsonObject();
            int id = item.get("ItemID").getAsInt();
            if (!selected.contains(item.get("SourceID").getAsInt())) continue;
            if (beforeId != null && id >= beforeId) continue;
            if (afterId != null && id <= afterId) continue;
            items.add(item);
        }
        items.sort((a, b) -> b.get("ItemID").getAsInt() - a.get("ItemID").getAsInt());
        if (afterId != null && items.size() > PAGE_SIZE) items = items.subList(items.size() - PAGE_SIZE, items.size());
        int notNewUpTo = notNew(deviceId).getOrDefault(teamId, 0);
        JsonArray result = new JsonArray();
        for (JsonObject item : items.subList(0, Math.min(PAGE_SIZE, items.size()))) {
            JsonObject out = item.deepCopy();
            out.addProperty("Source", sourceNames.get(item.get("SourceID").getAsInt()));
            out.addProperty("pubDate", minutesAgo(item));
            out.addProperty("NewItem", item.get("ItemID").getAsInt() > notNewUpTo);
            result.add(out);
        }
        return result;
    }

    private JsonArray videos(String teamId) {
        JsonElement list = data.getAsJsonObject("videos").get(teamId);
        if (list == null) return null;
        JsonArray result = new JsonArray();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject video = e.getAsJsonObject().deepCopy();
            video.addProperty("pubDate", minutesAgo(video));
            result.add(video);
        }
        return result;
    }

    // ---- games ----

    /**
     * League 1: the games of today plus dayOffset (DayOffset in the data). Other leagues: the games
     * of the current week plus the offset (Week in the data, currentWeek per league).
     */
    private JsonArray games(int leagueId, Integer offset) {
        int off = offset == null ? 0 : offset;
        JsonArray result = new JsonArray();
        for (JsonElement e : filter(array("games"), "League_2", String.valueOf(leagueId))) {
            JsonObject game = e.getAsJsonObject();
            boolean match = leagueId == 1 ? game.get("DayOffset").getAsInt() == off
                    : game.get("Week").getAsInt() == data.getAsJsonObject("currentWeek").get(String.valueOf(leagueId)).getAsInt() + off;
            if (match) result.add(withStartTime(game));
        }
        return result;
    }

    private JsonObject withStartTime(JsonObject game) {
        JsonObject out = game.deepCopy();
        int dayOffset = game.has("DayOffset") ? game.get("DayOffset").getAsInt() : 0;
        String[] hm = game.get("Time").getAsString().split(":");
        long day = System.currentTimeMillis() / 86400000L + dayOffset;
        long millis = day * 86400000L + (Integer.parseInt(hm[0]) * 60L + Integer.parseInt(hm[1])) * 60000L;
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yy HH:mm", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        out.addProperty("StartTimeStr", format.format(new Date(millis)));
        return out;
    }

    // ---- plumbing ----

    JsonArray array(String name) {
        return data.getAsJsonArray(name);
    }

    static JsonArray filter(JsonArray array, String field, String value) {
        JsonArray result = new JsonArray();
        for (JsonElement e : array)
            if (e.getAsJsonObject().has(field) && e.getAsJsonObject().get(field).getAsString().equals(value)) result.add(e);
        return result;
    }

    static Integer intParam(Map<String, String> params, String name) {
        String value = params.get(name);
        return value == null || value.isEmpty() ? null : Integer.valueOf(value);
    }

    static JsonObject ok() {
        JsonObject ok = new JsonObject();
        ok.addProperty("Success", true);
        return ok;
    }

    /** The date MinutesAgo (in the data) before now, as ISO 8601. */
    static String minutesAgo(JsonObject entry) {
        return iso(new Date(System.currentTimeMillis() - entry.get("MinutesAgo").getAsLong() * 60000));
    }

    static String iso(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    private static Map<String, String> parse(String query, Map<String, String> into) {
        if (query == null) return into;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return into;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Object answer = null;
        int status = 404;
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
            Map<String, String> params = parse(exchange.getRequestURI().getRawQuery(), new HashMap<>());
            try (InputStream body = exchange.getRequestBody()) {
                parse(new String(body.readAllBytes(), StandardCharsets.UTF_8), params);
            }
            for (Object[] r : routes) {
                Matcher m = ((Pattern) r[1]).matcher(path);
                if (r[0].equals(exchange.getRequestMethod()) && m.matches()) {
                    synchronized (this) {
                        answer = ((Route) r[2]).answer(m, params);
                    }
                    status = answer == null ? 404 : 200;
                    break;
                }
            }
        } catch (RuntimeException e) {
            status = 400;
            answer = e.toString();
        }
        byte[] bytes = (answer == null ? "" : answer instanceof String ? (String) answer : new Gson().toJson(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        exchange.close();
    }
}
