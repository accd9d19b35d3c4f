/*
 * A Robolectric shadow for SurfaceView that hands out a holder drawing into an off-screen bitmap
 * instead of a real surface. A drawing thread locks the canvas, draws into the back bitmap and
 * posts it. Posting copies the back bitmap into a new immutable front bitmap, which readers take
 * as the latest frame. Callbacks are only stored, so the host fires surfaceCreated and
 * surfaceChanged itself.
 */
package com.pelmeren;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Semaphore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * The host's surface: a SurfaceView whose holder draws into a bitmap, as a device's screen would
 * show it. The last posted frame is kept for screenshots.
 */
@Implements(SurfaceView.class)
public class GameSurfaceShadow extends ShadowSurfaceView {
	/**
	 * Fixed screen size in pixels, used by the back bitmap and by getSurfaceFrame.
	 */
	public static final int WIDTH = 800;
	public static final int HEIGHT = 480;

	private final BitmapHolder holder = new BitmapHolder();

	@Implementation
	protected SurfaceHolder getHolder() {
		return holder;
	}

	public static class BitmapHolder implements SurfaceHolder {
		/**
		 * Copy-on-write, so the callbacks can be iterated while others are added or removed.
		 */
		final Set<Callback> callbacks = new CopyOnWriteArraySet<>();
		/**
		 * With one permit, lockCanvas blocks until the previous frame is posted, so each
		 * lockCanvas must be paired with unlockCanvasAndPost.
		 */
		private final Semaphore lock = new Semaphore(1);
		private final Bitmap back = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
		/**
		 * Volatile, so a reading thread sees the newest posted copy; it starts as a copy of the
		 * blank back bitmap.
		 */
		volatile Bitmap front = back.copy(Bitmap.Config.ARGB_8888, false);

		public Set<Callback> getCallbacks() {
			return callbacks;
		}

		@Override
		public void addCallback(Callback callback) {
			callbacks.add(callback);
		}

		@Override
		public void removeCallback(Callback callback) {
			callbacks.remove(callback);
		}

		@Override
		public Canvas lockCanvas() {
			lock.acquireUninterruptibly();
			return new Canvas(back);
		}

		@Override
		public Canvas lockCanvas(Rect dirty) {
			// The dirty rectangle is ignored, and the whole back bitmap is handed out.
			return lockCanvas();
		}

		@Override
		public void unlockCanvasAndPost(Canvas canvas) {
			// Copying before the release keeps the next frame from drawing into the bitmap that
			// readers hold.
			front = back.copy(Bitmap.Config.ARGB_8888, false);
			lock.release();
		}

		@Override
		public boolean isCreating() {
			return false;
		}

		@Override
		public void setType(int type) {
		}

		@Override
		public void setFixedSize(int width, int height) {
		}

		@Override
		public void setSizeFromLayout() {
		}

		@Override
		public void setFormat(int format) {
		}

		@Override
		public void setKeepScreenOn(boolean screenOn) {
		}

		@Override
		public Rect getSurfaceFrame() {
			return new Rect(0, 0, WIDTH, HEIGHT);
		}

		@Override
		public Surface getSurface() {
			return null;
		}
	}
}
