package D4;

import z3.c_2;

// A plug-in that works for an activity: told when it gets one and loses it.
public interface a_2 {
    void e(c_2 binding);

    void f();

    void b(c_2 binding);

    void d();
}
