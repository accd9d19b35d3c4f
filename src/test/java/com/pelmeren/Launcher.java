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
	private static final List<String> keys = new ArrayList<>();
	private static File save;
	private static File sd;

	public static void main(String[] args) throws Exception {
		for (int i = 0; i < args.length; i++) {
			if (args[i].equals("--save")) {
				save = new File(args[++i]).getAbsoluteFile();
			} else if (args[i].equals("--sd")) {
				sd = new File(args[++i]).getAbsoluteFile();
			} else {
				keys.add(args[i]);
			}
		}
		Result r = new JUnitCore().run(Launcher.class);
		r.getFailures().forEach(f -> System.err.println(f.getTrace()));
		System.exit(r.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void play() throws Exception {
		File dir = Files.createTempDirectory("screens").toFile();
		System.out.println("Screens: " + dir);
		GameHost host = new GameHost(save, sd);
		int n = 0;
		host.savePng(new File(dir, String.format("%03d-start.png", n)));
		for (String k : keys) {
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
}
