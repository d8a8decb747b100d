/*
 * Builds and reads the items of the shared form FW.F. Each append returns the new item's index,
 * and that index is the handle later passed to I, L, ja and Lja, which fetch the item again and
 * cast it to the type it must be.
 */
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.TextField;

//--- элементы формы FW.F, каждый называется своим номером в форме
public class FS
{
public static int Lj(String label, String text, int maxSize, int constraints) {return FW.F.append(new TextField(label, text, maxSize, constraints));}

public static int Lj(String label, int choiceType) {return FW.F.append(new ChoiceGroup(label, choiceType));}

/**
 * Returns the choice's index within the group. group must index a ChoiceGroup, or the cast throws.
 */
public static int I(int group, String text) {return ((ChoiceGroup)FW.F.get(group)).append(text, null);}

//не 0, если элемент выбран
public static int L(int group, int element) {return ((ChoiceGroup)FW.F.get(group)).isSelected(element) ? -1 : 0;}

public static String ja(int item) {return ((TextField)FW.F.get(item)).getString();}

/**
 * interactive is a 0/non-0 flag, so any non-zero value, such as the -1 that L returns, makes the
 * gauge interactive.
 */
public static int Lj(String label, int interactive, int maxValue, int initialValue) {return FW.F.append(new Gauge(label, interactive != 0, maxValue, initialValue));}

public static void Lja(int item, int value) {((Gauge)FW.F.get(item)).setValue(value);}
}
