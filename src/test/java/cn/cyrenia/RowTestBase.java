package cn.cyrenia;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import cn.cyrenia.ckj10706048.Main;

/** Rows bound into a ListView of the running app, and a picture on disk for the image loader. */
public abstract class RowTestBase {
	protected Main main;
	private ListView list;

	@Before
	public void startApp() {
		main = Robolectric.buildActivity(Main.class).setup().get();
		list = new ListView(main);
	}

	protected View row(BaseAdapter adapter, int position) {
		return adapter.getView(position, null, list);
	}

	protected static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	protected static int shown(View row, int id) {
		return row.findViewById(id).getVisibility();
	}

	/** A 7x7 red picture on disk, as a file:// url. */
	protected String redPictureUrl() throws Exception {
		File file = new File(main.getCacheDir(), "red.png");
		Bitmap bitmap = Bitmap.createBitmap(7, 7, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.RED);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return "file://" + file.getAbsolutePath();
	}

	/** Runs what the image loader's threads post to the main thread until done, 5 s at most. */
	protected static void until(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
	}
}
