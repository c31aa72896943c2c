/*
 * Shows the image whose path is stored in the "filePath" tag, and goes straight back when that tag
 * is empty. setImage decodes the file twice: first only its size, then the pixels, downsampled so
 * the image fits the screen.
 */
package com.dorrafen.micropay.sdk.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.view.BaseView;
import com.mivevel.adtong.R;

public class MacroImagePreviewView extends BaseView {

    private String filePath;

    private ImageView imgIv;

    protected MacroImagePreviewView(BaseActivity atv) {
        super(atv);
    }

    @Override
    public Object getContentViewID() {
        return ResLoader.getLayout(R.layout.activity_bdmap_tts);
    }

    @Override
    protected void onCreateDone() {
        super.onCreateDone();
        imgIv = (ImageView) findViewById(R.id.walk);
        filePath = (String) mYjApp.getTag("filePath");
        // Null and empty paths both go back without decoding.
        if (TextUtils.isEmpty(filePath)) {
            onBackPressed();
        } else {
            setImage(filePath);
        }

    }

    private void setImage(String path) {
        // Read only the image bounds first to pick a sample size that fits the screen
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int scale = 1;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int screenwidth = displayMetrics.widthPixels;
        int screenheigth = displayMetrics.heightPixels;
        // Width and height each give a ceiling ratio and the larger one wins. A 4000x3000 image on
        // a 1080x1920 screen gives ceil(3.70)=4 and ceil(1.56)=2, so scale is 4.
        if (options.outWidth > screenwidth) {
            int widthScale = (int) Math.ceil((double) options.outWidth / screenwidth);
            scale = Math.max(widthScale, 1);
        }
        if (options.outHeight > screenheigth) {
            int heightScale = (int) Math.ceil((double) options.outHeight / screenheigth);
            scale = Math.max(heightScale, scale);
        }
        options.inJustDecodeBounds = false;
        // The decoder rounds a sample size that is not a power of two down to one, so a scale of 3
        // decodes like 2.
        options.inSampleSize = scale;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        imgIv.setImageBitmap(bitmap);
    }

}
