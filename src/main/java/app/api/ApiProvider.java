/*
 * Exposes one accessor for each of the three request interfaces.
 */
package app.api;

public interface ApiProvider {

    MivodexApi getMivodexApi();
    DanbooruApi getDanbooruApi();
    TelbemexApi getTelbemexApi();
}
