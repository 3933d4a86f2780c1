/*
 * Turns text into QR code bitmaps with ZXing and can draw a logo in the middle. Both createQRCode
 * overloads encode with UTF-8 and the highest error-correction level, then map the bit matrix row
 * by row into opaque black and white ARGB pixels. The four-argument overload hands its result to
 * addLogo when a logo is given. deleteWhite crops a matrix to the area that holds set bits.
 */
package com.albenix.ronghancheng.component.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class QRCodeUtils {
    /**
    * @param content    二维码中的内容
    * @param widthPix   二维码的宽
    * @param heightPix  二维码的高
    * @return     返回一个二维码的bit
    */
    public static Bitmap createQRCode(String content, int widthPix, int heightPix) {
        try {
            // Hints passed to the writer: UTF-8 so non-ASCII text encodes correctly, level H so
            // the code can still be read when partly covered, and a quiet-zone margin of 1 module.
            Hashtable<EncodeHintType, Object> hashtable = new Hashtable();
            hashtable.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hashtable.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hashtable.put(EncodeHintType.MARGIN, 1); //设置白框的宽度，值越大越宽
            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hashtable);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            // Fills the pixels row-major: matrix.get(x, y) takes the column first, so pixel (row
            // i, column j) goes to index i * width + j. For a width of 200, row 3, column 5 lands
            // at index 605.
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    if (matrix.get(j, i)) {
                        pixels[i * width + j] = 0xff000000;
                    } else {
                        pixels[i * width + j] = 0xffffffff;
                    }
                }
            }
            // The bitmap uses the matrix size, which is the size ZXing returns for the requested
            // widthPix by heightPix.
            Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, matrix.getWidth(), 0, 0, matrix.getWidth(), matrix.getHeight());
            return bitmap;
        } catch (Exception e) {
            // Any exception, including one from encode, turns into a null bitmap, so callers must
            // check for null.
            return null;
        }
    }
    /**
     * 生二维码 (支持带logo)
     * @param content  生成二维码的url或字符
     * @param widthPix  二维码的宽
     * @param heightPix  二维码的高
     * @param logoBitmap  logo的bitmap 传null就是默认没有
     */
    public static Bitmap createQRCode(String content, int widthPix, int heightPix, Bitmap logoBitmap) {
        try {
            // Null or empty content returns null before encoding is attempted.
            if (content == null || "".equals(content)) {
                return null;
            }
            // 配置参数
            Map<EncodeHintType,Object> map = new HashMap<>();
            map.put(EncodeHintType.CHARACTER_SET, "utf-8");
            map.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H); //容错级别 这里选择最高H级别

            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, map);// 生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败

            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    if (matrix.get(j, i)) {
                        pixels[i * width + j] = 0xff000000;
                    } else {
                        pixels[i * width + j] = 0xffffffff;
                    }
                }
            }
            //下面这里按照二维码的算法，逐个生成二维码的图片，两个for循环是图片横列扫描的结果
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888); //创建二维矩阵图.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            //判断是否需要返回带logo的二维码
            if (logoBitmap != null){
                return addLogo(bitmap,logoBitmap);
            }else {
                return bitmap;
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 在二维码中间添加Logo图案
     */
    public static Bitmap addLogo(Bitmap qrBitmap, Bitmap logoBm) {
        if (qrBitmap == null) {
            return null;
        }
        if (logoBm == null) {
            return qrBitmap;
        }
        int srcWidth = qrBitmap.getWidth();
        int srcHeight = qrBitmap.getHeight();
        int logoWidth = logoBm.getWidth();
        int logoHeight = logoBm.getHeight();
        if (srcWidth == 0 || srcHeight == 0) {
            return null;
        }
        if (logoWidth == 0 || logoHeight == 0) {
            return qrBitmap;
        }
        //logo缩放到二维码宽度的五分之一
        float scaleFactor = srcWidth * 1.0f / 5 / logoWidth;
        Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(qrBitmap, 0, 0, null);
            // 以画布中心为原点等比例缩放
            canvas.scale(scaleFactor, scaleFactor, srcWidth / 2, srcHeight / 2);
            canvas.drawBitmap(logoBm, (srcWidth - logoWidth) / 2, (srcHeight - logoHeight) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            bitmap = null;
            e.getStackTrace();
        }
        return bitmap;
    }

    /**
     * Crops a matrix using getEnclosingRectangle, which returns left, top, width and height. Each
     * set bit is shifted by (left, top) so the copy starts at 0,0.
     */
    private static BitMatrix deleteWhite(BitMatrix matrix) {
        int[] rec = matrix.getEnclosingRectangle();
        int resWidth = rec[2] + 1;
        int resHeight = rec[3] + 1;

        BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);
        resMatrix.clear();
        for (int i = 0; i < resWidth; i++) {
            for (int j = 0; j < resHeight; j++) {
                if (matrix.get(i + rec[0], j + rec[1]))
                    resMatrix.set(i, j);
            }
        }
        return resMatrix;
    }
}
