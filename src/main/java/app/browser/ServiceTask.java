/*
 * A unit of work that keeps the TaskHost it was made for and runs through execute.
 */
package app.browser;

public abstract class ServiceTask {
    public final TaskHost host;

    public ServiceTask(TaskHost host) {
        this.host = host;
    }

    public abstract void execute();
}
