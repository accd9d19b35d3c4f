package com.pelmeren;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.stream.Stream;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.ViewGroup;
import android.widget.EditText;

import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainView;

/**
 * Plays the host's part for the game: creates Main as Android would, gives MainView its surface,
 * sends keys one at a time once the game thread has settled, answers input dialogs and captures
 * the screen. Used by the launcher and the tests.
 */
public class GameHost {
	public static volatile Throwable failure;

	public final Main main;
	public final MainView view;
	private final GameSurfaceShadow.BitmapHolder holder;
	private final File saveFile;

	/** Starts the game; saveFile (may be null) is the save database carried between runs, sdDir files to put on the SD card. */
	public GameHost(File saveFile, File sdDir) throws IOException {
		this.saveFile = saveFile;
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
			failure = e;
			System.err.println("Exception on " + t.getName() + ":");
			e.printStackTrace();
		});
		main = Robolectric.buildActivity(Main.class).setup().get();
		if (sdDir != null) {
			copyTree(sdDir.toPath(), Environment.getExternalStorageDirectory().toPath());
		}
		if (saveFile != null && saveFile.exists()) {
			File db = main.getDatabasePath("save.db");
			db.getParentFile().mkdirs();
			Files.copy(saveFile.toPath(), db.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		ViewGroup content = main.findViewById(android.R.id.content);
		view = (MainView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		holder = (GameSurfaceShadow.BitmapHolder) view.getHolder();
		for (SurfaceHolder.Callback c : holder.getCallbacks()) {
			c.surfaceCreated(holder);
			c.surfaceChanged(holder, PixelFormat.RGBA_8888, GameSurfaceShadow.WIDTH, GameSurfaceShadow.HEIGHT);
		}
		long end = System.currentTimeMillis() + 60000;
		while (!view.isLoad() && failure == null && System.currentTimeMillis() < end) {
			idle(50);
		}
		settle();
	}

	private static void copyTree(Path from, Path to) throws IOException {
		try (Stream<Path> s = Files.walk(from)) {
			for (Path p : (Iterable<Path>) s::iterator) {
				Path d = to.resolve(from.relativize(p).toString());
				if (Files.isDirectory(p)) {
					Files.createDirectories(d);
				} else {
					Files.copy(p, d, StandardCopyOption.REPLACE_EXISTING);
				}
			}
		}
	}

	private void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idle();
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	private static Thread gameThread() {
		for (java.util.Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
			for (StackTraceElement f : e.getValue()) {
				if (f.getClassName().equals(MainView.class.getName()) && f.getMethodName().equals("run")) {
					return e.getKey();
				}
			}
		}
		return null;
	}

	/** True while the game thread waits in WaitLoop for a dialog's answer. */
	public boolean waitsForInput() {
		Thread t = gameThread();
		return t != null && Arrays.stream(t.getStackTrace()).anyMatch(f -> f.getClassName().endsWith("WaitLoop"));
	}

	/** Waits until the game thread has taken the last key and sleeps in the same place twice. */
	public void settle() {
		long end = System.currentTimeMillis() + 30000;
		StackTraceElement[] last = null;
		while (failure == null && System.currentTimeMillis() < end) {
			idle(40);
			Thread t = gameThread();
			if (t == null) {
				return;
			}
			StackTraceElement[] now = t.getStackTrace();
			boolean sleeping = now.length > 0 && now[0].getMethodName().startsWith("sleep")
					&& Arrays.stream(now).noneMatch(f -> f.getMethodName().equals("sleepLow"));
			if ((MainView.key == -1 || waitsForInput()) && sleeping && Arrays.equals(now, last)) {
				return;
			}
			last = sleeping ? now : null;
		}
	}

	/** Presses a key by name: up, right, down, left, enter or cancel. */
	public void press(String name) {
		int code = keyCode(name);
		main.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
		main.onKeyUp(code, new KeyEvent(KeyEvent.ACTION_UP, code));
		settle();
		copyBack();
	}

	public void press(String... names) {
		for (String n : names) {
			press(n);
		}
	}

	private static int keyCode(String name) {
		switch (name) {
		case "up": return KeyEvent.KEYCODE_DPAD_UP;
		case "right": return KeyEvent.KEYCODE_DPAD_RIGHT;
		case "down": return KeyEvent.KEYCODE_DPAD_DOWN;
		case "left": return KeyEvent.KEYCODE_DPAD_LEFT;
		case "enter": return KeyEvent.KEYCODE_ENTER;
		case "cancel": return KeyEvent.KEYCODE_DEL;
		default: throw new IllegalArgumentException("unknown key " + name);
		}
	}

	/** Types the text into the open input dialog and presses its OK button. */
	public void type(String text) throws ReflectiveOperationException {
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		if (d == null || !d.isShowing()) {
			throw new IllegalStateException("no input dialog is open");
		}
		Field f = Main.class.getDeclaredField("edtInput");
		f.setAccessible(true);
		((EditText) f.get(null)).setText(text);
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		settle();
		copyBack();
	}

	/** The app's database is copied back to the save file, so a game saved here is there next run. */
	private void copyBack() {
		File db = main.getDatabasePath("save.db");
		if (saveFile != null && db.exists()) {
			try {
				Files.copy(db.toPath(), saveFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public Bitmap screen() {
		return holder.front;
	}

	public void savePng(File file) throws IOException {
		try (FileOutputStream out = new FileOutputStream(file)) {
			screen().compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
