// Part of the stand-in for the app's backend (stubs/backend): login and logout (LoginApi).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * POST /api/wisdom/login/login (form account, password; public) checks the seeded users and
 * issues a token; GET /api/wisdom/login/logout ends the caller's token.
 */
public final class LoginEndpoints implements Area {

    @Override
    public void register(Routes routes) {
        routes.publicPost("/api/wisdom/login/login", LoginEndpoints::login);
        routes.get("/api/wisdom/login/logout", LoginEndpoints::logout);
    }

    static Reply login(Request req) {
        String account = req.param("account");
        String password = req.param("password");
        account = account == null ? "" : account.trim();
        if (account.isEmpty() || password == null || password.isEmpty()) {
            return Reply.fail("请输入账号和密码");
        }
        JsonObject user = req.store.table("users").firstWhere("account", account);
        if (user == null || !password.equals(Json.str(user, "password"))) {
            return Reply.fail("账号或密码错误");
        }
        if (!Json.bool(user, "enabled", true)) {
            return Reply.fail("账号已停用，请联系管理员");
        }
        Store.Session session = req.store.openSession(user);
        return Reply.ok(loginData(req.store, user, session.token));
    }

    static Reply logout(Request req) {
        req.store.closeSession(req.token());
        return Reply.ok();
    }

    /**
     * The login reply's data, read by the app as its LoginBean: the user's profile, department,
     * organisation, the new token, and the permission resources of the user's roles (resourceVOs).
     */
    static JsonObject loginData(Store store, JsonObject user, String token) {
        JsonObject dept = store.table("departments").get(Json.lng(user, "departmentId", 0));
        JsonObject d = new JsonObject();
        d.addProperty("id", Json.lng(user, "id", 0));
        d.addProperty("account", Json.str(user, "account"));
        d.addProperty("token", token);
        d.addProperty("name", Json.str(user, "name"));
        d.addProperty("gender", Json.integer(user, "gender", 0));
        d.addProperty("mobile", Json.str(user, "mobile"));
        d.addProperty("email", Json.str(user, "email"));
        d.addProperty("dutyName", Json.str(user, "dutyName"));
        d.addProperty("departmentId", dept == null ? null : Json.lng(dept, "id", 0));
        d.addProperty("departmentCode", dept == null ? null : Json.str(dept, "code"));
        d.addProperty("departmentName", dept == null ? null : Json.str(dept, "name"));
        d.addProperty("orgId", dept == null ? null : Json.lng(dept, "orgId", 0));
        d.addProperty("orgCode", dept == null ? null : Json.str(dept, "orgCode"));
        d.addProperty("orgName", dept == null ? null : Json.str(dept, "orgName"));
        d.add("resourceVOs", resourcesOf(store, user));
        return d;
    }

    /** The resource records named by the user's roles, in the order of the resources table. */
    static JsonArray resourcesOf(Store store, JsonObject user) {
        Set<String> identifiers = new LinkedHashSet<>();
        for (String roleId : Json.strings(user, "roleIds")) {
            JsonObject role = store.table("roles").firstWhere("id", roleId);
            if (role != null) {
                identifiers.addAll(Json.strings(role, "resources"));
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject r : store.table("resources").find(r -> identifiers.contains(Json.str(r, "identifier")))) {
            out.add(r);
        }
        return out;
    }

    /** Whether the user's roles grant the identifier, for later areas that check permissions. */
    static boolean hasPermission(Store store, JsonObject user, String identifier) {
        for (String roleId : Json.strings(user, "roleIds")) {
            JsonObject role = store.table("roles").firstWhere("id", roleId);
            if (role != null && Json.strings(role, "resources").contains(identifier)) {
                return true;
            }
        }
        return false;
    }
}
