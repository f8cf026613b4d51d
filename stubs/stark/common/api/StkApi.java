// Stand-in for the maker's content API client (not served): GETs a tag's resource list off the main
// thread and hands it to the callback on the main thread, unless the owner is destroyed by then.
// The system property stk.api.base (e.g. http://127.0.0.1:8765) replaces the https://api.example
// base of the url, so the content server in stubs/server can answer.
package stark.common.api;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stark.common.base.ResultCallback;
import stark.common.bean.StkResourceBean;

public class StkApi {
    private static final String API_BASE = "https://api.example";

    public static Map<String, String> createParamMap(int page, int size) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(size));
        return params;
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params, ResultCallback<List<StkResourceBean>> callback) {
        Observable.fromCallable(() -> get(url, params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> deliver(owner, callback, true, reply.msg, reply.data.list),
                        e -> deliver(owner, callback, false, e.getMessage(), null));
    }

    private static void deliver(LifecycleOwner owner, ResultCallback<List<StkResourceBean>> callback, boolean success, String msg, List<StkResourceBean> data) {
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            callback.onResult(success, msg, data);
        }
    }

    private static Reply get(String url, Map<String, String> params) throws IOException {
        String base = System.getProperty("stk.api.base");
        StringBuilder request = new StringBuilder(base != null && url.startsWith(API_BASE) ? base + url.substring(API_BASE.length()) : url);
        for (Map.Entry<String, String> param : params.entrySet()) {
            request.append(request.indexOf("?") < 0 ? '?' : '&').append(URLEncoder.encode(param.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(request.toString()).openConnection();
        try {
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            Reply reply = in == null ? null : new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Reply.class);
            if (status != HttpURLConnection.HTTP_OK || reply == null || reply.code != 0) {
                throw new IOException(reply != null && reply.msg != null ? reply.msg : "HTTP " + status);
            }
            return reply;
        } finally {
            connection.disconnect();
        }
    }

    private static class Reply {
        int code;
        String msg;
        Data data;
    }

    private static class Data {
        List<StkResourceBean> list;
    }
}
