package ads.mintegral;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.mbridge.msdk.out.Campaign;

import imageerror.ImageLoadException;
import imageload.ImageRequestListener;

/**
 * After the main image loads, registers that image view for the campaign on the holder's handler.
 * A failed image load registers nothing.
 */
public final class NativeImageLoadCallback implements ImageRequestListener<Drawable> {

    public final NativeHandlerHolder holder;
    public final ImageView imageView;
    public final Campaign campaign;

    public NativeImageLoadCallback(NativeHandlerHolder holder, ImageView imageView, Campaign campaign) {
        this.holder = holder;
        this.imageView = imageView;
        this.campaign = campaign;
    }

    @Override
    public void onLoadFailed(@Nullable ImageLoadException e) {
    }

    @Override
    public void onResourceReady(Drawable resource) {
        // The fields are read when the image arrives. If destroy has already nulled them on this
        // shared holder, nothing is registered.
        NativeHandlerHolder handler = holder;
        if (handler.handler != null) {
            handler.handler.registerView(imageView, campaign);
        }
        if (handler.bidHandler != null) {
            handler.bidHandler.registerView(imageView, campaign);
        }
    }
}
