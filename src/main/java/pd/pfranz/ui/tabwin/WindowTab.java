/*
 * Hosts a component in a panel that adds itself as a tab of the given tabbed pane. Showing and
 * hiding do nothing, because the pane's selection decides which tab is seen. bringToFront selects
 * this tab and raises the window that holds the pane, and remove takes the tab out. Both search
 * for the tab by panel identity rather than by title.
 */
package pd.pfranz.ui.tabwin;

import gub.Util;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class WindowTab extends JPanel implements TabWindow {
    JTabbedPane parentPane;
    JComponent comp;
    String title;

    public WindowTab( JTabbedPane pane, String title, JComponent comp) {
        this.parentPane = pane;
        this.title = title;
        this.comp = comp;
        setLayout( new BorderLayout());
        add( comp, BorderLayout.CENTER);
        // The tab is added in the constructor, so each instance adds exactly one tab.
        pane.addTab( title, this);
    }
    
    public JComponent getComponent() {
        return comp;
    }

    public String getTitle() {
        return title;
    }
    
    /**
     * This is left empty, because the tabbed pane controls the tab's visibility.
     */
    public void makeVisible() {
    }

    public void makeInvisible() {
    }

    public void bringToFront() {
        // The tab is found by this panel, so duplicate titles pick the right one.
        for ( int i=0; i<parentPane.getTabCount(); i++) {
            if ( parentPane.getComponentAt( i) == this) {
                parentPane.setSelectedIndex( i);
                break;
            }
        }
        // The window is raised only when Util finds a window above the pane.
        if ( Util.getWindowAncestor( parentPane) != null)
            Util.getWindowAncestor( parentPane).toFront();
    }

    public void remove() {
        // Removes this panel's own tab, even if titles repeat.
        for ( int i=0; i<parentPane.getTabCount(); i++) {
            if ( parentPane.getComponentAt( i) == this) {
                // The loop stops at the first match, since a panel sits in only one tab.
                parentPane.removeTabAt( i);
                break;
            }
        }
    }

    public void forceUpdate() {
        // invalidate followed by repaint does not itself redo the layout.
        this.invalidate();
        this.repaint();
    }
}
