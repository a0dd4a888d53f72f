/*
 * Runs one of two actions on a ServiceConnector, chosen by the mode fixed at construction. Mode 0
 * checks that it runs on the worker thread and then disconnects if still connected. Any other mode
 * only logs a warning about long-queued tasks.
 */
package app.browser;

public final class InactivityTask extends ServiceTask {
    public final int mode;
    public final ServiceConnector service;

    public InactivityTask(ServiceConnector appMeasurementDynamiteService, TaskHost host, int mode) {
        super(host);
        this.mode = mode;
        this.service = appMeasurementDynamiteService;
    }

    @Override
    public final void execute() {
        switch (this.mode) {
            case 0: {
                // Disconnect once the connection has been idle.
                ServiceConnector service = this.service;
                service.checkOnWorkerThread();
                // If the service is already disconnected, the task does nothing after the thread
                // check.
                if (service.isConnected()) {
                    service.getLogger().verboseLog.log("Inactivity, disconnecting from the service");
                    service.disconnect();
                }
                return;
            }
            default:
                this.service.getLogger().warningLog.log("Tasks have been queued for a long time");
                return;
        }
    }
}
