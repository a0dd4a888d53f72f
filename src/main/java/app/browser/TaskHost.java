package app.browser;

// Owns the queue that tasks wait in; the tasks only keep a reference to it.
public final class TaskHost {
}
