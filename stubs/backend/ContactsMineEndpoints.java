// Part of the stand-in for the app's backend (stubs/backend): contacts (organisation tree, people search), feedback and the user list.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * GET /api/wisdom/common/getOrgTreeAndUser: the organisation tree ("orgs", then "departments",
 * then the enabled "users"), each node {orgAbbrName, userNumber (people in its whole subtree),
 * users, childrenOrgs}, answered in the envelope. GET /api/wisdom/common/getOrganizationUser
 * ?condition=: the enabled people whose name, duty, account or mobile holds the keyword (none for
 * a blank one). POST /api/wisdom/common/addFeedBack {content}: stores the caller's feedback in
 * "feedbacks". GET /api/users?since=&per_page=: a bare list of {id, login, avatar_url} of the users
 * with an id above since (per_page default 30, at most 100); GET /avatars/{id}.png (public) is
 * that avatar, a square in a colour of the id.
 */
public final class ContactsMineEndpoints implements Area {

    @Override
    public void register(Routes r) {
        r.get("/api/wisdom/common/getOrgTreeAndUser", ContactsMineEndpoints::orgTree);
        r.get("/api/wisdom/common/getOrganizationUser", ContactsMineEndpoints::searchPeople);
        r.post("/api/wisdom/common/addFeedBack", ContactsMineEndpoints::addFeedback);
        r.get("/api/users", ContactsMineEndpoints::users);
        r.publicGet("/avatars/*", ContactsMineEndpoints::avatar);
    }

    static Reply orgTree(Request req) {
        JsonArray roots = new JsonArray();
        for (JsonObject org : req.store.table("orgs").find(o -> Json.lng(o, "parentId", 0) == 0)) {
            roots.add(orgNode(req.store, org));
        }
        return Reply.ok(roots);
    }

    private static JsonObject orgNode(Store store, JsonObject org) {
        long orgId = Json.lng(org, "id", 0);
        List<JsonObject> children = new ArrayList<>();
        for (JsonObject child : store.table("orgs").find(o -> Json.lng(o, "parentId", 0) == orgId)) {
            children.add(orgNode(store, child));
        }
        for (JsonObject dept : store.table("departments").find(d -> Json.lng(d, "orgId", 0) == orgId
                && Json.lng(d, "parentId", 0) == 0)) {
            children.add(departmentNode(store, dept));
        }
        List<JsonObject> people = store.table("users").find(u -> enabled(u)
                && !u.has("departmentId") && Json.lng(u, "orgId", 0) == orgId);
        return node(store, Json.str(org, "orgAbbrName"), people, children);
    }

    private static JsonObject departmentNode(Store store, JsonObject dept) {
        long deptId = Json.lng(dept, "id", 0);
        List<JsonObject> children = new ArrayList<>();
        for (JsonObject child : store.table("departments").find(d -> Json.lng(d, "parentId", 0) == deptId)) {
            children.add(departmentNode(store, child));
        }
        List<JsonObject> people = store.table("users").find(u -> enabled(u) && Json.lng(u, "departmentId", 0) == deptId);
        return node(store, Json.str(dept, "name"), people, children);
    }

    private static JsonObject node(Store store, String name, List<JsonObject> people, List<JsonObject> children) {
        int count = people.size();
        JsonArray childArray = new JsonArray();
        for (JsonObject child : children) {
            count += Json.integer(child, "userNumber", 0);
            childArray.add(child);
        }
        JsonArray users = new JsonArray();
        for (JsonObject u : people) {
            users.add(person(store, u));
        }
        JsonObject n = new JsonObject();
        n.addProperty("orgAbbrName", name);
        n.addProperty("userNumber", count);
        n.add("users", users);
        n.add("childrenOrgs", childArray);
        return n;
    }

    /** A person as the app's contact Person reads it. */
    private static JsonObject person(Store store, JsonObject user) {
        JsonObject dept = store.table("departments").get(Json.lng(user, "departmentId", 0));
        JsonObject org = store.table("orgs").get(Json.lng(user, "orgId", 0));
        JsonObject p = new JsonObject();
        p.addProperty("name", Json.str(user, "name"));
        p.addProperty("account", Json.str(user, "account"));
        p.addProperty("departmentName", dept != null ? Json.str(dept, "name") : org != null ? Json.str(org, "orgAbbrName") : null);
        p.addProperty("email", Json.str(user, "email"));
        p.addProperty("mobile", Json.str(user, "mobile"));
        p.addProperty("dutyName", Json.str(user, "dutyName"));
        return p;
    }

    private static boolean enabled(JsonObject user) {
        return Json.bool(user, "enabled", true);
    }

    static Reply searchPeople(Request req) {
        String keyword = req.param("condition");
        String k = keyword == null ? "" : keyword.trim();
        List<JsonObject> found = k.isEmpty() ? new ArrayList<>() : req.store.table("users").find(u -> enabled(u)
                && (contains(u, "name", k) || contains(u, "dutyName", k) || contains(u, "account", k) || contains(u, "mobile", k)));
        JsonArray out = new JsonArray();
        for (JsonObject u : found) {
            out.add(person(req.store, u));
        }
        return Reply.ok(out);
    }

    private static boolean contains(JsonObject o, String field, String keyword) {
        String v = Json.str(o, field);
        return v != null && v.contains(keyword);
    }

    static Reply addFeedback(Request req) {
        String content = Json.str(req.json(), "content");
        if (content == null || content.trim().isEmpty()) {
            return Reply.fail("反馈内容不能为空");
        }
        JsonObject user = req.user();
        JsonObject feedback = new JsonObject();
        feedback.addProperty("userId", req.session().userId);
        feedback.addProperty("account", req.session().account);
        feedback.addProperty("name", user == null ? null : Json.str(user, "name"));
        feedback.addProperty("content", content);
        feedback.addProperty("createTime", System.currentTimeMillis());
        JsonObject saved = req.store.table("feedbacks").insert(feedback);
        return Reply.ok(String.valueOf(Json.lng(saved, "id", 0)));
    }

    static Reply users(Request req) {
        long since = req.longParam("since", 0);
        int perPage = Math.min(Math.max(req.intParam("per_page", 30), 1), 100);
        String host = req.header("Host");
        List<JsonObject> all = req.store.table("users").find(u -> Json.lng(u, "id", 0) > since);
        all.sort(Comparator.comparingLong(u -> Json.lng(u, "id", 0)));
        JsonArray out = new JsonArray();
        for (JsonObject u : all.subList(0, Math.min(perPage, all.size()))) {
            long id = Json.lng(u, "id", 0);
            JsonObject user = new JsonObject();
            user.addProperty("id", id);
            user.addProperty("login", Json.str(u, "account"));
            user.addProperty("avatar_url", "http://" + host + "/avatars/" + id + ".png");
            out.add(user);
        }
        return Reply.json(200, out);
    }

    static Reply avatar(Request req) throws IOException {
        String name = req.rest();
        long id;
        try {
            id = Long.parseLong(name.endsWith(".png") ? name.substring(0, name.length() - 4) : name);
        } catch (NumberFormatException e) {
            return Reply.envelope(404, 404, "头像不存在: " + name, null);
        }
        if (req.store.table("users").get(id) == null) {
            return Reply.envelope(404, 404, "头像不存在: " + name, null);
        }
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((id * 37 % 360) / 360f, 0.5f, 0.9f);
        for (int x = 0; x < 48; x++) {
            for (int y = 0; y < 48; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return Reply.bytes("image/png", out.toByteArray());
    }
}
