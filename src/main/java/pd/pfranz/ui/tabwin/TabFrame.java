/*
 * Wraps a component in a standalone top-level frame with a title, behind the TabWindow operations.
 * The component fills the center of a border layout, and pack sizes the frame during construction.
 */
package pd.pfranz.ui.tabwin;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JFrame;

public class TabFrame extends JFrame implements TabWindow {
    JComponent comp;

    public TabFrame(String title, JComponent comp) {
        super( title);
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
            // setVisible is called only when the frame is hidden, unlike the dialog version, which
            // always calls it.
            if ( !isVisible() )
                setVisible( true);
        } catch ( Exception e) { e.printStackTrace();}
        show();
    }

    public void makeInvisible() {
        try {
            setVisible( false);
        } catch ( Exception e) { e.printStackTrace();}
        // Hiding keeps the frame and its component so that makeVisible can show them again; remove
        // disposes of it instead.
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
