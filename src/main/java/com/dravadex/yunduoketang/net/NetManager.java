package com.dravadex.yunduoketang.net;

import android.content.Context;

import com.google.gson.JsonObject;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.Setting;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Talks to the server: every call POSTs a JSON body to the server address plus a path.
 */
public class NetManager {
    private final Context mContext;

    public NetManager(Context context) {
        mContext = context;
    }

    /**
     * Asks the network first, off the main thread, and delivers the reply on the main thread. A
     * successful reply is kept in the cache dir; when the request fails, the reply kept for the
     * same path and request is delivered instead, else the error.
     */
    public Observable<Response<String>> getApiDataFirstNet(final String path, final JsonObject json) {
        final String request = json.toString();
        final File cache = new File(mContext.getCacheDir(), "net_" + Integer.toHexString((path + request).hashCode()));
        return Observable.fromCallable(() -> {
            String body;
            try {
                body = post(Setting.getInstance(mContext).getServerAddress() + path, request);
            } catch (IOException e) {
                if (!cache.isFile()) {
                    throw e;
                }
                return new Response<>(read(new FileInputStream(cache)));
            }
            try (OutputStream out = new FileOutputStream(cache)) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            return new Response<>(body);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static String post(String url, String request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " " + url);
            }
            return read(connection.getInputStream());
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        return new String(CommonUtil.readBytes(in), StandardCharsets.UTF_8);
    }
}
