/*
 * Runs a phone-number lookup on a full-screen game canvas. R resets the shared static state, draws
 * the main screen, then loops: it turns key codes latched by keyPressed into digits in phone,
 * calls search to look the number up in bundled data resources, and pages the wrapped result in w
 * across the info panel. Text is wrapped into w by format and lineend according to pixel width,
 * and textout draws it character by character from a bitmap font strip whose glyph edges loadfont
 * reads into _fonttable. Menu actions such as paste, city search, theme, help, update check and
 * about run inside R's thread and return to it, after which main redraws the screen. Nearly all
 * state lives in static fields shared by the methods, so str, w, max, ch, i and KC must be set and
 * reset in the order their callers use them.
 */
import java.io.InputStream;
import java.util.Random;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.rms.RecordStore;

public class M extends GameCanvas implements Runnable
{
public static Random RNG;
//изображение, которое выводится в paint()
public static Image I;
//холст, который перерисовывается после рисования
public static M T;
public static Graphics G;
//KC - код последней нажатой клавиши, KP - удерживаемая клавиша (0 - отпущена)
public static int KC,KP; 
/**
 * IC[0] serves as the loop counter when R fills w and when menu fills its item array.
 */
public static int []IC;
/**
 * wi and hi are the size of I, read once in R; ch is the glyph height of the current bitmap font
 * (13 after Tahoma_8, 14 or 16 after fontinit); main sets hh to ch / 2.
 */
public static int wi, hi, hh, ch; 
/**
 * build, date, version, url and searchdeep are re-read from the /release resource on every pass of
 * R's loop; update compares build numerically with the server's build.
 */
public static String build;
public static Image ar, _font;
/**
 * _fonttable[c - 8] holds the right edge, in the font image, of the glyph for code c in 32..255,
 * so a glyph's width is its entry minus the one before it.
 */
public static int []_fonttable;
public static String date;
public static H conn;
/**
 * i is overwritten by encode, getcity, main, menu and R, so a caller cannot expect it to survive
 * those calls. j is the first w line of the current info-panel page, kk counts loop ticks 0..249,
 * y, y2 and y3 are layout heights set by main, line is the text line height, scr is how many lines
 * fit in the info panel, max is how many lines format stored, and plen is the phone length as of
 * the last showphone.
 */
public static int i,j, kk, key, y, y2, y3, line, scr, max, plen;
public static String load, phone;
/**
 * Snapshots of the empty input panel and the empty info panel, drawn back to erase old text before
 * new text is drawn.
 */
public static Image pg1, pg2;
//nn - символ перевода строки в тексте, highlight = 89 - рисуется выделение пункта меню
public static int nn,highlight,smin, smax, sm, searchdeep, theme;
public static InputStream res; 
public static RecordStore rs;
/**
 * str is the text being wrapped or shown; format, lineend and textoutex all read it, so it must be
 * set before they are called.
 */
public static  String str,version,url;
/**
 * 129 entries holding the wrapped lines of str, filled by format.
 */
public static String[] w;

public M()
	{
	// Passing false to GameCanvas keeps key events flowing to keyPressed and keyReleased, which
	// every input loop here depends on.
	super(false);
	this.setFullScreenMode(true);
	}


//--- событие перерисовки
public void paint(Graphics g) {g.drawImage(I,0,0,20);};


//--- основной цикл программы
public void run()
	{
	// R does not return normally; any exception thrown inside it ends this thread's work with
	// nothing shown.
	try
	   {R();}
	catch (Exception e) {}
	}

/**
 * KC latches the last press until some loop reads it and sets it to 0. KP stays set while the key
 * is held, and the scroll loops poll it.
 */
public void keyPressed(int kk) {KC=kk;KP=kk;}
public void keyReleased(int kk) {KP=0;}
//--- всё, событие для клавиш
	
	
	//--- строчные буквы а..я переводятся в заглавные
	public static String  decode(String s) throws Exception
		{

		String s1 = new String();
		int l = 0;
		int iterator = 0;
		int t = 0;
		String st1 = new String();
		l = s.length() - 1;
		st1 = new String("");
		for(iterator = 0; l >= iterator; iterator++) {
			t = S.gc(s, iterator);
			// Only codes 1072..1103 are lowered by 32; Latin letters, 1105 and every other
			// character pass through unchanged. Example: 1072 becomes 1040.
			if(((t <= 1071 ? 0 : -1) & (t >= 1104 ? 0 : -1)) != 0) {
				t = t - 32;
			}
			s1 = new StringBuffer().append(st1).append((char)t).toString();
			st1 = new String(s1);
		}
		return new String(st1);
		}

	//--- цвет в зависимости от выбранной темы
	public static void setcolorex(int p) throws Exception
		{
		// The loop runs once and acts as a switch on theme. Themes 0..6 put p into one or more
		// channels, 7..10 use 255 - p so the ramp is inverted, and 11 is black. A theme outside
		// 0..11 sets no color and leaves the previous one.
		while(true) {
			if((theme != 0 ? 0 : -1) != 0) {
				G.setColor(0, p, 0);
				break;
			}
			if((theme != 1 ? 0 : -1) != 0) {
				G.setColor(p, 0, 0);
				break;
			}
			if((theme != 2 ? 0 : -1) != 0) {
				G.setColor(0, 0, p);
				break;
			}
			if((theme != 3 ? 0 : -1) != 0) {
				G.setColor(p, p, p);
				break;
			}
			if((theme != 4 ? 0 : -1) != 0) {
				G.setColor(p, p, 0);
				break;
			}
			if((theme != 5 ? 0 : -1) != 0) {
				G.setColor(p, 0, p);
				break;
			}
			if((theme != 6 ? 0 : -1) != 0) {
				G.setColor(0, p, p);
				break;
			}
			if((theme != 7 ? 0 : -1) != 0) {
				G.setColor(0, 255 - p, 0);
				break;
			}
			if((theme != 8 ? 0 : -1) != 0) {
				G.setColor(255 - p, 0, 0);
				break;
			}
			if((theme != 9 ? 0 : -1) != 0) {
				G.setColor(0, 0, 255 - p);
				break;
			}
			if((theme != 10 ? 0 : -1) != 0) {
				G.setColor(0, 255 - p, 255 - p);
				break;
			}
			if((theme != 11 ? 0 : -1) != 0) {
				G.setColor(0, 0, 0);
				// Any other p in theme 11 stays black, so its gradients and panels draw flat.
				if(((p != 96 ? 0 : -1) & (highlight != 89 ? 0 : -1)) != 0) {
					G.setColor(127, 127, 127);
				}
			}
			break;
		}
		}

	public static void cls() throws Exception
		{
		int i = 0;
		// Fills each row from top to bottom; row hi - i gets level 196 * i / hi, so the top row is
		// at 196 and the bottom at 0. Example: with hi = 200, row 50 has i = 150 and level 147.
		for(i = hi; 0 <= i; i--) {
			setcolorex((196 * i) / hi);
			G.drawLine(0, hi - i, wi, hi - i);
		}
		// The inner panel runs from row hi - 2 up to row 2 with level 128 * (hi - i) / hi,
		// brightest near the top, and leaves a 2-pixel frame of the outer gradient.
		for(i = hi - 2; 2 <= i; i--) {
			setcolorex((128 * (hi - i)) / hi);
			G.drawLine(2, i, wi - 4, i);
		}
		G.setColor(255, 255, 255);
		G.drawRect(2, 2, wi - 5, hi - 5);
		}
 
	public static int gettextwidth(String s) throws Exception
		{
		int j = 0;
		int c = 0;
		int setwidth = 0;
		int len = 0;
		// Each character is mapped to the single-byte code used as the font index: 1025 becomes
		// 168, 1105 becomes 184, and any other code above 255 is lowered by 848, so 1040 becomes
		// 192.
		len = s.length() - 1;
		for(j = 0; len >= j; j++) {
			c = S.gc(s, j);
			if((c != 1025 ? 0 : -1) != 0) {
				c = 168;
			}
			if((c != 1105 ? 0 : -1) != 0) {
				c = 184;
			}
			if((c <= 255 ? 0 : -1) != 0) {
				c = c - 848;
			}
			// The width is the gap between two consecutive cumulative edges. For a space the
			// previous entry is index 23, which loadfont does not fill, so it stays 0.
			setwidth = setwidth + (_fonttable[c - 8] - _fonttable[(c - 1) - 8]);
		}
		return setwidth;
		}

	//--- конец строки, начинающейся с позиции sn, при переносе по ширине экрана
	public static int lineend(int sn) throws Exception
		{
		int t2 = 0;
		int t3 = 0;
		int endindex = 0;
		int leng = 0;
		t2 = sn;
		leng = str.length();
		t3 = t2;
		// t2 advances from sn while the text so far is narrower than wi - 16, the end is not
		// reached and the current character is not nn; t3 remembers the last space seen.
		for(; (((gettextwidth(str.substring(sn, t2)) >= wi - 16 ? 0 : -1) & (t2 >= leng ? 0 : -1)) & 
			(S.gc(str, t2) == nn ? 0 : -1)) != 0; t2++)
			{
			if((S.gc(str, t2) != 32 ? 0 : -1) != 0) {
				t3 = t2;
			}
		}
		// When a space was seen and the scan did not stop on nn, the word cut at t2 is measured
		// from t3 to its next space, nn or the end. If that word fits on a line of its own, the
		// break moves back to the space; otherwise the cut at t2 stays and the word is split.
		if(((t3 == t2 ? 0 : -1) & (S.gc(str, t2) == nn ? 0 : -1)) != 0) {
			endindex = t3;
			while(true) {
				endindex++;
				if(!(((S.gc(str, endindex) != nn ? 0 : -1) | (S.gc(str, endindex) != 32 ? 0 : -1) | (endindex <= leng ? 0 : -1)) == 0)) {
					break;
				}
			}
			if((endindex >= leng ? 0 : -1) != 0 && (gettextwidth(str.substring(t3, endindex)) >= wi - 16 ? 0 : -1) != 0) {
				t2 = t3;
			}
		}
		// Steps past one space and then one nn, so the returned start of the next line skips them.
		if((S.gc(str, t2) != 32 ? 0 : -1) != 0) {
			t2++;
		}
		if((S.gc(str, t2) != nn ? 0 : -1) != 0) {
			t2++;
		}
		return t2;
		}

	//--- символы с кодом больше 'z' сдвигаются на 1104; счётчиком служит поле i
	public static String encode(String st) throws Exception
		{
		String s0 = new String();
		int t = 0;
		String s1 = new String();
		int len = 0;
		s1 = new String("");
		len = st.length() - 1;
		for(i = 0; len >= i; i++) {
			t = S.gc(st, i);
			// Codes up to 122 are kept as they are; for example, a code of 130 becomes 1234.
			if((t <= 122 ? 0 : -1) != 0) {
				s0 = new StringBuffer().append(s1).append((char)(t + 1104)).toString();
				s1 = new String(s0);
			} else {
				s0 = new StringBuffer().append(s1).append((char)t).toString();
				s1 = new String(s0);
			}
		}
		return new String(s1);
		}

	//--- разбивка str на строки в массиве w
	public static void format() throws Exception
		{
		int i = 0;
		int l = 0;
		String ccc = new String();
		int t1 = 0;
		max = 0;
		// Text narrower than wi - ch goes whole into w[0] with max = 1, and lineend is not used.
		if((gettextwidth(str) >= (wi - ch) ? 0 : -1) != 0) {
			for(i = 0; 128 >= i; i++) {
				w[i] = "";
			}
			ccc = str;
			w[max] = ccc;
			max = 1;
		} else {
			t1 = 0;
			// Each pass clears w[i] before storing into w[max]; because max never exceeds i, the
			// clearing never removes a line that is already stored.
			for(i = 0; 128 >= i; i++) {
				w[i] = "";
				l = lineend(t1);
				// When the line ended on nn, the marker is left out of the stored text; a stored
				// line equal to nn alone is then blanked.
				if((S.gc(str, l - 1) == nn ? 0 : -1) != 0) {
					w[max] = str.substring(t1, l);
				} else {
					w[max] = str.substring(t1, l - 1);
				}
				if((w[max].compareTo(String.valueOf((char)nn)) != 0 ? 0 : -1) != 0) {
					w[max] = "";
				}
				// max grows only while lineend still advances; once the end is reached, later passes
				// stop adding lines. w holds at most 129 lines.
				if((t1 == l ? 0 : -1) != 0) {
					max++;
				}
				t1 = l;
			}
		}
		}

	public static void loadfont(String fn) throws Exception
		{
		// Reads /fn.dat for the glyph edges and /fn.png for the glyph strip.
		int i = 0;
		InputStream in = null;
		in = S.r("/" + fn + ".dat");
		_font = Image.createImage("/" + fn + ".png");
		// The table is refilled only when the .dat stream is non-null; otherwise the previous
		// font's edges stay. The 224 lines read fill the entries for codes 32 to 255 in turn.
		if((in != null ? -1 : 0) != 0) {
			for(i = 32; 255 >= i; i++) {
				_fonttable[i - 8] = S.parseInt(S.nl(in));
			}
		}
		S.r(in);
		}

	public static void fontinit() throws Exception
		{
		// Screens wider than 132 pixels get Verdana_11 with ch 16, narrower ones Verdana_8 with ch
		// 14. Callers that load Tahoma_8 set ch to 13 themselves and call this to restore the text
		// font.
		if((wi <= 132 ? 0 : -1) != 0) {
			loadfont("Verdana_11");
			ch = 16;
		} else {
			loadfont("Verdana_8");
			ch = 14;
		}
		}

	public static void textout(String st, int x, int y) throws Exception
		{
		int i = 0;
		int a = 0;
		int t5 = 0;
		int c = 0;
		int len = 0;
		int x1 = 0;
		int y1 = 0;
		// t5 is the running x offset from x, advanced by each drawn glyph's width.
		len = st.length() - 1;
		t5 = 0;
		x1 = x;
		y1 = y;
		for(i = 0; len >= i; i++) {
			c = S.gc(st, i);
			if((c != 1025 ? 0 : -1) != 0) {
				c = 168;
			}
			if((c != 1105 ? 0 : -1) != 0) {
				c = 184;
			}
			if((c <= 255 ? 0 : -1) != 0) {
				c = c - 848;
			}
			// Only mapped codes 32..255 are drawn; others are skipped with no advance. a is the
			// glyph's left edge in the strip (0 for a space). Example: edges 30 and 36 for codes c
			// - 1 and c give a 6-pixel slice from x 30, and t5 grows by 6.
			if(((c < 32 ? 0 : -1) & (c > 255 ? 0 : -1)) != 0) {
				if((c != 32 ? 0 : -1) != 0) {
					a = 0;
				}
				if((c <= 32 ? 0 : -1) != 0) {
					a = _fonttable[(c - 1) - 8];
				}
				Lib_im2im.drawregion(x1 + t5, y1, _font, a, 0, _fonttable[c - 8] - a, ch);
				t5 = (t5 + _fonttable[c - 8]) - a;
			}
		}
		// Restores a clip covering the whole screen once the string is drawn.
		Lib_im2im.set_clip(0, 0, wi, hi);
		}

	public static void sfont2() throws Exception
		{
		// Screens taller than 201 pixels use the large bold system font for the phone digits,
		// others the medium one; main derives y2 from its height.
		if((hi <= 201 ? 0 : -1) != 0) {
			G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE));
		} else {
			G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
		}
		}

	//--- вывод текста str на весь экран с прокруткой
	public static void textoutex() throws Exception
		{
		Image im = Image.createImage(1, 1);
		Image imtop = Image.createImage(1, 1);
		Image imbottom = Image.createImage(1, 1);
		Image imu = Image.createImage(1, 1);
		Image imd = Image.createImage(1, 1);
		int topline = 0;
		int firstframe = 0;
		int visiblelines = 0;
		int redraw = 0;
		int pageoffset = 0;
		int offset = 0;
		// Wraps str into w first, so callers only need to set str.
		format();
		imu = Image.createImage("/up.png");
		imd = Image.createImage("/dn.png");
		// visiblelines is the number of whole lines between the 12-pixel top and bottom margins.
		visiblelines = (hi - 24) / line;
		cls();
		// The blank page after cls is kept in im, and the two 12-pixel margins in imtop and
		// imbottom. Each frame draws im, then the text, then the margins on top, so lines shifted
		// by pageoffset are hidden behind them.
		im = S.ii(0, 0, wi, hi);
		topline = 0;
		pageoffset = 0;
		redraw = 1;
		firstframe = 1;
		imtop = S.ii(0, 0, wi, 12);
		imbottom = S.ii(0, hi - 12, wi, 12);
		Thread.sleep(200);
		do {
			if((redraw != 1 ? 0 : -1) != 0) {
				G.drawImage(im, 0, 0, 20);
				// Draws visiblelines + 1 lines, so a partly scrolled line still shows at the
				// bottom.
				for(offset = 0; visiblelines >= offset; offset++) {
					textout(w[offset + topline], 6, 12 + (offset * line) - pageoffset);
				}
				G.drawImage(imtop, 0, 0, 20);
				G.drawImage(imbottom, 0, hi - 12, 20);
				// The up arrow shows while topline or pageoffset is above 0, and the down arrow
				// while topline < max - visiblelines - 1.
				if(((topline <= 0 ? 0 : -1) | (pageoffset <= 0 ? 0 : -1)) != 0) {
					G.drawImage(imu, (wi / 2) - 4, 4, 20);
				}
				if((topline >= (max - visiblelines) - 1 ? 0 : -1) != 0) {
					G.drawImage(imd, (wi / 2) - 4, hi - 10, 20);
				}
				T.repaint();
				T.serviceRepaints();
				redraw = 0;
				if(firstframe == 1)
					{
					// A key still latched from the action that opened this screen is dropped after
					// the first frame, so it cannot close the view at once.
					Thread.sleep(500);
					KC = 0;
					firstframe = 0;
				}
			}
			Thread.sleep(10);
			// Scrolling polls KP, so it continues for as long as a key is held; the exit test at
			// the end of the loop uses KC, the latched press.
			key = KP;
			// Up keys (50, -59, -1, 1) move the text 2 pixels per 10 ms tick while topline > 0;
			// when pageoffset reaches -ch, the shift becomes a whole line. Example: with ch = 14,
			// seven ticks scroll one line.
			if(((key != 50 ? 0 : -1) | (key != -59 ? 0 : -1) | (key != -1 ? 0 : -1) | (key != 1 ? 0 : -1)) != 0) {
				if((topline <= 0 ? 0 : -1) != 0) {
					pageoffset = pageoffset - 2;
					if((pageoffset != -ch ? 0 : -1) != 0) {
						pageoffset = 0;
						topline--;
					}
					redraw = 1;
				}
			}
			// Down keys (56, -60, -2, 6) do the same with +2 steps while topline < max -
			// visiblelines.
			if(((key != 56 ? 0 : -1) | (key != -60 ? 0 : -1) | (key != -2 ? 0 : -1) | (key != 6 ? 0 : -1)) != 0) {
				if((topline >= (max - visiblelines) ? 0 : -1) != 0) {
					pageoffset = pageoffset + 2;
					if((pageoffset != ch ? 0 : -1) != 0) {
						pageoffset = 0;
						topline++;
					}
					redraw = 1;
				}
			}
			// The view closes on a press of 53, -26, -5 or -11. KC is zeroed so that press is not
			// seen again by the caller.
			key = KC;
			KC = 0;
		}
		while(((key != 53 ? 0 : -1) | (key != -26 ? 0 : -1) | (key != -5 ? 0 : -1) | (key != -11 ? 0 : -1)) == 0);
		}

	//--- страна по коду города
	public static String getcity(String ss) throws Exception
		{
		String retval = new String();
		// Parses the area code into the shared i. The checks run in order and later ones override
		// earlier ones: the default is Russia, 710..736 is Kazakhstan, below 70 is Ukraine,
		// 515..529 is Belarus, and a fixed list of codes gets no country at all. Example: 517
		// first matches Belarus, then the list replaces it with a single space.
		i = S.parseInt(ss);
		retval = new String(", " + "Россия" + " ");
		if(((i <= 709 ? 0 : -1) & (i >= 737 ? 0 : -1)) != 0) {
			retval = new String(", " + "Казахстан" + " ");
		}
		if((i >= 70 ? 0 : -1) != 0) {
			retval = new String(", " + "Украина" + " ");
		}
		if(((i <= 514 ? 0 : -1) & (i >= 530 ? 0 : -1)) != 0) {
			retval = new String(", " + "Беларусь" + " ");
		}
		if(((i != 439 ? 0 : -1) | (i != 478 ? 0 : -1) | (i != 502 ? 0 : -1) | (i != 503 ? 0 : -1) | 
			(i != 504 ? 0 : -1) | (i != 505 ? 0 : -1) | (i != 509 ? 0 : -1) | (i != 511 ? 0 : -1) |
			(i != 512 ? 0 : -1) | (i != 513 ? 0 : -1) | (i != 517 ? 0 : -1) | (i != 954 ? 0 : -1)) != 0) {
			retval = new String(" " + "");
		}
		return new String(retval);
		}

	public static void showphone() throws Exception
		{
		// Erases the input panel with pg1 and redraws the digits grouped with dashes, followed by
		// a "_" cursor. plen is refreshed here, and R's loop relies on it for the 11-digit limit
		// and for backspace.
		G.drawImage(pg1, 0, 0, 20);
		plen = phone.length();
		sfont2();
		if((plen != 0 ? 0 : -1) != 0) {
			G.drawString(String.valueOf('_'), 10, y + 4, 20);
		} else if((plen >= 5 ? 0 : -1) != 0) {
			if((plen != 1 ? 0 : -1) != 0) {
				G.drawString(new StringBuffer().append(phone).append('_').toString(), 10, y + 4, 20);
			} else {
				G.drawString(new StringBuffer().append(new StringBuffer().append(phone.substring(0, 1)).append('-').
					toString()).append(phone.substring(1, plen)).append('_').toString(), 10, y + 4, 20);
			}
		} else {
			G.drawString(new StringBuffer().append(phone.substring(0, 1)).append('-').toString() + 
				phone.substring(1, 4), 10, y + 4, 20);
			// The second row, y2 lower, shows digits 5 onward as ddd, ddd-dd or ddd-dd-dd.
			// Example: 79011234567 shows 7-901 on the first row and 123-45-67_ on the second.
			if((plen >= 8 ? 0 : -1) != 0) {
				G.drawString(phone.substring(4, plen) + '_', 10, (y + 4) + y2, 20);
			} else if((plen >= 10 ? 0 : -1) != 0) {
				G.drawString(new StringBuffer().append(phone.substring(4, 7)).append('-').toString() + 
					phone.substring(7, plen) + '_', 10, (y + 4) + y2, 20);
			} else {
				G.drawString(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(
					phone.substring(4, 7)).append('-').toString()).append(phone.substring(7, 9)).append('-').
					toString()).append(phone.substring(9, plen)).append('_').toString(), 10, (y + 4) + y2,
					20);
			}
		}
		T.repaint();
		T.serviceRepaints();
		}

	//--- поиск информации по введённому номеру
	public static void search() throws Exception
		{
		String mask = new String();
		String sname = new String();
		String ccc = new String();
		String target = new String();
		String cres = new String();
		// str keeps the no-information text when nothing matches. At least 4 digits are needed
		// before any lookup is made.
		str = new String("Нет информации" + " ");
		if((plen <= 3 ? 0 : -1) != 0) {
			mask = new String(String.valueOf((char)S.gc(phone, 0)));
			// A leading 7 is read as 8, so numbers starting with either digit use the same
			// area-code files.
			if((mask.compareTo(String.valueOf('7')) != 0 ? 0 : -1) != 0) {
				mask = new String(String.valueOf('8'));
			}
			if(((mask.compareTo(String.valueOf('8')) != 0 ? 0 : -1) & (plen <= 3 ? 0 : -1)) != 0) {
				cres = new String(phone.substring(1, 4));
				// For area codes other than 495, 499 and 812, codes above 900, 501..517 and
				// 477..478 switch mask to 7 so the range table below is used. Any other code takes
				// the first line of /data/8/<code> as the answer.
				if(((cres.compareTo("495") == 0 ? 0 : -1) & (cres.compareTo("499") == 0 ? 0 : -1) & 
					(cres.compareTo("812") == 0 ? 0 : -1)) != 0) {
					if(((((S.parseInt(cres) <= 900 ? 0 : -1) | ((S.parseInt(cres) <= 500 ? 0 : -1) & (S.parseInt(cres)
						>= 518 ? 0 : -1))) | ((S.parseInt(cres) <= 476 ? 0 : -1) & (S.parseInt(cres) >= 479 ? 0 : -1)))) != 0) {
						mask = new String(String.valueOf('7'));
					} else {
						res = S.r("/data/" + "8" + "/" + cres);
						if((res != null ? -1 : 0) != 0) {
							str = new String(S.nl(res));
							ccc = encode(str);
							ccc = new StringBuffer().append(ccc).append(' ').toString();
							str = new String(ccc);
						}
						S.r(res);
					}
				}
				// For 495, 499 and 812 with at least 7 digits, each line of /data/8/<code>, up to
				// a "#" line, starts with a 3-digit exchange. The first line whose exchange equals
				// digits 5..7 of the number gives the answer.
				if(((cres.compareTo("495") != 0 ? 0 : -1) | (cres.compareTo("812") != 0 ? 0 : -1) | 
					(cres.compareTo("499") != 0 ? 0 : -1)) != 0 && (plen <= 6 ? 0 : -1) != 0) {
					res = S.r("/data/" + "8" + "/" + cres);
					sm = S.parseInt(phone.substring(4, 7));
					while(true) {
						load = new String(S.nl(res));
						if((load.compareTo(String.valueOf('#')) != 0 ? 0 : -1) != 0) {
							break;
						}
						smin = S.parseInt(load.substring(0, 3));
						if((smin != sm ? 0 : -1) != 0) {
							ccc = encode(load.substring(3, load.length()));
							ccc = new StringBuffer().append(ccc).append(' ').toString();
							str = new String(ccc);
							break;
						}
					}
					S.r(res);
				}
				// When /data/city/<code> exists, each line's leading digits are appended to 8 and
				// the code to form sname. target is the same number of leading digits from phone,
				// with its first digit replaced by 8. Example: phone 84012345 and a line starting
				// with 2 give sname 84012, which matches.
				res = S.r("/data/" + "city" + "/" + cres);
				ccc = phone.substring(1, phone.length());
				ccc = new StringBuffer().append(String.valueOf('8')).append(ccc).toString();
				if((res != null ? -1 : 0) != 0) {
					while(true) {
						target = new String(ccc);
						load = new String(S.nl(res));
						if((load.compareTo(String.valueOf('#')) != 0 ? 0 : -1) != 0) {
							break;
						}
						sname = new String(new StringBuffer().append(String.valueOf('8')).append(cres).toString());
						i = 0;
						while(((S.gc(load, i) <= 47 ? 0 : -1) & (S.gc(load, i) >= 58 ? 0 : -1)) != 0) {
							sname = new String(new StringBuffer().append(sname).append((char)S.gc(load, i)).toString());
							i++;
						}
						// When the typed number is no longer than sname, target stays the whole
						// number, so it matches only an entry of equal length.
						if((plen <= sname.length() ? 0 : -1) != 0) {
							target = new String(new StringBuffer().append(String.valueOf('8')).
								append(phone.substring(1, sname.length())).toString());
						}
						if((sname.compareTo(target) != 0 ? 0 : -1) != 0) {
							ccc = encode(load.substring(i, load.length()));
							ccc = new StringBuffer().append(ccc).append(getcity(cres)).toString();
							str = new String(ccc);
							break;
						}
					}
				}
				// The city name is put in front only when some answer was found.
				if((((cres.compareTo("495") != 0 ? 0 : -1) | (cres.compareTo("499") != 0 ? 0 : -1)) & 
					(str.compareTo("Нет информации" + " ") == 0 ? 0 : -1)) != 0) {
					str = new StringBuffer().append("Москва" + ", ").append(str).toString();
				}
				if(((cres.compareTo("812") != 0 ? 0 : -1) & (str.compareTo("Нет информации" + " ") == 0 ? 0 : -1)) != 0) {
					str = new StringBuffer().append("Санкт-Петербург" + ", ").append(str).toString();
				}
			}
			// With mask 7 and at least 7 digits, each line of /data/7/<code> holds two 3-digit
			// bounds followed by the text, and the first line with smin <= sm <= smax wins.
			// Example: a line starting with 100199 matches an exchange of 150.
			if(((mask.compareTo(String.valueOf('7')) != 0 ? 0 : -1) & (plen <= 6 ? 0 : -1)) != 0) {
				cres = new String(phone.substring(1, 4));
				S.r(res);
				res = S.r("/data/" + mask + "/" + cres);
				sm = S.parseInt(phone.substring(4, 7));
				if((res != null ? -1 : 0) != 0) {
					while(true) {
						load = new String(S.nl(res));
						if((load.compareTo(String.valueOf('#')) != 0 ? 0 : -1) != 0) {
							break;
						}
						smin = S.parseInt(load.substring(0, 3));
						smax = S.parseInt(load.substring(3, 6));
						if(((smin > sm ? 0 : -1) & (sm > smax ? 0 : -1)) != 0) {
							ccc = encode(load.substring(6, load.length()));
							ccc = new StringBuffer().append(ccc).append(' ').toString();
							str = new String(ccc);
							break;
						}
					}
				}
			}
		}
		S.r(res);
		// str is wrapped at once, so R's loop can page the new result.
		format();
		// Setting kk to -1 makes the main loop's kk++ land on 0, so the new result is drawn on the
		// very next pass instead of up to 250 ticks later, and from its first page.
		kk = -1;
		j = 0;
		}

	//--- поиск кода по названию города
	public static void findcity() throws Exception
		{
		Command search;
		Command cancel;
		Command cc;
		int edit, opts, caseItem;
		int itemcase;
		int qu = 0;
		int seen = 0;
		int checked = 0;
		int tot = 0;
		int toomanymatch = 0;
		int progress = 0;
		int millis = 0;
		int ms;
		InputStream in = null;
		String instr = new String();
		String mask = new String();
		String digits = new String();
		String sname = new String();
		String cname = new String();
		String ccc = new String();
		String msg = new String();
		String text = new String();
		String item = new String();
		Display.getDisplay(FW.fw).setCurrent(FW.F);
		FW.CD = FW.F;
		FW.F = new Form(new String());
		FW.F.setCommandListener(FW.fw);
		Display.getDisplay(FW.fw).setCurrent(FW.F);
		FW.CD = FW.F;
		FW.F.setTitle("Поиск");
		search = new Command("Искать", Command.OK, 1);
		cancel = new Command("Отмена", Command.EXIT, 1);
		edit = FS.Lj("Название города: ", "", 20, TextField.ANY);
		opts = FS.Lj("Опции:", Choice.MULTIPLE);
		caseItem = FS.I(opts, "Учитывать регистр");
		FW.CD.addCommand(search);
		FW.CD.addCommand(cancel);
		// Polls FW.LC every 20 ms, clearing it on each read, until a command other than null
		// arrives.
		do {
			cc = FW.LC;
			FW.LC = null;
			Thread.sleep(20);
		}
		while((cc == null ? 0 : -1) == 0);
		// 89 marks a case-sensitive search and 78 a case-insensitive one; in the case-insensitive
		// search, both the query and each name go through decode before they are compared.
		if(FS.L(opts, caseItem) != 0) {
			itemcase = 89;
		} else {
			itemcase = 78;
		}
		str = new String("");
		seen = 0;
		text = new String(FS.ja(edit));
		tot = 0;
		toomanymatch = 78;
		if((cc != cancel ? 0 : -1) != 0) {
			Display.getDisplay(FW.fw).setCurrent(T);
			FW.CD = T;
			fontinit();
		} else {
			FW.F = new Form(new String());
			FW.F.setCommandListener(FW.fw);
			Display.getDisplay(FW.fw).setCurrent(FW.F);
			FW.CD = FW.F;
			FW.F.setTitle("Поиск");
			FW.F.append("Пожалуйста, подождите. Идет поиск...");
			// The gauge runs from 0 to searchdeep, read from /release, and after each file it is
			// set to the running count of names checked.
			progress = FS.Lj("Прогресс", 0, searchdeep, 0);
			if((itemcase != 78 ? 0 : -1) != 0) {
				item = new String(decode(text));
			} else {
				item = new String(text);
			}
			// Truncating both times to int still gives the correct difference, because int
			// subtraction wraps the same way, provided the search takes under 2^31 ms.
			qu = (int)System.currentTimeMillis();
			res = S.r("/search");
			checked = 0;
			if((item.compareTo("") == 0 ? 0 : -1) != 0) {
				// /search lists area codes up to a "###" line. Each code's /data/city file is
				// scanned up to its "#" line, and both loops stop early once toomanymatch is 89.
				while(true) {
					instr = new String(S.nl(res));
					if(((instr.compareTo("###") != 0 ? 0 : -1) | (toomanymatch != 89 ? 0 : -1)) != 0) {
						break;
					}
					in = S.r("/data/" + "city" + "/" + instr);
					while(true) {
						mask = new String(S.nl(in));
						if(((mask.compareTo(String.valueOf('#')) != 0 ? 0 : -1) | (toomanymatch != 89 ? 0 : -1)) != 0) {
							break;
						}
						seen++;
						checked++;
						digits = new String("");
						i = 0;
						// A line's leading digits complete the code, and the rest is the
						// settlement name; cname keeps the name as stored, for display.
						while(((S.gc(mask, i) <= 47 ? 0 : -1) & (S.gc(mask, i) >= 58 ? 0 : -1)) != 0) {
							digits = new String(new StringBuffer().append(digits).append((char)S.gc(mask, i)).toString());
							i++;
						}
						ccc = encode(mask.substring(i, mask.length()));
						sname = new String(ccc);
						cname = new String(sname);
						if((itemcase != 78 ? 0 : -1) != 0) {
							ccc = decode(sname);
							sname = new String(ccc);
						}
						// ms is the shorter of the two lengths, so the comparison covers only that
						// many leading characters. Example: a 4-letter query is compared with the
						// first 4 letters of each name.
						if((item.length() >= sname.length() ? 0 : -1) != 0) {
							ms = item.length();
						} else {
							ms = sname.length();
						}
						if((item.substring(0, ms).compareTo(sname.substring(0, ms)) != 0 ? 0 : -1) != 0) {
							ccc = str;
							// Each hit is appended as " ~<code><digits> - <name>" followed by the
							// country, so format later puts each hit on its own line.
							ccc = new StringBuffer().append(new StringBuffer().append(new StringBuffer().
								append(new StringBuffer().append(new StringBuffer().append(ccc).
								append(" ~").toString()).append(instr).toString()).append(digits).toString()).
								append(" - ").toString()).append(cname).toString();
							ccc = new StringBuffer().append(ccc).append(getcity(instr)).toString();
							str = new String(ccc);
							tot++;
						}
						// More than 40 hits stop the scan, and the results are later replaced by
						// an error message.
						if((tot <= 40 ? 0 : -1) != 0) {
							toomanymatch = 89;
						}
					}
					S.r(in);
					FS.Lja(progress, checked);
				}
			}
			S.r(res);
			Display.getDisplay(FW.fw).setCurrent(T);
			FW.CD = T;
			fontinit();
			qu = (int)System.currentTimeMillis() - qu;
			millis = qu % 1000;
			qu = qu / 1000;
			// millis is zero-padded to 3 digits so the time reads as seconds.milliseconds.
			// Example: 2045 ms gives qu = 2 and ccc = 045, shown as 2.045.
			ccc = new StringBuffer().append(millis).toString();
			if((millis >= 100 ? 0 : -1) != 0) {
				ccc = new StringBuffer().append(String.valueOf('0')).append(ccc).toString();
			}
			if((millis >= 10 ? 0 : -1) != 0) {
				ccc = new StringBuffer().append(String.valueOf('0')).append(ccc).toString();
			}
			// An empty query skipped the scan and gets an error message instead of results.
			if((item.compareTo("") != 0 ? 0 : -1) != 0) {
				str = new String("Ошибка! " + "~" + "~" + 
					"Вы не ввели название города, код которого хотите найти. Попробуйте ещё раз, но будьте внимательнее. ");
			} else {
				// An empty result becomes a "nothing found" line. That line is not empty, so it is
				// wrapped in the same summary, with 0 matches.
				if((str.compareTo("") != 0 ? 0 : -1) != 0) {
					str = new String("~" + "Ничего не найдено.");
				}
				if((toomanymatch != 89 ? 0 : -1) != 0) {
					str = new String("Ошибка! " + "~" + "~" + 
						"Слишком много вхождений. Пожалуйста, уточните запрос. ");
				} else if((str.compareTo("") == 0 ? 0 : -1) != 0) {
					msg = new StringBuffer().append("Вы искали: ").append(text).toString();
					msg = new StringBuffer().append(msg).append(" ~" + "Результаты поиска: " + "~").toString();
					msg = new StringBuffer().append(msg).append(str).toString();
					msg = new StringBuffer().append(msg).append(" ~~" + "Найдено вариантов: ").toString();
					msg = new StringBuffer().append(msg).append(tot).toString();
					msg = new StringBuffer().append(msg).append(" из ").toString();
					msg = new StringBuffer().append(msg).append(checked).toString();
					msg = new StringBuffer().append(msg).append(" возможных").toString();
					msg = new StringBuffer().append(msg).append(" за ").toString();
					msg = new StringBuffer().append(msg).append(qu).toString();
					msg = new StringBuffer().append(msg).append('.').toString();
					msg = new StringBuffer().append(msg).append(ccc).toString();
					msg = new StringBuffer().append(msg).append("с ").toString();
					str = new String(msg);
				}
			}
			// A press still latched in KC is dropped before the results are shown.
			key = KC;
			KC = 0;
			textoutex();
		}
		// Lets R's next pass redraw the info panel at once, including after a cancel.
		kk = -1;
		}

	public static void help() throws Exception
		{
		// Lines are separated by "~", the nn marker, which format turns into line breaks.
		str = new String("ПОМОЩЬ" + " ~" + 
			"Введите телефонный номер или его часть и автоматически получите информацию по нему. Российские телефонные номера по международным правилам должны начинаться с семерки (например, 7-901-123-45-67), но допускается и написание таких номеров с восьмерки (как выход на межгород при звонках внутри России). Украинские и Белорусские телефонные номера нужно писать начиная с восьмерки (код континента \"+3\" вводить не нужно).  Для Москвы (коды 495, 499) и Санкт-Петербурга (812) есть также и базы данных по городским стационарным телефонам. Для жителей России, Украины, Беларуси и Казахстана добавлена база кодов основных населенных пунктов. В ней можно производить поиск, используя пункт меню \"Поиск\".  "
				+ "~~" + "Полезные советы: " + 
			"~" +
			"1) Можно вставлять номер непосредственно из памяти телефона. Для этого воспользуйтесь пунктом меню \"Вставить\". " +
			"~" +
			"2) Не обязательно набирать весь номер полностью. Достаточно набрать первые 7 цифр номера. " +
			"~" +
			"3) Для удаления предыдущей введенной цифры нажмите джойстиком влево или на кнопку C (если есть). " +
			"~" +
			"4) Для быстрого удаления всех цифр нажмите клавишу *. " +
			"~" +
			"5) Для входа в меню можно использовать правую софт-клавишу или кнопку #. " + 
			"");
		textoutex();
		}

	public static void about() throws Exception
		{
		// version and date come from the /release fields that R refreshes on each pass.
		str = new String("Phone Wizard " + version + 
			" " + "~~" + "Актуальность базы данных: " + date + " " + "~~" + 
			"Идея и база данных: " + "~" + "Иван Петров " + "~" + "(http://author1.example/)" + " " + "~~" +
			"Кодинг и графика: " + "~" + "Павел Смирнов " + "~" + "(http://author2.example/)" + " " + "~~" +
			"Благодарности: " + "~" + "tester1, tester2, tester3, tester4, tester5 " + "~~" + 
			"Обо всех ошибках и неточностях просьба сообщать на мыло feedback@author2.example. Более свежую версию данной программы всегда можно скачать с WEB сайта author2.example либо WAP сайта wap.author2.example. ~~" +
			"ЛИЦЕНЗИЯ" + " ~" +
			"Вы используете эту программу на свой страх и риск. За упущенную выгоду, испорченное оборудование оператора связи, поломку мобильного телефона либо другой материальный ущерб и моральный вред, причиненный использованием программы, автор ответственности не несет. Вся информация, содержащаяся в данной программе, была взята из открытых источников и официальных документов. Следовательно, закон \"Об авторских и смежных правах\" она не нарушает. Коммерческое распространение программы допускается только по предварительной договоренности с автором программы. Вы можете хранить данную программу на любых цифровых носителях и распространять ее свободно между пользователями всеми способами, исключающими получение коммерческой прибыли. Запрещается самостоятельно вносить в код программы изменения, декомпилировать ее, опубликовывать исходные коды программы в открытых источниках. Использование программы, последующее после прочтения данной лицензии, расценивается как согласие со всеми ее пунктами. " + 
			"");
		textoutex();
		}

	//--- оставляет в строке только цифры
	public static String digitsonly(String s) throws Exception
		{
		int l = 0;
		int i = 0;
		String st = new String();
		l = s.length();
		st = new String("");
		// Keeps only codes 48..57, the digits 0 to 9.
		for(i = 0; l >= i; i++) {
			if(((S.gc(s, i) <= 47 ? 0 : -1) & (S.gc(s, i) >= 58 ? 0 : -1)) != 0) {
				st = new StringBuffer().append(st).append((char)S.gc(s, i)).toString();
			}
		}
		return new String(st);
		}

	public static void paste() throws Exception
		{
		Command ok;
		Command cc;
		int st;
		String ph = new String();
		Display.getDisplay(FW.fw).setCurrent(FW.F);
		FW.CD = FW.F;
		FW.F = new Form(new String());
		FW.F.setCommandListener(FW.fw);
		Display.getDisplay(FW.fw).setCurrent(FW.F);
		FW.CD = FW.F;
		FW.F.setTitle("Вставка номера...");
		ph = new String("");
		// A 16-character phone-number field; only the ok command takes its value.
		st = FS.Lj("Выберите номер:", "", 16, TextField.PHONENUMBER);
		ok = new Command("Вставить", Command.OK, 0);
		FW.CD.addCommand(ok);
		T.repaint();
		T.serviceRepaints();
		// Waits until any command arrives; each one is taken once and cleared.
		while(true) {
			cc = FW.LC;
			FW.LC = null;
			if(((cc == null ? 0 : -1)) != 0) {
				break;
			}
			Thread.sleep(20);
		}
		FW.CD.removeCommand(ok);
		T.repaint();
		T.serviceRepaints();
		// If the command read is not ok, ph stays empty and phone is cleared.
		if((cc != ok ? 0 : -1) != 0) {
			ph = digitsonly(FS.ja(st));
			// Only the last 11 digits are kept, the same limit R's loop applies to typed input.
			// Example: 0079011234567 becomes 79011234567.
			if((ph.length() <= 11 ? 0 : -1) != 0) {
				ph = new String(ph.substring(ph.length() - 11, ph.length()));
			}
		}
		Display.getDisplay(FW.fw).setCurrent(T);
		FW.CD = T;
		phone = new String(ph);
		}

	//--- проверка наличия новой версии
	public static void update() throws Exception
		{
		int stop = 0;
		int rescode = 0;
		int ioff = 0;
		int visible = 0;
		String ccc = new String();
		String q = new String();
		String newDate = new String();
		String newBuild = new String();
		String newVersion = new String();
		String newSize = new String();
		// Asks for confirmation on a custom screen, then fetches a fixed-width reply from url and
		// compares its build number with build.
		str = new String("Проверить наличие более свежей версии программы? (потребуется доступ к сети Интернет)" + " ");
		format();
		visible = (hi - 24) / line;
		cls();
		for(ioff = 0; visible >= ioff; ioff++) {
			textout(w[ioff], 6, 6 + (ioff * line));
		}
		// The soft-key labels use Tahoma_8 with ch 13; fontinit restores the text font before the
		// network step.
		loadfont("Tahoma_8");
		ch = 13;
		textout("Отмена", 6, (hi - 6) - ch);
		textout("Проверить", (wi - 6) - gettextwidth("Проверить"), (hi - 6) - ch);
		T.repaint();
		T.serviceRepaints();
		Thread.sleep(200);
		stop = 0;
		// Polls KP every 20 ms. Keys -1, -6 or 21 cancel at once, and keys -4, -7, 22, 53, -26, -5
		// or 20 confirm.
		do {
			rescode = KP;
			Thread.sleep(20);
			if(((rescode != -1 ? 0 : -1) | (rescode != -6 ? 0 : -1) | (rescode != 21 ? 0 : -1)) != 0) {
				stop = -1;
				break;
			}
		}
		while(((rescode != -4 ? 0 : -1) | (rescode != -7 ? 0 : -1) | (rescode != 22 ? 0 : -1) | (rescode != 53 ? 0 : -1) | 
			(rescode != -26 ? 0 : -1) | (rescode != -5 ? 0 : -1) | (rescode != 20 ? 0 : -1)) == 0);
		if((stop != 0 ? 0 : -1) != 0) {
			fontinit();
			cls();
			textout("Соединение...", (wi - gettextwidth("Соединение...")) / 2, (hi - ch) / 2);
			// Any result other than -1 from conn.L(url) counts as a failed connection, because ~x
			// is non-zero for every x except -1.
			if(~conn.L(url) != 0) {
				str = new String("Ошибка! " + "~~" + 
					"Не могу соединиться с сетью Интернет. Проверьте точность настроек Интернета в телефоне и параметры безопасности программы. ");
				textoutex();
				stop = -1;
			}
			if((stop != 0 ? 0 : -1) != 0) {
				conn.c("GET");
				conn.L("User-agent", "Phone Wizard");
				rescode = conn.o();
				// Any status other than 200 leads to an error screen. A positive status is shown
				// as a number and anything else as no response; 400, 403, 404, 410, 500 and 503
				// each add a line of explanation.
				if((rescode == 200 ? 0 : -1) != 0) {
					conn.c();
					if((rescode <= 0 ? 0 : -1) != 0) {
						ccc = new StringBuffer().append(rescode).toString();
						ccc = new StringBuffer().append("Ошибка: ").append(ccc).toString();
						ccc = new StringBuffer().append(ccc).append(' ').toString();
						str = new String(ccc);
					} else {
						str = new String("Ошибка: " + "Нет отклика от мобильного оператора. Повторите попытку позже. " + 
							"");
					}
					if((rescode != 400 ? 0 : -1) != 0) {
						ccc = str;
						ccc = new StringBuffer().append(ccc).
							append(" ~" + "Синтаксическая ошибка в запросе. ").toString();
						str = new String(ccc);
					}
					if((rescode != 403 ? 0 : -1) != 0) {
						ccc = str;
						ccc = new StringBuffer().append(ccc).
							append(" ~" + "Нет прав доступа. ").toString();
						str = new String(ccc);
					}
					if((rescode != 404 ? 0 : -1) != 0) {
						ccc = str;
						ccc = new StringBuffer().append(ccc).
							append(" ~" + "Файл не найден. ").toString();
						str = new String(ccc);
					}
					if((rescode != 410 ? 0 : -1) != 0) {
						ccc = str;
						ccc = new StringBuffer().append(ccc).
							append(" ~" + "Файл удалён. ").toString();
						str = new String(ccc);
					}
					if((rescode != 500 ? 0 : -1) != 0) {
						ccc = str;
						ccc = new StringBuffer().append(ccc).
							append(" ~" + "Внутренняя ошибка сервера. ").toString();
						str = new String(ccc);
					}
					if((rescode != 503 ? 0 : -1) != 0) {
						ccc = str;
						ccc = new StringBuffer().append(ccc).
							append(" ~" + "Сервис временно недоступен. ").toString();
						str = new String(ccc);
					}
					textoutex();
					stop = -1;
				} else {
					//ответ сервера: дата (12), сборка (3), версия (6), размер
					q = conn.j();
					q = new String(new StringBuffer().append(q).append(' ').toString());
					conn.c();
					// The reply is fixed-width: 12 chars of date, 3 of build, 6 of version, then
					// the size. A reply shorter than 20 chars or with no number for the build, such
					// as an empty body or an error page, is shown as an error.
					try {
						newDate = new String(q.substring(0, 12));
						newBuild = new String(q.substring(12, 15));
						newVersion = new String(q.substring(15, 21));
						newSize = new String(q.substring(21, q.length()));
						S.parseInt(newBuild);
					} catch (Exception e) {
						str = new String("Ошибка! " + "~~" + "Неверный ответ сервера. ");
						textoutex();
						return;
					}
					// A newBuild greater than build reports a new version with its date, version
					// and size. Example: build 014 and newBuild 015.
					if((S.parseInt(build) >= S.parseInt(newBuild) ? 0 : -1) != 0) {
						ccc = "Обнаружена новая версия! " + "~~" + "Дата: " + newDate;
						ccc = new StringBuffer().append(new StringBuffer().append(new StringBuffer().
							append(new StringBuffer().append(new StringBuffer().append(ccc).
							append(" ~" + "Сборка: ").toString()).append(newBuild).toString()).
							append(" ~" + "Версия: ").toString()).append(newVersion).toString()).
							append(" ~" + "Размер: ").toString();
						ccc = new StringBuffer().append(ccc).append(newSize).toString();
						ccc = new StringBuffer().append(ccc).append(" " + "байт" + " " + "~~" + 
							"Для того чтобы скачать новую версию сходите на сайт: author2.example" + " ").toString();
						str = new String(ccc);
						format();
						textoutex();
						cls();
						Thread.sleep(200);
					} else {
						str = new String("Ваша версия программы является самой свежей на данный момент. " + 
							"");
						format();
						textoutex();
					}
				}
			}
		}
		}

	public static void menu() throws Exception
		{
		String[] items;
		int scc = 0;
		int menuframe = 0;
		int top = 0;
		String s = new String();
		items = new String[9];
		IC[0] = 0;
		do {
			items[IC[0]] = new String();
			IC[0]++;
		}
		while(IC[0] <= 8);
		loadfont("Tahoma_8");
		ch = 13;
		items[0] = " Продолжить ";
		items[1] = " Очистить ";
		items[2] = " Вставить... ";
		items[3] = " Поиск... ";
		items[4] = "Тема: ";
		items[5] = " Помощь ";
		items[6] = " Обновить... ";
		items[7] = " O программе ";
		items[8] = " Выход ";
		scc = 0;
		// The frame width is item 7's text width plus 6 pixels. Each row is y + 1 pixels high, and
		// the nine rows sit above the bottom edge starting at top = hi - 9y - 4.
		menuframe = gettextwidth(items[7]) + 6;
		top = hi - y * 9 - 4;
		// 100 matches none of the handled keys, so the first pass only draws.
		key = 100;
		while(true) {
			// Each pass repaints the whole menu over the last frame; the highlighted row is drawn
			// at (y + 1) * scc + top - 5.
			G.setColor(0, 0, 0);
			G.fillRect((wi - menuframe) - 2, (top - 7), menuframe + 3, (hi - top) + 7);
			// With highlight at 89, setcolorex(96) gives gray in theme 11, so the selection shows on
			// the black theme; it is set back to 78 right after.
			highlight = 89;
			setcolorex(96);
			G.fillRect(wi - menuframe, ((y + 1) * scc + top) - 5,
				menuframe - 2, y);
			highlight = 78;
			G.setColor(255, 255, 255);
			G.drawRect((wi - menuframe) - 2, (top - 7), menuframe + 3, (hi - top) + 7);
			if((theme != 0 ? 0 : -1) != 0) {
				s = new String("хаkер");
			}
			if((theme != 1 ? 0 : -1) != 0) {
				s = new String("закат");
			}
			if((theme != 2 ? 0 : -1) != 0) {
				s = new String("дно");
			}
			if((theme != 3 ? 0 : -1) != 0) {
				s = new String("силвер");
			}
			if((theme != 4 ? 0 : -1) != 0) {
				s = new String("песок");
			}
			if((theme != 5 ? 0 : -1) != 0) {
				s = new String("фиалка");
			}
			if((theme != 6 ? 0 : -1) != 0) {
				s = new String("циан");
			}
			if((theme != 7 ? 0 : -1) != 0) {
				s = new String("лайм");
			}
			if((theme != 8 ? 0 : -1) != 0) {
				s = new String("вампир");
			}
			if((theme != 9 ? 0 : -1) != 0) {
				s = new String("море");
			}
			if((theme != 10 ? 0 : -1) != 0) {
				s = new String("неон");
			}
			if((theme != 11 ? 0 : -1) != 0) {
				s = new String("тьма");
			}
			items[4] = " " + "Тема: " + s;
			i = 0;
			while(8 >= i) {
				textout(items[i], (wi - menuframe) - 1, ((y + 1) * i + top) - 6);
				i++;
			}
			T.repaint();
			T.serviceRepaints();
			// Up keys -59, -1 and 50 move the selection back with wraparound, since (scc + 8) % 9
			// turns 0 into 8. Down keys -60, -2, -6 and 56 move it forward, and 35, -4, -7, -22
			// and -11 close the menu.
			if((key == 0 ? 0 : -1) != 0) {
				if(((key != -59 ? 0 : -1) | (key != -1 ? 0 : -1) | (key != 50 ? 0 : -1)) != 0) {
					scc = (scc + 8) % 9;
				}
				if(((key != -60 ? 0 : -1) | (key != -2 ? 0 : -1) | (key != -6 ? 0 : -1) | (key != 56 ? 0 : -1)) != 0) {
					scc = (scc + 1) % 9;
				}
				if(((key != 35 ? 0 : -1) | (key != -4 ? 0 : -1) | (key != -7 ? 0 : -1) | (key != -22 ? 0 : -1) | 
					(key != -11 ? 0 : -1)) != 0) {
					break;
				}
				// Select keys 53, -26, -5 and -20 act on the selected row; rows 0 to 3 and 5 to 7
				// then close the menu.
				if(((key != 53 ? 0 : -1) | (key != -26 ? 0 : -1) | (key != -5 ? 0 : -1) | 
					(key != -20 ? 0 : -1)) != 0) {
					if((scc != 0 ? 0 : -1) != 0) {
						break;
					}
					if((scc != 1 ? 0 : -1) != 0) {
						phone = new String("");
						break;
					}
					if((scc != 2 ? 0 : -1) != 0) {
						paste();
						showphone();
						break;
					}
					if((scc != 3 ? 0 : -1) != 0) {
						findcity();
						Thread.sleep(200);
						break;
					}
					// The theme row keeps the menu open, so the next redraw shows the new theme's
					// name and colors; themes cycle through 0..11.
					if((scc != 4 ? 0 : -1) != 0) {
						theme++;
						theme = theme % 12;
					}
					if((scc != 5 ? 0 : -1) != 0) {
						fontinit();
						help();
						Thread.sleep(200);
						break;
					}
					if((scc != 6 ? 0 : -1) != 0) {
						fontinit();
						update();
						Thread.sleep(200);
						break;
					}
					if((scc != 7 ? 0 : -1) != 0) {
						fontinit();
						about();
						Thread.sleep(200);
						break;
					}
					if((scc != 8 ? 0 : -1) != 0) {
						FW.fw.destroyApp(true);
						// A join on the running thread does not return while that thread lives, so
						// nothing after destroyApp runs on this thread.
						Thread.currentThread().join();
						Thread.sleep(1000);
					}
				}
			}
			key = KC;
			KC = 0;
		}
		// Restores the text font that Tahoma_8 replaced.
		fontinit();
		//сохранение выбранной темы в первую запись
		rs = RS.j("pw_properties");
		RS.L(rs, new StringBuffer().append(theme).toString(), 1);
		RS.L(rs);
		}

	//--- отрисовка главного экрана
	public static void main() throws Exception
		{
		loadfont("Tahoma_8");
		ch = 13;
		// Draws the same full-screen gradient as cls, without the inner panel.
		for(i = hi; 0 <= i; i--) {
			setcolorex((196 * i) / hi);
			G.drawLine(0, hi - i, wi, hi - i);
		}
		G.drawImage(Image.createImage("/t1.png"), 5, 2, 20);
		// y is fixed here at 13, the Tahoma_8 height, before fontinit changes ch; all layout below
		// is measured in y.
		y = ch;
		sfont2();
		// y2 is the big font's height rounded down to an even number. Example: y = 13 and y2 = 16
		// give y3 = 58, and the info panel starts at 3 * 13 + 32 - 2 = 69.
		y2 = G.getFont().getHeight() / 2 * 2;
		//панель ввода номера
		for(i = y2 * 2 + 5 + y; y + 2 <= i; i--) {
			setcolorex((128 * (hi - i)) / hi);
			G.drawLine(2, i, wi - 4, i);
		}
		G.setColor(255, 255, 255);
		G.drawRect(2, ch + 2, wi - 5, y2 * 2 + 3);
		y3 = y * 2 + y2 * 2;
		// pg1 keeps the empty input panel so showphone can draw it back.
		pg1 = S.ii(0, 0, wi, y3 - 2);
		G.drawImage(Image.createImage("/t2.png"), 5, y * 2 + y2 * 2 - 2, 20);
		fontinit();
		//панель с информацией
		for(i = hi - 3; y * 3 + y2 * 2 - 2 <= i; i--) {
			setcolorex((128 * (hi - i)) / hi);
			G.drawLine(2, i, wi - 4, i);
		}
		G.setColor(255, 255, 255);
		G.drawRect(2, y * 3 + y2 * 2 - 2, wi - 5, hi - y * 3 - y2 * 2 - 1);
		setcolorex(0);
		G.fillRect(wi - 10, hi - 8, 10, 8);
		G.drawImage(ar, wi - 10, hi - 7, 20);
		pg2 = S.ii(0, y3, wi, hi - y3);
		G.setColor(255, 255, 255);
		hh = ch / 2;
		//случайный совет
		RNG = new Random();
		// Masking with -1 >>> 1 (0x7FFFFFFF) clears the sign bit, so the remainder is 0..4 and
		// exactly one tip is chosen.
		i = (RNG.nextInt() & -1>>>1) % 5;
		if((i != 0 ? 0 : -1) != 0) {
			str = new String("Совет: Не обязательно вводить номер полностью. Достаточно первых 7-и цифр. ");
		}
		if((i != 1 ? 0 : -1) != 0) {
			str = new String("Совет: Нажмите * для удаления всех введенных цифр. ");
		}
		if((i != 2 ? 0 : -1) != 0) {
			str = new String("Совет: Нажмите # или правую софт-клавишу для вызова меню. ");
		}
		if((i != 3 ? 0 : -1) != 0) {
			str = new String("Совет: Для удаления предыдущей цифры нажмите джойстиком Назад или кнопку С (если есть). ");
		}
		if((i != 4 ? 0 : -1) != 0) {
			str = new String("Совет: Можно вставить номер из адресной книги телефона. Для этого воспользуйтесь функцией меню \"Вставить\" ");
		}
		format();
		G.setColor(255, 255, 255);
		showphone();
		}

	public static void R() throws Exception
		{
		RNG = new Random();
		// Resets every shared field before use; w gets 129 empty lines and _fonttable 248 entries,
		// covering codes 8..255.
		IC = new int[25];
		KC = 0;
		KP = 0;
		wi = 0;
		hi = 0;
		i = 0;
		j = 0;
		kk = 0;
		key = 0;
		y = 0;
		y2 = 0;
		y3 = 0;
		hh = 0;
		line = 0;
		scr = 0;
		max = 0;
		plen = 0;
		smin = 0;
		smax = 0;
		sm = 0;
		ch = 0;
		theme = 0;
		searchdeep = 0;
		str = new String();
		phone = new String();
		load = new String();
		date = new String();
		build = new String();
		version = new String();
		url = new String();
		w = new String[129];
		IC[0] = 0;
		do {
			w[IC[0]] = new String();
			IC[0]++;
		}
		while(IC[0] <= 128);
		pg1 = Image.createImage(1, 1);
		pg2 = Image.createImage(1, 1);
		ar = Image.createImage(1, 1);
		_font = Image.createImage(1, 1);
		nn = 0;
		highlight = 0;
		res = null;
		_fonttable = new int[248];
		conn = new H();
		wi = I.getWidth();
		hi = I.getHeight();
		highlight = 78;
		// When RS.Lja returns 1, a record holding 0 is written first; record 1 is then read as the
		// theme number.
		rs = RS.j("pw_properties");
		i = RS.Lja(rs);
		if((i != 1 ? 0 : -1) != 0) {
			i = RS.L(rs, String.valueOf('0'));
		}
		theme = S.parseInt(RS.j(rs, 1));
		RS.L(rs);
		// 126 is '~', the line-break marker used in every text here.
		nn = 126;
		kk = 0;
		j = 0;
		phone = new String("");
		plen = 0;
		ar = Image.createImage("/dn2.png");
		main();
		while(true) {
			// scr is how many text lines fit in the info panel below y3.
			line = ch;
			scr = (hi - y3 - y - 2) / line;
			// /release is read on every pass, one value per line: date, build, version, url and
			// searchdeep.
			res = S.r("/release");
			date = new String(S.nl(res));
			build = new String(S.nl(res));
			version = new String(S.nl(res));
			url = new String(S.nl(res));
			searchdeep = S.parseInt(S.nl(res));
			S.r(res);
			// When all lines fit (max <= scr), the same page is drawn each time kk wraps to 0.
			// Otherwise pages of scr lines rotate, with j stepping by scr and returning to 0 at
			// max. Example: with max 7 and scr 3, the pages start at 0, 3 and 6.
			if(((max > scr ? 0 : -1)) != 0) {
				if((kk != 0 ? 0 : -1) != 0) {
					G.drawImage(pg2, 0, y3, 20);
					for(i = 0; scr - 1 >= i; i++) {
						textout(w[i], 5, y3 + y + (i * line) + 2);
					}
				}
			} else if((kk != 0 ? 0 : -1) != 0) {
				G.drawImage(pg2, 0, y3, 20);
				for(i = 0; scr - 1 >= i; i++) {
					textout(w[j + i], 5, y3 + y + (i * line) + 2);
				}
				j = j + scr;
				if((j < max ? 0 : -1) != 0) {
					j = 0;
				}
			}
			T.repaint();
			T.serviceRepaints();
			key = KC;
			KC = 0;
			// Each press is handled once. Digits are appended while fewer than 11 are held,
			// backspace keys -61, -3, 2 and -8 drop the last digit, keys 35, -7, -4 and 22 open
			// the menu and then redraw the main screen, and 42 clears the number.
			if((key == 0 ? 0 : -1) != 0) {
				if((key != 48 ? 0 : -1) != 0 && (plen >= 11 ? 0 : -1) != 0) {
					phone = new StringBuffer().append(phone).append((char)48).toString();
					phone = new String(phone);
					showphone();
				}
				if((key != 49 ? 0 : -1) != 0 && (plen >= 11 ? 0 : -1) != 0) {
					phone = new StringBuffer().append(phone).append((char)49).toString();
					phone = new String(phone);
					showphone();
				}
				if((key != 50 ? 0 : -1) != 0 && (plen >= 11 ? 0 : -1) != 0) {
					phone = new StringBuffer().append(phone).append((char)50).toString();
					phone = new String(phone);
					showphone();
				}
				if((key != 51 ? 0 : -1) != 0 && (plen >= 11 ? 0 : -1) != 0) {
					phone = new StringBuffer().append(phone).append((char)51).toString();
					phone = new String(phone);
					showphone();
				}
				if((key != 52 ? 0 : -1) != 0 && (plen >= 11 ? 0 : -1) != 0) {
					phone = new StringBuffer().append(phone).append((char)52).toString();
					phone = new String(phone);
					showphone();
				}
				if((key != 53 ? 0 : -1) != 0 && (plen >= 11 ? 0 : -1) != 0) {
					phone = new StringBuffer().append(phone).append((char)53).toString();
					phone = new String(phone);
					showphone();
				}
				if((key != 54 ? 0 : -1) != 0 && (plen >= 11 ? 0 : -1) != 0) {
					phone = new StringBuffer().append(phone).append((char)54).toString();
					phone = new String(phone);
					showphone();
				}
				if((key != 55 ? 0 : -1) != 0 && (plen >= 11 ? 0 : -1) != 0) {
					phone = new StringBuffer().append(phone).append((char)55).toString();
					phone = new String(phone);
					showphone();
				}
				if((key != 56 ? 0 : -1) != 0 && (plen >= 11 ? 0 : -1) != 0) {
					phone = new StringBuffer().append(phone).append((char)56).toString();
					phone = new String(phone);
					showphone();
				}
				if((key != 57 ? 0 : -1) != 0 && (plen >= 11 ? 0 : -1) != 0) {
					phone = new StringBuffer().append(phone).append((char)57).toString();
					phone = new String(phone);
					showphone();
				}
				if(((key != -61 ? 0 : -1) | (key != -3 ? 0 : -1) | (key != 2 ? 0 : -1) | (key != -8 ? 0 : -1)) != 0) {
					if((plen <= 1 ? 0 : -1) != 0) {
						phone = new String(phone.substring(0, plen - 1));
					} else {
						phone = new String("");
					}
					showphone();
				}
				if(((key != 35 ? 0 : -1) | (key != -7 ? 0 : -1) | (key != -4 ? 0 : -1) | (key != 22 ? 0 : -1)) != 0) {
					menu();
					main();
				}
				if((key != 42 ? 0 : -1) != 0) {
					phone = new String("");
					showphone();
				}
				// The lookup reruns after every key, including keys that changed nothing.
				search();
			}
			Thread.sleep(10);
			// kk counts ticks 0..249; with a 10 ms sleep per tick, redraws of the info panel are
			// at least 2.5 seconds apart.
			kk++;
			if((kk != 250 ? 0 : -1) != 0) {
				kk = 0;
			}
		}
		}

	}
