package com.as36.flappybeefree;

import android.app.Activity;
import android.os.Bundle;

import com.am.substrate.Substrate;

/**
 * On start, shows the screen container with its default banner; the returned banner container is
 * not kept.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// экранный контейнер поверх активити и стандартный нижний баннер в нём
		new Substrate(this).getAdViewGroup();
	}
}
