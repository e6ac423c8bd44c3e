package com.ralnonia.common.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Image helpers: the JPEG quality used for uploads and saving a shown QR code to storage.
 */
public class BitmapUntils {

    /**
     * JPEG quality for compressed uploads, after the screen's pixel count: photos from large
     * screens are large too, so they get a lower quality.
     */
    public static int getQualityByPix() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        long pixels = (long) dm.widthPixels * dm.heightPixels;
        if (pixels >= 1440L * 2560) {
            return 50;
        } else if (pixels >= 1080L * 1920) {
            return 60;
        } else if (pixels >= 720L * 1280) {
            return 70;
        }
        return 80;
    }

    /**
     * Saves the image shown in imageView as a JPEG under external storage/dirName. The map holds
     * "path" (the folder) and "fileName" (without ".jpg") when saved, and always "result", the
     * message for the user.
     */
    public static Map<String, String> saveQrcodeAsFile(ImageView imageView, String dirName) {
        Map<String, String> result = new HashMap<>();
        Bitmap bitmap = getBitmap(imageView);
        if (bitmap == null) {
            result.put("result", "二维码尚未加载，保存失败");
            return result;
        }
        File dir = new File(Environment.getExternalStorageDirectory(), dirName);
        if (!dir.exists() && !dir.mkdirs()) {
            result.put("result", "无法创建保存目录，保存失败");
            return result;
        }
        String fileName = "qrcode_" + System.currentTimeMillis();
        File file = new File(dir, fileName + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            result.put("path", dir.getAbsolutePath());
            result.put("fileName", fileName);
            result.put("result", "二维码已保存到" + file.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
            result.put("result", "保存失败");
        }
        return result;
    }

    private static Bitmap getBitmap(ImageView imageView) {
        Drawable drawable = imageView == null ? null : imageView.getDrawable();
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : imageView.getWidth();
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : imageView.getHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // JPEG has no transparency: white behind the code.
        canvas.drawColor(Color.WHITE);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
