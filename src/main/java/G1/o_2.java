/*
 * Holds the next cascaded menu, which may be null, along with the item and the menu that performs
 * it. Closing the next menu first means the item's action runs after that menu has been closed.
 */
package G1;

import app.inapppurchase.PluginDispatcher;
import m.d;
import m.i_2;
import m.j_2;

// Runs when the pointer has rested on a menu item: closes the next cascaded menu and performs the item.
public final class o_2 implements Runnable {
    public final PluginDispatcher dispatcher;
    public final d next;
    public final j_2 item;
    public final i_2 menu;
    public final int kind;

    public o_2(PluginDispatcher dispatcher, d next, j_2 item, i_2 menu, int kind) {
        this.dispatcher = dispatcher;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (next != null) {
            next.b.close();
        }
        menu.performItemAction(item);
    }
}
