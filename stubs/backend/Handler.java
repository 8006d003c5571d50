// Part of the stand-in for the app's backend (stubs/backend): one endpoint's work.
package backend;

/** Computes the reply for one request. Throw {@link ApiException} for a business failure. */
public interface Handler {
    Reply handle(Request req) throws Exception;
}
