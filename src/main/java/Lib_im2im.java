/*
 * Copies a w×h region of an image onto the screen image by clipping to the target and shifting the
 * whole image so (sx, sy) lands at (x, y). The clip stays set afterwards.
 */
import javax.microedition.lcdui.Image;

//--- вывод части изображения на экранное изображение M.G
public class Lib_im2im
{
//область w x h изображения img, начиная с (sx, sy), рисуется в (x, y)
public static void drawregion(int x, int y, Image img, int sx, int sy, int w, int h)
	{
	M.G.setClip(x, y, w, h);
	M.G.drawImage(img, x - sx, y - sy, 20);
	}

public static void set_clip(int x, int y, int w, int h) {M.G.setClip(x, y, w, h);}
}
