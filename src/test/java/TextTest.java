/*
 * Opens the about and help texts from the menu and checks them by text and by screen pixels.
 * Holding 8 scrolls the about text, holding up long enough brings back exactly the first view, and
 * fire leaves it. The help text stays until 5.
 */
import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

// Help and about on the scrolling text screen.
public class TextTest
{
	@BeforeClass
	public static void start() throws Exception
	{
		Phone.start();
	}

	static int[] screen()
	{
		// Every pixel of the wi × hi screen image M.I, row after row.
		int[] px = new int[M.wi * M.hi];
		M.I.getRGB(px, 0, M.wi, 0, 0, M.wi, M.hi);
		return px;
	}

	@Test
	public void aboutShowsReleaseAndScrollsWhileAKeyIsHeld() throws Exception
	{
		Phone.menu(7);
		Phone.waitFor(() -> M.str.startsWith("Phone Wizard "));
		assertTrue(M.str, M.str.startsWith("Phone Wizard 2.1 ~~Актуальность базы данных: 01.12.2026 ~~"));
		Thread.sleep(700);
		int[] first = screen();
		Phone.hold('8', 400);
		assertFalse(Arrays.equals(first, screen()));
		Phone.hold(Phone.UP, 1500);
		assertArrayEquals(first, screen());
		Phone.key(Phone.FIRE);
		Phone.waitFor(() -> !M.str.startsWith("Phone Wizard "));
	}

	@Test
	public void helpIsShownUntil5() throws Exception
	{
		Phone.menu(5);
		assertTrue(Phone.readText("ПОМОЩЬ ~Введите телефонный номер").contains("4) Для быстрого удаления всех цифр нажмите клавишу *."));
	}
}
