package book;

import static org.junit.Assert.*;
import javax.microedition.lcdui.*;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class ReaderTest {

	@Test(timeout = 20000)
	public void opensBookAndReturnsToSavedLine() throws Exception {
		Headless.main(new String[] { "--appclassloader", "system", "--rms", "memory", "book.mainApp" });
		Display display = Display.getDisplay(MIDletBridge.getCurrentMIDlet());
		// Polls every 50 ms until the Reader screen is current; the test timeout bounds the wait.
		while (!(display.getCurrent() instanceof Reader)) {
			Thread.sleep(50);
		}
		Reader r = (Reader) display.getCurrent();
		assertEquals("Kesubos (Vowels)", r.getTitle());
		assertEquals(2, r.size());
		assertTrue(r.getString(1).startsWith("וְ"));
		assertEquals(0, r.getSelectedIndex());
		r.setSelectedIndex(1, true);
		r.commandAction(new Command("Exit", Command.EXIT, 1), r);
		// Passes only if Exit saved the selection.
		assertEquals(1, new Reader("", null, null, display, null).getSelectedIndex());
	}

	@Test
	public void destroyBeforeStartDoesNotThrow() {
		new mainApp().destroyApp(true);
	}
}
