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
	public static final int STAR = 42, POUND = 35, UP = -1, DOWN = -2, LEFT = -3, FIRE = -5, LEFT_SOFT = -6, CLEAR = -8;

	public static void start() throws Exception
	{
		Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "FW"});
		waitFor(() -> M.pg2 != null && M.pg2.getHeight() > 1 && M.w[0].length() > 0);
	}

	public static void key(int... codes) throws Exception
	{
		for (int code : codes) {
			M.T.keyPressed(code);
			Thread.sleep(80);
			M.T.keyReleased(code);
			Thread.sleep(80);
		}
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

	public static Form form() throws Exception
	{
		waitFor(() -> display().getCurrent() instanceof Form && display().getCurrent() == FW.F && FW.F.size() > 0);
		return FW.F;
	}

	// Picks the form's command with this label, as the phone does for a soft key.
	public static void command(String label) throws Exception
	{
		for (Object o : display().getCurrentUI().getCommandsUI()) {
			Command c = ((CommandUI) o).getCommand();
			if (c.getLabel().equals(label)) {
				display().commandAction(c, display().getCurrent());
				return;
			}
		}
		throw new AssertionError("no command " + label);
	}

	public static DisplayAccess display()
	{
		return MIDletBridge.getMIDletAccess(FW.fw).getDisplayAccess();
	}

	public static void waitFor(BooleanSupplier done) throws Exception
	{
		for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); Thread.sleep(20))
			if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
		Thread.sleep(100);
	}
}
