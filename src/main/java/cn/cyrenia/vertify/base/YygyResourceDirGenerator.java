package cn.cyrenia.vertify.base;

import android.os.Environment;

import java.io.File;

/**
 * The app's folders on external storage: {@code <storage>/yygy} and, inside it, one folder per
 * client flag. Each is created when missing.
 */
public class YygyResourceDirGenerator {
	private static YygyResourceDirGenerator instance;
	private String clientFlag;

	private YygyResourceDirGenerator(String clientFlag) {
		this.clientFlag = clientFlag;
	}

	public static synchronized YygyResourceDirGenerator getInstance(String clientFlag) {
		if (instance == null) {
			instance = new YygyResourceDirGenerator(clientFlag);
		}
		return instance;
	}

	public File getyygyDir() {
		return made(new File(Environment.getExternalStorageDirectory(), "yygy"));
	}

	public File getResourceDir() {
		return made(new File(getyygyDir(), clientFlag));
	}

	private static File made(File dir) {
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir;
	}
}
