/*
 * Types numbers into the running MIDlet and checks the text M.str its lookup leaves. It covers the
 * 11-digit cap and editing keys, mobile ranges that need seven digits, region codes, Moscow and St
 * Petersburg exchanges, and town codes with their country. Each lookUp begins with *, so numbers
 * never run together.
 */
import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

// Typing a number and looking it up on every key, through the running MIDlet's keys.
public class NumberTest
{
	@BeforeClass
	public static void start() throws Exception
	{
		Phone.start();
	}

	/**
	 * Returns M.str once the number is complete and waitFor's closing 100 ms pause has passed.
	 */
	static String lookUp(String digits) throws Exception
	{
		Phone.type(digits);
		Phone.waitFor(() -> M.phone.equals(digits));
		return M.str;
	}

	@Test
	public void digitsAreTypedEditedAndCappedAtEleven() throws Exception
	{
		// Of twelve digits typed, the twelfth is dropped.
		Phone.type("790112345678");
		assertEquals("79011234567", M.phone);
		// LEFT and CLEAR each remove one digit, and * empties the number.
		Phone.key(Phone.LEFT);
		assertEquals("7901123456", M.phone);
		Phone.key(Phone.CLEAR);
		assertEquals("790112345", M.phone);
		Phone.key(Phone.STAR);
		assertEquals("", M.phone);
	}

	@Test
	public void mobileRangeIsFoundFromTheSeventhDigit() throws Exception
	{
		// Both 7 and 8 may lead the number. Six digits, as in 790112, are too few to find a range.
		assertEquals("Теле2, Москва и Московская обл. ", lookUp("79011234567"));
		assertEquals("МТС, Московская обл. ", lookUp("8916999"));
		assertEquals("Нет информации ", lookUp("790112"));
	}

	@Test
	public void regionLineIsFoundByTheCode() throws Exception
	{
		assertEquals("Свердловская обл. ", lookUp("83431234567"));
	}

	@Test
	public void exchangesOfMoscowAndStPetersburgGetTheCityFirst() throws Exception
	{
		assertEquals("Москва, Хорошевский район ", lookUp("84951234567"));
		assertEquals("Москва, Северное Измайлово ", lookUp("7499760"));
		assertEquals("Санкт-Петербург, Невский район ", lookUp("8812560"));
		assertEquals("Нет информации ", lookUp("8495999"));
	}

	@Test
	public void townIsFoundByItsFullCodeWithItsCountry() throws Exception
	{
		assertEquals("Тимашевск, Россия ", lookUp("88613012345"));
		// a 6-digit code listed after a 5-digit one of the same 3 digits
		assertEquals("Горячий Ключ, Россия ", lookUp("8861591"));
		// 861234 matches no longer code, so the three-digit city code 861 answers.
		assertEquals("Краснодар, Россия ", lookUp("8861234"));
	}

	@Test
	public void unknownCodeHasNoInformation() throws Exception
	{
		assertEquals("Нет информации ", lookUp("83831234567"));
	}
}
