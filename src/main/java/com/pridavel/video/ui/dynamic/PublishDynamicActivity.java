/*
 * Lets the user write a post, pick up to nine images or one video, and optionally pick a topic,
 * then uploads the chosen files and submits the post through the view model. imgList is the shared
 * state: the grid adapter shows it, and a trailing entry flagged default-add serves as the "add"
 * tile that the picker, the remove handler and the publish path each rebuild or skip. Publishing
 * runs checkContent, then addFind, which either submits text only or calls uploadImage.
 * uploadImage starts one upload per file and, once the success count equals the file count, joins
 * the returned URLs and calls findAdd. For a video, a frame is saved and uploaded first as the
 * cover, and the video's rotation and size decide the width and height sent.
 */
package com.pridavel.video.ui.dynamic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callezo.framework.base.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.pridavel.video.R;
import com.pridavel.video.databinding.ActivityPublishDynamicBinding;
import com.pridavel.video.ui.dynamic.adapter.DynamicPicSelectAdapter;
import com.pridavel.video.ui.dynamic.bean.MyLocalMedia;
import com.pridavel.video.ui.dynamic.bean.SubjectListBean;
import com.pridavel.video.ui.dynamic.conf.OSSConfig;
import com.pridavel.video.ui.dynamic.viewmodel.PublishDynamicViewMode;
import com.pridavel.video.utils.DensityUtil;
import com.pridavel.video.utils.GlideEngine;
import com.pridavel.video.utils.OssService;
import com.pridavel.video.utils.PhotoBitmapUtils;
import com.pridavel.video.utils.SystemUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PublishDynamicActivity extends BaseActivity<ActivityPublishDynamicBinding, PublishDynamicViewMode> {

    /**
     * Real items in selection order, followed by the add placeholder when one is present; the
     * remove handler reassigns this field to the adapter's data list.
     */
    private List<MyLocalMedia> imgList = new ArrayList<>();//图片、视频集合
    /**
     * Set from the topic page's result (request code 0); its subject id is sent with the post, or
     * null when no topic is chosen.
     */
    private SubjectListBean.DataBean topic;
    private DynamicPicSelectAdapter dynamicPicAdapter;
    private SpaceItemDecoration spaceItemDecoration;
    /**
     * URLs gathered from the upload callbacks of the current run, in arrival order; uploadImage
     * clears it at the start of each run.
     */
    private ArrayList<String> imgPath = new ArrayList<>();
    /**
     * Set in onActivityResult from the first picked item's MIME type; uploadImage reads it to
     * decide between cover-plus-video and plain image uploads.
     */
    private boolean isVideoType = true; //是否是视频类型

    public static String dir = "/";
    public static String endpoint = "https://oss-cn-beijing.aliyuncs.com";
    public static String bucketName = "mulinapp";
    public static String prefix = "";
    private OSS mOSS;

    /**
     * Builds the client on first call and caches it in mOSS, so later calls return the same client
     * and ignore their context argument; timeouts are 15000 ms, with at most 5 concurrent requests
     * and 2 retries on error.
     */
    private OSS getOSS(Context context) {
        if (mOSS == null) {
            OSSCredentialProvider credentialProvider = OSSConfig.newCustomSignerCredentialProvider();
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
            conf.setSocketTimeout(15 * 1000); // socket超时15秒
            conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
            conf.setMaxErrorRetry(2);
            mOSS = new OSSClient(context, endpoint, credentialProvider, conf);
            return mOSS;
        }
        return mOSS;
    }

    /**
     * Number of successful upload callbacks in the current uploadImage run, compared with the list
     * size to spot the last one.
     */
    int callbackCount = 0;
    /**
     * videoWidth and videoHeight come from getVideoSize and angle from getVideoRoration; each
     * falls back to 0 when metadata can't be read.
     */
    int videoWidth = 0;
    int videoHeight = 0;
    int angle = 0;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        //API 22及以下为状态栏留出顶部间距
        if(Build.VERSION.SDK_INT <= 22){
            mBinding.container.setPadding(0, BarUtils.getStatusBarHeight(),0,0);
        }
        // Hides the keyboard tied to the text field before closing the page.
        mBinding.ivReturn.setOnClickListener(view -> {
            SystemUtil.hideSoftInput(this, mBinding.edPublish);
            finish();

        });

        //跳转到发布话题页面
        mBinding.llTopic.setOnClickListener(view -> startActivityForResult(new Intent(this,PublishNewTopicActivity.class), 0));

        // Three-column grid; onActivityResult rebuilds the same layout after each successful
        // result.
        mBinding.rcAdd.setLayoutManager(new GridLayoutManager(mBinding.rcAdd.getContext(), 3));

        // 5 dp converted to pixels, used as both the left gap and the bottom gap of every cell.
        int spacing = DensityUtil.dip2px(5f);
        spaceItemDecoration = new SpaceItemDecoration(spacing, spacing, 0, 0);
        mBinding.rcAdd.addItemDecoration(spaceItemDecoration);

        dynamicPicAdapter = new DynamicPicSelectAdapter(this);
        mBinding.rcAdd.setAdapter(dynamicPicAdapter);

        // Seeds the grid with only the add placeholder, an asset image marked default-add with an
        // image MIME type, so the user has something to tap at start.
        MyLocalMedia myLocalMedia = new MyLocalMedia();
        myLocalMedia.setAndroidQToPath("file:///android_asset/dynamic_add_image.png");
        myLocalMedia.setDefaultAdd(true);
        myLocalMedia.setMimeType("image/jpeg");
        imgList.add(myLocalMedia);
        dynamicPicAdapter.replaceData(imgList);
        // Only the placeholder reacts to a tap and opens the picker; tapping a real item does
        // nothing here.
        dynamicPicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyLocalMedia myLocalMedia = (MyLocalMedia) adapter.getData().get(position);
                if (myLocalMedia.isDefaultAdd()) {
                    choosePicGallery();
                }
            }
        });

        // Any child-view click removes the item at that position, and the adapter's list then
        // becomes imgList.
        dynamicPicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                adapter.remove(position);
                adapter.notifyDataSetChanged();
                imgList = adapter.getData();
                // The list empties when a lone video is removed, since videos have no
                // placeholder, and has no placeholder after one of nine images is removed.
                // The add tile is then restored.
                if (imgList.size() == 0 || !imgList.get(imgList.size() - 1).isDefaultAdd()) {
                    MyLocalMedia myLocalMedia = new MyLocalMedia();
                    myLocalMedia.setAndroidQToPath("file:///android_asset/dynamic_add_image.png");
                    myLocalMedia.setDefaultAdd(true);
                    myLocalMedia.setMimeType("image/jpeg");
                    imgList.add(myLocalMedia);
                    dynamicPicAdapter.replaceData(imgList);
                }
            }
        });

        //发布
        mBinding.tvPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Loading is shown before addFind; it is dismissed in addFind's text-only branch
                // or in the upload callbacks.
                if (checkContent()) {
                    //收起软键盘
                    SystemUtil.hideSoftInput(PublishDynamicActivity.this, mBinding.edPublish);
                    showLoading();
                    addFind();
                }
            }
        });

        // The view model posts here after a successful submit; any value shows the success toast
        // and closes the page.
        mViewModel.findAddBeanMutableLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String findAddBean) {
                toast("发布成功");
                finish();
            }
        });
    }

    /**
     * 检查内容
     */
    private boolean checkContent() {
        String edContent = mBinding.edPublish.getText().toString();//动态内容
        // Empty text alone blocks publishing, even when images or a topic are chosen.
        if (TextUtils.isEmpty(edContent)) {
            toast("请输入内容");
            return false;
        } else if (TextUtils.isEmpty(edContent) && topic == null && imgList.size() < 1) {
            toast("请输入内容,或选择图片，或选择话题");
            return false;
        }
        return true;
    }

    /**
     * 发布动态
     */
    private void addFind() {
        // Empty text becomes null so that no content value is sent.
        String content = TextUtils.isEmpty(mBinding.edPublish.getText().toString()) ? null : mBinding.edPublish.getText().toString();

        String subjectId = topic != null ? topic.getSubject_id() + "" : null;

        // Worked cases: [img, img, placeholder] has size 3 and uploads the first two; [video] has
        // size 1 and isn't the placeholder, so it is uploaded; [placeholder] alone leads to a
        // text-only submit.
        if (imgList.size() > 1) {

            if (imgList != null && imgList.size() != 1) {
                List<MyLocalMedia> uploadLocalMedias = new ArrayList<>();

                // A trailing placeholder (fewer than 9 real images) is skipped. With 9 real images
                // there is none, so every item is uploaded.
                if (imgList.get(imgList.size() - 1).isDefaultAdd()) {
                    for (int i = 0; i < imgList.size() - 1; i++) {
                        uploadLocalMedias.add(imgList.get(i));
                    }
                } else {
                    uploadLocalMedias = imgList;
                }
                uploadImage(uploadLocalMedias);
            }

        } else if (imgList.size() == 1 && !imgList.get(0).isDefaultAdd()) {
            uploadImage(imgList);
        } else {
            // With only the placeholder left, nothing is uploaded: loading is dismissed and the
            // post carries text and topic only.
            dismissLoading();
            mViewModel.findAdd(content, null, null, subjectId, null, null);
        }
    }

    /**
     * 上传图片文件
     *
     * @param localMediaList 图片集合
     */
    private void uploadImage(List<MyLocalMedia> localMediaList) {
        // Reset for each run so that URLs and counts from an earlier publish attempt are not mixed
        // in.
        imgPath.clear();
        callbackCount = 0;

        //当选择的是视频文件，并且上传的数据是一个时，就需要对视频封面的上传
        if (isVideoType && localMediaList.size() == 1) {
            MyLocalMedia myLocalMedia = new MyLocalMedia();
            // A frame is pulled from the video file; if none can be read the cover entry gets no
            // path, and getImagePath then returns its null path.
            Bitmap bitmap = getVideoBitmap(getImagePath(localMediaList.get(0)));
            myLocalMedia.setBitmap(bitmap);
            if (bitmap != null) {
                String cachePath = PhotoBitmapUtils.saveBitmap(this, bitmap);
                myLocalMedia.setAndroidQToPath(cachePath);
                myLocalMedia.setCompressPath(cachePath);
                myLocalMedia.setPath(cachePath);
            }
            // Put at index 0 so the loop uploads it as the .jpg image and the video as item 1; the
            // list now holds two entries, the count the callback waits for.
            localMediaList.add(0, myLocalMedia);

        }

        for (int i = 0; i < localMediaList.size(); i++) {
            MyLocalMedia myLocalMedia = localMediaList.get(i);
            // Each file gets its own service instance and callback, and all of them share
            // callbackCount and imgPath.
            OssService ossService = new OssService(this);
            ossService.initOSSClient();
            if (isVideoType) {
                if (i == 0) {
                    // Cover key is "appAndroidPic/" plus the current time in milliseconds plus
                    // ".jpg"; the callback tells the cover from the video by looking for ".jpg" in
                    // the returned URL.
                    ossService.beginuploadImage(this, "appAndroidPic/" + System.currentTimeMillis() + ".jpg", getImagePath(myLocalMedia));
                } else {
                    ossService.beginuploadVideo(this, myLocalMedia.getFileName(), getImagePath(myLocalMedia));
                    // Rotation and size are read from the local file and kept in fields, which the
                    // final callback then uses.
                    angle = getVideoRoration(getImagePath(myLocalMedia));
                    getVideoSize(getImagePath(myLocalMedia));
                }
            } else {
                // Image uploads use each item's own file name as the key.
                ossService.beginuploadImage(this, myLocalMedia.getFileName(), getImagePath(myLocalMedia));
            }

            // Every success adds one to the shared counter; only the callback that brings it up to
            // the list size builds the request, so uploads may finish in any order.
            ossService.setPicResultCallback(new OssService.PicResultCallback() {
                @Override
                public void getPicData(String picData) {
                    callbackCount++;
                    imgPath.add(picData.trim());
                    if (localMediaList.size() == callbackCount) {

                        //获得的图片路径经过处理传递给后台
                        String strUrl = imgPath.toString().substring(1, imgPath.toString().length() - 1).trim().replace(" ", "");

                        String content = TextUtils.isEmpty(mBinding.edPublish.getText().toString()) ? null : mBinding.edPublish.getText().toString();

                        String subjectId = topic == null ? null : topic.getSubject_id() + "";

                        //根据选择的图片集合，判断上传图片是视频还是图片
                        if (isVideoType) {
                            // Arrival order is not fixed, so the two URLs are told apart by ".jpg"
                            // rather than by their position.
                            String[] imgVideoPath = strUrl.split(",");
                            String videoPathUrl;
                            String imgPathUrl;
                            if (imgVideoPath[0].contains(".jpg")) {
                                imgPathUrl = imgVideoPath[0].trim();
                                videoPathUrl = imgVideoPath[1].trim();
                            } else {
                                imgPathUrl = imgVideoPath[1].trim();
                                videoPathUrl = imgVideoPath[0].trim();
                            }
                            // Rotation 0 or 180 sends width and height as they are; any other
                            // angle swaps them, so a 1280x720 video with rotation 90 is sent as
                            // 720 wide and 1280 high.
                            if (angle == 0 || angle == 180) {
                                mViewModel.findAdd(content, imgPathUrl, videoPathUrl, subjectId, videoWidth + "", videoHeight + "");
                            } else {
                                mViewModel.findAdd(content, imgPathUrl, videoPathUrl, subjectId, videoHeight + "", videoWidth + "");
                            }

                        } else {
                            // An image post sends the joined URL string in the image field, with
                            // no video and no size.
                            mViewModel.findAdd(content, strUrl, null, subjectId, null, null);
                        }

                        dismissLoading();
                    }

                }

                @Override
                public void getPicFail() {
                    // A single failure shows a toast and hides loading; the counter stays as it is
                    // until the next uploadImage run resets it.
                    toast("上传图片失败");
                    dismissLoading();
                }
            });

        }
    }

    /**
     * 获取图片的本地地址
     */
    private String getImagePath(MyLocalMedia localMedia) {
        // The first non-null path wins, in this order: Android Q path, then compressed path, then
        // original path; the placeholder only has its asset path.
        if (localMedia.getAndroidQToPath() != null) {
            //兼容安卓q版本问题
            return localMedia.getAndroidQToPath();
        } else if (localMedia.getCompressPath() != null) {
            //防止图片压缩失败之后，本地路径为null
            return localMedia.getCompressPath();
        } else {
            //传递本地真实路径
            return localMedia.getPath();
        }
    }

    /**
     * 从相册中选择图片或视频
     */
    private void choosePicGallery() {

        // Items passed to the picker as already selected, so reopening it keeps the current
        // choice.
        List checkedList = new ArrayList<>();

        //默认图不计算到已选择的个数中
        if (imgList.size() > 1) {
            for (int i = 0; i < imgList.size() - 1; i++) {
                checkedList.add(imgList.get(i));
            }
        } else {
            if (!imgList.get(0).isDefaultAdd() && imgList.size() == 1) {
                checkedList.add(imgList.get(0));
            }
        }

        // The picker shows images and videos, with at most 9 images or 1 video, a camera button
        // and compression, where files under 100 KB stay uncompressed; cropping is off. Its result
        // comes back under CHOOSE_REQUEST.
        PictureSelector.create(PublishDynamicActivity.this)
                .openGallery(PictureMimeType.ofAll())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .maxSelectNum(9)// 最大图片选择数量
                .maxVideoSelectNum(1)
                .isGif(true)
                .isCamera(true)// 是否显示拍照按钮
                .synOrAsy(false)
                .circleDimmedLayer(false)
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .compress(true)// 是否压缩
                .enableCrop(false)// 是否裁剪
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .isDragFrame(false)
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .cropCompressQuality(85)// 裁剪压缩质量
                .minimumCompressSize(100)//小于100kb的图片不压缩
                .synOrAsy(true)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .hideBottomControls(false)
                .withAspectRatio(1, 1)
                .circleDimmedLayer(false)
                .selectionData(checkedList)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled, so a cancelled picker or topic page leaves the list and
        // grid unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // The first item's MIME type decides the type, and the list is rebuilt from
                    // scratch, so a picker result replaces the previous items instead of adding to
                    // them.
                    List<LocalMedia> requestLocal = PictureSelector.obtainMultipleResult(data);
                    //选照片
                    String firstMimeType = requestLocal.get(0).getMimeType();
                    if (firstMimeType != null && firstMimeType.startsWith("image/")) {
                        isVideoType = false;
                        imgList.clear();
                        for (LocalMedia localMedia : requestLocal) {
                            MyLocalMedia myLocalMedia = new MyLocalMedia();
                            myLocalMedia.setMimeType(localMedia.getMimeType());
                            myLocalMedia.setId(localMedia.getId());
                            myLocalMedia.setPath(localMedia.getPath());
                            myLocalMedia.setCompressPath(localMedia.getCompressPath());
                            myLocalMedia.setAndroidQToPath(localMedia.getAndroidQToPath());
                            myLocalMedia.setFileName(localMedia.getFileName());
                            myLocalMedia.setDefaultAdd(false);
                            imgList.add(myLocalMedia);
                        }
                        //本地默认显示的添加图片，选择的图片不计入
                        if (imgList.size() < 9) {
                            MyLocalMedia myLocalMedia = new MyLocalMedia();
                            myLocalMedia.setAndroidQToPath("file:///android_asset/dynamic_add_image.png");
                            myLocalMedia.setDefaultAdd(true);
                            myLocalMedia.setMimeType("image/jpeg");
                            imgList.add(myLocalMedia);
                        }

                    } else if (firstMimeType != null && firstMimeType.startsWith("video/")) {
                        //选视频
                        isVideoType = true;
                        // A video list gets no placeholder, so the add tile stays hidden until the
                        // video is removed; width and height are copied only for videos.
                        imgList.clear();
                        for (LocalMedia localMedia : requestLocal) {
                            MyLocalMedia myLocalMedia = new MyLocalMedia();
                            myLocalMedia.setMimeType(localMedia.getMimeType());
                            myLocalMedia.setId(localMedia.getId());
                            myLocalMedia.setPath(localMedia.getPath());
                            myLocalMedia.setCompressPath(localMedia.getCompressPath());
                            myLocalMedia.setAndroidQToPath(localMedia.getAndroidQToPath());
                            myLocalMedia.setFileName(localMedia.getFileName());
                            myLocalMedia.setWidth(localMedia.getWidth());
                            myLocalMedia.setHeight(localMedia.getHeight());
                            myLocalMedia.setDefaultAdd(false);
                            imgList.add(myLocalMedia);
                        }
                    }
                    break;
                case 0:
                    // The topic page returns a serializable bean under "topic", and its title is
                    // shown in the topic label.
                    topic = (SubjectListBean.DataBean) data.getSerializableExtra("topic");
                    mBinding.tvTopic.setText(((SubjectListBean.DataBean) data.getSerializableExtra("topic")).getSubject_title());
                    break;
                default:
                    break;
            }

            // The old decoration is removed before a new one is added, because RecyclerView stacks
            // decorations and the gaps would otherwise add up on every result.
            if (imgList != null) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mBinding.rcAdd.getContext(), 3);
                dynamicPicAdapter.setColumn(3);
                int space = DensityUtil.dip2px(5f);
                mBinding.rcAdd.removeItemDecoration(spaceItemDecoration);
                spaceItemDecoration = new SpaceItemDecoration(space, space, 0, 0);
                mBinding.rcAdd.addItemDecoration(spaceItemDecoration);
                mBinding.rcAdd.setLayoutManager(gridLayoutManager);
                dynamicPicAdapter.replaceData(imgList);
                dynamicPicAdapter.notifyDataSetChanged();
            }


        }

    }

    /**
     * Returns the rotation in degrees from the video's metadata, or 0 when the value is empty,
     * can't be parsed or any exception occurs; http sources are opened with a browser User-Agent
     * header.
     */
    public int getVideoRoration(String mUri) {
        int rotation = 0;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            if (mUri != null) {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("User-Agent",
                        "Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C) "
                                + "AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1");
                if (mUri.startsWith("http")) {
                    mmr.setDataSource(mUri, headers);
                } else {
                    mmr.setDataSource(mUri);

                }
            }
            // 获得视频的时长
            String duration = mmr
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // 获得视频的宽度
            String width = mmr
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            // 获得视频的高度
            String height = mmr
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);

            // 方向信息
            // 横向视频
            // 例如标清的视频，分辨率为1280*720
            // rotation：90 width：1280 height：720，用宽度/高度，可获得正常比例
            // 竖向视频
            // 例如手机竖拍的视频，分辨率为1280*720
            // 当视频在android手机播放，rotation为90,这个视频的width为1280，height为720，
            // 宽高比720/1280，导致了播放比例失调。
            // 当前在手机端播放的正常比例应该是：1280/720。
            // 而在iOS或其他设备端播放，rotation
            // 为0,width为720,height为1280,用宽度/高度，可获得正常比例
            String rotationValue = mmr
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);

            // A missing rotation tag counts as 0, the same as an upright video.
            if (TextUtils.isEmpty(rotationValue)) {
                Log.e("TAG", "rotation" + rotationValue);
                return 0;
            }
            rotation = Integer.parseInt(rotationValue);
        } catch (Exception ex) {
            Log.e("TAG", "MediaMetadataRetriever exception " + ex);
            ex.printStackTrace();
            return 0;
        } finally {
            // Runs on every path, including the early returns, so the retriever is always
            // released.
            release(mmr);
        }

        return rotation;

    }


    //获取视频的宽高
    public void getVideoSize(String path) {
        // Parses through Float so that both "1920" and "1920.0" give 1920; any failure sets both
        // sizes to 0.
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(path);
            String width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            videoWidth = (int) Float.parseFloat(width);
            videoHeight = (int) Float.parseFloat(height);
        } catch (Exception e) {
            videoWidth = 0;
            videoHeight = 0;

            e.printStackTrace();
        } finally {
            release(mmr);
        }
    }

    /** release() throws IOException from API 29 on; a failed release is ignored. */
    private static void release(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (IOException | RuntimeException ex) {
            // 释放失败时忽略
        }
    }

    /**
     * Returns a frame from the video, or null when the file can't be read; a release is attempted
     * either way.
     */
    private Bitmap getVideoBitmap(String filePath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            Bitmap bitmap = retriever.getFrameAtTime();
            return bitmap;
        } catch (RuntimeException ex) {
            // 无法读取视频帧时返回null
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ex) {
                // 释放失败时忽略
            }
        }
        return null;
    }

    /**
     * 网格条目间距
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Only colsSpace and rowSpace affect the offsets.
         */
        private int colsSpace, colsCount, rowCount, rowSpace;

        public SpaceItemDecoration(int colsSpace, int rowSpace, int colsCount, int rowCount) {
            this.colsSpace = colsSpace;
            this.colsCount = colsCount;
            this.rowCount = rowCount;
            this.rowSpace = rowSpace;
        }

        /**
         * Every cell gets a left gap of colsSpace and a bottom gap of rowSpace, while top and
         * right stay at 0, so the first column is also inset from the edge.
         */
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

            outRect.left = colsSpace;
            outRect.bottom = rowSpace;

        }
    }

    @Override
    protected boolean initDefaultTopBar() {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_publish_dynamic;
    }
}
