package com.pelmeren;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the game under Robolectric and plays the keys given on the command line:
 * up, right, down, left, enter, cancel, or text:WORD (types WORD into the open input dialog, then OK).
 * Options: --save FILE (the save database carried between runs), --sd DIR (files put on the SD card).
 * A numbered PNG of the screen is written after each key, into a folder that is printed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameSurfaceShadow.class, qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
	// The test runs in Robolectric's own class loader, so the command line reaches it through
	// system properties.
	public static void main(String[] args) throws Exception {
		List<String> keys = new ArrayList<>();
		for (int i = 0; i < args.length; i++) {
			if (args[i].equals("--save") || args[i].equals("--sd")) {
				System.setProperty("launcher." + args[i].substring(2), new File(args[++i]).getAbsolutePath());
			} else {
				keys.add(args[i]);
			}
		}
		System.setProperty("launcher.keys", String.join(" ", keys));
		Result r = new JUnitCore().run(Launcher.class);
		r.getFailures().forEach(f -> System.err.println(f.getTrace()));
		System.exit(r.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void play() throws Exception {
		File dir = Files.createTempDirectory("screens").toFile();
		System.out.println("Screens: " + dir);
		GameHost host = new GameHost(file("launcher.save"), file("launcher.sd"));
		int n = 0;
		host.savePng(new File(dir, String.format("%03d-start.png", n)));
		for (String k : System.getProperty("launcher.keys").split(" +")) {
			if (k.isEmpty()) {
				continue;
			}
			if (k.startsWith("text:")) {
				host.type(k.substring(5));
			} else {
				host.press(k);
			}
			host.savePng(new File(dir, String.format("%03d-%s.png", ++n, k.replace(':', '_'))));
		}
		host.savePng(new File(dir, String.format("%03d-last.png", ++n)));
		if (GameHost.failure != null) {
			throw new AssertionError("the game thread failed", GameHost.failure);
		}
	}

	private static File file(String property) {
		String s = System.getProperty(property);
		return s == null ? null : new File(s);
	}
}
