/*
 * Shows a chosen image in a tappable box and tracks the upload state of that image. Callers drive
 * it through onImageUploadStart, onImageUploadStop and onImageUploadSuccess (or setValue).
 * localPath and serverPath are the shared state, and an uploaded image counts as shown only when
 * both are set. A tap on the box goes to the caller's click listener while no image is set; once
 * both paths are set, it goes to the preview listener with the local file path. Confirming the
 * clear dialog resets both paths and shows the default drawable again.
 */
package com.dorrafen.micropay.sdk.view.picview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.mivevel.adtong.R;

import java.io.File;

/**
 * 用于显示和上传图片
 */
public class ImageUploadView extends RelativeLayout {

    /**
     * init() calls setOnClickListener on containerRl and clearIv right away, so the inflated
     * layout must contain those ids.
     */
    RelativeLayout containerRl;
    ImageView clearIv, imgIv;
    ProgressBar loadingPb;
    /**
     * Stays 0 until setDefaultImage runs, and setImageResource(0) leaves imgIv without a drawable.
     */
    private int defaultImageResultId;
    /**
     * The overridden setOnClickListener stores the caller's listener here instead of attaching it
     * to this view. It fires only when a tap finds no uploaded image.
     */
    private View.OnClickListener onClickListener;
    private OnImageUploadedListener onImageUploadedListener;
    private OnPreviewClickListener onPreviewClickListener;
    /**
     * Set together in onImageUploadSuccess and cleared together in showDefaultImage.
     * onImagePreviewClick reads both to choose a branch.
     */
    private File localPath;
    private String serverPath;


    public ImageUploadView(Context context) {
        super(context);
        init();
    }

    public ImageUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.abc_action_bar_decor, this);
        containerRl = (RelativeLayout) findViewById(R.id.home);
        clearIv = (ImageView) findViewById(R.id.action_menu_divider);
        imgIv = (ImageView) findViewById(R.id.action_bar_activity_content);
        loadingPb = (ProgressBar) findViewById(R.id.action_menu_presenter);

        // The container gets the real listener, which is why the overridden setOnClickListener can
        // simply store the caller's listener.
        containerRl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onImagePreviewClick();
            }
        });

        clearIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClearClick();
            }
        });
    }

    /**
     * Decodes in two passes. The first, with inJustDecodeBounds, reads only the size. The second
     * decodes at a sample size that keeps the width within half the screen width and the height
     * within the screen height.
     */
    private void setImage(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int limitWidth = displayMetrics.widthPixels / 2;
        int limitHeight = displayMetrics.heightPixels;
        int sampleSize = 1;
        // Example: a 3000px wide image on a 1080px wide screen gives limitWidth 540, and ceil(3000
        // / 540.0) = 6, so the image is sampled down by 6.
        if (options.outWidth > limitWidth) {
            sampleSize = Math.max((int) Math.ceil(options.outWidth / (double) limitWidth), 1);
        }
        // The max with the earlier value means the height check can only raise the factor, so the
        // larger of the two ratios wins.
        if (options.outHeight > limitHeight) {
            sampleSize = Math.max((int) Math.ceil(options.outHeight / (double) limitHeight), sampleSize);
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        imgIv.setImageBitmap(BitmapFactory.decodeFile(filePath, options));
    }

    /**
     * After this reset the next tap on the box goes to the click listener again.
     */
    final void showDefaultImage() {
        localPath = null;
        serverPath = null;
        clearIv.setVisibility(GONE);
        imgIv.setImageResource(defaultImageResultId);
    }

    public File getLocalPath() {
        return localPath;
    }

    public String getServerPath() {
        return serverPath;
    }

    /**
     * 点击清除图片时显示确认弹出窗，确定后恢复默认图片。
     */
    public void onClearClick() {
        new AlertDialog.Builder(getContext())
                .setTitle("提示")
                .setMessage("是否删除图片？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showDefaultImage();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * The preview needs both paths. If either one is null, the tap is treated as a request to pick
     * an image.
     */
    public void onImagePreviewClick() {
        if (serverPath == null || localPath == null) {
            if (onClickListener != null) {
                onClickListener.onClick(this);
            }
        } else {
            if (onPreviewClickListener != null) {
                onPreviewClickListener.onPreviewClick(localPath.getAbsolutePath());
            }
        }
    }

    /**
     * Clears any earlier image and paths before showing the spinner, so the view stays empty until
     * onImageUploadSuccess. The spinner stays until onImageUploadStop.
     */
    public void onImageUploadStart() {
        showDefaultImage();
        clearIv.setVisibility(GONE);
        loadingPb.setVisibility(VISIBLE);
    }

    public void onImageUploadStop() {
        loadingPb.setVisibility(GONE);
    }

    /**
     * localPathf is dereferenced at once to decode the file. The uploaded listener runs only after
     * the image is on screen.
     */
    public void onImageUploadSuccess(File localPathf, String serverPathf) {
        clearIv.setVisibility(VISIBLE);
        localPath = localPathf;
        serverPath = serverPathf;
        setImage(localPath.getAbsolutePath());
        if (onImageUploadedListener != null) {
            onImageUploadedListener.onImageUploaded(this);
        }
    }

    /**
     * Besides storing the default, this clears any current image and both paths.
     */
    public void setDefaultImage(int resultId) {
        this.defaultImageResultId = resultId;
        showDefaultImage();
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnImageUploadedListener(OnImageUploadedListener onImageUploadedListener) {
        this.onImageUploadedListener = onImageUploadedListener;
    }

    public void setOnPreviewClickListener(OnPreviewClickListener onPreviewClickListener) {
        this.onPreviewClickListener = onPreviewClickListener;
    }

    /**
     * Restores an existing image through the same path as a fresh upload, so the uploaded listener
     * fires here too.
     */
    public void setValue(File localPath, String serverPath) {
        onImageUploadSuccess(localPath, serverPath);
    }


    public interface OnImageUploadedListener {
        void onImageUploaded(ImageUploadView v);
    }

    public interface OnPreviewClickListener {
        void onPreviewClick(String imagePath);
    }
}
