/*
 * Crops a bitmap to the centred region that matches the requested output aspect ratio and draws it
 * with rounded corners, optionally squaring chosen corners. The result bitmap comes from
 * bitmapPool or is newly created. The radius is scaled by crop height over output height, so the
 * corner equals radius once the crop is sized to the output. equals, hashCode and
 * updateDiskCacheKey depend only on radius plus a fixed key, so two instances with the same radius
 * compare equal and feed the same bytes to the digest.
 */
package image.round;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c3.f_2;
import c3.m_2;

import com.bumptech.glide.b_2;

import e3.w_2;

import f3.d_2;

import messages.StringDecoder;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * A transformation that adds rounded corners to images.
 */
public final class RoundedCornersTransformation implements m_2<Bitmap> {

    /**
     * Corner radius in output pixels; a rescales it on each call.
     */
    public float radius;

    /**
     * Fixed key that hashCode mixes in; its bytes start every disk cache digest.
     */
    public final String cacheKeyId = StringDecoder.decode("", "");
    public final byte[] cacheKeyBytes = StringDecoder.decode("", "").getBytes(f_2.a);

    /**
     * Asked first for a result bitmap of the crop size and passed along with the result at the end
     * of a.
     */
    public d_2 bitmapPool;

    /**
     * When true, this corner is painted square over the rounded shape; the same holds for the next
     * three flags.
     */
    public boolean squareTopLeft;

    public boolean squareTopRight;

    public boolean squareBottomLeft;

    public boolean squareBottomRight;


    /**
     * @param context Used to obtain the bitmap pool.
     * @param radius  The radius of the rounded corners
     */
    public RoundedCornersTransformation(@NonNull Context context, float radius) {
        this.bitmapPool = b_2.b(context).n;
        this.radius = radius;
    }

    @NonNull
    @Override
    public final w_2<Bitmap> a(@NonNull Context context, @NonNull w_2<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();

        int cropWidth = source.getWidth();
        int cropHeight = source.getHeight();
        // Example: a 1000x800 source with 300x100 output gives scale 1/3, cropWidth 1000 and
        // cropHeight 333, which fits within 800.
        if (outWidth > outHeight) {
            float scale = (float) outHeight / outWidth;
            //宽图把宽度作为截取目标
            cropWidth = source.getWidth();
            cropHeight = (int) (source.getWidth() * scale);
            //如果截取后超过原图高度，改为高度作为截取目标
            if (cropHeight > source.getHeight()) {
                cropHeight = source.getHeight();
                // Example: a 300x100 source with 200x100 output first gives cropHeight 150 > 100,
                // so the crop becomes 200x100.
                cropWidth = (int) (source.getHeight() * ((float) outWidth / outHeight));
            }
        } else if (outWidth < outHeight) {
            float scale = (float) outWidth / outHeight;
            //高图把高度作为截取目标
            cropHeight = source.getHeight();
            cropWidth = (int) (source.getHeight() * scale);
            //如果截取后超过原图宽度，改为宽度作为截取目标
            if (cropWidth > source.getWidth()) {
                cropWidth = source.getWidth();
                cropHeight = (int) (source.getWidth() * ((float) outHeight / outWidth));
            }
        } else {
            //方图中取中部做方图目标
            cropWidth = Math.min(source.getWidth(), source.getHeight());
            cropHeight = cropWidth;
        }
        // Scale the radius to the cropped source size for this draw only
        float cornerRadius = ((float) cropHeight / outHeight) * this.radius;


        Bitmap result = bitmapPool.e(cropWidth, cropHeight, Bitmap.Config.ARGB_8888);
        // A fresh ARGB_8888 bitmap is made when bitmapPool.e gives none.
        if (result == null) {
            result = Bitmap.createBitmap(cropWidth, cropHeight, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader =
                new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        // Half the leftover on each axis centres the crop, and the shader is shifted by that much
        // so source pixel (x, y) lands at (0, 0). Example: a 1000x800 source cropped to 1000x333
        // gives x 0 and y 233.
        int x = (source.getWidth() - cropWidth) / 2;
        int y = (source.getHeight() - cropHeight) / 2;
        if (x != 0 || y != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        RectF rect = new RectF(0.0F, 0.0F, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);

        // Each square corner is a cornerRadius-sized rectangle drawn with the same shader, which
        // covers the rounded arc there.
        if (this.squareTopLeft) {
            canvas.drawRect(0.0F, 0.0F, cornerRadius, cornerRadius, paint);
        }

        if (this.squareTopRight) {
            canvas.drawRect((float) canvas.getWidth() - cornerRadius, 0.0F, (float) canvas.getWidth(), cornerRadius, paint);
        }

        if (this.squareBottomLeft) {
            canvas.drawRect(0.0F, (float) canvas.getHeight() - cornerRadius, cornerRadius, (float) canvas.getHeight(), paint);
        }

        if (this.squareBottomRight) {
            canvas.drawRect((float) canvas.getWidth() - cornerRadius, (float) canvas.getHeight() - cornerRadius, (float) canvas.getWidth(), (float) canvas.getHeight(), paint);
        }
        return j3.e_2.b(result, bitmapPool);
    }

    /**
     * @param squareBottomLeft  true表示非圆角,false表示圆角
     * @param squareBottomRight true表示非圆角,false表示圆角
     */
    public final void setSquareCorners(boolean squareBottomLeft, boolean squareBottomRight) {
        // The top corners are always squared; only the bottom two follow the arguments.
        this.squareTopLeft = true;
        this.squareTopRight = true;
        this.squareBottomLeft = squareBottomLeft;
        this.squareBottomRight = squareBottomRight;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Only radius is compared; the square-corner flags do not affect equality.
        return obj instanceof RoundedCornersTransformation
                && ((RoundedCornersTransformation) obj).radius == radius;
    }

    @Override
    public final int hashCode() {
        // Mixes the radius bits with the fixed key's hash and stays consistent with equals, since
        // both depend on radius alone.
        return (Float.floatToIntBits(radius) + 527) * 31 + cacheKeyId.hashCode();
    }

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(cacheKeyBytes);
        // The radius is truncated to int before its four big-endian bytes are added, so 8.0 and
        // 8.7 add the same bytes.
        messageDigest.update(ByteBuffer.allocate(4).putInt((int) radius).array());
    }
}
