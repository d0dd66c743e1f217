package com.pridavel.video.ui.dynamic.conf;

import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.OSSUtils;
import com.blankj.utilcode.util.Utils;
import com.pridavel.video.R;

/**
 * Where uploads go: the OSS endpoint and bucket, and the signer of their requests, all from the
 * settings in res/values/settings_oss.xml.
 */
public class OSSConfig {

    public static String endpoint() {
        return Utils.getApp().getString(R.string.oss_endpoint);
    }

    public static String bucket() {
        return Utils.getApp().getString(R.string.oss_bucket);
    }

    /** Signs each request's string to sign with the configured key pair (OSS HMAC-SHA1). */
    public static OSSCredentialProvider newCustomSignerCredentialProvider() {
        String keyId = Utils.getApp().getString(R.string.oss_access_key_id);
        String keySecret = Utils.getApp().getString(R.string.oss_access_key_secret);
        return new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String content) {
                return OSSUtils.sign(keyId, keySecret, content);
            }
        };
    }
}
