/*
 * Hex MD5 digest helper.
 */
package com.callezo.framework.utils;

import java.security.MessageDigest;

public class MD5Util {

    /**
     * MD5 of the text in the given charset, as 32 lower-case hex digits
     */
    public static String MD5Encode(String text, String charset) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // A null or empty charset uses the platform default; an unknown charset name ends in
            // IllegalStateException.
            byte[] bytes = charset == null || charset.isEmpty() ? text.getBytes() : text.getBytes(charset);
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest(bytes)) {
                // Masking with 0xff makes each byte print as two digits without a sign, e.g. -1 as
                // ff.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
