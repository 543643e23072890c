/*
 * Lists a bundled UTF-8 text one line per entry and restores the selected line from record 1 of
 * the "prefs" store, where savePrefs keeps it as decimal text.
 */
package book;

import java.io.InputStreamReader;
import javax.microedition.lcdui.*;
import javax.microedition.rms.RecordStore;

/**
 * The book reader screen.
 */
public class Reader extends List implements CommandListener {

	private mainApp app;

	/**
	 * Reads the book and selects the line that savePrefs saved.
	 */
	public Reader(String title, String book, int[][] marks, Display display, mainApp app) {
		super(title, IMPLICIT);
		this.app = app;
		setFitPolicy(TEXT_WRAP_ON);
		addCommand(new Command("Exit", Command.EXIT, 1));
		setCommandListener(this);
		try {
			InputStreamReader in = new InputStreamReader(getClass()
					.getResourceAsStream("/book.txt"), "UTF-8");
			StringBuffer line = new StringBuffer();
			// Only text ending in '\n' becomes an entry; characters after the last newline are
			// dropped.
			for (int c; (c = in.read()) >= 0;) {
				if (c == '\n') {
					append(line.toString(), null);
					line.setLength(0);
				} else {
					line.append((char) c);
				}
			}
			in.close();
			// Without the create flag this throws before any save; the exception is swallowed,
			// keeping the default selection.
			RecordStore rs = RecordStore.openRecordStore("prefs", false);
			setSelectedIndex(Integer.parseInt(new String(rs.getRecord(1))), true);
			rs.closeRecordStore();
		} catch (Exception e) {
		}
	}

	/**
	 * Saves the index of the selected line.
	 */
	public void savePrefs() {
		try {
			RecordStore rs = RecordStore.openRecordStore("prefs", true);
			byte[] b = String.valueOf(getSelectedIndex()).getBytes();
			// On a fresh store the added record gets id 1, which later saves overwrite.
			if (rs.getNumRecords() == 0) {
				rs.addRecord(b, 0, b.length);
			} else {
				rs.setRecord(1, b, 0, b.length);
			}
			rs.closeRecordStore();
		} catch (Exception e) {
		}
	}

	/**
	 * Exit ends the MIDlet.
	 */
	public void commandAction(Command c, Displayable d) {
		// Every command except list selection ends the app.
		if (c != SELECT_COMMAND) {
			app.exit();
		}
	}
}
