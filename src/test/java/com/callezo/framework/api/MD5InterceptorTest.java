/*
 * A local HttpServer records the token header and the decoded form of whatever request reaches it.
 * The test logs in, posts a three-field form through an OkHttpClient carrying MD5Interceptor, and
 * then checks what arrived. The token must be sent, and sign must be the MD5 of the sorted values
 * plus the timestamp the interceptor added. The original fields must also pass through unchanged.
 */
package com.callezo.framework.api;

import static org.junit.Assert.assertEquals;

import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.utils.MD5Util;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class MD5InterceptorTest {
    private HttpServer server;
    private final Map<String, String> form = new LinkedHashMap<>();
    private String token;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which the test reads back through
        // getAddress().getPort().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            token = exchange.getRequestHeaders().getFirst("token");
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : body.split("&")) {
                // A limit of 2 keeps any "=" inside a value; URLDecoder turns the form's "+" back
                // into a space, so "a b" arrives whole.
                String[] kv = pair.split("=", 2);
                form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
            // A length of -1 sends the response with no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void signsSortedFormValuesWithTimestampAndSendsToken() throws Exception {
        // The stored token "tok-1" is the one the assertion below expects in the header.
        AccountHelper.login("tok-1", "7", "", "nick", "13000000001", "1", "", "1", "1", "1", "1", "1");
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new MD5Interceptor()).build();
        FormBody body = new FormBody.Builder().add("page", "2").add("limit", "10").add("keywords", "a b").build();
        client.newCall(new Request.Builder()
                .url("http://127.0.0.1:" + server.getAddress().getPort() + "/api/v1/user/getUserList")
                .post(body).build()).execute().close();

        assertEquals("tok-1", token);
        // The timestamp is read back from the request because the interceptor, not the test, adds
        // it.
        String timestamp = form.get("timestamp");
        // values in key order: keywords, limit, page
        assertEquals(MD5Util.MD5Encode("a b#10#2#|t" + timestamp, "UTF-8"), form.get("sign"));
        assertEquals("2", form.get("page"));
    }
}
