package app.timewindow.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class TimeInterceptorTest {

    /**
     * The time window's config client rewrites each answer: a JSON answer would have its encrypted field decrypted
     * into place, but that field's name is a hidden string, so the answer passes through as it came. An answer that
     * is not JSON is reported as an event, and the report stops at its hidden event name (in-place XOR over an
     * emptied array).
     */
    @Test
    public void answersPassThroughAndABrokenOneStopsAtItsHiddenEventName() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        serve(server, "/config", "{\"code\":0,\"data\":{\"retry\":\"60\"}}");
        serve(server, "/broken", "<html>busy</html>");
        server.start();
        try {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new TimeInterceptor()).build();
            String base = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort();
            try (Response r = client.newCall(new Request.Builder().url(base + "/config").build()).execute()) {
                assertEquals("{\"code\":0,\"data\":{\"retry\":\"60\"}}", r.body().string());
            }
            try {
                client.newCall(new Request.Builder().url(base + "/broken").build()).execute().close();
                fail("the broken answer went through");
            } catch (ArrayIndexOutOfBoundsException e) {
                assertTrue(e.getStackTrace()[0].getClassName().equals(TimeInterceptor.class.getName()));
            }
        } finally {
            server.stop(0);
        }
    }

    private static void serve(HttpServer server, String path, String body) {
        server.createContext(path, exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(bytes); }
        });
    }
}
