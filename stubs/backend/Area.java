// Part of the stand-in for the app's backend (stubs/backend): one area's group of endpoints.
package backend;

/**
 * An area of the backend (login, vehicles, suppliers ...) adds its endpoints here. Areas are
 * listed once, in {@link BackendServer#AREAS}.
 */
public interface Area {
    void register(Routes routes);
}
