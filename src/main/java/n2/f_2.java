package n2;

// Loaded before request bodies are written.
public final class f_2 {
    public static final f_2 b = new f_2();
}
