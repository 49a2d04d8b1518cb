package com.dravadex.yunduoketang;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import com.dravadex.yunduoketang.util.Setting;

import org.junit.rules.ExternalResource;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Runs the server stand-in for one test, points the app's Setting at it, and logs a user of its
 * data in as the login screen would.
 */
public class AppRule extends ExternalResource {
    public StubServer server;
    private HttpServer fixed;

    @Override
    protected void before() throws Throwable {
        // ButterKnife debounces clicks through a static flag that a main-thread post sets again;
        // a post left at the end of an earlier test is dropped, so the flag is set here.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        server = new StubServer(0);
        Setting.getInstance(RuntimeEnvironment.getApplication()).setServerAddress(server.address());
    }

    @Override
    protected void after() {
        server.stop();
        if (fixed != null) {
            fixed.stop(0);
        }
    }

    /** Points the app at a server that gives every request the same reply. */
    public void replyToAll(String reply) throws IOException {
        fixed = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        fixed.createContext("/", exchange -> {
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        fixed.start();
        Setting.getInstance(RuntimeEnvironment.getApplication())
                .setServerAddress("http://localhost:" + fixed.getAddress().getPort() + "/");
    }

    public void login(String account) {
        JsonObject user = server.user(account);
        Setting setting = Setting.getInstance(RuntimeEnvironment.getApplication());
        setting.setToken(user.get("token").getAsString());
        setting.setUserId(user.get("userId").getAsString());
    }

    /** Runs the main looper until the condition holds, as replies arrive from the server. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Clicks a view once the previous click's debounce has passed, and lets the click work. */
    public static void click(View view) {
        shadowOf(view.getContext().getMainLooper()).idle();
        view.performClick();
        shadowOf(view.getContext().getMainLooper()).idle();
    }

    /** A finger drags across the view by dy pixels, down when positive. */
    public static void drag(View view, float dy) {
        long time = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** The texts a user sees under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.isShown() && view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
