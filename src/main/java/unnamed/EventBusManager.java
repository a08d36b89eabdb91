package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * Hands out greenrobot EventBus's default, process-wide bus instance.
 */
public final class EventBusManager {
    private EventBusManager() {}

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
