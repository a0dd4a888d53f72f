// Stand-in for the appcompat action menu view: z0 hears menu changes, E0 item clicks.
package androidx.appcompat.widget;

public final class ActionMenuView {
    public m.g_2 z0;
    public n.l_2 E0;
}
