/*
 * Checks under Robolectric how Substrate sizes and places ad containers on a landscape screen, and
 * that an existing view with the given id is returned instead of a new container.
 */
package com.am.substrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.am.substrate.Substrate.HPosition;
import com.am.substrate.Substrate.VPosition;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-xhdpi")
public class SubstrateTest {

	/**
	 * JUnit makes a new instance per test method, so each test gets its own freshly created
	 * activity.
	 */
	private final Activity activity = Robolectric.setupActivity(Activity.class);

	private static RelativeLayout.LayoutParams params(ViewGroup layout) {
		return (RelativeLayout.LayoutParams) layout.getLayoutParams();
	}

	@Test
	public void defaultBannerTakesShorterSideInLandscape() {
		RelativeLayout.LayoutParams lp = params(new Substrate(activity).getAdViewGroup());
		// 640x360 dp at xhdpi scale 2 is 1280x720 px, so the shorter side is 720.
		assertEquals(720, lp.width);
		assertEquals(112, lp.height);
	}

	@Test
	public void fittedContainerIsClampedAndPlaced() {
		Substrate substrate = new Substrate(activity);
		RelativeLayout.LayoutParams lp = params(substrate.getAdViewGroup(4, 3, HPosition.LEFT, VPosition.TOP, false));
		// A 4:3 box fitted to the 720 px screen height gets width 720 * 4 / 3 = 960.
		assertEquals(960, lp.width);
		assertEquals(720, lp.height);
		assertEquals(RelativeLayout.TRUE, lp.getRule(RelativeLayout.ALIGN_PARENT_LEFT));
		assertEquals(RelativeLayout.TRUE, lp.getRule(RelativeLayout.ALIGN_PARENT_TOP));

		lp = params(substrate.getAdViewGroup(HPosition.RIGHT, VPosition.CENTER));
		assertEquals(RelativeLayout.TRUE, lp.getRule(RelativeLayout.ALIGN_PARENT_RIGHT));
		assertEquals(RelativeLayout.TRUE, lp.getRule(RelativeLayout.CENTER_VERTICAL));
		// Both calls on one Substrate add their container to the same screen group.
		assertEquals(2, substrate.getScreenViewGroup().getChildCount());
	}

	@Test
	public void preparedBannerIsReturnedAndUnknownIdFallsBack() {
		FrameLayout content = new FrameLayout(activity);
		FrameLayout banner = new FrameLayout(activity);
		banner.setId(0x7f0a0001);
		content.addView(banner);
		activity.setContentView(content);

		Substrate substrate = new Substrate(activity, 0x7f0a0001);
		assertSame(banner, substrate.getAdViewGroup(4, 3, HPosition.LEFT, VPosition.TOP, false));
		// The prepared view is used in place, so nothing is added to the screen group.
		assertEquals(0, substrate.getScreenViewGroup().getChildCount());

		substrate = new Substrate(activity, 0x7f0a0002);
		ViewGroup computed = substrate.getAdViewGroup();
		// With no view under that id, a new container is built inside the screen group.
		assertSame(substrate.getScreenViewGroup(), computed.getParent());
	}
}
