/*
 * Applies a skin color state list to a view through the tint setter that fits its type. Loading
 * and refresh views take only the default color, image views and compound buttons take the whole
 * list through the AndroidX compat helpers, and any other view gets a QMUI warning.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.core.widget.CompoundButtonCompat;
import androidx.core.widget.ImageViewCompat;

import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.skin.handler.QMUISkinRuleColorStateListHandler;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import org.jetbrains.annotations.NotNull;

public class TintingViewAdapter extends QMUISkinRuleColorStateListHandler {

    @Override
    public void handle(@NotNull View view, @NotNull String attrName, ColorStateList tint) {
        // Returning early on null leaves the view untouched and keeps the getDefaultColor() calls
        // below from running on a null list.
        if (tint == null) {
            return;
        }
        // The first matching branch wins, so a view that passes more than one instanceof check is
        // handled by the earliest one.
        if (view instanceof QMUILoadingView) {
            ((QMUILoadingView)view).setColor(tint.getDefaultColor());
        }else if (view instanceof QMUIPullRefreshLayout.RefreshView) {
            ((QMUIPullRefreshLayout.RefreshView)view).setColorSchemeColors(tint.getDefaultColor());
        } else if (view instanceof ImageView) {
            ImageViewCompat.setImageTintList(((ImageView) view), tint);
        } else if (view instanceof CompoundButton) {
            CompoundButtonCompat.setButtonTintList(((CompoundButton) view), tint);
        } else {
            // Views without a known tint setter go to the generic handler.
            QMUISkinHelper.warnRuleNotSupport(view, attrName);
        }
    }
}
