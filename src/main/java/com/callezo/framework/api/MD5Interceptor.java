/*
 * Adds a request signature and the stored token to outgoing OkHttp requests. Form fields are
 * sorted by name, their values are joined, and an MD5 is taken over that text plus a seconds
 * timestamp. GET requests get sign and timestamp as query parameters. POST requests with a form
 * body get them as extra form fields. Any other request proceeds unchanged.
 */
package com.callezo.framework.api;

import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.utils.MD5Util;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class MD5Interceptor implements Interceptor {
    /**
     * A shared switch. Setting it to false drops the field values from the next signature only,
     * because intercept resets it to true after every request.
     */
    private static boolean isAddSign = true;
    public static boolean isIsAddSign() {
        return isAddSign;
    }
    public static void setIsAddSign(boolean isAddSign) {
        MD5Interceptor.isAddSign = isAddSign;
    }
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        boolean addSign = isAddSign;
        FormBody.Builder formbuilder = new FormBody.Builder();
        FormBody oidFormBody = request.body() instanceof FormBody ? (FormBody) request.body() : null;
        StringBuffer sb = new StringBuffer();
        // The TreeMap orders fields by name, so the signature does not depend on field order. A
        // repeated name keeps only its last value in the signature, while the rebuilt body keeps
        // every value.
        Map map = new TreeMap<String, String>(new MyComparator());
        for (int i = 0; oidFormBody != null && i < oidFormBody.size(); i++) {
            map.put(oidFormBody.encodedName(i), oidFormBody.encodedValue(i));
        }
        Iterator iterator = map.keySet().iterator();
        if (addSign) {
            while (iterator.hasNext()) {
                String next = (String) iterator.next();
                sb.append((String) map.get(next));
                sb.append("#");
            }
        }
        // Example: fields b=2 and a=1 with timestamp 100 give the text "1#2#|t100" before hashing.
        // With signing switched off, or for a GET with no form body, it is just "|t100".
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        sb.append("|t" + timestamp);
        String sign = MD5Util.MD5Encode(URLDecoder.decode(sb.toString()), "UTF-8");
        if (request.method().equals("GET")) {
            HttpUrl newUrl = request.url()
                    .newBuilder()
                    .addEncodedQueryParameter("sign", sign)
                    .addEncodedQueryParameter("timestamp", timestamp)
                    .build();

            Request newBuild = request.newBuilder()
                    .url(newUrl)
                    .addHeader("token", AccountHelper.getToken())
                    .build();
            request = newBuild;
        } else {
            if (request.method().equals("POST")) {
                // A POST whose body is not a form body gets no sign, no timestamp and no token
                // header.
                if (request.body() instanceof FormBody) {
                    for (int i = 0; i < oidFormBody.size(); i++) {
                        formbuilder.addEncoded(oidFormBody.encodedName(i), oidFormBody.encodedValue(i));
                    }
                    formbuilder.addEncoded("sign", sign);
                    formbuilder.addEncoded("timestamp", timestamp);
                    Request newBuild = request.newBuilder()
                            .addHeader("token", AccountHelper.getToken())
                            .post(formbuilder.build())
                            .build();
                    request = newBuild;
                }
            }
        }
        // Resets the switch on every path, including requests that were left unsigned.
        isAddSign = true;
        return chain.proceed(request);
    }

    class MyComparator implements Comparator<String> {
        @Override
        public int compare(String lhs, String rhs) {
            return lhs.compareTo(rhs);
        }
    }
}
