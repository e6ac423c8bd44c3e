/*
 * Reads an image file's size without decoding it and picks a power-of-two decode step. It then
 * scales the decoded bitmap to fit the bound and turns it by its EXIF orientation in one matrix,
 * and writes a JPEG into images under the cache directory. The bound flips for landscape sources,
 * and the quality set beforehand applies to every later call.
 */
package com.ralnonia.common.utils.compressor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks an image file before upload: scaled down to fit 720 x 1280 (keeping its aspect and
 * its camera orientation) and written as a JPEG of the set quality into the app's cache.
 */
public class Compressor {
    private static final int MAX_WIDTH = 720;
    private static final int MAX_HEIGHT = 1280;

    private final Context context;
    private int quality = 80;

    public Compressor(Context context) {
        this.context = context;
    }

    public Compressor setQuality(int quality) {
        // Clamped to 0..100, the range JPEG compression accepts; for example 150 becomes 100.
        this.quality = Math.max(0, Math.min(100, quality));
        return this;
    }

    public File compressToFile(File imageFile) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        // Bounds-only decoding leaves the sizes at zero or below when the file is not a readable
        // image.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("Not an image: " + imageFile.getAbsolutePath());
        }
        int width = options.outWidth;
        int height = options.outHeight;
        boolean landscape = width > height;
        int maxW = landscape ? MAX_HEIGHT : MAX_WIDTH;
        int maxH = landscape ? MAX_WIDTH : MAX_HEIGHT;
        int sampleSize = 1;
        // Halves while both sides would stay at or above the bound, so the decoded bitmap is never
        // smaller than the target: a 4000 x 3000 photo (landscape, bound 1280 x 720) stops at step
        // 2, about 2000 x 1500.
        while (width / (sampleSize * 2) >= maxW && height / (sampleSize * 2) >= maxH) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("Cannot decode " + imageFile.getAbsolutePath());
        }
        // Never enlarges; for 2000 x 1500 the factor is min(0.64, 0.48) = 0.48, giving 960 x 720.
        float scale = Math.min(1f, Math.min((float) maxW / bitmap.getWidth(), (float) maxH / bitmap.getHeight()));
        Matrix matrix = new Matrix();
        if (scale < 1f) {
            matrix.postScale(scale, scale);
        }
        int rotation = getRotation(imageFile);
        if (rotation != 0) {
            matrix.postRotate(rotation);
        }
        if (!matrix.isIdentity()) {
            Bitmap transformed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // createBitmap can hand back the same bitmap, which must not be recycled while it is
            // still in use.
            if (transformed != bitmap) {
                bitmap.recycle();
                bitmap = transformed;
            }
        }
        File dir = new File(context.getCacheDir(), "images");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir.getAbsolutePath());
        }
        String name = imageFile.getName();
        int dot = name.lastIndexOf('.');
        // The extension is replaced with .jpg: photo.png gives photo.jpg, and a name whose only
        // dot is its first character is kept whole; the same source name overwrites the earlier
        // output.
        File out = new File(dir, (dot > 0 ? name.substring(0, dot) : name) + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
            fos.flush();
        } finally {
            // Recycled whether or not writing succeeds, so only the written file remains.
            bitmap.recycle();
        }
        return out;
    }

    private static int getRotation(File imageFile) {
        try {
            ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath());
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
