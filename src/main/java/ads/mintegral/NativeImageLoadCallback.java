/*
 * Glide request listener used by MintegralNativeAd for image campaigns. Once the picture is ready
 * it registers the ImageView with the held native handler for that campaign, so taps on the image
 * are tracked. Failures do nothing extra.
 */
package ads.mintegral;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.mbridge.msdk.out.Campaign;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class NativeImageLoadCallback implements RequestListener<Drawable> {

    public final NativeHandlerHolder holder;
    public final ImageView imageView;
    public final Campaign campaign;

    public NativeImageLoadCallback(NativeHandlerHolder holder, ImageView imageView, Campaign campaign) {
        this.holder = holder;
        this.imageView = imageView;
        this.campaign = campaign;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide carry on with its normal failure handling for the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Reads the holder at callback time, so after destroy has nulled both handler fields
        // nothing is registered.
        NativeHandlerHolder handler = holder;
        if (handler.handler != null) {
            handler.handler.registerView(imageView, campaign);
        }
        if (handler.bidHandler != null) {
            handler.bidHandler.registerView(imageView, campaign);
        }
        // Returning false lets Glide put the drawable into the ImageView itself.
        return false;
    }
}
