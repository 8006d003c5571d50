// Part of the stand-in for the app's backend (stubs/backend): a failure answered as an envelope.
package backend;

/**
 * Thrown by a handler to answer {@code {"code": code, "msg": msg}}. The HTTP status is 200 unless
 * given, as the app reads business failures from the envelope.
 */
public class ApiException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    final int httpStatus;
    final int code;

    public ApiException(String msg) {
        this(200, Reply.FAIL_CODE, msg);
    }

    public ApiException(int httpStatus, int code, String msg) {
        super(msg);
        this.httpStatus = httpStatus;
        this.code = code;
    }
}
