package book;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class mainApp extends MIDlet {

	private Display display;
	private boolean firsttime = true;
	private Reader mainScreen;

	/**
	 * MIDlet constructor
	 */
	public mainApp() {
	}

	/**
	 * Called by the system to indicate to a MIDlet that the MIDlet is being
	 * terminated. In this case we cause the Reader class to save its current
	 * state.
	 */
	protected void destroyApp(boolean unconditional) {
		if (mainScreen != null) {
			mainScreen.savePrefs();
		}
	}

	/**
	 * Called by the system to indicate to a MIDlet that the MIDlet is being
	 * paused.
	 */
	protected void pauseApp() {
	}

	/**
	 * Called to cause the MIDlet to exit - safely shuts down the midlet.
	 */
	public void exit() {
		// Preferences must be saved before notifyDestroyed, since the system may not call
		// destroyApp after that.
		destroyApp(false);
		notifyDestroyed();
	}

	/**
	 * Called by the system to indicate to a MIDlet that the MIDlet is being
	 * started. The screen is only set up on the first call.
	 */
	protected void startApp() {
		// startApp runs again after every resume from pause, so this guard keeps the same Reader
		// and its state instead of rebuilding the screen.
		if (firsttime) {
			/* Get single instance of this midlets display */
			display = Display.getDisplay(this);
			/* Create the main reader screen */
			mainScreen = new Reader("Kesubos (Vowels)", null, null,
					display, this);
			/*
			 * Done with that which can only be done the first time
			 */
			firsttime = false;
		}
		/* Run this MIDlet */
		display.setCurrent(mainScreen);
	}
}
