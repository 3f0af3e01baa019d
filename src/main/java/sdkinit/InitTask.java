package sdkinit;

import android.content.Context;

import com.ironsource.sdk.service.b_2;
import com.ironsource.sdk.service.d_2;

public final class InitTask implements Runnable {
    public d_2 callback;
    public Context context;

    @Override
    public final void run() {
        try {
            this.callback.a(b_2.a(this.context));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public InitTask(d_2 callback, Context context) {
        this.callback = callback;
        this.context = context;
    }
}
