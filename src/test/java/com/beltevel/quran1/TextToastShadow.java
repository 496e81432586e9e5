package com.beltevel.quran1;

import android.content.Context;
import android.widget.Toast;
import android.widget.ToastPresenter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * The host's Toast: gives a text toast the text view that a device gives an app targeting SDK 29
 * or lower, so that the app's toast.getView() finds a view as it does there.
 */
@Implements(Toast.class)
public class TextToastShadow extends ShadowToast {

    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = ShadowToast.makeText(context, text, duration);
        // ShadowToast gives a text toast no view. Without this, Main9Activity's getView() would
        // find none.
        toast.setView(ToastPresenter.getTextToastView(context, text));
        return toast;
    }
}
