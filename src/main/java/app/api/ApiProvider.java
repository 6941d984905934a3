package app.api;

/**
 * Gives access to the three API clients.
 */
public interface ApiProvider {

    MainApi getMainApi();
    ListApi getListApi();
    Retrofit2Api getRetrofit2Api();
}
