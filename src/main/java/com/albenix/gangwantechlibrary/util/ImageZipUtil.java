/*
 * Shrinks photos for upload and manages picture files on shared storage. bitmapToString calls
 * getSmallBitmap, which decodes the file at a reduced sample size taken from
 * calculateInSampleSize. It then re-encodes the bitmap as low-quality JPEG and returns it as
 * Base64 text. The other methods work on files: getAlbumDir builds the album folder under the
 * public Pictures directory and createImageFile places a file there. galleryAddPic asks the media
 * scanner to index a path, and deleteTempFile removes one.
 */
package com.albenix.gangwantechlibrary.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import com.loopj.android.http.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

public class ImageZipUtil {

    /**
     * 上传服务器时把图片调成合适的大小再把它转换成Base64字符串
     */
    public static String bitmapToString(String imgPath) {
        Bitmap bitmap = getSmallBitmap(imgPath);
        // A null bitmap means the file could not be decoded, so no string is produced.
        if (bitmap == null) {
            return null;
        }
        // 将位图转换为字节数组
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 40 out of 100 gives a much smaller upload, on top of the subsampling already
        // done.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, baos);
        byte[] imageBytes = baos.toByteArray();
        // 将字节数组转换为Base64编码的字符串
        return Base64.encodeToString(imageBytes, Base64.DEFAULT);
    }

    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        // Only images larger than the target in either dimension are subsampled; smaller ones
        // decode at full size with factor 1.
        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height
                    / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            // The smaller ratio is kept so that neither side drops far below its target. For a
            // photo 3000 wide by 4000 high against 480 by 800, the ratios are 6 and 5, so 5 is
            // returned.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    /**
     * 压缩图片
     */
    public static Bitmap getSmallBitmap(String pathName) {
        // Stripping the file scheme lets a URI string be passed where a plain path is expected.
        String path = pathName.replace("file://", "");
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // This first decode only fills outWidth and outHeight without allocating pixels, and
        // calculateInSampleSize needs those before the real decode.
        options.inJustDecodeBounds = true;
        options.inBitmap = null;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options, 480, 800);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
    /**
     * 删除响应文件，但并没从图片库中删除相应图片，需要结合下面方法一起来删除文件
     */
    public static void deleteTempFile(String uri) {
        File file = new File(uri);
        if (file.exists()) {
            file.delete();
        }
    }
    /**
     * 更新图片
     */
    public static void galleryAddPic(Context mContext, String photoPath) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(photoPath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        mContext.sendBroadcast(mediaScanIntent);
    }
    /**
     * 在相册文件夹中创建图片文件
     */
    private static File createImageFile(String photoName) throws IOException {
        // An existing file with the same name is returned as is rather than replaced.
        File image = new File(getAlbumDir(), photoName);
        if (!image.exists()) {
            image.createNewFile();
        }
        return image;
    }
    /**
     * 得到文件夹
     */
    public static File getAlbumDir() {
        File storageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), getAlbumName());
        // The folder is created on first use; an existing one is returned unchanged.
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        return storageDir;
    }
    public static String getAlbumName() {
        return "buzhixiche";
    }
}
