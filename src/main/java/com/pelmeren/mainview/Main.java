/*
 * An Activity that keeps itself in a static field so game code can call static helpers for text
 * lookup, dialogs, toasts, saving, loading, vibration and ads. onCreate builds a RelativeLayout
 * holding MainView and, in the free build, a banner ad and an interstitial ad. Text-entry dialogs
 * are posted through a Handler, store their result in the static inputText, and stop WaitLoop when
 * a button closes them. Key presses are turned into MainView.key codes, and resume and pause
 * update play time through GameSwitch.
 */
package com.pelmeren.mainview;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.InputFilter;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.pelmeren.GameSwitch;
import com.pelmeren.bnw.f.R;
import com.pelmeren.character.Player;
import com.pelmeren.data.DataSave;
import com.pelmeren.window.WaitDialog;

public class Main extends Activity {
	/**
	 * AdMobのバナー表示
	 */
	private AdView adView;
	/**
	 * Child 0 is MainView and child 1 is the banner, which exists only in the free build;
	 * setLayoutParams relies on that index.
	 */
	private RelativeLayout mainLayout;

	private MainView mainView;

	/**
	 * Assigned in setMain; every static helper dereferences it, so none may run before onCreate.
	 */
	static Main main;// 自分自身
	/**
	 * Shared result of the input dialogs; it keeps its initial value until a dialog's OK or Cancel
	 * overwrites it.
	 */
	static String inputText = "デフォルト";

	/**
	 * Recreated by each dialog; NameInputClickListener reads it directly when OK is pressed.
	 */
	static EditText edtInput;// 名前入力用
	static String inputTitle;

	public static final String GOOGLE_PLAY_URL = "https://play.google.com/store/apps/details?id=com.pelmeren.bnw";

	private static InterstitialAd interstitial;
	/**
	 * Created at class initialization; posted work runs on the thread whose Looper was current at
	 * that moment.
	 */
	private static Handler mHandler = new Handler();

	public static Boolean ShowInterstitialAdFlg = false;

	/**
	 * Player held so the name dialog's OK callback can rename it after changeCharaName returns.
	 */
	static Player _p;

	private Vibrator vib;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must come before setContentView, which setMain calls at its end; Android rejects the
		// feature request once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setMain();
	}
	
	public static void setNoTitle() {
		main.requestWindowFeature(Window.FEATURE_NO_TITLE);
	}
	
	/**
	 * Vibrates for 50 ms only when the vibrate switch is on, fetching the system service again on
	 * each call.
	 */
	public static void onVibrator(){
		if(GameSwitch.getVibrate()){
	        main.vib = (Vibrator) main.getSystemService(VIBRATOR_SERVICE);
	        main.vib.vibrate(50) ;
		}
	}
	
	/**
	 * Sets the static instance first, because the views built next may reach Main through static
	 * helpers.
	 */
	private void setMain() {

		main = this;// 自分自身

		mainView = new MainView(this);
		// The current orientation is passed before the view is added, so MainView starts with the
		// right layout.
		mainView.setOrientation(getResources().getConfiguration().orientation);
		mainLayout = new RelativeLayout(this);
		LinearLayout.LayoutParams dispLayout = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		mainLayout.addView(mainView, 0, dispLayout);

		if (GameSwitch.getFree()) {

			createAdMob();
			// getLayout ignores its argument and always returns full width, content height and
			// zero margins.
			mainLayout.addView(adView, 1, getLayout(0));

			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitial.loadAd(adRequest);

			// Shown now only if already loaded; otherwise showAd can show it later.
			if (interstitial.isLoaded()) {
				interstitial.show();
			} 
		}
		setContentView(mainLayout);
	}

	/**
	 * バナー表示セットアップ
	 */
	public void createAdMob() {

		adView = new AdView(this);

		adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
		// AdSizeは、BANNERを設定しています
		adView.setAdSize(AdSize.BANNER);
		// 背景色を設定します
		adView.setBackgroundColor(Color.BLACK);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

	}

	private RelativeLayout.LayoutParams getLayout(int orientation) {
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

		params.leftMargin = 0;
		params.topMargin = 0;
		return params;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// The layout follows rotation only when no orientation is held in GameSwitch; a held
		// orientation is applied in changeOrientation instead.
		if (GameSwitch.getOrientationHold() == Configuration.ORIENTATION_UNDEFINED) {
			changeOrientation();
		}
	}
	
	/**
	 * Does nothing until MainView reports it is loaded. The status bar height is the top of the
	 * visible frame. A held orientation locks the screen to portrait or landscape; otherwise the
	 * current configuration is used and the lock is released. The result goes to MainView and
	 * MainWindow.
	 */
	public void changeOrientation() {
		int ori;
		if (mainView.isLoad()) {
			WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
			Display display = wm.getDefaultDisplay();

			// ステータスバー高さを取得
			Rect rect = new Rect();
			Window window = getWindow();
			window.getDecorView().getWindowVisibleDisplayFrame(rect);
			int statusBarHeight = rect.top;

			if (GameSwitch.getOrientationHold() == Configuration.ORIENTATION_UNDEFINED) {
				ori = getResources().getConfiguration().orientation;
				getInstance().setRequestedOrientation(
						ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
			} else {
				ori = GameSwitch.getOrientationHold();
				if (ori == Configuration.ORIENTATION_PORTRAIT) {
					getInstance().setRequestedOrientation(
							ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				} else {
					getInstance().setRequestedOrientation(
							ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				}
			}
			mainView.setOrientation(ori);
			mainView.ChangeOrientation(display.getWidth(),
					display.getHeight(), statusBarHeight);
			MainWindow.changeOrientation(ori);
		}

	}

	/**
	 * In a layout without a banner, getChildAt returns null and the exception is caught and
	 * printed instead of propagating.
	 */
	public void setLayoutParams() {
		RelativeLayout.LayoutParams ly = getLayout(getResources()
				.getConfiguration().orientation);
		try {
			mainLayout.getChildAt(1).setLayoutParams(ly);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static Main getInstance() {
		return main;
	}

	/**
	 * スリープから復帰
	 */
	@Override
	public void onResume() {
		super.onResume();
		// Paired with onPause: the start time is reset here, and play time is updated when the
		// activity pauses.
		GameSwitch.resetStartTime();
	}

	/**
	 * スリープに移行
	 */
	@Override
	public void onPause() {
		super.onPause();
		GameSwitch.updatePlayTime();
	}

	/**
	 * アプリ終了処理
	 */
	public static void exit() {
		// exit and End behave the same: they finish the activity, then end the process.
		main.finish();
		System.exit(0);
	}

	/**
	 * データを保存する
	 */
	public static void saveData() {
		// The wait dialog surrounds a synchronous write; close is skipped if writeDB throws,
		// because there is no finally block.
		WaitDialog.show(getTextByName("now_saveing"));
		saveGameData();
		WaitDialog.close();
	}

	public static void saveGameData() {
		DataSave d = new DataSave(main.getBaseContext());
		d.writeDB();
	}

	/**
	 * データをロードする
	 */
	public static void loadData() {
		DataSave d = new DataSave(main.getBaseContext());
		d.readDB();
	}

	/**
	 * アプリ終了処理
	 */
	public static void End() {
		main.finish();
		System.exit(0);
	}

	/**
	 * プレイヤーキャラの名前入力
	 */
	public static void changeCharaName(Player p) {
		// The dialog is built later on the Handler's thread, so this method returns at once. OK
		// with non-empty text renames the player, and both buttons stop WaitLoop.
		_p = p;

		mHandler.post(new Runnable() {
			@Override
			public void run() {

				edtInput = new EditText(main);
				edtInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
						GameSwitch.MAX_ENTRYNAMELENGHT) });
				edtInput.setInputType(InputType.TYPE_CLASS_TEXT);
				new AlertDialog.Builder(main)
						.setTitle(
								_p
										.changeName(getTextByName("input_from")))
						.setView(edtInput)
						.setCancelable(false)
						.setPositiveButton("OK",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog,
											int whichButton) {
										inputText = edtInput.getText()
												.toString();
										// Empty input leaves the name unchanged, but inputText
										// still becomes an empty string.
										if (!inputText.equals("")) {
											_p.setName(inputText);
										}
										com.pelmeren.function.WaitLoop
												.stop();
									}
								})
						.setNegativeButton("Cancel",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog,
											int whichButton) {
										com.pelmeren.function.WaitLoop
												.stop();
									}
								}).show();
			}
		});
	}

	/**
	 * OK is handled by NameInputClickListener, which reads edtInput. Cancel has no listener, so it
	 * neither stops WaitLoop nor changes inputText.
	 */
	public static void StartCreateChara(){
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				edtInput = new EditText(main);
				edtInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
						GameSwitch.MAX_ENTRYNAMELENGHT) });
				edtInput.setInputType(InputType.TYPE_CLASS_TEXT);
				new AlertDialog.Builder(main).setTitle(getTextByName("name"))
						.setView(edtInput).setCancelable(false)
						.setPositiveButton("OK", new NameInputClickListener())
						.setNegativeButton("Cancel", null).show();
			}
		});
	}
	
	/**
	 * 入力されたテキストを返す
	 * 
	 * @return 入力された値
	 */
	public static String getInputText() {
		return inputText;
	}

	/*
	 * テキストを入力する
	 */
	public static void showInputText(String in) {
		// The input is limited to 30 characters. OK stores the text, which may be empty; Cancel
		// stores an empty string. Both buttons stop WaitLoop, after which getInputText returns the
		// result.
		inputTitle = in;

		mHandler.post(new Runnable() {
			@Override
			public void run() {
				edtInput = new EditText(main);
				edtInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(30) });
				edtInput.setInputType(InputType.TYPE_CLASS_TEXT);
				new AlertDialog.Builder(main).setTitle(inputTitle)
						.setView(edtInput).setCancelable(false)
						.setPositiveButton("OK",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog,
											int whichButton) {
										inputText = edtInput.getText()
												.toString();
										com.pelmeren.function.WaitLoop
												.stop();
									}
								})
						.setNegativeButton("Cancel",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog,
											int whichButton) {
										inputText = "";
										com.pelmeren.function.WaitLoop
												.stop();
									}
								}).show();
			}
		});
	}

	/** オプションメニューの生成 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Only menu1 is acted on in onOptionsItemSelected, where it ends the app through End.
		menu.add(0, R.id.menu1, 0, R.string.force_termination);
		menu.add(0, R.id.menu2, 0, R.string.assessment);
		return true;
	}

	// オプションメニューが選択されたときの処理
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		if (item.getItemId() == R.id.menu1) {
			End();
		}
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// touchFlag stays true until onKeyUp. Codes: 0 up, 1 right, 2 down, 3 left, 4 for Back, Z,
		// Enter and button X, 5 for center, X, Del and button Y. Unmapped keys leave MainView.key
		// unchanged.
		MainView.touchFlag = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
		case KeyEvent.KEYCODE_Z:
		case KeyEvent.KEYCODE_ENTER:
		case KeyEvent.KEYCODE_BUTTON_X:
			// 親クラスにはENTERとして渡す
			keyCode = KeyEvent.KEYCODE_ENTER;
			MainView.key = 4;
			break;
		case KeyEvent.KEYCODE_DPAD_UP:
		case KeyEvent.KEYCODE_W:
			MainView.key = 0;
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN:
		case KeyEvent.KEYCODE_S:

			MainView.key = 2;
			break;
		case KeyEvent.KEYCODE_DPAD_LEFT:
		case KeyEvent.KEYCODE_A:
			MainView.key = 3;
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
		case KeyEvent.KEYCODE_D:
			MainView.key = 1;
			break;
		case KeyEvent.KEYCODE_DPAD_CENTER:
		case KeyEvent.KEYCODE_X:
		case KeyEvent.KEYCODE_DEL:
		case KeyEvent.KEYCODE_BUTTON_Y:
			MainView.key = 5;
			break;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		MainView.touchFlag = false;
		return super.onKeyUp(keyCode, event);
	}

	public static String getVersionName() {
		Context context = main;
		// Returns an empty string if the package lookup fails, since the exception is swallowed.
		String versionName = "";
		try {
			PackageInfo packageInfo = context.getPackageManager()
					.getPackageInfo(context.getPackageName(),
							PackageManager.GET_ACTIVITIES);
			versionName = packageInfo.versionName;
		} catch (Exception e) {
		}
		return versionName;
	}

	public static String getResourceText(int id) {
		return main.getString(id);
	}

	public static float getScaledDensity() {
		DisplayMetrics metrics = new DisplayMetrics();
		main.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		return metrics.scaledDensity;
	}

	/**
	 * Same lookup as getResourceText, but through getResources.
	 */
	public static String __(int id) {
		return main.getResources().getString(id);
	}

	/**
	 * Formats the named string resource with the given arguments; getTextByName returns it unformatted.
	 */
	public static String getFormattedText(String target_string_name,
			Object... formatArgs) {
		// The string is resolved by name at runtime and then formatted; for example, a resource
		// "%s rises" with "Fire" gives "Fire rises".
		return String.format(main.getText(target_string_name, main), formatArgs);
	}

	public static String getTextByName(String target_string_name) {
		return main.getText(target_string_name, main);
	}

	public String getText(String target_string_name,
			Activity activity_instance) {
		// getIdentifier returns 0 for an unknown name, and getString(0) then throws
		// Resources.NotFoundException.
		int target_string_id = activity_instance.getResources().getIdentifier(
				target_string_name, "string",
				activity_instance.getPackageName());
		return activity_instance.getResources().getString(
				target_string_id);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	public static void showToast(String msg) {
		// Unlike the dialog helpers, this is not posted through mHandler, so it runs on the
		// caller's thread.
		Toast.makeText(main, msg, Toast.LENGTH_SHORT).show();
	}

	public static void showAd() {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				// Shows the interstitial only once it has finished loading; before that, the call
				// does nothing.
				if (interstitial.isLoaded()) {
					interstitial.show();
				}
			}
		});
	}
}
