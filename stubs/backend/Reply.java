// Part of the stand-in for the app's backend (stubs/backend): an HTTP reply and the envelope.
package backend;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What a handler answers: status, content type, body bytes and extra headers. The envelope
 * helpers write {@code {"code": 0, "msg": "...", "data": ...}}, which the app's BaseResponse
 * reads; code 0 is success.
 */
public final class Reply {
    public static final int OK_CODE = 0;
    /** The code of an ordinary business failure (wrong password, missing field, unknown id). */
    public static final int FAIL_CODE = 1;

    static final String JSON = "application/json; charset=utf-8";

    final int status;
    final String contentType;
    final byte[] body;
    final Map<String, String> headers = new LinkedHashMap<>();

    private Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    /** The envelope body; data is written through Gson (a map, a JsonElement, a Page, a bean). */
    static final class Envelope {
        final int code;
        final String msg;
        final Object data;

        Envelope(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    public static Reply ok(Object data) {
        return envelope(200, OK_CODE, "success", data);
    }

    public static Reply ok() {
        return ok(null);
    }

    public static Reply fail(String msg) {
        return envelope(200, FAIL_CODE, msg, null);
    }

    public static Reply fail(int code, String msg) {
        return envelope(200, code, msg, null);
    }

    public static Reply envelope(int httpStatus, int code, String msg, Object data) {
        return json(httpStatus, new Envelope(code, msg, data));
    }

    /** Any object as JSON (no envelope), e.g. the Qiniu upload answer. */
    public static Reply json(int httpStatus, Object body) {
        return new Reply(httpStatus, JSON, Json.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    public static Reply html(int httpStatus, String html) {
        return new Reply(httpStatus, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    public static Reply bytes(String contentType, byte[] body) {
        return new Reply(200, contentType, body);
    }

    /** The same reply under another Content-Type. */
    public Reply type(String contentType) {
        Reply r = new Reply(status, contentType, body);
        r.headers.putAll(headers);
        return r;
    }

    public Reply header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    /** The body as text, for logging and checks. */
    public String text() {
        return new String(body, StandardCharsets.UTF_8);
    }
}
