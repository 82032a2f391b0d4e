/*
 * Checks the TabWindow handles. TabDialog, TabFrame and TabWin all go through one shared show,
 * hide and remove cycle, while WindowTab is checked as a tab inside a JTabbedPane. A fresh owner
 * frame is made before each test, and tearDown disposes every open window so that none carries
 * over into the next test. Swing needs a display for these frames.
 */
package pd.pfranz.ui.tabwin;

import static org.junit.Assert.*;

import java.awt.Window;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TabWindowTest {
    TabFrame owner;

    @Before
    public void setUp() {
        owner = new TabFrame("Owner", new JLabel("owner"));
    }

    @After
    public void tearDown() {
        for (Window w : Window.getWindows())
            w.dispose();
    }

    /** Runs the handle's whole life on a window: shown without blocking, hidden, shown, removed. */
    void showHideRemove(TabWindow handle, String title, JComponent comp) {
        // The cast holds only for window-backed handles, which is why WindowTab is tested
        // separately.
        Window window = (Window) handle;
        assertEquals(title, handle.getTitle());
        assertSame(comp, handle.getComponent());
        handle.makeVisible();
        // Checked right after the call, which works only because makeVisible does not block; for a
        // dialog this means it is non-modal.
        assertTrue(window.isShowing());
        handle.bringToFront();
        handle.forceUpdate();
        handle.makeInvisible();
        assertFalse(window.isVisible());
        handle.makeVisible();
        // The second call checks that showing an already visible window is harmless.
        handle.makeVisible();
        assertTrue(window.isShowing());
        handle.remove();
        // remove disposes the window, so it is no longer displayable.
        assertFalse(window.isDisplayable());
    }

    @Test
    public void dialog() {
        JLabel label = new JLabel("dialog");
        TabDialog dialog = new TabDialog(owner, "Dialog", label);
        assertFalse(dialog.isModal());
        showHideRemove(dialog, "Dialog", label);
    }

    @Test
    public void frame() {
        JLabel label = new JLabel("frame");
        showHideRemove(new TabFrame("Frame", label), "Frame", label);
    }

    @Test
    public void borderlessWindowOwnedByTheFrame() {
        JLabel label = new JLabel("window");
        TabWin win = new TabWin(owner, "Window", label);
        assertSame(owner, win.getOwner());
        showHideRemove(win, "Window", label);
    }

    @Test
    public void tabsAreAddedSelectedByTitleAndRemoved() {
        JTabbedPane pane = new JTabbedPane();
        TabFrame frame = new TabFrame("Tabs", pane);
        JLabel first = new JLabel("first");
        TabWindow one = new WindowTab(pane, "One", first);
        TabWindow two = new WindowTab(pane, "Two", new JLabel("second"));
        assertEquals(2, pane.getTabCount());
        assertSame(first, one.getComponent());
        frame.makeVisible();
        // The other tab is selected by hand so that bringToFront has to switch back to index 0.
        pane.setSelectedIndex(1);
        one.bringToFront();
        assertEquals(0, pane.getSelectedIndex());
        one.remove();
        assertEquals(1, pane.getTabCount());
        assertEquals("Two", pane.getTitleAt(0));
        // The pane holds the WindowTab itself as the tab's component, while getComponent returns
        // the wrapped label.
        assertSame(two, pane.getComponentAt(0));
    }

    @Test
    public void tabInAPaneWithoutAWindowIsStillSelected() {
        JTabbedPane pane = new JTabbedPane();
        new WindowTab(pane, "One", new JLabel("first"));
        TabWindow two = new WindowTab(pane, "Two", new JLabel("second"));
        // The pane is never placed in a window, yet selecting the tab still works.
        two.bringToFront();
        assertEquals(1, pane.getSelectedIndex());
    }
}
