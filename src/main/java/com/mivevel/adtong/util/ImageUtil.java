/*
 * Bitmap helpers that shrink a picture by stepping JPEG quality down until it fits a size limit,
 * then write it either to the device media store or to a file path. A View can also be rendered
 * into a bitmap. Both save methods call compressImage with a 100 KB limit and report success as a
 * boolean, printing any caught exception instead of throwing it.
 */
package com.mivevel.adtong.util;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

public class ImageUtil {

	public static final String ANDROID_DCIM_PATH = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM;
	
	/**
	 * 将拍照片刚刚拍摄的图片保存到相册
	 * @param bm Bitmap对象
	 * @param context 上下文
	 * @param quality 未使用,压缩上限固定为100kb
	 * @param prefix 文件名称前缀
	 * @return 拍摄保存成功返回true，否则返回false
	 */
	public static boolean savePicToAlbum(Bitmap bm,Context context,int quality,String prefix){
		boolean result = false;
		//文件名称
		String fileName = prefix + "_" +DateUtil.getStringForYYYYMMDDHHMISS(new Date());
		
		ByteArrayOutputStream os = null;
		try{
			Bitmap bm2 = bm;
			
			// The JPEG bytes are decoded back into a new bitmap, and that decoded bitmap, not bm,
			// is what gets inserted into the album.
			os = compressImage(bm2, 100);
			
			ByteArrayInputStream bis = new ByteArrayInputStream(os.toByteArray());
			//压缩后的bitmap
			Bitmap zipBitmap = BitmapFactory.decodeStream(bis);
			
			ContentResolver cr = context.getContentResolver();
			// The file name serves as both title and description. Any exception up to here is
			// caught and turned into false.
			MediaStore.Images.Media.insertImage(cr, zipBitmap, fileName, fileName);
			
			result = true;
		}catch(Exception e){
			e.printStackTrace();
			result = false;
		}finally{
			if(os != null){
				try {
					os.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}
	
	/**
	 * 将拍照片刚刚拍摄的图片压缩并保存到本地
	 * @param filePath 文件保存路径
	 * @param bm Bitmap
	 * @return 保存成功返回true，否则返回false
	 */
	public static boolean savePicToPath(String filePath, Bitmap bm) {
		boolean result = false;
		ByteArrayOutputStream os = null;
		FileOutputStream fos = null;
		
		try{
			
			// The compressed JPEG bytes are written as they are. Opening a FileOutputStream on an
			// existing file truncates it, so old content is replaced.
			os = compressImage(bm, 100);
			
			File file = new File(filePath);
			if(!file.exists()){
				file.createNewFile();
			}
			fos = new FileOutputStream(file);
			byte[] bytes = os.toByteArray();
			fos.write(bytes);
			fos.flush();
			
			result = true;
		} catch (IOException e) {
			e.printStackTrace();
		}finally{
			if(fos != null){
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if(os != null){
				try {
					os.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}
	
	/**
	 * 将图片压缩成byte数组
	 * @param maxSize 压缩后的大小,单位kb
	 * @return 压缩后的图片
	 */
	public static ByteArrayOutputStream compressImage (Bitmap bitmap, int maxSize){
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// For example, with maxSize 100, a 250 KB result at quality 90 is retried at 80, 70 and so
		// on, until it is at most 100 KB or quality reaches 0. The size test uses whole KB, so
		// 103,320 bytes (100 after integer division) already passes.
		int quality = 90;
		bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
		// 质量降到0后不再继续压缩
		while(baos.toByteArray().length/1024 > maxSize && quality > 0){
			quality -= 10;
			baos.reset();
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
		}
		return baos;
	}
	
	
	/**
	 * 把view转换成Bitmap
	 * @param view 布局
	 * @param saveAll 是否保留原有绘图缓存
	 * @return Bitmap
	 */
	@SuppressWarnings("deprecation")
	public static Bitmap convertViewToBitmap(View view,boolean saveAll){
		// UNSPECIFIED specs let the view take its own desired size, and it is then laid out at
		// that size from the origin before drawing.
		view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)); 
		view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
		
		// When saveAll is false, the old drawing cache is dropped so buildDrawingCache renders the
		// view fresh. The returned bitmap is the view's own cache.
		if(!saveAll){
			view.destroyDrawingCache();
		}
		view.buildDrawingCache();   
		
	    return view.getDrawingCache();   
	}
}
