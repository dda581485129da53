package app.network;

import com.app.starsage.entity.CheckVersionEntity;
import com.app.starsage.entity.ConfigEntity;
import com.app.starsage.entity.HomeEntity;
import com.app.starsage.entity.LoginEntity;
import com.app.starsage.entity.VerificationCodeEntity;

import h.d_2;
import h.a0.e_2;
import h.a0.o;

import java.util.Map;

/**
 * Every call is a form-encoded POST; the map becomes the form fields, with paths relative to the
 * base URL in ApiClient.
 */
public interface ApiService {

    @e_2
    @o("user/login")
    d_2<LoginEntity> login(@h.a0.d_2 Map<String, String> params);

    @e_2
    @o("system/start")
    d_2<ConfigEntity> startApp(@h.a0.d_2 Map<String, String> params);

    @e_2
    @o("flash/login")
    d_2<LoginEntity> flashLogin(@h.a0.d_2 Map<String, String> params);

    @e_2
    @o("system/versioninfo")
    d_2<CheckVersionEntity> checkVersion(@h.a0.d_2 Map<String, String> params);

    @e_2
    @o("system/channel")
    d_2<HomeEntity> getChannel(@h.a0.d_2 Map<String, String> params);

    @e_2
    @o("user/sendsms")
    d_2<VerificationCodeEntity> sendSms(@h.a0.d_2 Map<String, String> params);

    @e_2
    @o("user/index")
    d_2<LoginEntity> fetchUserInfo(@h.a0.d_2 Map<String, String> params);


}
