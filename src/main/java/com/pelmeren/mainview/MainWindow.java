/*
 * Keeps every game window in one singleton map keyed by COMMAND_KEY, in the order MainWindowList
 * builds them, and draws them in that order so later windows cover earlier ones. init must run
 * first, since it fills the map and stores the SurfaceHolder that draw locks. The static show and
 * hide helpers move the single focus between windows and redraw. draw paints each window to the
 * screen and again to the off-screen canvas given by setDrawCanvas.
 */
package com.pelmeren.mainview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.SurfaceHolder;

import com.pelmeren.command.castle.traning.CreateNewCharacterMenu;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.paint.PaintBackGround;
import com.pelmeren.window.IWindowBase;
import com.pelmeren.window.WindowBase;

import java.util.LinkedHashMap;
import java.util.Map;

public class MainWindow extends LinkedHashMap<COMMAND_KEY, IWindowBase> {

	private static final long serialVersionUID = 1L;
	private static MainWindow _lst = new MainWindow();
	
	/**フォーカスを持つウィンドウ*/
	private IWindowBase _FoucsWindow;

	/**画面取得用の描画Canvas*/
    private Canvas drawCanvas;
    private SurfaceHolder holder;
    
    private CreateNewCharacterMenu _CreateNewCharacter = CreateNewCharacterMenu.getInstance();
	
	private MainWindow() {
    }

    public static MainWindow getInstance(){
    	return _lst;
    }
    
    private void initControl(){
    	MainWindowList wl = new MainWindowList();

        // A put on a key that is already present replaces the window but keeps its original
        // drawing position.
        for(WindowBase w : wl){
    		put(w.getKey(),w);
    	}
    }
    
    public static void setNewCharacterName(String strName){
    	_lst._CreateNewCharacter.setName(strName);
    }
    
    public static void init(int iOrientation, SurfaceHolder newHolder,int w,int h){
		_lst.initControl();
		_lst.setWindowSizeLocateInit(iOrientation,newHolder,w,h);
    }
    
    /**
     * Resizing reuses the stored holder and does not call init(), unlike the first setup.
     */
    public static void initSize(int iOrientation, int w,int h){
		for(Map.Entry<COMMAND_KEY, IWindowBase> i : _lst.entrySet()){
			i.getValue().initSetData(iOrientation,_lst.holder, w, h);
			i.getValue().initPaint();
		}
    }
    
	/**
	 * 画面サイズに合せて各ウィンドウのサイズ・位置を調整する
	 * @param iOrientation　Android画面の向き
	 * @param newHolder  描画する領域
	 * @param w 横のピクセル数
	 * @param h 縦のピクセル数
	 */
	private void setWindowSizeLocateInit(int iOrientation,SurfaceHolder newHolder,int w,int h){
		//ポインタの参照
		holder = newHolder;
		for(Map.Entry<COMMAND_KEY, IWindowBase> i : _lst.entrySet()){
			i.getValue().initSetData(iOrientation,holder, w, h);
			i.getValue().init();
			i.getValue().initPaint();
		}
	}
	
	/***
	 * 画面の向きにより、ウィンドウとの相対位置を変換する
	 * @param iOrientation 画面の向き
	 */
	public static void changeOrientation(int iOrientation){
		for(Map.Entry<COMMAND_KEY, IWindowBase> i : _lst.entrySet()){
			i.getValue().setOrientation(iOrientation);
		}
	    _lst.draw();
	}

	/**
	 * The hidden window stays in _FoucsWindow, so keys still go to it until focus is set
	 * elsewhere.
	 */
	public static void hideWindow(){
		_lst._FoucsWindow.lostFoucs();
    	_lst._FoucsWindow.hide();
	}

	/**
	 * Hides by key without changing _FoucsWindow or redrawing.
	 */
	public static void hideWindow(COMMAND_KEY key){
    	_lst.get(key).lostFoucs();
    	_lst.get(key).hide();
	}

	public static void hideWindow(IWindowBase b){
		_lst._FoucsWindow.lostFoucs();
    	_lst._FoucsWindow.hide();
    	_lst.setFoucsWindow(b);
    	_lst.draw();
	}
	
    public static void showWindow(COMMAND_KEY key){
    	_lst.setFoucsWindow(_lst.get(key));
    	_lst.get(key).show();
    	_lst.draw();
    }
    
    
    public static void setVisivleWindow(COMMAND_KEY key){
    	_lst.get(key).setVisible(true);
    	_lst.draw();
    }
    
	public static void setFoucsWindow(COMMAND_KEY key){
		_lst.setFoucsWindow(_lst.get(key));
	}
    

	
	/**
	 * Clears focus on every window first, so at most one window holds it; null leaves none
	 * focused.
	 */
	public void setFoucsWindow(IWindowBase newWindow){
		//すべてのフォーカスをはずす
		for(Map.Entry<COMMAND_KEY, IWindowBase> i : _lst.entrySet()){
			i.getValue().lostFoucs();
		}
		if(newWindow != null){
			newWindow.setFoucs();
		}
		this._FoucsWindow = newWindow;
	}
	
	public IWindowBase getFoucsWindow() {
		return _FoucsWindow;
	}
	
	/***
	 * すべてのウィンドウを描画する
	 */
	public void draw(){
		// If the surface cannot be locked and c is null, nothing is drawn, not even the off-screen
		// copy.
		Canvas c = holder.lockCanvas();
		if (c != null) {
	        for(Map.Entry<COMMAND_KEY, IWindowBase> i : _lst.entrySet()){
	        	i.getValue().setCanvas(c);
	        	i.getValue().draw();
	        	// Each window is drawn a second time onto drawCanvas, so the bitmap
	        	// MainView.getScreen returns matches the screen.
	        	i.getValue().setCanvas(drawCanvas);
	        	i.getValue().draw();
	        }
		    holder.unlockCanvasAndPost(c);
        }
	}
	
	/**
	 * Paints all windows onto the given canvas only, and each window keeps c as its canvas
	 * afterwards.
	 */
	public void drawCanvas(Canvas c){
	    if (c != null) {
	        for(Map.Entry<COMMAND_KEY, IWindowBase> i : _lst.entrySet()){
	        	i.getValue().setCanvas(c);
	        	i.getValue().draw();
	        }
	    }
	}
	
	public void clearTitle(){
		Canvas c = holder.lockCanvas();
		Paint p = PaintBackGround.getInstance();
	    if (c != null) {
		    c.drawRect(new Rect(0,0,c.getWidth(),c.getHeight()),p);
		    holder.unlockCanvasAndPost(c);
        }
	}
	
	/***
	 * 画面取得用の描画Canvasの設定
	 * @param c 描画Canvas
	 */
	public void setDrawCanvas(Canvas c) {
		drawCanvas = c;
	}
}
