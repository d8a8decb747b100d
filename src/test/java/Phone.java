/*
 * Runs FW inside this JVM through a headless emulator, with record stores in memory and the app on
 * the system class loader, so tests read the same static fields of M and FW that the MIDlet
 * writes. Keys go straight to the canvas M.T and form commands through the emulator's display.
 * Every step ends with waitFor, which polls a condition and then pauses so the MIDlet's thread can
 * catch up.
 */
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

// Starts FW as the phone does (MicroEmulator's Headless, in this JVM), presses its keys and picks form commands.
public class Phone
{
	/**
	 * STAR and POUND are the character codes of * and #. Digits are sent as their own characters.
	 */
	public static final int STAR = 42, POUND = 35, UP = -1, DOWN = -2, LEFT = -3, FIRE = -5, CLEAR = -8;

	public static void start() throws Exception
	{
		Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "FW"});
		// Ready once pg2 exists with height above 1 and w[0] is not empty.
		waitFor(() -> M.pg2 != null && M.pg2.getHeight() > 1 && M.w[0].length() > 0);
	}

	public static void key(int... codes) throws Exception
	{
		for (int code : codes) hold(code, 80);
	}

	/**
	 * ms sets how long the key stays down. TextTest holds keys this way to scroll.
	 */
	public static void hold(int code, int ms) throws Exception
	{
		M.T.keyPressed(code);
		Thread.sleep(ms);
		M.T.keyReleased(code);
		Thread.sleep(80);
	}

	public static void type(String digits) throws Exception
	{
		key(STAR);
		for (char c : digits.toCharArray()) key(c);
	}

	// Opens the menu and chooses item n (0..8) with the down key and fire.
	public static void menu(int n) throws Exception
	{
		key(POUND);
		for (int i = 0; i < n; i++) key(DOWN);
		key(FIRE);
	}

	// The form that findcity() or paste() shows, once it holds its items.
	public static Form form(int items) throws Exception
	{
		// The item count tells the paste form (1 item) from the search form (2).
		waitFor(() -> display().getCurrent() == FW.F && FW.F.size() == items);
		return FW.F;
	}

	// Picks the current screen's command with this label, as the phone does for a soft key.
	public static void command(String label) throws Exception
	{
		// A one-element array lets the lambda hand out the command it found.
		Command[] found = new Command[1];
		waitFor(() -> {
			for (Object o : display().getCurrentUI().getCommandsUI())
				if (((CommandUI) o).getCommand().getLabel().equals(label)) found[0] = ((CommandUI) o).getCommand();
			return found[0] != null;
		});
		display().commandAction(found[0], display().getCurrent());
	}

	// Waits for the text screen to show a text that starts so, and leaves it with 5.
	public static String readText(String... starts) throws Exception
	{
		waitFor(() -> java.util.Arrays.stream(starts).anyMatch(M.str::startsWith));
		String text = M.str;
		// The pause makes sure the text stays up waiting for a key rather than flashing past. Then
		// 5 closes it.
		Thread.sleep(700);
		if (!M.str.equals(text)) throw new AssertionError("the text screen closed before 5: " + text);
		key('5');
		waitFor(() -> !M.str.equals(text));
		return text;
	}

	public static DisplayAccess display()
	{
		return MIDletBridge.getMIDletAccess(FW.fw).getDisplayAccess();
	}

	public static void waitFor(BooleanSupplier done) throws Exception
	{
		// Polls every 20 ms for up to 10 s. The final 100 ms lets the MIDlet finish the step that
		// made the condition true.
		for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); Thread.sleep(20))
			if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
		Thread.sleep(100);
	}
}
