package app.network;

public class ApiClient {

    /**
     * A new service is created on every call, though the builder and HTTP client underneath are
     * shared. The base URL is the system property api.base.url, or the service's own URL when it
     * is unset.
     */
    public static ApiService getService() {
        return RetrofitHelper.createService(ApiService.class, System.getProperty("api.base.url", "https://api.service.example/"));
    }

}
