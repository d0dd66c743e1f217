/*
 * Wraps an OSS client for single-file uploads. initOSSClient must run before any upload, because
 * upload uses the client it builds. Both begin methods go through the same upload. Results are
 * posted to the main looper, so the callback runs on the main thread. The callback is read only
 * when that post runs, so whichever callback is set at that moment gets the result.
 */
package com.pridavel.video.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.pridavel.video.ui.dynamic.conf.OSSConfig;

/**
 * Uploads one local file to the OSS bucket of OSSConfig under the given key, and reports the
 * file's public URL, or the failure, to the callback on the main thread.
 */
public class OssService {

    private final Context context;
    private OSS oss;
    private PicResultCallback picResultCallback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public OssService(Context context) {
        // Only the application context is kept, so an activity passed in is not held by the
        // service.
        this.context = context.getApplicationContext();
    }

    public void initOSSClient() {
        ClientConfiguration conf = new ClientConfiguration();
        // Connect and read time out after 15 seconds, at most 5 requests run at once, and a failed
        // request is retried up to 2 times.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        conf.setPathStyleAccessEnable(true);
        oss = new OSSClient(context, OSSConfig.endpoint(), OSSConfig.newCustomSignerCredentialProvider(), conf);
    }

    public void beginuploadImage(Context context, String key, String path) {
        upload(key, path);
    }

    public void beginuploadVideo(Context context, String key, String path) {
        upload(key, path);
    }

    private void upload(String key, String path) {
        String bucket = OSSConfig.bucket();
        oss.asyncPutObject(new PutObjectRequest(bucket, key, path), new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The URL is built from bucket and key alone, as for an object that can be read
                // without signing.
                String url = oss.presignPublicObjectURL(bucket, key);
                mainHandler.post(() -> {
                    if (picResultCallback != null) {
                        picResultCallback.getPicData(url);
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                mainHandler.post(() -> {
                    if (picResultCallback != null) {
                        picResultCallback.getPicFail();
                    }
                });
            }
        });
    }

    public void setPicResultCallback(PicResultCallback picResultCallback) {
        this.picResultCallback = picResultCallback;
    }

    public interface PicResultCallback {
        void getPicData(String picData);

        void getPicFail();
    }
}
