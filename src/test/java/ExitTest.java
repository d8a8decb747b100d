/*
 * Menu item 8 exits. The test passes once the emulator's current MIDlet is no longer FW.fw.
 */
import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest
{
	@Test
	public void exitEndsTheMidlet() throws Exception
	{
		Phone.start();
		Phone.menu(8);
		Phone.waitFor(() -> MIDletBridge.getCurrentMIDlet() != FW.fw);
	}
}
