/*
 * Wraps a component in a borderless window owned by a frame, behind the TabWindow operations. The
 * window has no title bar, so the title is kept in a field and returned by getTitle. The component
 * fills the center of a border layout, and pack sizes the window during construction.
 */
package pd.pfranz.ui.tabwin;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JComponent;
import javax.swing.JWindow;

public class TabWin extends JWindow implements TabWindow {
    JComponent comp;
    String title;

    public TabWin(Frame frame, String title, JComponent comp) {
        super( frame);
        this.comp = comp;
        getContentPane().setLayout( new BorderLayout());
        getContentPane().add( comp, BorderLayout.CENTER);
        // The title is stored here because it is not passed to the window itself.
        this.title = title;
        pack();
    }
    
    public JComponent getComponent() {
        return comp;
    }

    public String getTitle() {
        return title;
    }
    
    public void makeVisible() {
        try {
            // Errors are printed rather than thrown, so show still runs.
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
        dispose();
    }

    public void forceUpdate() {
        this.invalidate();
        this.repaint();
    }
}
