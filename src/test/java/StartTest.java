/*
 * Starts the MIDlet and checks the first screen. M.w[0] holds one of five tips, which M.str also
 * holds. The theme-0 background runs from green 0xC4 in the top row to nearly black in the bottom
 * row.
 */
import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

public class StartTest
{
	@Test
	public void mainScreenShowsATipOnTheThemeGradient() throws Exception
	{
		Phone.start();
		assertTrue(M.w[0], M.w[0].startsWith("Совет: ") && Arrays.asList(
			"Совет: Не обязательно вводить номер полностью. Достаточно первых 7-и цифр. ",
			"Совет: Нажмите * для удаления всех введенных цифр. ",
			"Совет: Нажмите # или правую софт-клавишу для вызова меню. ",
			"Совет: Для удаления предыдущей цифры нажмите джойстиком Назад или кнопку С (если есть). ",
			"Совет: Можно вставить номер из адресной книги телефона. Для этого воспользуйтесь функцией меню \"Вставить\" ").contains(M.str));
		// theme 0 is green, bright at the top and dark at the bottom
		int[] top = new int[1], bottom = new int[1];
		M.I.getRGB(top, 0, 1, 0, 0, 1, 1);
		M.I.getRGB(bottom, 0, 1, 0, M.hi - 1, 1, 1);
		assertEquals(0xC400, top[0] & 0xFFFFFF);
		// Bottom pixel: green below 0x10, red and blue zero.
		assertTrue(Integer.toHexString(bottom[0]), (bottom[0] & 0xFF00) < 0x1000 && (bottom[0] & 0xFF00FF) == 0);
	}
}
