/*
 * Starts MainActivity on a portrait screen and checks that its setup leaves a full-size screen
 * container as the last content child, holding one banner centered at the bottom.
 */
package com.as36.flappybeefree;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainActivityTest {

	@Test
	public void startShowsScreenContainerWithBottomBanner() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());

		ViewGroup content = activity.findViewById(android.R.id.content);
		// The container is looked up as the content frame's last child.
		ViewGroup screen = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, screen.getLayoutParams().width);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, screen.getLayoutParams().height);
		assertEquals(1, screen.getChildCount());

		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) screen.getChildAt(0).getLayoutParams();
		// Portrait 360 dp at xhdpi scale 2 gives a 720 px screen width, which the banner fills.
		assertEquals(720, lp.width);
		assertEquals(112, lp.height);
		assertEquals(RelativeLayout.TRUE, lp.getRule(RelativeLayout.CENTER_HORIZONTAL));
		assertEquals(RelativeLayout.TRUE, lp.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
	}
}
