/*
 * Pins getcity's country for three-digit codes at range edges. 710 and 736 give Kazakhstan but 737
 * gives Russia, 069 gives Ukraine but 070 gives Russia. 515 and 529 give Belarus, yet 517 between
 * them gives nothing.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

// getcity()'s rules, on their own: it overwrites M.i, which a running MIDlet's main loop uses.
public class CountryTest
{
	@Test
	public void countryFollowsTheCodeRules() throws Exception
	{
		assertEquals(", Россия ", M.getcity("861"));
		assertEquals(", Казахстан ", M.getcity("710"));
		assertEquals(", Казахстан ", M.getcity("736"));
		assertEquals(", Россия ", M.getcity("737"));
		assertEquals(", Украина ", M.getcity("069"));
		assertEquals(", Россия ", M.getcity("070"));
		assertEquals(", Беларусь ", M.getcity("515"));
		assertEquals(", Беларусь ", M.getcity("529"));
		assertEquals(" ", M.getcity("517"));
		assertEquals(" ", M.getcity("954"));
	}
}
