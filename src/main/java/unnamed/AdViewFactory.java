/*
 * A static factory that builds an ad view by constructing a NativeInteractionView from the given
 * context and container.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public final class AdViewFactory {
    private AdViewFactory() {}

    public static AdView create(int bgColor, Context context, ViewGroup container, AdCallback<?> adCallback) {
        return new NativeInteractionView(context, container);
    }
}
