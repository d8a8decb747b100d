/*
 * menu() picks the theme item with one fire, and a second fire steps again, so theme goes from 0
 * to 2. The top pixel turns blue 0xC4, and record 1 of pw_properties keeps "2".
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ThemeTest
{
	@Test
	public void themeStepsRedrawsAndIsKeptInTheRecordStore() throws Exception
	{
		Phone.start();
		// the theme item leaves the menu open: two steps, then # closes it
		Phone.menu(4);
		Phone.key(Phone.FIRE, Phone.POUND);
		Phone.waitFor(() -> M.theme == 2);
		int[] top = new int[1];
		M.I.getRGB(top, 0, 1, 0, 0, 1, 1);
		assertEquals(0xC4, top[0] & 0xFFFFFF);
		assertEquals("2", RS.j(RS.j("pw_properties"), 1));
	}
}
