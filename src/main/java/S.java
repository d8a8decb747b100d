/*
 * Helpers shared by the program: character reads that never throw past the end, jar resource
 * streams, one-line reads from a stream, and copies of part of the screen image M.I.
 */
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Image;

//--- строки, ресурсы и снимки экрана
public class S
{
//код символа в позиции i, 0 за концом строки
public static int gc(String s, int i) {return i < s.length() ? s.charAt(i) : 0;}

//поток ресурса из jar, null если его нет
public static InputStream r(String name) {return S.class.getResourceAsStream(name);}

/**
 * Accepts the null that r(name) gives for a missing resource.
 */
public static void r(InputStream in) throws IOException {if(in != null) in.close();}

//следующая строка: байты до '\n', каждый байт приводится к char, как (char)(byte)
public static String nl(InputStream in) throws IOException
	{
	// Bytes 128..255 sign-extend, so 0xC0 becomes char 0xFFC0. A '\r' before the '\n' stays in the
	// string.
	StringBuffer sb = new StringBuffer();
	int b;
	while((b = in.read()) != -1 && b != '\n') sb.append((char)(byte)b);
	return sb.toString();
	}

public static int parseInt(String s) {return Integer.parseInt(s);}

//новое изображение с областью экранного изображения M.I
public static Image ii(int x, int y, int w, int h)
	{
	Image im = Image.createImage(w, h);
	// Drawing M.I at (-x, -y) puts its pixel (x, y) at the new image's origin.
	im.getGraphics().drawImage(M.I, -x, -y, 20);
	return im;
	}
}
