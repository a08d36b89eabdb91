/*
 * Supplies views and settings for a native ad layout. getLayoutId and getStyleType return
 * constants, and most getters look up child views by id on the inherited rootView. The constructor
 * caches the bottom button and starts an endless pulsing scale animation on it. Every getter takes
 * the time before and after its work and prints the difference only when it exceeds a fixed
 * threshold, then returns the looked-up view or constant.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class NativeInteractionView extends NativeAdViewBase {
	/**
	 * Looked up once in the constructor and reused by getBottomButton and getBottomButtonAsView.
	 */
	private final TextView bottomButton;

	public NativeInteractionView(Context context, ViewGroup viewGroup) {
		super(context, viewGroup);

		// Runs after super(...), so rootView is read only once the base constructor has run.
		this.bottomButton = rootView.findViewById(R.id.bottom_btn);

		// 按钮缩放动效
		ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		// Scales from 0.9 to 1.05 on both axes around the view's centre (pivot 0.5 of its own
		// size). REVERSE with INFINITE repeats makes the button grow over 200 ms, shrink over 200
		// ms, and keep repeating with no end.
		scaleAnimation.setRepeatMode(Animation.REVERSE);
		scaleAnimation.setRepeatCount(Animation.INFINITE);
		scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
		scaleAnimation.setDuration(200);
		this.bottomButton.setAnimation(scaleAnimation);
		scaleAnimation.start();
	}

	@Override
	public View getCloseButton() {
		long curTime = System.currentTimeMillis();
		View view = this.rootView.findViewById(R.id.close_btn);
		long diff = System.currentTimeMillis() -curTime;
		// Prints the elapsed milliseconds only when diff exceeds this fixed threshold; otherwise
		// the timing has no effect on the result.
		if(diff > 1727322896540L) {
			System.out.println(diff + "ms)");
		}
		return view;
	}

	@Override
	public ViewGroup getBannerContainer() {
		long curTime = System.currentTimeMillis();
		ViewGroup view = this.rootView.findViewById(R.id.advanced_view_container);
		long diff = System.currentTimeMillis() -curTime;
		if(diff > 1727322896540L) {
			System.out.println(diff + "ms)");
		}
		return view;
	}

	@Override
	public TextView getBottomButton() {
		long curTime = System.currentTimeMillis();
		TextView view = this.bottomButton;
		long diff = System.currentTimeMillis() -curTime;
		if(diff > 1727322896540L) {
			System.out.println(diff + "ms)");
		}
		return view;
	}

	@Override
	public int getStyleType() {
		long curTime = System.currentTimeMillis();
		// Constant style value; the timing around it does not change what is returned.
		int styleType = 1;
		long diff = System.currentTimeMillis() -curTime;
		if(diff > 1727322896540L) {
			System.out.println(diff + "ms)");
		}
		return styleType;
	}

	@Override
	public int getLayoutId() {
		long curTime = System.currentTimeMillis();
		int layoutId = R.layout.yg_sdk_interction_style_8;
		long diff = System.currentTimeMillis() -curTime;
		if(diff > 1727322896540L) {
			System.out.println(diff + "ms)");
		}
		return layoutId;
	}

	@Override
	@NonNull
	public View getBottomButtonAsView(){
		long curTime = System.currentTimeMillis();
		// Goes through getBottomButton rather than the field, so an override of getBottomButton
		// also changes this result.
		View view = getBottomButton();
		long diff = System.currentTimeMillis() -curTime;
		if(diff > 1727322896540L) {
			System.out.println(diff + "ms)");
		}
		return view;
	}

	@Override
	public ImageView getAdTagView() {
		long curTime = System.currentTimeMillis();
		ImageView imageView = this.rootView.findViewById(R.id.ad_tag);
		long diff = System.currentTimeMillis() -curTime;
		if(diff > 1727322896540L) {
			System.out.println(diff + "ms)");
		}
		return imageView;
	}

	@Override
	public ImageView getMainImageView() {
		long curTime = System.currentTimeMillis();
		long diff = System.currentTimeMillis() -curTime;
		if(diff > 1727322896540L) {
			System.out.println(diff + "ms)");
		}
		// Always null, so callers must handle having no main image view for this layout.
		return null;
	}

	@Override
	public TextView getTitleView() {
		long curTime = System.currentTimeMillis();
		TextView view = this.rootView.findViewById(R.id.title);
		long diff = System.currentTimeMillis() -curTime;
		if(diff > 1727322896540L) {
			System.out.println(diff + "ms)");
		}
		return view;
	}

	@Override
	public TextView getCountdownView() {
		long curTime = System.currentTimeMillis();
		// Looks up the countdown text view by id on each call; no result is cached.
		TextView view = this.rootView.findViewById(R.id.native_interction_countdown_text);
		long diff = System.currentTimeMillis() -curTime;
		if(diff > 1727322896540L) {
			System.out.println(diff + "ms)");
		}
		return view;
	}

	@Override
	public ImageView getIconView() {
		long curTime = System.currentTimeMillis();
		ImageView icon = this.rootView.findViewById(R.id.icon);
		long diff = System.currentTimeMillis() -curTime;
		if(diff > 1727322896540L) {
			System.out.println(diff + "ms)");
		}
		return icon;
	}

	@Override
	public TextView getSubTitleView() {
		long curTime = System.currentTimeMillis();
		// Like the other lookups, this calls findViewById each time and gets null if the layout
		// lacks this id.
		TextView view = this.rootView.findViewById(R.id.sub_title);
		long diff = System.currentTimeMillis() -curTime;
		if(diff > 1727322896540L) {
			System.out.println(diff + "ms)");
		}
		return view;
	}
}
