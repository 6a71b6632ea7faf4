// Backend stand-in for the app's PHP server (and the payment provider's order API): see StubServer.
package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Backend stand-in: the endpoints of APIInterface (and Razorpay's order API), each doing its work
 * on the stand-in's storage. Reply keys are the app models' @SerializedName keys.
 */
final class Endpoints {

    /** A reply sent with another HTTP status than 200. */
    static final class HttpError {
        final transient int code;
        /**
         * The body holds only error.description. Razorpay's error object also carries error.code
         * and further fields such as source and reason, which this reply lacks.
         */
        final Map<String, String> error = new LinkedHashMap<>();

        HttpError(int code, String description) {
            this.code = code;
            error.put("description", description);
        }
    }

    private Endpoints() {}

    static void register(StubServer s) {
        // launch and home
        s.route("popup_list.php", r -> banner(s));
        s.route("category_list.php", r -> categories(s));
        s.route("premium_list.php", r -> feed(s, r));
        s.route("token.php", r -> {
            synchronized (s.tokens) {
                if (!s.tokens.contains(r.field("token"))) s.tokens.add(r.field("token"));
            }
            return status(1, "Token saved");
        });
        s.route("update_devicetoken.php", r -> {
            synchronized (s.tokens) {
                s.tokens.remove(r.field("old_token"));
                s.tokens.add(r.field("new_token"));
            }
            return status(1, "Token updated");
        });
        // account
        s.route("send_otp.php", r -> {
            s.newOtp(r.field("mobile"));
            return status(1, "OTP sent");
        });
        s.route("login.php", r -> login(s, r));
        s.route("user_insert.php", r -> userInsert(s, r));
        s.route("profile_update.php", r -> profileUpdate(s, r));
        // ads
        s.route("product_details.php", r -> details(s, r));
        s.route("add_cart.php", r -> countView(s, r));
        s.route("add_product.php", r -> addProduct(s, r));
        s.route("edit_product.php", r -> editProduct(s, r));
        s.route("my_product.php", r -> !s.users.containsKey(r.field("user_id")) ? status(0, "Please log in")
                : listOf(s, p -> p.get("user_id").equals(r.field("user_id")), true));
        s.route("remove_product.php", r -> removeProduct(s, r));
        s.route("soldout.php", r -> {
            Map<String, String> p = owned(s, r);
            if (p == null) return status(0, "Ad not found");
            p.put("status", "9");
            return status(1, "Marked as sold");
        });
        s.route("soldout_list.php", r -> listOf(s, p -> "9".equals(p.get("status")), false));
        // wishlist
        s.route("wish_add.php", r -> wishAdd(s, r));
        s.route("wishlist.php", r -> wishlist(s, r));
        s.route("wish_remove.php", r -> {
            String[] wish = s.wishes.get(r.field("wish_id"));
            if (wish == null || !wish[0].equals(r.field("user_id"))) return status(0, "Not in wishlist");
            s.wishes.remove(r.field("wish_id"));
            return status(1, "Removed from wishlist");
        });
        // plans, payment, invoices
        s.route("plan_list.php", r -> withStatus(s.seed("plans")));
        s.route("business_plan_list.php", r -> withStatus(s.seed("business_plans")));
        s.route("v1/orders", r -> order(s, r));
        s.route("add_invoice.php", r -> addInvoice(s, r));
        s.route("invoice_list.php", r -> {
            List<Map<String, String>> rows = new ArrayList<>();
            s.invoices.values().stream().filter(i -> i.get("user_id").equals(r.field("user_id")))
                    .sorted(Comparator.comparing(i -> Integer.parseInt(i.get("invoice_no"))))
                    .forEach(i -> rows.add(Map.of("invoice_no", i.get("invoice_no"), "link", i.get("link"))));
            return data(rows.isEmpty() ? 0 : 1, rows.isEmpty() ? "No invoice found" : "Invoices", "Data", rows);
        });
    }

    static Map<String, Object> status(int status, String message) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("status", status);
        reply.put("message", message);
        return reply;
    }

    static Map<String, Object> data(int status, String message, String key, Object value) {
        Map<String, Object> reply = status(status, message);
        reply.put(key, value);
        return reply;
    }

    private static JsonObject withStatus(JsonObject seeded) {
        JsonObject reply = seeded.deepCopy();
        reply.addProperty("status", 1);
        reply.addProperty("message", "OK");
        return reply;
    }

    private static String url(StubServer s, String value) {
        return value != null && value.startsWith("@") ? s.picture(value.substring(1)) : value;
    }


    private static Object banner(StubServer s) {
        JsonObject banner = s.seed("banner");
        if (banner == null || !banner.has("img")) {
            return status(0, "No banner");
        }
        Map<String, String> data = new LinkedHashMap<>();
        for (String key : new String[]{"img", "title", "whatsapp", "call", "link", "reel"}) {
            data.put(key, url(s, banner.has(key) ? banner.get(key).getAsString() : ""));
        }
        return data(1, "Banner", "data", data);
    }

    private static Object categories(StubServer s) {
        Map<String, Object> reply = new LinkedHashMap<>();
        s.seed("settings").entrySet().forEach(e -> reply.put(e.getKey(), url(s, e.getValue().getAsString())));
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> c : s.list("categories")) {
            rows.add(Map.of("category_name", c.get("category_name"), "image_url", url(s, c.get("image"))));
        }
        reply.put("total_soldout", String.valueOf(
                s.products.values().stream().filter(p -> "9".equals(p.get("status"))).count()));
        reply.put("status", 1);
        reply.put("message", "Categories");
        reply.put("Data", rows);
        return reply;
    }

    static boolean expired(StubServer s, Map<String, String> p) {
        long days = Long.parseLong(s.seed("settings").get("exp_time").getAsString());
        return LocalDate.parse(p.get("date"), StubServer.DATE).plusDays(days).isBefore(LocalDate.now());
    }

    /** Every key the app's product models read; the sold ad of details has no place. */
    static Map<String, String> productJson(StubServer s, Map<String, String> p) {
        Map<String, String> row = new LinkedHashMap<>(p);
        row.remove("viewers");
        row.put("p_id", p.get("id"));
        row.put("date", expired(s, p) ? "EXPIRED" : p.get("date"));
        Map<String, String> owner = s.users.getOrDefault(p.get("user_id"), Map.of());
        for (String key : new String[]{"address", "city", "district", "pin", "state", "taluka"}) {
            row.put("user_" + key, owner.get(key));
        }
        row.put("user_first_name", owner.get("name"));
        row.put("user_last_name", owner.get("last_name"));
        row.put("user_name", owner.get("name") + " " + owner.get("last_name"));
        row.put("user_mobile", owner.get("mobile"));
        row.put("user_img", owner.get("img"));
        return row;
    }

    private static Object feed(StubServer s, StubServer.Request r) {
        String cat = r.field("cat"), district = r.field("district"), taluka = r.field("taluka");
        String search = r.field("search").toLowerCase();
        List<Map<String, String>> all = new ArrayList<>();
        s.products.values().stream()
                .filter(p -> "1".equals(p.get("status")))
                .filter(p -> cat.isEmpty() || cat.equals(p.get("category")))
                .filter(p -> district.isEmpty() || district.equals(p.get("district")))
                .filter(p -> taluka.isEmpty() || taluka.equals(p.get("taluka")))
                .filter(p -> search.isEmpty() || (p.get("p_name") + " " + p.get("details")).toLowerCase().contains(search))
                .sorted(Comparator.comparing((Map<String, String> p) -> !"1".equals(p.get("premium")))
                        .thenComparing(p -> -Integer.parseInt(p.get("id"))))
                .forEach(p -> all.add(productJson(s, p)));
        int page = r.field("page").isEmpty() ? 1 : Integer.parseInt(r.field("page"));
        int totalPages = Math.max(1, (all.size() + StubServer.PAGE_SIZE - 1) / StubServer.PAGE_SIZE);
        List<Map<String, String>> rows = all.subList(Math.min(all.size(), (page - 1) * StubServer.PAGE_SIZE),
                Math.min(all.size(), page * StubServer.PAGE_SIZE));
        Map<String, Object> reply = data(rows.isEmpty() ? 0 : 1, rows.isEmpty() ? "No data found" : "Ads", "Data", new ArrayList<>(rows));
        reply.put("current_page", page);
        reply.put("total_pages", totalPages);
        return reply;
    }

    private static Object details(StubServer s, StubServer.Request r) {
        Map<String, String> p = s.products.get(r.field("p_id"));
        if (p == null) {
            return status(0, "Ad not found");
        }
        Map<String, String> row = productJson(s, p);
        if ("9".equals(p.get("status"))) {
            row.put("district", null);
            row.put("taluka", null);
        }
        Map<String, Object> reply = data(1, "Ad details", "data", row);
        Map<String, String> owner = s.users.getOrDefault(p.get("user_id"), Map.of());
        reply.put("img", url(s, owner.get("card_img")));
        for (String key : new String[]{"title", "whatsapp", "call", "youtube", "instagram", "app_link", "web_link"}) {
            reply.put(key, owner.getOrDefault("card_" + key, ""));
        }
        return reply;
    }

    private static Object countView(StubServer s, StubServer.Request r) {
        Map<String, String> p = s.products.get(r.field("p_id"));
        if (p == null) {
            return status(0, "Ad not found");
        }
        synchronized (p) {
            String viewer = "," + r.field("user_id") + ",";
            if (!("," + p.get("viewers") + ",").contains(viewer)) {
                p.put("viewers", p.get("viewers") + "," + r.field("user_id"));
                p.put("view", String.valueOf(Integer.parseInt(p.get("view")) + 1));
            }
        }
        return status(1, "View counted");
    }

    private static Map<String, String> userReply(Map<String, String> user) {
        Map<String, String> row = new LinkedHashMap<>(user);
        row.keySet().removeIf(k -> k.startsWith("card_"));
        return row;
    }

    private static Object login(StubServer s, StubServer.Request r) {
        String mobile = r.field("mobile");
        if (!r.field("otp").equals(s.otps.get(mobile))) {
            return status(5, "The code is wrong. Please try again.");
        }
        s.otps.remove(mobile);
        for (Map<String, String> user : s.users.values()) {
            if (user.get("mobile").equals(mobile)) {
                return data(1, "Login successful", "data", userReply(user));
            }
        }
        return status(0, "No account for this number");
    }

    private static void putProfile(StubServer s, Map<String, String> user, StubServer.Request r) {
        user.put("name", r.field("name"));
        user.put("last_name", r.field("lname"));
        user.put("mobile", r.field("mobile"));
        for (String key : new String[]{"state", "district", "taluka", "city", "address", "pin"}) {
            user.put(key, r.field(key));
        }
        String img = s.store(r.form.files.get("img"));
        if (img != null) {
            user.put("img", img);
        }
    }

    private static Object userInsert(StubServer s, StubServer.Request r) {
        Map<String, String> user = new ConcurrentHashMap<>();
        user.put("user_id", s.nextId());
        user.put("token", r.field("token"));
        user.put("img", "");
        user.put("date", LocalDate.now().format(StubServer.DATE));
        user.put("status", "1");
        user.put("remaining_limit", s.seed("settings").get("max_limit").getAsString());
        putProfile(s, user, r);
        s.users.put(user.get("user_id"), user);
        return data(1, "Account created", "data", userReply(user));
    }

    private static Object profileUpdate(StubServer s, StubServer.Request r) {
        Map<String, String> user = s.users.get(r.field("user_id"));
        if (user == null) {
            return status(0, "User not found");
        }
        putProfile(s, user, r);
        return data(1, "Profile updated", "data", userReply(user));
    }

    private static void putProduct(StubServer s, Map<String, String> p, StubServer.Request r) {
        p.put("category", r.field("category"));
        p.put("buyer_saller", r.field("who"));
        p.put("p_name", r.field("title"));
        p.put("details", r.field("dis"));
        for (String key : new String[]{"state", "district", "taluka", "city", "price", "address", "pin"}) {
            p.put(key, r.field(key));
        }
        for (int i = 1; i <= 4; i++) {
            String img = s.store(r.form.files.get("img" + i));
            if (img != null) {
                p.put("img" + i, img);
            }
        }
    }

    private static Object addProduct(StubServer s, StubServer.Request r) {
        Map<String, String> user = s.users.get(r.field("user_id"));
        if (user == null) {
            return status(0, "User not found");
        }
        int left = Integer.parseInt(user.get("remaining_limit"));
        if (left <= 0) {
            return status(0, "Your free ad limit is over");
        }
        Map<String, String> p = new ConcurrentHashMap<>();
        p.put("id", s.nextId());
        p.put("user_id", user.get("user_id"));
        for (int i = 1; i <= 4; i++) p.put("img" + i, "");
        p.put("premium", "0");
        p.put("status", "0");
        p.put("message", "");
        p.put("expiry_date", "");
        p.put("view", "0");
        p.put("viewers", "");
        p.put("date", LocalDate.now().format(StubServer.DATE));
        putProduct(s, p, r);
        s.products.put(p.get("id"), p);
        user.put("remaining_limit", String.valueOf(left - 1));
        Map<String, Object> reply = data(1, "Ad submitted", "data", Map.of("id", p.get("id")));
        reply.put("remaining_limit", user.get("remaining_limit"));
        return reply;
    }

    private static Map<String, String> owned(StubServer s, StubServer.Request r) {
        Map<String, String> p = s.products.get(r.field("p_id"));
        return p != null && p.get("user_id").equals(r.field("user_id")) ? p : null;
    }

    private static Object editProduct(StubServer s, StubServer.Request r) {
        Map<String, String> p = owned(s, r);
        if (p == null) {
            return status(0, "Ad not found");
        }
        putProduct(s, p, r);
        p.put("status", "0"); // an edited ad is checked again
        return status(1, "Ad updated");
    }

    private static Object removeProduct(StubServer s, StubServer.Request r) {
        Map<String, String> p = owned(s, r);
        if (p == null) {
            return status(0, "Ad not found");
        }
        s.products.remove(p.get("id"));
        s.wishes.values().removeIf(w -> w[1].equals(p.get("id")));
        Map<String, String> user = s.users.get(p.get("user_id"));
        user.put("remaining_limit", String.valueOf(Integer.parseInt(user.get("remaining_limit")) + 1));
        return status(1, "Ad deleted");
    }

    private static Object listOf(StubServer s, java.util.function.Predicate<Map<String, String>> which, boolean mine) {
        List<Map<String, String>> rows = new ArrayList<>();
        s.products.values().stream().filter(which)
                .sorted(Comparator.comparing(p -> -Integer.parseInt(p.get("id"))))
                .forEach(p -> rows.add(productJson(s, p)));
        // an empty list of a known user is status 2 ("no data"); 0 tells the app to log in again
        return data(rows.isEmpty() ? (mine ? 2 : 0) : 1, rows.isEmpty() ? "No data found" : (mine ? "My ads" : "Sold out ads"), "Data", rows);
    }

    private static Object wishAdd(StubServer s, StubServer.Request r) {
        if (!s.products.containsKey(r.field("p_id"))) {
            return status(0, "Ad not found");
        }
        for (String[] wish : s.wishes.values()) {
            if (wish[0].equals(r.field("user_id")) && wish[1].equals(r.field("p_id"))) {
                return status(0, "Already in wishlist");
            }
        }
        s.wishes.put(s.nextId(), new String[]{r.field("user_id"), r.field("p_id")});
        return status(1, "Added to wishlist");
    }

    private static Object wishlist(StubServer s, StubServer.Request r) {
        if (!s.users.containsKey(r.field("user_id"))) {
            return status(0, "Please log in");
        }
        List<Map<String, String>> rows = new ArrayList<>();
        s.wishes.entrySet().stream()
                .filter(e -> e.getValue()[0].equals(r.field("user_id")) && s.products.containsKey(e.getValue()[1]))
                .sorted(Comparator.comparing(e -> -Integer.parseInt(e.getKey())))
                .forEach(e -> {
                    Map<String, String> row = productJson(s, s.products.get(e.getValue()[1]));
                    row.put("wish_id", e.getKey());
                    rows.add(row);
                });
        return data(rows.isEmpty() ? 2 : 1, rows.isEmpty() ? "No data found" : "Wishlist", "Data", rows);
    }

    private static Object order(StubServer s, StubServer.Request r) {
        // Razorpay checks the key pair against a merchant account. Here the Basic credentials pass
        // only when they equal key_id:secret_key of some entry in the seeded plans; any other pair
        // gets 401.
        if (r.authorization == null || !r.authorization.startsWith("Basic ")) {
            return new HttpError(401, "Authentication failed");
        }
        // the key pair must be the one the admin set for the plans
        String pair = new String(java.util.Base64.getDecoder().decode(r.authorization.substring(6).trim()),
                java.nio.charset.StandardCharsets.UTF_8);
        boolean known = false;
        for (com.google.gson.JsonElement plan : s.seed("plans").getAsJsonArray("Data")) {
            JsonObject p = plan.getAsJsonObject();
            known |= pair.equals(p.get("key_id").getAsString() + ":" + p.get("secret_key").getAsString());
        }
        if (!known) {
            return new HttpError(401, "Authentication failed");
        }
        JsonObject body = new com.google.gson.JsonParser().parse(r.body).getAsJsonObject();
        // The reply holds only id, entity, amount, currency, receipt and status. A Razorpay order
        // also carries amount_paid, amount_due, attempts, notes, offer_id and created_at. The id
        // is "order_" plus the server's next numeric id, not Razorpay's random suffix.
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("id", "order_" + s.nextId());
        reply.put("entity", "order");
        reply.put("amount", body.get("amount").getAsLong());
        reply.put("currency", body.has("currency") ? body.get("currency").getAsString() : "INR");
        reply.put("receipt", body.has("receipt") ? body.get("receipt").getAsString() : null);
        reply.put("status", "created");
        s.orders.put((String) reply.get("id"), reply);
        return reply;
    }

    private static Object addInvoice(StubServer s, StubServer.Request r) {
        if (r.field("tran_id").isEmpty() || !s.users.containsKey(r.field("user_id"))) {
            return status(0, "Invoice not saved");
        }
        String no = s.nextId();
        String end = LocalDate.now().plusDays(Long.parseLong(r.field("exp_day").isEmpty() ? "0" : r.field("exp_day")))
                .format(StubServer.DATE);
        for (String id : r.field("product_id").split("[,\\s]+")) {
            Map<String, String> p = s.products.get(id);
            if (p != null) {
                p.put("premium", "1");
                p.put("expiry_date", end);
            }
        }
        String html = "<html><body><h2>Invoice " + no + "</h2><p>" + r.field("name") + "</p><p>"
                + r.field("plan_title") + ": " + r.field("total_amount") + " INR</p><p>Payment "
                + r.field("tran_id") + "</p></body></html>";
        s.files.put("invoice-" + no + ".html", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        Map<String, String> invoice = new LinkedHashMap<>();
        r.form.fields.forEach(invoice::put);
        invoice.put("invoice_no", no);
        invoice.put("link", s.baseUrl() + "files/invoice-" + no + ".html");
        s.invoices.put(no, invoice);
        return status(1, "Invoice saved");
    }
}
