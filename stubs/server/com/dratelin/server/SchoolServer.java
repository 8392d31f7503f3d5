// Stands in for the school's server, which can't be had: a small working replacement of the API
// the app's Retrofit services call (SMS, recipients, SMS report, attachments and comments), with
// the files and images it links to. Data comes from seed.json and lives in memory.
package com.dratelin.server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * {@code start()} serves on a free port of the loopback address and returns the base URL to put
 * into the app's base-URL setting; {@code stop()} ends it. Answers have the app's BaseWrapper
 * shape; the caller is the user named in the "User-Id" header.
 */
@SuppressWarnings("unchecked")
public final class SchoolServer {

    public static final int PAGE_SIZE = 10;
    private static final String STUDENT_ROLE = "3";

    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
    private final Map<String, Object> seed;
    private final List<Map<String, Object>> sent;
    private final List<Map<String, Object>> comments;
    private int nextId = 1000;
    private HttpServer server;
    private String baseUrl;

    public SchoolServer() {
        try (InputStream in = SchoolServer.class.getResourceAsStream("/seed.json")) {
            seed = (Map<String, Object>) json.fromJson(new String(readAll(in), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("seed.json can't be read", e);
        }
        sent = withIds(list("sms"));
        sent.forEach(sms -> sms.put("message_id", "m" + sms.get("id")));
        comments = withIds(list("comments"));
    }

    public String start() throws IOException {
        return start(0);
    }

    /** Serves on the given port of the loopback address (0: a free one). */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":"
                + server.getAddress().getPort() + "/";
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
    }

    /** The seed's signed-in user (id, first_name, full_name, name_ar, photo as a URL). */
    public Map<String, Object> signedInUser() {
        return (Map<String, Object>) withUrls(user((String) seed.get("signed_in_user")));
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            Map<String, List<String>> params = parse(exchange.getRequestURI().getRawQuery());
            if (method.equals("POST")) {
                params.putAll(parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
            }
            Map<String, Object> caller = user(exchange.getRequestHeaders().getFirst("User-Id"));
            String[] parts = path.substring(1).split("/");
            Object answer;
            if (method.equals("GET") && path.equals("/sms/init")) {
                answer = ok(initSms());
            } else if (method.equals("POST") && path.equals("/sms/send")) {
                answer = sendSms(params, caller);
            } else if (method.equals("GET") && path.equals("/sms/users")) {
                answer = listOrNoResults(users(param(params, "role_id"), param(params, "school_id"),
                        param(params, "guardian_type")));
            } else if (method.equals("GET") && path.equals("/sms/report/init")) {
                answer = ok(map("statuses", seed.get("statuses")));
            } else if (method.equals("GET") && path.equals("/sms/report")) {
                answer = listOrNoResults(report(params));
            } else if (parts.length == 2 && parts[0].equals("attachments") && method.equals("GET")) {
                Map<String, Object> attachment = attachment(parts[1]);
                answer = attachment == null ? notFound() : ok(attachment);
            } else if (parts.length == 3 && parts[0].equals("attachments") && parts[2].equals("comments")) {
                answer = attachment(parts[1]) == null ? notFound()
                        : method.equals("POST") ? addComment(parts[1], param(params, "comment"), caller)
                        : ok(comments(parts[1], page(params)));
            } else if (parts.length == 2 && parts[0].equals("files") && files().containsKey(parts[1])) {
                send(exchange, 200, contentType(parts[1]), ((String) files().get(parts[1])).getBytes(StandardCharsets.UTF_8));
                return;
            } else if (parts.length == 2 && parts[0].equals("images") && parts[1].endsWith(".png")) {
                send(exchange, 200, "image/png", png(parts[1]));
                return;
            } else {
                send(exchange, 404, "text/plain", "No such endpoint".getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(exchange, 200, "application/json; charset=utf-8",
                    json.toJson(withUrls(answer)).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---- SMS ----

    private Map<String, Object> initSms() {
        int total = Integer.parseInt((String) seed.get("balance_total"));
        int current = balanceLeft();
        return map("balance_message", "You have " + current + " of " + total + " SMS units left",
                "balance", map("current", String.valueOf(current), "total", String.valueOf(total)),
                "schools", seed.get("schools"), "templates", seed.get("templates"),
                "roles", seed.get("roles"), "using_sms_only", false);
    }

    private Object sendSms(Map<String, List<String>> params, Map<String, Object> caller) {
        String schoolId = param(params, "school_id");
        String copyToGuardian = param(params, "copy_to_guardian");
        String guardianType = param(params, "guardian_type");
        String body = param(params, "body");
        List<String> recipientIds = params.getOrDefault("recipients[]", Collections.emptyList());
        if (caller == null) return refused("Sign in first", 401);
        if (schoolId == null) return refused("The school is required", 422);
        if (find(list("schools"), schoolId) == null) return refused("Unknown school", 422);
        if (body == null) return refused("The message is required", 422);
        if (recipientIds.isEmpty()) return refused("Choose at least one recipient", 422);
        if (copyToGuardian == null) return refused("copy_to_guardian is required", 422);
        if (copyToGuardian.equals("1") && guardianType == null) return refused("The guardian type is required", 422);
        List<Map<String, Object>> to = new ArrayList<>();
        for (String id : recipientIds) {
            Map<String, Object> recipient = recipient(id);
            if (recipient == null) return refused("Unknown recipient " + id, 422);
            to.add(recipient);
            if (copyToGuardian.equals("1") && STUDENT_ROLE.equals(recipient.get("role_id"))) {
                to.addAll(guardians(user(id), guardianType));
            }
        }
        if (to.size() * units(body) > balanceLeft()) return refused("Not enough SMS balance", 402);
        String messageId = "m" + nextId++;
        for (Map<String, Object> recipient : to) {
            sent.add(map("id", String.valueOf(nextId++), "message_id", messageId, "sender_id", caller.get("id"),
                    "to", recipient.get("id"), "body", body, "created", now(), "status", "Pending", "type_name", "Manual"));
        }
        return map("success", true, "message", "Sent to " + to.size() + (to.size() == 1 ? " recipient" : " recipients"), "code", 200);
    }

    private List<Map<String, Object>> users(String roleId, String schoolId, String guardianType) {
        List<Map<String, Object>> users = list("users").stream()
                .filter(u -> roleId == null || roleId.equals(u.get("role_id")))
                .filter(u -> schoolId == null || schoolId.equals(u.get("school_id")))
                .collect(Collectors.toList());
        if (guardianType == null) return users.stream().map(this::asRecipient).collect(Collectors.toList());
        List<Map<String, Object>> guardians = new ArrayList<>();
        for (Map<String, Object> user : users) {
            if (STUDENT_ROLE.equals(user.get("role_id"))) guardians.addAll(guardians(user, guardianType));
        }
        return guardians;
    }

    private Map<String, Object> asRecipient(Map<String, Object> user) {
        Map<String, Object> role = find(list("roles"), (String) user.get("role_id"));
        return map("id", user.get("id"), "school_id", user.get("school_id"), "full_name", user.get("full_name"),
                "name_original", user.get("name_ar"), "role_title", role.get("title"), "role_id", user.get("role_id"),
                "photo", user.get("photo"), "mobile", user.get("mobile"),
                "level_title", user.get("level_title"), "section_title", user.get("section_title"));
    }

    /** The guardians of a student of a type ("0" all, "1" fathers, "2" mothers), as recipients. */
    private List<Map<String, Object>> guardians(Map<String, Object> student, String guardianType) {
        List<Map<String, Object>> guardians = new ArrayList<>();
        for (Map<String, Object> guardian : (List<Map<String, Object>>) student.get("guardians")) {
            String type = (String) guardian.get("type");
            if (guardianType.equals("0") || guardianType.equals(type)) {
                guardians.add(map("id", student.get("id") + "-g" + type, "school_id", student.get("school_id"),
                        "full_name", guardian.get("full_name"), "role_title", "Guardian of " + student.get("full_name"),
                        "mobile", guardian.get("mobile"), "level_title", student.get("level_title"),
                        "section_title", student.get("section_title")));
            }
        }
        return guardians;
    }

    /** A user ("s1") or a student's guardian ("s1-g2") as a recipient, null when unknown. */
    private Map<String, Object> recipient(String id) {
        int guardian = id.indexOf("-g");
        Map<String, Object> user = user(guardian < 0 ? id : id.substring(0, guardian));
        if (user == null) return null;
        if (guardian < 0) return asRecipient(user);
        if (!STUDENT_ROLE.equals(user.get("role_id"))) return null;
        return guardians(user, id.substring(guardian + 2)).stream().findFirst().orElse(null);
    }

    private List<Map<String, Object>> report(Map<String, List<String>> params) {
        String body = param(params, "body");
        String sender = param(params, "sender");
        String recipient = param(params, "recipient");
        String mobile = param(params, "mobile");
        String from = param(params, "from");
        String to = param(params, "to");
        String status = param(params, "status");
        List<Map<String, Object>> rows = sent.stream().map(this::reportRow)
                .filter(r -> contains(r.get("body"), body) && contains(r.get("sender"), sender)
                        && contains(r.get("receiver"), recipient) && contains(r.get("mobile"), mobile)
                        && (status == null || status.equals(r.get("status")))
                        && (from == null || day(r).compareTo(from) >= 0)
                        && (to == null || day(r).compareTo(to) <= 0))
                .sorted(newestFirst("created"))
                .collect(Collectors.toList());
        return page(rows, page(params));
    }

    private Map<String, Object> reportRow(Map<String, Object> sms) {
        Map<String, Object> recipient = recipient((String) sms.get("to"));
        return map("id", sms.get("id"), "message_id", sms.get("message_id"), "type_name", sms.get("type_name"), "type", "sms",
                "sender", user((String) sms.get("sender_id")).get("full_name"),
                "receiver", recipient.get("full_name"), "mobile", recipient.get("mobile"),
                "created", sms.get("created"), "body", sms.get("body"),
                "number_of_units", String.valueOf(units((String) sms.get("body"))), "status", sms.get("status"));
    }

    private int balanceLeft() {
        return Integer.parseInt((String) seed.get("balance_total"))
                - sent.stream().mapToInt(sms -> units((String) sms.get("body"))).sum();
    }

    /** One unit per started 160 characters. */
    private static int units(String body) {
        return (body.length() + 159) / 160;
    }

    private static String day(Map<String, Object> row) {
        return ((String) row.get("created")).substring(0, 10);
    }

    // ---- attachments and comments ----

    private Map<String, Object> attachment(String id) {
        Map<String, Object> attachment = find(list("attachments"), id);
        if (attachment == null) return null;
        Map<String, Object> answer = new LinkedHashMap<>(attachment);
        answer.put("comments", String.valueOf(commentsOf(id).size()));
        return answer;
    }

    private List<Map<String, Object>> commentsOf(String attachmentId) {
        return comments.stream().filter(c -> attachmentId.equals(c.get("attachment_id")))
                .sorted(newestFirst("created_at")).collect(Collectors.toList());
    }

    private Map<String, Object> comments(String attachmentId, int page) {
        List<Map<String, Object>> all = commentsOf(attachmentId);
        List<Map<String, Object>> rows = page(all, page).stream().map(c -> {
            Map<String, Object> user = user((String) c.get("user_id"));
            return map("id", c.get("id"), "text", c.get("text"),
                    "created_at", c.get("created_at"), "user_id", user.get("id"),
                    "user_name", user.get("full_name"), "user_image_url", user.get("photo"));
        }).collect(Collectors.toList());
        return map("comments", rows, "count", all.size());
    }

    private Object addComment(String attachmentId, String text, Map<String, Object> caller) {
        if (caller == null) return refused("Sign in first", 401);
        if (text == null) return refused("The comment is empty", 422);
        comments.add(map("id", String.valueOf(nextId++), "attachment_id", attachmentId, "user_id", caller.get("id"),
                "text", text, "created_at", now()));
        return map("success", true, "message", "Comment added", "code", 200);
    }

    // ---- files and images ----

    private Map<String, Object> files() {
        return (Map<String, Object>) seed.get("files");
    }

    private static String contentType(String name) {
        String type = URLConnection.getFileNameMap().getContentTypeFor(name);
        return type != null ? type : "application/octet-stream";
    }

    /** A 64x64 PNG in a colour of its own name. */
    private static byte[] png(String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.9f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---- helpers ----

    /** Copies of seeded rows, numbered "1", "2"... */
    private static List<Map<String, Object>> withIds(List<Map<String, Object>> rows) {
        List<Map<String, Object>> copies = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            Map<String, Object> copy = new LinkedHashMap<>(row);
            copy.put("id", String.valueOf(copies.size() + 1));
            copies.add(copy);
        }
        return copies;
    }

    /** By date ("yyyy-MM-dd HH:mm:ss" sorts as text), then by id, newest first. */
    private static Comparator<Map<String, Object>> newestFirst(String dateKey) {
        return Comparator.comparing((Map<String, Object> row) -> (String) row.get(dateKey))
                .thenComparing(row -> Integer.parseInt((String) row.get("id"))).reversed();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
    }

    private Object ok(Object data) {
        return map("success", true, "message", "", "code", 200, "data", data);
    }

    private Object listOrNoResults(List<Map<String, Object>> data) {
        return data.isEmpty() ? map("success", false, "message", "No Results", "code", 200, "data", data) : ok(data);
    }

    private static Object notFound() {
        return refused("Not found", 404);
    }

    private static Object refused(String message, int code) {
        return map("success", false, "message", message, "code", code);
    }

    private List<Map<String, Object>> list(String key) {
        return (List<Map<String, Object>>) seed.get(key);
    }

    private static Map<String, Object> find(List<Map<String, Object>> items, String id) {
        return items.stream().filter(i -> i.get("id").equals(id)).findFirst().orElse(null);
    }

    private Map<String, Object> user(String id) {
        return id == null ? null : find(list("users"), id);
    }

    private static boolean contains(Object value, String part) {
        return part == null || (value != null && value.toString().toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT)));
    }

    private static <T> List<T> page(List<T> items, int page) {
        int from = Math.min((page - 1) * PAGE_SIZE, items.size());
        return new ArrayList<>(items.subList(from, Math.min(from + PAGE_SIZE, items.size())));
    }

    private static int page(Map<String, List<String>> params) {
        String page = param(params, "page");
        return page == null ? 1 : Math.max(1, Integer.parseInt(page));
    }

    /** The first value of a parameter, null when absent or blank. */
    private static String param(Map<String, List<String>> params, String name) {
        List<String> values = params.get(name);
        return values == null || values.get(0).trim().isEmpty() ? null : values.get(0);
    }

    private static Map<String, List<String>> parse(String encoded) throws IOException {
        Map<String, List<String>> params = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) return params;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
        return params;
    }

    /** A copy in which the seed's relative links ("files/...", "images/...") point at this server. */
    private Object withUrls(Object value) {
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            ((Map<String, Object>) value).forEach((k, v) -> copy.put(k, withUrls(v)));
            return copy;
        }
        if (value instanceof List) {
            return ((List<Object>) value).stream().map(this::withUrls).collect(Collectors.toList());
        }
        if (value instanceof String && (((String) value).startsWith("files/") || ((String) value).startsWith("images/"))) {
            return baseUrl + value;
        }
        return value;
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
