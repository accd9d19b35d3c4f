package com.pelmeren;

import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.window.IWindowBase;

/** Base of the tests that play the game: each starts a new game on the castle menu. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameSurfaceShadow.class, qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class GameTest {
	protected GameHost host;

	@Before
	public void startGame() throws Exception {
		File save = null;
		if (save() != null) {
			save = File.createTempFile("save", ".db");
			try (InputStream in = getClass().getResourceAsStream("/" + save())) {
				Files.copy(in, save.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
		}
		host = new GameHost(save, null);
	}

	/** The saved game (a test resource) that the test continues, or null for a new game. */
	protected String save() {
		return null;
	}

	@After
	public void noFailure() {
		assertNull("the game thread failed", GameHost.failure);
	}

	protected static IWindowBase window(COMMAND_KEY key) {
		return MainWindow.getInstance().get(key);
	}

	protected static IWindowBase focus() {
		return MainWindow.getInstance().getFoucsWindow();
	}
}
