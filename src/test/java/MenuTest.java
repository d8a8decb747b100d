/*
 * Drives the running MIDlet through its menu: clearing the number, pasting one from a form, and
 * searching towns by name with and without case, error texts included. All tests share one MIDlet
 * and its number. find() leaves the result screen with 5, back to the canvas.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.TextField;

import org.junit.BeforeClass;
import org.junit.Test;

// The menu, paste and the search of a town's code by name, as a user picks them.
public class MenuTest
{
	@BeforeClass
	public static void start() throws Exception
	{
		Phone.start();
	}

	@Test
	public void menuWrapsClearsAndCloses() throws Exception
	{
		// type() presses * first, so digits left by other tests are gone.
		Phone.type("8861");
		// up from the first item wraps to the last, down wraps back: then "Очистить"
		Phone.key(Phone.POUND, Phone.UP, Phone.DOWN, Phone.DOWN, Phone.FIRE);
		Phone.waitFor(() -> M.phone.isEmpty());
		// The two # presses open and close the menu without touching the number, so both 8s land.
		Phone.key('8', Phone.POUND, Phone.POUND, '8');
		assertEquals("88", M.phone);
		// Item 0 closes the menu and keeps the number, so typing goes on from it.
		Phone.menu(0);
		Phone.key('6');
		assertEquals("886", M.phone);
	}

	@Test
	public void pastedNumberKeepsItsLastElevenDigitsAndIsLookedUp() throws Exception
	{
		// The paste form holds one text field. Its 13 digits, 0079011234567, are cut to the last
		// eleven, 79011234567, and looked up at once.
		Phone.menu(2);
		((TextField) Phone.form(1).get(0)).setString("00 7(901)1234567");
		Phone.command("Вставить");
		Phone.waitFor(() -> M.phone.equals("79011234567"));
		assertEquals("Теле2, Москва и Московская обл. ", M.str);
	}

	/**
	 * Fills the search form: the name, and choice 0 of the group, which turns case matching on. It
	 * returns the result text.
	 */
	static String find(String name, boolean matchCase) throws Exception
	{
		Phone.menu(3);
		Form f = Phone.form(2);
		((TextField) f.get(0)).setString(name);
		((ChoiceGroup) f.get(1)).setSelectedIndex(0, matchCase);
		Phone.command("Искать");
		return Phone.readText("Вы искали: ", "Ошибка! ");
	}

	@Test
	public void townIsFoundByTheStartOfItsNameWithOrWithoutCase() throws Exception
	{
		String found = find("талгар", false);
		assertTrue(found, found.contains(" ~Результаты поиска: ~ ~72774 - Талгар, Казахстан  ~~Найдено вариантов: 1 из 9 возможных за "));
		// every town whose name starts with the query, or that the query starts with
		found = find("К", true);
		assertTrue(found, found.contains("~86142 - Кореновск, Россия  ~861 - Краснодар, Россия  ~72771 - Каскелен, Казахстан  ~044 - Киев, Украина "));
		found = find("Алматы-2", true);
		assertTrue(found, found.contains("~727 - Алматы, Казахстан "));
		// With case on, lower-case "алматы" misses "Алматы".
		assertTrue(find("алматы", true).contains("~Ничего не найдено."));
		// Cancel on the search form returns to the canvas M.T without searching.
		Phone.menu(3);
		Phone.form(2);
		Phone.command("Отмена");
		Phone.waitFor(() -> Phone.display().getCurrent() == M.T);
	}

	@Test
	public void searchErrorsAreShown() throws Exception
	{
		// An empty name is refused before any search.
		assertTrue(find("", false).startsWith("Ошибка! ~~Вы не ввели название города"));
		assertTrue(find("Москва", false).contains("~Ничего не найдено."));
		// a town list of its own, ahead of the program's on the class path, with 41 towns under 861
		File list = new File(new File(MenuTest.class.getResource("/").toURI()), "data/city/861");
		list.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(list)) {
			// Lines "10Город" up to "140Город", all matching "город" when case is ignored.
			for (int i = 0; i <= 40; i++) out.write(("1" + i + "Город\n").getBytes("windows-1251"));
			out.write("#\n".getBytes());
		}
		// The file is deleted whatever happens, so later searches read the program's own list
		// again.
		try {
			assertTrue(find("город", false).startsWith("Ошибка! ~~Слишком много вхождений."));
		} finally {
			list.delete();
		}
	}
}
