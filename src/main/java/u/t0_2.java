package u;

// What the engine gives a plug-in: X the application context, Z the messenger.
public final class t0_2 {
    public final Object X;
    public final Object Z;

    public t0_2(Object context, Object messenger) {
        this.X = context;
        this.Z = messenger;
    }
}
