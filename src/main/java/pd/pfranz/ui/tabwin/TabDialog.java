/*
 * Wraps a component in a non-modal dialog owned by a frame, so it can be handled through TabWindow
 * like the other window kinds. The component fills the center of a border layout, and pack sizes
 * the dialog to it during construction.
 */
package pd.pfranz.ui.tabwin;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JComponent;
import javax.swing.JDialog;

public class TabDialog extends JDialog implements TabWindow {
    JComponent comp;

    public TabDialog(Frame frame, String title, JComponent comp) {
        super( frame, title, false);
        this.comp = comp;
        getContentPane().setLayout( new BorderLayout());
        getContentPane().add( comp, BorderLayout.CENTER);
        pack();
    }

    public JComponent getComponent() {
        return comp;
    }

    public String getTitle() {
        return super.getTitle();
    }
    
    public void makeVisible() {
        try {
            // Errors raised while showing are printed, not thrown, so show still runs afterwards.
            setVisible( true);
        } catch ( Exception e) { e.printStackTrace();}
        show();
    }

    public void makeInvisible() {
        try {
            setVisible( false);
        } catch ( Exception e) { e.printStackTrace();}
        hide();
    }

    public void bringToFront() {
        toFront();
    }

    public void remove() {
        // The whole dialog is disposed; the component is not detached first.
        dispose();
    }

    public void forceUpdate() {
        // invalidate only marks the layout as stale; layout is redone on a later validate, while
        // repaint schedules a redraw.
        this.invalidate();
        this.repaint();
    }

}
