/*
 * Builds the form-field map sent with each request, filled in advance with version and channel
 * fields so callers only add their own keys.
 */
package app.network;

import app.util.ChannelUtils;
import com.blankj.utilcode.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

public class RequestParams {

    public Map<String, String> params;

    public RequestParams() {
        params = new HashMap<>();
        addCommonParams(params);
    }

    public void addCommonParams(Map<String, String> params) {
        // The + "" turns the int code into text, and turns a null name or channel into the text
        // "null".
        params.put("versioncode", AppUtils.getAppVersionCode() + "");
        params.put("app_version", AppUtils.getAppVersionName() + "");
        params.put("app_channel", ChannelUtils.getChannel() + "");
    }

    public void put(String key, String value) {
        // Null values are dropped, so a missing argument leaves its field out of the form instead
        // of putting a null into the map.
        if (value == null) return;
        params.put(key, value);
    }

    public Map<String, String> getParams() {
        return params;
    }
}
