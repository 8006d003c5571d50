// Part of the stand-in for the app's backend (stubs/backend): the HTTP server and its dispatch.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The backend stand-in: an HTTP server on 127.0.0.1 with its data in memory, seeded from
 * seed.json at every start. Every /api/ route needs the "token" header to be a live token (else
 * HTTP 401 with an envelope), unless registered as public.
 */
public final class BackendServer {

    /** Every area of endpoints, one line each. */
    static Area[] areas() {
        return new Area[]{
                new LoginEndpoints(),
                new QiniuEndpoints(),
                new WebEndpoints(),
                new AnnexEndpoints(),
                new StockEndpoints(),
                new SessionEndpoints(),
                new AnnualGpsEndpoints(),
                new CatalogueSuppliersEndpoints(),
                new ContactsMineEndpoints(),
                new AfterSaleRecycleReturnEndpoints(),
                new HomeEndpoints(),
                new RansomPrepareInstockTransferEndpoints(),
        };
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store;
    private final Routes routes = new Routes();
    private final boolean log = Boolean.getBoolean("backend.log");

    private BackendServer(int port) throws IOException {
        store = Store.fromSeed();
        for (Area area : areas()) {
            area.register(routes);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 64);
        AtomicInteger n = new AtomicInteger();
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-" + n.incrementAndGet());
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
    }

    /** Starts a server with a fresh store; port 0 takes a free port. */
    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the backend on port " + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT", the value for both hosts in the app's self-defined config. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** The server's data, for tests that want to look at or change it directly. */
    public Store store() {
        return store;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer s = start(port);
        System.out.println("backend stand-in listening on " + s.url());
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        String method = ex.getRequestMethod().toUpperCase();
        String path = ex.getRequestURI().getPath();
        path = path == null || path.isEmpty() ? "/" : path.replaceAll("/{2,}", "/");
        try {
            Request req = new Request(method, path, ex.getRequestURI().getRawQuery(),
                    ex.getRequestHeaders(), readAll(ex.getRequestBody()), store);
            reply = dispatch(req);
        } catch (Throwable t) {
            t.printStackTrace();
            reply = Reply.envelope(500, 500, "服务器内部错误: " + t, null);
        }
        try {
            for (Map.Entry<String, String> h : reply.headers.entrySet()) {
                ex.getResponseHeaders().set(h.getKey(), h.getValue());
            }
            ex.getResponseHeaders().set("Content-Type", reply.contentType);
            ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            if (reply.body.length > 0) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(reply.body);
                }
            }
        } finally {
            ex.close();
            if (log) {
                System.out.println(method + " " + ex.getRequestURI() + " " + reply.status);
            }
        }
    }

    private Reply dispatch(Request req) {
        Routes.Route route = routes.find(req.method, req.path);
        if (route == null) {
            return routes.knowsPath(req.path)
                    ? Reply.envelope(405, 405, "不支持的请求方法: " + req.method, null)
                    : Reply.envelope(404, 404, "接口不存在: " + req.path, null);
        }
        if (!route.isPublic) {
            req.session = store.session(req.token());
            if (req.session == null) {
                return Reply.envelope(401, 401, "登录失效，请重新登录", null);
            }
        }
        if (route.prefix) {
            req.rest = req.path.substring(route.path.length());
        }
        try {
            return route.handler.handle(req);
        } catch (ApiException e) {
            return Reply.envelope(e.httpStatus, e.code, e.getMessage(), null);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
