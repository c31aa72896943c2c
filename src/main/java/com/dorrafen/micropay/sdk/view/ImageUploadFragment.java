package com.dorrafen.micropay.sdk.view;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.activity.SDKApplication;
import com.dorrafen.micropay.sdk.view.picview.ImageUploadView;
import com.dorrafen.micropay.util.HttpsResponseHandler;
import com.dorrafen.micropay.util.SdkClient;
import com.dorrafen.micropay.view.BaseViewManager;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * One ID photo of the strong certification: tapping it picks an image, which is uploaded to the
 * gateway (upImageFile) under the order number; getImgUrl gives the stored image's URL.
 */
public class ImageUploadFragment extends Fragment {
	private static final String ARG_ORDER_NO = "outOrderNo";
	private static final int PICK_IMAGE = 0x51;
	private ImageUploadView uploadView;
	private int exampleImage;

	public static ImageUploadFragment newInstance(String outOrderNo) {
		ImageUploadFragment f = new ImageUploadFragment();
		Bundle args = new Bundle();
		args.putString(ARG_ORDER_NO, outOrderNo);
		f.setArguments(args);
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
		uploadView = new ImageUploadView(getActivity());
		if (exampleImage != 0) {
			uploadView.setDefaultImage(exampleImage);
		}
		uploadView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
				pick.setType("image/*");
				startActivityForResult(pick, PICK_IMAGE);
			}
		});
		uploadView.setOnPreviewClickListener(new ImageUploadView.OnPreviewClickListener() {
			@Override
			public void onPreviewClick(String imagePath) {
				SDKApplication.getInstance().setTag("filePath", imagePath);
				BaseViewManager.loadView((BaseActivity) getActivity(), 29);
			}
		});
		return uploadView;
	}

	/** The drawable shown until a photo is uploaded. */
	public void setExampleImage(int drawableId) {
		exampleImage = drawableId;
		if (uploadView != null) {
			uploadView.setDefaultImage(drawableId);
		}
	}

	/** The uploaded photo's URL, or null before an upload succeeded. */
	public String getImgUrl() {
		return uploadView == null ? null : uploadView.getServerPath();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != PICK_IMAGE || resultCode != Activity.RESULT_OK || data == null
				|| data.getData() == null) {
			return;
		}
		try {
			File file = new File(getActivity().getCacheDir(), "upload_" + System.currentTimeMillis()
					+ ".jpg");
			InputStream in = getActivity().getContentResolver().openInputStream(data.getData());
			OutputStream out = new FileOutputStream(file);
			byte[] b = new byte[8192];
			int n;
			while ((n = in.read(b)) > 0) {
				out.write(b, 0, n);
			}
			in.close();
			out.close();
			upload(file);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void upload(final File file) {
		uploadView.onImageUploadStart();
		SdkClient.post(SdkClient.upImageFile(file, getArguments().getString(ARG_ORDER_NO)),
				new HttpsResponseHandler() {
					@Override
					public void handResponse(int statusCode, String service, JSONObject json,
							Throwable cause) {
						uploadView.onImageUploadStop();
						if (cause == null && json != null
								&& "EXECUTE_SUCCESS".equals(json.optString("resultCode"))) {
							uploadView.onImageUploadSuccess(file, json.optString("imageUrl"));
						}
					}
				}, true);
	}
}
