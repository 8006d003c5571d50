// Part of the stand-in for the app's backend (stubs/backend): the app's version for the update check.
package backend;

import com.google.gson.JsonObject;

/**
 * GET /api/wisdom/login/getVersionConfig answers the newest app version as the app's VersionBean
 * reads it (versionCode, versionName, content, url, isUpdate), from the seed's "appVersion"
 * section (seed-session.json; tests may replace it with Store.putSection). A url that is a path
 * (the seed's "/download/app.apk", which WebEndpoints serves) is given on the host the app asked.
 */
public final class SessionEndpoints implements Area {
    public static final String VERSION_SECTION = "appVersion";

    @Override
    public void register(Routes routes) {
        routes.get("/api/wisdom/login/getVersionConfig", SessionEndpoints::versionConfig);
    }

    static Reply versionConfig(Request req) {
        JsonObject stored = req.store.section(VERSION_SECTION);
        if (stored.size() == 0) {
            return Reply.fail("未配置版本信息");
        }
        JsonObject d = new JsonObject();
        d.addProperty("versionCode", Json.integer(stored, "versionCode", 0));
        d.addProperty("versionName", Json.str(stored, "versionName"));
        d.addProperty("content", Json.str(stored, "content"));
        String url = Json.str(stored, "url");
        if (url != null && url.startsWith("/") && req.header("Host") != null) {
            url = "http://" + req.header("Host") + url;
        }
        d.addProperty("url", url);
        d.addProperty("isUpdate", Json.bool(stored, "isUpdate", false));
        return Reply.ok(d);
    }
}
