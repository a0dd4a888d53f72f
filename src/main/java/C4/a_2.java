package C4;

import u.t0_2;

// A plug-in of the engine: told when it is attached to and detached from it.
public interface a_2 {
    void j(t0_2 binding);

    void h(t0_2 binding);
}
