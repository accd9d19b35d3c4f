package com.pelmeren.function;

/**
 * Pauses the calling thread. High is the short poll, Normal the window poll, Low the pause
 * between the two map redraws.
 */
public class ThreadSleep {
	private static final int HIGH = 10;
	private static final int NORMAL = 50;
	private static final int LOW = 100;

	public static void sleep(int ms){
		try{
			Thread.sleep(ms);
		}catch(InterruptedException e){
		}
	}

	public static void sleepHigh(){
		sleep(HIGH);
	}

	public static void sleepNormal(){
		sleep(NORMAL);
	}

	public static void sleepLow(){
		sleep(LOW);
	}
}
