package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewUtils {
    private ViewUtils() {}

    /** Runs onAttached once the view is attached to a window: at once if it already is. */
    public static void watch(ViewGroup container, View view, Runnable onAttached) {
        if (view.isAttachedToWindow()) {
            onAttached.run();
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                onAttached.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {}
        });
    }
}
