/*
 * l gives a state's position in the listed order, so OPENED is 4, and n gives its name.
 */
package u;

// The states of a capture session, in order.
public enum v_2 {
    UNINITIALIZED, INITIALIZED, GET_SURFACE, OPENING, OPENED, CLOSED, RELEASING, RELEASED;

    public static int l(v_2 state) {
        return state.ordinal();
    }

    public static String n(v_2 state) {
        return state.name();
    }
}
