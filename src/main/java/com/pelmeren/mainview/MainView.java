/*
 * Runs the game on a SurfaceView. When the surface is first created, a background thread loads all
 * data once, then loops reading the static key that touch events set. In map mode (scene 0), keys
 * 0–4 move or turn the party through moveParty, which runs events, counts steps, and may start a
 * battle or mark the party dead. In any other scene the key goes to MainWindow's focused window.
 * Each handled key is followed by MainWindow.draw, which also paints the off-screen bitmap that
 * initScreen creates and getScreen returns.
 */
package com.pelmeren.mainview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.view.Display;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.pelmeren.battle.Battle;
import com.pelmeren.button.DrawButton;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.characterexecute.ClearLunchAugment;
import com.pelmeren.character.characterexecute.EffectBattleEnd;
import com.pelmeren.character.characterexecute.IncWalkCount;
import com.pelmeren.character.characterexecute.PoisonHP;
import com.pelmeren.character.characterexecute.RegenerationHp;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.event.EVENT_CASE;
import com.pelmeren.event.EventList;
import com.pelmeren.event.Tresure;
import com.pelmeren.function.ThreadSleep;
import com.pelmeren.map.DrawMap;
import com.pelmeren.map.IDrawMap;
import com.pelmeren.map.MapData;
import com.pelmeren.paint.PaindDraw;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.AutoMapBox;
import com.pelmeren.window.IWindowBase;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.MiniMessageBox;
import com.pelmeren.window.Title;

public class MainView extends SurfaceView implements SurfaceHolder.Callback,Runnable,IMainView {
	/**
	 * Written by the UI thread in onTouchEvent and read by the run loop. -1 means no pending
	 * input; 0–5 are up, right, down, left, enter and cancel. 7 matches no case, so it only causes
	 * a redraw.
	 */
	public static volatile int key;
	public static volatile boolean touchFlag = false;
	public static boolean alert = false;
	private static PlayerParty nowParty;
	
	/**
	 * The static setters change this at once, while showCamp and showCastle queue their change
	 * through nextScene.
	 */
	private static int scene;	//静止・マップを制御
	/**
	 * Static, so it outlives this view: run calls initView only while it is false.
	 */
	private static boolean isLoad = false;
	
    private SurfaceHolder holder;
    private Thread thread;
    private int iOrientation;
    private MainWindow mainWindow = MainWindow.getInstance();
    private Encount encount = new Encount();
    /**
     * Scene to apply at the start of the next loop pass; -1 means nothing is pending.
     */
    private int nextScene = 0;
    
	// 画面に描画するビットマップを格納します
	Bitmap tmpScreen;
	// 画面に描画するキャンバスを格納します
	Canvas tmpCanvas;
    
	/* 初期化 */
	  public MainView(Context context) {
	    super(context);
	    holder = getHolder();
	    holder.addCallback(this);
	    try{
	    	nowParty = MParty.getNowParty();
	    }catch(Exception e){
	    	
	    }
	    nowParty.initParty();
		// mapMain is already set here although it is declared further down, because field
		// initializers run before the constructor body.
		mapMain.setParty(MParty.getNowParty());
	    iOrientation = getResources().getConfiguration().orientation;
	  }
 
	  public void setOrientation(int newOrientation){
		  iOrientation = newOrientation;
	  }
	  
	  /**
	   * Takes the longer side as the width and always subtracts the status bar from hh. For
	   * example, 1080×1920 with a 60-pixel bar gives w=1860, h=1080. It resizes with the stored
	   * iOrientation, so setOrientation must be called first.
	   */
	  public void ChangeOrientation(int ww,int hh,int statusBarHeight){
		  int w,h;
		  if(ww < hh){
			  w = hh - statusBarHeight;
			  h = ww;
		  }else{
			 w = ww;
			 h = hh - statusBarHeight;
		  }
		  initScreen();
		  MainWindow.initSize(iOrientation,w,h);
	  }
	  
	  public int getOrientation(){
		  return iOrientation;
	  }
	  
	  public static void setStop(){
		  scene = 1;
	  }
	  
	  /***
	   * マップに戻す
	   */
	  public static void setMaze(){
		  scene = 0;
	  }
	  
	  
	  /***
	   * 敵と遭遇する
	   * @param intMonsterID　固定敵のID
	   */
	  public static void EncountMonster(int intMonsterID){
		  // When Battle's EncountMonster returns true, the battle-end path runs at once and the
		  // party stays on the map. Otherwise map input stops and the battle command window takes
		  // focus.
		  if(Battle.getInstance().EncountMonster(intMonsterID)){
			  setEndBattle();
		  }else{
			  scene = 1;  //遭遇したら停止
			  MainWindow.showWindow(COMMAND_KEY.BattleCommand);
		  }
	  }

	  private IDrawMap mapMain = DrawMap.GetInstance();
	  
	  public void initView(){
		  int w,h;
		  if(getWidth() < getHeight()){
			  w = getHeight();
			  h = getWidth();
		  }else{
			  w = getWidth();
			  h = getHeight();
		  }

		new Title().drawTitle(holder);
        new LoadAllData(this.getContext());
        
		MainWindow.init(iOrientation,holder,w,h);
		AutoMapBox.clearAutoMap();
		MapData.LoadMapData(this.getContext());
		
		mapMain.setInit(iOrientation,w,h);
		Main.loadData();
		
		DrawButton.getInstance().initButton();
		
		nowParty = AllMember.getParty(0);

		// nextScene defaults to 0, so it is set to 1 here too; otherwise the first loop pass would
		// switch back to map mode.
		nextScene = 1;
		scene = 1;
		
		EventList.getInstance().initEventTresure();
		
		mainWindow = MainWindow.getInstance();
		// initScreen gives MainWindow the off-screen canvas that every draw also paints, so it
		// must run before the first draw below.
		initScreen();
		mainWindow.clearTitle();
		isLoad = true;
		Main.getInstance().changeOrientation();
		Main.getInstance().setLayoutParams();
		
		MainWindow.showWindow(COMMAND_KEY.CASTLE);
		MainWindow.getInstance().draw();
	  }
	  
	  private void KeyDown(){
		  // Keys outside 0–5, such as 7, match no case and change nothing.
		  IWindowBase w = mainWindow.getFoucsWindow();
		  //0:上 1:右 2:下 3:左 4:決定 5:キャンセル
	       switch(key){
	        case 0:
	        	w.keyUp();
	        	break;
	        case 1:
	        	w.keyRight();
	        	break;
	        case 2:
	        	w.keyDown();
	        	break;
	        case 3:
	        	w.keyLeft();
	        	break;
	        case 4:
	        	w.keyEnter();
	        	break;
	        case 5:
	        	w.keyCancel();
	        	break;
	        }
	        
	  }

	  private void map_keyDown(){

		  switch(key){
			  case 0:
			  case 1:
			  case 2:
			  case 3:
			  case 4:
				  moveParty();
				  break;
			  case 5:	//野営(ESC)
				  // Without this, a held touch would leave 5 in place, and the next pass, now in
				  // window mode, would send it to the camp window as cancel.
				  showCamp();
				  key = -1;
			  default:
				  break;
		  }
	  }
	  
	  
	  private void  moveParty(){
		  boolean blnEvent = false;

		  boolean blnIsTurn = false;
		  PlayerParty nowParty = MParty.getNowParty();
		  EventList ev = EventList.getInstance();
		  
		  nowParty.ExecuteAll(new IncWalkCount());		//歩数UP
		  nowParty.ExecuteAll(new ClearLunchAugment());  //昼食補正リセット
		  switch(key){
		  	  case 0:
		  	  case 4:
					ev.EventAction(nowParty,EVENT_CASE.移動前,blnEvent,true);
					if(ev.getEncountMonsterID() > 0){
						EncountMonster(ev.getEncountMonsterID());
					}
					if(ev.getCancelMove()){
						//イベント移動キャンセル
					}else{
						if(MapData.isFrontMove(nowParty.getLocate(), key)){
							nowParty.getLocate().MoveFront();
							nowParty.ExecuteAll(new RegenerationHp());	//HP回復
							nowParty.ExecuteAll(new PoisonHP());		//毒
							DrawMap.GetInstance().setKey(0);
							// If isInStone reports true after the step, the method ends here and
							// skips the automap, step counts and encounter checks.
							if(nowParty.isInStone()) return;	//石化判定
						}else{
							//ぶつかる
							MiniMessageBox.ShowRes("Ouch");
				    		Chronicles.addCount(ChronicleEnum.WALL_COUNT,1);
						}
					}
					// Only a forward attempt sets this flag; it is passed to the post-move event,
					// and turns pass false.
					blnIsTurn = true;
				    break;
		  	  case 1:
					nowParty.getLocate().TurnRight();
					DrawMap.GetInstance().setKey(1);
					break;
		  	  case 2:
					nowParty.getLocate().TurnBack();
					DrawMap.GetInstance().setKey(2);
					break;
		  	  case 3:
					nowParty.getLocate().TurnLeft();
					DrawMap.GetInstance().setKey(3);
					break;
		  };
		  AutoMapBox.memoryAutoMap(nowParty.getLocate());
		  encount.incWalk();	//歩数カウント
		  Tresure.walk();
		  // Each member whose augment encounter value is above zero adds one more step. With two
		  // such members, one move adds 3.
		  for(ICharacter p : MParty.getNowParty().getParty()){
			  if(p.getAllAugmentData().getEncount() > 0){
				  encount.incWalk();
			  }
		  }
		  
		  if(nowParty.isAllDead()){	//全滅判定
			  setAllDead();
		  }else{
			  boolean blnIsEncount;
			  blnIsEncount = encount.IsEncount();
			  // If an event cancelled the move, only the random encounter is checked and the
			  // post-move event is skipped.
			  if(ev.getCancelMove()){
				  //イベント移動キャンセル
				  if(blnIsEncount) EncountMonster(0); //敵と遭遇
				  return;
			  }
			  
			  //イベント発生後の処理
			  ev.EventAction(nowParty,EVENT_CASE.移動後,blnEvent,blnIsTurn);
			  if(ev.getReturnCastl()){
				  showCastle();	//City戻り
				  return;
			  }
			  int intEventID;
			  intEventID = ev.getEncountMonsterID();
			  // An ID above zero starts that fight. -1 means the move was cancelled, so only the
			  // wipe check runs. Any other value falls back to the random encounter rolled above.
			  if(intEventID > 0){
					//イベントによる敵遭遇
					EncountMonster(intEventID);
			  }else if(intEventID == -1){
				  //移動キャンセル
				  if(nowParty.isAllDead()){	//全滅判定
					  setAllDead();
				  }
			  }else{
				  //歩行による敵遭遇判定
				  if(blnIsEncount){
					  EncountMonster(0);
				  }else if(nowParty.isAllDead()){	//移動で全滅判定
					  setAllDead();
				  }
			  }
		  }
	  }
	  
	  /***
	   * パーティが全滅したときの処理
	   */
	  private void setAllDead(){
		  MParty.getNowParty().setAllDead();
	  }

	  private static void setEndBattle(){
			MParty.getNowParty().ExecuteAll(new EffectBattleEnd());
			MessageBox.setBattleEnd();
			MainWindow.hideWindow(COMMAND_KEY.SelectMonster);
			MainWindow.hideWindow(COMMAND_KEY.BattleCommand);
			setMaze();
	  }
	  
      @Override
      public boolean onTouchEvent(MotionEvent event) { 

           //タップした座標を取得
           int touchX = (int)event.getX();
           int touchY = (int)event.getY();
           int touchAction = event.getAction();
           // touchFlag stays set until ACTION_UP or ACTION_CANCEL, so in map mode a held button
           // repeats its move.
           // Returning true keeps the later events of the gesture coming to this view.
           if(touchAction == MotionEvent.ACTION_DOWN){	//画面タッチ時
        	   touchFlag = true;
        	   // Only the button under the touch-down point sets the key; moving the finger does
        	   // not change it.
        	   key = DrawButton.getOnButtonKey(touchX,touchY); 
           }else if(touchAction == MotionEvent.ACTION_UP || touchAction == MotionEvent.ACTION_CANCEL){
        	   touchFlag = false;
           }
           return true;    
      }
      
      
      /***
       * 画面再描画
       */
      public void reDraw(){
    	  MainWindow.getInstance().draw();
      }
      
      public void run(){
    	  if(!isLoad) {
    		  initView();
    	  }
    	  while (thread != null) {
    		  // A queued scene takes effect only at the start of a pass, so the pass that queued
    		  // it finishes in the old mode.
    		  if(nextScene >= 0){
    			  scene = nextScene;
    			  nextScene = -1;
    		  }
    		  if(key == -1){
    			  ThreadSleep.sleepHigh();
    		  }else if(scene == 0){
    	        	// The screen is drawn after the move and again after the short sleep. The key
    	        	// is kept while the finger stays down, so each pass repeats the move.
    	        	map_keyDown();
    	        	MainWindow.getInstance().draw();
    	        	Main.onVibrator();
    	            ThreadSleep.sleepLow();
    	        	MainWindow.getInstance().draw();
    	        	if(!touchFlag) key = -1;	//タッチじゃない場合はキー破棄
    	       }else{
    	        	KeyDown();
    	        	MainWindow.getInstance().draw();
    	        	key = -1;
    	        }
       } 
    } 
	  
      public void showCamp(){
    	  nextScene = 1;
    	  MainWindow.showWindow(COMMAND_KEY.Camp);
      }

      public void showCastle(){
    	  nextScene = 1;
    	  MainWindow.showWindow(COMMAND_KEY.CASTLE);
      }
      
	  @Override
	  public void surfaceChanged(SurfaceHolder holder, int format,
			    						int width, int height) {
		  // 7 matches no key case, so the loop only redraws for the new surface.
		  key = 7;
	  }

	  @Override
	  public void surfaceCreated(SurfaceHolder holder) {
		  // The first creation starts the game loop; later creations only repaint, since the
		  // thread is already running.
		  if (thread == null) {
			  thread = new Thread(this);
			  thread.start();
		  }else{
			  MainWindow.getInstance().draw();
		  }
	  }
 
      @Override
      public void surfaceDestroyed(SurfaceHolder holder) {
     }

    public boolean isLoad() {
		return isLoad;
	}

	/***
	   * 画面上のビットマップを初期化します
	   * この後にgetScreenで画像データを取り出します
	   */
	public Bitmap initScreen(){
		  final WindowManager wm = (WindowManager) Main.getInstance().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		  final Display display = wm.getDefaultDisplay();
		  final Point size = new Point();
		  display.getSize(size);
		  // Allocates a new display-sized ARGB_8888 bitmap on every call, at 4 bytes per pixel;
		  // 1920×1080 comes to about 8.3 MB.
		  tmpScreen = Bitmap.createBitmap(size.x,size.y,Bitmap.Config.ARGB_8888);
		  tmpCanvas = new Canvas(tmpScreen);
		  mainWindow.setDrawCanvas(tmpCanvas);
		  return tmpScreen;
	  }

	public Bitmap getScreen() {
		  tmpCanvas.drawText(Main.getTextByName("copyright_1"),
				  10, tmpCanvas.getHeight()-45,PaindDraw.getInstance());
		
		  tmpCanvas.drawText(Main.getTextByName("copyright_2"),
				  10, tmpCanvas.getHeight()-20,PaindDraw.getInstance());

		  return tmpScreen;
	}
      
}
