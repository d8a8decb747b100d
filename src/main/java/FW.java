/*
 * Starts the program once. It builds the form, the canvas M.T, an off-screen image of the canvas's
 * size with its Graphics, shows the canvas and runs M.T on its own thread. Commands from any
 * screen are only recorded in LC for other code to poll.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

//--- мидлет: создаёт холст M, его экранное изображение и запускает основной поток
public class FW extends MIDlet implements CommandListener
{
//fw - работающий мидлет, F - текущая форма, CD - то, что сейчас на экране, LC - последняя выбранная команда
public static FW fw;
public static Form F;
public static Displayable CD;
/**
 * volatile because commandAction runs on the UI thread, and other threads must see the latest
 * command.
 */
public static volatile Command LC;

protected void startApp()
	{
	// startApp is called again after a pause, and returning here keeps a second canvas and thread
	// from being made.
	if(fw == this) return;
	fw = this;
	F = new Form("");
	M.T = new M();
	// The image takes the canvas's size, so M.T must exist first.
	M.I = Image.createImage(M.T.getWidth(), M.T.getHeight());
	M.G = M.I.getGraphics();
	Display.getDisplay(this).setCurrent(M.T);
	CD = M.T;
	new Thread(M.T).start();
	}

protected void pauseApp() {}

public void destroyApp(boolean unconditional) {notifyDestroyed();}

public void commandAction(Command c, Displayable d) {LC = c;}
}
