package service;

/** Reaches the running VPN service from the command handlers. */
public final class ServiceController {
    public static final ServiceController instance = new ServiceController();
    volatile VPNService service;

    public boolean isRunning() {
        return service != null;
    }

    public void stop() {
        VPNService running = service;
        if (running != null) running.stopBox();
    }
}
