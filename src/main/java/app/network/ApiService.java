/*
 * Declares the Retrofit endpoints the presenters call. Each one is a form-encoded POST whose
 * fields come from a RequestParams map, and whose JSON reply is parsed into an entity class. The
 * paths are relative, so they resolve against the base URL that RetrofitHelper puts on the shared
 * builder.
 */
package app.network;

import com.app.starsage.entity.CheckVersionEntity;
import com.app.starsage.entity.ConfigEntity;
import com.app.starsage.entity.HomeEntity;
import com.app.starsage.entity.LoginEntity;
import com.app.starsage.entity.VerificationCodeEntity;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.Map;

public interface ApiService {

    @FormUrlEncoded
    @POST("user/login")
    Call<LoginEntity> login(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("system/start")
    Call<ConfigEntity> startApp(@FieldMap Map<String, String> params);

    /**
     * Returns the same LoginEntity type as user/login, so LoginPresenter can handle token login
     * and code login with one identical success and failure path.
     */
    @FormUrlEncoded
    @POST("flash/login")
    Call<LoginEntity> flashLogin(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("system/versioninfo")
    Call<CheckVersionEntity> checkVersion(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("system/channel")
    Call<HomeEntity> getChannel(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/sendsms")
    Call<VerificationCodeEntity> sendSms(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/index")
    Call<LoginEntity> fetchUserInfo(@FieldMap Map<String, String> params);


}
