// Part of the stand-in for the app's backend (stubs/backend): the route table the areas fill.
package backend;

import java.util.ArrayList;
import java.util.List;

/**
 * Routes match the exact path and method. A path ending in "/*" matches every path under it (the
 * longest such prefix wins; an /api/ path only matches /api/ prefixes). Routes need a live token
 * unless registered with publicGet / publicPost / add(..., true, ...).
 */
public final class Routes {

    static final class Route {
        final String method;
        final String path;
        final boolean prefix;
        final boolean isPublic;
        final Handler handler;

        Route(String method, String path, boolean isPublic, Handler handler) {
            this.method = method;
            this.prefix = path.endsWith("/*");
            this.path = prefix ? path.substring(0, path.length() - 1) : path;
            this.isPublic = isPublic;
            this.handler = handler;
        }

        boolean matchesPath(String p) {
            if (!prefix) {
                return path.equals(p);
            }
            if (p.startsWith("/api/") && !path.startsWith("/api/")) {
                return false;
            }
            return p.startsWith(path);
        }
    }

    private final List<Route> routes = new ArrayList<>();

    /** A GET that needs a live token. */
    public Routes get(String path, Handler h) {
        return add("GET", path, false, h);
    }

    /** A POST that needs a live token. */
    public Routes post(String path, Handler h) {
        return add("POST", path, false, h);
    }

    public Routes publicGet(String path, Handler h) {
        return add("GET", path, true, h);
    }

    public Routes publicPost(String path, Handler h) {
        return add("POST", path, true, h);
    }

    public synchronized Routes add(String method, String path, boolean isPublic, Handler h) {
        Route r = new Route(method.toUpperCase(), path, isPublic, h);
        for (Route old : routes) {
            if (old.method.equals(r.method) && old.path.equals(r.path) && old.prefix == r.prefix) {
                throw new IllegalStateException("route registered twice: " + method + " " + path);
            }
        }
        routes.add(r);
        return this;
    }

    /** The route for the method and path, or null. */
    synchronized Route find(String method, String path) {
        Route best = null;
        for (Route r : routes) {
            if (!r.method.equals(method) || !r.matchesPath(path)) {
                continue;
            }
            if (!r.prefix) {
                return r;
            }
            if (best == null || r.path.length() > best.path.length()) {
                best = r;
            }
        }
        return best;
    }

    /** Whether some route has this exact path under another method (for a 405). */
    synchronized boolean knowsPath(String path) {
        for (Route r : routes) {
            if (!r.prefix && r.path.equals(path)) {
                return true;
            }
        }
        return false;
    }
}
