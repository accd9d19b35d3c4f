package com.pelmeren.function;

/**
 * Holds the game thread while a dialog is open. start blocks until a dialog button calls stop.
 */
public class WaitLoop {
	private static volatile boolean _wait = false;

	public static void start(){
		_wait = true;
		while(_wait){
			ThreadSleep.sleepNormal();
		}
	}

	public static void stop(){
		_wait = false;
	}
}
