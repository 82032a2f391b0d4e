// Stand-in for the missing outside class gub.Util: only the member that WindowTab calls.
package gub;

import java.awt.Component;
import java.awt.Window;

import javax.swing.SwingUtilities;

public class Util {
    /**
     * The window that holds the component, or null when none does.
     */
    public static Window getWindowAncestor(Component comp) {
        return SwingUtilities.getWindowAncestor(comp);
    }
}
