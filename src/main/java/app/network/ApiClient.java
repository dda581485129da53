package app.network;

public class ApiClient {

    /**
     * A new service is created on every call, though the builder and HTTP client underneath are
     * shared.
     */
    public static ApiService getService() {
        return RetrofitHelper.createService(ApiService.class, "https://api.service.example/");
    }

}
