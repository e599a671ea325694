// Stand-in for the app's cloud backend (Everycircuitapi.DEFAULT_ROOT_URL, service path everycircuitapi/v1/):
// an in-memory HTTP server on 127.0.0.1 serving the endpoints com.callato.Cloud calls. It starts empty,
// grants no trial and no privilege (every session -1), holds no licence key and refuses every key.
package com.callato.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.zip.GZIPInputStream;

public class Backend {
    public static final String PREFIX = "/_ah/api/everycircuitapi/v1/";
    private static final DateTimeFormatter RFC3339 = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final long DAY = 86400000L;

    /** An answer with an application error code, sent as HTTP 400 (404 for 4006) with MMM|code text|MMM. */
    public static class Fail extends RuntimeException {
        final int code;
        public Fail(int code, String message) { super(message); this.code = code; }
    }

    public interface Handler { JsonObject handle(Req r) throws Exception; }
    public record Req(Map<String, String> path, Map<String, String> query, JsonObject body) {
        String q(String k) { return query.getOrDefault(k, ""); }
    }
    private record Route(String method, String[] template, Handler handler) {}

    static class User {
        long id; String name, email, password, about, website; int occupation; long created;
    }
    record Session(String id, String installationId, User user) {}
    static class Circuit {
        long id, created, modified, published, numViews, numBookmarks, numCommentsEarned, numOwnComments, timeEarned;
        User owner; String localId = "", parentId = "", title = "", description = "", netlist = "", image;
        int privacy, sizeX, sizeY, revision; boolean deleted;
    }

    private final int thePort;
    private HttpServer theServer;
    private final List<Route> theRoutes = new ArrayList<>();
    private final Map<Long, User> theUsers = new LinkedHashMap<>();
    private final Map<String, Session> theSessions = new HashMap<>();
    private final Map<Long, Circuit> theCircuits = new LinkedHashMap<>();
    private long theNextUserId = 1001, theNextCircuitId = 1000000000000001L;

    public Backend(int port) {
        thePort = port;
        on("GET", "sessionbackend", this::getSession);
        on("GET", "applicationdetailsbackend/{sessionid}", this::getApplicationDetails);
        on("GET", "circuit", this::listCircuits);
        on("PUT", "circuitbackend/{sessionid}", this::updateCircuit);
        on("POST", "registerUser", this::registerUser);
        on("POST", "paymentGooglePlay/{subscription}/{signature}/{sessionid}", this::paymentGooglePlay);
        on("POST", "signInUserGeneral/{email}/{password}", this::signInUser);
        on("GET", "userbackend/{getusername}/{sessionid}", this::getUser);
        on("PUT", "userbackend/{sessionid}", this::updateUser);
        on("POST", "forgotPassword/{email}", this::forgotPassword);
        on("POST", "processLicenseKey", this::processLicenseKey);
        on("GET", "circuitbackend/{id}/{loadnetlist}/{sessionid}", this::getCircuit);
        on("PUT", "circuitsessionbackend/{sessionid}", this::updateCircuitSession);
        on("GET", "circuitcomment", this::listComments);
        on("POST", "commentbackend/{sessionid}", this::insertComment);
        on("POST", "pathDirectdeleteComment", this::deleteComment);
        on("POST", "pathReportComment", this::reportComment);
        on("GET", "circuitbookmark", this::listBookmarks);
        on("POST", "bookmarkbackend/{sessionid}", this::insertBookmark);
        on("DELETE", "bookmark/{id}/{sessionid}", this::deleteBookmark);
        on("DELETE", "circuit/{id}/{localid}/{sessionid}", this::deleteCircuit);
    }

    /** Adds a route; {name} segments are path parameters, the first one takes any extra segments. */
    public void on(String method, String template, Handler handler) {
        theRoutes.add(new Route(method, template.split("/", -1), handler));
    }

    public synchronized Backend start() throws IOException {
        // The server is bound only to the loopback address, so only clients on the same machine
        // reach it, and all data lives in memory until the process ends.
        theServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), thePort), 0);
        theServer.createContext("/", this::serve);
        theServer.start();
        return this;
    }

    public synchronized void stop() {
        if (theServer != null) theServer.stop(0);
        theServer = null;
    }

    // ---- dispatch

    private synchronized void serve(HttpExchange x) throws IOException {
        try {
            String raw = x.getRequestURI().getRawPath();
            if (!raw.startsWith(PREFIX)) throw new Fail(4006, "No such endpoint");
            String[] p = raw.substring(PREFIX.length()).split("/", -1);
            for (Route route : theRoutes) {
                Map<String, String> params = route.method.equals(x.getRequestMethod()) ? match(route.template, p) : null;
                if (params != null) {
                    send(x, 200, route.handler.handle(new Req(params, query(x.getRequestURI().getRawQuery()), body(x))));
                    return;
                }
            }
            throw new Fail(4006, "No such endpoint");
        } catch (Fail f) {
            String m = "MMM|" + f.code + " " + f.getMessage() + "|MMM";
            int http = f.code == 4006 ? 404 : 400;
            JsonObject e = new JsonObject(), err = new JsonObject(), one = new JsonObject();
            // Every error carries the reason badRequest, even the 404 ones, while Cloud Endpoints
            // gives a NotFoundException the reason notFound.
            one.addProperty("domain", "global"); one.addProperty("reason", "badRequest"); one.addProperty("message", m);
            JsonArray errors = new JsonArray(); errors.add(one);
            err.addProperty("code", http); err.addProperty("message", m); err.add("errors", errors);
            e.add("error", err);
            send(x, http, e);
        } catch (Exception e) {
            e.printStackTrace();
            send(x, 500, new JsonObject());
        }
    }

    private static Map<String, String> match(String[] t, String[] p) {
        boolean vars = Arrays.stream(t).anyMatch(s -> s.startsWith("{"));
        if (vars ? p.length < t.length : p.length != t.length) return null;
        Map<String, String> m = new HashMap<>();
        int extra = p.length - t.length;
        for (int i = 0, j = 0; i < t.length; i++) {
            if (!t[i].startsWith("{")) {
                if (!t[i].equals(p[j++])) return null;
                continue;
            }
            int n = 1 + extra;
            extra = 0;
            m.put(t[i].substring(1, t[i].length() - 1), URLDecoder.decode(String.join("/", Arrays.copyOfRange(p, j, j + n)).replace("+", "%2B"), StandardCharsets.UTF_8));
            j += n;
        }
        return m;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static JsonObject body(HttpExchange x) throws IOException {
        byte[] b = x.getRequestBody().readAllBytes();
        String enc = x.getRequestHeaders().getFirst("Content-Encoding");
        if (b.length > 0 && enc != null && enc.toLowerCase().contains("gzip"))
            b = new GZIPInputStream(new ByteArrayInputStream(b)).readAllBytes();
        String s = new String(b, StandardCharsets.UTF_8).trim();
        return s.isEmpty() ? null : JsonParser.parseString(s).getAsJsonObject();
    }

    private static void send(HttpExchange x, int status, JsonObject o) throws IOException {
        if (o == null) {
            x.sendResponseHeaders(204, -1);
        } else {
            byte[] b = o.toString().getBytes(StandardCharsets.UTF_8);
            x.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            x.sendResponseHeaders(status, b.length);
            x.getResponseBody().write(b);
        }
        x.close();
    }

    // ---- helpers

    private static String str(JsonObject o, String k, String dflt) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? dflt : e.getAsString();
    }

    private static String text(JsonObject o, String k, String dflt) {
        JsonElement e = o.get(k);
        return e != null && e.isJsonObject() ? str(e.getAsJsonObject(), "value", dflt) : dflt;
    }

    private static int num(JsonObject o, String k, int dflt) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? dflt : e.getAsInt();
    }

    private static int num(String s, int dflt) {
        try {
            return s.isEmpty() ? dflt : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            throw new Fail(4009, "Invalid number " + s);
        }
    }

    private static JsonObject textOf(String s) {
        JsonObject o = new JsonObject();
        o.addProperty("value", s);
        return o;
    }

    private static String date(long millis) { return RFC3339.format(Instant.ofEpochMilli(millis)); }

    private static int state(long n, long gold) { return n <= 0 ? 0 : n >= gold ? 2 : 1; }

    private User user(String sessionId) {
        Session s = theSessions.get(sessionId);
        return s == null ? null : s.user;
    }

    private User signedIn(String sessionId) {
        User u = user(sessionId);
        if (u == null) throw new Fail(4005, "Sign-in required");
        return u;
    }

    private JsonObject circuitJson(Circuit c, User viewer, boolean withNetlist) {
        JsonObject o = new JsonObject();
        o.addProperty("id", "" + c.id);
        o.addProperty("userId", "" + c.owner.id);
        o.addProperty("username", c.owner.name);
        o.addProperty("localId", c.localId);
        o.addProperty("parentId", c.parentId);
        o.addProperty("title", c.title);
        o.add("description", textOf(c.description));
        if (c.image != null) o.addProperty("image", c.image);
        if (withNetlist) o.add("netlist", textOf(c.netlist));
        Bookmark own = bookmark(viewer, c);
        if (own != null) o.addProperty("bookmarkId", "" + own.id);
        o.addProperty("label", c.owner == viewer ? 5 : 6);
        o.addProperty("privacyStatus", c.privacy);
        o.addProperty("sizeX", c.sizeX);
        o.addProperty("sizeY", c.sizeY);
        o.addProperty("revision", c.revision);
        o.addProperty("dateCreated", date(c.created));
        o.addProperty("dateModified", date(c.modified));
        if (c.published != 0) o.addProperty("datePublished", date(c.published));
        o.addProperty("numBookmarksTotal", "" + c.numBookmarks);
        o.addProperty("numCommentsEarnedTotal", "" + c.numCommentsEarned);
        o.addProperty("numOwnComments", "" + c.numOwnComments);
        o.addProperty("numViews", "" + c.numViews);
        o.addProperty("timeEarned", "" + c.timeEarned);
        o.addProperty("timeSpentBuilding", "0");
        o.addProperty("bookmarksState", state(c.numBookmarks, 10));
        o.addProperty("commentsState", state(c.numCommentsEarned, 10));
        o.addProperty("viewsState", state(c.numViews, 100));
        o.addProperty("timeEarnedState", state(c.timeEarned, 3600));
        return o;
    }

    private JsonObject userJson(User u, boolean own) {
        JsonObject o = new JsonObject();
        long[] sum = new long[6];
        for (Circuit c : theCircuits.values()) if (c.owner == u && !c.deleted && c.privacy == 1) {
            sum[0]++; sum[1] += c.numBookmarks; sum[2] += c.numCommentsEarned; sum[3] += c.numViews; sum[4] += c.numOwnComments; sum[5] += c.timeEarned;
        }
        o.addProperty("theId", "" + u.id);
        o.addProperty("username", u.name);
        if (own) o.addProperty("email", u.email);
        o.add("about", textOf(u.about));
        o.addProperty("website", u.website);
        o.addProperty("occupation", u.occupation);
        o.addProperty("numCircuits", "" + sum[0]);
        o.addProperty("numBookmarksTotal", "" + sum[1]);
        o.addProperty("numCommentsEarnedTotal", "" + sum[2]);
        o.addProperty("numOwnComments", "" + sum[4]);
        o.addProperty("numViews", "" + sum[3]);
        o.addProperty("timeEarned", "" + sum[5]);
        // Both time totals are fixed at "0" for every user.
        o.addProperty("timeSpentBuilding", "0");
        o.addProperty("timeSpentConsuming", "0");
        o.addProperty("dateCreated", date(u.created));
        return o;
    }

    // ---- endpoints

    private JsonObject getSession(Req r) {
        String email = r.q("email").trim().toLowerCase(), password = r.q("password");
        User u = null;
        if (!email.isEmpty() || !password.isEmpty()) {
            u = theUsers.values().stream().filter(v -> v.email.equals(email) && v.password.equals(password)).findFirst().orElse(null);
            if (u == null) throw new Fail(4003, "Wrong e-mail or password");
        }
        long now = System.currentTimeMillis();
        Session s = new Session("s-" + UUID.randomUUID(), r.q("installationid"), u);
        theSessions.put(s.id, s);
        JsonObject o = new JsonObject();
        o.addProperty("theId", s.id);
        if (u != null) o.addProperty("userId", "" + u.id);
        o.addProperty("installationId", s.installationId);
        o.addProperty("dateCreated", date(now));
        // The 30-day expiry is only reported; no endpoint here checks it, so a session stays valid
        // until the server stops.
        o.addProperty("dateExpires", date(now + 30 * DAY));
        o.addProperty("serverTime", date(now));
        o.addProperty("privileges", -1);
        o.addProperty("featuresDetailed", "");
        // These limits are fixed values that nothing here enforces: updateCircuit creates circuits
        // without counting them.
        o.addProperty("maxDevices", 3);
        o.addProperty("maxCircuits", 100);
        return o;
    }

    private JsonObject getApplicationDetails(Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("broadcastMessage", "");
        // The broadcast message is always empty, the feature SKU list is the single fixed value,
        // and the trial time is always "0".
        o.addProperty("featureSkus", "callato.full");
        o.addProperty("trialTime", "0");
        return o;
    }

    private JsonObject registerUser(Req r) {
        if (r.body == null) throw new Fail(4009, "Missing user");
        String name = str(r.body, "username", "").trim(), email = str(r.body, "email", "").trim().toLowerCase();
        String password = str(r.body, "password", "");
        if (name.isEmpty() || !email.contains("@") || password.isEmpty()) throw new Fail(4009, "Username, e-mail and password are required");
        for (User v : theUsers.values()) {
            if (v.name.equalsIgnoreCase(name)) throw new Fail(4001, "Username taken");
            if (v.email.equals(email)) throw new Fail(4002, "E-mail taken");
        }
        User u = new User();
        u.id = theNextUserId++; u.name = name; u.email = email; u.password = password;
        u.about = text(r.body, "about", ""); u.website = str(r.body, "website", ""); u.occupation = num(r.body, "occupation", -1);
        u.created = System.currentTimeMillis();
        theUsers.put(u.id, u);
        return userJson(u, true);
    }

    private JsonObject updateCircuit(Req r) {
        User me = signedIn(r.path.get("sessionid"));
        JsonObject b = r.body;
        if (b == null) throw new Fail(4009, "Missing circuit");
        long now = System.currentTimeMillis();
        Circuit c;
        if (b.has("id") && !b.get("id").isJsonNull()) {
            c = theCircuits.get(b.get("id").getAsLong());
            if (c == null || c.deleted) throw new Fail(4006, "Circuit not found");
            if (c.owner != me) throw new Fail(4007, "Not allowed");
        } else {
            c = new Circuit();
            c.id = theNextCircuitId++; c.owner = me; c.created = now;
            theCircuits.put(c.id, c);
        }
        c.localId = str(b, "localId", c.localId);
        c.parentId = str(b, "parentId", c.parentId);
        c.title = str(b, "title", c.title);
        c.description = text(b, "description", c.description);
        c.netlist = text(b, "netlist", c.netlist);
        c.image = str(b, "image", c.image);
        c.privacy = num(b, "privacyStatus", c.privacy);
        c.sizeX = num(b, "sizeX", c.sizeX);
        c.sizeY = num(b, "sizeY", c.sizeY);
        c.revision++;
        c.modified = now;
        if (c.privacy == 1 && c.published == 0) c.published = now;
        return circuitJson(c, me, true);
    }

    private JsonObject listCircuits(Req r) {
        User me = user(r.q("sessionid"));
        String owner = r.q("listforusername").trim(), keys = r.q("searchkeywords").trim().toLowerCase();
        int sort = num(r.q("sortorder"), 0);
        List<Circuit> found = new ArrayList<>();
        for (Circuit c : theCircuits.values()) {
            if (c.deleted || !owner.isEmpty() && !c.owner.name.equalsIgnoreCase(owner)) continue;
            boolean visible = c.privacy == 1 || !owner.isEmpty() && c.owner == me;
            String hay = (c.title + " " + c.description).toLowerCase();
            if (keys.isEmpty() ? visible : keys.equals("" + c.id) ? c.privacy != 0 || c.owner == me
                    : visible && Arrays.stream(keys.split("\\s+")).allMatch(hay::contains)) found.add(c);
        }
        Comparator<Circuit> order = sort == 1
                ? Comparator.comparingLong(c -> c.numViews + 10 * c.numBookmarks + 5 * c.numCommentsEarned)
                : Comparator.comparingLong(c -> c.published != 0 ? c.published : c.modified);
        found.sort(order.thenComparingLong(c -> c.id).reversed());
        return page(found.stream().map(c -> circuitJson(c, me, false)).toList(), r);
    }

    // ---- plans: a Google Play purchase is accepted for a valid session; it grants nothing by itself

    private JsonObject paymentGooglePlay(Req r) {
        if (!theSessions.containsKey(r.path.get("sessionid"))) throw new Fail(4005, "Invalid session");
        JsonObject p;
        try {
            p = JsonParser.parseString(r.path.get("subscription")).getAsJsonObject();
        } catch (RuntimeException e) {
            p = new JsonObject();
        }
        // Nothing is verified: any non-empty signature, together with a subscription that parses
        // to JSON with a purchaseToken, is accepted with 204.
        if (!p.has("purchaseToken") || r.path.get("signature").isEmpty()) throw new Fail(4009, "Invalid purchase");
        return null;
    }

    // ---- account: sign in, users, password reset, licence keys

    private JsonObject signInUser(Req r) {
        // Checks the credentials and returns the user record but creates no session, unlike
        // getSession.
        String email = r.path.get("email").trim().toLowerCase(), password = r.path.get("password");
        return userJson(theUsers.values().stream().filter(v -> v.email.equals(email) && v.password.equals(password)).findFirst()
                .orElseThrow(() -> new Fail(4003, "Wrong e-mail or password")), true);
    }

    private JsonObject getUser(Req r) {
        User me = user(r.path.get("sessionid"));
        String name = r.path.get("getusername");
        User u = theUsers.values().stream().filter(v -> v.name.equalsIgnoreCase(name)).findFirst().orElseThrow(() -> new Fail(4006, "User not found"));
        return userJson(u, u == me);
    }

    private JsonObject updateUser(Req r) {
        User me = signedIn(r.path.get("sessionid"));
        JsonObject b = r.body;
        if (b == null) throw new Fail(4009, "Missing user");
        if (b.has("theId") && b.get("theId").getAsLong() != me.id) throw new Fail(4007, "Not allowed");
        me.about = text(b, "about", me.about);
        me.website = str(b, "website", me.website);
        me.occupation = num(b, "occupation", me.occupation);
        return userJson(me, true);
    }

    private JsonObject forgotPassword(Req r) {
        // Only checks that the e-mail is registered; no message is sent and the password is left
        // unchanged.
        String email = r.path.get("email").trim().toLowerCase();
        if (theUsers.values().stream().noneMatch(v -> v.email.equals(email))) throw new Fail(4004, "Unknown e-mail");
        return null;
    }

    /** Stands in for the licence server: it holds no key and refuses every one. */
    private JsonObject processLicenseKey(Req r) {
        throw new Fail(4008, "Invalid license key");
    }

    // ---- details: circuit details, comments, bookmarks

    static class Comment {
        long id, created; Circuit circuit; User user; String text; int reported;
    }
    static class Bookmark {
        long id, created; Circuit circuit; User user;
    }
    private final Map<Long, Comment> theComments = new LinkedHashMap<>();
    private final Map<Long, Bookmark> theBookmarks = new LinkedHashMap<>();
    private long theNextCommentId = 1, theNextBookmarkId = 1, theNextCircuitSessionId = 1;

    private static long id(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            throw new Fail(4009, "Invalid id " + s);
        }
    }

    /** The circuit as the viewer may see it: 4006 when missing, deleted or someone else's private one. */
    private Circuit circuit(long id, User viewer) {
        Circuit c = theCircuits.get(id);
        if (c == null || c.deleted || c.privacy == 0 && c.owner != viewer) throw new Fail(4006, "Circuit not found");
        return c;
    }

    private Bookmark bookmark(User u, Circuit c) {
        return theBookmarks.values().stream().filter(b -> b.user == u && b.circuit == c).findFirst().orElse(null);
    }

    /** One page of items: the cursor is a decimal offset. */
    private static JsonObject page(List<JsonObject> all, Req r) {
        int limit = num(r.q("limit"), 20), from = num(r.q("cursor"), 0);
        if (limit <= 0) limit = 20;
        JsonArray items = new JsonArray();
        all.stream().skip(from).limit(limit).forEach(items::add);
        JsonObject o = new JsonObject();
        o.add("items", items);
        if (from + limit < all.size()) o.addProperty("nextPageToken", "" + (from + limit));
        return o;
    }

    private JsonObject getCircuit(Req r) {
        User me = user(r.path.get("sessionid"));
        Circuit c = circuit(id(r.path.get("id")), me);
        boolean netlist = "true".equals(r.path.get("loadnetlist"));
        if (netlist) c.numViews++;
        return circuitJson(c, me, netlist);
    }

    /** A circuit session: the time it spent on the circuit adds to the circuit's time earned. */
    private JsonObject updateCircuitSession(Req r) {
        String sid = r.path.get("sessionid");
        if (!theSessions.containsKey(sid)) throw new Fail(4005, "Invalid session");
        if (r.body == null || !r.body.has("circuitId")) throw new Fail(4009, "Missing circuit");
        User me = user(sid);
        Circuit c = circuit(r.body.get("circuitId").getAsLong(), me);
        int spent = num(r.body, "timeSpent", 0);
        c.timeEarned += spent;
        JsonObject o = new JsonObject();
        o.addProperty("theId", "" + theNextCircuitSessionId++);
        o.addProperty("circuitId", "" + c.id);
        o.addProperty("timeSpent", "" + spent);
        o.addProperty("dateCreated", date(System.currentTimeMillis()));
        return o;
    }

    private JsonObject commentJson(Comment m) {
        JsonObject o = new JsonObject();
        o.addProperty("theId", "" + m.id);
        o.addProperty("circuitId", "" + m.circuit.id);
        o.addProperty("circuitOwnerUserId", "" + m.circuit.owner.id);
        o.addProperty("userId", "" + m.user.id);
        o.addProperty("username", m.user.name);
        o.add("text", textOf(m.text));
        o.addProperty("dateCreated", date(m.created));
        // Comment status is always the fixed value 0.
        o.addProperty("status", 0);
        o.addProperty("reported", m.reported);
        return o;
    }

    /** Counts a comment on its circuit: the owner's own, or earned from others. */
    private static void count(Comment m, int d) {
        if (m.user == m.circuit.owner) m.circuit.numOwnComments += d; else m.circuit.numCommentsEarned += d;
    }

    private JsonObject listComments(Req r) {
        Circuit c = circuit(id(r.q("globalId")), user(r.q("sessionid")));
        List<JsonObject> all = new ArrayList<>();
        for (Comment m : theComments.values()) if (m.circuit == c) all.add(0, commentJson(m));
        return page(all, r);
    }

    private JsonObject insertComment(Req r) {
        User me = signedIn(r.path.get("sessionid"));
        String text = r.body == null ? "" : text(r.body, "text", "").trim();
        if (text.isEmpty() || !r.body.has("circuitId")) throw new Fail(4009, "Missing circuit or text");
        Comment m = new Comment();
        m.circuit = circuit(r.body.get("circuitId").getAsLong(), me);
        m.id = theNextCommentId++; m.user = me; m.text = text; m.created = System.currentTimeMillis();
        theComments.put(m.id, m);
        count(m, 1);
        return commentJson(m);
    }

    /** The comment named by the query's id (4006 when there is none). */
    private Comment comment(Req r) {
        Comment m = theComments.get(id(r.q("id")));
        if (m == null) throw new Fail(4006, "Comment not found");
        return m;
    }

    private JsonObject deleteComment(Req r) {
        User me = signedIn(r.q("sessionid"));
        Comment m = comment(r);
        if (m.user != me && m.circuit.owner != me) throw new Fail(4007, "Not allowed");
        theComments.remove(m.id);
        count(m, -1);
        return null;
    }

    private JsonObject reportComment(Req r) {
        signedIn(r.q("sessionid"));
        Comment m = comment(r);
        // Reporting only sets the flag, so the comment is still listed and counted.
        m.reported = 1;
        return commentJson(m);
    }

    private JsonObject bookmarkJson(Bookmark b) {
        JsonObject o = new JsonObject();
        o.addProperty("theId", "" + b.id);
        o.addProperty("circuitId", "" + b.circuit.id);
        o.addProperty("circuitOwnerUserId", "" + b.circuit.owner.id);
        o.addProperty("userId", "" + b.user.id);
        o.addProperty("dateCreated", date(b.created));
        o.add("circuit", circuitJson(b.circuit, b.user, false));
        return o;
    }

    private JsonObject listBookmarks(Req r) {
        User me = signedIn(r.q("sessionid"));
        List<JsonObject> all = new ArrayList<>();
        for (Bookmark b : theBookmarks.values()) if (b.user == me && !b.circuit.deleted) all.add(0, bookmarkJson(b));
        return page(all, r);
    }

    private JsonObject insertBookmark(Req r) {
        User me = signedIn(r.path.get("sessionid"));
        if (r.body == null || !r.body.has("circuitId")) throw new Fail(4009, "Missing circuit");
        Circuit c = circuit(r.body.get("circuitId").getAsLong(), me);
        Bookmark b = bookmark(me, c);
        if (b == null) {
            b = new Bookmark();
            b.id = theNextBookmarkId++; b.user = me; b.circuit = c; b.created = System.currentTimeMillis();
            theBookmarks.put(b.id, b);
            c.numBookmarks++;
        }
        return bookmarkJson(b);
    }

    private JsonObject deleteBookmark(Req r) {
        User me = signedIn(r.path.get("sessionid"));
        Bookmark b = theBookmarks.get(id(r.path.get("id")));
        if (b == null) throw new Fail(4006, "Bookmark not found");
        if (b.user != me) throw new Fail(4007, "Not allowed");
        theBookmarks.remove(b.id);
        b.circuit.numBookmarks--;
        return null;
    }

    // ---- editor: deleting own circuits (their bookmarks go too)

    private JsonObject deleteCircuit(Req r) {
        User me = signedIn(r.path.get("sessionid"));
        Circuit c = circuit(id(r.path.get("id")), me);
        if (c.owner != me) throw new Fail(4007, "Not allowed");
        // The circuit is only marked deleted, so its comments stay stored and its counters are
        // kept, while its bookmarks are removed without touching the count.
        c.deleted = true;
        theBookmarks.values().removeIf(b -> b.circuit == c);
        return null;
    }
}
