package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for PictureSelector 2.x's picking screen: lists the image (and, for ofAll, video)
 * files under the device's Pictures and Movies folders, newest first, and returns the chosen
 * ones. Images and videos are not mixed in one choice.
 */
public class PictureSelectorActivity extends Activity {

    static final String EXTRA_RESULT = "extra_result_media";
    static final String EXTRA_MIME = "mime";
    static final String EXTRA_THEME = "theme";
    static final String EXTRA_SPAN = "span";
    static final String EXTRA_MODE = "mode";
    static final String EXTRA_MAX = "max";
    static final String EXTRA_MAX_VIDEO = "max_video";
    static final String EXTRA_GIF = "gif";
    static final String EXTRA_CROP = "crop";
    static final String EXTRA_COMPRESS = "compress";
    static final String EXTRA_SELECTED = "selected";

    /** The engine of the pick being opened (an engine can't travel in an Intent). */
    static ImageEngine engine;

    private final List<File> files = new ArrayList<>();
    private final List<File> chosen = new ArrayList<>();
    private boolean multiple;
    private int max;
    private int maxVideo;
    private TextView title;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        int theme = intent.getIntExtra(EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        multiple = intent.getIntExtra(EXTRA_MODE, PictureConfig.MULTIPLE) == PictureConfig.MULTIPLE;
        max = intent.getIntExtra(EXTRA_MAX, 9);
        maxVideo = intent.getIntExtra(EXTRA_MAX_VIDEO, 1);
        // Only chooseMode 1 narrows the list, to images. Any other mode lists images and videos
        // alike, whereas the library shows only videos for its video mode.
        boolean imagesOnly = intent.getIntExtra(EXTRA_MIME, 0) == 1;
        boolean gif = intent.getBooleanExtra(EXTRA_GIF, true);
        // Files are found by walking the public Pictures and Movies folders. The library instead
        // queries MediaStore, so media stored elsewhere on the device is not listed here.
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), imagesOnly, gif);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), imagesOnly, gif);
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        List<String> selected = intent.getStringArrayListExtra(EXTRA_SELECTED);
        for (File file : files) {
            if (selected != null && selected.contains(file.getAbsolutePath())) {
                chosen.add(file);
            }
        }
        setContentView(buildScreen(intent.getIntExtra(EXTRA_SPAN, 4)));
        showCount();
    }

    private void collect(File dir, boolean imagesOnly, boolean gif) {
        File[] list = dir == null ? null : dir.listFiles();
        if (list == null) {
            return;
        }
        for (File file : list) {
            String mime = mimeType(file);
            if (file.isDirectory()) {
                collect(file, imagesOnly, gif);
            } else if (mime != null && !(imagesOnly && isVideo(mime)) && (gif || !mime.equals("image/gif"))) {
                files.add(file);
            }
        }
    }

    private View buildScreen(int span) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        TextView cancel = barText("取消");
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        title = barText("");
        TextView done = barText("完成");
        done.setOnClickListener(v -> finishWithChoice());
        done.setVisibility(multiple ? View.VISIBLE : View.GONE);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(done);
        root.addView(bar);
        GridView grid = new GridView(this);
        grid.setNumColumns(span);
        adapter = new Cells();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> tap(files.get(position)));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    private TextView barText(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int pad = dp(12);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private void tap(File file) {
        if (!multiple) {
            chosen.clear();
            chosen.add(file);
            finishWithChoice();
            return;
        }
        boolean video = isVideo(mimeType(file));
        if (chosen.contains(file)) {
            chosen.remove(file);
        } else if (!chosen.isEmpty() && isVideo(mimeType(chosen.get(0))) != video) {
            Toast.makeText(this, "不能同时选择图片和视频", Toast.LENGTH_SHORT).show();
        } else if (chosen.size() >= (video ? maxVideo : max)) {
            Toast.makeText(this, "最多选择" + (video ? maxVideo : max) + "个", Toast.LENGTH_SHORT).show();
        } else {
            chosen.add(file);
        }
        showCount();
        adapter.notifyDataSetChanged();
    }

    private void showCount() {
        title.setText(multiple ? "已选 " + chosen.size() : files.isEmpty() ? "没有图片" : "选择");
    }

    private void finishWithChoice() {
        Intent intent = getIntent();
        boolean crop = intent.getBooleanExtra(EXTRA_CROP, false);
        boolean compress = intent.getBooleanExtra(EXTRA_COMPRESS, false);
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (File file : chosen) {
            LocalMedia media = new LocalMedia();
            String path = file.getAbsolutePath();
            // The id comes from the path's hash, masked to a non-negative long, rather than from
            // the MediaStore row id that the library uses.
            media.setId(path.hashCode() & 0xffffffffL);
            media.setPath(path);
            media.setAndroidQToPath(path);
            media.setFileName(file.getName());
            media.setMimeType(mimeType(file));
            if (crop && !isVideo(media.getMimeType())) {
                media.setCutPath(path);
            }
            if (compress) {
                media.setCompressPath(path);
            }
            // Only width and height are filled in here. Duration and file size stay unset, unlike
            // the library, which takes them from MediaStore.
            measure(media);
            result.add(media);
        }
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_RESULT, result));
        finish();
    }

    private static void measure(LocalMedia media) {
        if (!isVideo(media.getMimeType())) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(media.getPath(), options);
            media.setWidth(Math.max(0, options.outWidth));
            media.setHeight(Math.max(0, options.outHeight));
            return;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(media.getPath());
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            media.setWidth(width == null ? 0 : Integer.parseInt(width));
            media.setHeight(height == null ? 0 : Integer.parseInt(height));
            retriever.release();
        } catch (Exception e) {
            // no readable size: left at 0
        }
    }

    /**
     * The type is decided by the file extension alone, and files with any other extension are
     * skipped. The library instead uses the type that MediaStore records.
     */
    private static String mimeType(File file) {
        String name = file.getName();
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
                return "image/png";
            case "gif":
                return "image/gif";
            case "webp":
                return "image/webp";
            case "mp4":
                return "video/mp4";
            case "3gp":
                return "video/3gpp";
            default:
                return null;
        }
    }

    private static boolean isVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    private class Cells extends BaseAdapter {
        @Override
        public int getCount() {
            return files.size();
        }

        @Override
        public Object getItem(int position) {
            return files.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            File file = files.get(position);
            LinearLayout cell = new LinearLayout(PictureSelectorActivity.this);
            cell.setOrientation(LinearLayout.VERTICAL);
            ImageView image = new ImageView(PictureSelectorActivity.this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (engine != null) {
                engine.loadGridImage(PictureSelectorActivity.this, file.getAbsolutePath(), image);
            }
            TextView name = new TextView(PictureSelectorActivity.this);
            boolean isChosen = chosen.contains(file);
            name.setText((isChosen ? "✓ " : "") + file.getName());
            name.setSingleLine(true);
            cell.setBackgroundColor(isChosen ? 0xFFBBDEFB : 0x00000000);
            cell.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(90)));
            cell.addView(name);
            return cell;
        }
    }
}
