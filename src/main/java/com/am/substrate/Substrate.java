package com.am.substrate;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class Substrate {

	/**
	 * Константы вертикального расположения для метода, возвращающего контейнер, максимально отображённый в доступном для экрана пространстве
	 */
	public static enum VPosition {
		TOP, CENTER, BOTTOM
	};

	/**
	 * Константы горизонтального расположения для метода, возвращающего контейнер, максимально отображённый в доступном для экрана пространстве
	 */
	public static enum HPosition {
		LEFT, CENTER, RIGHT
	}

	private Activity activity;
	/**
	 * экранный контейнер, его ширина и высота в любой ситуации равны размеру экрана (в него вкладываются остальные контейнеры при их создании)
	 * <p>
	 * использовать для получения ссылки на этот контейнер для размещения в нем ваших View с форматированием, отличным от стандартного
	 */
	private ViewGroup screenViewGroup;
	private ViewGroup preparedBannerViewGroup;

	public Substrate(Activity activity) {
		// This name is passed so that normally no banner view is found, and the containers are
		// then built from screen metrics.
		this(activity, "banner_layout_do_not_will_find");
	}

	public Substrate(Activity activity, String banner_layout_id) {
		// getIdentifier returns 0 for an unknown name, and the int constructor then skips the
		// lookup.
		this(activity, activity.getResources().getIdentifier(banner_layout_id,"id", activity.getPackageName()));
	}

	public Substrate(Activity activity, int banner_layout_id) {
		this.activity = activity;
		
		// The id is looked up only when it is nonzero. A null result leaves
		// preparedBannerViewGroup null, so the computed containers are used.
		if (banner_layout_id!=0) {
			// findViewById finds the view only if the activity's content was set before this
			// constructor runs.
			preparedBannerViewGroup = activity.findViewById(banner_layout_id);
		}
		
		// контейнер, представляющий собой экран, заполняет весь экран, созданный текущий Activity
		screenViewGroup = new RelativeLayout(activity);

		// контейнер, представляющий собой экран, наполняет любое активити, в котором он создан
		activity.addContentView(screenViewGroup, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	/**
	 * получение экранного контейнера для использования его в заданиях индивидуального подхода
	 */
	public ViewGroup getScreenViewGroup() {
		return screenViewGroup;
	}

	/**
	 * получение контейнера со стандартными размерами нижнего горизонтального баннера
	 */
	public ViewGroup getAdViewGroup() {
		return getAdViewGroup(320, 50, HPosition.CENTER, VPosition.BOTTOM, true);
	}

	/**
	 * получение контейнера, максимально заполняющего доступное для экрана пространство в указанных пользователем пропорциях с центральным горизонтальным и нижним вертикальным форматированием
	 * 
	 * @param widthMin:
	 *            ширина, задающая пропорции контейнера
	 * @param heightMin:
	 *            высота, задающая пропорции контейнера
	 */
	public ViewGroup getAdViewGroup(int widthMin, int heightMin) {
		return getAdViewGroup(widthMin, heightMin, HPosition.CENTER, VPosition.BOTTOM, true);
	}

	/**
	 * получение контейнера со стандартными размерами баннера (320x50) и указанным пользователем форматированием
	 * 
	 * @param hPosition:
	 *            задаёт горизонтальное форматирование
	 * @param vPosition:
	 *            задаёт вертикальное форматирование
	 */
	public ViewGroup getAdViewGroup(HPosition hPosition, VPosition vPosition) {
		return getAdViewGroup(320, 50, hPosition, vPosition, true);
	}

	/**
	 * получение контейнера, максимально заполняющего доступное для экрана пространство в указанных пользователем пропорциях с указанным пользователем форматированием
	 * 
	 * @param widthMin:
	 *            ширина, задающая пропорции контейнера
	 * @param heightMin:
	 *            высота, задающая пропорции контейнера
	 * @param hPosition:
	 *            задаёт горизонтальное форматирование
	 * @param vPosition:
	 *            задаёт вертикальное форматирование
	 */
	public ViewGroup getAdViewGroup(int widthMin, int heightMin, HPosition hPosition, VPosition vPosition) {
		return getAdViewGroup(widthMin, heightMin, hPosition, vPosition, true);
	}

	/**
	 * получение контейнера, максимально заполняющего доступное для экрана пространство в указанных пользователем пропорциях с указанным пользователем форматированием
	 * 
	 * @param widthMin:
	 *            ширина, задающая пропорции контейнера
	 * @param heightMin:
	 *            высота, задающая пропорции контейнера
	 * @param hPosition:
	 *            задаёт горизонтальное форматирование
	 * @param vPosition:
	 *            задаёт вертикальное форматирование
	 * @param widMin:
	 *            true = ширина контейнера равна меньшей стороне экрана, false = контейнер вписывается в экран по ширине с ограничением по высоте
	 */
	public ViewGroup getAdViewGroup(int widthMin, int heightMin, HPosition hPosition, VPosition vPosition, boolean widMin) {
		// Each call without a prepared banner view adds a new container to the screen container,
		// so repeated calls stack several containers. Zero widthMin throws ArithmeticException,
		// and with widMin false zero heightMin can too.
		ViewGroup layout;
		
		// A view found at construction is returned as is, so every size and position argument is
		// ignored once it exists.
		if (preparedBannerViewGroup!=null) {
			return preparedBannerViewGroup;
		}

		// получаем размеры экрана
		DisplayMetrics dm = new DisplayMetrics();
		// These metrics are in physical pixels, not dp, so the sizes passed in are used only as a
		// ratio.
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int widthMax = dm.widthPixels;
		int heightMax = dm.heightPixels;

		// высчитываем необходимые габариты
		if (widMin) {
			// The shorter screen side is used, so in landscape the container does not stretch
			// across the whole width.
			widthMax = widthMax <= heightMax ? widthMax : heightMax;
			// Integer division truncates. For a 720x1280 screen and 320x50, the width is 720 and
			// the height is 720*50/320 = 112.
			heightMax = widthMax * heightMin / widthMin;
		} else {
			heightMax = widthMax * heightMin / widthMin;
			// Only this branch checks the height. When the width-based height would overflow the
			// screen, the height is clamped and the width is rebuilt from the ratio.
			if (heightMax > dm.heightPixels) {
				heightMax = dm.heightPixels;
				widthMax = heightMax * widthMin / heightMin;
			}
		}

		// создаём параметры для контейнера для рекламы
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(widthMax, heightMax);
		if (hPosition == HPosition.LEFT) {
			lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
		} else {
			if (hPosition == HPosition.RIGHT) {
				lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
			} else {
				// CENTER and any other value fall here, so horizontal centering is the default.
				lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			}
		}
		if (vPosition == VPosition.TOP) {
			lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		} else {
			if (vPosition == VPosition.CENTER) {
				lp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
			} else {
				// BOTTOM is the default for any value other than TOP or CENTER.
				lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
			}
		}

		// создаём спец. контейнер под рекламу, накладываем параметры
		layout = new RelativeLayout(activity);
		layout.setLayoutParams(lp);

		// добавляем в верхний контейнер
		screenViewGroup.addView(layout);
		return layout;
	}
}
