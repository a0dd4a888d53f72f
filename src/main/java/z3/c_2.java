package z3;

// What the engine gives a plug-in that works for an activity: X the activity.
public final class c_2 {
    public final Object X;

    public c_2(Object activity) {
        this.X = activity;
    }
}
