/*
 * Common operations for a component hosted as a dialog, frame, borderless window or tab, so
 * callers can treat them alike.
 */
package pd.pfranz.ui.tabwin;

import javax.swing.JComponent;

public interface TabWindow {
    public JComponent getComponent();
    public String     getTitle();
    public void       makeVisible();
    public void       makeInvisible();
    public void       bringToFront();
    public void       remove();
    public void       forceUpdate();
}
